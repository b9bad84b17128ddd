/*
 * Binds the monthly-events screen: a retry callback, a loader flag, a dark-theme flag and an
 * events resource are stored by setters. Each setter ORs its own bit into mDirtyFlags and requests
 * a rebind, and executeBindings later takes and clears those bits so it updates only the views
 * they affect. The loader flag swaps the scroll content for a loader layout, and the theme flag
 * picks the empty-message text color. The resource and a retry callback go to an included
 * loading-state binding, and retries that reach _internalCallbackRetry are forwarded to the
 * current retry callback.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;

public class FragmentEventsByMonthBindingImpl extends FragmentEventsByMonthBinding implements com.taltenor.vanilla.radioapp.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six view slots in total: the view at slot 3 (the loader layout) hosts the loading_state
        // include, and that include's binding is stored at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, 
            new String[] {"loading_state"},
            new int[] {4},
            new int[] {R.layout.loading_state});
        // eventLayouts carries no expressions, so it is only located by id and placed in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eventLayouts, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mContentScroll;
    @NonNull
    private final android.widget.LinearLayout mLoaderLayout;
    @NonNull
    private final com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding mLoadingState;
    @Nullable
    private final com.taltenor.vanilla.radioapp.ui.common.RetryCallback mCallback;

    public FragmentEventsByMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the six-slot array laid out by the
        // static tables; the private constructor then casts each slot to its known type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEventsByMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mContentScroll = (androidx.core.widget.NestedScrollView) bindings[1];
        // Clears the tag that mapBindings used to find this view.
        this.mContentScroll.setTag(null);
        this.mLoaderLayout = (android.widget.LinearLayout) bindings[3];
        this.mLoaderLayout.setTag(null);
        this.mLoadingState = (com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding) bindings[4];
        // Registers the included loading-state binding as a child of this one.
        setContainedBinding(this.mLoadingState);
        this.noMonthEventFound.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.taltenor.vanilla.radioapp.generated.callback.RetryCallback(this, 1);
        // Marks everything dirty so the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet a full refresh still happens because every mask tested in
                // executeBindings (0x12, 0x14, 0x18, 0x10) includes 0x10.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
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
        // Work still pending in the child counts too, because executeBindingsOn runs it inside
        // this binding's pass.
        if (mLoadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map to the setters; an unknown id returns false so the caller can tell that
        // this layout has no such variable.
        if (76 == variableId) {
            setRetryCallback((com.taltenor.vanilla.radioapp.ui.common.RetryCallback) variable);
        }
        else if (86 == variableId) {
            setShowLoader((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setEventsResource((com.taltenor.vanilla.radioapp.vo.Resource) variable);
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
            // Bits accumulate, so several setter calls before the next pass merge into a single
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(@Nullable java.lang.Boolean showLoader) {
        this.mShowLoader = showLoader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setIsDarkTheme(@Nullable java.lang.Boolean isDarkTheme) {
        this.mIsDarkTheme = isDarkTheme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setEventsResource(@Nullable com.taltenor.vanilla.radioapp.vo.Resource eventsResource) {
        this.mEventsResource = eventsResource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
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
        // Flags are copied and cleared under the lock, so a setter racing with this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        boolean showLoaderGetInverse = false;
        boolean showLoader = false;
        java.lang.Boolean showLoaderGet = mShowLoader;
        int noMonthEventFoundAndroidColorBlackColorListTextTitleColor = 0;
        boolean isDarkThemeAndroidColorBlackColorListTextTitleColor = false;
        com.taltenor.vanilla.radioapp.vo.Resource eventsResource = mEventsResource;
        java.lang.Boolean isDarkTheme = mIsDarkTheme;

        // 0x12 is showLoader (0x2) or invalidateAll (0x10); safeUnbox turns a null Boolean into
        // false, so null shows the content and hides the loader.
        if ((dirtyFlags & 0x12L) != 0) {



                // read showLoader
                showLoader = ViewDataBinding.safeUnbox(showLoaderGet);
            // read !showLoaderGet
            showLoaderGetInverse = !(showLoader);
        }
        // 0x14 is isDarkTheme (0x4) or invalidateAll; true selects more_light_gray, while false or
        // null selects list_text_title_color.
        if ((dirtyFlags & 0x14L) != 0) {

                // read isDarkThemeAndroidColorBlackColorListTextTitleColor
                isDarkThemeAndroidColorBlackColorListTextTitleColor = ViewDataBinding.safeUnbox(isDarkTheme);
            if((dirtyFlags & 0x14L) != 0) {
                if(isDarkThemeAndroidColorBlackColorListTextTitleColor) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isDarkThemeAndroidColorBlackColorListTextTitleColor ? @color/more_light_gray : @color/list_text_title_color
                noMonthEventFoundAndroidColorBlackColorListTextTitleColor = isDarkThemeAndroidColorBlackColorListTextTitleColor ? getColorFromResource(noMonthEventFound, R.color.more_light_gray) : getColorFromResource(noMonthEventFound, R.color.list_text_title_color);
        }

        if ((dirtyFlags & 0x12L) != 0) {

            // Content and loader always get opposite values, e.g. showLoader=true gives
            // showHide(content, false) and showHide(loader, true).
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mContentScroll, showLoaderGetInverse);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mLoaderLayout, showLoader);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mLoadingState.setCallback(mCallback);
        }
        // 0x18 is eventsResource (0x8) or invalidateAll, so the include gets the resource on
        // change or on a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mLoadingState.setResource(eventsResource);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.noMonthEventFound.setTextColor(noMonthEventFoundAndroidColorBlackColorListTextTitleColor);
        }
        // Runs the included binding's pending work in this same pass, after its callback and
        // resource were set above.
        executeBindingsOn(mLoadingState);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId ) {
        // localize variables for thread safety
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // The field is read once into a local, so a setter running concurrently cannot null it
        // between the check and the call; a null callback makes the retry a no-op.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {



            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): retryCallback
        flag 1 (0x2L): showLoader
        flag 2 (0x4L): isDarkTheme
        flag 3 (0x8L): eventsResource
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
