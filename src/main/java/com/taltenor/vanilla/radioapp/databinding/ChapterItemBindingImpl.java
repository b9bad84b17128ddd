/*
 * Concrete chapter row binding that shows the Chapter title in a TextView with no id and colors
 * that text white or black from the dark-theme flag. Each setter stores its value, sets its own
 * dirty bit under the lock, notifies property listeners and requests a rebind. executeBindings
 * then snapshots and clears the bits and updates only the parts whose bits are set. The bits are
 * 0x1 for the feed item, 0x2 for dark theme and 0x4 for full invalidation.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.BR;
import com.taltenor.vanilla.radioapp.R;

public class ChapterItemBindingImpl extends ChapterItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 2 of the bindings array is txtStartTime, found by its id; slot 0 is the root
        // LinearLayout and slot 1 is the TextView bound by expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtStartTime, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ChapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the bound title view and txtStartTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the binding tag once the view has been located, so that only the root keeps a
        // binding tag.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks a full rebind. Both masks in executeBindings include it, so the
                // title and the color are both recomputed.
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
        if (BR.feedItem == variableId) {
            setFeedItem((com.taltenor.vanilla.radioapp.transcript.domain.entity.Chapter) variable);
        }
        else if (BR.isDarkTheme == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        else {
            // False means that the id is neither feedItem nor isDarkTheme, so the variable was not
            // applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedItem(@Nullable com.taltenor.vanilla.radioapp.transcript.domain.entity.Chapter FeedItem) {
        this.mFeedItem = FeedItem;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.feedItem; the view itself changes only when the
        // scheduled rebind runs.
        notifyPropertyChanged(BR.feedItem);
        super.requestRebind();
    }
    @Override
    public void setIsDarkTheme(@Nullable java.lang.Boolean IsDarkTheme) {
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            // Sets bit 0x2, which only the 0x6 mask in executeBindings tests.
            mDirtyFlags |= 0x2L;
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
            // Takes the bits and resets them to zero under the lock, so a setter that runs later
            // starts a fresh set of bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the flags are cleared, so this pass uses their latest
        // values.
        com.taltenor.vanilla.radioapp.transcript.domain.entity.Chapter feedItem = mFeedItem;
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        java.lang.String feedItemTitle = null;
        int isDarkThemeColorWhiteColorBlack = 0;

        // 0x5 covers the feed item (0x1) and full invalidation (0x4). After only setIsDarkTheme
        // the flags are 0x2, and 0x2 & 0x5 is 0, so the title is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null chapter leaves feedItemTitle null, and the text is set to null.
                if (feedItem != null) {
                    // read feedItem.title
                    feedItemTitle = feedItem.getTitle();
                }
        }
        // 0x6 covers dark theme (0x2) and full invalidation. safeUnbox turns a null flag into
        // false, so null or false gives black and true gives white, each read from the view's
        // resources.
        if ((dirtyFlags & 0x6L) != 0) {

                // read isDarkTheme ? @color/white : @color/black
                isDarkThemeColorWhiteColorBlack = ((androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme)) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.black)));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, feedItemTitle);
        }
        // Applies the color in the same masked case that computed it; otherwise
        // isDarkThemeColorWhiteColorBlack stays 0 and is not used.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView1.setTextColor(isDarkThemeColorWhiteColorBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedItem
        flag 1 (0x2L): isDarkTheme
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
