package com.zeus.sdk.ad.base;

/** Stand-in for the publisher SDK's ad event listener (not the real SDK). */
public interface IAdCallbackListener {
    void onAdCallback(AdType adType, AdCallbackType adCallbackType, String eventType);
}
