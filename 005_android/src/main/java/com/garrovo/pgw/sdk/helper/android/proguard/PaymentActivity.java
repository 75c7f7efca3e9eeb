/*
 * Activity for the payment screen; onBackPressed is overridden with an empty body, so pressing
 * back does nothing.
 */
package com.garrovo.pgw.sdk.helper.android.proguard;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

public class PaymentActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public final void onBackPressed() {}
}
