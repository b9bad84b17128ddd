/*
 * Shows a no-results message for a search. setQueryText, setIsDarkTheme and setNoSearchVisible
 * each store a value, set bit 0x1, 0x2 or 0x4 in mDirtyFlags and request a rebind, while
 * invalidateAll sets bit 0x8. executeBindings then applies each part only when its own bit or 0x8
 * is present: the formatted message for mask 0x9, the icon tint for 0xa and the layout's
 * visibility for 0xc. Bits are read and cleared under a lock on this object, so updates that
 * arrive during a bind carry over to the next one.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;

public class NoSearchResultBindingImpl extends NoSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id. mapBindings fills the three slots from binding tags alone, with
     * slot 0 the root layout, slot 1 the icon and slot 2 the message text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public NoSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NoSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.noSchoolSearchFound.setTag(null);
        this.schoolNotFoundLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 73: queryText
        if (73 == variableId) {
            setQueryText((java.lang.String) variable);
        }
        // 44: isDarkTheme
        else if (44 == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        // 62: noSearchVisible
        else if (62 == variableId) {
            setNoSearchVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQueryText(@Nullable java.lang.String QueryText) {
        this.mQueryText = QueryText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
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
    public void setNoSearchVisible(@Nullable java.lang.Boolean NoSearchVisible) {
        this.mNoSearchVisible = NoSearchVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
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
        java.lang.String queryText = mQueryText;
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        boolean isDarkThemeBoolean = false;
        int isDarkThemeImageViewWhiteViewBlackInt = 0;
        java.lang.Boolean noSearchVisible = mNoSearchVisible;
        java.lang.String stringFormatSearchNotFoundQueryText = null;
        boolean noSearchVisibleBoolean0x40x4L = false;

        if ((dirtyFlags & 0x9L) != 0) {

                // read String.format(@string/search_not_found, queryText)
                stringFormatSearchNotFoundQueryText = String.format(noSchoolSearchFound.getResources()
                    .getString(R.string.search_not_found), queryText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read isDarkTheme
                isDarkThemeBoolean = ViewDataBinding.safeUnbox(isDarkTheme);
                dirtyFlags |= isDarkThemeBoolean ? 0x20L : 0x10L;
                isDarkThemeImageViewWhiteViewBlackInt = isDarkThemeBoolean ? getColorFromResource(mboundView1, R.color.white) : getColorFromResource(mboundView1, R.color.black);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read noSearchVisible
                noSearchVisibleBoolean0x40x4L = ViewDataBinding.safeUnbox(noSearchVisible);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // image tint needs API 21

            if(getBuildSdkInt() >= 21) { mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(isDarkThemeImageViewWhiteViewBlackInt)); }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noSchoolSearchFound, stringFormatSearchNotFoundQueryText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.schoolNotFoundLayout, noSearchVisibleBoolean0x40x4L);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): queryText
        flag 1 (0x2L): isDarkTheme
        flag 2 (0x4L): noSearchVisible
        flag 3 (0x8L): null
    flag mapping end*/
}
