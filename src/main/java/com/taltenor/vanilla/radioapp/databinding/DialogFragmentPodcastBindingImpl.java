/*
 * Binds the podcast dialog layout through androidx data binding: a themed search view, a podcast
 * list and a container holding an included loading_state binding. The setters for podcastFeedsRS,
 * isDarkTheme, retryCallback and showLoader store a value, set a dirty bit and request a rebind.
 * setPodcastfeeds and setPodcastCategoryRS only store their value. executeBindings takes and
 * clears the bits, recolors the views on a theme change, and flags two containers with opposite
 * values of showLoader. It also passes the feeds resource and a fixed retry callback to the
 * include, whose clicks come back through _internalCallbackRetry.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.R;

public class DialogFragmentPodcastBindingImpl extends DialogFragmentPodcastBinding implements com.taltenor.vanilla.radioapp.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots are used; the loading_state include sits in the view in slot 5, and its
        // binding is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(5, 
            new String[] {"loading_state"},
            new int[] {6},
            new int[] {R.layout.loading_state});
        // These views are located by id rather than by binding tag and are mapped to slots 7, 8
        // and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_main, 7);
        sViewsWithIds.put(R.id.clPodcastList, 8);
        sViewsWithIds.put(R.id.tvNoPodcastResult, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding mboundView51;
    /**
     * Created once with source id 1, it is the object through which the included layout calls back
     * into _internalCallbackRetry.
     */
    @Nullable
    private final com.taltenor.vanilla.radioapp.ui.common.RetryCallback mCallback22;

    public DialogFragmentPodcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from root using sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPodcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observable fields matches onFieldChange having nothing to handle; the
        // remaining slots are cast to the views the base class exposes.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared so app code can use
        // setTag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding) bindings[6];
        // Registers the include as a child binding so its rebinds are tied to this binding.
        setContainedBinding(this.mboundView51);
        this.podcastList.setTag(null);
        this.svPodcastCategory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.taltenor.vanilla.radioapp.generated.callback.RetryCallback(this, 1);
        // Full invalidation makes the first pass set the colors, visibility flags, resource and
        // the callback that is pushed only once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x2 podcastFeedsRS, 0x4 isDarkTheme, 0x8 retryCallback, 0x10
                // showLoader, and 0x40 for a full rebind. Every branch mask in executeBindings
                // includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // The include tracks its own dirty state, so it is invalidated too.
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding.
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Six ids are dispatched, and each casts its value, so a wrong type throws
        // ClassCastException; any other id returns false and changes nothing.
        if (69 == variableId) {
            setPodcastfeeds((String) variable);
        }
        else if (68 == variableId) {
            setPodcastFeedsRS((com.taltenor.vanilla.radioapp.vo.Resource) variable);
        }
        else if (44 == variableId) {
            setIsDarkTheme((Boolean) variable);
        }
        else if (76 == variableId) {
            setRetryCallback((com.taltenor.vanilla.radioapp.ui.common.RetryCallback) variable);
        }
        else if (86 == variableId) {
            setShowLoader((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setPodcastCategoryRS((com.taltenor.vanilla.radioapp.vo.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPodcastfeeds(@Nullable String Podcastfeeds) {
        // The value is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read mPodcastfeeds.
        this.mPodcastfeeds = Podcastfeeds;
    }
    @Override
    public void setPodcastFeedsRS(@Nullable com.taltenor.vanilla.radioapp.vo.Resource PodcastFeedsRS) {
        this.mPodcastFeedsRS = PodcastFeedsRS;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        // In the scheduled pass, mask 0x42 forwards this resource to the included loading_state
        // binding.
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
    public void setRetryCallback(@Nullable com.taltenor.vanilla.radioapp.ui.common.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            // Bit 0x8 on its own triggers no branch, and the callback is read at click time in
            // _internalCallbackRetry, so a new value takes effect without a rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(@Nullable Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setPodcastCategoryRS(@Nullable com.taltenor.vanilla.radioapp.vo.Resource PodcastCategoryRS) {
        // Like setPodcastfeeds, this only stores the value and drives no view here.
        this.mPodcastCategoryRS = PodcastCategoryRS;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same lifecycle.
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the setters' lock keeps a change made during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltenor.vanilla.radioapp.vo.Resource podcastFeedsRS = mPodcastFeedsRS;
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        java.lang.Boolean showLoader = mShowLoader;
        android.graphics.drawable.Drawable androidxAppcompatContentResResIdBooleanTrueCompatResourcesSvPodcastCategorySetBackgroundAndroidDrawableSvBgDarkAndroidDrawableSvBgLight = null;
        int androidColorDarkSeperaterColorIsDarkThemeColorBlackColorWhite = 0;
        boolean showLoaderBooleanTrue = false;
        int isDarkThemeColor0 = 0;
        int isDarkThemeColorBlackColorWhite = 0;
        boolean showLoaderBoolean = false;
        boolean isDarkThemeBoolean = false;

        // Mask 0x44 means a theme change or a full rebind, and a null isDarkTheme stays false.
        // Dark gives black backgrounds on the root and the list, dark_seperater_color on the plain
        // View mboundView2 and sv_bg_dark on the search view. Light gives white, border and
        // sv_bg_light.
        if ((dirtyFlags & 0x44L) != 0) {



                if (isDarkTheme != null) {
                    // read isDarkTheme
                    isDarkThemeBoolean = isDarkTheme;
                }
            if((dirtyFlags & 0x44L) != 0) {
                if(isDarkThemeBoolean) {
                        dirtyFlags |= 0x5500L;
                }
                else {
                        dirtyFlags |= 0x2a80L;
                }
            }


                // read isDarkTheme ? R.color.black : R.color.white
                isDarkThemeColor0 = isDarkThemeBoolean ? getColorFromResource(mboundView0, R.color.black)
                    : getColorFromResource(mboundView0, R.color.white);
                // read isDarkTheme ? R.color.black : R.color.white
                isDarkThemeColorBlackColorWhite = isDarkThemeBoolean ? getColorFromResource(podcastList, R.color.black)
                    : getColorFromResource(podcastList, R.color.white);
                // read isDarkTheme ? R.drawable.sv_bg_dark : R.drawable.sv_bg_light
                androidxAppcompatContentResResIdBooleanTrueCompatResourcesSvPodcastCategorySetBackgroundAndroidDrawableSvBgDarkAndroidDrawableSvBgLight = isDarkThemeBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(svPodcastCategory.getContext(), R.drawable.sv_bg_dark)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(svPodcastCategory.getContext(), R.drawable.sv_bg_light);
                // read isDarkTheme ? R.color.dark_seperater_color : R.color.border
                androidColorDarkSeperaterColorIsDarkThemeColorBlackColorWhite = isDarkThemeBoolean ? getColorFromResource(mboundView2, R.color.dark_seperater_color)
                    : getColorFromResource(mboundView2, R.color.border);
        }
        // Despite the names, showLoaderBooleanTrue holds showLoader with null read as false, and
        // showLoaderBoolean holds its negation; for example, showLoader true gives true and false.
        if ((dirtyFlags & 0x50L) != 0) {



                    // read showLoader
                    showLoaderBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
                    // read !showLoader ? true : false
                    showLoaderBoolean = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(showLoaderBooleanTrue));
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(isDarkThemeColor0));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(androidColorDarkSeperaterColorIsDarkThemeColorBlackColorWhite));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.podcastList, androidx.databinding.adapters.Converters.convertColorToDrawable(isDarkThemeColorBlackColorWhite));
            // The search background is a drawable resource loaded through AppCompatResources with
            // the search view's own context, unlike the other backgrounds, which are plain colors.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.svPodcastCategory, androidxAppcompatContentResResIdBooleanTrueCompatResourcesSvPodcastCategorySetBackgroundAndroidDrawableSvBgDarkAndroidDrawableSvBgLight);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // mboundView3 gets !showLoader and mboundView5, which holds the loading include, gets
            // showLoader, so the two are always flagged oppositely.
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView3, showLoaderBoolean);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView5, showLoaderBooleanTrue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The callback object never changes, so it is pushed only on a full rebind.
            this.mboundView51.setCallback(mCallback22);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Only the feeds resource reaches the include; podcastCategoryRS is never passed on.
            this.mboundView51.setResource(podcastFeedsRS);
        }
        // Runs the include's bindings now so it reflects the resource and callback set just above.
        executeBindingsOn(mboundView51);
    }
    @Override
    public final void _internalCallbackRetry(int sourceId ) {
        // localize variables for thread safety
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // sourceId is ignored because this binding registers a single callback, and the null check
        // means a click does nothing while no RetryCallback is set.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {


            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
