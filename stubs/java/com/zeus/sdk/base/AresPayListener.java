package com.zeus.sdk.base;

/** Stand-in for the publisher SDK's missed-payment listener (not the real SDK). */
public interface AresPayListener {
    void onResult(int code, String msg);
}
