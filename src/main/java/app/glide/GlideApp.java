package app.glide;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

public final class GlideApp {

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) b.b.a.e_2.e(context);
  }

  @NonNull
  public static GlideRequests with(@NonNull Activity activity) {
    return (GlideRequests) b.b.a.e_2.a(activity);
  }

  @NonNull
  public static GlideRequests with(@NonNull FragmentActivity activity) {
    return (GlideRequests) b.b.a.e_2.a(activity);
  }
}
