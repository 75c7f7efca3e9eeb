package com.garrovo.pgw.sdk.android.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Represents the billing address of a user.
 */
@Serializable
@Parcelize
class UserBillingAddress() : BaseUserAddress()
