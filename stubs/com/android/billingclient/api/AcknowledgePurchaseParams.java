// Stand-in for Google Play Billing, which no registry here serves: which purchase to acknowledge.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    String purchaseToken;

    public static AcknowledgePurchaseParams newBuilder() {
        return new AcknowledgePurchaseParams();
    }

    public AcknowledgePurchaseParams setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
        return this;
    }

    /**
     * Unlike the real builder, build() here accepts a missing purchase token.
     */
    public AcknowledgePurchaseParams build() {
        return this;
    }
}
