/*
 * Shows Hourly forecast columns through the shared data-bound list adapter. createBinding inflates
 * each column with the injected binding component, and bind gives it the item and the theme flag
 * fixed at construction. The diff callback tells the base adapter which columns are the same hour
 * and whether their shown values differ.
 */
package com.taltenor.vanilla.radioapp.weather.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.databinding.WeatherHourlyItemBinding
import com.taltenor.vanilla.radioapp.ui.common.DataBoundListAdapter
import com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed

/**
 * The hours of the weather screen, one column each.
 */
class WeatherHourlyAdapter(
    private val dataBindingComponent: DataBindingComponent,
    private val context: Context,
    appExecutors: AppExecutors,
    private val isDarkTheme: Boolean
) : DataBoundListAdapter<WeatherFeed.Data.Hourly, WeatherHourlyItemBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<WeatherFeed.Data.Hourly>() {
        /**
         * Hours are matched by their time label alone, so a repeated label such as "3 PM" on two
         * days would be treated as one item.
         */
        override fun areItemsTheSame(oldItem: WeatherFeed.Data.Hourly, newItem: WeatherFeed.Data.Hourly): Boolean {
            return oldItem.time == newItem.time
        }

        /**
         * Only temperature, icon key and rain chance are compared; a change only in wind, humidity
         * or dew point leaves the column bound as before. Both labels use the current unit, so a
         * unit switch is not seen as a difference.
         */
        override fun areContentsTheSame(oldItem: WeatherFeed.Data.Hourly, newItem: WeatherFeed.Data.Hourly): Boolean {
            return oldItem.temperatureWidgetLabel == newItem.temperatureWidgetLabel &&
                    oldItem.icon == newItem.icon && oldItem.rainChanceLabel == newItem.rainChanceLabel
        }
    }
) {
    override fun createBinding(parent: ViewGroup): WeatherHourlyItemBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.weather_hourly_item,
            parent,
            false,
            dataBindingComponent
        )
    }

    override fun bind(binding: WeatherHourlyItemBinding, item: WeatherFeed.Data.Hourly, position: Int) {
        // Labels are computed when the binding reads them, not stored in the item.
        binding.feedItemHourly = item
        binding.isDarkTheme = isDarkTheme
    }
}
