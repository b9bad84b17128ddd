/*
 * Binds the variables of a video detail screen onto a fixed view tree and an embedded
 * loading-state binding. Each setter stores its value, ORs one bit into mDirtyFlags, fires
 * notifyPropertyChanged and requests a rebind. executeBindings then takes and clears that mask
 * under the instance lock and updates only the views whose bits are set; bit 0x200 forces every
 * block to run. The theme sets backgrounds and the title color, showLoader switches between the
 * live layout and the loader container, and the loader's retry action reaches the current
 * RetryCallback through _internalCallbackRetry.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.binding.FragmentBindingAdapters;

/**
 * Implementing the Listener interface lets the RetryCallback built in the constructor call back
 * into this object when retry fires.
 */
public class FragmentWpbVideoDetailBindingImpl extends FragmentWpbVideoDetailBinding implements com.taltenor.vanilla.radioapp.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots cover every view this class reaches; slot 9, a LinearLayout, hosts the
        // loading_state layout, whose binding fills slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(9, 
            new String[] {"loading_state"},
            new int[] {10},
            new int[] {com.taltenor.vanilla.radioapp.R.layout.loading_state});
        // These views are found by id rather than by binding tag: videoView goes to slot 11 and
        // videoError to slot 12, and executeBindings writes to neither of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 11);
        sViewsWithIds.put(R.id.videoError, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Included loading-state binding; invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings each forward to it, so it stays in step with this binding.
     */
    @Nullable
    private final com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding mboundView91;
    // listeners
    @Nullable
    private final com.taltenor.vanilla.radioapp.ui.common.RetryCallback mCallback15;

    public FragmentWpbVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the 13-entry array whose indexes the casts in the
        // private constructor depend on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWpbVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the number of observed local fields, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.webkit.WebView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[11]
            );
        // A binding component is required because executeBindings calls getFragmentBindingAdapters
        // on it to format the publish date.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.bannerLayout.setTag(null);
        this.listenLiveLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding) bindings[10];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView91);
        this.nestedScrollViewWithWebView.setTag(null);
        this.videoDesc.setTag(null);
        this.videoDetailView.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.taltenor.vanilla.radioapp.generated.callback.RetryCallback(this, 1);
        // Runs last, after the retry callback with source id 1 is built, so the first
        // executeBindings pass pushes every value, including null defaults and that callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 rather than ORing it is enough, because every mask tested in
                // executeBindings contains 0x200, so each block runs.
                mDirtyFlags = 0x200L;
        }
        mboundView91.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if either this object's mask or the included binding's state is
            // dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id not listed leaves all state untouched and returns false; a value of the wrong type
        // throws ClassCastException at the cast.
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
        else if (100 == variableId) {
            setVideoDetail((com.taltenor.vanilla.radioapp.vo.VideoDetail) variable);
        }
        else if (86 == variableId) {
            setShowLoader((Boolean) variable);
        }
        else if (96 == variableId) {
            setTitle((String) variable);
        }
        else if (25 == variableId) {
            setError((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublishDate(@Nullable String PublishDate) {
        // Bit 0x1 is tested only by the publish-date block, whose mask is 0x201.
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
    }
    @Override
    public void setRetryCallback(@Nullable com.taltenor.vanilla.radioapp.ui.common.RetryCallback RetryCallback) {
        // Bit 0x10 is in no mask that executeBindings tests; the callback is read only when retry
        // fires, so a new one takes effect without a rebind.
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setVideoDetail(@Nullable com.taltenor.vanilla.radioapp.vo.VideoDetail VideoDetail) {
        this.mVideoDetail = VideoDetail;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(@Nullable Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        mboundView91.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields were registered (count 0 in the super
        // call).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared together under the lock, so a setter that runs during
        // this pass sets bits for the next pass instead of having them erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String publishDate = mPublishDate;
        com.taltenor.vanilla.radioapp.vo.Resource videoFeedResource = mVideoFeedResource;
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        com.taltenor.vanilla.radioapp.vo.VideoDetail videoDetail = mVideoDetail;
        java.lang.Boolean showLoader = mShowLoader;
        java.lang.String title = mTitle;
        java.lang.String error = mError;
        int bannerLayoutColor = 0;
        int videoTitleColor = 0;
        int videoDetailViewColor = 0;
        int listenLiveLayoutColor = 0;
        int videoDescColor = 0;
        boolean videoDetailIsNotNull = false;
        boolean showLoaderUnboxed = false;
        boolean invShowLoader = false;

        // 0x204 combines the theme bit 0x4 with the full-rebind bit 0x200. After
        // setIsDarkTheme(true) alone the mask is 0x4, and 0x4 & 0x204 is nonzero, so the colors
        // are recomputed, while the title block (0x280) is skipped.
        if ((dirtyFlags & 0x204L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme)
                boolean isDarkThemeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);
            if((dirtyFlags & 0x204L) != 0) {
                if(isDarkThemeUnboxed) {
                        dirtyFlags |= 0xaa800L;
                }
                else {
                        dirtyFlags |= 0x55400L;
                }
            }

                // Dark selects black for the banner, detail view, live layout and description
                // backgrounds; light selects pale_gray for the banner and white for the other
                // three.
                bannerLayoutColor = getColorFromResource(this.bannerLayout, isDarkThemeUnboxed ? R.color.black : R.color.pale_gray);
                // The title text switches between more_light_gray when dark and
                // list_text_title_color when light.
                videoTitleColor = ((isDarkThemeUnboxed) ? (getColorFromResource(this.videoTitle, R.color.more_light_gray)) : (getColorFromResource(this.videoTitle, R.color.list_text_title_color)));
                videoDetailViewColor = getColorFromResource(this.videoDetailView, isDarkThemeUnboxed ? R.color.black : R.color.white);
                listenLiveLayoutColor = ((isDarkThemeUnboxed) ? (getColorFromResource(this.listenLiveLayout, R.color.black)) : (getColorFromResource(this.listenLiveLayout, R.color.white)));
                videoDescColor = getColorFromResource(this.videoDesc, isDarkThemeUnboxed ? R.color.black : R.color.white);
        }

        // Recomputed when videoDetail changes (0x20) or on a full rebind; a null detail later
        // hides nestedScrollViewWithWebView.
        if ((dirtyFlags & 0x220L) != 0) {

                // read videoDetail != null
                videoDetailIsNotNull = videoDetail != null;
        }

        // A null showLoader unboxes to false, which shows the live layout and hides the loader
        // container.
        if ((dirtyFlags & 0x240L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showLoader)
                showLoaderUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
                // read !showLoader
                invShowLoader = !showLoaderUnboxed;
        }

        if ((dirtyFlags & 0x204L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bannerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(bannerLayoutColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.listenLiveLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(listenLiveLayoutColor));
            // The boxed theme value is passed on unchanged, so the included binding does its own
            // null handling.
            this.mboundView91.setIsDarkTheme(isDarkTheme);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.videoDesc, androidx.databinding.adapters.Converters.convertColorToDrawable(videoDescColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.videoDetailView, androidx.databinding.adapters.Converters.convertColorToDrawable(videoDetailViewColor));
            this.videoTitle.setTextColor(videoTitleColor);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // The live layout and the loader container always get opposite visibility, since one
            // receives the negation of the other's flag.
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.listenLiveLayout, invShowLoader);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView9, showLoaderUnboxed);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The error text changes only on setError (0x100) or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, error);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // The publish date is rendered as relative time by the adapter from the binding
            // component.
            mBindingComponent.getFragmentBindingAdapters().bindTimeAgoVideo(this.mboundView7, publishDate);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The callback is final and never replaced, so it is handed to the included binding
            // only on a full rebind.
            this.mboundView91.setCallback(mCallback15);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // The resource is forwarded to the included binding whenever setVideoFeedResource runs
            // (0x2).
            this.mboundView91.setResource(videoFeedResource);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.nestedScrollViewWithWebView, videoDetailIsNotNull);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // The title text changes only on setTitle (0x80) or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, title);
        }
        // Runs the included binding's pending work right away, so the values forwarded above
        // appear in the same pass.
        executeBindingsOn(mboundView91);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId ) {
        // localize variables for thread safety
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;
        // retryCallback
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;



        // mRetryCallback is read when the click happens, not when bindings run; if it is null the
        // retry does nothing. sourceId is not checked, since only one callback leads here.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {


            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
