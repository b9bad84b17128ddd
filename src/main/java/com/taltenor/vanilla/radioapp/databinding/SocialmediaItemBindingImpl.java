/*
 * Concrete binding that shows the name of a SocialMedia item in a text view. setFeedItem, reached
 * directly or through setVariable with BR.feedItem, stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the flags under the lock and, when
 * either bit is set, reads the name and writes it to the text view. The constructor maps four
 * views from the root and calls invalidateAll, so the first pass runs even before any item is set.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.BR;
import com.taltenor.vanilla.radioapp.R;

public class SocialmediaItemBindingImpl extends SocialmediaItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 2 and 3 of the bindings array; slot 0 holds the root and slot 1 the
        // text view, which has no entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSocialMediaImage, 2);
        sViewsWithIds.put(R.id.social_media_item, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public SocialmediaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 sizes the bindings array for the root, the text view, the image and the
        // inner layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SocialmediaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tag used to find this view during mapping is cleared once the view is held in a
        // field.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass: executeBindings then rewrites the text even if no
                // item was set, in which case the text becomes null.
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
        // Only BR.feedItem is handled; any other id returns false so the caller knows the variable
        // was not taken.
        if (BR.feedItem == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setFeedItem((com.taltenor.vanilla.radioapp.player.utils.SocialMedia) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedItem(@Nullable com.taltenor.vanilla.radioapp.player.utils.SocialMedia FeedItem) {
        this.mFeedItem = FeedItem;
        synchronized(this) {
            // OR keeps bit 0x2 if a full invalidation is still pending, so both reasons to rebind
            // survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feedItem);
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
        com.taltenor.vanilla.radioapp.player.utils.SocialMedia feedItem = mFeedItem;
        java.lang.String feedItemName = null;

        // Mask 0x3 covers both bits: flags 0x1 after setFeedItem gives 0x1 & 0x3 = 0x1, so the
        // name is read; flags of 0 skip both blocks and the view keeps its old text.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves feedItemName null, and that null is what setText then writes
                // into the view.
                if (feedItem != null) {
                    // read feedItem.name
                    feedItemName = feedItem.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, feedItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
