package com.zeus.sdk.ad.base;

/** Stand-in for the publisher SDK's ad types (not the real SDK). */
public enum AdType {
    VIDEO, INTERSTITIAL, NONE
}
