/*
 * Link span for the first privacy dialog. A tap sends the user to a fixed document page through
 * AppRouter.openWeb, tagged with the dialog's source, and the text draws in the primary color.
 */
package app.splash;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.router.AppRouter;

import com.lordara.mileage.MileageApplication;
import com.zanlilife.say.R;

public class PolicySpan extends ClickableSpan {

    public final PrivacyDialog dialog;

    public PolicySpan(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View widget) {
        AppRouter.openWeb(dialog.source, "https://docs.example/docs/document-a/");
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ContextCompat.getColor(MileageApplication.getAppContext(), R.color.primary));
        // With the underline off, color alone marks the text as a link.
        ds.setUnderlineText(false);
    }

}
