/*
 * Represents the reply to a cancel-transaction request and has no fields of its own beyond those
 * inherited from BaseTransactionResultResponse and BaseResponse. fromJson calls the private parse,
 * which lets BaseTransactionResultResponse.parseInto fill the channel, invoice, result and expiry
 * fields and then the response code and description.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * Cancel transaction response
 */
public final class CancelTransactionResponse extends BaseTransactionResultResponse implements Parcelable, JsonConvertible {

    /**
     * Default constructor.
     */
    public CancelTransactionResponse() {
    }

    /**
     * The result is always a non-null instance: an exception while building the JsonModel or
     * parsing is swallowed, and an instance with unset fields is returned.
     */
    private static CancelTransactionResponse parse(final String jsonRaw) {
        CancelTransactionResponse result = new CancelTransactionResponse();
        try {
            JsonModel json = new JsonModel(jsonRaw);
            BaseTransactionResultResponse.parseInto(json, result);
        } catch (Exception e) {
            // do nothing
        }
        return result;
    }

    @Override
    public String toJson() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Only the inherited fields are written; the Parcel constructor's super(in) reads them
        // back in the same order.
        super.writeToParcel(dest, flags);
    }

    /**
     * Default Parcelable constructor.
     *
     * @param in the Parcel in
     */
    protected CancelTransactionResponse(final Parcel in) {
        super(in);
    }

    public static final Creator<CancelTransactionResponse> CREATOR = new Creator<CancelTransactionResponse>() {
        @Override
        public CancelTransactionResponse createFromParcel(final Parcel in) {
            return new CancelTransactionResponse(in);
        }

        @Override
        public CancelTransactionResponse[] newArray(final int size) {
            return new CancelTransactionResponse[size];
        }
    };

    @Override
    public Object fromJson(String jsonString) {
        return parse(jsonString);
    }
}
