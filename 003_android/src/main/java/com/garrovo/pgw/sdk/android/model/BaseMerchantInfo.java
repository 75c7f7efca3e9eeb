/*
 * Package-private base holding six merchant text fields. populate fills them from a JsonModel with
 * empty-string fallbacks, and the getters expose them. writeToParcel and the Parcel constructor
 * move the fields through a Parcel in one fixed order, so subclasses can chain to them via super.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonModel;

class BaseMerchantInfo
        implements Parcelable {

    /**
     * The assignments run in field order inside one try block. An exception partway through leaves
     * the earlier fields set and the later ones null. An absent key gets the "" fallback passed
     * here.
     */
    protected static void populate(JsonModel json, BaseMerchantInfo merchantInfo) {
        try {
            merchantInfo.id = json.optString("id", "");
            merchantInfo.name = json.optString("name", "");
            merchantInfo.address = json.optString("address", "");
            merchantInfo.email = json.optString("email", "");
            merchantInfo.logoUrl = json.optString("logoUrl", "");
            merchantInfo.bannerUrl = json.optString("bannerUrl", "");
        } catch(Exception e) {
        }
    }

    private String id, name, address, email, logoUrl, bannerUrl;


    public BaseMerchantInfo() {}

    public String getId()
    {

        return id;
    }

    public String getName()
    {

        return name;
    }

    public String getAddress()
    {

        return address;
    }

    public String getEmail()
    {

        return email;
    }

    public String getLogoUrl()
    {

        return logoUrl;
    }

    public String getBannerUrl()
    {

        return bannerUrl;
    }


    // Implements Parcelable --------------------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The six strings are written in the same order the Parcel constructor reads them. Because
        // all of them are strings, a mismatch would not fail; it would shift values into the wrong
        // fields, such as name landing in id.
        out.writeString(id);
        out.writeString(name);
        out.writeString(address);
        out.writeString(email);
        out.writeString(logoUrl);
        out.writeString(bannerUrl);
    }

    protected BaseMerchantInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        address = in.readString();
        email = in.readString();
        logoUrl = in.readString();
        bannerUrl = in.readString();
    }

    public static final Creator<BaseMerchantInfo> CREATOR = new Creator<BaseMerchantInfo>() {
        @Override
        public BaseMerchantInfo createFromParcel(Parcel in) {
            return new BaseMerchantInfo(in);
        }

        @Override
        public BaseMerchantInfo[] newArray(int size) {
            return new BaseMerchantInfo[size];
        }
    };
}
