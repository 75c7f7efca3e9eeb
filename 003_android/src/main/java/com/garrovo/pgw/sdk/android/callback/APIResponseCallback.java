package com.garrovo.pgw.sdk.android.callback;

/**
 * <h1>APIResponseCallback</h1>
 * This callback is used to get response for API calling
 */
public interface APIResponseCallback<T> {

    /**
     * Get response
     *
     * @param paymentResponse Response of API
     */
    void onResponse(T paymentResponse);

    /**
     * Get error from the request
     *
     * @param t the error throw from the request
     */
    void onFailure(Throwable t);
}
