// Stand-in for the Google Mobile Ads SDK's adapter creator.
package com.google.android.gms.internal.ads;

public final class x00 {
}
