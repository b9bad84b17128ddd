/*
 * Binds the settings screen's views to a dark-theme flag. It finds the views once at construction,
 * and each rebind recolors text and backgrounds with either a dark or a light palette. Setters
 * record changes as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the same lock, and applies colors only when the theme bit 0x1 or the
 * full-invalidation bit 0x4 is present. A null theme unboxes to false and so yields the light
 * palette, and executeBindings reads only the theme value.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.taltenor.vanilla.radioapp.R;

/**
 * Keeps the two views it binds outside the superclass constructor (mboundView8, mboundView9) plus
 * the dirty bits; theme-dependent colors and one image tint are all it writes to views.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * No included layouts are indexed here; slot 10 is instead wrapped with
     * ToolbarAccountBinding.bind in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 10 to 16 of the 17-slot array; slots 0 to 9 come from mapBindings
        // without entries here, and slot 0 is cast to the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeToolBar, 10);
        sViewsWithIds.put(R.id.llAfterLogin, 11);
        sViewsWithIds.put(R.id.tvStaff, 12);
        sViewsWithIds.put(R.id.tvManageAccount, 13);
        sViewsWithIds.put(R.id.llBeforeLogin, 14);
        sViewsWithIds.put(R.id.settingSignInOutView, 15);
        sViewsWithIds.put(R.id.build_version, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object array of 17 slots that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the superclass constructor takes; slot 10 becomes a
        // ToolbarAccountBinding, or null when that view is absent. The 0 after root is the number
        // of watched observable fields, matching onFieldChange, which tracks none.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[5]
            , bindings[10] != null ? com.taltenor.vanilla.radioapp.databinding.ToolbarAccountBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.taltenor.vanilla.radioapp.account.utils.SignInOutView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each view that executeBindings later writes to.
        this.dialogStationBorder.setTag(null);
        this.mainAccountContainer.setTag(null);
        // Slots 8 and 9 are kept in this class's own fields: mboundView8 gets an image tint and
        // mboundView9 a text color.
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.scrollView.setTag(null);
        this.sendFeedback.setTag(null);
        this.settingLinks.setTag(null);
        this.tvUserEmail.setTag(null);
        this.tvUserLoginProvider.setTag(null);
        this.tvUserName.setTag(null);
        // Ties this binding to root; invalidateAll then schedules a first pass that applies colors
        // even if setIsDarkTheme is never called, in which case null unboxes to false and the
        // light palette is used.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, because 0x4 alone makes executeBindings recompute every
            // color, so older bits add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 44 is the id setIsDarkTheme also notifies, 80 goes to
     * the settings resource. Any other id returns false; a value of the wrong type fails with a
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setIsDarkTheme((Boolean) variable);
        }
        else if (80 == variableId) {
            setSettingsResource((com.taltenor.vanilla.radioapp.vo.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag before setting bit 0x1, so the pass that bit triggers reads the new value;
     * observers hear id 44 before the rebind is requested.
     */
    @Override
    public void setIsDarkTheme(@Nullable Boolean IsDarkTheme) {
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Only stores the resource; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setSettingsResource(@Nullable com.taltenor.vanilla.radioapp.vo.Resource SettingsResource) {
        this.mSettingsResource = SettingsResource;
    }

    /**
     * No observable fields are registered, so no field change ever leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter that runs during this pass leaves
        // its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        int colorDialogStationBorderAndroidColorWhiteColorIconLightColorCom = 0;
        int colorTvUserLoginProviderColorMoreLightGrayColorListTextTitleColor = 0;
        int colorDialogStationBorderDarkSepertorColorBorder = 0;
        int colorTvUserNameColorWhiteColorListTextTitleColor = 0;
        int colorMboundView9ColorWhiteColorListTextTitleColor = 0;
        int colorScrollViewColorBlackColorWhite = 0;
        int colorTvUserEmailColorWhiteColorListTextTitleColor = 0;
        int colorSendFeedbackColorBlackColorWhite = 0;
        int colorSettingLinksColorBlackColorWhite = 0;

        // Runs when bit 0x1 or 0x4 is set. Example: setIsDarkTheme(true) sets 0x1, and 0x1 & 0x5
        // is nonzero. scrollView, sendFeedback and settingLinks then get black; tvUserName,
        // tvUserEmail and mboundView9 get white; tvUserLoginProvider gets more_light_gray;
        // dialogStationBorder gets dark_seperater_color; and the mboundView8 tint is white. With
        // false or null, the light colors apply.
        if ((dirtyFlags & 0x5L) != 0) {
            // read IsDarkTheme ? ColorValues.white : ColorValues.icon_light_color
            colorDialogStationBorderAndroidColorWhiteColorIconLightColorCom = getColorFromResource(mboundView8, androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? R.color.white : R.color.icon_light_color);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme)) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // read IsDarkTheme ? ColorValues.more_light_gray : ColorValues.list_text_title_color
            colorTvUserLoginProviderColorMoreLightGrayColorListTextTitleColor = getColorFromResource(tvUserLoginProvider, androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? R.color.more_light_gray : R.color.list_text_title_color);
            // read IsDarkTheme ? ColorValues.dark_seperater_color : ColorValues.border
            colorDialogStationBorderDarkSepertorColorBorder = getColorFromResource(dialogStationBorder, androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? R.color.dark_seperater_color : R.color.border);
            // read IsDarkTheme ? ColorValues.white : ColorValues.list_text_title_color
            colorTvUserNameColorWhiteColorListTextTitleColor = getColorFromResource(tvUserName, androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? R.color.white : R.color.list_text_title_color);
            // read IsDarkTheme ? ColorValues.white : ColorValues.list_text_title_color
            colorMboundView9ColorWhiteColorListTextTitleColor = getColorFromResource(mboundView9, androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? R.color.white : R.color.list_text_title_color);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme)) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read IsDarkTheme ? ColorValues.black : ColorValues.white
            colorScrollViewColorBlackColorWhite = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? getColorFromResource(scrollView, R.color.black) : getColorFromResource(scrollView, R.color.white);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme)) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read IsDarkTheme ? ColorValues.white : ColorValues.list_text_title_color
            colorTvUserEmailColorWhiteColorListTextTitleColor = getColorFromResource(tvUserEmail, androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? R.color.white : R.color.list_text_title_color);
            // read IsDarkTheme ? ColorValues.black : ColorValues.white
            colorSendFeedbackColorBlackColorWhite = getColorFromResource(sendFeedback, androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? R.color.black : R.color.white);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme)) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // read IsDarkTheme ? ColorValues.black : ColorValues.white
            colorSettingLinksColorBlackColorWhite = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? getColorFromResource(settingLinks, R.color.black) : getColorFromResource(settingLinks, R.color.white);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Backgrounds get the color wrapped as a drawable, while text views take the raw color
            // int.
            ViewBindingAdapter.setBackground(this.dialogStationBorder, androidx.databinding.adapters.Converters.convertColorToDrawable(colorDialogStationBorderDarkSepertorColorBorder));
            this.mboundView9.setTextColor(colorMboundView9ColorWhiteColorListTextTitleColor);
            ViewBindingAdapter.setBackground(this.scrollView, androidx.databinding.adapters.Converters.convertColorToDrawable(colorScrollViewColorBlackColorWhite));
            ViewBindingAdapter.setBackground(this.sendFeedback, androidx.databinding.adapters.Converters.convertColorToDrawable(colorSendFeedbackColorBlackColorWhite));
            ViewBindingAdapter.setBackground(this.settingLinks, androidx.databinding.adapters.Converters.convertColorToDrawable(colorSettingLinksColorBlackColorWhite));
            this.tvUserEmail.setTextColor(colorTvUserEmailColorWhiteColorListTextTitleColor);
            this.tvUserLoginProvider.setTextColor(colorTvUserLoginProviderColorMoreLightGrayColorListTextTitleColor);
            this.tvUserName.setTextColor(colorTvUserNameColorWhiteColorListTextTitleColor);
            // setImageTintList exists only from API 21, so on older platforms mboundView8 keeps
            // its image untinted.
            if (getBuildSdkInt() >= 21) {
                this.mboundView8.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorDialogStationBorderAndroidColorWhiteColorIconLightColorCom));
            }
        }
    }
    // dirty flag; 0x1L isDarkTheme, 0x4L invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
