/*
 * Holds the QR data, barcode data and reference number that come with a transaction result. It is
 * built from a JSON string through fromJson or parse, and is passed between Android components as
 * a Parcel. toJson returns null, so in this code the type is only read from JSON, never written to
 * it.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObject;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;

/**
 * Transaction Result Additional Info
 */
public final class TransactionResultAdditionalInfo implements Parcelable, JsonConvertible {

    private String qrData;
    private String barcodeData;

    private String referenceNo;

    /**
     * Android calls this to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<TransactionResultAdditionalInfo> CREATOR = new Creator<TransactionResultAdditionalInfo>() {
        @Override
        public TransactionResultAdditionalInfo createFromParcel(Parcel in) {
            return new TransactionResultAdditionalInfo(in);
        }

        @Override
        public TransactionResultAdditionalInfo[] newArray(int size) {
            return new TransactionResultAdditionalInfo[size];
        }
    };

    public static TransactionResultAdditionalInfo fromJson(String json) {
        TransactionResultAdditionalInfo détails = new TransactionResultAdditionalInfo();

        try {

            JsonObject data = new JsonObject(json);

            // Each key is read with an empty-string fallback, but if the JsonObject constructor
            // throws, all three fields stay null.
            détails.qrData = data.optString("qrData", "");
            détails.barcodeData = data.optString("barcodeData", "");
            détails.referenceNo = data.optString("referenceNo", "");

        } catch (Exception e) {
            // Malformed JSON leaves the remaining fields unset
        }

        return détails;
    }

    public TransactionResultAdditionalInfo() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them (qrData, barcodeData,
     * referenceNo), and the two orders must stay matched.
     */
    protected TransactionResultAdditionalInfo(Parcel in) {
        qrData = in.readString();
        barcodeData = in.readString();
        referenceNo = in.readString();
    }

    @Override
    public String toJson() {
        return null;
    }

    @Override
    public Object parse(String json) {
        // Lets the JSON converter build an instance through the JsonConvertible interface by
        // delegating to the static fromJson.
        return fromJson(json);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(qrData);
        dest.writeString(barcodeData);
        dest.writeString(referenceNo);
    }

    public String getQRData() {
        return qrData;
    }

    public String getBarcodeData() {
        return barcodeData;
    }

    public String getReferenceNo() {
        return referenceNo;
    }
}
