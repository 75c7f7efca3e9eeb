/*
 * Declares a serializable, parcelable subtype of BaseMerchantInfo that inherits every property and
 * adds none.
 */
package com.garrovo.pgw.sdk.android.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class MerchantAdditionalInfo : BaseMerchantInfo(){

    companion object
}
