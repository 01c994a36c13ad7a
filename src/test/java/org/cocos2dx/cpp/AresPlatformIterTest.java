package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zeus.sdk.base.AresPlatform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Each job of the bridge, from a started game. */
@RunWith(RobolectricTestRunner.class)
public class AresPlatformIterTest {
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void startGame() {
        NativeGame.calls.clear();
        AppActivity.hasADPackage = false;
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void unpaid() {
        AresPlatform.getInstance().setPayResultCode(11);
    }

    private SharedPreferences.Editor sdkData() {
        return activity.getSharedPreferences("ares_sdk", Context.MODE_PRIVATE).edit();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startInitsSdkAndBackExits() {
        assertSame(activity, AppActivity._activity);
        assertTrue(AppActivity.hasADPackage);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(List.of("onCreate", "onStart", "onResume", "onPause", "onStop", "onDestroy"), logs("AresSDK"));
        assertEquals(List.of("exit"), logs("AresAdSdk"));
    }
}
