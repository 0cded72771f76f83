/*
 * Empty target of "/app/wxmini"; RouterIntercept interrupts that route instead.
 */
package com.lordara.mileage.ui.schema;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/wxmini")
public class WxMiniActivity extends AppCompatActivity {
}
