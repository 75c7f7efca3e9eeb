/*
 * Holds fixed error and warning message strings for the SDK; as an internal object of const
 * values, they are visible only inside this module.
 */
package com.garrovo.pgw.sdk.android.core

/**
 * Each const val is copied into the code that reads it at compile time, so changing a message
 * takes effect only after that code is rebuilt.
 */
internal object Constants {

    // Response Messages
    const val MESSAGE_ERROR_EMPTY_RESPONSE = "Failed to retrieve response from server."
    const val MESSAGE_ERROR_PARSE_RESPONSE_FAILED = "Failed to parsing response from server."
    const val MESSAGE_ERROR_CALLBACK_UNIMPLEMENTED = "Callback unimplemented. Please implement callback."
    const val MESSAGE_ERROR_FAILED_TO_CONNECT_TO_SERVER = "Failed to connect to server."
    const val MESSAGE_ERROR_INVALID_CONTEXT_OR_KEY =
        "Context cannot be null or empty. Please set the context."
    const val MESSAGE_ERROR_NULL_REQUEST_OBJECT =
        "Request object cannot be null. Please set create request object."

    // Specific Messages Error
    const val MESSAGE_ERROR_INVALID_PGW_SDK_PARAMS =
        "PGWSDKParams cannot be null or empty. Please set the mandatory params."
    const val MESSAGE_ERROR_NULL_PGW_SDK_INSTANCE =
        "PGWSDK on null instance. Please reinitialize PGWSDK."
    /**
     * The two warning texts come last, after the error messages.
     */
    const val MESSAGE_WARNING_SDK_INITIALIZED =
        "PGW SDK already initialized."
    const val MESSAGE_WARNING_FAILED_GENERATE_CLIENT_ID =
        "Failed to generate client ID."
}
