/*
 * Binds the start screen's layout. inflate builds the view tree, then looks up the progress bar
 * and the label by id. It hands them to the private constructor, so callers get a single object
 * holding the root and both children.
 */
package com.elnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnerex.R;

/**
 * View binding of layout activity_start, as view binding would generate it.
 */
public final class ActivityStartBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final ProgressBar statProgressBar;
    public final TextView label;

    private ActivityStartBinding(LinearLayout rootView, ProgressBar statProgressBar, TextView label) {
        this.rootView = rootView;
        this.statProgressBar = statProgressBar;
        this.label = label;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityStartBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must put getRoot() on screen
        // itself, for example through setContentView.
        View root = inflater.inflate(R.layout.activity_start, null, false);
        // findChildViewById returns null for an id the layout lacks and nothing checks it; the
        // cast throws ClassCastException if the root is not a LinearLayout.
        return new ActivityStartBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.statProgressBar),
                ViewBindings.findChildViewById(root, R.id.label));
    }
}
