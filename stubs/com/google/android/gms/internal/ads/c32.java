// Stand-in for the Google Mobile Ads SDK's future callback.
package com.google.android.gms.internal.ads;

public interface c32 {
    void h(Throwable th);

    void f(Object obj);
}
