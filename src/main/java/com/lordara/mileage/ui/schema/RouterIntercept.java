/*
 * Route interceptor for navigation requests. Routes in loginPaths continue only for a logged-in
 * user; otherwise it opens the login screen, carrying the original URI when the request came from
 * a push link. The "/app/wxmini" route launches a mini program from the URI and interrupts
 * navigation.
 */
package com.lordara.mileage.ui.schema;

import android.content.Context;
import android.net.Uri;

import app.user.UserSession;
import app.router.AppRouter;
import app.share2.MiniProgramLauncher;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

@Interceptor(priority = 7)
public class RouterIntercept implements IInterceptor {


  /**
   * Paths are matched exactly, so a path with extra segments or different case is not treated as
   * login-only.
   */
  public String[] loginPaths = new String[] {
          "/app/withdraw",
          "/app/mileageRecord",
          "/app/sign",
          "/app/reward/video/toutiao",
          "/app/setting",
          "/app/activityImage",
          "/app/wxmini"
  };

  //判断是否拦截
  public final boolean checkLogin(Postcard postcard) {
    String requestPath = postcard.getPath();
    Uri uri = postcard.getUri();
    boolean isGeTuiPush = false;
    if (uri != null) {
      // A missing flag counts as false.
      isGeTuiPush = uri.getBooleanQueryParameter("GeTuiPush", false);
    }
    for (String path : loginPaths) {
      if (path.equals(requestPath)) {
        final boolean hasLogin = UserSession.INSTANCE.isLoggedIn();
        if (!hasLogin) {
          if (isGeTuiPush) {
            // isGeTuiPush can only be true when uri is non-null, so uri.toString() always has a
            // URI here.
            AppRouter.openLoginWithUrl(uri.toString());
          } else {
            AppRouter.openLogin();
          }
        }
        return hasLogin;
      }
    }
    return true;
  }

  //判断是否微信跳转
  public final boolean handleWxMiniPath(Postcard postcard) {
    String path = postcard.getPath();
    Uri uri = postcard.getUri();
    if ("/app/wxmini".equals(path)) {
      MiniProgramLauncher.launchMiniProgram(uri);
      return false;
    }
    return true;
  }

  @Override
  public void process(Postcard postcard, InterceptorCallback callback) {
    // && short-circuits: a logged-out request for "/app/wxmini" opens login and interrupts without
    // launching the mini program.
    boolean continueNavigation = checkLogin(postcard) && handleWxMiniPath(postcard);
    if (continueNavigation) {
      callback.onContinue(postcard);
    } else {
      callback.onInterrupt(null);
    }
  }

  @Override
  public void init(Context context) {

  }
}
