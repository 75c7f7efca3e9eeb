/*
 * Records one deep-link launch attempt: whether opening it threw, and whether it was started
 * directly so the payment activity may finish.
 */
package com.garrovo.pgw.sdk.helper.android.payment.deeplink;

final class DeepLinkLaunchState {
    private boolean opened;
    private boolean success;

    public final boolean getOpened() {
        return opened;
    }
    public final void setOpened(final boolean opened) {
        this.opened = opened;
    }
    public final boolean getSuccess() {
        return success;
    }
    public final void setSuccess(final boolean success) {
        this.success = success;
    }
}
