/*
 * Gives typed references to the views of the main activity layout. inflate builds the layout
 * without attaching it, adds it to the parent itself when asked, then passes the root to bind.
 * bind looks up each required child by id and throws if one is absent, so a returned instance
 * holds all of its views. The container field is the root view itself, not a child.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.taltenor.vanilla.radioapp.R;

public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomMainLayout;

    @NonNull
    public final LinearLayout bottomStatusBar;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayout fragmentLineaLayout;

    @NonNull
    public final FragmentContainerView navHostFragment;

    @NonNull
    public final BottomNavigationView navigation;

    @NonNull
    public final CoordinatorLayout playerLayout;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomMainLayout, @NonNull LinearLayout bottomStatusBar,
            @NonNull ConstraintLayout container, @NonNull LinearLayout fragmentLineaLayout,
            @NonNull FragmentContainerView navHostFragment,
            @NonNull BottomNavigationView navigation, @NonNull CoordinatorLayout playerLayout) {
        this.rootView = rootView;
        this.bottomMainLayout = bottomMainLayout;
        this.bottomStatusBar = bottomStatusBar;
        this.container = container;
        this.fragmentLineaLayout = fragmentLineaLayout;
        this.navHostFragment = navHostFragment;
        this.navigation = navigation;
        this.playerLayout = playerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not resolved against any parent
        // layout.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching, so the returned view is the
        // layout root rather than the parent; it is then added by hand.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id set to the first
        // missing view, which the error message then names.
        missingId: {
            id = R.id.bottomMainLayout;
            // findChildViewById searches the children of rootView and returns null when the id is
            // not found.
            LinearLayout bottomMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomMainLayout == null) {
                break missingId;
            }

            id = R.id.bottomStatusBar;
            LinearLayout bottomStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomStatusBar == null) {
                break missingId;
            }

            // The root itself serves as container; a root that is not a ConstraintLayout throws
            // ClassCastException here rather than the missing-view error.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.fragmentLineaLayout;
            LinearLayout fragmentLineaLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLineaLayout == null) {
                break missingId;
            }

            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            id = R.id.navigation;
            BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
            if (navigation == null) {
                break missingId;
            }

            id = R.id.playerLayout;
            CoordinatorLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
            if (playerLayout == null) {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout) rootView, bottomMainLayout,
                    bottomStatusBar, container, fragmentLineaLayout, navHostFragment, navigation,
                    playerLayout);
        }
        // Turns the numeric id into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
