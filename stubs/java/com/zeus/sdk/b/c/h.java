package com.zeus.sdk.b.c;

import android.content.Context;

import com.zeus.sdk.b.f;

/** Stand-in for the publisher SDK's channel reader (not the real SDK): the manifest's channel. */
public class h {
    public static String a(Context context) {
        return f.meta(context, "ARES_CHANNEL");
    }
}
