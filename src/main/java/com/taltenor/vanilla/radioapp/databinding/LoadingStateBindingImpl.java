/*
 * Binds a Resource's state to a progress bar, an error title, an error message and a retry button,
 * and binds the dark-theme flag to the text colour of the two text views. Each setter stores its
 * value, sets one dirty bit (callback 0x1, resource 0x2, theme 0x4; a full invalidate uses 0x8)
 * and requests a rebind. executeBindings takes and clears the bits under the lock and recomputes
 * only the values whose masks match. Clicks on the retry button go through a reused
 * OnClickListenerImpl to the current RetryCallback.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.BR;
import com.taltenor.vanilla.radioapp.R;

public class LoadingStateBindingImpl extends LoadingStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // values
    // listeners
    private OnClickListenerImpl mCallbackRetryAndroidViewViewOnClickListener;

    public LoadingStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array indexed by view position; slots 1 to 4 are cast
        // below to the progress bar, the two text views and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoadingStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, once all four views are assigned, because the rebind it
        // schedules writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies outside all three variable bits, yet every mask in executeBindings
                // (0x9, 0xa, 0xc) includes it, so a full invalidate recomputes every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false without touching state; a value of the wrong class fails its
        // cast.
        if (BR.callback == variableId) {
            setCallback((com.taltenor.vanilla.radioapp.ui.common.RetryCallback) variable);
        }
        else if (BR.resource == variableId) {
            setResource((com.taltenor.vanilla.radioapp.vo.Resource) variable);
        }
        else if (BR.isDarkTheme == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.taltenor.vanilla.radioapp.ui.common.RetryCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Callback bit 0x1 feeds only the 0x9 branch, so changing the callback rebinds the
            // button's click listener and nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable com.taltenor.vanilla.radioapp.vo.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // Resource bit 0x2 feeds the 0xa branch, which redoes the four visibilities and the
            // message text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }
    @Override
    public void setIsDarkTheme(@Nullable java.lang.Boolean IsDarkTheme) {
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            // Theme bit 0x4 feeds the 0xc branch, which recolours only the two text views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isDarkTheme);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals. The defaults below (null, false, 0) stand wherever a
        // branch is skipped, and those values are written to views only in branches guarded by the
        // same mask.
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback callback = mCallback;
        com.taltenor.vanilla.radioapp.vo.Resource resource = mResource;
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        com.taltenor.vanilla.radioapp.vo.Status resourceStatus = null;
        java.lang.String resourceMessage = null;
        boolean resourceStatusStatusLOADING = false;
        boolean resourceStatusStatusERROR = false;
        int isDarkThemeColorWhiteColorBlack = 0;
        OnClickListenerImpl callbackRetryAndroidViewViewOnClickListener = null;

        // Example: after setCallback alone the flags are 0x1, and 0x1 & 0x9 is nonzero, so only
        // this branch and the listener write at the end run. A null callback leaves the listener
        // null, which clears the button's click handler.
        if ((dirtyFlags & 0x9L) != 0) {

                if (callback != null) {
                    // read callback::retry
                    callbackRetryAndroidViewViewOnClickListener = (((mCallbackRetryAndroidViewViewOnClickListener == null) ? (mCallbackRetryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCallbackRetryAndroidViewViewOnClickListener).setValue(callback));
                }
        }
        // A null resource leaves the status null, so both the LOADING and ERROR tests are false
        // and every view in this group is passed false. The message then falls back to the
        // unexpected_error_body string.
        if ((dirtyFlags & 0xaL) != 0) {

                if (resource != null) {
                    // read resource.status
                    resourceStatus = resource.getStatus();
                    // read resource.message
                    resourceMessage = resource.getMessage();
                }
                // read resource.status == Status.LOADING
                resourceStatusStatusLOADING = (resourceStatus) == (com.taltenor.vanilla.radioapp.vo.Status.LOADING);
                // read resource.status == Status.ERROR
                resourceStatusStatusERROR = (resourceStatus) == (com.taltenor.vanilla.radioapp.vo.Status.ERROR);
                // read resource.message ?? @string/unexpected_error_body
                if (resourceMessage == null) {
                    resourceMessage = mboundView3.getResources().getString(R.string.unexpected_error_body);
                }
        }
        // safeUnbox turns a null theme into false, so the default is the black colour.
        if ((dirtyFlags & 0xcL) != 0) {

                // read isDarkTheme ? @color/white : @color/black
                isDarkThemeColorWhiteColorBlack = ((androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme)) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.black)));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView1, resourceStatusStatusLOADING);
            // The error title, message and retry button share the ERROR test, so they show and
            // hide together; the progress bar follows LOADING alone.
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView2, resourceStatusStatusERROR);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView3, resourceStatusStatusERROR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, resourceMessage);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView4, resourceStatusStatusERROR);
        }
        // The colour is resolved once against mboundView2's resources and applied to both text
        // views.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView2.setTextColor(isDarkThemeColorWhiteColorBlack);
            this.mboundView3.setTextColor(isDarkThemeColorWhiteColorBlack);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.mboundView4.setOnClickListener(callbackRetryAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the callback that a click forwards to. Each pass through the 0x9 branch replaces
         * it instead of allocating a new listener.
         */
        private com.taltenor.vanilla.radioapp.ui.common.RetryCallback value;
        public OnClickListenerImpl setValue(com.taltenor.vanilla.radioapp.ui.common.RetryCallback value) {
            this.value = value;
            // Returning null for a null callback lets the binding pass null to setOnClickListener.
            // That removes the handler rather than installing one that would call retry on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the callback stored by the latest setValue, so one instance serves successive
            // callbacks.
            this.value.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): resource
        flag 2 (0x4L): isDarkTheme
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
