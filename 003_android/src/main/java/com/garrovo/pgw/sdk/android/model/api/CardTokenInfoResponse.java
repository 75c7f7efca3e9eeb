/*
 * Holds a reply carrying a payment token and its card tokens: the response code and description
 * from BaseResponse, the payment token, and a list of CardTokenInfo. fromJson delegates to parse.
 * The Parcel path writes the base strings, then the token, then the typed list, and the Parcel
 * constructor reads them in that order, with super(in) consuming the base strings first.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.model.CardTokenInfo;
import com.garrovo.pgw.sdk.android.util.JsonUtils;

import java.util.ArrayList;

/**
 * Card token info response
 */
public final class CardTokenInfoResponse extends BaseResponse implements Parcelable, JsonConvertible {

    /**
     * The transaction payment token
     */
    private String paymentToken;

    /**
     * The list of {@link CardTokenInfo}
     */
    private ArrayList<CardTokenInfo> cardTokens;

    /**
     * Default constructor.
     */
    public CardTokenInfoResponse() {
    }

    /**
     * Returns a new instance instead of filling this one. The response code and description are
     * read first, so they are kept even when reading the token or the "cardTokens" array later
     * throws, because the exception is swallowed.
     */
    @Override
    public CardTokenInfoResponse parse(final String jsonRaw) {
        new JsonUtils();
        CardTokenInfoResponse result = new CardTokenInfoResponse();
        try {
            JsonModel json = new JsonModel(jsonRaw);
            BaseResponse.parseInto(json, result);
            result.paymentToken = json.optString("paymentToken", "");
            result.cardTokens = JsonUtils.parseObjectList(json.optJSONArray("cardTokens"), cardTokens, CardTokenInfo.class);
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
        super.writeToParcel(dest, flags);
        dest.writeString(paymentToken);
        dest.writeTypedList(cardTokens);
    }

    /**
     * Default Parcelable constructor.
     *
     * @param in the Parcel in
     */
    protected CardTokenInfoResponse(final Parcel in) {
        super(in);
        this.paymentToken = in.readString();
        // CardTokenInfo.CREATOR is needed to rebuild each element that writeTypedList wrote after
        // the payment token.
        this.cardTokens = in.createTypedArrayList(CardTokenInfo.CREATOR);
    }

    public static final Creator<CardTokenInfoResponse> CREATOR = new Creator<CardTokenInfoResponse>() {
        @Override
        public CardTokenInfoResponse createFromParcel(final Parcel in) {
            return new CardTokenInfoResponse(in);
        }

        @Override
        public CardTokenInfoResponse[] newArray(final int size) {
            return new CardTokenInfoResponse[size];
        }
    };

    public String getPaymentToken() {
        return paymentToken;
    }

    public ArrayList<CardTokenInfo> getCardTokens() {
        return cardTokens;
    }

    public Object fromJson(String jsonString) {
        return parse(jsonString);
    }
}
