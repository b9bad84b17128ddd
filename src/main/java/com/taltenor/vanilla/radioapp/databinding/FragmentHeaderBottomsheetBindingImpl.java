/*
 * Binds a bottom sheet header layout to a single dark-theme flag. setIsDarkTheme stores the flag,
 * sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits under a
 * lock. When the theme bit or the full-rebind bit is set, it gives three linear layouts a black or
 * white background and two text views the opposite text color. The remaining views are only looked
 * up and exposed as fields; nothing here writes to them.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;

public class FragmentHeaderBottomsheetBindingImpl extends FragmentHeaderBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Of the 14 slots, 0 to 5 are tagged views and 6 to 13 come from the
        // ids below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltenor.vanilla.radioapp.R.id.llHeader, 6);
        sViewsWithIds.put(com.taltenor.vanilla.radioapp.R.id.ivHeader, 7);
        sViewsWithIds.put(com.taltenor.vanilla.radioapp.R.id.tvName, 8);
        sViewsWithIds.put(com.taltenor.vanilla.radioapp.R.id.tvColor, 9);
        sViewsWithIds.put(com.taltenor.vanilla.radioapp.R.id.tvMascot, 10);
        sViewsWithIds.put(com.taltenor.vanilla.radioapp.R.id.tvAddress, 11);
        sViewsWithIds.put(com.taltenor.vanilla.radioapp.R.id.tvPhoneNumber, 12);
        sViewsWithIds.put(com.taltenor.vanilla.radioapp.R.id.tvDescription, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Linear layouts whose backgrounds follow the theme, taken from slots 1 to 3 of the bindings
     * array; the root sits in slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout topLayout;
    @NonNull
    private final android.widget.LinearLayout colorLayout;
    @NonNull
    private final android.widget.LinearLayout mascotLayout;

    public FragmentHeaderBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree under root into a fourteen-slot array, which the private constructor
        // casts slot by slot into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHeaderBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the layout tag on each view this class keeps or themes once it has been located;
        // the root gets its own tag back through setRootTag.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLayout = (android.widget.LinearLayout) bindings[1];
        this.topLayout.setTag(null);
        this.colorLayout = (android.widget.LinearLayout) bindings[2];
        this.colorLayout.setTag(null);
        this.mascotLayout = (android.widget.LinearLayout) bindings[3];
        this.mascotLayout.setTag(null);
        this.tvColorName.setTag(null);
        this.tvMascotName.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the full-rebind bit 0x2, so the first pass
        // applies every color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings tests only the mask 0x3, which
                // includes it, so every color is reapplied.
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
        // There is no included binding here, so only this binding's own flags count as pending
        // work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the only id handled. Any other id returns false, and a non-Boolean value for 44
        // throws ClassCastException from the cast.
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
            // Bit 0x1 schedules the color updates; notifyPropertyChanged alerts observers of id 44
            // and requestRebind queues executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during the pass
            // sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flag is read once, so every color in this pass uses the same theme value.
        java.lang.Boolean IsDarkTheme = mIsDarkTheme;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme = false;
        int mascotLayoutViewAndroidColorBlackViewAndroidColorWhite = 0;
        int mascotLayoutViewAndroidColorBlackViewAndroidColorWhiteTvMascotNameAndroidColorBlackTvMascotNameAndroidColorWhite = 0;
        int tvColorNameAndroidColorWhiteTvColorNameAndroidColorBlack = 0;
        int topLayoutAndroidColorWhiteTopLayoutAndroidColorBlack = 0;
        int colorLayoutViewAndroidColorBlackViewAndroidColorWhite = 0;

        // The mask covers a theme change or a full rebind. A null flag unboxes to false, which
        // gives the light case: white layout backgrounds and black text on the color and mascot
        // names.
        if ((dirtyFlags & 0x3L) != 0) {



                if (IsDarkTheme != null) {
                    // read IsDarkTheme
                    androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme = androidx.databinding.ViewDataBinding.safeUnbox(IsDarkTheme);
                }
            // These bits record the chosen color branch in the local copy of the flags only; they
            // are not written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read isDarkTheme ? @color/black : @color/white
                mascotLayoutViewAndroidColorBlackViewAndroidColorWhite = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mascotLayout, R.color.black)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mascotLayout, R.color.white)));
                // read isDarkTheme ? @color/black : @color/white
                colorLayoutViewAndroidColorBlackViewAndroidColorWhite = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (androidx.databinding.ViewDataBinding.getColorFromResource(colorLayout, R.color.black)) : (androidx.databinding.ViewDataBinding.getColorFromResource(colorLayout, R.color.white)));
                // read isDarkTheme ? @color/white : @color/black
                tvColorNameAndroidColorWhiteTvColorNameAndroidColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvColorName, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvColorName, R.color.black)));
                // read isDarkTheme ? @color/black : @color/white
                topLayoutAndroidColorWhiteTopLayoutAndroidColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (androidx.databinding.ViewDataBinding.getColorFromResource(topLayout, R.color.black)) : (androidx.databinding.ViewDataBinding.getColorFromResource(topLayout, R.color.white)));
                // read isDarkTheme ? @color/white : @color/black
                mascotLayoutViewAndroidColorBlackViewAndroidColorWhiteTvMascotNameAndroidColorBlackTvMascotNameAndroidColorWhite = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvMascotName, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvMascotName, R.color.black)));
        }
        // For example, IsDarkTheme true sets topLayout, colorLayout and mascotLayout to black
        // backgrounds and tvColorName and tvMascotName to white text; false reverses every one of
        // these.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(topLayoutAndroidColorWhiteTopLayoutAndroidColorBlack));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorLayoutViewAndroidColorBlackViewAndroidColorWhite));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mascotLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(mascotLayoutViewAndroidColorBlackViewAndroidColorWhite));
            // Text colors are applied as plain ints, so they need no drawable conversion, unlike
            // the backgrounds above.
            this.tvColorName.setTextColor(tvColorNameAndroidColorWhiteTvColorNameAndroidColorBlack);
            this.tvMascotName.setTextColor(mascotLayoutViewAndroidColorBlackViewAndroidColorWhiteTvMascotNameAndroidColorBlackTvMascotNameAndroidColorWhite);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
