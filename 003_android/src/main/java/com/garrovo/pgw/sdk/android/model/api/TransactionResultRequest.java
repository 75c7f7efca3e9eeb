/*
 * Builds the JSON body that asks for a transaction's result: the payment token, a return URL and
 * the payment details, plus the shared BaseRequest fields. toJson picks the return URL through
 * getFromRsc, which reads the API environment and app context from the PGWSDK singleton, so the
 * SDK must already hold its parameters when toJson runs. The payment set through setPayment
 * supplies both the channel code and the payment part of the body. Parcel writes and reads handle
 * the token and then the payment, after the base fields.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.PGWSDK;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonConvertible;
import com.garrovo.pgw.sdk.android.enums.APIEnvironment;
import com.garrovo.pgw.sdk.android.json.JsonModel;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;
import com.garrovo.pgw.sdk.android.util.AppInfo;
import com.garrovo.pgw.sdk.android.util.StringUtils;

import java.util.ArrayList;

/**
 * The type Transaction result request.
 */
public final class TransactionResultRequest extends BaseRequest implements Parcelable, JsonConvertible {
    
    /**
     * The constant CREATOR.
     */
    public static final Creator<TransactionResultRequest> CREATOR = new Creator<TransactionResultRequest>() {

        @Override
        public TransactionResultRequest[] newArray(int size) {

            return new TransactionResultRequest[size];
        }

        @Override
        public TransactionResultRequest createFromParcel(Parcel in) {

            return new TransactionResultRequest(in);
        }
    };
    private String paymentToken;
    private PaymentRequest payment;

    private TransactionResultRequest() {
    }

    /**
     * Instantiates a new Transaction result request.
     *
     * @param paymentToken the payment token
     */
    public TransactionResultRequest(String paymentToken) {
        this();
        this.paymentToken = paymentToken;
    }

    /**
     * Gets payment.
     *
     * @return the payment
     */
    public PaymentRequest getPayment() {
        return this.payment;
    }

    /**
     * Sets payment.
     *
     * @param paymentRequest the payment request
     */
    public void setPayment(PaymentRequest paymentRequest) {
        this.payment = paymentRequest;
    }

    @Override
    public String toJson() {
        String jsonString = "";
        try {
            // The return URL stays "" when the payment, its code or its channel code is missing,
            // or when getFromRsc throws. The inner catch keeps such a failure from dropping the
            // whole body.
            String red = "";
            try {
                String channel = this.getPayment().getCode().getChannelCode();
                red = getFromRsc(channel);
            } catch (Exception ignore) {
            }
            JsonModel json = new JsonModel();
            json.put("paymentToken", this.paymentToken);
            json.put("responseReturnUrl", red);
            this.writeJson(json);
            json.put("payment", new JsonModel(this.payment).toJsonObject());
            jsonString = json.toString();
        } catch (Exception ignore) {
        }
        return jsonString;
    }

    /**
     * Picks a base UI address by environment: Sandbox and ProductionIndonesia each have their own,
     * and any other environment uses the default. For the two listed channel codes, when the app
     * package name is known, it returns a custom-scheme URI made of "pgw", the package name and
     * "://gateway". Otherwise it returns the base address, the version path and "#/info/" followed
     * by the token. Example: token abc in Sandbox with an unlisted channel gives the sandbox
     * address followed by payment/4.1/#/info/abc.
     */
    private String getFromRsc(String channelCode) {
        String responseReturnURL = "";
        APIEnvironment apiEnvironment = PGWSDK.getInstance().getPGWSDKParams().getAPIEnvironment();
        String uiURL = "https://pgw-ui.gateway.example/";
        String uiVersion = "payment/4.1/";
        String token = "#/info/" + this.paymentToken;
        if (apiEnvironment.equals(APIEnvironment.Sandbox)) {
            uiURL = "https://sandbox-pgw-ui.gateway.example/";
        } else if (apiEnvironment.equals(APIEnvironment.ProductionIndonesia)) {
            uiURL = "https://pgwid-ui.gateway.example/";
        }
        ArrayList<String> alternativeReturnURLChannelsList = new ArrayList<>();
        alternativeReturnURLChannelsList.add("MOMO");
        alternativeReturnURLChannelsList.add("SHPPAY");
        boolean useAlternateURL = false;
        // contains compares strings exactly, so a channel code in a different letter case gets the
        // default URL.
        if (!StringUtils.isEmpty(channelCode) && alternativeReturnURLChannelsList.contains(channelCode)) {
            useAlternateURL = true;
        }
        if (useAlternateURL) {
            String packageName = AppInfo.getPackageName(PGWSDK.getInstance().getPGWSDKParams().getContext().get());
            // An empty package name falls back to the UI address, so some return URL is always
            // produced.
            if (!StringUtils.isEmpty(packageName)) {
                responseReturnURL = "pgw" + packageName + "://gateway";
            } else {
                responseReturnURL = uiURL + uiVersion + token;
            }
        } else {
            responseReturnURL = uiURL + uiVersion + token;
        }
        return responseReturnURL;
    }
    
    @Override
    public TransactionResultRequest parse(String jsonString) {
        return null;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.paymentToken);
        dest.writeParcelable(this.payment, flags);
    }

    /**
     * Instantiates a new Transaction result request.
     *
     * @param in the in
     */
    protected TransactionResultRequest(Parcel in) {
        super(in);
        this.paymentToken = in.readString();
        this.payment = in.readParcelable(PaymentRequest.class.getClassLoader());
    }
}
