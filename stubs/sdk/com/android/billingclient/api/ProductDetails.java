// Stand-in for Google Play Billing's ProductDetails (billing): only the title the app reads.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String title;

    public ProductDetails(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
