/*
 * Gathers, as string constants, the JSON member names that the model parsers pass to JsonModel
 * lookups, two default JSON texts for absent members, and one shared-preferences key.
 * ExchangeRate, FXRate and InstallmentPlan read their fields through these names, so changing a
 * value here changes which member every such parser looks for at once. The values must match the
 * member names exactly as the JSON spells them; the Java constant names only label them.
 */
package com.garrovo.pgw.sdk.android.model;

/**
 * Every field is a static final String with a literal initializer, so it is a compile-time
 * constant that javac inlines into the classes using it; after a value changes, those classes must
 * be recompiled too or they keep the old text.
 */
public final class Constants {

	//-----------------------------------------------------------------------------------------------------------------
	// JSON parsing constants

	public static final String JSON_DEFAULT_EMPTY_OBJECT = "{}";
	/**
	 * With the "{}" default just above, these are fallback texts for optString: ExchangeRate
	 * passes "{}" for each nested rate member, so an absent member still hands its sub-parser an
	 * empty object to parse instead of null, and "[]" is the matching text for array-valued
	 * members.
	 */
	public static final String JSON_DEFAULT_EMPTY_ARRAY = "[]";


	public static final String JSON_NAME_PAYMENT_TOKEN = "paymentToken";

	/**
	 * Short generic keys such as "name", "code" and "id" are shared by several models; FXRate
	 * reads "name" and "id" with "" as the default when the member is absent.
	 */
	public static final String JSON_NAME_NAME = "name";
	public static final String JSON_NAME_CODE = "code";
	public static final String JSON_NAME_ICON_URL = "iconUrl";
	/**
	 * FXRate reads "amount" as a String, not a number, so the text from the JSON is kept as sent
	 * and no conversion to double happens.
	 */
	public static final String JSON_NAME_AMOUNT = "amount";
	/**
	 * Read by both FXRate and InstallmentPlan, each defaulting to "" when the member is absent.
	 */
	public static final String JSON_NAME_CURRENCY_CODE = "currencyCode";
	public static final String JSON_NAME_DESCRIPTION = "description";
	public static final String JSON_NAME_MERCHANT_DETAILS = "merchantDetails";
	public static final String JSON_NAME_PAYMENT_CHANNELS = "paymentChannels";
	public static final String JSON_NAME_TRANSACTION_DETAILS = "transactionDetails";
	public static final String JSON_NAME_ID = "id";
	public static final String JSON_NAME_ADDRESS = "address";
	public static final String JSON_NAME_EMAIL = "email";
	/**
	 * Distinct from "period" further down: InstallmentPlan reads its month count from "period",
	 * not from this key.
	 */
	public static final String JSON_NAME_INSTALLMENT_PERIOD = "installmentPeriod";
	public static final String JSON_NAME_MOBILE_NO = "mobileNo";
	public static final String JSON_NAME_SECURITY_CODE = "securityCode";
	public static final String JSON_NAME_CARD_TYPES = "cardTypes";
	public static final String JSON_NAME_RESP_CODE = "respCode";
	public static final String JSON_NAME_RESP_DESC = "respDesc";
	public static final String JSON_NAME_TERMS = "terms";
	public static final String JSON_NAME_LOGO_URL = "logoUrl";
	public static final String JSON_NAME_PROMO_URL = "promoUrl";
	public static final String JSON_NAME_PLANS = "plans";
	/**
	 * InstallmentPlan reads "interestType" as a String, and the rate key below plus the two
	 * monthly keys as doubles, each defaulting to 0 when absent.
	 */
	public static final String JSON_NAME_INTEREST_TYPE = "interestType";
	public static final String JSON_NAME_INTEREST_RATE = "interestRate";
	public static final String JSON_NAME_MONTHLY_AMOUNT = "monthlyAmount";
	public static final String JSON_NAME_MONTHLY_INTEREST = "monthlyInterest";
	public static final String JSON_NAME_LABEL = "label";
	public static final String JSON_NAME_PREFIXES = "prefixes";
	public static final String JSON_NAME_CHANNELS = "channels";
	public static final String JSON_NAME_TYPE = "type";
	public static final String JSON_NAME_AGENT_CODE = "agentCode";
	public static final String JSON_NAME_AGENT_CHANNEL_CODE = "agentChannelCode";
	public static final String JSON_NAME_CHANNEL_CODE = "channelCode";
	/**
	 * Read with optInt by InstallmentPlan, so an absent member yields 0.
	 */
	public static final String JSON_NAME_PERIOD = "period";
	public static final String JSON_NAME_SECURE_PAY_TOKEN = "securePayToken";
	public static final String JSON_NAME_INVOICE_NO = "invoiceNo";
	/**
	 * Upper-case "ID" here, unlike "id" above; the same casing appears in serviceID, checkoutID,
	 * cartID, recipientID and fxRateID, and must be kept as written.
	 */
	public static final String JSON_NAME_CLIENT_ID = "clientID";
	public static final String JSON_NAME_LOCALE = "locale";
	/**
	 * Read by FXRate and InstallmentPlan with a default of 0; both classes order their instances
	 * by this number in compareTo, so entries lacking it tie at 0.
	 */
	public static final String JSON_NAME_SEQUENCE_NO = "sequenceNo";
	public static final String JSON_NAME_DEFAULT = "default";
	public static final String JSON_NAME_BANNER_URL = "bannerUrl";
	public static final String JSON_NAME_INTERVAL = "interval";
	public static final String JSON_NAME_COUNT = "count";
	public static final String JSON_NAME_CHARGE_NEXT_DATE = "chargeNextDate";
	public static final String JSON_NAME_CHARGE_ON_DATE = "chargeOnDate";
	public static final String JSON_NAME_RECURRING = "recurring";
	public static final String JSON_NAME_CHANNEL_CATEGORIES = "channelCategories";
	public static final String JSON_NAME_GROUPS = "groups";
	public static final String JSON_NAME_PAYMENT = "payment";
	/**
	 * FXRate reads this key as a double defaulting to 0; it is not the "fxRates" key below, which
	 * names a separate member.
	 */
	public static final String JSON_NAME_FX = "fx";
	/**
	 * Read by ExchangeRate for its MultipleCurrencyPricing part; the JSON member name is the short
	 * "mcp", not the constant's longer name.
	 */
	public static final String JSON_NAME_MULTIPLE_CURRENCY_PRICING = "mcp";
	/**
	 * Read by ExchangeRate for its DynamicCurrencyConversion part, the second of its three
	 * lookups.
	 */
	public static final String JSON_NAME_DYNAMIC_CURRENCY_CONVERSION = "dcc";
	public static final String JSON_NAME_ACTIVE = "active";
	public static final String JSON_NAME_CONFIGURATION = "configuration";
	public static final String JSON_NAME_CATEGORY_CODE = "categoryCode";
	public static final String JSON_NAME_GROUP_CODE = "groupCode";
	public static final String JSON_NAME_TOKENIZE = "tokenize";
	public static final String JSON_NAME_TOKENIZE_ONLY = "tokenizeOnly";
	public static final String JSON_NAME_FACEBOOK = "facebook";
	/**
	 * Camel-cased with a capital A; the lookup text must keep that casing.
	 */
	public static final String JSON_NAME_WHATSAPP = "whatsApp";
	public static final String JSON_NAME_LINE = "line";
	public static final String JSON_NAME_NOTIFICATION = "notification";
	public static final String JSON_NAME_EXPIRY_DATE = "expiryDate";
	public static final String JSON_NAME_PIN = "pin";
	public static final String JSON_NAME_LUHN = "luhn";
	public static final String JSON_NAME_CARD_NO = "cardNo";
	public static final String JSON_NAME_REGEX = "regex";
	public static final String JSON_NAME_VALIDATION = "validation";
	public static final String JSON_NAME_CURRENCY_CODES = "currencyCodes";
	public static final String JSON_NAME_SERVICE_ID = "serviceID";
	public static final String JSON_NAME_ITEM_TOTAL_PRICE = "itemTotalPrice";
	public static final String JSON_NAME_SHIPPING_PRICE = "shippingPrice";
	public static final String JSON_NAME_TAX = "tax";
	public static final String JSON_NAME_TOTAL_PRICE = "totalPrice";
	public static final String JSON_NAME_BRANDS = "brands";
	public static final String JSON_NAME_SAMSUNG_PAY = "samsungPay";
	public static final String JSON_NAME_ACCOUNT_NO = "accountNo";
	public static final String JSON_NAME_MASTERPASS = "masterpass";
	public static final String JSON_NAME_CHECKOUT_ID = "checkoutID";
	public static final String JSON_NAME_CART_ID = "cartID";
	public static final String JSON_NAME_SUPPRESS_3DS = "suppress3DS";
	public static final String JSON_NAME_SUPPRESS_CVC2 = "suppressCVC2";
	public static final String JSON_NAME_NETWORKS = "networks";
	public static final String JSON_NAME_BANK = "bank";
	public static final String JSON_NAME_COUNTRY = "country";
	public static final String JSON_NAME_TOKEN = "token";
	public static final String JSON_NAME_DATA = "data";
	public static final String JSON_NAME_STATUS = "status";
	public static final String JSON_NAME_CARD_TOKENS = "cardTokens";
	public static final String JSON_NAME_BIN = "bin";
	public static final String JSON_NAME_EXPIRE = "expire";
	public static final String JSON_NAME_FX_RATES = "fxRates";
	public static final String JSON_NAME_PREFERENCE = "preference";
	public static final String JSON_NAME_USER = "user";
	public static final String JSON_NAME_INITIALIZATION = "initialization";
	/**
	 * The three JSON_NAME_PAYMENT_ constants starting here carry a prefix that their values lack:
	 * the member names looked up are just "platform", "recipientID" and "recipientName".
	 */
	public static final String JSON_NAME_PAYMENT_PLATFORM = "platform";
	public static final String JSON_NAME_PAYMENT_RECIPIENT_ID = "recipientID";
	public static final String JSON_NAME_PAYMENT_RECIPIENT_NAME = "recipientName";
	public static final String JSON_NAME_ADDITIONAL_INFO = "additionalInfo";
	public static final String JSON_NAME_PAYMENT_RESULT_DETAILS = "paymentResultDetails";
	public static final String JSON_NAME_REDIRECT_IMMEDIATELY = "redirectImmediately";
	public static final String JSON_NAME_AUTO_REDIRECT = "autoRedirect";
	public static final String JSON_NAME_AUTO_REDIRECT_TIMER = "autoRedirectTimer";
	public static final String JSON_NAME_FRONTEND_RETURN_URL = "frontendReturnUrl";
	public static final String JSON_NAME_FRONTEND_RETURN_DATA = "frontendReturnData";
	public static final String JSON_NAME_RESPONSE_RETURN_URL = "responseReturnUrl";
	public static final String JSON_NAME_MOBILE_NO_PREFIX = "mobileNoPrefix";
	public static final String JSON_NAME_ADDITIONAL = "additional";
	public static final String JSON_NAME_INPUT = "input";
	public static final String JSON_NAME_INFO = "info";
	public static final String JSON_NAME_TOTAL_CHANNEL = "totalChannel";
	public static final String JSON_NAME_CARD_TOKEN_ONLY = "cardTokenOnly";
	public static final String JSON_NAME_CARD_BANK = "cardBank";
	public static final String JSON_NAME_CARD_COUNTRY = "cardCountry";
	public static final String JSON_NAME_CARD_TOKENIZE = "cardTokenize";
	public static final String JSON_NAME_QR_TYPE = "qrType";
	public static final String JSON_NAME_FX_RATE_ID = "fxRateID";
	public static final String JSON_NAME_IS_DOWN = "isDown";
	public static final String JSON_NAME_IMMEDIATE_PAYMENT = "immediatePayment";
	public static final String JSON_NAME_MIN = "min";
	public static final String JSON_NAME_MAX = "max";
	public static final String JSON_NAME_FALLBACK_DATA = "fallbackData";
	public static final String JSON_NAME_DATE_TIME = "dateTime";
	public static final String JSON_NAME_PROVIDER_CODE = "providerCode";
	public static final String JSON_NAME_COUNTRY_CODE = "countryCode";
	public static final String JSON_NAME_QUANTITY = "quantity";
	public static final String JSON_NAME_PRICE = "price";
	public static final String JSON_NAME_PAYMENT_ITEMS = "paymentItems";
	public static final String JSON_NAME_USER_DETAILS = "userDetails";
	/**
	 * Named as a billing address, but the value is only "billing"; the keys address1 to postalCode
	 * that follow are separate plain names.
	 */
	public static final String JSON_NAME_USER_BILLING_ADDRESS = "billing";
	public static final String JSON_NAME_ADDRESS_1 = "address1";
	public static final String JSON_NAME_ADDRESS_2 = "address2";
	public static final String JSON_NAME_ADDRESS_3 = "address3";
	public static final String JSON_NAME_CITY = "city";
	public static final String JSON_NAME_STATE = "state";
	public static final String JSON_NAME_POSTAL_CODE = "postalCode";
	/**
	 * Flat billing-prefixed versions of the address keys above; both sets exist side by side, so
	 * the caller picks whichever matches the JSON being read or built.
	 */
	public static final String JSON_NAME_BILLING_ADDRESS_1 = "billingAddress1";
	public static final String JSON_NAME_BILLING_ADDRESS_2 = "billingAddress2";
	public static final String JSON_NAME_BILLING_ADDRESS_3 = "billingAddress3";
	public static final String JSON_NAME_BILLING_CITY = "billingCity";
	public static final String JSON_NAME_BILLING_STATE = "billingState";
	public static final String JSON_NAME_BILLING_POSTAL_CODE = "billingPostalCode";
	public static final String JSON_NAME_BILLING_COUNTRY_CODE = "billingCountryCode";
	public static final String JSON_NAME_CUSTOM_DATA = "customData";
	public static final String JSON_NAME_EXPIRY_TIMER = "expiryTimer";
	public static final String JSON_NAME_EXPIRY_DESCRIPTION = "expiryDescription";
	/**
	 * Read by ExchangeRate for its AlternativePaymentMethodMultipleCurrencyConversion part, the
	 * third and last member it parses; the member name is the short "apmMcc".
	 */
	public static final String JSON_NAME_ALTERNATIVE_PAYMENT_METHOD_MULTIPLE_CURRENCY_CONVERSION = "apmMcc";
	/**
	 * Last JSON key; the preferences key after it names a stored setting, not a JSON member, so it
	 * sits apart and does not share the JSON_NAME_ prefix.
	 */
	public static final String JSON_NAME_MONTHLY_PAYMENT = "monthlyPayment";


	//-----------------------------------------------------------------------------------------------------------------
	// Shared preference name constants/keys

	public static final String PREFERENCE_KEY_CLIENT_ID = "PGW_SDK_CLIENT_ID";
}
