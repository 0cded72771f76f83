package com.lordara.mileage.ui.schema;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Entry of mileage://app.example/... links (push, web pages, config): hands the uri to ARouter,
 * whose interceptor guards login paths, then closes.
 */
public class SchemeFilterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        if (uri != null) {
            ARouter.getInstance().build(uri).navigation(this);
        }
        finish();
    }
}
