package com.zeus.sdk.base;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.zeus.sdk.param.PayParams;

import java.util.UUID;

/**
 * Stand-in for the publisher SDK's platform (billing and sign-in are not rebuilt). Billing answers
 * unpaid (11); only a test's own call to setPayResultCode makes it answer another code.
 */
public class AresPlatform {
    private static final AresPlatform INSTANCE = new AresPlatform();
    private Activity activity;
    private AresInitListener listener;
    private int payResultCode = 11;
    private String lastPaidProductId;

    public static AresPlatform getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, AresInitListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** The activity given to init: the context of the SDK's settings and stored data. */
    public Activity getActivity() {
        return this.activity;
    }

    /** For tests only: the code that pay and checkPay answer from now on. */
    public void setPayResultCode(int code) {
        this.payResultCode = code;
    }

    public void pay(Activity activity, PayParams params) {
        if (this.payResultCode != 10) {
            this.listener.onPayResult(this.payResultCode, "not paid: no billing service");
            return;
        }
        this.lastPaidProductId = params.getProductId();
        JSONObject result = new JSONObject();
        result.put("orderID", UUID.randomUUID().toString());
        result.put("productId", this.lastPaidProductId);
        this.listener.onPayResult(10, result.toJSONString());
    }

    public void checkPay(AresPayListener listener) {
        listener.onResult(this.payResultCode, this.payResultCode == 10 ? this.lastPaidProductId : "no missed payment");
    }

    public void exitSDK() {
        this.activity.finish();
    }
}
