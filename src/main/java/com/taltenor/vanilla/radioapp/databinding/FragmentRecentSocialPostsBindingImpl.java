/*
 * Binds a swipe-refresh fragment layout that holds two feed sections, each with its own included
 * loading-state binding. The variables are a dark-theme flag, a loader flag and a resource for
 * each section, a shared retry callback and a feeds string. Setters store a value, OR a bit into
 * mDirtyFlags and request a rebind; executeBindings copies and clears those bits, updates only the
 * views tied to the set bits, then runs both included bindings. The two included bindings get
 * separate retry listeners with source ids 1 and 2, and _internalCallbackRetry maps either id to
 * the same retry callback. mDirtyFlags is read and written only inside synchronized(this).
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.generated.callback.RetryCallback;

public class FragmentRecentSocialPostsBindingImpl extends FragmentRecentSocialPostsBinding implements RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: the loading_state layout inside the view at slot 3 goes into slot 5, the
        // one inside slot 4 goes into slot 6, and the views found by id take slots 7 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3
            , new String[] {"loading_state"}
            , new int[] {5}
            , new int[] {R.layout.loading_state});
        sIncludes.setIncludes(4
            , new String[] {"loading_state"}
            , new int[] {6}
            , new int[] {R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facebookButton, 7);
        sViewsWithIds.put(R.id.twitterButton, 8);
        sViewsWithIds.put(R.id.facebookFeedLayout, 9);
        sViewsWithIds.put(R.id.facebookSocialList, 10);
        sViewsWithIds.put(R.id.noFacebookFeedFound, 11);
        sViewsWithIds.put(R.id.twitterFeedLayout, 12);
        sViewsWithIds.put(R.id.twitterSocialList, 13);
        sViewsWithIds.put(R.id.noTwitterFeedFound, 14);
    }
    // views
    @NonNull
    private final com.taltenor.vanilla.radioapp.ui.common.RetryCallback twitterRetryListener;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.taltenor.vanilla.radioapp.ui.common.RetryCallback facebookRetryListener;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding mboundView5;
    @NonNull
    private final com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding mboundView6;
    /**
     * Bits: 0x1 isDarkTheme, 0x2 showLoaderForFacebook, 0x4 retryCallback, 0x8
     * facebookFeedResource, 0x10 twitterFeedResource, 0x20 showLoaderForTwitter, and 0x80 for a
     * full refresh. It starts at -1 until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentRecentSocialPostsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRecentSocialPostsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 2 and 7 to 14 fill the superclass view fields; only the containers and
        // included bindings in slots 3 to 6 are kept as fields here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.bannerLayout.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding) bindings[5];
        // Each included loading-state binding is registered as a child so it is tracked along with
        // this binding.
        setContainedBinding(this.mboundView5);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.socialCategories.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.twitterRetryListener = new com.taltenor.vanilla.radioapp.generated.callback.RetryCallback(this, 2);
        this.facebookRetryListener = new com.taltenor.vanilla.radioapp.generated.callback.RetryCallback(this, 1);
        // Called last so that the first pass runs every dispatch block, including the one that
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment: 0x80 is part of every dispatch mask in executeBindings,
                // so it runs each block and makes any other pending bits redundant.
                mDirtyFlags = 0x80L;
        }
        // Both included bindings are invalidated too, so their next passes also rebind everything.
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if this binding or either included binding still has bindings to
        // apply.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a numeric variable id to its setter. Unknown ids return false, and a value of the
        // wrong type fails at the cast.
        if (44 == variableId) {
            setIsDarkTheme((Boolean) variable);
        }
        else if (87 == variableId) {
            setShowLoaderForFacebook((Boolean) variable);
        }
        else if (76 == variableId) {
            setRetryCallback((com.taltenor.vanilla.radioapp.ui.common.RetryCallback) variable);
        }
        else if (28 == variableId) {
            setFacebookFeedResource((com.taltenor.vanilla.radioapp.vo.Resource) variable);
        }
        else if (98 == variableId) {
            setTwitterFeedResource((com.taltenor.vanilla.radioapp.vo.Resource) variable);
        }
        else if (88 == variableId) {
            setShowLoaderForTwitter((Boolean) variable);
        }
        else if (35 == variableId) {
            setFeeds((String) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setShowLoaderForFacebook(@Nullable Boolean ShowLoaderForFacebook) {
        this.mShowLoaderForFacebook = ShowLoaderForFacebook;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setRetryCallback(@Nullable com.taltenor.vanilla.radioapp.ui.common.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            // No dispatch block tests 0x4, because the current callback is read only when a retry
            // fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setFacebookFeedResource(@Nullable com.taltenor.vanilla.radioapp.vo.Resource FacebookFeedResource) {
        this.mFacebookFeedResource = FacebookFeedResource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setTwitterFeedResource(@Nullable com.taltenor.vanilla.radioapp.vo.Resource TwitterFeedResource) {
        this.mTwitterFeedResource = TwitterFeedResource;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setShowLoaderForTwitter(@Nullable Boolean ShowLoaderForTwitter) {
        this.mShowLoaderForTwitter = ShowLoaderForTwitter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setFeeds(@Nullable String Feeds) {
        // The value is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mFeeds = Feeds;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running during this pass sets a new bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        java.lang.Boolean showLoaderForFacebook = mShowLoaderForFacebook;
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        com.taltenor.vanilla.radioapp.vo.Resource facebookFeedResource = mFacebookFeedResource;
        com.taltenor.vanilla.radioapp.vo.Resource twitterFeedResource = mTwitterFeedResource;
        java.lang.Boolean showLoaderForTwitter = mShowLoaderForTwitter;

        // color theme
        int isDarkThemeCategory = 0;
        int isDarkThemeBanner = 0;
        boolean darkTheme = false;
        if ((dirtyFlags & 0x81L) != 0) {
            // A null flag unboxes to false and selects white for both backgrounds; true selects
            // black.
            darkTheme = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);
            if((dirtyFlags & 0x81L) != 0) {
                if(darkTheme) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }
            isDarkThemeCategory = getColorFromResource(socialCategories, darkTheme ? R.color.black : R.color.white);
            isDarkThemeBanner = getColorFromResource(this.bannerLayout, darkTheme ? R.color.black : R.color.white);
        }

        // source loader
        boolean facebookLoader = false;
        // Example: setShowLoaderForTwitter(true) alone leaves 0x20. Since 0x20 & 0x82 is zero,
        // this section is skipped and mboundView3 keeps its state; since 0x20 & 0xa0 is non-zero,
        // mboundView4 is updated.
        if ((dirtyFlags & 0x82L) != 0) {
            facebookLoader = androidx.databinding.ViewDataBinding.safeUnbox(showLoaderForFacebook);
        }

        // source loader
        boolean twitterLoader = false;
        if ((dirtyFlags & 0xa0L) != 0) {
            twitterLoader = androidx.databinding.ViewDataBinding.safeUnbox(showLoaderForTwitter);
        }

        // dispatch
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bannerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(isDarkThemeBanner));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.socialCategories, androidx.databinding.adapters.Converters.convertColorToDrawable(isDarkThemeCategory));
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // mboundView3 contains the included binding in slot 5, so this shows or hides that
            // section according to showLoaderForFacebook.
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView3, facebookLoader);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on a full refresh, which the constructor triggers once.
            this.mboundView5.setCallback(facebookRetryListener);
            this.mboundView6.setCallback(twitterRetryListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Each resource goes to its own included binding: 0x8 updates slot 5 and 0x10 updates
            // slot 6, so a change to one feed leaves the other untouched.
            this.mboundView5.setResource(facebookFeedResource);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView4, twitterLoader);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView6.setResource(twitterFeedResource);
        }
        // The child passes run after every value above has been handed to them.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // Both ids end in the same mRetryCallback.retry(), so which section fired is not passed
        // on; an id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // retryCallback
                com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
                // retryCallback != null
                boolean retryCallbackJavaLangObjectNull = false;



                // The callback is read at retry time; if none is set, nothing happens.
                retryCallbackJavaLangObjectNull = (retryCallback) != (null);
                if (retryCallbackJavaLangObjectNull) {


                    retryCallback.retry();
                }
                break;
            }
            case 2: {
                // retryCallback
                com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
                // retryCallback != null
                boolean retryCallbackJavaLangObjectNull = false;



                // Same null check for the listener of the slot 6 section.
                retryCallbackJavaLangObjectNull = (retryCallback) != (null);
                if (retryCallbackJavaLangObjectNull) {


                    retryCallback.retry();
                }
                break;
            }
        }
    }
}
