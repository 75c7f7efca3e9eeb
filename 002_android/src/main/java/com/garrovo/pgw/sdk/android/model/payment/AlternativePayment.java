/*
 * Holds the buyer and channel details for a non-card payment and turns them into two forms: a JSON
 * object with five string keys, and a Parcel for passing between Android components. Setters fill
 * the fields in any order, and toJson and writeToParcel read them as they stand. The JSON key for
 * the mobile number is mobileNo, not the field's own name.
 */
package com.garrovo.pgw.sdk.android.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;

public final class AlternativePayment implements Parcelable, JsonParser {

    private String mAgentCode;
    private String mChannelCode;
    private String mName;
    private String mEmail;
    private String mMobileNumber;

    @Override
    public String toJson() {
        // Stays empty if building or printing the model throws, so callers get an empty string
        // instead of an exception.
        String json = "";

        try {

            JsonModel jsonModel = new JsonModel();
            jsonModel.put("agentCode", mAgentCode);
            jsonModel.put("channelCode", mChannelCode);
            jsonModel.put("name", mName);
            jsonModel.put("email", mEmail);
            jsonModel.put("mobileNo", mMobileNumber);

            json = jsonModel.toString();

        } catch (Exception ex) {

        }

        return json;
    }

    @Override
    public Object fromJson(String strJson) {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the Parcel format: the Parcel constructor reads the same five
        // strings in the same order, and swapping a pair on either side would shift every later
        // value.
        dest.writeString(this.mAgentCode);
        dest.writeString(this.mChannelCode);
        dest.writeString(this.mName);
        dest.writeString(this.mEmail);
        dest.writeString(this.mMobileNumber);
    }

    public AlternativePayment() {
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel; in the shown code only CREATOR
     * calls it.
     */
    protected AlternativePayment(Parcel in) {
        this.mAgentCode = in.readString();
        this.mChannelCode = in.readString();
        this.mName = in.readString();
        this.mEmail = in.readString();
        this.mMobileNumber = in.readString();
    }

    /**
     * Android uses this static field to recreate instances from a Parcel; newArray only allocates,
     * leaving each slot null.
     */
    public static final Parcelable.Creator<AlternativePayment> CREATOR = new Parcelable.Creator<AlternativePayment>() {
        @Override
        public AlternativePayment createFromParcel(Parcel source) {
            return new AlternativePayment(source);
        }

        @Override
        public AlternativePayment[] newArray(int size) {
            return new AlternativePayment[size];
        }
    };

    public String getAgentCode() {
        return mAgentCode;
    }

    public void setAgentCode(String agentCode) {
        this.mAgentCode = agentCode;
    }

    public String getChannelCode() {
        return mChannelCode;
    }

    public void setChannelCode(String channelCode) {
        this.mChannelCode = channelCode;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public String getMobileNumber() {
        return mMobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mMobileNumber = mobileNumber;
    }
}
