package com.zeus.sdk.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zeus.sdk.DataCallback;
import com.zeus.sdk.b.c.h;
import com.zeus.sdk.b.f;
import com.zeus.sdk.base.AresAwardCallback;
import com.zeus.sdk.base.AresPlatform;

/**
 * Stand-in for the publisher SDK's tools (not the real SDK): switches and redemption codes come from
 * the stand-in's stored data, the channel from the manifest.
 */
public class SdkTools {
    private static final String TAG = "SdkTools";

    public static boolean swichState(String name) {
        return f.store(AresPlatform.getInstance().getActivity()).getBoolean("switch." + name, false);
    }

    public static String getChannelName() {
        return h.a(AresPlatform.getInstance().getActivity());
    }

    /** Opens this app's store page; the SDK gives no product id for a rating. */
    public static void gotoMarket(AresAwardCallback callback) {
        Activity activity = AresPlatform.getInstance().getActivity();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        callback.onAward(null);
    }

    public static void useRedemptionCode(String code, DataCallback<String> callback) {
        String productId = f.store(AresPlatform.getInstance().getActivity()).getString("code." + code, null);
        if (productId == null) {
            callback.onFailed(1, "invalid code: " + code);
        } else {
            callback.onSuccess(productId);
        }
    }

    public static void gameReceivePayResultEvent(String orderId, String productId) {
        LogUtils.d(TAG, "received order " + orderId + ", product " + productId);
    }
}
