/*
 * Implements the chapter marker binding, with mDirtyFlags as the state every method shares under
 * the instance lock. The constructor resolves the views into a bindings array, clears their tags
 * and marks everything dirty. setFeedItem stores the chapter, sets its dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits, and if either the chapter bit or the
 * full-refresh bit is set it copies the chapter's title into txtTitle.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;

public class ChapterMarkerItemBindingImpl extends ChapterMarkerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps llChapter to slot 2 and txtStartTime to slot 3 of the bindings array; the
        // constructor reads slot 0 as the root and slot 1 as txtTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llChapter, 2);
        sViewsWithIds.put(R.id.txtStartTime, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChapterMarkerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3, covering the root, txtTitle and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChapterMarkerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-refresh bit, so the
        // first executeBindings writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending chapter bit; that is harmless
                // because the 0x3 test in executeBindings treats 0x2 as covering the chapter.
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
        // Returns false for any id this layout does not bind and leaves mFeedItem unchanged; a
        // value of the wrong type for id 30 throws ClassCastException.
        boolean variableSet = true;
        // 30: feedItem
        if (30 == variableId) {
            setFeedItem((com.taltenor.vanilla.radioapp.transcript.domain.entity.Chapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedItem(@Nullable com.taltenor.vanilla.radioapp.transcript.domain.entity.Chapter FeedItem) {
        // Bit 0x1 marks the chapter as changed, and requestRebind schedules executeBindings
        // instead of updating the view here.
        this.mFeedItem = FeedItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs meanwhile sets a fresh bit
        // for a later pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltenor.vanilla.radioapp.transcript.domain.entity.Chapter feedItem = mFeedItem;
        java.lang.String feedItemTitle = null;

        // 0x3 is the chapter bit plus the full-refresh bit. For example, after the constructor the
        // flags are 0x2, so the title is read and set; a null chapter leaves feedItemTitle null,
        // and that null is what gets passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (feedItem != null) {
                    // read feedItem.title
                    feedItemTitle = feedItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, feedItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedItem
        flag 1 (0x2L): null
    flag mapping end*/
}
