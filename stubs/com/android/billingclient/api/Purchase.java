// Stand-in for Google Play Billing, which no registry here serves: a purchase of the device's account.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final String product;
    private final int purchaseState;
    private final String purchaseToken;
    boolean acknowledged;

    /**
     * This takes plain fields, whereas the real constructor parses the purchase's JSON and its
     * signature.
     */
    public Purchase(String product, int purchaseState, String purchaseToken) {
        this.product = product;
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() {
        return Collections.singletonList(product);
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    @Override
    public String toString() {
        return "Purchase(" + product + ", state " + purchaseState + ", acknowledged " + acknowledged + ")";
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }
}
