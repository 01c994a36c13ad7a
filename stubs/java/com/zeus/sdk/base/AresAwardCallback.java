package com.zeus.sdk.base;

/** Stand-in for the publisher SDK's award callback (not the real SDK). */
public interface AresAwardCallback {
    void onAward(String award);
}
