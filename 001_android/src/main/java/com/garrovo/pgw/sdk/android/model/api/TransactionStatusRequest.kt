package com.garrovo.pgw.sdk.android.model.api

import com.garrovo.pgw.sdk.android.helper.JSONHelper

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class TransactionStatusRequest private constructor(): BaseRequest() {
	@SerialName("paymentToken")
	var paymentToken: String? = ""
		/**
		 * The token is set only by the constructors or by JSON parsing.
		 */
		private set

	@SerialName("additionalInfo")
	var additionalInfo = false

	// A null token read from JSON falls back to an empty string
	init {
		if (paymentToken == null) {
			paymentToken = ""
		}
	}

	/**
	 * create a transaction object for check transaction status
	 * or by JSON String @see parse(json: String)
	 * @param paymentToken string, ignored when null
	 */
	constructor(paymentToken: String?): this() {
		// A null argument keeps the empty-string default.
		if (paymentToken != null) {
			this.paymentToken = paymentToken
		}
	}

	/**
	 * parse hands the helper "{}" in place of a null or empty string, so it never receives blank
	 * input.
	 */
	companion object {
		/**
		 * Create transaction object by JSON String
		 * @param json JSON String format. eg: { "paymentToken": "54AZK0SXXXXJF" }
		 * @return transaction status request transaction object
		 */
		@JvmStatic fun parse(json: String? = "{}"): TransactionStatusRequest = JSONHelper.fromJson(
			(if (json?.isEmpty() == false) json else "{}"),
			TransactionStatusRequest::class.java
		)
	}
}
