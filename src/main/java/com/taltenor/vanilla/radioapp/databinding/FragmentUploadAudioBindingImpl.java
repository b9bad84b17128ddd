/*
 * Binds an audio upload screen's layout to one value, the dark-theme flag, which picks the
 * background color of five views. setIsDarkTheme stores the flag, sets bit 0x1 under this object's
 * lock and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the mask and, when either bit is set, computes all five colors and applies them together. The
 * remaining views are only located and handed to the superclass.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.R;

public class FragmentUploadAudioBindingImpl extends FragmentUploadAudioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 12 are found by id; slots 0 to 5 are the views this class keeps in its own
        // fields, located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.uploadUGCLayoutMain, 6);
        sViewsWithIds.put(R.id.videoLayout, 7);
        sViewsWithIds.put(R.id.selectedAudioView, 8);
        sViewsWithIds.put(R.id.uploadProgress, 9);
        sViewsWithIds.put(R.id.btnUpload, 10);
        sViewsWithIds.put(R.id.imageTitle, 11);
        sViewsWithIds.put(R.id.imageDesc, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Views 1, 3 and 5 share the separator or border color, and views 2 and 4 share the card
     * background or white.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    public FragmentUploadAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, one for each view index from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUploadAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the id-located views to the superclass. The 0 means no observable fields are
        // watched, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit set, so all five backgrounds are
        // applied once even if setIsDarkTheme is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and mask 0x3 in executeBindings combines it with
                // the theme bit 0x1. This assignment also replaces the all-ones starting value of
                // the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not been applied to the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 44 is accepted; any other id returns false and changes nothing. A non-Boolean
        // value fails the cast.
        boolean variableSet = true;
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
            // Sets bit 0x1 under the same lock that executeBindings takes, so the bit cannot fall
            // between its read and its reset.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the id that setVariable matches before a rebind is requested.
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
        // Copies and clears the mask in one locked step; a bit set during the pass waits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the flag so all five colors come from the same value.
        java.lang.Boolean isDarkTheme = mIsDarkTheme;

        int colorEdittextBg = 0;
        int colorPrimary = 0;
        int colorBorder = 0;
        int colorViewBg = 0;
        int colorBgCard = 0;
        // A theme change and a full refresh share this mask, and both recompute all five colors.
        // safeUnbox maps a null flag to false, so until the flag is set to true the light colors
        // apply: border on views 1, 3 and 5 and white on views 2 and 4.
        if ((dirtyFlags & 0x3L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme)
            boolean isDarkThemeJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);
            if((dirtyFlags & 0x3L) != 0) {
                if(isDarkThemeJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isDarkThemeJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isDarkThemeJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isDarkThemeJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isDarkThemeJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? @color/dark_seperater_color : @color/border
            colorEdittextBg = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? getColorFromResource(mboundView1, R.color.dark_seperater_color) : getColorFromResource(mboundView1, R.color.border);
            // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? @color/dark_card_bg_color : @color/white
            colorPrimary = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? getColorFromResource(mboundView4, R.color.dark_card_bg_color) : getColorFromResource(mboundView4, R.color.white);
            // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? @color/dark_seperater_color : @color/border
            colorBorder = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? getColorFromResource(mboundView5, R.color.dark_seperater_color) : getColorFromResource(mboundView5, R.color.border);
            // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? @color/dark_card_bg_color : @color/white
            colorViewBg = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? getColorFromResource(mboundView2, R.color.dark_card_bg_color) : getColorFromResource(mboundView2, R.color.white);
            // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? @color/dark_seperater_color : @color/border
            colorBgCard = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? getColorFromResource(mboundView3, R.color.dark_seperater_color) : getColorFromResource(mboundView3, R.color.border);
        }
        // Example: setIsDarkTheme(true) gives mask 0x1, and 0x1 & 0x3 is nonzero, so views 1, 3
        // and 5 get dark_seperater_color and views 2 and 4 get dark_card_bg_color. With a mask of
        // 0 nothing is applied and the backgrounds stay as they were.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each color int is wrapped as a drawable because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(colorEdittextBg));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(colorViewBg));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBgCard));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(colorPrimary));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBorder));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
