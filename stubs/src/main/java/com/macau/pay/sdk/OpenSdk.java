// Stand-in for the MacauPass SDK. No MacauPass app exists here: newPayAll reports the payment
// cancelled by the user (6001) through MPayInterfaces, unless a test called setNextResult. Empty
// order data is reported as failed (4000).
package com.macau.pay.sdk;

import android.app.Activity;
import com.macau.pay.sdk.base.PayResult;
import com.macau.pay.sdk.interfaces.OpenSdkInterfaces;

public final class OpenSdk {
    private static PayResult nextResult;

    private OpenSdk() {
    }

    /** The stand-in has one wallet for every app id and environment. */
    public static void setMPayAppId(int appId) {
    }

    public static void setEnvironmentType(int type) {
    }

    /** For tests: the result that the next payment reports. */
    public static void setNextResult(PayResult result) {
        nextResult = result;
    }

    public static void newPayAll(Activity activity, String data, OpenSdkInterfaces callback) {
        PayResult result;
        if (data == null || data.isEmpty()) {
            result = new PayResult("4000", "", "The order data is empty.");
        } else if (nextResult != null) {
            result = nextResult;
        } else {
            result = new PayResult("6001", "", "The payment is cancelled by the user.");
        }
        nextResult = null;
        callback.MPayInterfaces(result);
    }
}
