/*
 * Binds the sports screen layout. It maps the inflated views into fields, keeps six bound
 * variables and records which of them changed in a bit mask, then on rebind pushes only the
 * affected values into the views and the two included layouts (the no-result layout and the
 * loading layout). Each setter stores its value, sets its bit, notifies listeners and requests a
 * rebind. executeBindings later takes and clears the mask under a lock and applies the changes.
 * Retry clicks from the loading layout come back through mCallback17 into _internalCallbackRetry,
 * which forwards them to whichever retry callback is set at that moment.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.R;

public class FragmentSportsBindingImpl extends FragmentSportsBinding implements com.taltenor.vanilla.radioapp.generated.callback.RetryCallback.Listener {

    /**
     * Describes the include tags: the view at binding index 1 holds the no_search_result layout,
     * stored at index 4, and the view at index 3 holds loading_state, stored at index 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, matching the array size passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"no_search_result"},
            new int[] {4},
            new int[] {com.taltenor.vanilla.radioapp.R.layout.no_search_result});
        sIncludes.setIncludes(3, 
            new String[] {"loading_state"},
            new int[] {5},
            new int[] {com.taltenor.vanilla.radioapp.R.layout.loading_state});
        // Gives views that have ids the binding indexes 6 to 9, so they land at fixed positions in
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerLayout, 6);
        sViewsWithIds.put(R.id.searchSports, 7);
        sViewsWithIds.put(R.id.sportsNestedScoll, 8);
        sViewsWithIds.put(R.id.sportsNotFound, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding mboundView31;
    /**
     * Built once in the constructor with source id 1. It reads mRetryCallback only when a retry
     * happens, so replacing the retry callback needs no rebind to take effect.
     */
    @Nullable
    private final com.taltenor.vanilla.radioapp.ui.common.RetryCallback mCallback17;

    public FragmentSportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a ten-element array, indexed as declared in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. It matches the single case handled in
        // onFieldChange, where the included no-result binding is field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (com.taltenor.vanilla.radioapp.databinding.NoSearchResultBinding) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag the view was found by during mapping, so it no longer looks like an
        // unbound view.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding) bindings[5];
        // Registering both included bindings as contained lets this binding drive their rebinds
        // and lifecycle.
        setContainedBinding(this.mboundView31);
        setContainedBinding(this.noSearchResultFound);
        this.sportList.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.taltenor.vanilla.radioapp.generated.callback.RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the "everything" bit: every block in executeBindings tests a mask that
                // includes it, so the next pass rewrites all views.
                mDirtyFlags = 0x80L;
        }
        noSearchResultFound.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can sit in this mask or in either included binding, so all three are
            // checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noSearchResultFound.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map one to one to the typed setters; an unknown id returns false, so the
        // caller knows this layout does not declare it.
        if (44 == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        else if (62 == variableId) {
            setNoSearchVisible((java.lang.Boolean) variable);
        }
        else if (76 == variableId) {
            setRetryCallback((com.taltenor.vanilla.radioapp.ui.common.RetryCallback) variable);
        }
        else if (73 == variableId) {
            setQueryText((java.lang.String) variable);
        }
        else if (86 == variableId) {
            setShowLoader((java.lang.Boolean) variable);
        }
        else if (91 == variableId) {
            setSportFeedResource((com.taltenor.vanilla.radioapp.vo.Resource) variable);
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
            // Bits used: 0x2 dark theme, 0x4 no-search visibility, 0x8 retry callback, 0x10 query
            // text, 0x20 loader, 0x40 feed resource.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setNoSearchVisible(@Nullable java.lang.Boolean NoSearchVisible) {
        this.mNoSearchVisible = NoSearchVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setRetryCallback(@Nullable com.taltenor.vanilla.radioapp.ui.common.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setQueryText(@Nullable java.lang.String QueryText) {
        this.mQueryText = QueryText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(@Nullable java.lang.Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setSportFeedResource(@Nullable com.taltenor.vanilla.radioapp.vo.Resource SportFeedResource) {
        this.mSportFeedResource = SportFeedResource;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noSearchResultFound.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included no-result binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeNoSearchResultFound((com.taltenor.vanilla.radioapp.databinding.NoSearchResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoSearchResultFound(com.taltenor.vanilla.radioapp.databinding.NoSearchResultBinding NoSearchResultFound, int fieldId) {
        // Field id 0 means the whole included binding changed, so bit 0x1 is marked and true tells
        // the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the mask and resets it under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        java.lang.Boolean noSearchVisible = mNoSearchVisible;
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        java.lang.String queryText = mQueryText;
        java.lang.Boolean showLoader = mShowLoader;
        com.taltenor.vanilla.radioapp.vo.Resource sportFeedResource = mSportFeedResource;
        int sportListAndroidColorBlackSportListAndroidColorWhite = 0;
        boolean isDarkThemeBoolean = false;
        boolean showLoaderBoolean = false;
        boolean showLoaderBooleanNot = false;
        int swipeContainerAndroidColorBlackSwipeContainerAndroidColorWhite = 0;

        // 0x82 is the dark-theme bit or the full-invalidate bit.
        if ((dirtyFlags & 0x82L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme)
                isDarkThemeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);
                // Records in the local copy which theme branch was taken, as 0x200 and 0x800 for
                // dark and 0x100 and 0x400 for light.
                if((dirtyFlags & 0x82L) != 0) {
                    if(isDarkThemeBoolean) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? @color/black : @color/white
                sportListAndroidColorBlackSportListAndroidColorWhite = ((isDarkThemeBoolean) ? (getColorFromResource(sportList, R.color.black)) : (getColorFromResource(sportList, R.color.white)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? @color/black : @color/white
                swipeContainerAndroidColorBlackSwipeContainerAndroidColorWhite = ((isDarkThemeBoolean) ? (getColorFromResource(swipeContainer, R.color.black)) : (getColorFromResource(swipeContainer, R.color.white)));
        }
        // Example: setShowLoader(true) gives showLoaderBoolean true and showLoaderBooleanNot
        // false. A null value unboxes to false, which shows the content and hides the loader.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showLoader)
                showLoaderBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(showLoader)
                showLoaderBooleanNot = !androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
        }
        // The two containers are always toggled opposite to each other, so the content and the
        // loading layout are never shown together.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView1, showLoaderBooleanNot);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView3, showLoaderBoolean);
        }
        // Runs when the feed resource changed (0x40) or on a full invalidate (0x80).
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView31.setResource(sportFeedResource);
        }
        // The callback object never changes after construction, so it is attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView31.setCallback(mCallback17);
        }
        // 0x84 is bit 0x4 or 0x80: the no-search visibility is forwarded to the included layout
        // rather than applied here.
        if ((dirtyFlags & 0x84L) != 0) {

            this.noSearchResultFound.setNoSearchVisible(noSearchVisible);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.noSearchResultFound.setQueryText(queryText);
        }
        // Example: isDarkTheme true gives black backgrounds on sportList and swipeContainer, while
        // false or null gives white. The theme flag is also forwarded to the no-result layout.
        if ((dirtyFlags & 0x82L) != 0) {

            this.noSearchResultFound.setIsDarkTheme(isDarkTheme);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sportList, androidx.databinding.adapters.Converters.convertColorToDrawable(sportListAndroidColorBlackSportListAndroidColorWhite));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.swipeContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(swipeContainerAndroidColorBlackSwipeContainerAndroidColorWhite));
        }
        // Runs the included bindings after their variables were set above, so they render the
        // values from this pass.
        executeBindingsOn(noSearchResultFound);
        executeBindingsOn(mboundView31);
    }
    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        // retryCallback
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // A retry that comes in while no callback is set is dropped without error.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {


            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
