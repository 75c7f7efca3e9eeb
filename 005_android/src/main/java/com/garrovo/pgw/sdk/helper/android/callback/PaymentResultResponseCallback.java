/*
 * Receives a typed payment result, or a throwable when the flow fails.
 */
package com.garrovo.pgw.sdk.helper.android.callback;

public interface PaymentResultResponseCallback <T> {
    void onResponse(T response);

    void onFailure(Throwable throwable);
}
