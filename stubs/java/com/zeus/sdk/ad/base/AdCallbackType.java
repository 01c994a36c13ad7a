package com.zeus.sdk.ad.base;

/** Stand-in for the publisher SDK's ad events (not the real SDK). */
public enum AdCallbackType {
    ON_REWARD
}
