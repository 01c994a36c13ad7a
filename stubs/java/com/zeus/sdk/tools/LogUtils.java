package com.zeus.sdk.tools;

import android.util.Log;

/** Stand-in for the publisher SDK's logger (not the real SDK). */
public class LogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
