/*
 * Static bridge between the Cocos2d-x activity and the Ares platform and ad SDKs. Lifecycle calls
 * are forwarded one to one to the AresSDK singleton, while payment, redemption, rating and ad
 * requests start here and report back through static AppActivity methods, mostly posted with
 * runOnGLThread. AppActivity._activity must already be set when any callback fires. m_ProductId is
 * shared between buyPurchase, which records the requested product, and the pay listener registered
 * by initAresPlatform, which reads it and overwrites it on success.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.DataCallback;
import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;
import com.zeus.sdk.base.AresAwardCallback;
import com.zeus.sdk.base.AresInitListener;
import com.zeus.sdk.base.AresPayListener;
import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.tools.SdkTools;

public class AresPlatformIter {
    /**
     * Ad type codes handed to RewardADFinish; 0 is sent for any other ad type.
     */
    private static final int ADTYPE_INTERSTITIAL = 2;
    private static final int ADTYPE_VIDEO = 1;
    /**
     * Result codes handed to the game; the SDK's pay codes are folded into these three values.
     */
    private static final int Result_Cancel = 2;
    private static final int Result_Failure = 1;
    private static final int Result_Success = 0;
    private static String TAG = "AresPlatformIter";
    private static String m_ProductId = "";

    /**
     * Each lifecycle method passes its arguments unchanged to the AresSDK singleton; the
     * permission one forwards to onRequestPermissionResult.
     */
    static void onActivityResult(int requestCode, int resultCode, Intent data) {
        AresSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    static void onConfigurationChanged(Configuration configuration) {
        AresSDK.getInstance().onConfigurationChanged(configuration);
    }

    static void onCreate() {
        AresSDK.getInstance().onCreate();
    }

    static void onDestroy() {
        AresSDK.getInstance().onDestroy();
    }

    static void onNewIntent(Intent intent) {
        AresSDK.getInstance().onNewIntent(intent);
    }

    static void onPause() {
        AresSDK.getInstance().onPause();
    }

    static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AresSDK.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    static void onRestart() {
        AresSDK.getInstance().onRestart();
    }

    static void onResume() {
        AresSDK.getInstance().onResume();
    }

    static void onStart() {
        AresSDK.getInstance().onStart();
    }

    static void onStop() {
        AresSDK.getInstance().onStop();
    }

    /**
     * These checks read the named switches share and showMarket through SdkTools.
     */
    public static boolean isShowShare() {
        return SdkTools.swichState("share");
    }

    public static boolean isShowRateEntery() {
        return SdkTools.swichState("showMarket");
    }

    protected static String getChangleName() {
        return SdkTools.getChannelName();
    }

    public static void checkPay(final Activity activity) {
        AresPlatform.getInstance().checkPay(new AresPayListener() {
            @Override
            public void onResult(final int code, final String msg) {
                Log.d(AresPlatformIter.TAG, "code=" + code + ", msg=" + msg);
                int resultCode;
                // Only code 10 counts as delivered; every other code is reported as
                // Result_Failure.
                if (code == 10) {
                    resultCode = Result_Success;
                    Log.d("onResult", "发货成功");
                } else {
                    resultCode = Result_Failure;
                    Log.d("onResult", "发货失败");
                }
                // The game callback is posted to the GL thread rather than called directly from
                // this listener.
                AppActivity._activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppActivity.CheckPayFinish(resultCode, msg);
                    }
                });
            }
        });
    }

    public static void goToShop() {
        // The market flow starts on the UI thread, while the award is handed to RateFinish
        // straight from the callback without posting it to the GL thread.
        AppActivity._activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SdkTools.gotoMarket(new AresAwardCallback() {
                    @Override
                    public void onAward(String award) {
                        AppActivity.RateFinish(award);
                    }
                });
            }
        });
    }

    public static void commitConvertCode(String code) {
        SdkTools.useRedemptionCode(code, new DataCallback<String>() {
            @Override
            public void onSuccess(String productid) {
                Log.e(AresPlatformIter.TAG, "发货,兑换商品ID:" + productid);
                // The returned id must be a decimal integer string; otherwise parseInt throws
                // NumberFormatException and ConvertSuccess is never posted.
                final int iid = Integer.parseInt(productid);
                AppActivity._activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppActivity.ConvertSuccess(iid);
                    }
                });
            }

            @Override
            public void onFailed(int retCode, String retMsg) {
                Log.e(AresPlatformIter.TAG, "Failed,code:" + retCode + " ,msg:" + retMsg);
                // Toast needs the UI thread, so the SDK's failure message is shown from there.
                AppActivity._activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppActivity._activity, retMsg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    public static void buyPurchase(Activity activity, String productId, String productName, String productDesc, int price) {
        Log.i("buyPurchaseItem___", "productId:" + productId + ", productName:" + productName);
        // Recorded so that PurchaseComplete can name the product for result codes whose payload is
        // not parsed, such as failure or cancel.
        m_ProductId = productId;
        PayParams params = new PayParams();
        params.setProductId(productId);
        params.setProductName(productName);
        params.setProductDesc(productDesc);
        params.setPrice(price);
        // Each call buys exactly one unit.
        params.setBuyNum(1);
        AresPlatform.getInstance().pay(activity, params);
    }

    public static void buyPurchaseItem(final Activity activity, final String productId, final String productName, final String productDesc, final int price, boolean ispaychck) {
        // When ispaychck is true the purchase goes through unconditionally; otherwise the
        // pay_estimate switch decides, and when it is off the player only sees a short toast and
        // no payment starts.
        if (ispaychck) {
            buyPurchase(activity, productId, productName, productDesc, price);
        } else if (SdkTools.swichState("pay_estimate")) {
            buyPurchase(activity, productId, productName, productDesc, price);
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(AppActivity._activity.getApplicationContext(), "该计费暂不可用", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    static void initAresPlatform(Activity activity) {
        // Only onPayResult acts; the login, init, logout and account-switch callbacks are left
        // empty.
        AresPlatform.getInstance().init(activity, new AresInitListener() {
            @Override
            public void onLoginResult(int code, AresToken aresToken) {
            }

            @Override
            public void onInitResult(int code, String msg) {
            }

            @Override
            public void onLogout() {
            }

            @Override
            public void onSwitchAccount(AresToken aresToken) {
            }

            @Override
            public void onPayResult(final int code, final String msg) {
                int resultCode;
                switch (code) {
                    // On success msg must be a JSON object with orderID and productId fields; the
                    // product id from the payload replaces the one recorded by buyPurchase before
                    // the receipt is reported and passed to the game.
                    case 10:
                        resultCode = Result_Success;
                        JSONObject object = JSON.parseObject(msg);
                        String orderId = object.getString("orderID");
                        AresPlatformIter.m_ProductId = object.getString("productId");
                        SdkTools.gameReceivePayResultEvent(orderId, AresPlatformIter.m_ProductId);
                        Log.d("PayResult", "支付成功");
                        break;
                    case 11:
                        resultCode = Result_Failure;
                        Log.d("PayResult", "支付失败");
                        break;
                    case 33:
                        resultCode = Result_Cancel;
                        Log.d("PayResult", "支付取消");
                        break;
                    // Code 34 is treated as a failure, the same as 11.
                    case 34:
                        resultCode = Result_Failure;
                        Log.d("PayResult", "未知错误");
                        break;
                    default:
                        // Other codes are passed on unchanged
                        resultCode = code;
                        break;
                }
                // For any code other than 10 the product id is whatever buyPurchase last recorded.
                AppActivity._activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppActivity.PurchaseComplete(resultCode, AresPlatformIter.m_ProductId);
                    }
                });
            }
        });
    }

    static void exitSDK() {
        AresPlatform.getInstance().exitSDK();
    }

    public static class AresAd {
        public static void ADInit(final Activity activity) {
            // The activity must be an AppActivity; otherwise the cast throws ClassCastException.
            final AppActivity appActivity = (AppActivity) activity;
            AresAdSdk.getInstance().init(activity, new IAdListener() {
                @Override
                public void onAward(String award) {
                }

                @Override
                public void onInitResult(int code, String msg) {
                    // Set on any init result, including a failure, because the code is not
                    // checked.
                    AppActivity.hasADPackage = true;
                }
            });
            AresAdSdk.getInstance().setAdCallbackListener(new IAdCallbackListener() {
                @Override
                public void onAdCallback(AdType adType, AdCallbackType adCallbackType, String eventType) {
                    Log.d(AresPlatformIter.TAG, "onAdCallback: adType=" + adType + ",adCallbackType=" + adCallbackType + ",eventType=" + eventType);
                    // Only reward events reach the game; other callback types are just logged.
                    if (adCallbackType == AdCallbackType.ON_REWARD) {
                        // An ad type other than VIDEO or INTERSTITIAL fails both tests and is
                        // reported as 0.
                        int at = 0;
                        if (adType == AdType.VIDEO) {
                            at = ADTYPE_VIDEO;
                        } else if (adType == AdType.INTERSTITIAL) {
                            at = ADTYPE_INTERSTITIAL;
                        }
                        final int ad_Type = at;
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                AppActivity.RewardADFinish(ad_Type);
                            }
                        });
                    }
                }
            });
        }

        public static void ShowVideo(Activity activity, String placement, boolean iscatch) {
            // When iscatch is true, a reward ad is shown for the placement instead of a plain
            // video ad.
            if (iscatch) {
                AresAdSdk.getInstance().showRewardAd(activity, placement);
            } else {
                AresAdSdk.getInstance().showVideoAd(activity, placement);
            }
        }

        public static void showInterstitial(Activity activity, String placement, boolean iscatch) {
            // As in ShowVideo, iscatch swaps in a reward ad for the interstitial.
            if (iscatch) {
                AresAdSdk.getInstance().showRewardAd(activity, placement);
            } else {
                AresAdSdk.getInstance().showInterstitialAd(activity, placement);
            }
        }

        public static void ShowBanner(Activity activity, int pos, String placement) {
            AresAdSdk.getInstance().showBannerAd(activity, pos, placement);
        }

        public static void CloseAd(AdType type) {
            AresAdSdk.getInstance().closeAd(type);
        }

        public static boolean hasADCatch() {
            // Checks the fixed placement gift against the global activity; any returned ad type
            // other than NONE counts as available.
            return AresAdSdk.getInstance().hasRewardAd(AppActivity._activity, "gift") != AdType.NONE;
        }

        public static void onDestroy() {
            AresAdSdk.getInstance().exit();
        }

        public static boolean showAdTip() {
            // Both the SDK flag and the removead switch must be true.
            return AresAdSdk.getInstance().showAdTip() && SdkTools.swichState("removead");
        }

        public static boolean showIncentiveAD() {
            // Requires the SDK to report that ads are included and the incentive_ad switch to be
            // on.
            return AresAdSdk.getInstance().isIncludeAd() && SdkTools.swichState("incentive_ad");
        }
    }
}
