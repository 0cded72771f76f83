package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zanlilife.say.R;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The README's start command: runs the app under Robolectric as a phone would, from the manifest's launcher
 * activity with its Application, against the stand-in server, and prints what each screen shows. Like a first-time
 * user it agrees to the privacy dialog and allows the permissions; with -Dlauncher.png=DIR it also saves each
 * screen as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    private int screens;

    @BeforeClass
    public static void startServer() {
        System.out.println("stand-in server: " + Host.server().url());
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(intent);
        Set<Object> answered = new HashSet<>();
        for (int step = 0; step < 20; step++) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment dialog = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("CancelSure");
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (dialog != null && dialog.getView() != null && answered.add(dialog)) {
                show(activity.getLocalClassName() + " dialog", ((DialogFragment) dialog).getView());
                dialog.getView().findViewById(R.id.tv_sure).performClick();
            } else if (request != null && answered.add(request)) {
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            } else if (next != null && next.getComponent() != null) {
                activity = start(next);
            } else {
                Thread.sleep(200);
            }
        }
    }

    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        show(activity.getLocalClassName(), activity.getWindow().getDecorView());
        return activity;
    }

    private void show(String title, View root) throws Exception {
        System.out.println("== screen " + (++screens) + ": " + title);
        print(root, "  ");
        String dir = System.getProperty("launcher.png");
        if (dir != null && root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            String file = dir + "/screen-" + screens + ".png";
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  (saved " + file + ")");
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
