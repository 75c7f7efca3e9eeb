/*
 * Names the two backend targets SecurePaySDK chooses credentials for.
 */
package com.garrovo.pgw.sdk.android.securepay

enum class APIEnvironment {
    Sandbox,
    Production
}
