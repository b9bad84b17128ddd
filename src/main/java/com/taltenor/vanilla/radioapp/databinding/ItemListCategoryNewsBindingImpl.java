/*
 * Binds a news feed row. It copies a NewsFeeds item's title, author, image URL and last-updated
 * time into the row's views, and recolors the title, author, date and divider for a dark or light
 * theme. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, then reapplies only the groups whose bits were
 * set: theme changes touch colors, item changes touch content, and the invalidate-all bit
 * refreshes both. The image and relative date go through FragmentBindingAdapters from the binding
 * component, so that component must be supplied.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.R;

public class ItemListCategoryNewsBindingImpl extends ItemListCategoryNewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView5;

    public ItemListCategoryNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated row and fills a six-slot array; with no included layouts
        // and no id map, the slots come only from the bound views. Slot 0 is the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListCategoryNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each bound view carried once it is mapped; setRootTag below then tags the
        // root so the binding can be reached from the root view.
        this.textDate.setTag(null);
        this.txtAuthor.setTag(null);
        // Fails early when no binding component was given, because executeBindings calls
        // mBindingComponent.getFragmentBindingAdapters() for the image and the date.
        ensureBindingComponentIsNotNull(com.taltenor.vanilla.radioapp.binding.FragmentBindingAdapters.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with just the invalidate-all bit 0x4. Since 0x4 & 0x5
        // and 0x4 & 0x6 are both nonzero, the first pass fills both colors and content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor on this object guards mDirtyFlags, which the setters and executeBindings
        // also change under the same lock; requestRebind is called outside it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; executeBindings zeros the bits, so this turns
            // false once a rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by numeric id: 44 goes to setIsDarkTheme and 30 to setFeedItem, the same ids
        // those setters pass to notifyPropertyChanged. Any other id returns false, and a value of
        // the wrong type fails the cast.
        boolean variableSet = true;
        if (44 == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setFeedItem((com.taltenor.vanilla.radioapp.news.domain.NewsFeeds) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDarkTheme(@Nullable java.lang.Boolean IsDarkTheme) {
        // The field is written before bit 0x1 is set, so the rebind that follows reads the new
        // theme; requestRebind then schedules executeBindings.
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setFeedItem(@Nullable com.taltenor.vanilla.radioapp.news.domain.NewsFeeds FeedItem) {
        // Bit 0x2 limits the next pass to the content group unless the theme or invalidate-all bit
        // is also set.
        this.mFeedItem = FeedItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters and invalidateAll cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together. A setter that runs after this sets a fresh
            // bit and requests a new rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the variables once into locals gives every view in this pass the same values.
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        com.taltenor.vanilla.radioapp.news.domain.NewsFeeds feedItem = mFeedItem;
        java.lang.String feedItemAuthor = null;
        java.lang.String feedItemTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme = false;
        java.lang.String feedItemImage_url = null;
        java.lang.String feedItemLast_updated = null;
        int textDateAndroidColorDark = 0;
        int mboundView5AndroidColorDarkBorderMboundView5Androi = 0;
        int txtAuthorAndroidColorDark = 0;
        int mboundView2AndroidColorDark = 0;

        // Mask 0x5 means the theme or invalidate-all bit. safeUnbox turns a null theme into false,
        // so null gives light colors: list_text_title_color for the title, dot_color for date and
        // author, and border for the divider.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidxDatabindingViewDataBindingSafeUnbox(isDarkTheme)
                    androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) {
                            dirtyFlags |= 0x550L;
                    }
                    else {
                            dirtyFlags |= 0x2a8L;
                    }
                }


                    // read androidxDatabindingViewDataBindingSafeUnbox(isDarkTheme) ? @color/dark_border : @color/border
                    mboundView5AndroidColorDarkBorderMboundView5Androi = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (getColorFromResource(mboundView5, R.color.dark_border)) : (getColorFromResource(mboundView5, R.color.border)));
                    // read androidxDatabindingViewDataBindingSafeUnbox(isDarkTheme) ? @color/more_light_gray : @color/dot_color
                    textDateAndroidColorDark = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (getColorFromResource(textDate, R.color.more_light_gray)) : (getColorFromResource(textDate, R.color.dot_color)));
                    // read androidxDatabindingViewDataBindingSafeUnbox(isDarkTheme) ? @color/more_light_gray : @color/dot_color
                    txtAuthorAndroidColorDark = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (getColorFromResource(txtAuthor, R.color.more_light_gray)) : (getColorFromResource(txtAuthor, R.color.dot_color)));
                    // read androidxDatabindingViewDataBindingSafeUnbox(isDarkTheme) ? @color/more_light_gray : @color/list_text_title_color
                    mboundView2AndroidColorDark = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (getColorFromResource(mboundView2, R.color.more_light_gray)) : (getColorFromResource(mboundView2, R.color.list_text_title_color)));
        }
        // Mask 0x6 means the item or invalidate-all bit. A null item leaves every string null,
        // which clears both texts and passes null to the image and time adapters.
        if ((dirtyFlags & 0x6L) != 0) {


            if (feedItem != null) {
                // read feedItem.Author
                feedItemAuthor = feedItem.getAuthor();
                // read feedItem.Title
                feedItemTitle = feedItem.getTitle();
                // read feedItem.Image_url
                feedItemImage_url = feedItem.getImage_url();
                // read feedItem.Last_updated
                feedItemLast_updated = feedItem.getLast_updated();
            }
            // read (feedItem.Last_updated).trim()
            feedItemLast_updated = (feedItemLast_updated) != null ? feedItemLast_updated.trim() : null;
        }
        // Views are written only after every value is computed, grouped under the same masks as
        // the reads above.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mBindingComponent.getFragmentBindingAdapters().bindLoadImage(this.mboundView1, feedItemImage_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, feedItemTitle);

                // The date goes through bindTimeAgo rather than plain setText.
                this.mBindingComponent.getFragmentBindingAdapters().bindTimeAgo(this.textDate, feedItemLast_updated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAuthor, feedItemAuthor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setTextColor(mboundView2AndroidColorDark);
            // The divider's color is wrapped in a drawable and set as its background rather than
            // used as a text color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView5AndroidColorDarkBorderMboundView5Androi));
            this.textDate.setTextColor(textDateAndroidColorDark);
            this.txtAuthor.setTextColor(txtAuthorAndroidColorDark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDarkTheme
        flag 1 (0x2L): feedItem
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
