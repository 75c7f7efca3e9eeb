package com.garrovo.pgw.sdk.android.callback;

import com.garrovo.pgw.sdk.android.model.api.response.PaymentOptionResponse;

/**
 * Callback that provide {@link PaymentOptionResponse}
 *
 * <br><br> on onResponse :
 * return the payment option response if server call successful.
 * <br><br> on onFailure :
 * the provide error message when http call failure
 * or client wrongly input external required data which required from client side (i.e.: server configuration).
 */
public interface PaymentOptionCallback {
  /**
   * On Response
   * <br><br><b>Payment Available: </b> Return payment option response if server call successful.
   * the response body data pick up from {@link PaymentOptionResponse}.
   *
   * @param response the response body data pick up from {@link PaymentOptionResponse} from server
   */
  void onResponse(PaymentOptionResponse response);

  /**
   * On failure
   * <br><br><b>Failure : </b> Return error message when connection failure
   * or client wrongly input external required data which required from client side (i.e.: server configuration).
   *
   * @param failure the failure error message
   *
   */
  void onFailure(Throwable failure);
}
