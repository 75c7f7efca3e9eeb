package com.garrovo.pgw.sdk.android.model.option;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * <p>
 * MerchantDetail object.
 * </p>
 * <p>
 * This object used for hold merchant detail.
 * </p>
 */
public final class MerchantDetail implements Parcelable, JsonParser {
    /**
     * Property map<br>
     *
     * <ul>
     *      <li>mName = merchantName</li>
     *      <li>mAddress = address</li>
     *      <li>mIconUrl = iconUrl</li>
     *      <li>mEmail = email</li>
     * </ul>
     *
     */

    private String mName;
    private String mAddress;
    private String mIconUrl;
    private String mEmail;

    /**
     * Returns a json string.
     *
     * @return a json string.
     */
    @Override
    public String toJson() {
        return null;
    }

    /**
     * Returns the {@link MerchantDetail} from json.
     *
     * @param jsonString merchant detail json string.
     * @return the {@link MerchantDetail} from json.
     */
    @Override
    public Object fromJson(String jsonString) {
        // A new instance is returned and the receiver is untouched. The result is never null.
        MerchantDetail object = new MerchantDetail();
        // If parsing throws, the remaining fields stay null rather than taking the "" default.
        try {
            JsonModel json = new JsonModel(jsonString);
            // The JSON key here is "merchantName", not "name" as in Channel and CardType.
            object.mName = json.optString("merchantName", "");
            object.mAddress = json.optString("address", "");
            object.mIconUrl = json.optString("iconUrl", "");
            object.mEmail = json.optString("email", "");
        } catch (Exception e) {}
        return object;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order name, address, iconUrl, email must match the Parcel constructor. All four are
        // Strings, so a swap reads back silently into the wrong fields.
        dest.writeString(this.mName);
        dest.writeString(this.mAddress);
        dest.writeString(this.mIconUrl);
        dest.writeString(this.mEmail);
    }

    public MerchantDetail() {
    }

    protected MerchantDetail(Parcel in) {
        this.mName = in.readString();
        this.mAddress = in.readString();
        this.mIconUrl = in.readString();
        this.mEmail = in.readString();
    }

    public static final Parcelable.Creator<MerchantDetail> CREATOR = new Parcelable.Creator<MerchantDetail>() {
        @Override
        public MerchantDetail createFromParcel(Parcel source) {
            return new MerchantDetail(source);
        }

        @Override
        public MerchantDetail[] newArray(int size) {
            return new MerchantDetail[size];
        }
    };

    /**
     * Returns the merchant name.
     *
     * @return the merchant name.
     */
    public String getName() {
        return mName;
    }

    /**
     * Returns the merchant address.
     *
     * @return the merchant address.
     */
    public String getAddress() {
        return mAddress;
    }

    /**
     * Returns the merchant icon url.
     *
     * @return the merchant icon url.
     */
    public String getIconUrl() {
        return mIconUrl;
    }

    /**
     * Returns the merchant email.
     *
     * @return the merchant email.
     */
    public String getEmail() {
        return mEmail;
    }
}
