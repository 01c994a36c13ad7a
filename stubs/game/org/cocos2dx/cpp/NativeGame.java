package org.cocos2dx.cpp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native (C++) game, which is not rebuilt: a Robolectric shadow of AppActivity's
 * native entry points that records each call it receives, e.g. "PurchaseComplete(1, gem)".
 */
@Implements(AppActivity.class)
public class NativeGame extends ShadowActivity {
    public static final List<String> calls = new ArrayList<>();

    @Implementation
    protected static void PurchaseComplete(int result, String productId) {
        calls.add("PurchaseComplete(" + result + ", " + productId + ")");
    }

    @Implementation
    protected static void CheckPayFinish(int result, String msg) {
        calls.add("CheckPayFinish(" + result + ", " + msg + ")");
    }

    @Implementation
    protected static void RateFinish(String award) {
        calls.add("RateFinish(" + award + ")");
    }

    @Implementation
    protected static void ConvertSuccess(int productId) {
        calls.add("ConvertSuccess(" + productId + ")");
    }

    @Implementation
    protected static void RewardADFinish(int adType) {
        calls.add("RewardADFinish(" + adType + ")");
    }
}
