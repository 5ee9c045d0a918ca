// Stand-in for the Google Mobile Ads SDK's ad engine, which takes a request and its state.
package com.google.android.gms.internal.ads;

public interface re0 {
    void a1(eo1 request, go1 state);
}
