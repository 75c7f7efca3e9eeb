package com.garrovo.pgw.sdk.android.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.garrovo.pgw.sdk.android.callback.PaymentOptionCallback;
import com.garrovo.pgw.sdk.android.callback.PaymentOptionDetailCallback;
import com.garrovo.pgw.sdk.android.callback.TransactionResultCallback;
import com.garrovo.pgw.sdk.android.core.api.ApiClientFactory;
import com.garrovo.pgw.sdk.android.core.api.PaymentApi;
import com.garrovo.pgw.sdk.android.helper.LogHelper;
import com.garrovo.pgw.sdk.android.helper.NetworkHelper;
import com.garrovo.pgw.sdk.android.model.api.request.PaymentOptionDetailRequest;
import com.garrovo.pgw.sdk.android.model.api.request.PaymentOptionRequest;
import com.garrovo.pgw.sdk.android.model.api.request.TransactionRequest;

/**
 * The main SDK class for further PGW rest server action
 *
 * <p> it will provide the following action call for payment on PGW Server.
 * <ul>
 * <li>{@link #paymentOption(PaymentOptionRequest request, PaymentOptionCallback callback)}</li>
 * <li>{@link #paymentOptionDetail(PaymentOptionDetailRequest request, PaymentOptionDetailCallback callback)}</li>
 * <li>{@link #proceedTransaction(TransactionRequest request, TransactionResultCallback callback)}</li>
 * </ul>
 * </p>
 *
 * @see PaymentOptionRequest
 * @see PaymentOptionDetailRequest
 * @see TransactionRequest
 * @see PaymentOptionCallback
 * @see PaymentOptionDetailCallback
 * @see TransactionResultCallback
 */
public final class PGWSDK extends PGWSDKBuilder {
  //Constants
  private static final String TAG = PGWSDK.class.getName();
  /**
   * The single SDK instance
   */
  private static volatile PGWSDK instance;
  /**
   * Holds the last builder passed to createInstance. getInstance reuses it to recreate the
   * instance with the same settings.
   */
  private static PGWSDKBuilder sBuilder;

  /**
   * Created once per instance in the builder-based constructor, and all three API calls go through
   * it.
   */
  private PaymentApi apiRepository;

  /**
   * private constructor prevent user just call like new PGWSDK()
   * instead the proper way is
   * PGWSDKBuilder builder = PGWSDK.builder(context);
   * then use builder.setAPIEnvironment() / builder.setMerchantID()
   * finally
   * call builder.init() to get the PGWSDK object.
   */
  private PGWSDK() {
  }

  /**
   * Create builder for custom API builder with context
   * and init all required data
   *
   * @param context the APP context which for validation
   * @return the PGWSDKBuilder
   */
  public static PGWSDKBuilder builder(@NonNull Context context) {
    return new PGWSDKBuilder(context);
  }

  /**
   * Create the SDK instance from the builder and keep the builder
   *
   * @param builder the PGWSDKBuilder class which for creating PGWSDK object
   */
  protected static PGWSDK createInstance(@NonNull final PGWSDKBuilder builder) {
    // A null builder leaves the current instance as it is and returns it, which may be null.
    if (builder != null) {
      // Each call replaces the shared instance. References obtained earlier keep the old
      // configuration.
      instance = new PGWSDK(builder);
      // Saved so that a later getInstance() can rebuild from the same settings.
      sBuilder = builder;
    } else {
      LogHelper.e("sdk is not initialized.");
    }
    return instance;
  }

  /**
   * Need to create builder before getInstance()
   *
   * @return the single instance of PGWSDK
   */
  public static synchronized PGWSDK getInstance() {
    // The method is already synchronized, so the inner lock and the second null check repeat the
    // same guard.
    if (instance == null) {
      synchronized (PGWSDK.class) {
        if (instance == null) {
          // This branch is taken only after builder(context).init() has run. Otherwise the
          // no-argument constructor runs with none of the builder's settings.
          if(sBuilder != null) {
            instance = new PGWSDK(sBuilder);
          } else {
            instance = new PGWSDK();
          }
        }
      }
    }
    return instance;
  }

  /**
   * Copies the configuration from the builder and creates the API repository
   *
   * @param builder the PGWSDKBuilder class which for creating PGWSDK object
   */
  private PGWSDK(@NonNull final PGWSDKBuilder builder) {
    // Values are copied from the builder, so changing the builder after init() does not affect
    // this instance.
    this.context = builder.getContext();
    this.merchantId = builder.getMerchantID();
    this.apiEnvironment = builder.getAPIEnvironment();
    this.merchantReturnUrl = builder.getMerchantReturnUrl();
    // create api clients for merchant and PGW server
    this.apiRepository = new PaymentApi(ApiClientFactory.getMerchantApiClient(null), ApiClientFactory.getPGWApiClient(apiEnvironment));
  }

  /**
   * On getPaymentOptions
   *
   * @param request  the Payment Option Request request model
   * @param callback the {@link PaymentOptionCallback} callback for handling result
   */
  public void paymentOption(@NonNull PaymentOptionRequest request, @NonNull PaymentOptionCallback callback) {

    // callback is not initialized
    if (callback == null) {
      // A missing callback can only be logged, since every other failure is reported through it.
      // That is why this check comes first.
      LogHelper.e(TAG, Constants.MESSAGE_ERROR_CALLBACK_UNIMPLEMENTED);
      return;
    }

    // request is not initialized
    if (request == null) {
      // From here on, every error goes to onFailure instead of being thrown.
      callback.onFailure(new Throwable(Constants.MESSAGE_ERROR_NULL_REQUEST_OBJECT));
      return;
    }

    // check network connection
    if (!NetworkHelper.isNetworkAvailable(context)) {
      // Checked before the request is handed on, so that an offline device fails at once with a
      // fixed message.
      callback.onFailure(new Throwable(Constants.MESSAGE_ERROR_FAILED_TO_CONNECT_TO_SERVER));
      return;
    }

    // Hands off to the repository, and the outcome is reported through the callback.
    this.apiRepository.paymentOption(request, callback);
  }

  /**
   * On getPaymentOptionDetail
   *
   * @param request  the Payment Option Detail Request request model
   * @param callback the {@link PaymentOptionDetailCallback} callback for handling result
   */
  public void paymentOptionDetail(@NonNull PaymentOptionDetailRequest request, @NonNull PaymentOptionDetailCallback callback) {

    // callback is not initialized
    if (callback == null) {
      // Same order of checks as paymentOption: callback, then request, then network.
      LogHelper.e(TAG, Constants.MESSAGE_ERROR_CALLBACK_UNIMPLEMENTED);
      return;
    }

    // request is not initialized
    if (request == null) {
      callback.onFailure(new Throwable(Constants.MESSAGE_ERROR_NULL_REQUEST_OBJECT));

      return;
    }

    // check network connection
    if (!NetworkHelper.isNetworkAvailable(context)) {
      callback.onFailure(new Throwable(Constants.MESSAGE_ERROR_FAILED_TO_CONNECT_TO_SERVER));

      return;
    }

    this.apiRepository.paymentOptionDetail(request, callback);
  }

  /**
   * On proceedTransaction
   *
   * @param request  the Transaction Request request model
   * @param callback the {@link TransactionResultCallback} callback for handling result
   */
  public void proceedTransaction(@NonNull TransactionRequest request, @NonNull TransactionResultCallback callback) {

    // callback is not initialized
    if (callback == null) {
      // Same order of checks as paymentOption: callback, then request, then network.
      LogHelper.e(TAG, Constants.MESSAGE_ERROR_CALLBACK_UNIMPLEMENTED);

      return;
    }

    // request is not initialized
    if (request == null) {
      callback.onFailure(new Throwable(Constants.MESSAGE_ERROR_NULL_REQUEST_OBJECT));

      return;
    }

    // check network connection
    if (!NetworkHelper.isNetworkAvailable(context)) {
      callback.onFailure(new Throwable(Constants.MESSAGE_ERROR_FAILED_TO_CONNECT_TO_SERVER));

      return;
    }

    this.apiRepository.proceedTransaction(request, callback);
  }
}
