/*
 * Binds a YouTube video detail screen: publish date, title, description, theme, loader visibility
 * and a feed resource for an embedded loading-state binding. The setters store a value, set one
 * bit each (0x1 through 0x40) in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the mask under the lock and runs only the matching blocks; 0x80 stands for a full rebind.
 * A retry from the loading view goes through _internalCallbackRetry to whichever RetryCallback is
 * set at that moment.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.binding.FragmentBindingAdapters;

/**
 * The Listener implementation receives retry clicks from the callback built in the constructor.
 */
public class FragmentYoutubeVideoDetailBindingImpl extends FragmentYoutubeVideoDetailBinding implements com.taltenor.vanilla.radioapp.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: slot 5 is the LinearLayout holding the loading_state include, whose
        // binding is slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(5, 
            new String[] {"loading_state"},
            new int[] {6},
            new int[] {com.taltenor.vanilla.radioapp.R.layout.loading_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // The player view is found by id into slot 7 and receives no bound values here.
        sViewsWithIds.put(R.id.youtube_player_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Included loading-state binding, kept in step through invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings.
     */
    @Nullable
    private final com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding mboundView51;
    // listeners
    @Nullable
    private final com.taltenor.vanilla.radioapp.ui.common.RetryCallback mCallback4;

    public FragmentYoutubeVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 8-entry array that the private constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentYoutubeVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[7]
            );
        // A non-null binding component is needed because the publish-date block uses its
        // FragmentBindingAdapters.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding) bindings[6];
        // Registers the included binding under this binding as its container.
        setContainedBinding(this.mboundView51);
        this.videoDesc.setTag(null);
        this.videoDetailView.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.taltenor.vanilla.radioapp.generated.callback.RetryCallback(this, 1);
        // Called last, once the retry callback with source id 1 exists, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so setting it alone reruns
                // every block.
                mDirtyFlags = 0x80L;
        }
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits or the included binding's pending work both count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes nothing; a mistyped value fails at its cast.
        boolean variableSet = true;
        if (72 == variableId) {
            setPublishDate((String) variable);
        }
        else if (102 == variableId) {
            setVideoFeedResource((com.taltenor.vanilla.radioapp.vo.Resource) variable);
        }
        else if (44 == variableId) {
            setIsDarkTheme((Boolean) variable);
        }
        else if (22 == variableId) {
            setDesc((String) variable);
        }
        else if (76 == variableId) {
            setRetryCallback((com.taltenor.vanilla.radioapp.ui.common.RetryCallback) variable);
        }
        else if (86 == variableId) {
            setShowLoader((Boolean) variable);
        }
        else if (96 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublishDate(@Nullable String PublishDate) {
        this.mPublishDate = PublishDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setVideoFeedResource(@Nullable com.taltenor.vanilla.radioapp.vo.Resource VideoFeedResource) {
        this.mVideoFeedResource = VideoFeedResource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setIsDarkTheme(@Nullable Boolean IsDarkTheme) {
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        // Bit 0x8 feeds only the description block (mask 0x88).
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setRetryCallback(@Nullable com.taltenor.vanilla.radioapp.ui.common.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            // Bit 0x10 is tested by no block; the retry handler reads mRetryCallback at click time
            // instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(@Nullable Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed to the included binding.
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (count 0 in the super call), so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask atomically means bits set by a concurrent setter survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String publishDate = mPublishDate;
        com.taltenor.vanilla.radioapp.vo.Resource videoFeedResource = mVideoFeedResource;
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        java.lang.String desc = mDesc;
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        java.lang.Boolean showLoader = mShowLoader;
        java.lang.String title = mTitle;
        boolean invShowLoader = false;
        boolean showLoaderUnboxed = false;
        int videoTitleColor = 0;
        int videoDetailViewColor = 0;

        // Example: after setTitle alone the mask is 0x40; 0x40 & 0x84 is 0, so the colors are
        // skipped, and 0x40 & 0xc0 is nonzero, so only the title text is set.
        if ((dirtyFlags & 0x84L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme)
                boolean isDarkThemeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);
            if((dirtyFlags & 0x84L) != 0) {
                if(isDarkThemeUnboxed) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }

                // Dark gives a more_light_gray title on a black detail background; light gives
                // list_text_title_color on white.
                videoTitleColor = getColorFromResource(this.videoTitle, isDarkThemeUnboxed ? R.color.more_light_gray : R.color.list_text_title_color);
                videoDetailViewColor = getColorFromResource(this.videoDetailView, isDarkThemeUnboxed ? R.color.black : R.color.white);
        }

        // Mask 0xa0 is the showLoader bit 0x20 plus the full-rebind bit; null unboxes to false, so
        // the content stays visible.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showLoader)
                showLoaderUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
                // read !showLoader
                invShowLoader = !showLoaderUnboxed;
        }

        if ((dirtyFlags & 0xa0L) != 0) {

            // While showLoader is true, the content view is hidden and the loader container is
            // shown. When it is false, the reverse holds.
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.videoDetailView, invShowLoader);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView5, showLoaderUnboxed);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Relative publish time, rendered by the binding component's adapter.
            mBindingComponent.getFragmentBindingAdapters().bindTimeAgoVideo(this.mboundView3, publishDate);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The callback object never changes, so it is pushed to the included binding only on a
            // full rebind.
            this.mboundView51.setCallback(mCallback4);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // The included binding receives each new resource when bit 0x2 is set.
            this.mboundView51.setResource(videoFeedResource);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The description text is set from mDesc when setDesc runs or on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDesc, desc);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Uses the color computed in the theme block, which runs under the same mask, so the
            // value is never the default 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.videoDetailView, androidx.databinding.adapters.Converters.convertColorToDrawable(videoDetailViewColor));
            this.videoTitle.setTextColor(videoTitleColor);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, title);
        }
        // Flushes the included binding right away so that its forwarded values render in this
        // pass.
        executeBindingsOn(mboundView51);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId ) {
        // localize variables for thread safety
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;
        // retryCallback
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;



        // The callback is read at click time, so a null one makes retry do nothing, and any id
        // reaching here is treated the same.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {


            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
