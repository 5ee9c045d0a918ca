// Stand-in for the Google Mobile Ads SDK's JavaScript engine callback.
package com.google.android.gms.internal.ads;

public interface ab0 {
    void a_6();
}
