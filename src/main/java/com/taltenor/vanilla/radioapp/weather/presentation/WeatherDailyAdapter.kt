/*
 * Shows Daily forecast rows through the shared data-bound list adapter. createBinding inflates
 * each row with the injected binding component, and bind hands the row its item and the theme flag
 * fixed at construction. The diff callback decides which rows the base adapter keeps and which it
 * rebinds when a new list arrives.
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
import com.taltenor.vanilla.radioapp.databinding.WeatherDailyItemBinding
import com.taltenor.vanilla.radioapp.ui.common.DataBoundListAdapter
import com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed

/**
 * The days of the weather screen, one row each.
 */
class WeatherDailyAdapter(
    private val dataBindingComponent: DataBindingComponent,
    private val context: Context,
    appExecutors: AppExecutors,
    private val isDarkTheme: Boolean
) : DataBoundListAdapter<WeatherFeed.Data.Daily, WeatherDailyItemBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<WeatherFeed.Data.Daily>() {
        /**
         * Rows are matched by their day label alone, so two entries with the same label are taken
         * as the same item.
         */
        override fun areItemsTheSame(oldItem: WeatherFeed.Data.Daily, newItem: WeatherFeed.Data.Daily): Boolean {
            return oldItem.day == newItem.day
        }

        /**
         * Both sides are formatted with the unit in force now, so a unit change alone never counts
         * as a content change; forecast_condition and the separate high and low labels are not
         * compared.
         */
        override fun areContentsTheSame(oldItem: WeatherFeed.Data.Daily, newItem: WeatherFeed.Data.Daily): Boolean {
            return oldItem.temperatureHighLowLabel == newItem.temperatureHighLowLabel &&
                    oldItem.icon == newItem.icon && oldItem.rainChanceLabel == newItem.rainChanceLabel
        }
    }
) {
    override fun createBinding(parent: ViewGroup): WeatherDailyItemBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.weather_daily_item,
            parent,
            false,
            dataBindingComponent
        )
    }

    override fun bind(binding: WeatherDailyItemBinding, item: WeatherFeed.Data.Daily, position: Int) {
        // The binding reads the item's computed labels, so they are formatted at bind time with
        // the current unit.
        binding.feedItemDaily = item
        binding.isDarkTheme = isDarkTheme
    }
}
