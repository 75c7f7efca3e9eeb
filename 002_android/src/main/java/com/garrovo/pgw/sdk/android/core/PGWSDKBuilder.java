package com.garrovo.pgw.sdk.android.core;

import android.content.Context;

import com.garrovo.pgw.sdk.android.enums.APIEnvironment;
import com.garrovo.pgw.sdk.android.helper.LogHelper;
import com.garrovo.pgw.sdk.android.helper.StringHelper;

/**
 * The builder constructor class for PGW SDK.
 * for creating main controller class {@link PGWSDK} instance to call PGW rest api action.
 *
 * <p>
 *  this builder provides
 * <ul>
 * <li><b>{@link #setAPIEnvironment(APIEnvironment)}</b>  - input the API environment from start.</li>
 * <li><b>{@link #setMerchantID(String id)}</b> - input the merchant ID.</li>
 * <li><b>{@link #init()}</b> - create the {@link PGWSDK} instance.</li>
 * </ul>
 * </p>
 *
 * @see PGWSDK
 */
public class PGWSDKBuilder {

    private final String TAG = PGWSDKBuilder.class.getName();
    /**
     * app context
     */
    protected Context context;

    /**
     * rest call environment
     */
    protected APIEnvironment apiEnvironment = APIEnvironment.PRODUCTION;

    /**
     * merchant server side configuration
     */
    protected String merchantId = "";
    /**
     * merchant server side configuration
     */
    protected String merchantReturnUrl = "";

    /**
     * whether the SDK is initialized
     */
    protected boolean initialized = false;

    /**
     * Creates the builder class and return the object for {@link PGWSDK}
     */
    protected PGWSDKBuilder() {
    }

    public PGWSDKBuilder(Context context){
        // A null context is ignored and the field stays null. validateConfig then logs this at
        // init().
        if(context != null){
            this.context = context;
        }
    }

    public PGWSDKBuilder setAPIEnvironment(APIEnvironment apiEnvironment){
        // Null is ignored, so the default PRODUCTION stays in place.
        if(apiEnvironment != null){
            this.apiEnvironment = apiEnvironment;
        }
        return this;
    }

    public PGWSDKBuilder setMerchantID(String merchantID){
        // Null keeps the previous value, which starts as "". An empty string is accepted and only
        // logged at init().
        if(merchantID != null){
            this.merchantId = merchantID;
        }
        return this;
    }

    public PGWSDK init(){
        // validateConfig always returns true, so init() always creates a new PGWSDK and replaces
        // any earlier instance.
        if(validateConfig()){
            return PGWSDK.createInstance(this);
        } else {
            LogHelper.e(TAG, Constants.MESSAGE_WARNING_SDK_INITIALIZED);
            return null;
        }
    }

    // logs missing configuration but never rejects it
    private boolean validateConfig(){
        if (getContext() == null) {
            // The exception is only passed to the log and never thrown, so init() continues
            // without a context.
            RuntimeException runtimeException = new RuntimeException(Constants.MESSAGE_ERROR_INVALID_CONTEXT_OR_KEY);
            LogHelper.e(TAG, runtimeException);
        }

        if (StringHelper.isEmpty(getMerchantID())) {
            // Likewise only logged: an empty merchant ID does not stop the instance from being
            // created.
            RuntimeException runtimeException = new RuntimeException(Constants.MESSAGE_ERROR_EMPTY_MERCHANT_ID);
            LogHelper.e(TAG, runtimeException);
        }

        return true;
    }

    /**
     * getContext
     *
     * @return the Android context.
     * for accessing Android default value / system method
     */
    public Context getContext() {
        return context;
    }

    public APIEnvironment getAPIEnvironment() {
        return apiEnvironment;
    }

    public String getMerchantID() {
        return merchantId;
    }

    public String getMerchantReturnUrl() {
        return merchantReturnUrl;
    }
}
