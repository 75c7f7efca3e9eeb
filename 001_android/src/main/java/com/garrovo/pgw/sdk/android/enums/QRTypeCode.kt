/*
 * String labels naming how a QR code payload is encoded.
 */
package com.garrovo.pgw.sdk.android.enums

object QRTypeCode{
    const val Raw = "RAW"
    const val Base64 = "BASE64"
    const val URL = "URL"
}
