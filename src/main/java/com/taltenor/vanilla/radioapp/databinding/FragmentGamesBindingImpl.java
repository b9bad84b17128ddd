/*
 * Binds the games screen layout to four variables: a dark-theme flag, a feed resource, a retry
 * callback and a loader flag. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under a lock and updates
 * only the views whose inputs changed. The theme picks black or white backgrounds, and the loader
 * flag swaps the list scroll view with the loader container. The feed resource and a fixed retry
 * wrapper go to the included loading-state binding, whose retry actions come back through
 * _internalCallbackRetry.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;

/**
 * Implements the retry listener so the included loading layout can route its retry action back
 * here, where the current mRetryCallback is looked up at the moment the retry fires.
 */
public class FragmentGamesBindingImpl extends FragmentGamesBinding implements com.taltenor.vanilla.radioapp.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in the bindings array; slot 3, the loader container, holds an included
        // loading_state layout whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"loading_state"},
            new int[] {4},
            new int[] {com.taltenor.vanilla.radioapp.R.layout.loading_state});
        // These views are found by id rather than by layout tag, each mapped to its slot 5 to 9;
        // slots 0 to 4 are the tagged views and the include set up in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltenor.vanilla.radioapp.R.id.bannerLayout, 5);
        sViewsWithIds.put(com.taltenor.vanilla.radioapp.R.id.upcomingGameButton, 6);
        sViewsWithIds.put(com.taltenor.vanilla.radioapp.R.id.previousGameButton, 7);
        sViewsWithIds.put(com.taltenor.vanilla.radioapp.R.id.gamesRecycleView, 8);
        sViewsWithIds.put(com.taltenor.vanilla.radioapp.R.id.noGameFound, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.LinearLayout loaderContainer;
    /**
     * Binding for the included loading layout; it receives the feed resource and the retry
     * wrapper, and it is invalidated, checked for pending work and given the lifecycle owner
     * together with this binding.
     */
    @NonNull
    private final com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding mboundView01;
    /**
     * Created once in the constructor with source id 1 and never replaced, so the included layout
     * always holds the same object while the real callback behind it can change.
     */
    @Nullable
    private final com.taltenor.vanilla.radioapp.ui.common.RetryCallback mCallback1;

    public FragmentGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views under root into a ten-slot array, which the private constructor casts
        // into typed fields by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            );
        // Clears the layout tag on each view once it has been located; the root gets its own tag
        // back through setRootTag so the binding can be found from the view.
        this.gamesListScrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.loaderContainer = (android.widget.LinearLayout) bindings[3];
        this.loaderContainer.setTag(null);
        this.mboundView01 = (com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding) bindings[4];
        // Marks the included binding as contained by this one, so its rebinds are tied to this
        // binding's passes.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback1 = new com.taltenor.vanilla.radioapp.generated.callback.RetryCallback(this, 1);
        // Replaces the all-ones initial field value with the full-rebind bit, so the first
        // executeBindings sets every view, including the one-time callback hand-off.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every mask tested in executeBindings includes
                // it, so every view is refreshed. The included binding is invalidated separately
                // because it keeps its own flags.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since its views are only updated by
        // executeBindingsOn at the end of this binding's pass.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id checked here is the same one its setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, and a value of the wrong type for a known
        // id throws ClassCastException from the cast.
        if (44 == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        else if (40 == variableId) {
            setGamesFeedResource((com.taltenor.vanilla.radioapp.vo.Resource) variable);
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
    public void setIsDarkTheme(@Nullable java.lang.Boolean IsDarkTheme) {
        // Bit 0x1 schedules only the theme backgrounds for the next pass; notifyPropertyChanged
        // alerts property observers and requestRebind queues executeBindings.
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setGamesFeedResource(@Nullable com.taltenor.vanilla.radioapp.vo.Resource GamesFeedResource) {
        // Bit 0x2 schedules handing this resource, null included, to the included loading binding.
        this.mGamesFeedResource = GamesFeedResource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setRetryCallback(@Nullable com.taltenor.vanilla.radioapp.ui.common.RetryCallback RetryCallback) {
        // Bit 0x4 is set, but executeBindings reads no view input from it; the retry wrapper reads
        // this field only when a retry fires.
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(@Nullable java.lang.Boolean ShowLoader) {
        // Bit 0x8 schedules the swap between the list scroll view and the loader container.
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding is given the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter running during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees one consistent
        // value.
        java.lang.Boolean IsDarkTheme = mIsDarkTheme;
        com.taltenor.vanilla.radioapp.vo.Resource GamesFeedResource = mGamesFeedResource;
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback RetryCallback = mRetryCallback;
        java.lang.Boolean ShowLoader = mShowLoader;
        int isDarkThemeViewAndroidColorBlackViewAndroidColorWhite = 0;
        boolean showLoaderNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme = false;
        int rootLayoutAndroidColorWhiteRootLayoutAndroidColorBlack = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLoader = false;

        // 0x11 means the theme changed or a full rebind is due. A null IsDarkTheme stays false, so
        // both backgrounds fall back to white; true gives black for both.
        if ((dirtyFlags & 0x11L) != 0) {



                if (IsDarkTheme != null) {
                    // read IsDarkTheme
                    androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme = androidx.databinding.ViewDataBinding.safeUnbox(IsDarkTheme);
                }
            // These extra bits record which color branch was chosen, in the local copy of the
            // flags only; they are not written back to mDirtyFlags.
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read isDarkTheme ? @color/black : @color/white
                isDarkThemeViewAndroidColorBlackViewAndroidColorWhite = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (androidx.databinding.ViewDataBinding.getColorFromResource(contentLayout, R.color.black)) : (androidx.databinding.ViewDataBinding.getColorFromResource(contentLayout, R.color.white)));
                // read isDarkTheme ? @color/black : @color/white
                rootLayoutAndroidColorWhiteRootLayoutAndroidColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (androidx.databinding.ViewDataBinding.getColorFromResource(rootLayout, R.color.black)) : (androidx.databinding.ViewDataBinding.getColorFromResource(rootLayout, R.color.white)));
        }
        // 0x18 covers a loader change or a full rebind. For example, ShowLoader true gives
        // showLoaderNot false, which hides the scroll view and shows the loader; ShowLoader null
        // unboxes to false, so the list shows and the loader hides.
        if ((dirtyFlags & 0x18L) != 0) {

                    if (ShowLoader != null) {
                        // read ShowLoader
                        androidxDatabindingViewDataBindingSafeUnboxShowLoader = androidx.databinding.ViewDataBinding.safeUnbox(ShowLoader);
                    }

                // read !ShowLoader
                showLoaderNot = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxShowLoader);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The two showHide calls always receive opposite values, so the list and the loader
            // never get the same visibility flag.
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.gamesListScrollView, showLoaderNot);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.loaderContainer, androidxDatabindingViewDataBindingSafeUnboxShowLoader);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Colors are wrapped as drawables because the background setter takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootLayoutAndroidColorWhiteRootLayoutAndroidColorBlack));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(isDarkThemeViewAndroidColorBlackViewAndroidColorWhite));
        }
        // 0x12 means the feed resource changed or a full rebind is due; the value is passed on as
        // is, null included.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView01.setResource(GamesFeedResource);
        }
        // The wrapper is handed over only on a full rebind, since it never changes after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView01.setCallback(mCallback1);
        }
        // Runs the included binding's pending work now, so its views reflect the resource and
        // callback set above in this same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId ) {
        // localize variables for thread safety
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback RetryCallback = mRetryCallback;
        // RetryCallback != null
        boolean RetryCallbackJavaLangObjectNull = false;



        // With no callback set, a retry is ignored; sourceId is not consulted because only one
        // wrapper, id 1, exists.
        RetryCallbackJavaLangObjectNull = (RetryCallback) != (null);
        if (RetryCallbackJavaLangObjectNull) {

            RetryCallback.retry();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
