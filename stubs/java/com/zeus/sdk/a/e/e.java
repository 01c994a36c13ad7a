package com.zeus.sdk.a.e;

import android.content.Context;

import com.zeus.sdk.b.f;

/**
 * Stand-in for the publisher SDK's request state (not the real SDK): the stored sign-in token, and
 * the two agent strings of its requests.
 */
public class e {
    private static String selfAgent;
    private static String customUserAgent;

    public static String a(Context context) {
        return f.store(context).getString("token", null);
    }

    public static void a(String selfAgent, String customUserAgent) {
        e.selfAgent = selfAgent;
        e.customUserAgent = customUserAgent;
    }
}
