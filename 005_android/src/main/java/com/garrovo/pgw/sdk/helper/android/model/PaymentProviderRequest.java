package com.garrovo.pgw.sdk.helper.android.model;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.model.FXRate;
import com.garrovo.pgw.sdk.android.model.PaymentProvider;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse;

/**
 * Carries the inputs for one payment. Only the three models are parcelled. The Activity is not, so
 * a request recreated from a Parcel returns null from getActivity().
 */
public final class PaymentProviderRequest implements Parcelable {
    private Activity activity;
    private PaymentProvider paymentProvider;
    private TransactionResultResponse transactionResultResponse;
    private FXRate fxRate;

    private PaymentProviderRequest() {
    }

    /**
     * Read order must match writeToParcel: provider, transaction result, FX rate.
     */
    protected PaymentProviderRequest(Parcel in) {
        this.paymentProvider = in.readParcelable(PaymentProvider.class.getClassLoader());
        this.transactionResultResponse = in.readParcelable(TransactionResultResponse.class.getClassLoader());
        this.fxRate = in.readParcelable(FXRate.class.getClassLoader());
    }

    @SuppressWarnings("unused")
    public PaymentProviderRequest(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.paymentProvider, flags);
        dest.writeParcelable(this.transactionResultResponse, flags);
        dest.writeParcelable(this.fxRate, flags);
    }

    public static final Creator<PaymentProviderRequest> CREATOR = new Creator<>() {
        @Override
        public PaymentProviderRequest createFromParcel(Parcel in) {
            return new PaymentProviderRequest(in);
        }

        @Override
        public PaymentProviderRequest[] newArray(int size) {
            return new PaymentProviderRequest[size];
        }
    };

    /**
     * Get activity which launching payment
     * @return activity
     */
    public Activity getActivity() {
        return this.activity;
    }

    /**
     * Get PGW SDK payment provider
     * @return payment provider
     */
    public PaymentProvider getPaymentProvider() {
        return paymentProvider;
    }

    /**
     * Set PGW SDK payment provider
     * @param paymentProvider PGW SDK payment provider
     */
    public void setPaymentProvider(PaymentProvider paymentProvider) {
        this.paymentProvider = paymentProvider;
    }

    /**
     * Get PGW SDK API transaction result response
     * @return transaction result response
     */
    public TransactionResultResponse getTransactionResultResponse() {
        return transactionResultResponse;
    }

    /**
     * Set PGW SDK API transaction result response
     * @param transactionResultResponse PGW SDK API transaction result response
     */
    public void setTransactionResultResponse(TransactionResultResponse transactionResultResponse) {
        this.transactionResultResponse = transactionResultResponse;
    }

    /**
     * Get PGW SDK FX rate
     * @return FX rate
     */
    public FXRate getFXRate() {
        return fxRate;
    }

    /**
     * Set PGW SDK FX rate
     * @param fxRate PGW SDK FX rate
     */
    public void setFXRate(FXRate fxRate) {
        this.fxRate = fxRate;
    }
}
