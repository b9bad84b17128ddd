/*
 * Concrete binding for the post settings layout that recolours its root and two text views from
 * the isDarkTheme variable. The constructor maps five views, keeping three tagged ones in private
 * fields and passing two id-mapped ones to the base class, then calls invalidateAll.
 * setIsDarkTheme, reached directly or through setVariable, sets bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears mDirtyFlags under the lock and, if either flag is set,
 * reapplies all three colours.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.BR;
import com.taltenor.vanilla.radioapp.R;

public class FragmentPostSettingsBindingImpl extends FragmentPostSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are reached by id; slots 0 to 2 are the tagged views with bound colours,
        // giving five slots in all.
        sViewsWithIds.put(R.id.includeToolBar, 3);
        sViewsWithIds.put(R.id.swcScreenAwake, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentPostSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPostSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is wrapped in its own binding only when present; slot 4 is cast straight to the
        // switch.
        super(bindingComponent, root, 0
            , bindings[3] != null ? com.taltenor.vanilla.radioapp.databinding.ToolbarAccountBinding.bind((View) bindings[3]) : null
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view's tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag; the 0x3 mask in executeBindings includes it, so
                // a full invalidation reapplies the colours even when the variable never changed.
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
        // Only BR.isDarkTheme is accepted; any other id returns false, and a non-Boolean value
        // would throw on the cast.
        if (BR.isDarkTheme == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDarkTheme(@Nullable java.lang.Boolean IsDarkTheme) {
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            // Bit 0x1 marks the variable changed; observers are notified before requestRebind
            // schedules the view update.
            mDirtyFlags |= 0x1L;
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
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        int isDarkThemeColorBlackColorWhite = 0;
        int isDarkThemeColorWhiteColorBlack = 0;

        // safeUnbox turns a null isDarkTheme into false, so an unset variable gives a white
        // background with black text, while true gives a black background with white text.
        if ((dirtyFlags & 0x3L) != 0) {

                // read isDarkTheme ? @color/black : @color/white
                isDarkThemeColorBlackColorWhite = ((androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme)) ? (getColorFromResource(mboundView0, R.color.black)) : (getColorFromResource(mboundView0, R.color.white)));
                // read isDarkTheme ? @color/white : @color/black
                isDarkThemeColorWhiteColorBlack = ((androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme)) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.black)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(isDarkThemeColorBlackColorWhite));
            // One colour is resolved against mboundView1 and applied to both text views.
            this.mboundView1.setTextColor(isDarkThemeColorWhiteColorBlack);
            this.mboundView2.setTextColor(isDarkThemeColorWhiteColorBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDarkTheme
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
