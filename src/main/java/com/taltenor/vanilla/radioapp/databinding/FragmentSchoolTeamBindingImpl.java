/*
 * Binds a school team screen's views to six settable values: a dark-theme flag, a schools
 * resource, a feed item, a retry callback and two loading flags. Each setter stores its value,
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, and reapplies only the view properties whose bits are set. Two included layouts,
 * loading_view and loading_state, are driven as child bindings. A retry fired from the
 * loading_state layout comes back through _internalCallbackRetry to whatever retry callback was
 * last set.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.binding.BindingAdapters;
import com.taltenor.vanilla.radioapp.generated.callback.RetryCallback;
import com.taltenor.vanilla.radioapp.vo.Resource;
import com.taltenor.vanilla.radioapp.vo.SportFeedItem;

public class FragmentSchoolTeamBindingImpl extends FragmentSchoolTeamBinding implements RetryCallback.Listener {

    /**
     * Records which included layouts sit inside which parent slot, so mapBindings can build child
     * bindings for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Holds 11 slots, matching the size of the bindings array built in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The loading_view layout included under slot 1 is bound into slot 7, and the
        // loading_state layout included under slot 5 is bound into slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"loading_view"},
            new int[] {7},
            new int[] {R.layout.loading_view});
        sIncludes.setIncludes(5, 
            new String[] {"loading_state"},
            new int[] {6},
            new int[] {R.layout.loading_state});
        // Views found only by resource id, with no binding expression of their own, go into slots
        // 8 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.schoolHomeScrollView, 8);
        sViewsWithIds.put(R.id.schoolTeamsFeedView, 9);
        sViewsWithIds.put(R.id.schoolTeamNotFound, 10);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final LinearLayout loadingStateContainer;
    /**
     * Child bindings for the two included layouts; every invalidate, pending-check, lifecycle and
     * execute step here is forwarded to both.
     */
    private final LoadingViewBinding mContainedBinding7;
    private final LoadingStateBinding mContainedBinding6;
    /**
     * Retry listener with source id 1 that is handed to the loading_state child, so its retry
     * lands in _internalCallbackRetry.
     */
    private final RetryCallback mCallback1;

    public FragmentSchoolTeamBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the views and child bindings
        // indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSchoolTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false; slot 0 is the root view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (NestedScrollView) bindings[8]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[9]
            , (SwipeRefreshLayout) bindings[0]
            , (LinearLayout) bindings[4]
            );
        // Clears the tags mapBindings used to locate these views, so those tags do not stay on the
        // views.
        this.bannerLayout.setTag(null);
        this.itemLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.mContainedBinding7 = (LoadingViewBinding) bindings[7];
        setContainedBinding(this.mContainedBinding7);
        this.loadingStateContainer = (LinearLayout) bindings[5];
        this.loadingStateContainer.setTag(null);
        this.mContainedBinding6 = (LoadingStateBinding) bindings[6];
        setContainedBinding(this.mContainedBinding6);
        this.swipeContainer.setTag(null);
        this.teamListView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new RetryCallback(this, 1);
        // Forces a complete first bind with every expression evaluated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the 0x40 bit alone stands for a full refresh and
                // satisfies every mask tested in executeBindings.
                mDirtyFlags = 0x40L;
        }
        mContainedBinding6.invalidateAll();
        mContainedBinding7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mContainedBinding6.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches a variable id to its typed setter; an unknown id returns false so the caller
        // knows nothing was set.
        if (44 == variableId) {
            setIsDarkTheme((Boolean) variable);
        }
        else if (78 == variableId) {
            setSchoolsResource((Resource) variable);
        }
        else if (30 == variableId) {
            setFeedItem((SportFeedItem) variable);
        }
        else if (76 == variableId) {
            setRetryCallback((com.taltenor.vanilla.radioapp.ui.common.RetryCallback) variable);
        }
        else if (86 == variableId) {
            setShowLoader((Boolean) variable);
        }
        else if (89 == variableId) {
            setShowLoadingView((Boolean) variable);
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
            // Bit 0x1 marks dark theme; the other setters use 0x2, 0x8, 0x10 and 0x20.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setSchoolsResource(Resource SchoolsResource) {
        this.mSchoolsResource = SchoolsResource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setFeedItem(SportFeedItem FeedItem) {
        this.mFeedItem = FeedItem;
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
    public void setShowLoader(Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setShowLoadingView(Boolean ShowLoadingView) {
        this.mShowLoadingView = ShowLoadingView;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lets the included layouts observe LiveData with the same owner as this binding.
        mContainedBinding6.setLifecycleOwner(lifecycleOwner);
        mContainedBinding7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits under the lock, so a setter called during this pass marks
        // bits for the next pass and no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isDarkTheme = mIsDarkTheme;
        Resource schoolsResource = mSchoolsResource;
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        Boolean showLoader = mShowLoader;
        Boolean showLoadingView = mShowLoadingView;
        int bannerLayoutBackgroundColor = 0;
        int teamListViewBackgroundColor = 0;
        boolean showLoaderValue = false;
        boolean hideLoaderValue = false;

        // True when dark theme changed or on a full refresh (0x40 | 0x1).
        if ((dirtyFlags & 0x41L) != 0) {
                // A null flag unboxes to false, so the banner gets pale_gray and the list gets
                // white; true gives black for both.
                boolean isDarkThemeValue = ViewDataBinding.safeUnbox(isDarkTheme);
                dirtyFlags |= isDarkThemeValue ? 0x500L : 0x280L;

                // read IsDarkTheme ? @color/black : @color/pale_gray
                bannerLayoutBackgroundColor = ((isDarkThemeValue) ? (getColorFromResource(bannerLayout, R.color.black)) : (getColorFromResource(bannerLayout, R.color.pale_gray)));
                // read IsDarkTheme ? @color/black : @color/white
                teamListViewBackgroundColor = ((isDarkThemeValue) ? (getColorFromResource(teamListView, R.color.black)) : (getColorFromResource(teamListView, R.color.white)));
        }
        // A null showLoader gives showLoaderValue false and hideLoaderValue true, so showHide gets
        // true for itemLayout and false for loadingStateContainer; true reverses both.
        if ((dirtyFlags & 0x50L) != 0) {
            // read showLoader
            showLoaderValue = ViewDataBinding.safeUnbox(showLoader);
            // read !(showLoader)
            hideLoaderValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!showLoaderValue));
        }
        if ((dirtyFlags & 0x41L) != 0) {
            ViewBindingAdapter.setBackground(this.bannerLayout, Converters.convertColorToDrawable(bannerLayoutBackgroundColor));
            ViewBindingAdapter.setBackground(this.teamListView, Converters.convertColorToDrawable(teamListViewBackgroundColor));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            BindingAdapters.showHide(this.itemLayout, hideLoaderValue);
            BindingAdapters.showHide(this.loadingStateContainer, showLoaderValue);
        }
        // Passes the loading-view flag down when it changed (0x20) or on a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mContainedBinding7.setShowLoadingView(showLoadingView);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Passes the resource to the loading_state child only when it changed (0x2) or on a
            // full refresh.
            this.mContainedBinding6.setResource(schoolsResource);
        }
        // The retry listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mContainedBinding6.setCallback(mCallback1);
        }
        // Runs the children after their inputs are set above, so they bind this pass's values.
        executeBindingsOn(mContainedBinding6);
        executeBindingsOn(mContainedBinding7);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;

        // Reads the field once into a local so a concurrent setter cannot null it between the
        // check and the call; sourceId is not consulted.
        if (retryCallback != null) {
            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
