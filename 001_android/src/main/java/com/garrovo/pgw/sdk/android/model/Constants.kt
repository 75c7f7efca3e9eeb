/*
 * Holds fixed strings in one place: JSON field names, two literal empty JSON documents, one
 * preference key and one HTTP header name. Every member is an internal const val String in a
 * single object. The object keeps no state and has no behaviour. The compiler copies each value
 * into every place that reads it. A lookup by one of these strings matches exact characters,
 * including letter case, so the value is what must agree with the text it is compared against; the
 * constant's name plays no part at runtime.
 */
package com.garrovo.pgw.sdk.android.model

/**
 * Internal visibility limits these members to the same module. Const members are read as literals,
 * so reading them never creates or touches the object instance, and editing a value needs every
 * reader recompiled.
 */
internal object Constants {

    // Common message content
    internal const val JSON_DEFAULT_EMPTY_OBJECT = "{}"
    /**
     * Two-character text of a JSON array with no elements, valid as a JSON document on its own
     * just like the object form above.
     */
    internal const val JSON_DEFAULT_EMPTY_ARRAY = "[]"
    /**
     * Keys match whole strings, so "paymentToken" and the "token" of JSON_NAME_TOKEN are separate
     * keys even though one contains the other.
     */
    internal const val JSON_NAME_PAYMENT_TOKEN = "paymentToken"
    internal const val JSON_NAME_NAME = "name"
    internal const val JSON_NAME_CODE = "code"
    internal const val JSON_NAME_ICON_URL = "iconUrl"
    internal const val JSON_NAME_AMOUNT = "amount"
    internal const val JSON_NAME_CURRENCY_CODE = "currencyCode"
    internal const val JSON_NAME_DESCRIPTION = "description"

    /**
     * These three values end in "Details"; the "merchantInfo" and "transactionInfo" values further
     * down are different strings and never match them.
     */
    internal const val JSON_NAME_MERCHANT_DETAILS = "merchantDetails"
    internal const val JSON_NAME_PAYMENT_CHANNELS = "paymentChannels"
    internal const val JSON_NAME_TRANSACTION_DETAILS = "transactionDetails"

    internal const val JSON_NAME_ID = "id"
    internal const val JSON_NAME_ADDRESS = "address"
    internal const val JSON_NAME_EMAIL = "email"
    internal const val JSON_NAME_INSTALLMENT_PERIOD = "installmentPeriod"
    internal const val JSON_NAME_MOBILE_NO = "mobileNo"
    internal const val JSON_NAME_SECURITY_CODE = "securityCode"
    internal const val JSON_NAME_CARD_TYPES = "cardTypes"
    /**
     * The short "respCode" and "respDesc" are separate from "responseCode" and
     * "responseDescription" further down; changing one pair leaves the other untouched.
     */
    internal const val JSON_NAME_RESP_CODE = "respCode"
    internal const val JSON_NAME_RESP_DESC = "respDesc"
    internal const val JSON_NAME_TERMS = "terms"
    internal const val JSON_NAME_LOGO_URL = "logoUrl"
    internal const val JSON_NAME_PROMO_URL = "promoUrl"
    internal const val JSON_NAME_PLANS = "plans"
    internal const val JSON_NAME_INTEREST_TYPE = "interestType"
    internal const val JSON_NAME_INTEREST_RATE = "interestRate"
    internal const val JSON_NAME_MONTHLY_AMOUNT = "monthlyAmount"
    internal const val JSON_NAME_MONTHLY_INTEREST = "monthlyInterest"
    internal const val JSON_NAME_LABEL = "label"
    internal const val JSON_NAME_PREFIXES = "prefixes"
    internal const val JSON_NAME_CHANNELS = "channels"
    internal const val JSON_NAME_TYPE = "type"
    internal const val JSON_NAME_AGENT_CODE = "agentCode"
    internal const val JSON_NAME_AGENT_CHANNEL_CODE = "agentChannelCode"
    internal const val JSON_NAME_CHANNEL_CODE = "channelCode"
    internal const val JSON_NAME_PERIOD = "period"
    internal const val JSON_NAME_SECURE_PAY_TOKEN = "securePayToken"
    internal const val JSON_NAME_INVOICE_NO = "invoiceNo"
    /**
     * Ends in a capital D; JSON_NAME_CLIENT_ID_IDENTICAL holds "clientId" with a lowercase d, and
     * case-sensitive string equality treats the two as different keys.
     */
    internal const val JSON_NAME_CLIENT_ID = "clientID"
    internal const val JSON_NAME_LOCALE = "locale"
    internal const val JSON_NAME_SEQUENCE_NO = "sequenceNo"
    /**
     * The value is the plain word "default"; as a string literal it has no link to Kotlin's use of
     * that word.
     */
    internal const val JSON_NAME_DEFAULT = "default"
    internal const val JSON_NAME_BANNER_URL = "bannerUrl"
    internal const val JSON_NAME_INTERVAL = "interval"
    internal const val JSON_NAME_COUNT = "count"
    internal const val JSON_NAME_CHARGE_NEXT_DATE = "chargeNextDate"
    internal const val JSON_NAME_CHARGE_ON_DATE = "chargeOnDate"
    internal const val JSON_NAME_RECURRING = "recurring"
    internal const val JSON_NAME_CHANNEL_CATEGORIES = "channelCategories"
    internal const val JSON_NAME_GROUPS = "groups"
    internal const val JSON_NAME_PAYMENT = "payment"
    internal const val JSON_NAME_FX = "fx"
    /**
     * The value "mcp" is not spelled out from the constant's name; only these three letters take
     * part in any match, so renaming the constant changes nothing at runtime.
     */
    internal const val JSON_NAME_MULTIPLE_CURRENCY_PRICING = "mcp"
    /**
     * Same pattern as the constant above: a three-letter value, "dcc", under a longer constant
     * name.
     */
    internal const val JSON_NAME_DYNAMIC_CURRENCY_CONVERSION = "dcc"
    internal const val JSON_NAME_ACTIVE = "active"
    internal const val JSON_NAME_CONFIGURATION = "configuration"
    internal const val JSON_NAME_CATEGORY_CODE = "categoryCode"
    internal const val JSON_NAME_GROUP_CODE = "groupCode"
    internal const val JSON_NAME_TOKENIZE = "tokenize"
    internal const val JSON_NAME_TOKENIZE_ONLY = "tokenizeOnly"
    internal const val JSON_NAME_FACEBOOK = "facebook"
    internal const val JSON_NAME_WHATSAPP = "whatsApp"
    internal const val JSON_NAME_LINE = "line"
    internal const val JSON_NAME_NOTIFICATION = "notification"
    internal const val JSON_NAME_EXPIRY_DATE = "expiryDate"
    internal const val JSON_NAME_PIN = "pin"
    internal const val JSON_NAME_LUHN = "luhn"
    internal const val JSON_NAME_CARD_NO = "cardNo"
    internal const val JSON_NAME_REGEX = "regex"
    internal const val JSON_NAME_VALIDATION = "validation"
    internal const val JSON_NAME_CURRENCY_CODES = "currencyCodes"
    internal const val JSON_NAME_TOTAL_PRICE = "totalPrice"
    internal const val JSON_NAME_ACCOUNT_NO = "accountNo"
    internal const val JSON_NAME_TOKEN = "token"
    internal const val JSON_NAME_DATA = "data"
    internal const val JSON_NAME_STATUS = "status"
    internal const val JSON_NAME_BIN = "bin"
    internal const val JSON_NAME_EXPIRE = "expire"
    internal const val JSON_NAME_FX_RATES = "fxRates"
    internal const val JSON_NAME_PREFERENCE = "preference"
    internal const val JSON_NAME_USER = "user"
    internal const val JSON_NAME_INITIALIZATION = "initialization"
    /**
     * The constant name carries a PAYMENT prefix but the value is only "platform".
     */
    internal const val JSON_NAME_PAYMENT_PLATFORM = "platform"
    /**
     * Capital-D form; JSON_NAME_PAYMENT_RECIPIENT_ID_IDENTICAL holds the lowercase-d
     * "recipientId".
     */
    internal const val JSON_NAME_PAYMENT_RECIPIENT_ID = "recipientID"
    internal const val JSON_NAME_PAYMENT_RECIPIENT_NAME = "recipientName"
    internal const val JSON_NAME_ADDITIONAL_INFO = "additionalInfo"
    internal const val JSON_NAME_PAYMENT_RESULT_DETAILS = "paymentResultDetails"
    internal const val JSON_NAME_REDIRECT_IMMEDIATELY = "redirectImmediately"
    internal const val JSON_NAME_AUTO_REDIRECT = "autoRedirect"
    internal const val JSON_NAME_AUTO_REDIRECT_TIMER = "autoRedirectTimer"
    internal const val JSON_NAME_FRONTEND_RETURN_URL = "frontendReturnUrl"
    internal const val JSON_NAME_FRONTEND_RETURN_DATA = "frontendReturnData"
    internal const val JSON_NAME_RESPONSE_RETURN_URL = "responseReturnUrl"
    internal const val JSON_NAME_MOBILE_NO_PREFIX = "mobileNoPrefix"

    /**
     * "additional" is a separate key from "additionalInfo" above and "ippAdditionalInfo" below;
     * none is a prefix match for another.
     */
    internal const val JSON_NAME_ADDITIONAL = "additional"
    internal const val JSON_NAME_INPUT = "input"
    internal const val JSON_NAME_INFO = "info"
    internal const val JSON_NAME_TOTAL_CHANNEL = "totalChannel"
    internal const val JSON_NAME_CARD_BANK = "cardBank"
    internal const val JSON_NAME_CARD_COUNTRY = "cardCountry"
    internal const val JSON_NAME_QR_TYPE = "qrType"
    internal const val JSON_NAME_FX_RATE_ID = "fxRateID"
    internal const val JSON_NAME_IS_DOWN = "isDown"
    internal const val JSON_NAME_IMMEDIATE_PAYMENT = "immediatePayment"
    internal const val JSON_NAME_MIN = "min"
    internal const val JSON_NAME_MAX = "max"
    internal const val JSON_NAME_FALLBACK_DATA = "fallbackData"
    internal const val JSON_NAME_DATE_TIME = "dateTime"
    internal const val JSON_NAME_PROVIDER_CODE = "providerCode"
    internal const val JSON_NAME_COUNTRY_CODE = "countryCode"
    internal const val JSON_NAME_QUANTITY = "quantity"
    internal const val JSON_NAME_PRICE = "price"
    internal const val JSON_NAME_PAYMENT_ITEMS = "paymentItems"
    internal const val JSON_NAME_USER_DETAILS = "userDetails"
    /**
     * The name mentions a billing address, but the value is just "billing". The plain address1
     * through postalCode keys that follow are a separate set from the "billing"-prefixed flat keys
     * after them.
     */
    internal const val JSON_NAME_USER_BILLING_ADDRESS = "billing"
    internal const val JSON_NAME_ADDRESS_1 = "address1"
    internal const val JSON_NAME_ADDRESS_2 = "address2"
    internal const val JSON_NAME_ADDRESS_3 = "address3"
    internal const val JSON_NAME_CITY = "city"
    internal const val JSON_NAME_STATE = "state"
    internal const val JSON_NAME_POSTAL_CODE = "postalCode"
    /**
     * Flat, prefixed spellings of the address fields. Their values differ from the unprefixed
     * "address1", "city" and similar keys above, so the two sets never collide.
     */
    internal const val JSON_NAME_BILLING_ADDRESS_1 = "billingAddress1"
    internal const val JSON_NAME_BILLING_ADDRESS_2 = "billingAddress2"
    internal const val JSON_NAME_BILLING_ADDRESS_3 = "billingAddress3"
    internal const val JSON_NAME_BILLING_CITY = "billingCity"
    internal const val JSON_NAME_BILLING_STATE = "billingState"
    internal const val JSON_NAME_BILLING_POSTAL_CODE = "billingPostalCode"
    internal const val JSON_NAME_BILLING_COUNTRY_CODE = "billingCountryCode"
    internal const val JSON_NAME_CUSTOM_DATA = "customData"
    /**
     * "expiryTimer" and "expiryDescription" are separate from "expiry", "expiryDate",
     * "paymentExpiry" and the month and year keys elsewhere in this object.
     */
    internal const val JSON_NAME_EXPIRY_TIMER = "expiryTimer"
    internal const val JSON_NAME_EXPIRY_DESCRIPTION = "expiryDescription"

    /**
     * The value "apmMcc" is a short form unrelated letter for letter to the constant name; callers
     * are bound to the value, not the name.
     */
    internal const val JSON_NAME_ALTERNATIVE_PAYMENT_METHOD_MULTIPLE_CURRENCY_CONVERSION = "apmMcc"
    internal const val JSON_NAME_MONTHLY_PAYMENT = "monthlyPayment"
    /**
     * Mirrors the billing group: a bare "shipping" key here and "shipping"-prefixed flat keys
     * below, one for each field in the billing set.
     */
    internal const val JSON_NAME_USER_SHIPPING_ADDRESS = "shipping"
    internal const val JSON_NAME_SHIPPING_ADDRESS_1 = "shippingAddress1"
    internal const val JSON_NAME_SHIPPING_ADDRESS_2 = "shippingAddress2"
    internal const val JSON_NAME_SHIPPING_ADDRESS_3 = "shippingAddress3"
    internal const val JSON_NAME_SHIPPING_CITY = "shippingCity"
    internal const val JSON_NAME_SHIPPING_STATE = "shippingState"
    internal const val JSON_NAME_SHIPPING_POSTAL_CODE = "shippingPostalCode"
    internal const val JSON_NAME_SHIPPING_COUNTRY_CODE = "shippingCountryCode"
    internal const val JSON_NAME_PAYMENT_EXPIRY = "paymentExpiry"
    internal const val JSON_NAME_QR_DATA = "qrData"
    internal const val JSON_NAME_BARCODE_DATA = "barcodeData"

    internal const val JSON_NAME_REFERENCE_NO = "referenceNo"
    internal const val JSON_NAME_EXTRAS = "extras"
    internal const val JSON_NAME_PROVIDER = "provider"
    internal const val JSON_NAME_CHANNEL = "channel"
    internal const val JSON_NAME_CUSTOMER_NOTE = "customerNote"
    internal const val JSON_NAME_SHOW_FX_RATE = "showFxRate"
    internal const val JSON_NAME_REMAINDER_CHARGE_AMOUNT = "remainderChargeAmount"
    internal const val JSON_NAME_REMAINDER_CHARGE_MODE = "remainderChargeMode"
    /**
     * The value carries an "ipp" prefix, so it never matches the plain "additionalInfo" of
     * JSON_NAME_ADDITIONAL_INFO.
     */
    internal const val JSON_NAME_INSTALLMENT_PLAN_ADDITIONAL_INFO = "ippAdditionalInfo"
    internal const val JSON_NAME_PAY_LATER_PERIOD = "payLaterPeriod"
    internal const val JSON_NAME_PROVIDER_ID = "providerID"
    internal const val JSON_NAME_ACCOUNT_AUTH_DATA = "accountAuthData"
    internal const val JSON_NAME_REDEEM_AMOUNT = "redeemAmount"
    internal const val JSON_NAME_REWARDS = "rewards"
    internal const val JSON_NAME_TERMS_CONSENT = "termsConsent"
    internal const val JSON_NAME_REFERENCE_ID = "referenceID"
    internal const val JSON_NAME_PROVIDER_NAME = "providerName"
    internal const val JSON_NAME_PROVIDER_TYPE = "providerType"
    internal const val JSON_NAME_LOYALTY_POINTS = "loyaltyPoints"
    internal const val JSON_NAME_POINT = "point"
    internal const val JSON_NAME_TOTAL_POINTS = "totalPoints"
    internal const val JSON_NAME_TOTAL_AMOUNT = "totalAmount"
    internal const val JSON_NAME_PAYMENT_SCHEME = "paymentScheme"
    internal const val JSON_NAME_EXPIRY = "expiry"
    internal const val JSON_NAME_CUSTOMER_TOKEN = "customerToken"
    internal const val JSON_NAME_ACCOUNT_TOKENIZATION = "accountTokenization"
    internal const val JSON_NAME_CARD_BRAND = "cardBrand"
    internal const val JSON_NAME_CUSTOMER_TOKEN_ONLY = "customerTokenOnly"
    internal const val JSON_NAME_LEARN_MORE_URL = "learnMoreUrl"
    internal const val JSON_NAME_DISPLAY_TEMPLATE = "displayTemplate"
    internal const val JSON_NAME_FRONTEND_REDIRECT_METHOD = "frontendRedirectMethod"
    internal const val JSON_NAME_FILTER = "filter"
    internal const val JSON_NAME_ISSUED_DATE = "issuedDate"
    internal const val JSON_NAME_RESPONSE_CODE = "responseCode"
    internal const val JSON_NAME_RESPONSE_DESCRIPTION = "responseDescription"

    internal const val JSON_NAME_UI = "ui"
    internal const val JSON_NAME_LOG = "log"
    internal const val JSON_NAME_API_ENVIRONMENT = "apiEnvironment"
    internal const val JSON_NAME_API_ENVIRONMENT_URL = "apiEnvironmentUrl"
    /**
     * The _IDENTICAL constants are lowercase-d twins of capital-D keys: "clientId" for "clientID",
     * "recipientId", "referenceId", "providerId" and "fxRateId". Each pair holds two distinct
     * strings, and choosing the wrong one silently misses under case-sensitive comparison.
     */
    internal const val JSON_NAME_CLIENT_ID_IDENTICAL = "clientId"
    internal const val JSON_NAME_PAYMENT_RECIPIENT_ID_IDENTICAL = "recipientId"
    internal const val JSON_NAME_REFERENCE_ID_IDENTICAL = "referenceId"
    internal const val JSON_NAME_PROVIDER_ID_IDENTICAL = "providerId"
    /**
     * "expiryMonth" and "expiryYear" are split fields, separate from the single "expiryDate" and
     * "expiry" keys above.
     */
    internal const val JSON_NAME_EXPIRY_MONTH = "expiryMonth"
    internal const val JSON_NAME_EXPIRY_YEAR = "expiryYear"
    internal const val JSON_NAME_BANK = "bank"
    internal const val JSON_NAME_COUNTRY = "country"
    /**
     * These values carry an "installment" prefix, so they are distinct from "interestType" and
     * "payLaterPeriod" above.
     */
    internal const val JSON_NAME_INSTALLMENT_INTEREST_TYPE = "installmentInterestType"
    internal const val JSON_NAME_INSTALLMENT_PAY_LATER_PERIOD = "installmentPayLaterPeriod"
    internal const val JSON_NAME_FX_RATE_ID_IDENTICAL = "fxRateId"
    /**
     * Split month and year keys alongside the single "issuedDate" key above, following the same
     * pattern as the expiry pair.
     */
    internal const val JSON_NAME_ISSUED_MONTH = "issuedMonth"
    internal const val JSON_NAME_ISSUED_YEAR = "issuedYear"

    /**
     * The "Info" counterparts of "merchantDetails" and "transactionDetails"; each is its own key.
     */
    internal const val JSON_NAME_MERCHANT_INFO = "merchantInfo"
    internal const val JSON_NAME_TRANSACTION_INFO = "transactionInfo"
    internal const val JSON_NAME_PRODUCT_DESCRIPTION = "productDescription"
    internal const val JSON_NAME_CAPABILITIES = "capabilities"

    // SharedPreference
    internal const val PREFERENCE_KEY_CLIENT_ID = "PGW_SDK_CLIENT_ID"
    /**
     * An HTTP header name rather than a preference key, despite sitting under the comment above.
     * By the HTTP standard, header field names compare case-insensitively, unlike the
     * case-sensitive JSON keys in this object.
     */
    internal const val HTTP_HEADER_API_TYPE = "X-PGW-API-Type"
}
