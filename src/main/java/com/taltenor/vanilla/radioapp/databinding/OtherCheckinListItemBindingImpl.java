/*
 * Binds one check-in entry, a LocationFeeds.CheckInFeeds value, to a list row that shows a rounded
 * image, a name, an address and a divider. setFeedItem sets bit 0x2 and setIsDarkTheme sets bit
 * 0x1 in mDirtyFlags, invalidateAll sets 0x4, and each setter then requests a rebind.
 * executeBindings snapshots and clears the bits under a lock. It refreshes the image and texts
 * when the 0x6 mask matches, and the name colour and divider background when 0x5 matches. The
 * rounded image is loaded through FragmentBindingAdapters, which must be available from the
 * binding component given at construction.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.binding.FragmentBindingAdapters;

public class OtherCheckinListItemBindingImpl extends OtherCheckinListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All five views carry binding tags, so mapBindings needs no id table: slot 1 is the image
     * handed to the superclass, and slots 0, 2, 3 and 4 feed the private fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public OtherCheckinListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OtherCheckinListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // executeBindings loads the image through getFragmentBindingAdapters, so this check makes
        // a missing component fail at construction.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // Clearing each tag removes the marker that was needed only for mapping, which leaves the
        // views' tags free.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 44: isDarkTheme
        if (44 == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        // 30: feedItem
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setFeedItem(@Nullable com.taltenor.vanilla.radioapp.vo.LocationFeeds.CheckInFeeds FeedItem) {
        this.mFeedItem = FeedItem;
        synchronized(this) {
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
        boolean isDarkThemeBoolean = false;
        com.taltenor.vanilla.radioapp.vo.LocationFeeds.CheckInFeeds feedItem = mFeedItem;
        java.lang.String feedItemName = null;
        int isDarkThemeViewMoreLightGrayViewListTextTitleColor = 0;
        int isDarkThemeViewDarkSeperaterColorViewBorderInt = 0;
        java.lang.String feedItemImageUrl = null;
        java.lang.String feedItemAddress = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // read isDarkTheme
                isDarkThemeBoolean = ViewDataBinding.safeUnbox(isDarkTheme);
                // The extra bits only mark the chosen branch on the local copy, after mDirtyFlags
                // has already been reset.
                dirtyFlags |= isDarkThemeBoolean ? 0x50L : 0x28L;
                isDarkThemeViewMoreLightGrayViewListTextTitleColor = isDarkThemeBoolean ? getColorFromResource(mboundView2, R.color.more_light_gray) : getColorFromResource(mboundView2, R.color.list_text_title_color);
                isDarkThemeViewDarkSeperaterColorViewBorderInt = isDarkThemeBoolean ? getColorFromResource(mboundView4, R.color.dark_seperater_color) : getColorFromResource(mboundView4, R.color.border);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves the name, address and image URL as null, and those nulls
                // still reach the image adapter and the text views.
                if (feedItem != null) {
                    // read feedItem.name
                    feedItemName = feedItem.getName();
                    // read feedItem.image_url
                    feedItemImageUrl = feedItem.getImage_url();
                    // read feedItem.address
                    feedItemAddress = feedItem.getAddress();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mBindingComponent.getFragmentBindingAdapters().bindImageUrlWithRound(this.imgCheckIn, feedItemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, feedItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, feedItemAddress);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setTextColor(isDarkThemeViewMoreLightGrayViewListTextTitleColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(isDarkThemeViewDarkSeperaterColorViewBorderInt));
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
