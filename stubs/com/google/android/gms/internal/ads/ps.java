// Stand-in for a Google Mobile Ads SDK flag with its default value.
package com.google.android.gms.internal.ads;

public final class ps {
    /** Initialise on a background thread. */
    public static final ps a = new ps(Boolean.FALSE);
    /** Initialise on an executor. */
    public static final ps b = new ps(Boolean.FALSE);
    private final Object value;

    public ps(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
