/*
 * Models a loyalty-point redemption whose provider, account and auth strings have setters that
 * turn null into an empty string. Parcelling goes through JSONHelper: writeToParcel stores the
 * whole object as one JSON string and CREATOR decodes that string back into a new instance, so
 * both sides rely on the same JSON form.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcel
import android.os.Parcelable
import com.garrovo.pgw.sdk.android.helper.JSONHelper
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
class LoyaltyPoint() : Parcelable {
    /**
     * When decoding, either key spelling fills the provider.
     */
    @JsonNames("providerID", "providerId")
    var providerId: String? = ""
        set(value) {
            field = value ?: ""
        }
    var accountNo: String? = ""
        set(value) {
            field = value ?: ""
        }
    var accountAuthData: String? = ""
        set(value) {
            field = value ?: ""
        }
    var redeemAmount: Double = 0.0
    var rewards = ArrayList<LoyaltyPointReward>()
    val paymentScheme: String = ""

    init {
        providerId = providerId ?: ""
        accountNo = accountNo ?: ""
        accountAuthData = accountAuthData ?: ""
        // Calling sort here requires LoyaltyPointReward to be Comparable.
        rewards.sort()
    }

    override fun describeContents(): Int = 0

    // The point is parcelled as its JSON, so every field and reward comes back.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(JSONHelper.toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyPoint> = object : Parcelable.Creator<LoyaltyPoint> {
            override fun createFromParcel(parcel: Parcel): LoyaltyPoint {
                // Reads back the single string that writeToParcel put in the parcel.
                return JSONHelper.fromJson(parcel.readString(), LoyaltyPoint::class.java)
            }
            override fun newArray(size: Int): Array<LoyaltyPoint?> {
                return arrayOfNulls(size)
            }
        }
    }
}
