/*
 * Binds one show-schedule row: the setters store the theme flag and the schedule item, set a dirty
 * bit and ask for a rebind. On that rebind, executeBindings takes and clears the dirty bits under
 * a lock and updates only the views whose inputs changed. The item fills the name, the time and a
 * rounded image through the component's FragmentBindingAdapters. The theme flag picks the
 * separator color for the view in slot 4. The constructor maps the views, clears their tags and
 * calls invalidateAll, so the first pass fills every view.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.binding.FragmentBindingAdapters;

public class ShowByDayItemBindingImpl extends ShowByDayItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btnOnAirShow is found by its id and placed in slot 5, which the private constructor
        // hands to the parent as the Button.
        sViewsWithIds.put(R.id.btnOnAirShow, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView4;

    public ShowByDayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and fills a 6-slot array (indices 0 to 5); the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShowByDayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Fails at construction when the component cannot supply FragmentBindingAdapters, because
        // executeBindings calls mBindingComponent.getFragmentBindingAdapters() for the image.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // Clears the binding tags that mapBindings used to find these views, so the tags no longer
        // mark them.
        this.DJName.setTag(null);
        this.DJShowTime.setTag(null);
        this.imgShow.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.showByDayLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone satisfies both masks in
                // executeBindings: 0x8 & 0xa = 0x8 and 0x8 & 0xc = 0x8, so every view gets
                // refreshed.
                mDirtyFlags = 0x8L;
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
        // Routes a numeric variable id to its typed setter and returns false for any id this
        // layout does not use; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
            if (63 == variableId) {
                setOnAirNowID((java.lang.Integer) variable);
            }
            else if (44 == variableId) {
                setIsDarkTheme((java.lang.Boolean) variable);
            }
            else if (30 == variableId) {
                setFeedItem((com.taltenor.vanilla.radioapp.vo.ShowScheduleDay) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

        @Override
        public void setOnAirNowID(@Nullable java.lang.Integer OnAirNowID) {
            this.mOnAirNowID = OnAirNowID;
        }
        @Override
        public void setIsDarkTheme(@Nullable java.lang.Boolean IsDarkTheme) {
            this.mIsDarkTheme = IsDarkTheme;
            synchronized(this) {
                // Bit 0x2 marks the theme as changed; executeBindings checks it through mask 0xa.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(44);
            super.requestRebind();
        }
        @Override
        public void setFeedItem(@Nullable com.taltenor.vanilla.radioapp.vo.ShowScheduleDay FeedItem) {
            this.mFeedItem = FeedItem;
            synchronized(this) {
                // Bit 0x4 marks the item as changed; executeBindings checks it through mask 0xc.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(30);
            super.requestRebind();
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because the super call registers 0 observable local
        // fields, so no field change has to be handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the bits and clears them under the same lock the setters use, so a setter
            // that runs during this pass sets a fresh bit for the next pass and its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        com.taltenor.vanilla.radioapp.vo.ShowScheduleDay feedItem = mFeedItem;
        java.lang.String feedItemImageUrl = null;
        java.lang.String feedItemShowTime = null;
        java.lang.String feedItemName = null;
        int mboundView4AndroidColorColorDarkColorBorder = 0;
        boolean isDarkThemeBoolean = false;

        // Mask 0xa is the theme bit 0x2 plus the invalidate bit 0x8. safeUnbox turns a null theme
        // into false, so null gives the light border color.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read safeUnbox(isDarkTheme)
                    isDarkThemeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);
            if ((dirtyFlags & 0xaL) != 0) {
                if(isDarkThemeBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read safeUnbox(isDarkTheme) ? @color/dark_seperater_color : @color/border
            mboundView4AndroidColorColorDarkColorBorder = ((isDarkThemeBoolean) ? (getColorFromResource(mboundView4, R.color.dark_seperater_color)) : (getColorFromResource(mboundView4, R.color.border)));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // When the item is null, all three strings stay null, so both text views get null
                // text and the image adapter gets a null URL.
                if (feedItem != null) {
                    // read feedItem.showTime
                    feedItemShowTime = feedItem.getShow_time();
                    // read feedItem.name
                    feedItemName = feedItem.getName();
                    // read feedItem.imageUrl
                    feedItemImageUrl = feedItem.getImage_url();
                }
        }
        // Mask 0xc is the item bit 0x4 plus 0x8. For example, if only setIsDarkTheme ran, the bits
        // are 0x2, 0x2 & 0xc = 0, and text and image stay as they are.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.DJName, feedItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.DJShowTime, feedItemShowTime);
            this.mBindingComponent.getFragmentBindingAdapters().bindImageUrlWithRound(this.imgShow, feedItemImageUrl);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Wraps the chosen color int in a drawable so it can serve as the separator's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView4AndroidColorColorDarkColorBorder));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnAirNowID
        flag 1 (0x2L): IsDarkTheme
        flag 2 (0x4L): FeedItem
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(isDarkTheme) ? @color/dark_seperater_color : @color/border == false
        flag 5 (0x20L): safeUnbox(isDarkTheme) ? @color/dark_seperater_color : @color/border == true
    flag mapping end*/
}
