package com.google.android.gms.internal.ads;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * View binding of the toolbar: its root, the toolbar itself and its search hint.
 */
public final class fi0 {
    public final Toolbar a;
    public final Toolbar b;
    public final TextView c;

    public fi0(Toolbar root, Toolbar toolbar, TextView toolbarHint) {
        this.a = root;
        this.b = toolbar;
        this.c = toolbarHint;
    }
}
