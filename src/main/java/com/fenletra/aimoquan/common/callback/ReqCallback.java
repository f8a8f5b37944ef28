package com.fenletra.aimoquan.common.callback;

/**
 * Answer of a server request, on the main thread. A failed connection gives a negative code.
 */
public interface ReqCallback<T> {
    void onSuccess(T data);

    void onFail(int code, String message);
}
