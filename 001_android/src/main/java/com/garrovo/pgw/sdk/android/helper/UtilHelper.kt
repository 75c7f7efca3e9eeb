/*
 * Builds the app's callback scheme from the package name of the context held by PGWSDK. It uses
 * that scheme to recognize incoming URIs and to choose payment redirect URLs. A redirect keeps the
 * API environment's return URL unless the payment code matches a built-in channel list and a
 * package name is available. Both paths need PGWSDK's context reference to be set first.
 */
package com.garrovo.pgw.sdk.android.helper

import android.content.Context
import android.net.Uri
import com.garrovo.pgw.sdk.android.core.PGWSDK
import com.garrovo.pgw.sdk.android.model.PaymentCode

object UtilHelper {
    @JvmStatic
    fun verifyAppScheme(uri: Uri?): Boolean {
        if (uri != null) {
            // appScheme throws if the SDK context reference is null; a collected context gives an
            // empty package name.
            val schemeString = "${uri.scheme}://${uri.host}"
            // Only scheme and host are compared, ignoring case, so a URI with any path or query
            // still matches; a missing scheme or host prints as "null".
            if (appScheme().equals(schemeString, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun appScheme(): String {
        val contextRef = PGWSDK.getInstance().params.context
        val context: Context? = contextRef!!.get()
        val packageName = getAppPackageName(context)
        return String.format("pgw%s://gateway", packageName)
    }

    fun getAppPackageName(context: Context?): String {
        return try {
            // A null context gives an empty package name rather than an error.
            context?.packageName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun buildPaymentRedirectUrl(paymentCode: PaymentCode, paymentToken: String): String {
        var paymentRedirectUrl = PGWSDK.getInstance().params.apiEnvironment.paymentResponseReturnUrl(paymentToken)

        val applicableSchemePaymentChannel: MutableList<PaymentCode> = ArrayList<PaymentCode>()
        applicableSchemePaymentChannel.add(PaymentCode("MOMO", "", ""))
        applicableSchemePaymentChannel.add(PaymentCode("SHPPAY", "", ""))
        applicableSchemePaymentChannel.add(PaymentCode("LINE", "", ""))
        applicableSchemePaymentChannel.add(PaymentCode("MACAUPASS", "", ""))
        applicableSchemePaymentChannel.add(PaymentCode("MPALIPAY", "", ""))
        applicableSchemePaymentChannel.add(PaymentCode("MPWECHAT", "", ""))
        applicableSchemePaymentChannel.add(PaymentCode("123", "", "DEEPLINK"))
        applicableSchemePaymentChannel.add(PaymentCode("123", "SGDBS", "WEBPAY"))

        val filterApplicableSchemePaymentChannel: MutableList<PaymentCode> = ArrayList<PaymentCode>()
        for (code in applicableSchemePaymentChannel) {
            // Channel 123 with agent channel DEEPLINK matches at once on the first entry; only the
            // list's size is read later, so which entry is added does not matter.
            if(paymentCode.channelCode.equals("123", true)){
                if(paymentCode.agentChannelCode.equals("DEEPLINK", true)){
                    filterApplicableSchemePaymentChannel.add(code)
                    break
                }else if(code.agentCode.equals(paymentCode.agentCode, true) && code.agentChannelCode.equals(paymentCode.agentChannelCode, true)){
                    filterApplicableSchemePaymentChannel.add(code)
                    break
                }
            }else{
                // Other channels match when their code is a case-sensitive substring of the
                // entry's channelCode, so "MOMO" matches the first entry.
                if (code.channelCode.contains(paymentCode.channelCode)) {
                    filterApplicableSchemePaymentChannel.add(code)
                    break
                }
            }
        }
        // The list holds at most one entry, because every match breaks out of the loop.
        if (filterApplicableSchemePaymentChannel.size > 0) {
            val contextRef = PGWSDK.getInstance().params.context
            val context: Context? = contextRef!!.get()
            if (getAppPackageName(context).length > 0) {
                paymentRedirectUrl = "${appScheme()}?paymentToken=$paymentToken"
            }
        }
        return paymentRedirectUrl
    }
}
