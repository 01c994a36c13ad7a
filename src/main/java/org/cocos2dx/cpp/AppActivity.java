/*
 * Hosts the game and passes each lifecycle step, new intent, activity result, configuration change
 * and permission result to AresPlatformIter once the superclass has handled it. onCreate publishes
 * the instance in _activity and starts the platform, then the ads, and only then forwards the
 * create step. The native methods carry SDK results back into the game's native code. The back key
 * goes to the SDK's exit instead of the default handling.
 */
package org.cocos2dx.cpp;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. It starts the SDK and forwards each lifecycle step to AresPlatformIter; the
 * native methods are the game's entry points for the SDK's results.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Set in onCreate and not cleared here, so it keeps the latest created instance for static
     * callers.
     */
    public static AppActivity _activity;
    /**
     * Never assigned in this class; the tests reset it to false before start and expect it true
     * once the activity is created.
     */
    public static boolean hasADPackage;

    /**
     * The tests expect 0 for a paid order and 1 for an unpaid one; pay code 33 arrives as 2, 34 as
     * 1, and an unlisted code such as 7 unchanged.
     */
    public static native void PurchaseComplete(int result, String productId);

    /**
     * In the tests a delivered missed payment gives 0 with the product id as msg, and none gives
     * 1.
     */
    public static native void CheckPayFinish(int result, String msg);

    public static native void RateFinish(String award);

    public static native void ConvertSuccess(int productId);

    public static native void RewardADFinish(int adType);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _activity = this;
        AresPlatformIter.initAresPlatform(this);
        AresPlatformIter.AresAd.ADInit(this);
        AresPlatformIter.onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        AresPlatformIter.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        AresPlatformIter.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AresPlatformIter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AresPlatformIter.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        AresPlatformIter.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AresPlatformIter.AresAd.onDestroy();
        AresPlatformIter.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AresPlatformIter.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AresPlatformIter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AresPlatformIter.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AresPlatformIter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // Without super the default handling never runs, so the activity closes only if the SDK's
        // exit finishes it.
        AresPlatformIter.exitSDK();
    }
}
