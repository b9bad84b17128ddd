/*
 * Binds a news-list screen's views to its variables. Setters mark bits in mDirtyFlags and schedule
 * a rebind; executeBindings takes and clears the bits and updates only the affected views. A
 * dark-theme flag sets the banner background and is passed to the loading-state child. The
 * showLoader flag switches the content container against the loading and error containers, and the
 * news-feed resource goes to the child while its absence drives the progress bar. Retry actions
 * from the child reach mRetryCallback through a fixed listener.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.R;

public class FragmentNewsListBindingImpl extends FragmentNewsListBinding implements com.taltenor.vanilla.radioapp.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot table has 9 entries. Slot 5 includes loading_state, whose binding lands in slot
        // 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(5, 
            new String[] {"loading_state"},
            new int[] {6},
            new int[] {R.layout.loading_state});
        // The list and loading views are found by id at slots 7 and 8 and passed to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_list, 7);
        sViewsWithIds.put(R.id.loadingView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentContainer;
    @NonNull
    private final android.widget.LinearLayout loadingContainer;
    @NonNull
    private final android.widget.LinearLayout errorContainer;
    @Nullable
    private final com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding loadingStateBinding;
    @Nullable
    private final com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallbackListener;
    /**
     * All bits start set, so work is reported as pending until the constructor's invalidateAll
     * sets only the full-rebind bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.bannerLayout.setTag(null);
        this.contentContainer = (android.widget.LinearLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.loadingContainer = (android.widget.LinearLayout) bindings[3];
        this.loadingContainer.setTag(null);
        this.errorContainer = (android.widget.LinearLayout) bindings[5];
        this.errorContainer.setTag(null);
        this.loadingStateBinding = (com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding) bindings[6];
        setContainedBinding(this.loadingStateBinding);
        this.progressBar.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // listeners
        retryCallbackListener = new com.taltenor.vanilla.radioapp.generated.callback.RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so the next pass reapplies
                // everything. The bits are dark theme 0x1, callback 0x2, loader 0x8 and resource
                // 0x10.
                mDirtyFlags = 0x20L;
        }
        loadingStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the loading-state child reports
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those the setters pass to notifyPropertyChanged. Any other id returns false.
        if (44 == variableId) {
            setIsDarkTheme((Boolean) variable);
        }
        else if (76 == variableId) {
            setRetryCallback((com.taltenor.vanilla.radioapp.ui.common.RetryCallback) variable);
        }
        else if (61 == variableId) {
            setNewsfeeds((java.lang.String) variable);
        }
        else if (86 == variableId) {
            setShowLoader((java.lang.Boolean) variable);
        }
        else if (60 == variableId) {
            setNewsFeedResource((com.taltenor.vanilla.radioapp.vo.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDarkTheme(@Nullable Boolean IsDarkTheme) {
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            // Setting the bit under the lock used by executeBindings keeps a concurrent change
            // from being cleared unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setRetryCallback(@Nullable com.taltenor.vanilla.radioapp.ui.common.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setNewsfeeds(@Nullable java.lang.String Newsfeeds) {
        this.mNewsfeeds = Newsfeeds;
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
    public void setNewsFeedResource(@Nullable com.taltenor.vanilla.radioapp.vo.Resource NewsFeedResource) {
        this.mNewsFeedResource = NewsFeedResource;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setter running mid-pass sets a new bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        java.lang.Boolean showLoader = mShowLoader;
        com.taltenor.vanilla.radioapp.vo.Resource newsFeedResource = mNewsFeedResource;

        int colorFromResourceBannerLayoutRColorBlackGetColorFromResourceBannerLayoutRColorPaleGray = 0;
        boolean newsFeedResourceNull = false;
        boolean showLoaderBooleanNotTrue = false;
        boolean showLoaderBooleanTrue = false;

        // The colour is recomputed only for a theme change or a full rebind.
        if ((dirtyFlags & 0x21L) != 0) {
                // a null isDarkTheme is treated as false
                boolean darkTheme = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);

                if((dirtyFlags & 0x21L) != 0) {
                    if(darkTheme) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // For example, with isDarkTheme false or null, bannerLayout gets pale_gray; with
                // true it gets black.
                colorFromResourceBannerLayoutRColorBlackGetColorFromResourceBannerLayoutRColorPaleGray = darkTheme
                    ? getColorFromResource(bannerLayout, R.color.black)
                    : getColorFromResource(bannerLayout, R.color.pale_gray);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // A null showLoader unboxes to false, so content is shown while the loading and
                // error containers are not.
                showLoaderBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
                showLoaderBooleanNotTrue = !showLoaderBooleanTrue;
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // read newsFeedResource == null
                newsFeedResourceNull = (newsFeedResource) == (null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bannerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResourceBannerLayoutRColorBlackGetColorFromResourceBannerLayoutRColorPaleGray));
            this.loadingStateBinding.setIsDarkTheme(isDarkTheme);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The content container gets the inverse of showLoader, while the loading and error
            // containers both get the value itself, so they switch together.
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.contentContainer, showLoaderBooleanNotTrue);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.loadingContainer, showLoaderBooleanTrue);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.errorContainer, showLoaderBooleanTrue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The fixed listener is attached only on a full rebind. It looks up mRetryCallback
            // when fired, so changing the callback needs no reattachment.
            this.loadingStateBinding.setCallback(retryCallbackListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.loadingStateBinding.setResource(newsFeedResource);
            // The resource bit also drives the progress bar, keeping it in step with the value
            // handed to the child.
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.progressBar, newsFeedResourceNull);
        }
        // The child runs after this pass has pushed the theme, callback and resource to it.
        executeBindingsOn(loadingStateBinding);
    }

    @Override
    public final void _internalCallbackRetry(int sourceId ) {
        // localize variables for thread safety
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;

        // Reading the field once into a local means a concurrent clear cannot cause a null call.
        // If no callback is set, nothing happens.
        if (retryCallback != null) {
            retryCallback.retry();
        }
    }
}
