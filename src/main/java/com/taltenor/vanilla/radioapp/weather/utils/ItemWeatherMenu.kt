package com.taltenor.vanilla.radioapp.weather.utils

/**
 * One row of the temperature unit menu: its title, icon and unit sign (e.g. "°C").
 */
data class ItemWeatherMenu(val title: String, val icon: Int, val unit: String)
