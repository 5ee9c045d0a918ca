// Stand-in for the Google Mobile Ads SDK's JavaScript engine receiver.
package com.google.android.gms.internal.ads;

public interface ya0 {
    void b(b00 error);
}
