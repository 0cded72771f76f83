// Shared by the ad-network stand-ins (stubs/java/com/bytedance, com/qq/e, com/kwad, com/mintegral, com/baidu, com/mob68): placeholder view and main-thread posting.
package standin.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class AdPlaceholder {

    private AdPlaceholder() {
    }

    /** Runs the task on the main Looper after the current one, as the SDKs deliver their callbacks. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** A plain labelled view with a solid background; a tap runs onClick (if any). */
    public static TextView view(Context context, String label, View.OnClickListener onClick) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        view.setMinHeight((int) (100 * context.getResources().getDisplayMetrics().density));
        if (onClick != null) {
            view.setOnClickListener(onClick);
        }
        return view;
    }

    /** Runs onShown (posted) once, when the view is on a window: at once if it already is, else at its first attach. */
    public static void whenShown(View view, final Runnable onShown) {
        if (view.isAttachedToWindow()) {
            post(onShown);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(onShown);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
