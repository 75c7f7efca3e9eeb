/*
 * Extends the base transaction fields with agent, channel, interest and installment details read
 * from JSON, and carries everything across Android parcels. parse fills this class's own keys,
 * then hands the same JsonModel and target object to a two-argument parse that this class does not
 * define. Parceling writes and reads the superclass part first, then the eight own fields in one
 * fixed order, so the two methods must stay in step.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;

/**
 * The type Transaction additional info.
 */
public final class TransactionAdditionalInfo extends BaseTransactionInfo
        implements Parcelable, JsonConvertible {

    /**
     * Each field is read from the JSON key of the same name; monthlyPayment is exposed through
     * getMonthlyAmount.
     */
    private String dateTime;
    private String agentCode;
    private String channelCode;
    private String data;
    private String interestType;
    private double interestRate;
    private double monthlyPayment;
    private int installmentPeriod;

    @Override
    public Object decode(String json) {
        // Returns a new object from the static parse; this instance is not filled.
        return parse(json);
    }

    @Override
    public String getDefaultValue() {
        return null;
    }

    /**
     * Parse transaction additional info.
     *
     * @param json the json
     * @return the transaction additional info
     */
    public static TransactionAdditionalInfo parse(String json) {
        TransactionAdditionalInfo transactionAdditionalInfo = new TransactionAdditionalInfo();
        try {
            // An exception anywhere in the try, including inside the two-argument parse, is
            // swallowed, and the partly filled object is returned.
            JsonModel mJsonModel = new JsonModel(json);

            transactionAdditionalInfo.dateTime = mJsonModel.optString("dateTime", "");
            transactionAdditionalInfo.agentCode = mJsonModel.optString("agentCode", "");
            transactionAdditionalInfo.channelCode = mJsonModel.optString("channelCode", "");
            transactionAdditionalInfo.data = mJsonModel.optString("data", "");
            transactionAdditionalInfo.interestType = mJsonModel.optString("interestType", "");
            // Absent numeric keys give 0.0 or 0. For example, JSON holding only "interestRate" as
            // 1.5 yields interestRate 1.5, monthlyPayment 0.0, installmentPeriod 0, and "" for
            // every string field.
            transactionAdditionalInfo.interestRate = mJsonModel.optDouble("interestRate", 0.0);
            transactionAdditionalInfo.monthlyPayment = mJsonModel.optDouble("monthlyPayment", 0.0);
            transactionAdditionalInfo.installmentPeriod = mJsonModel.optInt("installmentPeriod", 0);
            // Runs after the own fields are set, so a failure inside it does not undo them. If an
            // earlier opt call throws, this call is skipped entirely.
            parse(mJsonModel, transactionAdditionalInfo);
        }  catch (Exception ignored) {
        }
        return transactionAdditionalInfo;
    }

    /**
     * Gets date time.
     *
     * @return the date time
     */
    public String getDateTime() {
        return dateTime;
    }

    /**
     * Gets agent code.
     *
     * @return the agent code
     */
    public String getAgentCode() {
        return agentCode;
    }

    /**
     * Gets channel code.
     *
     * @return the channel code
     */
    public String getChannelCode() {
        return channelCode;
    }

    /**
     * Gets data.
     *
     * @return the data
     */
    public String getData() {
        return data;
    }

    /**
     * Gets interest type.
     *
     * @return the interest type
     */
    public String getInterestType() {
        return interestType;
    }

    /**
     * Gets interest rate.
     *
     * @return the interest rate
     */
    public double getInterestRate() {
        return interestRate;
    }

    /**
     * Gets monthly amount.
     *
     * @return the monthly amount
     */
    public double getMonthlyAmount() {
        // Returns the value read from the "monthlyPayment" key.
        return monthlyPayment;
    }

    /**
     * Gets installment period.
     *
     * @return the installment period
     */
    public int getInstallmentPeriod() {
        return installmentPeriod;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first because the Parcel constructor calls super(in) before
        // reading the own fields. The strings, the two doubles and the int that follow must keep
        // this exact order on both sides.
        super.writeToParcel(dest, flags);
        dest.writeString(this.dateTime);
        dest.writeString(this.agentCode);
        dest.writeString(this.channelCode);
        dest.writeString(this.data);
        dest.writeString(this.interestType);
        dest.writeDouble(this.interestRate);
        dest.writeDouble(this.monthlyPayment);
        dest.writeInt(this.installmentPeriod);
    }

    public TransactionAdditionalInfo() {
    }

    protected TransactionAdditionalInfo(Parcel in) {
        // Must come first so it consumes the superclass part written by super.writeToParcel before
        // the own fields are read.
        super(in);
        this.dateTime = in.readString();
        this.agentCode = in.readString();
        this.channelCode = in.readString();
        this.data = in.readString();
        this.interestType = in.readString();
        this.interestRate = in.readDouble();
        this.monthlyPayment = in.readDouble();
        this.installmentPeriod = in.readInt();

    }

    public static final Parcelable.Creator<TransactionAdditionalInfo> CREATOR = new Parcelable.Creator<TransactionAdditionalInfo>() {
        @Override
        public TransactionAdditionalInfo createFromParcel(Parcel source) {
            return new TransactionAdditionalInfo(source);
        }

        @Override
        public TransactionAdditionalInfo[] newArray(int size) {
            return new TransactionAdditionalInfo[size];
        }
    };
}
