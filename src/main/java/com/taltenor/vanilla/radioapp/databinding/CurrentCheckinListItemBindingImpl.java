/*
 * Binds a check-in feed item and a dark-theme flag to a list row, with mDirtyFlags shared by all
 * methods under the instance lock. The image, name and address come from the item, while the
 * name's text colour and the separator's background colour come from the theme flag. Each setter
 * sets its own dirty bit and requests a rebind. executeBindings then rewrites only the view groups
 * whose bit, or the full-refresh bit 0x4, is set. The image goes through the binding component's
 * FragmentBindingAdapters, so the constructor requires a component.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.binding.FragmentBindingAdapters;

public class CurrentCheckinListItemBindingImpl extends CurrentCheckinListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only checkInNow is mapped by id, into slot 5; the constructor reads slot 0 as the root,
        // slot 1 as imgCheckIn and slots 2 to 4 as the name, address and separator views.
        sViewsWithIds.put(R.id.checkInNow, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public CurrentCheckinListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CurrentCheckinListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // Throws at construction when no binding component was given, because executeBindings
        // calls getFragmentBindingAdapters on mBindingComponent.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.imgCheckIn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view, including both colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; assigning it replaces pending setter bits, which
                // the 0x5 and 0x6 tests in executeBindings cover anyway.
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
        // Returns false for an id this layout does not bind and leaves both fields unchanged; a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 44: isDarkTheme, 30: feedItem
        if (44 == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setFeedItem((com.taltenor.vanilla.radioapp.vo.LocationFeeds.CheckInFeeds) variable);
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
            // Bit 0x1 means the theme changed, so only the colours are recomputed and the item's
            // views are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setFeedItem(@Nullable com.taltenor.vanilla.radioapp.vo.LocationFeeds.CheckInFeeds FeedItem) {
        this.mFeedItem = FeedItem;
        synchronized(this) {
            // Bit 0x2 means the item changed, so the image, name and address are rewritten but the
            // colours are not.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        com.taltenor.vanilla.radioapp.vo.LocationFeeds.CheckInFeeds feedItem = mFeedItem;
        java.lang.String feedItemImage_url = null;
        java.lang.String feedItemAddress = null;
        java.lang.String feedItemName = null;
        boolean safeUnboxIsDarkTheme = false;
        int feedItemNameColor = 0;
        int feedItemSeparatorColor = 0;

        // 0x5 is the theme bit plus the full-refresh bit. safeUnbox turns a null Boolean into
        // false, so an unset theme picks list_text_title_color for the name and border for the
        // separator; true picks more_light_gray and dark_seperater_color.
        if ((dirtyFlags & 0x5L) != 0) {

                safeUnboxIsDarkTheme = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);
            if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= safeUnboxIsDarkTheme ? 0x50L : 0x28L;
            }

                feedItemNameColor = getColorFromResource(this.mboundView2, safeUnboxIsDarkTheme ? R.color.more_light_gray : R.color.list_text_title_color);

                feedItemSeparatorColor = getColorFromResource(this.mboundView4, safeUnboxIsDarkTheme ? R.color.dark_seperater_color : R.color.border);
        }
        // 0x6 is the item bit plus the full-refresh bit; a null item leaves all three strings
        // null, and those nulls are passed to the image adapter and both text setters.
        if ((dirtyFlags & 0x6L) != 0) {



                if (feedItem != null) {
                    // read feedItem.name
                    feedItemName = feedItem.getName();
                    // read feedItem.address
                    feedItemAddress = feedItem.getAddress();
                    // read feedItem.image_url
                    feedItemImage_url = feedItem.getImage_url();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The URL goes to the component's adapter together with the ImageView, instead of
            // being set on the view here.
            this.mBindingComponent.getFragmentBindingAdapters().bindImageUrlWithRound(this.imgCheckIn, feedItemImage_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, feedItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, feedItemAddress);
        }
        // For example, setIsDarkTheme(true) on its own sets 0x1, so only this block and the 0x5
        // computation above run, and the text and image keep their current values.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setTextColor(feedItemNameColor);
            // The separator colour is turned into a drawable because it is applied as the view's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(feedItemSeparatorColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDarkTheme
        flag 1 (0x2L): feedItem
        flag 2 (0x4L): null
    flag mapping end*/
}
