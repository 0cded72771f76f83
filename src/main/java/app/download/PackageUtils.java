/*
 * Static helpers over the platform package manager for the download flow. They find and start an
 * app's launcher activity, check whether an app is installed and enabled, open the system
 * installer for an APK, and remove ad controllers' package listeners from the shared monitor.
 */
package app.download;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import ad.manager.FileProviderConfig;
import ad.manager.util.AppContext;
import ad.manager.util.TextUtil;

import core.items.FeedItem;

import news.model.AdItem;

import java.io.File;
import java.util.List;

public class PackageUtils {

  public static String getLauncherActivity(@NonNull String pkgName) {
    Context      context    = AppContext.getContext();
    Intent       intent     = new Intent(Intent.ACTION_MAIN, null);
    intent.addCategory(Intent.CATEGORY_LAUNCHER);
    intent.setPackage(pkgName);
    PackageManager pManager          = context.getPackageManager();
    List<ResolveInfo>    resolveInfoList = pManager.queryIntentActivities(intent, 0);
    // An empty string means the package has no launcher activity; launchApp then does nothing.
    if (resolveInfoList == null || resolveInfoList.size() == 0) return "";

    int size = resolveInfoList.size();
    for (int i = 0; i < size; i++) {
      ResolveInfo resolveInfo = resolveInfoList.get(i);
      // Prefers the activity running in a process named after the package, else the first match.
      if (resolveInfo.activityInfo.processName.equals(pkgName)) {
        return resolveInfo.activityInfo.name;
      }
    }
    return resolveInfoList.get(0).activityInfo.name;
  }

  public static boolean isAppEnabled(String packageName) {
    // Null or empty names and packages that are not installed count as not enabled; an installed
    // but disabled app returns false too.
    if (TextUtil.isEmptyOrNull(packageName)) return false;
    PackageManager packageManager = AppContext.getContext().getPackageManager();
    ApplicationInfo pInfo;
    try {
      pInfo = packageManager.getApplicationInfo(packageName, 0);
      return pInfo.enabled;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  public static void launchApp(String packageName) {
    String activityName=getLauncherActivity(packageName);
    if (TextUtil.isEmptyOrNull(activityName)) return;
    Context context=AppContext.getContext();
    Intent  intent  = new Intent(Intent.ACTION_MAIN);
    intent.addCategory(Intent.CATEGORY_LAUNCHER);
    intent.setComponent(new ComponentName(packageName, activityName));
    // Starting an activity from the application context requires a new task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public static void installApk(File file){
    Context        context    = AppContext.getContext();
    Intent intent     = new Intent();
    Uri    uri;
    // From Android 7.0, file URIs may not be shared with other apps, so the APK is exposed through
    // the app's FileProvider and the installer is granted URI permissions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      intent.setAction(Intent.ACTION_INSTALL_PACKAGE);
      String authority=FileProviderConfig.AUTHORITY;
      uri = FileProvider.getUriForFile(context, authority, file);
      intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
      intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    } else {
      intent.setAction(Intent.ACTION_VIEW);
      uri = Uri.fromFile(file);
    }
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.setDataAndType(uri, "application/vnd.android.package-archive");

    context.startActivity(intent);
  }

  /**
   * Only AdItem entries with a controller are affected; a null or empty list does nothing.
   */
  public static void unregisterAds(List<FeedItem> ads){
    if(ads==null||ads.size()==0) return;
    for(FeedItem ad:ads){
      if(ad instanceof AdItem){
        AdItem ad2= (AdItem) ad;
        if(ad2.downloadController!=null)
          PackageMonitor.getInstance().removeListener(ad2.downloadController.getListener());
      }
    }
  }
}
