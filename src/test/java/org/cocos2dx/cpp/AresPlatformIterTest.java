package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zeus.sdk.base.AresPlatform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** What the bridge does for the game, from a started game. */
@RunWith(RobolectricTestRunner.class)
public class AresPlatformIterTest {
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void startGame() {
        // The list is static and shared by all tests, so it is emptied before the game starts.
        NativeGame.calls.clear();
        // Cleared before start so the start-up test shows that starting the game sets it.
        AppActivity.hasADPackage = false;
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void unpaid() {
        AresPlatform.getInstance().setPayResultCode(11);
    }

    private SharedPreferences.Editor sdkData() {
        return activity.getSharedPreferences("ares_sdk", Context.MODE_PRIVATE).edit();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startInitsSdkAndBackExits() {
        assertSame(activity, AppActivity._activity);
        assertTrue(AppActivity.hasADPackage);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        // No onRestart is expected, because the activity is stopped without being restarted.
        assertEquals(List.of("onCreate", "onStart", "onResume", "onPause", "onStop", "onDestroy"), logs("AresSDK"));
        assertEquals(List.of("exit"), logs("AresAdSdk"));
    }

    @Test
    public void buyingUnpaidTellsTheGameItFailed() {
        // With the pay switch open, the default unpaid code 11 reaches the game as failure 1.
        sdkData().putBoolean("switch.pay_estimate", true).commit();
        AresPlatformIter.buyPurchaseItem(activity, "gem", "Gems", "100 gems", 600, false);
        assertEquals(List.of("PurchaseComplete(1, gem)"), NativeGame.calls);
    }

    @Test
    public void payCodesMapToTheGameCodes() {
        // Traced in order: paid 10 gives 0, 33 gives 2, 34 gives 1, and 7 passes through as 7.
        for (int code : new int[]{10, 33, 34, 7}) {
            AresPlatform.getInstance().setPayResultCode(code);
            // No pay switch is set here, yet each purchase reaches the game, so buyPurchase does
            // not consult the switch.
            AresPlatformIter.buyPurchase(activity, "gem", "Gems", "100 gems", 600);
        }
        assertEquals(List.of("PurchaseComplete(0, gem)", "PurchaseComplete(2, gem)", "PurchaseComplete(1, gem)",
                "PurchaseComplete(7, gem)"), NativeGame.calls);
    }

    @Test
    public void closedPaySwitchToastsUnlessTheCheckIsSkipped() {
        // With the switch closed and the check not skipped, the game hears nothing and only a
        // toast is shown.
        AresPlatformIter.buyPurchaseItem(activity, "gem", "Gems", "100 gems", 600, false);
        assertTrue(NativeGame.calls.isEmpty());
        assertEquals("该计费暂不可用", ShadowToast.getTextOfLatestToast());
        // true skips the switch check, so the purchase runs and the unpaid default gives 1.
        AresPlatformIter.buyPurchaseItem(activity, "gem", "Gems", "100 gems", 600, true);
        assertEquals(List.of("PurchaseComplete(1, gem)"), NativeGame.calls);
    }

    @Test
    public void checkPayReportsDeliveryOnlyForPaidItems() {
        AresPlatformIter.checkPay(activity);
        AresPlatform.getInstance().setPayResultCode(10);
        AresPlatformIter.buyPurchase(activity, "gem", "Gems", "100 gems", 600);
        AresPlatformIter.checkPay(activity);
        assertEquals(List.of("CheckPayFinish(1, no missed payment)", "PurchaseComplete(0, gem)", "CheckPayFinish(0, gem)"),
                NativeGame.calls);
    }

    @Test
    public void rateOpensTheStorePage() {
        AresPlatformIter.goToShop();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store URI is built from this app's package name.
        assertEquals("market://details?id=com.obvovia.cupcake.cn", intent.getDataString());
        assertEquals(List.of("RateFinish(null)"), NativeGame.calls);
    }

    @Test
    public void storedCodeRedeemsAndUnknownCodeToasts() {
        // Codes map to product ids stored as text; the game gets 1001 as a number.
        sdkData().putString("code.CAKE2026", "1001").commit();
        AresPlatformIter.commitConvertCode("CAKE2026");
        // An unstored code fails, and the failure message is shown as a toast.
        AresPlatformIter.commitConvertCode("NOPE");
        assertEquals(List.of("ConvertSuccess(1001)"), NativeGame.calls);
        assertEquals("invalid code: NOPE", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchesAndChannelComeFromTheSdkSettings() {
        // An unset switch reads as false.
        assertFalse(AresPlatformIter.isShowShare());
        assertFalse(AresPlatformIter.isShowRateEntery());
        sdkData().putBoolean("switch.share", true).putBoolean("switch.showMarket", true).commit();
        assertTrue(AresPlatformIter.isShowShare());
        assertTrue(AresPlatformIter.isShowRateEntery());
        // The channel comes from the manifest's ARES_CHANNEL meta-data.
        assertEquals("official", AresPlatformIter.getChangleName());
    }

    @Test
    public void watchingAVideoRewardsTheGame() {
        AresPlatformIter.AresAd.ShowVideo(activity, "gift", false);
        assertEquals(List.of("RewardADFinish(1)"), NativeGame.calls);
    }

    @Test
    public void interstitialRewardsAsItsTypeOrFallsBackToTheRewardAd() {
        AresPlatformIter.AresAd.showInterstitial(activity, "pass", false);
        AresPlatformIter.AresAd.showInterstitial(activity, "pass", true);
        assertEquals(List.of("RewardADFinish(2)", "RewardADFinish(1)"), NativeGame.calls);
        assertTrue(AresPlatformIter.AresAd.hasADCatch());
        AresPlatformIter.AresAd.ShowBanner(activity, 1, "home");
        AresPlatformIter.AresAd.CloseAd(com.zeus.sdk.ad.base.AdType.VIDEO);
        assertEquals(List.of("showBannerAd 1 home", "closeAd VIDEO"), logs("AresAdSdk"));
    }

    @Test
    public void adOffersFollowTheirSwitches() {
        assertFalse(AresPlatformIter.AresAd.showIncentiveAD());
        assertFalse(AresPlatformIter.AresAd.showAdTip());
        sdkData().putBoolean("switch.incentive_ad", true).putBoolean("switch.removead", true).commit();
        assertTrue(AresPlatformIter.AresAd.showIncentiveAD());
        assertTrue(AresPlatformIter.AresAd.showAdTip());
    }
}
