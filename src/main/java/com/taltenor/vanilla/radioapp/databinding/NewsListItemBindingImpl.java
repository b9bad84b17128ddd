/*
 * Binds one news feed entry to a list row. The two setters store a NewsFeedItem and a nullable
 * dark-theme Boolean, set a bit in mDirtyFlags and request a rebind, and executeBindings later
 * reads those bits to decide what to push into the views. Bit 0x1 drives the four theme colours
 * and bit 0x2 drives the image, title, relative date and author. Bit 0x4, set by invalidateAll,
 * forces both groups. Image loading and time formatting go through FragmentBindingAdapters taken
 * from the binding component, so a component must be supplied at construction. Every read and
 * write of mDirtyFlags happens under a lock on this object.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.binding.FragmentBindingAdapters;

public class NewsListItemBindingImpl extends NewsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The card view is found by its id rather than by a binding tag, and it lands in slot 6 of the
     * seven-slot bindings array, after the tagged views in slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cvImage, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView5;

    public NewsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 3, 4 and 6 go to the superclass fields and the rest go to the private fields below.
     * Clearing each view's tag after mapping removes the binding markers, and the invalidateAll
     * call at the end queues the first full bind.
     */
    private NewsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // executeBindings calls getFragmentBindingAdapters on the component, so a missing
        // component is caught here rather than at the first bind.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.textDate.setTag(null);
        this.txtAuthor.setTag(null);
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
            setFeedItem((com.taltenor.vanilla.radioapp.vo.NewsFeedItem) variable);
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
    public void setFeedItem(@Nullable com.taltenor.vanilla.radioapp.vo.NewsFeedItem FeedItem) {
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
        com.taltenor.vanilla.radioapp.vo.NewsFeedItem feedItem = mFeedItem;
        int isDarkThemeViewMoreLightGrayViewListTextTitleColor = 0;
        int isDarkThemeViewDarkBorderViewBorderInt = 0;
        int isDarkThemeViewMoreLightGrayViewDotColor = 0;
        java.lang.String feedItemImageUrl = null;
        java.lang.String feedItemLastUpdated = null;
        java.lang.String feedItemAuthor = null;
        int isDarkThemeViewMoreLightGrayViewDotColorInt = 0;
        java.lang.String feedItemTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // read isDarkTheme
                isDarkThemeBoolean = ViewDataBinding.safeUnbox(isDarkTheme);
                // The extra bits record, on the local copy only, which side of the theme choice
                // was taken; mDirtyFlags itself was already cleared above.
                dirtyFlags |= isDarkThemeBoolean ? 0x550L : 0x2a8L;
                isDarkThemeViewMoreLightGrayViewListTextTitleColor = isDarkThemeBoolean ? getColorFromResource(mboundView2, R.color.more_light_gray) : getColorFromResource(mboundView2, R.color.list_text_title_color);
                isDarkThemeViewDarkBorderViewBorderInt = isDarkThemeBoolean ? getColorFromResource(mboundView5, R.color.dark_border) : getColorFromResource(mboundView5, R.color.border);
                isDarkThemeViewMoreLightGrayViewDotColor = isDarkThemeBoolean ? getColorFromResource(textDate, R.color.more_light_gray) : getColorFromResource(textDate, R.color.dot_color);
                isDarkThemeViewMoreLightGrayViewDotColorInt = isDarkThemeBoolean ? getColorFromResource(txtAuthor, R.color.more_light_gray) : getColorFromResource(txtAuthor, R.color.dot_color);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item every string stays null, and those nulls are still pushed to
                // the views below, replacing the previous row's content.
                if (feedItem != null) {
                    // read feedItem.image_url
                    feedItemImageUrl = feedItem.getImage_url();
                    // read feedItem.last_updated
                    feedItemLastUpdated = feedItem.getLast_updated();
                    // read feedItem.author
                    feedItemAuthor = feedItem.getAuthor();
                    // read feedItem.title
                    feedItemTitle = feedItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mBindingComponent.getFragmentBindingAdapters().bindLoadImage(this.mboundView1, feedItemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, feedItemTitle);
            this.mBindingComponent.getFragmentBindingAdapters().bindTimeAgo(this.textDate, feedItemLastUpdated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAuthor, feedItemAuthor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setTextColor(isDarkThemeViewMoreLightGrayViewListTextTitleColor);
            // The border colour is turned into a drawable and set as the background of the view in
            // slot 5.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(isDarkThemeViewDarkBorderViewBorderInt));
            this.textDate.setTextColor(isDarkThemeViewMoreLightGrayViewDotColor);
            this.txtAuthor.setTextColor(isDarkThemeViewMoreLightGrayViewDotColorInt);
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
