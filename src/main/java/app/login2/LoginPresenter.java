/*
 * Drives WeChat login for a login screen. loginWithWeChat sends an auth request through the WeChat
 * SDK, and the SDK's answer comes back later as an event passed to handleEvent. For an event with
 * code 3 that carries an ErrorInfo with ERR_OK, a progress dialog is shown while UserSession
 * exchanges the returned code. On success the view is finished; a failure that is an ApiException
 * with code 5102 opens the bind-phone page with the same code and the view's push URL. cancelLogin
 * hides the dialog and logs out, and openHelpDoc opens a help page titled with pageTitle.
 */
package app.login2;

import app.base.presenter.BasePresenter;
import app.response.bean.ErrorInfo;
import app.user.UserSession;
import app.router.AppRouter;
import app.ui.ProgressDialogHelper;
import http.error.ApiException;

import com.lordara.commonlibrary.eventbus.Event;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import share.sdk.WxShareHelper;

public class LoginPresenter extends BasePresenter<LoginView> implements LoginPresenterApi {

    /**
     * Title given to the help web page opened by openHelpDoc.
     */
    public String pageTitle;
    /**
     * A single helper instance, so the dialog shown before the code exchange can be dismissed
     * either by the exchange callback or by cancelLogin.
     */
    public ProgressDialogHelper loadingHelper = new ProgressDialogHelper();

    public LoginPresenter(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void handleEvent(Event event) {
        if (event == null) return;
        Object data = event.getData();

        // Only code 3 is handled; any other code, or data that is not an ErrorInfo, falls through
        // with no effect.
        if (event.getCode() == 3) {
            if (data instanceof ErrorInfo) {
                ErrorInfo errorInfo = (ErrorInfo) data;
                int errorCode = errorInfo.getErrCode();
                // A user-cancelled authorisation does nothing and leaves the screen as it is.
                if (errorCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    //cancel wx auth

                } else if (errorCode == BaseResp.ErrCode.ERR_OK) {
                    //wx auth success. use wx code to get access token
                    loadingHelper.showProgress(getView().getContext());
                    // Held in a final local so the callback can pass the same code on to the
                    // bind-phone page.
                    final String code = errorInfo.getInfoCode();
                    UserSession.INSTANCE.loginWithCode(code, (success, throwable) -> {
                        // The dialog is dismissed before either branch, so it closes on success
                        // and on failure alike.
                        loadingHelper.dismissProgress();
                        if (success) {//login success,refresh data
                            getView().finishActivity();
                        } else {//fail
                            // Failures other than an ApiException with code 5102 end with only the
                            // dialog dismissed.
                            if ((throwable instanceof ApiException) &&
                                    (((ApiException) throwable).getCode() == 5102)) {
                                AppRouter.openBindPhone(code, getView().getPushUrl());
                            }
                        }
                    });
                }
            }
        }
    }

    public void loginWithWeChat() {
        IWXAPI api = WxShareHelper.getApi();
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_login";
        api.sendReq(req);
    }

    public void cancelLogin() {
        loadingHelper.dismissProgress();
        UserSession.INSTANCE.logout();
    }

    public void openHelpDoc() {
        AppRouter.openWeb(pageTitle, "https://docs.example/help/");
    }
}
