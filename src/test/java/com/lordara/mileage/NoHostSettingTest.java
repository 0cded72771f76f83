package com.lordara.mileage;

import static org.junit.Assert.assertFalse;

import com.lordara.mileage.ui.main.MainActivity;

import host.Host;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app started with none of the host settings: each client keeps the host its code names, and Main opens. */
@RunWith(RobolectricTestRunner.class)
public class NoHostSettingTest {
    private static final String[] SETTINGS = {"mileage.api.url", "mileage.ad.server", "mileage.news.url"};

    @Rule
    public final TestRule process = Host.process();

    @BeforeClass
    public static void clearSettings() {
        Host.server();
        for (String name : SETTINGS) {
            System.clearProperty(name);
        }
    }

    @AfterClass
    public static void pointAppAgain() {
        Host.server().pointApp();
    }

    @Test
    public void startsToMainWithNoHostSetting() throws Exception {
        MainActivity main = Host.startToMain();
        assertFalse(main.isFinishing());
    }
}
