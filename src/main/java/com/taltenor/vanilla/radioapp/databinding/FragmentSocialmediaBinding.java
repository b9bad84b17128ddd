/*
 * Declares the binding for the social-media fragment layout, exposing its RecyclerView and message
 * TextView as final fields. The static inflate and bind methods all resolve to the
 * fragment_socialmedia layout, and the non-deprecated ones supply DataBindingUtil's default
 * component. The concrete subclass passes the views in through the protected constructor.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltenor.vanilla.radioapp.R;

public abstract class FragmentSocialmediaBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSocialMedia;

    @NonNull
    public final TextView tvMessage;

    /**
     * The views are set once here and never reassigned, so callers can hold them for the binding's
     * lifetime.
     */
    protected FragmentSocialmediaBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvSocialMedia, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSocialMedia = rvSocialMedia;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static FragmentSocialmediaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater's rule: when true, the inflated layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSocialmediaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSocialmediaBinding>inflateInternal(inflater, R.layout.fragment_socialmedia, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSocialmediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSocialmediaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentSocialmediaBinding>inflateInternal(inflater, R.layout.fragment_socialmedia, null, false, component);
    }

    public static FragmentSocialmediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSocialmediaBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // fragment_socialmedia.
        return (FragmentSocialmediaBinding)bind(component, view, R.layout.fragment_socialmedia);
    }
}
