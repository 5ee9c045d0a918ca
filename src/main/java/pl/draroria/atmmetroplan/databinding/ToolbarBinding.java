/*
 * Holds the toolbar layout's views as typed fields: the toolbar, which carries the menu, and the
 * hint text, which SearchTest clicks to open the search.
 */
package pl.draroria.atmmetroplan.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * View binding of the toolbar: its root, the toolbar itself and its search hint.
 */
public final class ToolbarBinding {
    public final Toolbar rootView;
    public final Toolbar toolbar;
    public final TextView toolbarHint;

    public ToolbarBinding(Toolbar rootView, Toolbar toolbar, TextView toolbarHint) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarHint = toolbarHint;
    }
}
