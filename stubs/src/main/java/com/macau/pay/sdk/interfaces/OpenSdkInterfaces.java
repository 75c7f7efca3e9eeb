// Stand-in for the MacauPass SDK: where a payment's result is reported, by wallet.
package com.macau.pay.sdk.interfaces;

import com.macau.pay.sdk.base.PayResult;

public interface OpenSdkInterfaces {
    void OpenSDKInterfaces(PayResult payResult);

    void AliPayInterfaces(PayResult payResult);

    void MPayInterfaces(PayResult payResult);

    void WeChatPayInterfaces(PayResult payResult);
}
