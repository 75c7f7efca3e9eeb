package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * The type Payment option detail request.
 */
public final class PaymentOptionDetailRequest extends BaseRequest implements Parcelable, JsonConvertible {
    
    /**
     * The constant CREATOR.
     */
    public static final Creator<PaymentOptionDetailRequest> CREATOR = new Creator<PaymentOptionDetailRequest>() {

        @Override
        public PaymentOptionDetailRequest[] newArray(int size) {

            return new PaymentOptionDetailRequest[size];
        }

        @Override
        public PaymentOptionDetailRequest createFromParcel(Parcel in) {

            return new PaymentOptionDetailRequest(in);
        }
    };
    private String paymentToken;
    private String categoryCode;
    private String groupCode;
    
    /**
     * Category and group codes start as empty strings, so toJson sends "" for them when the
     * setters are never called.
     */
    private PaymentOptionDetailRequest() {
        this.categoryCode = "";
        this.groupCode = "";
    }

    /**
     * Instantiates a new Payment option detail request.
     *
     * @param paymentToken the payment token
     */
    public PaymentOptionDetailRequest(String paymentToken) {
        // Runs the private constructor first so the empty-string defaults are in place before the
        // token is set.
        this();
        this.paymentToken = paymentToken;
    }

    /**
     * Writes paymentToken, then the base request fields, then categoryCode and groupCode. Any
     * exception yields an empty string.
     */
    @Override
    public String toJson() {
        String jsonString = "";
        try {
            JsonModel json = new JsonModel();
            json.put("paymentToken", this.paymentToken);
            this.writeJson(json);
            json.put("categoryCode", this.categoryCode);
            json.put("groupCode", this.groupCode);
            jsonString = json.toString();
        } catch (Exception ignore) {
        }
        return jsonString;
    }

    @Override
    public Object parse(String jsonString) {
        return null;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Order is base fields, paymentToken, categoryCode, groupCode. The Parcel constructor must
     * read in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.paymentToken);
        dest.writeString(this.categoryCode);
        dest.writeString(this.groupCode);
    }
    
    /**
     * Instantiates a new Payment option detail request.
     *
     * @param in the in
     */
    protected PaymentOptionDetailRequest(Parcel in) {
        super(in);
        this.paymentToken = in.readString();
        this.categoryCode = in.readString();
        this.groupCode = in.readString();
    }

    /**
     * Sets category code.
     *
     * @param categoryCode the category code
     */
    public void setCategoryCode(String categoryCode) {
        // Passing null here replaces the empty-string default.
        this.categoryCode = categoryCode;
    }

    /**
     * Gets category code.
     *
     * @return the category code
     */
    public String getCategoryCode() {
        return categoryCode;
    }

    /**
     * Sets group code.
     *
     * @param groupCode the group code
     */
    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    /**
     * Gets group code.
     *
     * @return the group code
     */
    public String getGroupCode() {
        return groupCode;
    }
}
