/*
 * Binds a Twitch video detail screen's layout to seven settable values, keeping a bitmask of which
 * inputs changed. Five setters store their value, set a dirty bit under this object's lock and
 * request a rebind. executeBindings later takes and clears the mask and updates only the views
 * whose inputs are marked. Title, description and error go straight into text views, and the
 * publish date goes through the component's FragmentBindingAdapters. The dark-theme flag picks the
 * title color and the detail view background, and invalidateAll sets a bit that every check in
 * executeBindings tests, which forces a full refresh.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.binding.FragmentBindingAdapters;
import com.taltenor.vanilla.radioapp.vo.Resource;

public class FragmentTwitchVideoDetailBindingImpl extends FragmentTwitchVideoDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 12 of the array that mapBindings fills; slots 0 to 5 hold
        // views located by their binding tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nonVideoLayout, 6);
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.videoError, 8);
        sViewsWithIds.put(R.id.llViewOnTwitch, 9);
        sViewsWithIds.put(R.id.tvViewOnTwitch, 10);
        sViewsWithIds.put(R.id.ivViewOnTwitch, 11);
        sViewsWithIds.put(R.id.videoLayout, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the error string in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives the publish date, which is passed through bindTimeAgoVideo rather than set as plain
     * text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentTwitchVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each view index from 0 to 12, so it
        // must cover the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTwitchVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the located views to the superclass by slot, in the order its constructor
        // declares. The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.taltenor.vanilla.radioapp.utils.VideoEnabledWebView) bindings[7]
            );
        // executeBindings calls getFragmentBindingAdapters on the component, so a missing
        // component fails here at construction instead of during the first bind.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that let mapBindings locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.videoDesc.setTag(null);
        this.videoDetailView.setTag(null);
        this.videoTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first executeBindings pass with every input marked, so all bound views get
        // filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit and every mask in executeBindings includes it, so
                // one bit redoes all views. Assigning instead of OR-ing is enough because the full
                // refresh covers every other bit. It also replaces the all-ones starting value of
                // the field before any pass runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings took
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a value to a setter by its numeric id and returns false for an id this layout
        // does not declare. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (72 == variableId) {
            setPublishDate((String) variable);
        }
        else if (102 == variableId) {
            setVideoFeedResource((Resource) variable);
        }
        else if (44 == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setDesc((java.lang.String) variable);
        }
        else if (76 == variableId) {
            setRetryCallback((com.taltenor.vanilla.radioapp.ui.common.RetryCallback) variable);
        }
        else if (96 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setError((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublishDate(@Nullable String PublishDate) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // also sees this value.
        this.mPublishDate = PublishDate;
        synchronized(this) {
            // Bit 0x1 marks the publish date; executeBindings tests it with mask 0x81.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable matches for this value.
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setVideoFeedResource(@Nullable Resource VideoFeedResource) {
        this.mVideoFeedResource = VideoFeedResource;
    }
    @Override
    public void setIsDarkTheme(@Nullable java.lang.Boolean IsDarkTheme) {
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable java.lang.String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setRetryCallback(@Nullable com.taltenor.vanilla.radioapp.ui.common.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and resets it in one locked step, so a setter that runs while views are
        // updating sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each value once into a local so the whole pass works from one snapshot.
        java.lang.String publishDate = mPublishDate;
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        java.lang.String desc = mDesc;
        java.lang.String title = mTitle;
        java.lang.String error = mError;

        int colorVideoTittle = 0;
        int videoDetailBackground = 0;
        boolean videoDetailBackgroundJavaLangObjectNullBoolean = false;
        // 0x84 is the theme bit 0x4 or the full-refresh bit. safeUnbox turns a null isDarkTheme
        // into false, so a null flag gets the light colors: list_text_title_color for the title
        // and white behind the detail view.
        if ((dirtyFlags & 0x84L) != 0) {


            videoDetailBackgroundJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);
            if((dirtyFlags & 0x84L) != 0) {
                if(videoDetailBackgroundJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme)
                videoDetailBackgroundJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);
            if((dirtyFlags & 0x84L) != 0) {
                if(videoDetailBackgroundJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? @color/more_light_gray : @color/list_text_title_color
            colorVideoTittle = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? getColorFromResource(videoTitle, R.color.more_light_gray) : getColorFromResource(videoTitle, R.color.list_text_title_color);
            // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? @color/black : @color/white
            videoDetailBackground = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? getColorFromResource(videoDetailView, R.color.black) : getColorFromResource(videoDetailView, R.color.white);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // 0x88 is the description bit or full refresh. Example: after only setTitle the mask
            // is 0x20, so this test fails, the title test with 0xa0 passes, and the theme colors
            // are left as they were.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDesc, desc);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // 0xc0 is the error bit 0x40 or full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, error);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, title);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // 0x81 is the publish-date bit or full refresh. The raw string and the text view are
            // handed to the adapter, which is why the component check in the constructor is
            // needed.
            this.mBindingComponent.getFragmentBindingAdapters().bindTimeAgoVideo(this.mboundView4, publishDate);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Runs only when the theme or a full refresh is marked, so a text change alone never
            // resets these colors. The color int is wrapped as a drawable because setBackground
            // takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.videoDetailView, androidx.databinding.adapters.Converters.convertColorToDrawable(videoDetailBackground));
            this.videoTitle.setTextColor(colorVideoTittle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
