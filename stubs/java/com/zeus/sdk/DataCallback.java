package com.zeus.sdk;

/** Stand-in for the publisher SDK's result callback (not the real SDK). */
public interface DataCallback<T> {
    void onSuccess(T data);

    void onFailed(int code, String msg);
}
