/*
 * Binds one DJ feed row: setters store the on-air id, the theme flag and the feed item, each with
 * its own dirty bit, and request a rebind. executeBindings snapshots and clears the bits under a
 * lock, then recomputes only what depends on changed bits. The item's title, time and rounded
 * image fill the text and image views. The item id is compared with the on-air id to show or hide
 * the button in slot 4. The theme flag picks the background color of the separator in slot 5. The
 * constructor clears the view tags and calls invalidateAll so the first pass sets everything.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.binding.BindingAdapters;
import com.taltenor.vanilla.radioapp.binding.FragmentBindingAdapters;

public class ShowDjFeedItemBindingImpl extends ShowDjFeedItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all six views through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    public ShowDjFeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot view array; slots 0 to 3 go to the parent, and slots 4 and 5
        // are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShowDjFeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // executeBindings reads FragmentBindingAdapters from the component, so construction fails
        // early when it is absent.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.DJName.setTag(null);
        this.DJShowTime.setTag(null);
        this.imgShow.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.showByDayLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask used in executeBindings (0x1a, 0x18, 0x14), so this
                // one bit refreshes all views.
                mDirtyFlags = 0x10L;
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
        // Maps the four variable ids to their setters; returns false for an id this layout lacks,
        // and a mistyped value throws ClassCastException.
        boolean variableSet = true;
            if (33 == variableId) {
                setFeedItemID((java.lang.Integer) variable);
            }
            else if (63 == variableId) {
                setOnAirNowID((java.lang.Integer) variable);
            }
            else if (44 == variableId) {
                setIsDarkTheme((java.lang.Boolean) variable);
            }
            else if (30 == variableId) {
                setFeedItem((com.taltenor.vanilla.radioapp.vo.ShowDJFeed) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

        @Override
        public void setFeedItemID(@Nullable java.lang.Integer FeedItemID) {
            this.mFeedItemID = FeedItemID;
        }
        @Override
        public void setOnAirNowID(@Nullable java.lang.Integer OnAirNowID) {
            this.mOnAirNowID = OnAirNowID;
            synchronized(this) {
                // Bit 0x2 lets only the show/hide comparison (mask 0x1a) rerun; the text, image
                // and color blocks do not include this bit.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(63);
            super.requestRebind();
        }
        @Override
        public void setIsDarkTheme(@Nullable java.lang.Boolean IsDarkTheme) {
            this.mIsDarkTheme = IsDarkTheme;
            synchronized(this) {
                // Bit 0x4 reaches only the color blocks through mask 0x14.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(44);
            super.requestRebind();
        }
        @Override
        public void setFeedItem(@Nullable com.taltenor.vanilla.radioapp.vo.ShowDJFeed FeedItem) {
            this.mFeedItem = FeedItem;
            synchronized(this) {
                // Bit 0x8 reaches the text/image block (0x18) and the show/hide block (0x1a).
                mDirtyFlags |= 0x8L;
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
            // Snapshot and clear under the lock, so a setter called during the pass leaves its bit
            // set for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer onAirNowID = mOnAirNowID;
        java.lang.String feedItemTitle = null;
        com.taltenor.vanilla.radioapp.vo.ShowDJFeed feedItem = mFeedItem;
        int mboundView5AndroidColorColorDarkColorBorder = 0;
        java.lang.String feedItemImageUrl = null;
        int onAirNowIDInt = 0;
        java.lang.String feedItemShowTime = null;
        boolean showHideFeedItemOnAirNowIDFeedItemIdJavaLangBooleanTrueOnAirNowIDInt = false;
        int feedItemId = 0;
        int feedItemIdInt = 0;
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        boolean isDarkThemeBoolean = false;

        // Mask 0x1a = on-air 0x2 + item 0x8 + invalidate 0x10. Both ids are unboxed with null read
        // as 0 and compared. For example, on-air 7 and item id 7 give true, and on-air 7 and item
        // 3 give false. A null on-air id and a null item both become 0, so they give true.
        if ((dirtyFlags & 0x1aL) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(onAirNowID)
            onAirNowIDInt = androidx.databinding.ViewDataBinding.safeUnbox(onAirNowID);


                // A null item leaves feedItemId at 0, which then takes part in the comparison.
                if (feedItem != null) {
                    // read feedItem.id
                    feedItemId = feedItem.getId();
                }


            // read safeUnbox(feedItem.id)
            feedItemIdInt = feedItemId;


            // read (((androidx.databinding.ViewDataBinding.safeUnbox(feedItem.id)) == (androidx.databinding.ViewDataBinding.safeUnbox(onAirNowID))))
            showHideFeedItemOnAirNowIDFeedItemIdJavaLangBooleanTrueOnAirNowIDInt = (((feedItemIdInt) == (onAirNowIDInt)));
        }
        // Mask 0x18 = item bit plus invalidate. A null item leaves title, time and URL null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (feedItem != null) {
                    // read feedItem.showTime
                    feedItemShowTime = feedItem.getShow_time();
                    // read feedItem.title
                    feedItemTitle = feedItem.getTitle();
                    // read feedItem.imageUrl
                    feedItemImageUrl = feedItem.getImage_url();
                }
        }
        // Mask 0x14 = theme 0x4 plus invalidate; safeUnbox makes a null theme false, so null
        // selects the light border color.
        if ((dirtyFlags & 0x14L) != 0) {



                    // read safeUnbox(isDarkTheme)
                    isDarkThemeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);
            if ((dirtyFlags & 0x14L) != 0) {
                if(isDarkThemeBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read safeUnbox(isDarkTheme) ? @color/dark_seperater_color : @color/border
            mboundView5AndroidColorColorDarkColorBorder = ((isDarkThemeBoolean) ? (getColorFromResource(mboundView5, R.color.dark_seperater_color)) : (getColorFromResource(mboundView5, R.color.border)));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The item's title, not a name field, fills DJName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.DJName, feedItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.DJShowTime, feedItemShowTime);
            this.mBindingComponent.getFragmentBindingAdapters().bindImageUrlWithRound(this.imgShow, feedItemImageUrl);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // showHide receives the result of the id comparison for the button in slot 4.
            BindingAdapters.showHide(this.mboundView4, showHideFeedItemOnAirNowIDFeedItemIdJavaLangBooleanTrueOnAirNowIDInt);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The chosen color becomes a drawable and is set as the background of the separator in
            // slot 5.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView5AndroidColorColorDarkColorBorder));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FeedItemID
        flag 1 (0x2L): OnAirNowID
        flag 2 (0x4L): IsDarkTheme
        flag 3 (0x8L): FeedItem
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(isDarkTheme) ? @color/dark_seperater_color : @color/border == false
        flag 6 (0x40L): safeUnbox(isDarkTheme) ? @color/dark_seperater_color : @color/border == true
    flag mapping end*/
}
