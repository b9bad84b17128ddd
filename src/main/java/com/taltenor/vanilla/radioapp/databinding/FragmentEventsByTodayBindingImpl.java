/*
 * Binds the today-events screen: a dark-theme flag, an events resource, a retry callback and a
 * loader flag are stored by setters. Each setter ORs its own bit into mDirtyFlags and requests a
 * rebind, and executeBindings takes and clears those bits so it touches only the affected views.
 * The loader flag hides the scroll and content layouts while showing a loader layout, and the
 * theme flag sets the empty-message color plus the title's background and text colors. The
 * resource and a retry callback go to an included loading-state binding, and
 * _internalCallbackRetry forwards retries to the current retry callback.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;

public class FragmentEventsByTodayBindingImpl extends FragmentEventsByTodayBinding implements com.taltenor.vanilla.radioapp.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight view slots: slot 5 (the loader layout) hosts the loading_state include, whose
        // binding is stored at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(5, 
            new String[] {"loading_state"},
            new int[] {6},
            new int[] {R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        // todayList has no expressions, so it is only found by id and kept at slot 7 for the
        // superclass field.
        sViewsWithIds.put(R.id.todayList, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mContentScroll;
    @NonNull
    private final android.widget.LinearLayout mContentLayout;
    @NonNull
    private final android.widget.LinearLayout mLoaderLayout;
    @NonNull
    private final com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding mLoadingState;
    @Nullable
    private final com.taltenor.vanilla.radioapp.ui.common.RetryCallback mCallback;

    public FragmentEventsByTodayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree once into the eight-slot array; the private
        // constructor casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEventsByTodayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, matching onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mContentScroll = (androidx.core.widget.NestedScrollView) bindings[1];
        // Clears the tag that mapBindings used to locate this view.
        this.mContentScroll.setTag(null);
        this.mContentLayout = (android.widget.LinearLayout) bindings[2];
        this.mContentLayout.setTag(null);
        this.mLoaderLayout = (android.widget.LinearLayout) bindings[5];
        this.mLoaderLayout.setTag(null);
        this.mLoadingState = (com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding) bindings[6];
        // Registers the included loading-state binding as a child of this one.
        setContainedBinding(this.mLoadingState);
        this.noTodayEventFound.setTag(null);
        this.swipeContainer.setTag(null);
        this.titleToday.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.taltenor.vanilla.radioapp.generated.callback.RetryCallback(this, 1);
        // Forces the first pass to set every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but this still refreshes everything because each mask tested
                // in executeBindings (0x11, 0x18, 0x10, 0x12) contains 0x10.
                mDirtyFlags = 0x10L;
        }
        // The child keeps separate flags, so it must be invalidated as well.
        mLoadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts, because executeBindingsOn runs it as part of this
        // binding's pass.
        if (mLoadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the same as in the monthly binding, but the bits differ: isDarkTheme is 0x1
        // here, not 0x4, so masks cannot be copied between the two classes.
        if (44 == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setEventsResource((com.taltenor.vanilla.radioapp.vo.Resource) variable);
        }
        else if (76 == variableId) {
            setRetryCallback((com.taltenor.vanilla.radioapp.ui.common.RetryCallback) variable);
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
    public void setIsDarkTheme(@Nullable java.lang.Boolean isDarkTheme) {
        this.mIsDarkTheme = isDarkTheme;
        synchronized(this) {
            // Bits accumulate, so repeated setter calls before the next pass collapse into one
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setEventsResource(@Nullable com.taltenor.vanilla.radioapp.vo.Resource eventsResource) {
        this.mEventsResource = eventsResource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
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
    public void setShowLoader(@Nullable java.lang.Boolean showLoader) {
        this.mShowLoader = showLoader;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that races with this pass leaves its
        // bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        com.taltenor.vanilla.radioapp.vo.Resource eventsResource = mEventsResource;
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        boolean showLoaderGetInverse = false;
        int noTodayEventFoundAndroidColorBlackColorListTextTitleColor = 0;
        boolean isDarkTheme1AndroidColorBlackColorListTextTitleColor = false;
        int titleTodayAndroidColorBlackColorLightestGray = 0;
        java.lang.Boolean showLoaderGet = mShowLoader;
        boolean showLoader = false;
        int titleTodayIsDarkTheme1AndroidColorMoreLightGrayColorListTextTitleColor = 0;

        // 0x11 is isDarkTheme (0x1) or invalidateAll; safeUnbox maps null to false, so null uses
        // the light-theme colors.
        if ((dirtyFlags & 0x11L) != 0) {

                // read isDarkTheme1AndroidColorBlackColorListTextTitleColor
                isDarkTheme1AndroidColorBlackColorListTextTitleColor = ViewDataBinding.safeUnbox(isDarkTheme);
            if((dirtyFlags & 0x11L) != 0) {
                if(isDarkTheme1AndroidColorBlackColorListTextTitleColor) {
                        dirtyFlags |= 0x540L;
                }
                else {
                        dirtyFlags |= 0x2a0L;
                }
            }


                // read isDarkTheme1AndroidColorBlackColorListTextTitleColor ? @color/black : @color/lightest_gray
                titleTodayAndroidColorBlackColorLightestGray = isDarkTheme1AndroidColorBlackColorListTextTitleColor ? getColorFromResource(titleToday, R.color.black) : getColorFromResource(titleToday, R.color.lightest_gray);
                // read isDarkTheme1AndroidColorBlackColorListTextTitleColor ? @color/more_light_gray : @color/list_text_title_color
                noTodayEventFoundAndroidColorBlackColorListTextTitleColor = isDarkTheme1AndroidColorBlackColorListTextTitleColor ? getColorFromResource(noTodayEventFound, R.color.more_light_gray) : getColorFromResource(noTodayEventFound, R.color.list_text_title_color);
                // read isDarkTheme1AndroidColorBlackColorListTextTitleColor ? @color/more_light_gray : @color/list_text_title_color
                titleTodayIsDarkTheme1AndroidColorMoreLightGrayColorListTextTitleColor = isDarkTheme1AndroidColorBlackColorListTextTitleColor ? getColorFromResource(titleToday, R.color.more_light_gray) : getColorFromResource(titleToday, R.color.list_text_title_color);
        }


        // 0x18 is showLoader (0x8) or invalidateAll; as with the theme flag, a null value unboxes
        // to false.
        if ((dirtyFlags & 0x18L) != 0) {



                // read showLoader
                showLoader = ViewDataBinding.safeUnbox(showLoaderGet);
            // read !showLoaderGet
            showLoaderGetInverse = !(showLoader);
        }
        // With showLoader=true, the scroll and content layouts get false and the loader gets true;
        // false or null gives the reverse.
        if ((dirtyFlags & 0x18L) != 0) {

            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mContentScroll, showLoaderGetInverse);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mContentLayout, showLoaderGetInverse);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mLoaderLayout, showLoader);
        }
        // The retry callback is pushed only on full invalidation, since mCallback is final.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mLoadingState.setCallback(mCallback);
        }
        // 0x12 is eventsResource (0x2) or invalidateAll.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mLoadingState.setResource(eventsResource);
        }
        // All three colors depend only on the theme flag, so one mask covers them: dark gives a
        // black title background with more_light_gray text, light gives lightest_gray with
        // list_text_title_color.
        if ((dirtyFlags & 0x11L) != 0) {

            this.noTodayEventFound.setTextColor(noTodayEventFoundAndroidColorBlackColorListTextTitleColor);
            // Converters wraps the resolved color int in a drawable, because setBackground takes a
            // drawable, not a color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleToday, androidx.databinding.adapters.Converters.convertColorToDrawable(titleTodayAndroidColorBlackColorLightestGray));
            this.titleToday.setTextColor(titleTodayIsDarkTheme1AndroidColorMoreLightGrayColorListTextTitleColor);
        }
        // Finishes the included binding's updates in this same pass, after its callback and
        // resource are set.
        executeBindingsOn(mLoadingState);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId ) {
        // localize variables for thread safety
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // The field is read once into a local so it cannot change between the null check and the
        // call; with no callback set, the retry does nothing.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {



            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDarkTheme
        flag 1 (0x2L): eventsResource
        flag 2 (0x4L): retryCallback
        flag 3 (0x8L): showLoader
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
