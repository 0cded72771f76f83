/*
 * Asks once for consent, then calls the listener. checkAndShow reads the "user_privacy_policy_tip"
 * key from KeyValueStore: when it is absent the first dialog appears, and otherwise the listener
 * runs at once. Declining the first dialog opens a second one, and declining that finishes the
 * activity and kills the process. Agreeing in either dialog stores true under the key and calls
 * the listener, so later launches skip both dialogs.
 */
package app.splash;

import android.os.Process;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.lordara.commonlibrary.dialog.CancelSureDialog;
import com.lordara.mileage.MileageApplication;
import com.zanlilife.say.R;

import app.core.common.storage.cache.KeyValueStore;

public class PrivacyDialog {

    public KeyValueStore cache;
    public FragmentActivity activity;
    public OnFinishListener listener;
    public String source;

    public PrivacyDialog(FragmentActivity activity, String source, OnFinishListener listener) {
        this.cache = KeyValueStore.getInstance(MileageApplication.getAppContext());
        this.activity = activity;
        this.source = source;
        this.listener = listener;
    }

    public void checkAndShow() {
        // Only a null result counts as no consent yet; the same key and 3 are used by the put in
        // markAgreedAndFinish.
        Object ppTip = cache.get("user_privacy_policy_tip", 3);
        if (ppTip == null) {
            showPolicyDialog();
        } else {
            if (listener != null) listener.onFinish();
        }
    }

    public final void showPolicyDialog() {
        String text = activity.getString(R.string.content_user_privacy_policy_tip);
        SpannableString ss = new SpannableString(text);
        // The spans cover characters 52-57 and 59-64 (end exclusive), so the resource text must
        // keep its link words at exactly those offsets; a string too short for them makes setSpan
        // throw.
        ss.setSpan(new PolicySpan(this), 52, 58, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AgreementSpan(this), 59, 65, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        CancelSureDialog.Builder builder = new CancelSureDialog.Builder(activity);
        builder.setTitle(R.string.title_user_privacy_policy);
        builder.setMessage(ss);
        builder.setCancelText(R.string.not_agree);
        builder.setSureText(R.string.agree);
        // Back presses and outside taps cannot close the dialog, so the user must press one of the
        // two buttons.
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setOnViewCreatedListener(v -> {
            TextView tv = v.findViewById(R.id.tv_content);
            // LinkMovementMethod makes the ClickableSpans respond to taps, and the transparent
            // highlight hides the pressed-link background.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setHighlightColor(ContextCompat.getColor(activity, R.color.transparent));
            tv.setGravity(Gravity.START);
        });
        // Declining here finishes nothing; it only opens the second dialog.
        builder.setCancelListener((dlds, v) -> showAgainDialog());
        builder.setSureListener((dlds, v) -> markAgreedAndFinish());
        builder.show();
    }

    public final void showAgainDialog() {
        String text = MileageApplication.getAppContext().getString(R.string.content_user_privacy_policy_tip_again);
        SpannableString ss = new SpannableString(text);
        // The repeat text uses offsets one higher: 53-58 and 60-65.
        ss.setSpan(new PolicyAgainSpan(this), 53, 59, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AgreementAgainSpan(this), 60, 66, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        CancelSureDialog.Builder builder = new CancelSureDialog.Builder(activity);
        builder.setTitle(R.string.title_user_privacy_policy);
        builder.setMessage(ss);
        builder.setCancelText(R.string.not_agree_and_exit);
        builder.setSureText(R.string.agree_and_continue);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setOnViewCreatedListener(v -> {
            TextView tv = v.findViewById(R.id.tv_content);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setHighlightColor(ContextCompat.getColor(activity, R.color.transparent));
            tv.setGravity(Gravity.START);
        });
        builder.setCancelListener((dlds, v) -> {
            activity.finish();
            // After the activity is finished the process is killed, so the app stops entirely.
            Process.killProcess(Process.myPid());
        });
        builder.setSureListener((dlds, v) -> markAgreedAndFinish());
        builder.show();
    }

    public final void markAgreedAndFinish() {
        cache.put("user_privacy_policy_tip", true, 3);
        if (listener != null) listener.onFinish();
    }

    public interface OnFinishListener {

        void onFinish();

    }

}
