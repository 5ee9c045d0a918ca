// Stand-in for the Google Mobile Ads SDK's ad engine request.
package com.google.android.gms.internal.ads;

public interface eo1 {
}
