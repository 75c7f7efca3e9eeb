// Stand-in for the ZaloPay SDK. No ZaloPay app exists here: payOrder keeps the order, and when the
// app's return reaches onResult (an intent whose URI has the order's scheme) the order is
// reported cancelled, unless a test called approveNextOrder. An order without init or token fails.
package vn.zalopay.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import vn.zalopay.sdk.listeners.PayOrderListener;

public final class ZaloPaySDK {
    private static final ZaloPaySDK instance = new ZaloPaySDK();
    private int appId = 0;
    private Environment environment;
    private String pendingToken;
    private String pendingScheme;
    private PayOrderListener pendingListener;
    private String approvedTransactionId;

    public static ZaloPaySDK getInstance() {
        return instance;
    }

    public static void init(int appId, Environment environment) {
        instance.appId = appId;
        instance.environment = environment;
    }

    public Environment getEnvironment() {
        return environment;
    }

    /** For tests: the next order returning to the app succeeds with this transaction id. */
    public void approveNextOrder(String transactionId) {
        approvedTransactionId = transactionId;
    }

    public void payOrder(Activity activity, String zpTransToken, String uriScheme, PayOrderListener listener) {
        if (appId == 0 || zpTransToken == null || zpTransToken.isEmpty()) {
            listener.onPaymentError(ZaloPayError.INPUT_IS_INVALID, zpTransToken, "");
            return;
        }
        pendingToken = zpTransToken;
        pendingScheme = uriScheme;
        pendingListener = listener;
    }

    public void onResult(Intent intent) {
        Uri uri = intent == null ? null : intent.getData();
        if (pendingListener == null || uri == null || pendingScheme == null
                || !pendingScheme.equalsIgnoreCase(uri.getScheme() + "://" + uri.getHost())) {
            return;
        }
        PayOrderListener listener = pendingListener;
        String appTransId = uri.getQueryParameter("apptransid") == null ? "" : uri.getQueryParameter("apptransid");
        pendingListener = null;
        if (approvedTransactionId != null) {
            String transactionId = approvedTransactionId;
            approvedTransactionId = null;
            listener.onPaymentSucceeded(transactionId, pendingToken, appTransId);
        } else {
            listener.onPaymentCanceled(pendingToken, appTransId);
        }
    }
}
