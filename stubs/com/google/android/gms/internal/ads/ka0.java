// Stand-in for the Google Mobile Ads SDK's log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ka0 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
