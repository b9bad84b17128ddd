/*
 * Binds a school search list screen to six values: dark theme, whether the no-results view shows,
 * a query text, a retry callback, a loader flag and a school feed resource. Each setter records a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits and
 * applies only the affected view and child-binding updates. The included no_search_result layout
 * is both a child binding and the one observed field, so its changes also mark this binding dirty.
 * A retry from the included loading_state layout is forwarded through _internalCallbackRetry to
 * the current retry callback.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.binding.BindingAdapters;
import com.taltenor.vanilla.radioapp.generated.callback.RetryCallback;
import com.taltenor.vanilla.radioapp.vo.Resource;

public class FragmentSchoolsBindingImpl extends FragmentSchoolsBinding implements RetryCallback.Listener {

    /**
     * Tells mapBindings which included layouts to turn into child bindings and where to store
     * them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Holds 10 slots, matching the size passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // no_search_result inside slot 1 is bound into slot 4, and loading_state inside slot 3
        // into slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"no_search_result"},
            new int[] {4},
            new int[] {R.layout.no_search_result});
        sIncludes.setIncludes(3, 
            new String[] {"loading_state"},
            new int[] {5},
            new int[] {R.layout.loading_state});
        // Views with only a resource id are stored in slots 6 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerLayout, 6);
        sViewsWithIds.put(R.id.searchSchools, 7);
        sViewsWithIds.put(R.id.schoolsNestedScoll, 8);
        sViewsWithIds.put(R.id.schoolNotFound, 9);
    }
    // views
    private final LinearLayout listContainer;
    private final LinearLayout loadingStateContainer;
    /**
     * Child binding for loading_state; it and noSearchResultFound receive every invalidate,
     * pending-check, lifecycle and execute step.
     */
    private final LoadingStateBinding mContainedBinding5;
    /**
     * Listener with source id 1 given to the loading_state child so its retry reaches
     * _internalCallbackRetry.
     */
    private final RetryCallback mCallback1;

    public FragmentSchoolsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSchoolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the noSearchResultFound child handled as local
        // field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[6]
            , (NoSearchResultBinding) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[9]
            , (NestedScrollView) bindings[8]
            , (SearchView) bindings[7]
            , (LinearLayout) bindings[0]
            );
        this.listContainer = (LinearLayout) bindings[1];
        // Clears the lookup tag mapBindings used for this view so it does not stay on the view.
        this.listContainer.setTag(null);
        this.loadingStateContainer = (LinearLayout) bindings[3];
        this.loadingStateContainer.setTag(null);
        this.mContainedBinding5 = (LoadingStateBinding) bindings[5];
        setContainedBinding(this.mContainedBinding5);
        // Registers the no_search_result child so it is attached to this binding's lifecycle and
        // execution.
        setContainedBinding(this.noSearchResultFound);
        this.schoolList.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 alone as the full-refresh bit; every mask tested in executeBindings
                // includes it, so the whole screen is rebound.
                mDirtyFlags = 0x80L;
        }
        noSearchResultFound.invalidateAll();
        mContainedBinding5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the setters, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noSearchResultFound.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Maps each variable id to its setter; any other id returns false and leaves all state
        // untouched.
        boolean variableSet = true;
        if (44 == variableId) {
            setIsDarkTheme((Boolean) variable);
        }
        else if (62 == variableId) {
            setNoSearchVisible((Boolean) variable);
        }
        else if (76 == variableId) {
            setRetryCallback((com.taltenor.vanilla.radioapp.ui.common.RetryCallback) variable);
        }
        else if (73 == variableId) {
            setQueryText((String) variable);
        }
        else if (86 == variableId) {
            setShowLoader((Boolean) variable);
        }
        else if (77 == variableId) {
            setSchoolFeedResource((Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDarkTheme(Boolean IsDarkTheme) {
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            // Dark theme uses bit 0x2; the other setters use 0x4, 0x8, 0x10, 0x20 and 0x40.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setNoSearchVisible(Boolean NoSearchVisible) {
        this.mNoSearchVisible = NoSearchVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setRetryCallback(com.taltenor.vanilla.radioapp.ui.common.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setQueryText(String QueryText) {
        this.mQueryText = QueryText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setSchoolFeedResource(Resource SchoolFeedResource) {
        this.mSchoolFeedResource = SchoolFeedResource;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so both included layouts can observe LiveData with it.
        noSearchResultFound.setLifecycleOwner(lifecycleOwner);
        mContainedBinding5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the no_search_result child, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeNoSearchResultFound((NoSearchResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoSearchResultFound(NoSearchResultBinding NoSearchResultFound, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which reports the change to the base class as
        // one this binding tracks.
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
        // Takes a snapshot of the bits and resets them under the lock, so setters racing with this
        // pass mark the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isDarkTheme = mIsDarkTheme;
        Boolean noSearchVisible = mNoSearchVisible;
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        String queryText = mQueryText;
        Boolean showLoader = mShowLoader;
        Resource schoolFeedResource = mSchoolFeedResource;
        int swipeContainerBackgroundColor = 0;
        int schoolListBackgroundColor = 0;
        boolean showLoaderValue = false;
        boolean hideLoaderValue = false;

        // Runs when dark theme changed or on a full refresh (0x80 | 0x2).
        if ((dirtyFlags & 0x82L) != 0) {
                // Null unboxes to false, giving white for both the swipe container and the list;
                // true gives black for both.
                boolean isDarkThemeValue = ViewDataBinding.safeUnbox(isDarkTheme);
                dirtyFlags |= isDarkThemeValue ? 0xA00L : 0x500L;

                // read IsDarkTheme ? @color/black : @color/white
                swipeContainerBackgroundColor = ((isDarkThemeValue) ? (getColorFromResource(swipeContainer, R.color.black)) : (getColorFromResource(swipeContainer, R.color.white)));
                // read IsDarkTheme ? @color/black : @color/white
                schoolListBackgroundColor = ((isDarkThemeValue) ? (getColorFromResource(schoolList, R.color.black)) : (getColorFromResource(schoolList, R.color.white)));
        }
        // 0xa0 covers a showLoader change (0x20) or a full refresh; a null showLoader unboxes to
        // false.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read showLoader
            showLoaderValue = ViewDataBinding.safeUnbox(showLoader);
            // read !(showLoader)
            hideLoaderValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!showLoaderValue));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // With showLoader true, showHide gets false for listContainer and true for
            // loadingStateContainer; with false or null it is the reverse.
            BindingAdapters.showHide(this.listContainer, hideLoaderValue);
            BindingAdapters.showHide(this.loadingStateContainer, showLoaderValue);
        }
        // Sends the feed resource to the loading_state child when it changed (0x40) or on a full
        // refresh.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mContainedBinding5.setResource(schoolFeedResource);
        }
        // The retry listener is fixed, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mContainedBinding5.setCallback(mCallback1);
        }
        // Each child input is pushed only when its own bit or the full-refresh bit is set: 0x4 for
        // visibility, 0x10 for query text.
        if ((dirtyFlags & 0x84L) != 0) {
            this.noSearchResultFound.setNoSearchVisible(noSearchVisible);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.noSearchResultFound.setQueryText(queryText);
        }
        // The same dark-theme mask drives the child's theme and both backgrounds, so they always
        // change together.
        if ((dirtyFlags & 0x82L) != 0) {
            this.noSearchResultFound.setIsDarkTheme(isDarkTheme);
            ViewBindingAdapter.setBackground(this.schoolList, Converters.convertColorToDrawable(schoolListBackgroundColor));
            ViewBindingAdapter.setBackground(this.swipeContainer, Converters.convertColorToDrawable(swipeContainerBackgroundColor));
        }
        // Runs the child bindings last so they bind the values set above in this same pass.
        executeBindingsOn(noSearchResultFound);
        executeBindingsOn(mContainedBinding5);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;

        // A local copy keeps the null check and the call on the same instance even if a setter
        // runs on another thread; the source id is not used.
        if (retryCallback != null) {
            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
