package com.zeus.sdk.b;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.zeus.sdk.base.AresPlatform;

/**
 * Stand-in for the publisher SDK's settings (not the real SDK): the app key, game id and channel are
 * the manifest's meta-data, the build number is the app's versionCode, and the SDK's data is kept
 * in one SharedPreferences file.
 */
public class f {
    public static String j() {
        return meta(AresPlatform.getInstance().getActivity(), "ARES_APP_KEY");
    }

    public static String g() {
        return meta(AresPlatform.getInstance().getActivity(), "ARES_GAME_ID");
    }

    public static int f() {
        Context context = AresPlatform.getInstance().getActivity();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** aapt keeps a value that looks like a number as an Integer, so it is read with get. */
    public static String meta(Context context, String name) {
        try {
            return String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.get(name));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static SharedPreferences store(Context context) {
        return context.getSharedPreferences("ares_sdk", Context.MODE_PRIVATE);
    }
}
