package com.garrovo.pgw.sdk.android.enums

/**
 * Payment Notification Platform Code
 */
object PaymentNotificationPlatformCode {
    /**
     * Facebook
     */
    const val Facebook = "FACEBOOK"

    /**
     * WhatsApp
     */
    const val WhatsApp = "WHATSAPP"

    /**
     * WeChat
     */
    const val WeChat = "WECHAT"

    /**
     * Line
     */
    const val Line = "LINE"

    /**
     * Email
     */
    const val Email = "EMAIL"
}
