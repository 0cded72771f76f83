package app.sdk.setting;

import app.net.Api;

/**
 * Declares nothing itself; SettingManager reaches the client field and other members of Api
 * through it.
 */
public interface SettingApi extends Api {
}
