/*
 * A transaction-result response that carries only the fields of its base class. JSON comes in
 * through parse, which builds a fresh instance and fills it with parseInto, while toJson yields
 * null. Parcel writing and reading are handed entirely to the base class, so both directions stay
 * in step as long as the base keeps its own order matched.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * Transaction result response
 *
 * @see BaseTransactionResultResponse
 * @see Parcelable
 * @see JsonConvertible
 */
public final class TransactionResultResponse extends BaseTransactionResultResponse implements Parcelable, JsonConvertible {

    @Override
    public final String toJson() {
        return null;
    }

    /**
     * Any parsing failure is swallowed, so callers get a non-null instance with whatever parseInto
     * managed to set before the failure.
     */
    private static TransactionResultResponse fromJson(String json) {
        TransactionResultResponse obj = new TransactionResultResponse();
        try {
            JsonModel jsonModel = new JsonModel(json);
            parseInto(jsonModel, obj);
        } catch (Exception e) {
        }
        return obj;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public TransactionResultResponse() {
    }

    protected TransactionResultResponse(Parcel in) {
        super(in);
    }

    public static final Creator<TransactionResultResponse> CREATOR = new Creator<TransactionResultResponse>() {
        @Override
        public final TransactionResultResponse createFromParcel(Parcel source) {
            return new TransactionResultResponse(source);
        }

        @Override
        public final TransactionResultResponse[] newArray(int size) {
            return new TransactionResultResponse[size];
        }
    };

    /**
     * Delegates to fromJson, so a malformed string produces an instance rather than an exception.
     */
    @Override
    public final Object parse(String json) {
        return TransactionResultResponse.fromJson(json);
    }

}
