// Stand-in for Google Play Billing, which no registry here serves: a query of owned purchases (all of them subscriptions).
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    public static QueryPurchasesParams newBuilder() {
        return new QueryPurchasesParams();
    }

    /**
     * The type is ignored here, whereas the real query lists only purchases of that type.
     */
    public QueryPurchasesParams setProductType(String productType) {
        return this;
    }

    public QueryPurchasesParams build() {
        return this;
    }
}
