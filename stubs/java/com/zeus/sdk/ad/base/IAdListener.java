package com.zeus.sdk.ad.base;

/** Stand-in for the publisher SDK's ad init listener (not the real SDK). */
public interface IAdListener {
    void onInitResult(int code, String msg);

    void onAward(String award);
}
