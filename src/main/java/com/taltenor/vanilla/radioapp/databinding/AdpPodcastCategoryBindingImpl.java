/*
 * Binds a podcast category item to a row containing one text view. Only the category item takes
 * part in binding: its setter sets bit 0x4 and requests a rebind, while the theme flag and
 * position are only stored. executeBindings copies and clears the flags and, when bit 0x4 or the
 * full-invalidate bit 0x8 is set, writes the item's category into tvItem.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.vo.PodcastCategory;

public class AdpPodcastCategoryBindingImpl extends AdpPodcastCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    public AdpPodcastCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the TextView at 1. No views are mapped by id
        // alone, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AdpPodcastCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.llItem.setTag(null);
        this.tvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches mask 0xc in executeBindings, so a full invalidate rewrites tvItem.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 44, 71 and 17 are routed to their setters, and unknown ids return false. The Integer
        // is unboxed into setPosition(int), so a null position throws NullPointerException.
        if (44 == variableId) {
            setIsDarkTheme((Boolean) variable);
        }
        else if (71 == variableId) {
            setPosition((Integer) variable);
        }
        else if (17 == variableId) {
            setCategoryItem((PodcastCategory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsDarkTheme(@Nullable Boolean IsDarkTheme) {
        // Stored only, with no dirty bit and no rebind; changing it alone does not refresh any
        // view.
        this.mIsDarkTheme = IsDarkTheme;
    }

    @Override
    public void setPosition(int Position) {
        // Stored only, in the same way as the theme flag.
        this.mPosition = Position;
    }

    @Override
    public void setCategoryItem(@Nullable PodcastCategory CategoryItem) {
        this.mCategoryItem = CategoryItem;
        synchronized(this) {
            // Bit 0x4 is the only bit a setter sets here; mask 0xc picks it up.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PodcastCategory categoryItem = mCategoryItem;
        java.lang.String categoryItemCategory = null;

        // With a null item the category stays null, and setText then empties tvItem.
        if ((dirtyFlags & 0xcL) != 0) {
            if (categoryItem != null) {
                // read categoryItem.category
                categoryItemCategory = categoryItem.getCategory();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, categoryItemCategory);
        }
    }
}
