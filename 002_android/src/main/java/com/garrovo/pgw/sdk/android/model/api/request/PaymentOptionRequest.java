/*
 * Builds the JSON body for a payment option request from a payment token. toJson writes version,
 * paymentToken, and the merchant ID read from PGWSDK at the time toJson runs. If anything throws
 * while building, it returns the empty string instead.
 */
package com.garrovo.pgw.sdk.android.model.api.request;

import com.garrovo.pgw.sdk.android.core.PGWSDK;
import com.garrovo.pgw.sdk.android.core.api.retrofit.json.JsonParser;
import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.model.Constants;

public final class PaymentOptionRequest extends BaseRequest implements JsonParser {

    private String mPaymentToken;

    @Override
    public String toJson() {
        String jsonStr = "";
        try {
            JsonModel model = new JsonModel();
            model.put(Constants.JSON_NAME_VERSION, getVersion());
            model.put(Constants.JSON_NAME_PAYMENT_TOKEN, mPaymentToken);
            model.put(Constants.JSON_NAME_MERCHANT_ID, PGWSDK.getInstance().getMerchantID());

            jsonStr = model.toString();
        } catch (Exception e) {

        }
        return jsonStr;
    }

    @Override
    public Object fromJson(String json) {
        return null;
    }

    /**
     * The token may be left unset; toJson still runs and passes null to JsonModel.put.
     */
    public void setPaymentToken(String token) {
        mPaymentToken = token;
    }

}
