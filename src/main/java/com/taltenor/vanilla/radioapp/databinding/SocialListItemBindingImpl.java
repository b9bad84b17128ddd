/*
 * Binds one social post row: setters store the theme flag and the post, mark dirty bits and
 * request a rebind. executeBindings clears the bits under a lock and reads only the inputs whose
 * bits are set. The post supplies an image, text and a time-ago label through the component's
 * FragmentBindingAdapters. The theme picks the text color and the separator background. The field
 * mOldFeedItemImage keeps the image value from the previous pass so that the image adapter
 * receives both the old value and the new one.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.binding.FragmentBindingAdapters;

public class SocialListItemBindingImpl extends SocialListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imageBlur and backgroundImage are found by id into slots 5 and 6, which the parent
        // receives together with the text view in slot 3.
        sViewsWithIds.put(R.id.imageBlur, 5);
        sViewsWithIds.put(R.id.backgroundImage, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    // variables
    @Nullable
    private java.lang.String mOldFeedItemImage;

    public SocialListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SocialListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The image and time-ago adapters come from the component, so construction fails early
        // without FragmentBindingAdapters.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTimeAgo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks used in executeBindings (0x6 for the post, 0x5 for the
                // theme), so it refreshes every view.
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
        // Only ids 44 and 30 are accepted; any other id returns false, and a mistyped value throws
        // ClassCastException.
        boolean variableSet = true;
            if (44 == variableId) {
                setIsDarkTheme((java.lang.Boolean) variable);
            }
            else if (30 == variableId) {
                setFeedItem((com.taltenor.vanilla.radioapp.vo.RecentSocialPostsFeed) variable);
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
                // Bit 0x1 reaches only the color block through mask 0x5.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(44);
            super.requestRebind();
        }
        @Override
        public void setFeedItem(@Nullable com.taltenor.vanilla.radioapp.vo.RecentSocialPostsFeed FeedItem) {
            this.mFeedItem = FeedItem;
            synchronized(this) {
                // Bit 0x2 reaches the image, text and time block through mask 0x6.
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
            // Snapshot and clear under the lock, so a setter that runs during the pass keeps its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedItemImage = null;
        com.taltenor.vanilla.radioapp.vo.RecentSocialPostsFeed feedItem = mFeedItem;
        boolean isDarkThemeBoolean = false;
        java.lang.String feedItemText = null;
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        int mboundView2AndroidColorColorDarkColorMore_light_grayColorListTextTitleColor = 0;
        int mboundView4AndroidColorColorDarkColorDark_borderMboundView4AndroidColorColorDarkColorBorder = 0;
        java.lang.String feedItemCreatedAt = null;

        // Mask 0x6 = post 0x2 + invalidate 0x4. A null post leaves image, time and text null, and
        // those nulls go to the adapters and to setText.
        if ((dirtyFlags & 0x6L) != 0) {



                if (feedItem != null) {
                    // read feedItem.image
                    feedItemImage = feedItem.getImage();
                    // read feedItem.createdAt
                    feedItemCreatedAt = feedItem.getCreatedAt();
                    // read feedItem.text
                    feedItemText = feedItem.getText();
                }
        }
        // Mask 0x5 = theme 0x1 + invalidate 0x4; a null theme unboxes to false, giving the light
        // text color and the light border.
        if ((dirtyFlags & 0x5L) != 0) {



                // read safeUnbox(isDarkTheme)
                isDarkThemeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);
            if((dirtyFlags & 0x5L) != 0) {
                if(isDarkThemeBoolean) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


            // read safeUnbox(isDarkTheme) ? @color/more_light_gray : @color/list_text_title_color
            mboundView2AndroidColorColorDarkColorMore_light_grayColorListTextTitleColor = ((isDarkThemeBoolean) ? (getColorFromResource(mboundView2, R.color.more_light_gray)) : (getColorFromResource(mboundView2, R.color.list_text_title_color)));
            // read safeUnbox(isDarkTheme) ? @color/dark_border : @color/border
            mboundView4AndroidColorColorDarkColorDark_borderMboundView4AndroidColorColorDarkColorBorder = ((isDarkThemeBoolean) ? (getColorFromResource(mboundView4, R.color.dark_border)) : (getColorFromResource(mboundView4, R.color.border)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mOldFeedItemImage still holds the previous pass's value here, because it is updated
            // only at the end of this method. On the first pass it is null, so the adapter sees
            // null as the old image.
            this.mBindingComponent.getFragmentBindingAdapters().normalImagesDifferentOptions(this.mboundView1, mOldFeedItemImage, (feedItemImage));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, feedItemText);
            this.mBindingComponent.getFragmentBindingAdapters().bindTimeAgo(this.tvTimeAgo, feedItemCreatedAt);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Text color and separator background both come from the same theme flag read above.
            this.mboundView2.setTextColor(mboundView2AndroidColorColorDarkColorMore_light_grayColorListTextTitleColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView4AndroidColorColorDarkColorDark_borderMboundView4AndroidColorColorDarkColorBorder));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // remember the image so the next rebind can tell whether it changed
            this.mOldFeedItemImage = (feedItemImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsDarkTheme
        flag 1 (0x2L): FeedItem
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(isDarkTheme) ? @color/more_light_gray : @color/list_text_title_color == false
        flag 4 (0x10L): safeUnbox(isDarkTheme) ? @color/more_light_gray : @color/list_text_title_color == true
        flag 5 (0x20L): safeUnbox(isDarkTheme) ? @color/dark_border : @color/border == false
        flag 6 (0x40L): safeUnbox(isDarkTheme) ? @color/dark_border : @color/border == true
    flag mapping end*/
}
