/*
 * Binds a weather widget layout to five variables: a dark-theme flag, a daily forecast item, an
 * hourly forecast item, a message string and a city name. Each setter except setCityName stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later copies and
 * clears those bits and updates only the views tied to the bits that are set. The theme bit picks
 * the text and tint colours, the hourly item drives the icon, temperature and condition text, the
 * daily item drives the high/low text and the message drives tvMessage. Bit 0x20 means
 * "everything", so invalidateAll makes every branch run once.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.binding.FragmentBindingAdapters;

public class ActionWidgetWeatherBindingImpl extends ActionWidgetWeatherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pbWeatherWidget, 7);
        sViewsWithIds.put(R.id.llLocationWidgetAvailability, 8);
        sViewsWithIds.put(R.id.llWidgetWeatherDetail, 9);
        sViewsWithIds.put(R.id.tvDay, 10);
    }

    /**
     * Starts at -1, with all bits set, so any check made before the first invalidateAll already
     * reports pending work.
     */
    private long mDirtyFlags = -1L;

    public ActionWidgetWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-slot array, which the private
        // constructor then casts into the typed view fields by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActionWidgetWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // Fails at construction if the binding component does not supply FragmentBindingAdapters,
        // which executeBindings needs to set the weather icon.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // Clears the tags of the mapped views once lookup is done; the root then gets its tag
        // pointing back to this binding.
        this.homeWidgetLayout.setTag(null);
        this.ivLocationIcon.setTag(null);
        this.ivWidgetIcon.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTemperature.setTag(null);
        this.tvWeatherCondition.setTag(null);
        this.tvWeatherHighLow.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone matches every mask in executeBindings (0x21,
            // 0x22, 0x24, 0x28), so all views are refreshed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known id is routed to its setter, and any other id returns false so the caller can
        // tell the variable was ignored. A value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (44 == variableId) {
            setIsDarkTheme((Boolean) variable);
        } else if (31 == variableId) {
            setFeedItemDaily((com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed.Data.Daily) variable);
        } else if (32 == variableId) {
            setFeedItemHourly((com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed.Data.Hourly) variable);
        } else if (56 == variableId) {
            setMessage((String) variable);
        } else if (19 == variableId) {
            setCityName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsDarkTheme(@Nullable Boolean IsDarkTheme) {
        this.mIsDarkTheme = IsDarkTheme;
        synchronized (this) {
            // Bit 0x1 marks the theme as changed; executeBindings tests it through mask 0x21 to
            // recolour the message, temperature and location icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setFeedItemDaily(@Nullable com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed.Data.Daily FeedItemDaily) {
        this.mFeedItemDaily = FeedItemDaily;
        synchronized (this) {
            // Bit 0x2 is tested through mask 0x22 and refreshes only the high/low text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setFeedItemHourly(@Nullable com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed.Data.Hourly FeedItemHourly) {
        this.mFeedItemHourly = FeedItemHourly;
        synchronized (this) {
            // Bit 0x4 is tested through mask 0x24, which covers the icon, temperature text and
            // condition text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized (this) {
            // Bit 0x8 is tested through mask 0x28, which covers tvMessage only.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    // Stored only; the city name takes no part in the bindings.
    @Override
    public void setCityName(@Nullable String CityName) {
        this.mCityName = CityName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during this pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so every view in this pass uses the same values.
        Boolean isDarkTheme = mIsDarkTheme;
        com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed.Data.Daily feedItemDaily = mFeedItemDaily;
        com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed.Data.Hourly feedItemHourly = mFeedItemHourly;
        String message = mMessage;
        int colorPaleGrayIvLocationIconBlockMessageColor = 0;
        int colorPaleGrayTvMessageBlockMessageColor = 0;
        int colorWhiteTvTemperatureBlack = 0;

        if ((dirtyFlags & 0x21L) != 0) {
            if (dirtyFlags != 0) {
                // safeUnbox turns a null Boolean into false, so an unset theme gives the light
                // colours. For example, with isDarkTheme null, tvTemperature is black and both
                // tvMessage and the location icon use block_message_color.
                if (androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme)) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }

            colorPaleGrayTvMessageBlockMessageColor = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? getColorFromResource(tvMessage, R.color.pale_gray) : getColorFromResource(tvMessage, R.color.block_message_color);
            colorWhiteTvTemperatureBlack = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? getColorFromResource(tvTemperature, R.color.white) : getColorFromResource(tvTemperature, R.color.black);
            colorPaleGrayIvLocationIconBlockMessageColor = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme) ? getColorFromResource(ivLocationIcon, R.color.pale_gray) : getColorFromResource(ivLocationIcon, R.color.block_message_color);
        }

        java.lang.String feedItemDailyTemperatureHighLowLabel = null;
        if ((dirtyFlags & 0x22L) != 0) {
            // With a null daily item the label stays null, and setText below then empties
            // tvWeatherHighLow instead of leaving old text.
            if (feedItemDaily != null) {
                // read ActionWidgetWeatherBinding.feedItemDaily.temperatureHighLowLabel
                feedItemDailyTemperatureHighLowLabel = feedItemDaily.getTemperatureHighLowLabel();
            }
        }

        java.lang.String feedItemHourlyTemperatureWidgetLabel = null;
        java.lang.String feedItemHourlyForecastCondition = null;
        int feedItemHourlyWeatherConditionIcon = 0;
        if ((dirtyFlags & 0x24L) != 0) {
            // With a null hourly item both texts stay null and icon id 0 is passed to
            // bindIconSrcCompat.
            if (feedItemHourly != null) {
                // read ActionWidgetWeatherBinding.feedItemHourly.temperatureWidgetLabel
                feedItemHourlyTemperatureWidgetLabel = feedItemHourly.getTemperatureWidgetLabel();
                // read ActionWidgetWeatherBinding.feedItemHourly.weatherConditionIcon
                feedItemHourlyWeatherConditionIcon = feedItemHourly.getWeatherConditionIcon();
                // read ActionWidgetWeatherBinding.feedItemHourly.forecast_condition
                feedItemHourlyForecastCondition = feedItemHourly.getForecast_condition();
            }
        }

        if ((dirtyFlags & 0x21L) != 0) {
            // Set ImageView tint
            if (getBuildSdkInt() >= 21) {
                ivLocationIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorPaleGrayIvLocationIconBlockMessageColor));
            }
            // Set TextView android:textColor
            tvMessage.setTextColor(colorPaleGrayTvMessageBlockMessageColor);
            // Set TextView android:textColor
            tvTemperature.setTextColor(colorWhiteTvTemperatureBlack);
        }

        // tvTemperature gets its colour from the theme branch and its text here; the two depend on
        // different bits, so either can change without the other.
        if ((dirtyFlags & 0x24L) != 0) {
            // Bind ImageView
            mBindingComponent.getFragmentBindingAdapters().bindIconSrcCompat(ivWidgetIcon, feedItemHourlyWeatherConditionIcon);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemperature, feedItemHourlyTemperatureWidgetLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeatherCondition, feedItemHourlyForecastCondition);
        }

        // Runs when the message bit or the full-invalidate bit is set; a null message empties
        // tvMessage.
        if ((dirtyFlags & 0x28L) != 0) {
            // Set TextView android:text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, message);
        }
        // Runs on the daily bit or a full invalidate, using the label read above.
        if ((dirtyFlags & 0x22L) != 0) {
            // Set TextView android:text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeatherHighLow, feedItemDailyTemperatureHighLowLabel);
        }
    }
}
