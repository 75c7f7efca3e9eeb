// Stand-in for the MacauPass SDK, which is not served: the result of a payment and its status.
package com.macau.pay.sdk.base;

import java.io.Serializable;

public class PayResult implements Serializable {
    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResult(String resultStatus, String result, String memo) {
        this.resultStatus = resultStatus;
        this.result = result;
        this.memo = memo;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
