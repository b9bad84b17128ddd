/*
 * Binds the data-retention dialog layout to its variables through androidx data binding. Each
 * setter stores a value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views that each bit affects: theme colors go to
 * the content text and its layout, the HTML content goes through FragmentBindingAdapters, and
 * showLoader decides which of two containers is flagged. An included loading_state binding
 * receives the feed resource and a retry callback, and it is invalidated, checked, given the
 * lifecycle owner and executed together with this one. Retry clicks from that include come back
 * through _internalCallbackRetry.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.binding.FragmentBindingAdapters;

public class DialogDataRetentionPolicyBindingImpl extends DialogDataRetentionPolicyBinding implements com.taltenor.vanilla.radioapp.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots are used; the loading_state include sits inside the view in slot 3,
        // and its own binding is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"loading_state"},
            new int[] {4},
            new int[] {R.layout.loading_state});
        // These views are found by id rather than by binding tag, and each is mapped to one of the
        // slots 5 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarTitle, 5);
        sViewsWithIds.put(R.id.SCROLLER_ID, 6);
        sViewsWithIds.put(R.id.decline, 7);
        sViewsWithIds.put(R.id.accept, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding mboundView31;
    /**
     * Created once in the constructor with source id 1 and handed to the included layout, it
     * routes retry clicks to _internalCallbackRetry on this binding.
     */
    @Nullable
    private final com.taltenor.vanilla.radioapp.ui.common.RetryCallback mCallback8;

    public DialogDataRetentionPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 9-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogDataRetentionPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which matches
        // onFieldChange having nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // executeBindings calls getFragmentBindingAdapters on the binding component to render the
        // HTML content, so this binding needs a component that supplies FragmentBindingAdapters.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // Clearing the tags that mapBindings used to locate these views leaves setTag free for app
        // code.
        this.dataPolicyContent.setTag(null);
        this.dataRetentionPolicyLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding) bindings[4];
        // Registers the include as a child binding so its rebinds are tied to this binding.
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // listeners
        mCallback8 = new com.taltenor.vanilla.radioapp.generated.callback.RetryCallback(this, 1);
        // Marks everything dirty so the first executeBindings pass sets every bound view,
        // including the retry callback that is pushed only once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every branch mask in executeBindings contains
                // it, so this forces all of them. The per-variable bits are 0x1 content, 0x2
                // isDarkTheme, 0x4 retryCallback, 0x8 showLoader and 0x10 feedResource.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading_state binding also counts, even when this binding's
        // own flags are clear.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are dispatched to typed setters. A value of the wrong type fails its cast
        // with ClassCastException, and an unknown id returns false without changing any state.
        if (21 == variableId) {
            setContent((String) variable);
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
        else if (34 == variableId) {
            setFeedResource((com.taltenor.vanilla.radioapp.vo.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIsDarkTheme(@Nullable Boolean IsDarkTheme) {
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
            // No executeBindings branch tests bit 0x4 on its own; the retry callback is read at
            // click time in _internalCallbackRetry.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(@Nullable Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setFeedResource(@Nullable com.taltenor.vanilla.radioapp.vo.Resource FeedResource) {
        this.mFeedResource = FeedResource;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same lifecycle.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use, so a setter that runs
        // during this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        java.lang.Boolean showLoader = mShowLoader;
        com.taltenor.vanilla.radioapp.vo.Resource feedResource = mFeedResource;
        int isDarkThemeColor1 = 0;
        int isDarkThemeDataPolicyContentAndroidColorWhiteIsDarkThemeColor0 = 0;
        boolean showLoaderBooleanTrue = false;
        boolean showLoaderBoolean = false;
        boolean isDarkThemeBoolean = false;

        // Mask 0x22 means isDarkTheme changed or a full rebind was requested. A null isDarkTheme
        // stays false and gets the light colors: true gives more_light_gray text on a black
        // layout, while false or null gives list_text_title_color text on white.
        if ((dirtyFlags & 0x22L) != 0) {



                if (isDarkTheme != null) {
                    // read isDarkTheme
                    isDarkThemeBoolean = isDarkTheme;
                }
            if((dirtyFlags & 0x22L) != 0) {
                if(isDarkThemeBoolean) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }


                // read isDarkTheme ? R.color.more_light_gray : R.color.list_text_title_color
                isDarkThemeDataPolicyContentAndroidColorWhiteIsDarkThemeColor0 = isDarkThemeBoolean ? getColorFromResource(dataPolicyContent, R.color.more_light_gray)
                    : getColorFromResource(dataPolicyContent, R.color.list_text_title_color);
                // read isDarkTheme ? R.color.black : R.color.white
                isDarkThemeColor1 = isDarkThemeBoolean ? getColorFromResource(dataRetentionPolicyLayout, R.color.black)
                    : getColorFromResource(dataRetentionPolicyLayout, R.color.white);
        }
        // Mask 0x28 means showLoader changed or a full rebind was requested. showLoaderBoolean is
        // showLoader with null read as false, and showLoaderBooleanTrue is its negation; for
        // example, null gives false and true.
        if ((dirtyFlags & 0x28L) != 0) {



                    // read showLoader
                    showLoaderBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
                    // read !showLoader ? true : false
                    showLoaderBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(showLoaderBoolean));
        }
        // The colors are applied under the same mask that resolved them, so the zero defaults are
        // never written to the views.
        if ((dirtyFlags & 0x22L) != 0) {

            this.dataPolicyContent.setTextColor(isDarkThemeDataPolicyContentAndroidColorWhiteIsDarkThemeColor0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dataRetentionPolicyLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(isDarkThemeColor1));
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The content string is rendered by the component's bindHtmlText adapter whenever
            // content changes or a full rebind runs.
            mBindingComponent.getFragmentBindingAdapters().bindHtmlText(this.dataPolicyContent, content);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The root layout gets !showLoader and mboundView3, which holds the loading_state
            // include, gets showLoader, so the two always receive opposite flags.
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView0, showLoaderBooleanTrue);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView3, showLoaderBoolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Mask 0x30 passes the feed resource into the include whenever the resource changes.
            this.mboundView31.setResource(feedResource);
        }
        // The callback object never changes, so it is pushed only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView31.setCallback(mCallback8);
        }
        // Runs the include's pending bindings right after its variables were set, so it shows the
        // new values in the same pass.
        executeBindingsOn(mboundView31);
    }
    @Override
    public final void _internalCallbackRetry(int sourceId ) {
        // localize variables for thread safety
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // sourceId is not consulted because this binding creates only one callback, with id 1;
        // while no RetryCallback is set, a click does nothing.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {


            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
