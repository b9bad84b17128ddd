/*
 * Shows or hides a root LinearLayout according to the show-loading flag. The setter stores the
 * Boolean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings sees either bit through mask 0x3, unboxes the flag and passes it to showHide.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.BR;

public class LoadingViewBindingImpl extends LoadingViewBinding {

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
    private final android.widget.LinearLayout mboundView0;

    public LoadingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The single mapped slot is kept below as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LoadingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies outside the variable bit but inside the 0x3 mask, so a full invalidate
                // still reruns the showHide call.
                mDirtyFlags = 0x2L;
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
        // Only BR.showLoadingView is accepted; any other id returns false and changes nothing.
        if (BR.showLoadingView == variableId) {
            setShowLoadingView((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoadingView(@Nullable java.lang.Boolean ShowLoadingView) {
        this.mShowLoadingView = ShowLoadingView;
        synchronized(this) {
            // Example: flags of 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next
            // executeBindings recomputes visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showLoadingView);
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
            // The flags are cleared under the lock before the field is read. A setter that runs
            // after this point sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLoadingView = mShowLoadingView;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLoadingView = false;

        // safeUnbox maps null to false, so an unset flag hides the layout by passing false to
        // showHide.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showLoadingView)
                androidxDatabindingViewDataBindingSafeUnboxShowLoadingView = androidx.databinding.ViewDataBinding.safeUnbox(showLoadingView);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxShowLoadingView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLoadingView
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
