/*
 * Fills each popup row from the list given at construction, reusing a recycled view when one is
 * passed in.
 */
package com.taltenor.vanilla.radioapp.weather.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.weather.utils.ItemWeatherMenu

/**
 * Rows of the temperature unit popup: icon, title and unit sign, divided by a line in
 * borderLineColor (a colour resource); the last row has no line.
 */
class WeatherTemperatureUnitPWAdapter(
    context: Context,
    private val items: List<ItemWeatherMenu>,
    private val borderLineColor: Int
) : ArrayAdapter<ItemWeatherMenu>(context, R.layout.action_weather_menus, items) {

    /**
     * Every field is reset on each call because a recycled view may carry another position's
     * state; with three items, only position 2 hides its line.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.action_weather_menus, parent, false)
        val item = items[position]
        view.findViewById<ImageView>(R.id.ivItemMenu).setImageResource(item.icon)
        view.findViewById<TextView>(R.id.menu_item_title).text = item.title
        view.findViewById<TextView>(R.id.tvTemperature).text = item.unit
        val line = view.findViewById<View>(R.id.vItemLine)
        // borderLineColor has to be a colour resource id, because it is resolved through the
        // context each time a row is shown.
        line.setBackgroundColor(ContextCompat.getColor(context, borderLineColor))
        line.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
        return view
    }
}
