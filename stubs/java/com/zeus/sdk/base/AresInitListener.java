package com.zeus.sdk.base;

import com.zeus.sdk.param.AresToken;

/** Stand-in for the publisher SDK's platform listener (not the real SDK). */
public interface AresInitListener {
    void onInitResult(int code, String msg);

    void onLoginResult(int code, AresToken token);

    void onLogout();

    void onSwitchAccount(AresToken token);

    void onPayResult(int code, String msg);
}
