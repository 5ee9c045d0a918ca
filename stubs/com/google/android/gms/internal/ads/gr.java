// Stand-in for the Google Mobile Ads SDK's flag registry: each flag keeps its default.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class gr {
    /** Whether initialisation may leave the calling thread. */
    public static final ps A8 = new ps(Boolean.FALSE);

    public static void b(Context context) {
    }

    public Object a(ps flag) {
        return flag.d();
    }
}
