/*
 * Colors the tvWidgetName text according to a nullable isDarkTheme flag: pale_gray when true,
 * block_message_color when false or null. setIsDarkTheme and setVariable store the value, set
 * dirty bit 0x1 and request a rebind, and invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the flags, unboxes the flag, picks one of the two color resources and sets the text
 * color. Bits 0x4 and 0x8 record which branch was chosen, but they are set only on the local copy
 * of the flags and never read again.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.BR;
import com.taltenor.vanilla.radioapp.R;

public class ActionWidgetBindingImpl extends ActionWidgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvWidgetDescription, 2);
        sViewsWithIds.put(R.id.ivWidgetIcon, 3);
        // Three views are found by id, into slots 2 to 4; slot 0 (the root ConstraintLayout) and
        // slot 1 (tvWidgetName) are filled without this table.
        sViewsWithIds.put(R.id.guideline, 4);
    }

    public ActionWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots, matching indexes 0 to 4 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActionWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.homeWidgetLayout.setTag(null);
        this.tvWidgetName.setTag(null);
        setRootTag(root);
        // Forces a first pass, so tvWidgetName gets the block_message_color text color even before
        // any theme value is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; both low bits lead to the same color write, so nothing
                // pending is lost.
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
        // Only BR.isDarkTheme (44) is accepted; any other id returns false, and a non-Boolean
        // value throws ClassCastException at the cast.
        if (BR.isDarkTheme == variableId) {
            setIsDarkTheme((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and is treated as false when bindings run.
     */
    public void setIsDarkTheme(@Nullable Boolean isDarkTheme) {
        this.mIsDarkTheme = isDarkTheme;
        synchronized(this) {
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
        // Reads the field once, so the unboxing and the color choice see the same value even if a
        // setter runs during this pass.
        Boolean isDarkTheme = mIsDarkTheme;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme = false;
        int tvWidgetNameAndroidColorColorPaleGrayTvWidgetNameAndroidColorBlockMessage = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme)
                androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme = ViewDataBinding.safeUnbox(isDarkTheme);
            // Repeats the outer mask test. The 0x8/0x4 bits mark the chosen branch on the local
            // copy only and do not affect what is written.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? @color/pale_gray : @color/block_message_color
                tvWidgetNameAndroidColorColorPaleGrayTvWidgetNameAndroidColorBlockMessage = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (getColorFromResource(tvWidgetName, R.color.pale_gray)) : (getColorFromResource(tvWidgetName, R.color.block_message_color)));
        }
        // When neither low bit is set, the text color is left as it was from the last pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvWidgetName.setTextColor(tvWidgetNameAndroidColorColorPaleGrayTvWidgetNameAndroidColorBlockMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDarkTheme
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? @color/pale_gray : @color/block_message_color
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? @color/pale_gray : @color/block_message_color
    flag mapping end*/
}
