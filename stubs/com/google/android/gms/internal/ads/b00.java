// Stand-in for the Google Mobile Ads SDK's JavaScript engine error.
package com.google.android.gms.internal.ads;

public final class b00 extends Exception {
    public b00(String message) {
        super(message);
    }
}
