/*
 * Applies a dark-theme flag to the confirm-delete-account screen. It recolors the outer layout and
 * an inner container and sets the heading's text color. setIsDarkTheme marks a bit and requests a
 * rebind; executeBindings then takes and clears the bits before writing the three colors. The
 * loading view is bound separately by id, and the retry callback is only stored.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.ui.common.RetryCallback;

public class FragmentConfirmDeleteAccountBindingImpl extends FragmentConfirmDeleteAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so includeLoading is found by id at slot 3 and bound
        // on its own in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeLoading, 3);
        sViewsWithIds.put(R.id.btnConfirmDelete, 4);
    }
    @NonNull
    private final LinearLayout mboundView1;

    // dirty bits: 0x2 isDarkTheme, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public FragmentConfirmDeleteAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // If slot 3 is empty, includeLoading is null. Its binding is not registered as a child, so
        // invalidateAll and hasPendingBindings here do not reach it.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (bindings[3] != null) ? com.taltenor.vanilla.radioapp.databinding.LoadingAccountBinding.bind((View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.streamsMainLayout.setTag(null);
        this.tvConfirmDeleteAccountHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit matches the 0x6 mask, so every color is rewritten on the
                // next pass.
                mDirtyFlags = 0x4L;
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
        // Ids other than 76 and 44 return false; a value of the wrong type fails its cast.
        if (76 == variableId) {
            setRetryCallback((com.taltenor.vanilla.radioapp.ui.common.RetryCallback) variable);
        }
        else if (44 == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryCallback(@Nullable RetryCallback RetryCallback) {
        // Only stores the value; no dirty bit or rebind follows.
        this.mRetryCallback = RetryCallback;
    }
    @Override
    public void setIsDarkTheme(@Nullable java.lang.Boolean IsDarkTheme) {
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Uses the same lock as setIsDarkTheme, so a value set during this pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        int colorWhite = 0;
        int colorWhite1 = 0;
        java.lang.Boolean isDarkTheme1 = null;
        int colorBlack1 = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null flag leaves isDarkTheme1 null, and the safeUnbox calls below turn that
                // into false, which gives the light colors.
                if (isDarkTheme != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme)
                    isDarkTheme1 = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme1)) {
                        // Only the local copy of the flags changes.
                        dirtyFlags |= 0x150L;
                } else {
                        dirtyFlags |= 0xa8L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? @color/white : @color/black
            colorWhite = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme1) ? getColorFromResource(tvConfirmDeleteAccountHeading, R.color.white) : getColorFromResource(tvConfirmDeleteAccountHeading, R.color.black);
            // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? @color/black : @color/white
            colorWhite1 = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme1) ? getColorFromResource(streamsMainLayout, R.color.black) : getColorFromResource(streamsMainLayout, R.color.white);
            // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? @color/black : @color/white
            colorBlack1 = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme1) ? getColorFromResource(mboundView1, R.color.black) : getColorFromResource(mboundView1, R.color.white);
        }
        // Example: true gives black backgrounds on mboundView1 and streamsMainLayout with white
        // heading text; false or null gives white backgrounds with black text, so the heading
        // always contrasts with the background.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(colorBlack1));
            ViewBindingAdapter.setBackground(this.streamsMainLayout, Converters.convertColorToDrawable(colorWhite1));
            this.tvConfirmDeleteAccountHeading.setTextColor(colorWhite);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
