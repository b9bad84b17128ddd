/*
 * Binds one hourly forecast entry to a row of three text views and an icon. Setting the entry
 * stores it, raises bit 0 of the dirty mask, notifies observers and schedules a rebind.
 * executeBindings then clears the mask, reads the time, icon, temperature label and rain-chance
 * label, and pushes them to the views; the icon goes through FragmentBindingAdapters from the
 * binding component. The dark-theme flag is only stored, with no dirty bit and no view reading it.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.BR;

public class WeatherHourlyItemBindingImpl extends WeatherHourlyItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids, mapBindings finds the four bound views by their binding tags and places
        // them in slots 1 to 4 of a five-slot array, after the root in slot 0.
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

    public WeatherHourlyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WeatherHourlyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Construction fails here if the component cannot provide FragmentBindingAdapters, which
        // the icon binding relies on.
        ensureBindingComponentIsNotNull(com.taltenor.vanilla.radioapp.binding.FragmentBindingAdapters.class);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each captured view's lookup tag is cleared right after it is stored in its field.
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
                // Bit 1 means every field. executeBindings tests the mask against 0x3, so this bit
                // alone refreshes all four views.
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
        // Ids are compared with BR constants. An id that matches neither returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.feedItemHourly == variableId) {
            setFeedItemHourly((com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed.Data.Hourly) variable);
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
    public void setFeedItemHourly(@Nullable com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed.Data.Hourly FeedItemHourly) {
        // The field is written before the dirty bit is raised, so the scheduled pass sees the new
        // entry.
        this.mFeedItemHourly = FeedItemHourly;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the feedItemHourly property on this binding, then requests a
        // rebind.
        notifyPropertyChanged(BR.feedItemHourly);
        super.requestRebind();
    }
    @Override
    public void setIsDarkTheme(@Nullable java.lang.Boolean IsDarkTheme) {
        // Only stores the flag; without a dirty bit or a rebind request, no view changes.
        this.mIsDarkTheme = IsDarkTheme;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change callback returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask under the lock means a setter that runs meanwhile
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed.Data.Hourly feedItemHourly = mFeedItemHourly;
        java.lang.String feedItemHourlyTime = null;
        int feedItemHourlyWeatherConditionIcon = 0;
        java.lang.String feedItemHourlyTemperatureWidgetLabel = null;
        java.lang.String feedItemHourlyRainChanceLabel = null;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2, which is nonzero, so all four
        // values are read. A mask of 0x1 from setFeedItemHourly passes the same way.
        if ((dirtyFlags & 0x3L) != 0) {

                // If the entry is null, the defaults remain, so the views receive null text and
                // icon 0.
                if (feedItemHourly != null) {
                    // read feedItemHourly.time
                    feedItemHourlyTime = feedItemHourly.getTime();
                    // read feedItemHourly.weatherConditionIcon
                    feedItemHourlyWeatherConditionIcon = feedItemHourly.getWeatherConditionIcon();
                    // read feedItemHourly.temperatureWidgetLabel
                    feedItemHourlyTemperatureWidgetLabel = feedItemHourly.getTemperatureWidgetLabel();
                    // read feedItemHourly.rainChanceLabel
                    feedItemHourlyRainChanceLabel = feedItemHourly.getRainChanceLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, feedItemHourlyTime);
            // The icon adapter comes from the binding component, which is why the constructor
            // checks that the component can supply it.
            this.mBindingComponent.getFragmentBindingAdapters().bindIconSrcCompat(this.mboundView2, feedItemHourlyWeatherConditionIcon);
            // Unlike the daily row, the second text view shows temperature and the third shows
            // rain chance.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, feedItemHourlyTemperatureWidgetLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, feedItemHourlyRainChanceLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedItemHourly
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
