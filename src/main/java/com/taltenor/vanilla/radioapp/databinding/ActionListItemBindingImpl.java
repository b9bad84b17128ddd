/*
 * Shows the bound ActionItem's title in tvTitle. setActionItem and setVariable store the item, set
 * dirty bit 0x1 and request a rebind, and invalidateAll sets bit 0x2. executeBindings copies and
 * clears the flags under the lock, then writes the title whenever either bit is set. Both bits
 * lead to the same single write, so the mask 0x3 covers every pending change.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltenor.vanilla.radioapp.BR;
import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.player.utils.ActionItem;

public class ActionListItemBindingImpl extends ActionListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivImage is found by id, into slot 2; slots 0 and 1, the root LinearLayout and
        // tvTitle, are filled by mapBindings without this table.
        sViewsWithIds.put(R.id.ivImage, 2);
    }

    public ActionListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots, matching indexes 0 to 2 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActionListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings read, then tags the root with this binding.
        this.llButton.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so tvTitle gets its text (null when no item is set) even if
        // setActionItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending 0x1 bit is lost, but mask 0x3 treats both
                // bits alike, so the next pass still writes the title.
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
        // Returns false for any id other than BR.actionItem, so callers can tell the variable is
        // unknown. A non-ActionItem value throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.actionItem == variableId) {
            setActionItem((ActionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionItem(@Nullable ActionItem ActionItem) {
        this.mActionItem = ActionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionItem);
        // The rebind is only requested here; the title is written later in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the same lock the setters use, so a set made after
        // this point leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String actionItemTitle = null;
        // Example: after setActionItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the title
        // is read. A null item gives a null title.
        if ((dirtyFlags & 0x3L) != 0) {

                // read actionItem.title
                actionItemTitle = mActionItem != null ? mActionItem.getTitle() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, actionItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionItem
        flag 1 (0x2L): null
    flag mapping end*/
}
