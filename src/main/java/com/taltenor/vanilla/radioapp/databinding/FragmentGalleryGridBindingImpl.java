/*
 * Binds a gallery screen layout to five settable values: a dark-theme flag, a gallery detail, a
 * retry callback, a loading resource and a show-loader flag. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those
 * bits, updates only the views whose bits are set, then binds the included loading_state layout.
 * That included layout receives one fixed retry listener, which on tap forwards to whatever retry
 * callback is current at that moment. Construction maps the view tree into a slot array, keeps the
 * slots it needs and ends with invalidateAll so the first pass binds everything.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.binding.BindingAdapters;
import com.taltenor.vanilla.radioapp.binding.FragmentBindingAdapters;
import com.taltenor.vanilla.radioapp.generated.callback.RetryCallback;
import com.taltenor.vanilla.radioapp.vo.GalleryDetail;
import com.taltenor.vanilla.radioapp.vo.Resource;

/**
 * Implementing the listener lets the fixed RetryCallback built in the constructor call back into
 * _internalCallbackRetry.
 */
public class FragmentGalleryGridBindingImpl extends FragmentGalleryGridBinding implements RetryCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root swipe container, 1 to 7 are tagged views, 8 is the
        // loading_state binding included inside slot 7, and 9 to 13 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(7,
            new String[] {"loading_state"},
            new int[] {8},
            new int[] {R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.webViewDesc, 11);
        sViewsWithIds.put(R.id.readMoreDesc, 12);
        sViewsWithIds.put(R.id.gallery_list, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Binding of the loading_state layout included in mboundView7; its invalidation, pending
     * check, lifecycle owner and execution are each driven from this class.
     */
    @Nullable
    private final LoadingStateBinding mboundView71;
    /**
     * Created once with source id 1 and handed to the included layout; it is never replaced, so
     * changing the retry callback needs no rebind of the included layout.
     */
    @Nullable
    private final com.taltenor.vanilla.radioapp.ui.common.RetryCallback mCallback16;

    public FragmentGalleryGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 14-entry array from the include and id tables
        // above; the private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentGalleryGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[12]
            , (NestedScrollView) bindings[9]
            , (SwipeRefreshLayout) bindings[0]
            , (WebView) bindings[11]
            );
        // Fails early unless the binding component supplies FragmentBindingAdapters, which
        // executeBindings needs to load the gallery image.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // Clears the tags the layout used to locate these views, now that they are held in fields.
        this.bannerLayout.setTag(null);
        this.galImage.setTag(null);
        this.galTitle.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (LoadingStateBinding) bindings[8];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView71);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new RetryCallback(this, 1);
        // mDirtyFlags starts with every bit set, but invalidateAll overwrites it with 0x20, which
        // every mask in executeBindings contains, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; any per-variable bits from 0x1 to 0x10 are dropped
                // because 0x20 already reaches every branch.
                mDirtyFlags = 0x20L;
        }
        mboundView71.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so callers waiting on bindings also wait
        // for the loading view.
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id that matches none of the five variables returns false so the caller knows the
        // variable is not part of this layout; a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (44 == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setGalleryfeeds((GalleryDetail) variable);
        }
        else if (76 == variableId) {
            setRetryCallback((com.taltenor.vanilla.radioapp.ui.common.RetryCallback) variable);
        }
        else if (37 == variableId) {
            setGalleryFeedResource((Resource) variable);
        }
        else if (86 == variableId) {
            setShowLoader((java.lang.Boolean) variable);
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
            // Bit 0x1 selects the color branch in executeBindings through mask 0x21.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setGalleryfeeds(@Nullable GalleryDetail Galleryfeeds) {
        this.mGalleryfeeds = Galleryfeeds;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setRetryCallback(@Nullable com.taltenor.vanilla.radioapp.ui.common.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4; the new callback still takes effect
            // because _internalCallbackRetry reads mRetryCallback at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setGalleryFeedResource(@Nullable Resource GalleryFeedResource) {
        this.mGalleryFeedResource = GalleryFeedResource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(@Nullable java.lang.Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so values reach the views only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass marks its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        GalleryDetail galleryfeeds = mGalleryfeeds;
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        Resource galFeedResource = mGalleryFeedResource;
        java.lang.Boolean showLoader = mShowLoader;
        int isDarkThemeBorderColor = 0;
        int isDarkThemeBannerColor = 0;
        int isDarkThemeTitleColor = 0;
        int isDarkThemeBackgroundColor = 0;
        java.lang.String galleryfeedsTitle = null;
        java.lang.String galleryfeedsImageUrl = null;
        boolean safeUnboxShowLoader = false;
        boolean safeUnboxNotShowLoader = false;

        // safeUnbox turns a null flag into false, so null gets the light colors; true gives a
        // black banner and background, dark_border and a more_light_gray title.
        if ((dirtyFlags & 0x21L) != 0) {

                // read safeUnbox(isDarkTheme)
                boolean safeUnboxIsDarkTheme = ViewDataBinding.safeUnbox(isDarkTheme);
            if((dirtyFlags & 0x21L) != 0) {
                if(safeUnboxIsDarkTheme) {
                        // These bits only record the chosen branch in the local copy; mDirtyFlags
                        // is not changed.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
            }

                // read isDarkTheme ? @color/dark_border : @color/border
                isDarkThemeBorderColor = getColorFromResource(mboundView6, safeUnboxIsDarkTheme ? R.color.dark_border : R.color.border);
                // read isDarkTheme ? @color/black : @color/pale_gray
                isDarkThemeBannerColor = getColorFromResource(bannerLayout, safeUnboxIsDarkTheme ? R.color.black : R.color.pale_gray);
                // read isDarkTheme ? @color/more_light_gray : @color/list_text_title_color
                isDarkThemeTitleColor = getColorFromResource(galTitle, safeUnboxIsDarkTheme ? R.color.more_light_gray : R.color.list_text_title_color);
                // read isDarkTheme ? @color/black : @color/white
                isDarkThemeBackgroundColor = getColorFromResource(this.mboundView1, safeUnboxIsDarkTheme ? R.color.black : R.color.white);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // With null galleryfeeds the title and url stay null and are still passed to the
                // adapters below.
                if (galleryfeeds != null) {
                    // read galleryfeeds.image_url
                    galleryfeedsImageUrl = galleryfeeds.getImage_url();
                    // read galleryfeeds.title
                    galleryfeedsTitle = galleryfeeds.getTitle();
                }
        }
        // Example: setShowLoader(true) sets 0x10; here showLoader is true and its negation false,
        // so mboundView2 gets false and mboundView7, holding the loading layout, gets true. A null
        // flag acts as false and reverses that.
        if ((dirtyFlags & 0x30L) != 0) {

                // read safeUnbox(ShowLoader)
                safeUnboxShowLoader = ViewDataBinding.safeUnbox(showLoader);
                // read safeUnbox(!safeUnbox(ShowLoader))
                safeUnboxNotShowLoader = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!safeUnboxShowLoader));
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Colors resolved above are wrapped as drawables for the backgrounds.
            ViewBindingAdapter.setBackground(this.bannerLayout, Converters.convertColorToDrawable(isDarkThemeBannerColor));
            this.galTitle.setTextColor(isDarkThemeTitleColor);
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(isDarkThemeBackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(isDarkThemeBorderColor));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mBindingComponent.getFragmentBindingAdapters().bindImageUrlWithRound(this.galImage, galleryfeedsImageUrl);
            TextViewBindingAdapter.setText(this.galTitle, galleryfeedsTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.showHide(this.mboundView2, safeUnboxNotShowLoader);
            BindingAdapters.showHide(this.mboundView7, safeUnboxShowLoader);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on full rebinds, since the listener object never changes.
            this.mboundView71.setCallback(mCallback16);
        }
        // Mask 0x28 covers a new resource and full rebinds.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView71.setResource(galFeedResource);
        }
        // Runs the included layout's pending bindings now, after its callback and resource are
        // set.
        executeBindingsOn(mboundView71);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;

        // A null callback makes a tap do nothing.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {

            retryCallback.retry();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
