/*
 * Binds the confirm-account dialog layout through androidx data binding and colors it for a light
 * or dark theme. setIsDarkTheme stores the flag, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the bits, and when the theme bit or the full-rebind bit
 * 0x4 is set, it resolves text and background colors and applies them. setSettingsResource only
 * stores its value: it sets no bit, requests no rebind, and executeBindings never reads it.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.R;

public class DialogFragmentConfirmAccountBindingImpl extends DialogFragmentConfirmAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound as child bindings; the loading view in slot 5 is wrapped
        // with LoadingAccountBinding.bind in the constructor instead.
        sIncludes = null;
        // These views are located by id and mapped to slots 5 to 11; slots 0 to 4 are found by
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeLoading, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.ivCancelDialog, 7);
        sViewsWithIds.put(R.id.toolbarTitle, 8);
        sViewsWithIds.put(R.id.tvError, 9);
        sViewsWithIds.put(R.id.tvResendCode, 10);
        sViewsWithIds.put(R.id.tvChangeEmail, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogFragmentConfirmAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array from root, and the private constructor casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogFragmentConfirmAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. includeLoading is wrapped only when its
        // slot was found, so a layout without that view leaves the field null.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (bindings[5] != null) ? com.taltenor.vanilla.radioapp.databinding.LoadingAccountBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // The tags that mapBindings used to find these views are cleared so app code can use
        // setTag.
        this.edtCode.setTag(null);
        this.homeMainContainer.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.tvConfirmHeading.setTag(null);
        this.tvResendTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass colors every themed view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The theme branch mask 0x5 includes 0x4, so this forces the colors to be resolved
                // and applied.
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
        // Only ids 44 and 80 are accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails its cast.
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

    @Override
    public void setIsDarkTheme(@Nullable Boolean IsDarkTheme) {
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        // requestRebind schedules executeBindings rather than running it immediately, so several
        // setter calls can share one pass.
        super.requestRebind();
    }
    @Override
    public void setSettingsResource(@Nullable com.taltenor.vanilla.radioapp.vo.Resource SettingsResource) {
        this.mSettingsResource = SettingsResource;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the setters' lock means a theme change made during this pass
        // marks the next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        int isDarkThemeColorBlackColorWhiteColorWhiteTvChangeEmailAndroidColorBlackIsDarkThemeColorBlackColorWhiteEdtCodeAndroidColorWhiteIsDarkThemeColorBlackColorWhiteMboundView1AndroidColorBlackIsDarkThemeColorBlackColorWhiteTvConfirmHeadingAndroidColorWhiteIsDarkThemeColorBlackColorWhiteTvResendTitleAndroidColorWhiteIsDarkThemeColorBlackColorWhite = 0;
        int tvConfirmHeadingTextColor = 0;
        int mboundView1BackgroundColor = 0;
        int tvResendTitleTextColor = 0;

        // safeUnbox reads a null isDarkTheme as false, so null gets the light palette. True gives
        // white text in edtCode, tvConfirmHeading and tvResendTitle on a black mboundView1; false
        // gives black text on white.
        if ((dirtyFlags & 0x5L) != 0) {



                // read isDarkTheme
                boolean isDarkThemeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);
            if((dirtyFlags & 0x5L) != 0) {
                if(isDarkThemeBoolean) {
                        dirtyFlags |= 0x550L;
                }
                else {
                        dirtyFlags |= 0x2a8L;
                }
            }


                // read isDarkTheme ? R.color.white : R.color.black
                tvConfirmHeadingTextColor = isDarkThemeBoolean ? getColorFromResource(tvConfirmHeading, R.color.white)
                    : getColorFromResource(tvConfirmHeading, R.color.black);
                // read isDarkTheme ? R.color.white : R.color.black
                isDarkThemeColorBlackColorWhiteColorWhiteTvChangeEmailAndroidColorBlackIsDarkThemeColorBlackColorWhiteEdtCodeAndroidColorWhiteIsDarkThemeColorBlackColorWhiteMboundView1AndroidColorBlackIsDarkThemeColorBlackColorWhiteTvConfirmHeadingAndroidColorWhiteIsDarkThemeColorBlackColorWhiteTvResendTitleAndroidColorWhiteIsDarkThemeColorBlackColorWhite = isDarkThemeBoolean ? getColorFromResource(edtCode, R.color.white)
                    : getColorFromResource(edtCode, R.color.black);
                // read isDarkTheme ? R.color.black : R.color.white
                mboundView1BackgroundColor = isDarkThemeBoolean ? getColorFromResource(mboundView1, R.color.black)
                    : getColorFromResource(mboundView1, R.color.white);
                // read isDarkTheme ? R.color.white : R.color.black
                tvResendTitleTextColor = isDarkThemeBoolean ? getColorFromResource(tvResendTitle, R.color.white)
                    : getColorFromResource(tvResendTitle, R.color.black);
        }
        // The colors are applied under the same mask that resolved them, so the zero defaults
        // never reach the views.
        if ((dirtyFlags & 0x5L) != 0) {

            this.edtCode.setTextColor(isDarkThemeColorBlackColorWhiteColorWhiteTvChangeEmailAndroidColorBlackIsDarkThemeColorBlackColorWhiteEdtCodeAndroidColorWhiteIsDarkThemeColorBlackColorWhiteMboundView1AndroidColorBlackIsDarkThemeColorBlackColorWhiteTvConfirmHeadingAndroidColorWhiteIsDarkThemeColorBlackColorWhiteTvResendTitleAndroidColorWhiteIsDarkThemeColorBlackColorWhite);
            // The resolved color is wrapped in a drawable because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView1BackgroundColor));
            this.tvConfirmHeading.setTextColor(tvConfirmHeadingTextColor);
            this.tvResendTitle.setTextColor(tvResendTitleTextColor);
        }
    }
}
