package com.zeus.sdk.b.c;

import android.content.Context;
import android.content.SharedPreferences;

import com.zeus.sdk.b.f;

import java.util.UUID;

/** Stand-in for the publisher SDK's device id (not the real SDK): a random UUID made on first use. */
public class a {
    public static String b(Context context) {
        SharedPreferences store = f.store(context);
        String deviceId = store.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            store.edit().putString("device_id", deviceId).apply();
        }
        return deviceId;
    }
}
