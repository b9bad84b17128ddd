/*
 * Binds a podcast list screen: theme colors on the banner and list backgrounds, loader visibility
 * from showLoader, and a feed Resource plus a retry callback passed to an included loading_state
 * binding held in mboundView41. Setters mark dirty bits (0x2 theme, 0x4 retry callback, 0x8
 * showLoader, 0x10 resource), and invalidateAll sets 0x20. executeBindings snapshots and clears
 * the mask, applies each group whose bits are present, then flushes the include. Retry clicks from
 * the include go through mCallback31 to the RetryCallback current at click time.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.R;

public class FragmentPodcastListBindingImpl extends FragmentPodcastListBinding implements com.taltenor.vanilla.radioapp.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: slot 4 is the include's container view and slot 5 receives its binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(4, 
            new String[] {"loading_state"},
            new int[] {5},
            new int[] {R.layout.loading_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvNoPodcastResult is looked up by id, into slot 6.
        sViewsWithIds.put(R.id.tvNoPodcastResult, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * The include's binding is kept in this class, and invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings each forward to it.
     */
    @NonNull
    private final com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding mboundView41;
    /**
     * Fixed listener with source id 1 that routes to _internalCallbackRetry.
     */
    @Nullable
    private final com.taltenor.vanilla.radioapp.ui.common.RetryCallback mCallback31;

    public FragmentPodcastListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        this.bannerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding) bindings[5];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView41);
        this.podcastList.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        mCallback31 = new com.taltenor.vanilla.radioapp.generated.callback.RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit, and the only bit that makes executeBindings hand
                // mCallback31 to the include.
                mDirtyFlags = 0x20L;
        }
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the include keeps this binding pending too.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not listed return false; a value of the wrong type throws ClassCastException, for
        // example a non-String for id 69.
        if (69 == variableId) {
            setPodcastfeeds((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        else if (76 == variableId) {
            setRetryCallback((com.taltenor.vanilla.radioapp.ui.common.RetryCallback) variable);
        }
        else if (86 == variableId) {
            setShowLoader((java.lang.Boolean) variable);
        }
        else if (67 == variableId) {
            setPodcastFeedResource((com.taltenor.vanilla.radioapp.vo.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPodcastfeeds(@Nullable java.lang.String Podcastfeeds) {
        this.mPodcastfeeds = Podcastfeeds;
    }
    @Override
    public void setIsDarkTheme(@Nullable java.lang.Boolean IsDarkTheme) {
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setRetryCallback(@Nullable com.taltenor.vanilla.radioapp.ui.common.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(@Nullable java.lang.Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setPodcastFeedResource(@Nullable com.taltenor.vanilla.radioapp.vo.Resource PodcastFeedResource) {
        this.mPodcastFeedResource = PodcastFeedResource;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares this binding's lifecycle owner.
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock so changes made during this pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        java.lang.Boolean showLoader = mShowLoader;
        boolean showLoaderJavaLangBooleanFalse = false;
        com.taltenor.vanilla.radioapp.vo.Resource podcastFeedResource = mPodcastFeedResource;
        boolean showLoaderJavaLangBooleanTrue = false;
        int roidxSetYellowDarkThemePodcastListInt1 = 0;
        boolean passOperatormIsDarkThemeFalse = false;
        int roidxSetYellowDarkThemeViewBannerLayoutInt0 = 0;

        // 0x22 means the theme changed or a full rebind is due. Example: true gives black banner
        // and list backgrounds; false, or null through safeUnbox, gives a pale_gray banner and a
        // white list.
        if ((dirtyFlags & 0x22L) != 0) {
                // read isDarkTheme
                passOperatormIsDarkThemeFalse = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);
                if((dirtyFlags & 0x22L) != 0) {
                    if(passOperatormIsDarkThemeFalse) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }

                // read isDarkTheme ? @color/black : @color/pale_gray
                roidxSetYellowDarkThemeViewBannerLayoutInt0 = ((passOperatormIsDarkThemeFalse) ? (getColorFromResource(bannerLayout, R.color.black)) : (getColorFromResource(bannerLayout, R.color.pale_gray)));
                // read isDarkTheme ? @color/black : @color/white
                roidxSetYellowDarkThemePodcastListInt1 = ((passOperatormIsDarkThemeFalse) ? (getColorFromResource(podcastList, R.color.black)) : (getColorFromResource(podcastList, R.color.white)));
        }

        // 0x28 means showLoader changed or a full rebind is due; a null showLoader unboxes to
        // false, so mboundView1 gets true and mboundView4 gets false.
        if ((dirtyFlags & 0x28L) != 0) {

                // read showLoader
                showLoaderJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
                // read !showLoader
                showLoaderJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!showLoaderJavaLangBooleanTrue));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bannerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(roidxSetYellowDarkThemeViewBannerLayoutInt0));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.podcastList, androidx.databinding.adapters.Converters.convertColorToDrawable(roidxSetYellowDarkThemePodcastListInt1));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The two containers always get opposite flags.
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView1, showLoaderJavaLangBooleanFalse);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView4, showLoaderJavaLangBooleanTrue);
        }
        // Only a full rebind hands the fixed callback to the include; the callback is final, so
        // later passes need not repeat this.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView41.setCallback(mCallback31);
        }
        // 0x30 means the resource changed or a full rebind is due; the Resource, possibly null,
        // goes straight to the include.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView41.setResource(podcastFeedResource);
        }
        // Runs the include's pending bindings now, after its setters above have marked it dirty.
        executeBindingsOn(mboundView41);
    }
    @Override
    public final void _internalCallbackRetry(int sourceId ) {
        // Reads mRetryCallback at click time, so the most recent setter value is used; a null
        // callback makes the click a no-op, and sourceId is not consulted since there is one
        // callback.
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {



            retryCallback.retry();
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
