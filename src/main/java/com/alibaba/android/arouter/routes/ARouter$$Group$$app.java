/*
 * Registers the twelve activity routes of the "app" group into a path-to-metadata map supplied by
 * the router. Each entry pairs a path key with a RouteMeta that holds the destination activity, a
 * lowercase copy of the path, the group name, an optional parameter object, a priority of -1 and
 * an extra value of Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import app.router.routes.group.params.ShareActivityParams;
import app.router.routes.group.params.BindPhoneActivityParams;
import app.router.routes.group.params.MainActivityParams;
import app.router.routes.group.params.MileageRecordActivityParams;
import app.router.routes.group.params.TTRewardVideoActivityParams;
import app.router.routes.group.params.SignActivityParams;
import app.router.routes.group.params.WebActivityParams;
import app.router.routes.group.params.WithdrawActivityParams;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lordara.mileage.ui.bind_phone.BindPhoneActivity;
import com.lordara.mileage.ui.logout.SettingActivity;
import com.lordara.mileage.ui.main.MainActivity;
import com.lordara.mileage.ui.mileage_recode.MileageRecordActivity;
import com.lordara.mileage.ui.phone_login.UserNameLoginActivity;
import com.lordara.mileage.ui.register.UserNameRegisterActivity;
import com.lordara.mileage.ui.schema.ShareActivity;
import com.lordara.mileage.ui.schema.WxMiniActivity;
import com.lordara.mileage.ui.sign.SignActivity;
import com.lordara.mileage.ui.toutiao.video.TTRewardVideoActivity;
import com.lordara.mileage.ui.web.WebActivity;
import com.lordara.mileage.ui.withdraw.WithdrawActivity;

import java.util.Map;

/**
 * Keeps no fields, so each call to loadInto puts the same keys again with freshly built RouteMeta
 * values.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Adds entries with Map.put, so any key already present in atlas is replaced; the twelve keys
   * here are all distinct, so none of these entries overwrites another.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the camel-case path while the RouteMeta path is lowercased, for example
    // "/app/activityImage" is stored alongside "/app/activityimage", so renaming a route means
    // editing both strings together.
    atlas.put("/app/activityImage", RouteMeta.build(RouteType.ACTIVITY, ShareActivity.class, "/app/activityimage", "app", new ShareActivityParams(this), -1, -2147483648));
    atlas.put("/app/bindPhone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/app/bindphone", "app", new BindPhoneActivityParams(this), -1, -2147483648));
    // The login, setting, userNameRegister and wxmini routes pass null in place of a parameter
    // object, so no parameter object is attached to them.
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, UserNameLoginActivity.class, "/app/login", "app", null, -1, -2147483648));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", new MainActivityParams(this), -1, -2147483648));
    atlas.put("/app/mileageRecord", RouteMeta.build(RouteType.ACTIVITY, MileageRecordActivity.class, "/app/mileagerecord", "app", new MileageRecordActivityParams(this), -1, -2147483648));
    // This path has no capitals, so its key and its stored lowercase path are the same string even
    // though it has several segments.
    atlas.put("/app/reward/video/toutiao", RouteMeta.build(RouteType.ACTIVITY, TTRewardVideoActivity.class, "/app/reward/video/toutiao", "app", new TTRewardVideoActivityParams(this), -1, -2147483648));
    atlas.put("/app/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/setting", "app", null, -1, -2147483648));
    atlas.put("/app/sign", RouteMeta.build(RouteType.ACTIVITY, SignActivity.class, "/app/sign", "app", new SignActivityParams(this), -1, -2147483648));
    atlas.put("/app/userNameRegister", RouteMeta.build(RouteType.ACTIVITY, UserNameRegisterActivity.class, "/app/usernameregister", "app", null, -1, -2147483648));
    atlas.put("/app/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/app/web", "app", new WebActivityParams(this), -1, -2147483648));
    atlas.put("/app/withdraw", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/app/withdraw", "app", new WithdrawActivityParams(this), -1, -2147483648));
    atlas.put("/app/wxmini", RouteMeta.build(RouteType.ACTIVITY, WxMiniActivity.class, "/app/wxmini", "app", null, -1, -2147483648));
  }
}
