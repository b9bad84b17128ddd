/*
 * Applies four variables to the weather layout's views: each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind, and executeBindings later takes and clears the bits under
 * the lock, recomputes only the values whose bits are set and pushes them into the views. Bit 0x10
 * stands for a full refresh and is part of every mask, so after invalidateAll every view is
 * rewritten. The constructor splits a 27-slot bindings array into the id views given to the base
 * class and nine tagged views held privately.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.BR;
import com.taltenor.vanilla.radioapp.R;

public class FragmentWeatherBindingImpl extends FragmentWeatherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 10 to 26 hold the id views
        // and must line up with the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clDewPoint, 10);
        sViewsWithIds.put(R.id.clHumidity, 11);
        sViewsWithIds.put(R.id.clRainChance, 12);
        sViewsWithIds.put(R.id.clWeatherNarration, 13);
        sViewsWithIds.put(R.id.clWindSpeed, 14);
        sViewsWithIds.put(R.id.ivLocationIcon, 15);
        sViewsWithIds.put(R.id.ivPlay, 16);
        sViewsWithIds.put(R.id.llBannerBig, 17);
        sViewsWithIds.put(R.id.llLocationWidgetAvailability, 18);
        sViewsWithIds.put(R.id.llWeatherMain, 19);
        sViewsWithIds.put(R.id.pbWeather, 20);
        sViewsWithIds.put(R.id.rvDailyWeather, 21);
        sViewsWithIds.put(R.id.rvHourlyWeather, 22);
        sViewsWithIds.put(R.id.swlWeather, 23);
        sViewsWithIds.put(R.id.tvLocationSettings, 24);
        sViewsWithIds.put(R.id.tvWeatherNarration, 25);
        sViewsWithIds.put(R.id.vPopWindowLocation, 26);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * mboundView1 to mboundView9 are views without ids, taken from slots 1 to 9: slot 1 shows the
     * hourly icon, slots 2, 3 and 6 to 9 hourly labels, slot 4 the daily high/low, and slot 5 the
     * message.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots cover indices 0 to 26, the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            );
        // executeBindings calls getFragmentBindingAdapters on mBindingComponent, so the component
        // is required at construction rather than being found missing during a rebind.
        ensureBindingComponentIsNotNull(com.taltenor.vanilla.radioapp.binding.FragmentBindingAdapters.class);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        // The tag was only needed for mapBindings to find the view, so it is cleared once the view
        // is stored; the same holds for each of the nine tagged views.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view so it can be found from that view later.
        setRootTag(root);
        // Every bit is already set by field initialization; this narrows them to 0x10, which every
        // mask in executeBindings contains, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone refreshes everything, since each mask below (0x11, 0x12, 0x14, 0x18)
                // includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isDarkTheme == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (BR.weatherLiveResource == variableId) {
            setWeatherLiveResource((com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed.Data.Hourly) variable);
        }
        else if (BR.weatherDayResource == variableId) {
            setWeatherDayResource((com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed.Data.Daily) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDarkTheme(@Nullable java.lang.Boolean IsDarkTheme) {
        // The field is stored before the bit is set under the lock, and executeBindings reads
        // fields only after taking the bits, so a pass that sees 0x1 sees the new value. Several
        // setters before one pass OR their bits together, e.g. 0x1 | 0x2 gives 0x3 and both groups
        // update in that single pass.
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDarkTheme);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        // Bit 0x2 is tested only by mask 0x12, so a new message rewrites mboundView5's text but
        // leaves its color alone.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setWeatherLiveResource(@Nullable com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed.Data.Hourly WeatherLiveResource) {
        // Bit 0x4 drives the icon and the six hourly labels through mask 0x14.
        this.mWeatherLiveResource = WeatherLiveResource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.weatherLiveResource);
        super.requestRebind();
    }
    @Override
    public void setWeatherDayResource(@Nullable com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed.Data.Daily WeatherDayResource) {
        // Bit 0x8 drives only mboundView4 through mask 0x18.
        this.mWeatherDayResource = WeatherDayResource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.weatherDayResource);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear the bits under the lock; a setter called during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        java.lang.String message = mMessage;
        com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed.Data.Hourly weatherLiveResource = mWeatherLiveResource;
        com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed.Data.Daily weatherDayResource = mWeatherDayResource;
        // Defaults used when a source is null or unchanged: 0 for icon and color, null for text,
        // so a null entry clears its views on a pass that includes its bit.
        int isDarkThemeColorWhiteColorBlack = 0;
        int weatherLiveResourceWeatherConditionIcon = 0;
        java.lang.String weatherLiveResourceTemperatureWidgetLabel = null;
        java.lang.String weatherLiveResourceForecastCondition = null;
        java.lang.String weatherLiveResourceWindSpeedLabel = null;
        java.lang.String weatherLiveResourceRainChanceLabel = null;
        java.lang.String weatherLiveResourceHumidityLabel = null;
        java.lang.String weatherLiveResourceDewPointLabel = null;
        java.lang.String weatherDayResourceTemperatureHighLowLabel = null;

        // Example: isDarkTheme null or false unboxes to false, so black is read through
        // mboundView5's resources; true reads white. Only bit 0x1 or 0x10 recomputes it.
        if ((dirtyFlags & 0x11L) != 0) {

                // read isDarkTheme ? @color/white : @color/black
                isDarkThemeColorWhiteColorBlack = ((androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme)) ? (getColorFromResource(mboundView5, R.color.white)) : (getColorFromResource(mboundView5, R.color.black)));
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // With a null hourly entry the seven locals keep their defaults, so the icon
                // adapter receives 0 and the six TextViews get null text.
                if (weatherLiveResource != null) {
                    // read weatherLiveResource.weatherConditionIcon
                    weatherLiveResourceWeatherConditionIcon = weatherLiveResource.getWeatherConditionIcon();
                    // read weatherLiveResource.temperatureWidgetLabel
                    weatherLiveResourceTemperatureWidgetLabel = weatherLiveResource.getTemperatureWidgetLabel();
                    // read weatherLiveResource.forecast_condition
                    weatherLiveResourceForecastCondition = weatherLiveResource.getForecast_condition();
                    // read weatherLiveResource.windSpeedLabel
                    weatherLiveResourceWindSpeedLabel = weatherLiveResource.getWindSpeedLabel();
                    // read weatherLiveResource.rainChanceLabel
                    weatherLiveResourceRainChanceLabel = weatherLiveResource.getRainChanceLabel();
                    // read weatherLiveResource.humidityLabel
                    weatherLiveResourceHumidityLabel = weatherLiveResource.getHumidityLabel();
                    // read weatherLiveResource.dewPointLabel
                    weatherLiveResourceDewPointLabel = weatherLiveResource.getDewPointLabel();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (weatherDayResource != null) {
                    // read weatherDayResource.temperatureHighLowLabel
                    weatherDayResourceTemperatureHighLowLabel = weatherDayResource.getTemperatureHighLowLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.mBindingComponent.getFragmentBindingAdapters().bindIconSrcCompat(this.mboundView1, weatherLiveResourceWeatherConditionIcon);
            // TextViewBindingAdapter.setText leaves a view untouched when the new text equals the
            // current one, so rewriting all six labels on every hourly change costs little for
            // those that match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, weatherLiveResourceTemperatureWidgetLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, weatherLiveResourceForecastCondition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, weatherLiveResourceWindSpeedLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, weatherLiveResourceRainChanceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, weatherLiveResourceHumidityLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, weatherLiveResourceDewPointLabel);
        }
        // Example: after setWeatherDayResource dirtyFlags is 0x8; 0x8 & 0x18 = 0x8 runs this
        // block, while 0x8 & 0x14 and 0x8 & 0x12 are 0 and skip the others.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, weatherDayResourceTemperatureHighLowLabel);
        }
        // mboundView5 is shared: its text comes from message here and its color from isDarkTheme
        // below, each refreshed only by its own bit or by 0x10.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, message);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.mboundView5.setTextColor(isDarkThemeColorWhiteColorBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDarkTheme
        flag 1 (0x2L): message
        flag 2 (0x4L): weatherLiveResource
        flag 3 (0x8L): weatherDayResource
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
