// Stand-in for the Google Mobile Ads SDK's ad engine request state.
package com.google.android.gms.internal.ads;

public interface go1 {
}
