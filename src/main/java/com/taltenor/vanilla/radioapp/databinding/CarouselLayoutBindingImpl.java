/*
 * Binds a carousel section's background and title to a theme flag and a title string. Each setter
 * stores its value, sets bit 0x1 (theme) or 0x2 (title) and requests a rebind; invalidateAll sets
 * 0x4, which every mask in executeBindings includes. executeBindings picks colours from the theme
 * flag, applies the background and the title colour, and writes the title text when its bit is
 * set. The feed RecyclerView and the navigationFragment text view are held as fields but receive
 * no values here.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.R;

public class CarouselLayoutBindingImpl extends CarouselLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.navigationFragment, 2);
        sViewsWithIds.put(R.id.feedView, 3);
    }

    /**
     * Starts at -1 so that any check made before the first invalidateAll reports pending work.
     */
    private long mDirtyFlags = -1L;

    public CarouselLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CarouselLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.carouselLayout.setTag(null);
        this.widgetTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches both masks, 0x5 and 0x6, so one full pass sets the colours and the
            // text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 44 routes to the theme setter and 107 to the title; any other id returns false.
        boolean variableSet = true;
        if (44 == variableId) {
            setIsDarkTheme((Boolean) variable);
        } else if (107 == variableId) {
            setWidgetTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsDarkTheme(@Nullable Boolean IsDarkTheme) {
        this.mIsDarkTheme = IsDarkTheme;
        synchronized (this) {
            // Bit 0x1 is tested through mask 0x5 and drives both colours.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setWidgetTitle(@Nullable String WidgetTitle) {
        this.mWidgetTitle = WidgetTitle;
        synchronized (this) {
            // Bit 0x2 is tested through mask 0x6 and drives only the title text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during binding triggers a
        // new pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isDarkTheme = mIsDarkTheme;
        java.lang.String widgetTitleText = mWidgetTitle;
        int widgetTitleMoreLightGrayListTextTitleColor = 0;
        int carouselLayoutBlackWhite = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            if (dirtyFlags != 0) {
                // safeUnbox treats null as false. For example, with isDarkTheme true the title is
                // more_light_gray and the background black; with false or null the title is
                // list_text_title_color and the background white.
                if (androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme)) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            widgetTitleMoreLightGrayListTextTitleColor = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? getColorFromResource(this.widgetTitle, R.color.more_light_gray) : getColorFromResource(this.widgetTitle, R.color.list_text_title_color);
            carouselLayoutBlackWhite = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? getColorFromResource(carouselLayout, R.color.black) : getColorFromResource(carouselLayout, R.color.white);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Set ViewGroup android:background
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.carouselLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(carouselLayoutBlackWhite));
            // Set TextView android:textColor
            this.widgetTitle.setTextColor(widgetTitleMoreLightGrayListTextTitleColor);
        }
        // Runs on the title bit or a full invalidate; a null title empties widgetTitle.
        if ((dirtyFlags & 0x6L) != 0) {
            // Set TextView android:text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetTitle, widgetTitleText);
        }
    }
}
