// Stand-in for the Google Mobile Ads SDK's JavaScript engine owner.
package com.google.android.gms.internal.ads;

public interface uz {
    void f();
}
