/*
 * Share screen on the "/app/activityImage" route. On creation it reads the "f" value, builds an
 * invitation link from the user's nickname and that value, and takes the title, description and
 * image from config "100120". Without that config it uses string resources and no image. Once the
 * invitation image has loaded it opens a share dialog, and dismissing the dialog finishes the
 * activity.
 */
package com.lordara.mileage.ui.schema;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.net.config.ConfigManager;
import app.user.UserSession;
import app.share.ShareDialogPresenter;
import app.share2.InvitationCard;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lordara.mileage.bean.UserInfoBean;
import com.lordara.mileage.bean.config.ConfigBean100120;
import com.tencent.tauth.Tencent;
import com.zanlilife.say.R;

@Route(path = "/app/activityImage")
public class ShareActivity extends AppCompatActivity {

  @Autowired(name = "f")
  public String mFrom;

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Passes activity results to the Tencent SDK so its share flow receives them; no listener is
    // supplied.
    Tencent.onActivityResultData(requestCode, resultCode, data, null);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Zero animations stop a transition from playing when the screen leaves the foreground.
    overridePendingTransition(0, 0);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before onShareImage, otherwise mFrom is still null when it is read.
    ARouter.getInstance().inject(this);
    onShareImage(mFrom);
  }

  private void onShareImage(final String from) {
    UserInfoBean bean = UserSession.INSTANCE.getUserInfo();
    String nickName = null;
    // Without a stored user, nickName stays null and is passed to buildShareUrl as is.
    if (bean != null) nickName = bean.getNickName();

    String weburl = InvitationCard.buildShareUrl(nickName, from);
    ConfigBean100120 config = ConfigManager.INSTANCE.getFirst(
        "100120",
        ConfigBean100120.class
    );

    String imageUrl = "";
    String title = getString(R.string.share_title_invert);
    String description = getString(R.string.share_desc_invert);
    // When config exists, it replaces all three values at once, even if some of its fields are
    // empty.
    if (config != null) {
      title = config.getTitle();
      description = config.getDesc();
      imageUrl = config.getImage();
    }

    // Copied into effectively final locals because title and description are reassigned above and
    // so cannot be captured by the lambda directly.
    String shareTitle = title;
    String shareDesc = description;

    InvitationCard.loadInvitationImage(this, imageUrl, weburl, bitmap -> {
      ShareDialogPresenter.ShareBuilder shareBuilder = new ShareDialogPresenter.ShareBuilder(this);
      shareBuilder.setPlatform(6);
      shareBuilder.setFrom(from);
      shareBuilder.setTitle(shareTitle);
      shareBuilder.setThumbnail(bitmap);
      shareBuilder.setDescription(shareDesc);
      // Finishing on dismiss makes the activity end together with the dialog.
      shareBuilder.setDismissListener(dialog -> finish());
      shareBuilder.setLinkUrl(weburl);
      shareBuilder.build();
    });

  }
}
