package com.garrovo.pgw.sdk.android.enums

/**
 * Choose api environment for PG Payment API.
 */
enum class APIEnvironment {
    /**
     * Testing environment
     */
    Sandbox {
        private val apiBaseUrl = "https://sandbox-pgw.gateway.example/payment/"
        private val uiBaseUrl = "https://sandbox-pgw-ui.gateway.example/"

        override fun url(): String {
            return "${apiBaseUrl}4.3"
        }

        override fun paymentResponseReturnUrl(paymentToken: String): String {
            return buildPaymentUrl(uiBaseUrl, paymentToken, "info")
        }

        override fun paymentUIUrl(paymentToken: String, templateId: String): String {
            return buildPaymentUrl(uiBaseUrl, paymentToken, "token", templateId)
        }

        override fun securePayAPIEnvironment(): com.garrovo.pgw.sdk.android.securepay.APIEnvironment {
            return com.garrovo.pgw.sdk.android.securepay.APIEnvironment.Sandbox
        }
    },
    /**
     * Production environment
     */
    Production {
        private val apiBaseUrl = "https://pgw.gateway.example/payment/"
        private val uiBaseUrl = "https://pgw-ui.gateway.example/"

        override fun url(): String {
            return "${apiBaseUrl}4.3"
        }

        override fun paymentResponseReturnUrl(paymentToken: String): String {
            return buildPaymentUrl(uiBaseUrl, paymentToken, "info")
        }

        override fun paymentUIUrl(paymentToken: String, templateId: String): String {
            return buildPaymentUrl(uiBaseUrl, paymentToken, "token", templateId)
        }

        override fun securePayAPIEnvironment(): com.garrovo.pgw.sdk.android.securepay.APIEnvironment {
            return com.garrovo.pgw.sdk.android.securepay.APIEnvironment.Production
        }
    },
	/**
     * Production environment for Indonesia
     */
    ProductionIndonesia {
        private val apiBaseUrl = "https://pgwid.gateway.example/payment/"
        private val uiBaseUrl = "https://pgwid-ui.gateway.example/"

        override fun url(): String {
            return "${apiBaseUrl}4.3"
        }

        override fun paymentResponseReturnUrl(paymentToken: String): String {
            return buildPaymentUrl(uiBaseUrl, paymentToken, "info")
        }

        override fun paymentUIUrl(paymentToken: String, templateId: String): String {
            return buildPaymentUrl(uiBaseUrl, paymentToken, "token", templateId)
        }

        override fun securePayAPIEnvironment(): com.garrovo.pgw.sdk.android.securepay.APIEnvironment {
            // This maps to the same secure-pay environment as Production, although its own hosts
            // differ.
            return com.garrovo.pgw.sdk.android.securepay.APIEnvironment.Production
        }
    };

    /**
     * Retrieve API url.
     *
     * @return Returns url
     */
    abstract fun url(): String

    /**
     * Retrieve Payment Response Return Url.
     *
     * @param paymentToken payment token
     *
     * @return Returns url
     */
    abstract fun paymentResponseReturnUrl(paymentToken: String): String

    /**
     * Retrieve Payment UI Url
     *
     * @param paymentToken payment token
     * @param templateId template id
     *
     * @return Returns url
     */
    abstract fun paymentUIUrl(paymentToken: String, templateId: String): String

    /**
     * Retrieve Secure Pay SDK API Environment
     * @return api environment that related to secure pay SDK API Environment
     */
    abstract fun securePayAPIEnvironment(): com.garrovo.pgw.sdk.android.securepay.APIEnvironment

    // An empty templateId leaves the template segment out of the path
    protected fun buildPaymentUrl(prefixPathUrl: String, paymentToken: String, api: String, templateId: String = ""): String {
        // The token is appended as given, with no encoding. An empty templateId yields
        // "payment/4.1/#/token/abc" for token "abc" rather than an empty path segment.
        val pathSuffix = if (templateId.isEmpty()) "payment/4.1/#/$api/" else "payment/4.1/$templateId/#/$api/"
        return "$prefixPathUrl$pathSuffix$paymentToken"
    }
}
