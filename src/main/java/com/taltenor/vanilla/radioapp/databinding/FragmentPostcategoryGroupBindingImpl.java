/*
 * Binds a fragment layout with an included loading-state section to five variables: a retry
 * callback, a feeds string, a show-loader flag, a dark-theme flag and a feed resource. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * a snapshot of those bits and updates only the views whose bits are set, then runs the included
 * loading-state binding with the values just handed to it. The included retry control reaches this
 * object through retryListener, and _internalCallbackRetry forwards to whatever retry callback is
 * set at that moment. mDirtyFlags is shared between the setters and the binding pass and is only
 * touched inside synchronized(this).
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.generated.callback.RetryCallback;

public class FragmentPostcategoryGroupBindingImpl extends FragmentPostcategoryGroupBinding implements RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: the loading_state layout included under the view at slot 4 goes into
        // slot 5, and the three views found by id take slots 6 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4
            , new String[] {"loading_state"}
            , new int[] {5}
            , new int[] {R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerLayout, 6);
        sViewsWithIds.put(R.id.postCategoryGroup_list, 7);
        sViewsWithIds.put(R.id.loadingView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout firstLayout;
    @NonNull
    private final android.widget.LinearLayout secondLayout;
    @NonNull
    private final com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryListener;
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding loadingState;
    /**
     * One bit per variable: 0x1 retry callback, 0x4 show loader, 0x8 dark theme, 0x10 resource,
     * and 0x20 for a full refresh. It starts at -1 so everything counts as pending until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentPostcategoryGroupBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a nine-element array by slot number,
        // and the private constructor then casts each entry by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPostcategoryGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view; the same is done
        // for each bound view below.
        this.rootLayout.setTag(null);
        this.firstLayout = (android.widget.LinearLayout) bindings[1];
        this.firstLayout.setTag(null);
        this.secondLayout = (android.widget.LinearLayout) bindings[2];
        this.secondLayout.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.loadingState = (com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding) bindings[5];
        // Registers the included loading-state binding as a child of this one, so it is tracked
        // along with this binding.
        setContainedBinding(this.loadingState);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        this.retryListener = new com.taltenor.vanilla.radioapp.generated.callback.RetryCallback(this, 1);
        // Called last so that the first binding pass runs every dispatch block in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x20 is part of the mask of every dispatch
                // block in executeBindings, so it alone makes each block run and any other pending
                // bits add nothing.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so its own next pass also rebinds everything.
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the included binding
            // reports pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a numeric variable id to its setter. An id not listed returns false, telling the
        // caller this layout has no such variable, and a value of the wrong type fails at the
        // cast.
        if (76 == variableId) {
            setRetryCallback((com.taltenor.vanilla.radioapp.ui.common.RetryCallback) variable);
        }
        else if (61 == variableId) {
            setNewsfeeds((String) variable);
        }
        else if (86 == variableId) {
            setShowLoader((Boolean) variable);
        }
        else if (44 == variableId) {
            setIsDarkTheme((Boolean) variable);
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
    public void setRetryCallback(@Nullable com.taltenor.vanilla.radioapp.ui.common.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            // No block in executeBindings tests 0x1, because the callback is read only when a
            // retry actually fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setNewsfeeds(@Nullable String Newsfeeds) {
        // The value is only stored: no dirty bit is set and executeBindings never reads it.
        this.mNewsfeeds = Newsfeeds;
    }
    @Override
    public void setShowLoader(@Nullable Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setIsDarkTheme(@Nullable Boolean IsDarkTheme) {
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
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
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter that runs during this pass sets a fresh
            // bit that schedules the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        java.lang.Boolean showLoader = mShowLoader;
        boolean darkTheme1 = false;
        boolean showLoaderNot = false;
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        boolean showLoaderValue = false;
        com.taltenor.vanilla.radioapp.vo.Resource newsFeedResource = mNewsFeedResource;

        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox turns a null Boolean into false. Example: setShowLoader(null) leaves bit
            // 0x4; 0x4 & 0x24 is non-zero, so showLoaderValue is false and showLoaderNot is true.
            showLoaderValue = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
            showLoaderNot = androidx.databinding.ViewDataBinding.safeUnbox((!showLoaderValue));
        }
        // color
        int darkThemeWhite = 0;
        if ((dirtyFlags & 0x28L) != 0) {
            darkTheme1 = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);
            if((dirtyFlags & 0x28L) != 0) {
                if(darkTheme1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The background is black for the dark theme and white otherwise, and a null theme
            // flag counts as light.
            darkThemeWhite = getColorFromResource(rootLayout, darkTheme1 ? R.color.black : R.color.white);
        }
        // resource null
        boolean nullResource = false;
        if ((dirtyFlags & 0x30L) != 0) {
            // True while no resource has been set; this value drives the progress bar below.
            nullResource = java.lang.Boolean.valueOf(newsFeedResource == null);
        }

        // dispatch
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(darkThemeWhite));
            this.loadingState.setIsDarkTheme(isDarkTheme);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // firstLayout gets the negated flag while secondLayout and mboundView4 get the flag
            // itself, so they are always switched in opposite directions in the same pass.
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.firstLayout, showLoaderNot);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.secondLayout, showLoaderValue);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView4, showLoaderValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // This runs only on a full refresh, which the constructor triggers, so the included
            // binding holds retryListener from the first pass on.
            this.loadingState.setCallback(retryListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.loadingState.setResource(newsFeedResource);
            // With newsFeedResource null, showHide gets true for the progress bar. Both the
            // included state and the bar change only when bit 0x10 or 0x20 is set.
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.progressBar, nullResource);
        }
        // Runs last, so the included binding applies the theme, callback and resource handed to it
        // earlier in this same pass.
        executeBindingsOn(loadingState);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // retryCallback
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // The callback is read at the moment of the retry rather than at binding time; if none is
        // set, the retry does nothing.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {


            retryCallback.retry();
        }
    }
}
