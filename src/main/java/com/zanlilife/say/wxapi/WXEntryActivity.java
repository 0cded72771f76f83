package com.zanlilife.say.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import share.sdk.WxShareHelper;

/**
 * WeChat delivers share, sign-in and mini-program results to this activity of the app package;
 * they go to the handler registered by WxShareHelper.register, then the page closes.
 */
public class WXEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new WxShareHelper().handleIntent(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        new WxShareHelper().handleIntent(intent);
        finish();
    }
}
