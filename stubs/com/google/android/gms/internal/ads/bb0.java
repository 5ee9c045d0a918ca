// Stand-in for the Google Mobile Ads SDK's value receiver.
package com.google.android.gms.internal.ads;

public interface bb0 {
    void e_5(Object obj);
}
