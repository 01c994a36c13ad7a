/*
 * No ad is shown: each show call fires ON_REWARD at once to the listener from
 * setAdCallbackListener, which must be set first, and the reward ad is always a video. init always
 * reports success.
 */
package com.zeus.sdk.ad;

import android.app.Activity;

import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;
import com.zeus.sdk.tools.LogUtils;

/**
 * Stand-in for the publisher SDK's ad service (ads are not rebuilt): an ad that is shown rewards at
 * once, a rewarded video is always ready, and banners, closing and exit are only logged.
 */
public class AresAdSdk {
    private static final String TAG = "AresAdSdk";
    private static final AresAdSdk INSTANCE = new AresAdSdk();
    private IAdCallbackListener callbackListener;

    public static AresAdSdk getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, IAdListener listener) {
        listener.onInitResult(0, "ads ready");
    }

    public void setAdCallbackListener(IAdCallbackListener listener) {
        this.callbackListener = listener;
    }

    public void showVideoAd(Activity activity, String placement) {
        reward(AdType.VIDEO, placement);
    }

    public void showInterstitialAd(Activity activity, String placement) {
        reward(AdType.INTERSTITIAL, placement);
    }

    public void showRewardAd(Activity activity, String placement) {
        reward(hasRewardAd(activity, placement), placement);
    }

    public AdType hasRewardAd(Activity activity, String placement) {
        return AdType.VIDEO;
    }

    public void showBannerAd(Activity activity, int pos, String placement) {
        LogUtils.d(TAG, "showBannerAd " + pos + " " + placement);
    }

    public void closeAd(AdType type) {
        LogUtils.d(TAG, "closeAd " + type);
    }

    public void exit() {
        LogUtils.d(TAG, "exit");
    }

    public boolean isIncludeAd() {
        return true;
    }

    public boolean showAdTip() {
        return true;
    }

    private void reward(AdType type, String placement) {
        this.callbackListener.onAdCallback(type, AdCallbackType.ON_REWARD, placement);
    }
}
