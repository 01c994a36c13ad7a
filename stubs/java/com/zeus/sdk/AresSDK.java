/*
 * Each lifecycle method only logs its name, with codes, intent or configuration, under the AresSDK
 * tag.
 */
package com.zeus.sdk;

import android.content.Intent;
import android.content.res.Configuration;

import com.zeus.sdk.tools.LogUtils;

/**
 * Stand-in for the publisher SDK's lifecycle entry (not the real SDK): it logs each call it gets.
 */
public class AresSDK {
    private static final String TAG = "AresSDK";
    private static final AresSDK INSTANCE = new AresSDK();

    public static AresSDK getInstance() {
        return INSTANCE;
    }

    public void onCreate() {
        LogUtils.d(TAG, "onCreate");
    }

    public void onStart() {
        LogUtils.d(TAG, "onStart");
    }

    public void onRestart() {
        LogUtils.d(TAG, "onRestart");
    }

    public void onResume() {
        LogUtils.d(TAG, "onResume");
    }

    public void onPause() {
        LogUtils.d(TAG, "onPause");
    }

    public void onStop() {
        LogUtils.d(TAG, "onStop");
    }

    public void onDestroy() {
        LogUtils.d(TAG, "onDestroy");
    }

    public void onNewIntent(Intent intent) {
        LogUtils.d(TAG, "onNewIntent " + intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void onConfigurationChanged(Configuration configuration) {
        LogUtils.d(TAG, "onConfigurationChanged " + configuration);
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        LogUtils.d(TAG, "onRequestPermissionResult " + requestCode);
    }
}
