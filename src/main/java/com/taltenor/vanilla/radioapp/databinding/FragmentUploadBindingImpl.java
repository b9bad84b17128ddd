/*
 * Binds an upload screen's layout to a login flag and a dark-theme flag, each with its own dirty
 * bit, plus three values that are only stored. The two flag setters set bit 0x1 or 0x2 under this
 * object's lock and request a rebind, and invalidateAll sets 0x20, which both checks include.
 * executeBindings takes and clears the mask and recolors four views when the theme or a full
 * refresh is marked. It passes the login flag to BindingAdapters.showHide for the upload layout
 * when the login bit or a full refresh is marked. The two branches are independent, so a login
 * change leaves colors alone.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.vo.Resource;

public class FragmentUploadBindingImpl extends FragmentUploadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 are found by id. Slot 0 is the root, which the superclass receives as
        // llMainContainer, and slots 1 to 3 are located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainerUpload, 4);
        sViewsWithIds.put(R.id.bannerLayout, 5);
        sViewsWithIds.put(R.id.uploadJobListItems, 6);
        sViewsWithIds.put(R.id.letsStartUploadText, 7);
        sViewsWithIds.put(R.id.upload_media_layout, 8);
        sViewsWithIds.put(R.id.btnUploadMedia, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, one for each view index from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the located views to the superclass in its declared order. The 0 means no
        // observable fields are watched, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            );
        // The root is itself a bound view that gets a background, so its tag is cleared like the
        // others.
        this.llMainContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recentUploadTitle.setTag(null);
        this.uploadLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit, so colors and visibility are applied
        // once even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and masks 0x21 and 0x22 both include it. Assigning
                // it also replaces the all-ones starting value of the field.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by numeric id to its setter and returns false for an id this layout does
        // not declare. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (48 == variableId) {
            setIsUserLoggedIn((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        else if (76 == variableId) {
            setRetryCallback((com.taltenor.vanilla.radioapp.ui.common.RetryCallback) variable);
        }
        else if (86 == variableId) {
            setShowLoader((java.lang.Boolean) variable);
        }
        else if (79 == variableId) {
            setSettingResource((Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUserLoggedIn(@Nullable java.lang.Boolean IsUserLoggedIn) {
        this.mIsUserLoggedIn = IsUserLoggedIn;
        synchronized(this) {
            // Bit 0x1 marks the login flag; only the showHide step, tested with mask 0x21, depends
            // on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setIsDarkTheme(@Nullable java.lang.Boolean IsDarkTheme) {
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            // Bit 0x2 marks the theme; the four color updates, tested with mask 0x22, depend on
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setRetryCallback(@Nullable com.taltenor.vanilla.radioapp.ui.common.RetryCallback RetryCallback) {
        // This setter and the two after it only store their value. They set no dirty bit and
        // request no rebind.
        this.mRetryCallback = RetryCallback;
    }
    @Override
    public void setShowLoader(@Nullable java.lang.Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
    }
    @Override
    public void setSettingResource(@Nullable Resource SettingResource) {
        this.mSettingResource = SettingResource;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a flag set during the pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each flag is read once so the whole pass uses one snapshot.
        java.lang.Boolean isUserLoggedIn = mIsUserLoggedIn;
        java.lang.Boolean isDarkTheme = mIsDarkTheme;

        int colorBg = 0;
        int backgroundTint = 0;
        int colorRecentUploadTitletextcolor = 0;
        boolean isUserLoggedInJavaLangObjectNullBoolean = false;
        int uploadLayoutBackgroundColorJavaLangObjectNullBooleanColorBlackColorWhite = 0;
        // safeUnbox maps a null login flag to false, and that false is what showHide receives.
        if ((dirtyFlags & 0x21L) != 0) {
            // read isUserLoggedIn
            isUserLoggedInJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isUserLoggedIn);
        }
        // A theme change or full refresh recomputes all four colors. A null theme unboxes to false
        // and selects the light set: pale_gray behind mboundView1, white behind the main container
        // and upload layout, and list_text_title_color for the recent-uploads title.
        if ((dirtyFlags & 0x22L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme)
            boolean isDarkThemeJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);
            if((dirtyFlags & 0x22L) != 0) {
                if(isDarkThemeJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(isDarkThemeJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme)
                isDarkThemeJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);
            if((dirtyFlags & 0x22L) != 0) {
                if(isDarkThemeJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme)
                isDarkThemeJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);
            if((dirtyFlags & 0x22L) != 0) {
                if(isDarkThemeJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? @color/black : @color/pale_gray
            colorBg = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? getColorFromResource(mboundView1, R.color.black) : getColorFromResource(mboundView1, R.color.pale_gray);
            // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? @color/black : @color/white
            backgroundTint = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? getColorFromResource(llMainContainer, R.color.black) : getColorFromResource(llMainContainer, R.color.white);
            // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? @color/more_light_gray : @color/list_text_title_color
            colorRecentUploadTitletextcolor = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? getColorFromResource(recentUploadTitle, R.color.more_light_gray) : getColorFromResource(recentUploadTitle, R.color.list_text_title_color);
            // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? @color/black : @color/white
            uploadLayoutBackgroundColorJavaLangObjectNullBooleanColorBlackColorWhite = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? getColorFromResource(uploadLayout, R.color.black) : getColorFromResource(uploadLayout, R.color.white);
        }

        // Example: after only setIsUserLoggedIn the mask is 0x1. 0x1 & 0x22 is 0, so colors are
        // skipped, and 0x1 & 0x21 is nonzero, so only showHide runs.
        if ((dirtyFlags & 0x22L) != 0) {

            // Color ints are wrapped as drawables because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llMainContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundTint));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBg));
            this.recentUploadTitle.setTextColor(colorRecentUploadTitletextcolor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.uploadLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(uploadLayoutBackgroundColorJavaLangObjectNullBooleanColorBlackColorWhite));
        }
        // Runs after the theme block, so in a full refresh uploadLayout gets its background before
        // its visibility call.
        if ((dirtyFlags & 0x21L) != 0) {

            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.uploadLayout, isUserLoggedInJavaLangObjectNullBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
