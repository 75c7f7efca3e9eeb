package com.garrovo.pgw.sdk.android.callback;

import com.garrovo.pgw.sdk.android.model.api.response.TransactionResultResponse;

/**
 * Callback that provide {@link TransactionResultResponse}
 *
 * <br/>
 * <b>Success: </b> return transaction result response if server call successful.
 *          the response body data pick up from {@link TransactionResultResponse}.
 * <p><b>Failure : </b> Return error message when connection failure
 * or client wrongly input external required data which required from client side (i.e.: server configuration).
 */
public interface TransactionResultCallback {
  /**
   * On Response
   * <br><br><b>Success: </b> Return transaction result response if server call successful.
   * the response body data pick up from {@link TransactionResultResponse}.
   *
   * @param response the response body data pick up from {@link TransactionResultResponse} from server
   */
  void onResponse(TransactionResultResponse response);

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
