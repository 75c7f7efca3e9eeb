/*
 * Holds the message strings the SDK either passes to a callback's onFailure or writes to the log
 * when a call or its setup cannot go ahead.
 */
package com.garrovo.pgw.sdk.android.core;

/**
 * Constants for the PGW SDK
 */
public final class Constants {
  public static final String MESSAGE_ERROR_EMPTY_RESPONSE = "Failed to retrieve response from server";
  public static final String MESSAGE_ERROR_PARSE_RESPONSE_FAILED = "Failed to parsing response from server";
  public static final String MESSAGE_ERROR_EMPTY_MERCHANT_ID = "Merchant ID is empty. Please set merchant ID on SDK";
  public static final String MESSAGE_ERROR_EMPTY_MERCHANT_URL = "Merchant base url is empty. Please set merchant base url on SDK";
  public static final String MESSAGE_ERROR_EMPTY_MERCHANT_RETURN_URL = "Merchant return url is empty. Please set merchant return url on SDK";
  /**
   * PGWSDK only logs this one, because with a null callback there is nothing to report the failure
   * to.
   */
  public static final String MESSAGE_ERROR_CALLBACK_UNIMPLEMENTED = "Callback unimplemented. Please implement callback.";
  /**
   * Passed to onFailure inside a Throwable when NetworkHelper reports no network, so no request is
   * sent.
   */
  public static final String MESSAGE_ERROR_FAILED_TO_CONNECT_TO_SERVER = "Failed to connect to server.";
  /**
   * PGWSDKBuilder wraps this message, and the empty merchant ID one, in a RuntimeException that it
   * logs but does not throw.
   */
  public static final String MESSAGE_ERROR_INVALID_CONTEXT_OR_KEY = "Context cannot be null or empty. Please set the context.";
  public static final String MESSAGE_ERROR_NULL_REQUEST_OBJECT = "Request object cannot be null. Please set create object instance.";
  public static final String MESSAGE_ERROR_IMPLEMENT_JSON_PARSER_INTERFACE = "Please make sure your response model are implement with JSONParser interface!";
  public static final String MESSAGE_WARNING_SDK_INITIALIZED = "PGW SDK already initialized";
}
