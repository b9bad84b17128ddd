/*
 * Binds the shows layout to a single dark-theme flag, which sets the backgrounds of the root
 * layout and the banner to black or white. setIsDarkTheme sets bit 0x1, invalidateAll sets the
 * full-refresh bit 0x2, and executeBindings acts on either bit and then clears them under the
 * lock. The tabs, view pager and stream views are looked up by id only and receive no bound
 * values.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.taltenor.vanilla.radioapp.R;

public class FragmentShowsBindingImpl extends FragmentShowsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The views found by id fill slots 2 to 5 of the bindings array; slot 0 is the root and
        // slot 1 the banner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.showsStreamHorizontalView, 2);
        sViewsWithIds.put(R.id.showsStreamView, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentShowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.bannerLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag; setRootTag then marks the root as belonging to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the mask 0x3 tested in executeBindings includes
                // it, so an invalidation always reapplies both backgrounds.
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
        // Only the dark-theme id is known here; any other id returns false.
        if (44 == variableId) {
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
            // Sets bit 0x1, which the 0x3 mask in executeBindings also accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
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
            // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        int rootBackgroundColor = 0;
        int bannerLayoutBackgroundColor = 0;

        // A null isDarkTheme unboxes to false, giving white backgrounds; true gives black for both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
                // read isDarkTheme
                boolean isDarkThemeBoolean = ViewDataBinding.safeUnbox(isDarkTheme);

                if((dirtyFlags & 0x3L) != 0) {
                        if(isDarkThemeBoolean)
                        {
                            // These extra bits change only the local copy and mark which branch
                            // was taken.
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                        }
                        else
                        {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                        }
                }

                // read (isDarkTheme) ? (@color/black) : (@color/white)
                rootBackgroundColor = ((isDarkThemeBoolean) ? (getColorFromResource(mboundView0, R.color.black)) : (getColorFromResource(mboundView0, R.color.white)));
                // read (isDarkTheme) ? (@color/black) : (@color/white)
                bannerLayoutBackgroundColor = ((isDarkThemeBoolean) ? (getColorFromResource(bannerLayout, R.color.black)) : (getColorFromResource(bannerLayout, R.color.white)));
        }
        // Both backgrounds are wrapped as colour drawables and always set together, because the
        // root and the banner depend on the same flag.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.bannerLayout, Converters.convertColorToDrawable(bannerLayoutBackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(rootBackgroundColor));
        }
    }
}
