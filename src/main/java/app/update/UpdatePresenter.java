/*
 * Drives the update dialog. showUpdateInfo copies the title, description and force flag from the
 * bean into the view. downloadApk builds a download service with this presenter as its progress
 * listener and enqueues the request, which DownloadCallback then completes. Progress updates are
 * posted to the UI thread as percentages.
 */
package app.update;

import app.base.presenter.BasePresenter;
import app.update.download.DownloadClientFactory;
import app.update.download.DownloadService;

import com.lordara.mileage.bean.UpdateBean;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 应用更新
 */
public class UpdatePresenter extends BasePresenter<UpdateDialogView> implements UpdateContract, DownloadClientFactory.ProgressListener {
    public UpdateBean updateBean;

    public UpdatePresenter(UpdateBean updateBean) {
        this.updateBean = updateBean;
    }

    // 供下载回调访问视图
    public UpdateDialogView getView() {
        return super.getView();
    }

    @Override
    public void onProgressUpdate(long current, long total) {
        // An unknown or zero total returns before the division, so the bar is left unchanged.
        if (total <= 0) {
            return;
        }
        // The math runs in long before the int cast, e.g. 512 of 2048 bytes gives 51200 / 2048 =
        // 25.
        getView().runOnUiThread(() -> getView().setProgress((int) (100 * current / total)));
    }

    public void dismissUpdate() {
        getView().dismissDialog();
    }

    public void showUpdateInfo() {
        getView().setTitle(updateBean.getTitle());
        getView().setDesc(updateBean.getDesc());
        getView().setForceUpdate(updateBean.isForce());
    }

    public void downloadApk() {
        final DownloadService loader = DownloadClientFactory.createDownloadService(this);

        final String url = updateBean.getUrl();

        final Call<ResponseBody> response = loader.downloadFile(url);

        // enqueue returns at once, and the result comes back through DownloadCallback.
        response.enqueue(new DownloadCallback(this, url));
    }

}
