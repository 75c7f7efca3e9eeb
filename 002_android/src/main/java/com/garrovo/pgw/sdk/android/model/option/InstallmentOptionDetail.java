package com.garrovo.pgw.sdk.android.model.option;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.helper.JsonHelper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;
import com.garrovo.pgw.sdk.android.json.JsonModel;

import java.util.ArrayList;

/**
 * <p>
 * InstallmentOptionDetail object.
 * </p>
 * <p>
 * This object used for hold installment payment method detail.
 * </p>
 */
public final class InstallmentOptionDetail implements Parcelable, JsonParser {

    /**
     * Property map<br>
     *
     * <ul>
     *      <li>mBanks = banks</li>
     * </ul>
     *
     */

    private ArrayList<Bank> mBanks;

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
     * Returns the {@link InstallmentOptionDetail} from json.
     *
     * @param jsonString installment payment method option json string.
     * @return the {@link InstallmentOptionDetail} from json.
     */
    @Override
    public Object fromJson(String jsonString) {
        JsonHelper jsonHelper = new JsonHelper();
        // A new instance is returned and the receiver is untouched. The result is never null.
        InstallmentOptionDetail object = new InstallmentOptionDetail();
        // If parsing throws, mBanks stays null.
        try {
            JsonModel json = new JsonModel(jsonString);
            // Each element of "banks" is built as a Bank.
            object.mBanks = jsonHelper.parseJSONArray(json.optJSONArray("banks"), mBanks, Bank.class);
        } catch (Exception e) {}
        return object;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay paired with createTypedArrayList(Bank.CREATOR) on the read side. Any change to
        // Bank's parcel layout changes this one too.
        dest.writeTypedList(this.mBanks);
    }

    public InstallmentOptionDetail() {
    }

    protected InstallmentOptionDetail(Parcel in) {
        // A null bank list written above reads back as null.
        this.mBanks = in.createTypedArrayList(Bank.CREATOR);
    }

    public static final Parcelable.Creator<InstallmentOptionDetail> CREATOR = new Parcelable.Creator<InstallmentOptionDetail>() {
        @Override
        public InstallmentOptionDetail createFromParcel(Parcel source) {
            return new InstallmentOptionDetail(source);
        }

        @Override
        public InstallmentOptionDetail[] newArray(int size) {
            return new InstallmentOptionDetail[size];
        }
    };

    /**
     * Returns the installment banks.
     *
     * @return the installment banks.
     */
    public ArrayList<Bank> getBanks() {
        return mBanks;
    }
}
