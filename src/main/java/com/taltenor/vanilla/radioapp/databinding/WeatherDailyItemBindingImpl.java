/*
 * Binds one daily forecast entry to a row of three text views and an icon. Setting the entry
 * stores it, raises bit 0 of the dirty mask, notifies observers and schedules a rebind.
 * executeBindings then clears the mask, reads the day, icon, rain-chance label and high/low label
 * from the entry, and pushes them to the views; the icon goes through the binding component's
 * FragmentBindingAdapters. The dark-theme flag is only stored for getIsDarkTheme: it raises no
 * dirty bit and no view reads it.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.BR;

public class WeatherDailyItemBindingImpl extends WeatherDailyItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views have ids, so mapBindings finds the four bound views by their binding tags and
        // puts them in slots 1 to 4 of a five-slot array; slot 0 is the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public WeatherDailyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WeatherDailyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Throws at construction if the component cannot supply FragmentBindingAdapters, which
        // executeBindings needs for the icon.
        ensureBindingComponentIsNotNull(com.taltenor.vanilla.radioapp.binding.FragmentBindingAdapters.class);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each view's lookup tag is cleared once the view has been captured into its field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the flag for every field. Because executeBindings tests the mask
                // against 0x3, either this bit or bit 0 causes a full refresh of all four views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids come from BR. An unknown id returns false so the caller knows the id does
        // not belong to this layout, and a value of the wrong type fails with ClassCastException
        // at the cast.
        if (BR.feedItemDaily == variableId) {
            setFeedItemDaily((com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed.Data.Daily) variable);
        }
        else if (BR.isDarkTheme == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedItemDaily(@Nullable com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed.Data.Daily FeedItemDaily) {
        // The entry is stored before the dirty bit is raised, so the pass scheduled below reads
        // the new value.
        this.mFeedItemDaily = FeedItemDaily;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own feedItemDaily property, then schedules a
        // rebind.
        notifyPropertyChanged(BR.feedItemDaily);
        super.requestRebind();
    }
    @Override
    public void setIsDarkTheme(@Nullable java.lang.Boolean IsDarkTheme) {
        // Only stores the flag: no dirty bit is set and no rebind is requested, so the views stay
        // as they are.
        this.mIsDarkTheme = IsDarkTheme;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false for every change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock, so a setter that runs during the
            // pass raises a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed.Data.Daily feedItemDaily = mFeedItemDaily;
        java.lang.String feedItemDailyDay = null;
        int feedItemDailyWeatherConditionIcon = 0;
        java.lang.String feedItemDailyRainChanceLabel = null;
        java.lang.String feedItemDailyTemperatureHighLowLabel = null;

        // Example: after setFeedItemDaily the mask is 0x1, and 0x1 & 0x3 = 0x1, which is nonzero,
        // so the entry's four values are read. The value 0x2 from invalidateAll passes the same
        // test.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entry the locals keep their defaults, so the text views get null
                // text and the icon adapter gets 0.
                if (feedItemDaily != null) {
                    // read feedItemDaily.day
                    feedItemDailyDay = feedItemDaily.getDay();
                    // read feedItemDaily.weatherConditionIcon
                    feedItemDailyWeatherConditionIcon = feedItemDaily.getWeatherConditionIcon();
                    // read feedItemDaily.rainChanceLabel
                    feedItemDailyRainChanceLabel = feedItemDaily.getRainChanceLabel();
                    // read feedItemDaily.temperatureHighLowLabel
                    feedItemDailyTemperatureHighLowLabel = feedItemDaily.getTemperatureHighLowLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, feedItemDailyDay);
            // The icon goes through the component's FragmentBindingAdapters, which is why the
            // constructor insists that the component can supply it.
            this.mBindingComponent.getFragmentBindingAdapters().bindIconSrcCompat(this.mboundView2, feedItemDailyWeatherConditionIcon);
            // Rain chance goes to the second text view and the high/low label goes to the third.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, feedItemDailyRainChanceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, feedItemDailyTemperatureHighLowLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedItemDaily
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
