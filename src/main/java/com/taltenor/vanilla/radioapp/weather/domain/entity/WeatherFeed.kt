/*
 * Holds the weather feed as parsed and turns its raw numbers and icon keys into display text and
 * drawable ids through computed properties. Each Hourly and Daily getter calls one of four private
 * file-level helpers, and those read the unit setting at the moment of the call, so nothing is
 * cached and every read reflects the current unit. A missing value becomes "--" rather than
 * failing, and an unknown icon key becomes 0. No unit conversion happens at parse time; the stored
 * fields always stay in Celsius and km/h.
 */
package com.taltenor.vanilla.radioapp.weather.domain.entity

import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import kotlin.math.roundToInt

/**
 * Hourly and daily weather for one place. Temperatures come in degrees Celsius and wind speeds in
 * km/h; the labels show them in the unit the user picked (OneTimeRunUtil.isCelsius), so a rebind
 * after a unit change shows the other unit.
 */
class WeatherFeed(
    val locationLabel: String?,
    /** Zone id of the place, e.g. "America/New_York". */
    val time_zone: String,
    val data: Data?
) {
    class Data(
        val hourly: List<Hourly>?,
        val daily: List<Daily>?
    ) {
        class Hourly(
            /** Hour label, e.g. "3 PM". */
            var time: String,
            /** Background key: day, cloudy or night. */
            var background_for: String,
            val forecast_condition: String?,
            /** Condition icon key, e.g. "partly_cloudy_day". */
            val icon: String?,
            val temperature: Double?,
            val wind_speed: Double?,
            val precipitation_chance: Int?,
            val humidity: Int?,
            val dew_point: Double?
        ) {
            /**
             * Recomputed on each read: a temperature of 20.4 shows "20°" in Celsius and "69°" in
             * Fahrenheit (20.4 × 9/5 + 32 = 68.72, rounded to 69).
             */
            val temperatureWidgetLabel: String
                get() = temperatureLabel(temperature)
            /**
             * Null or any key missing from conditionIcon's table gives 0, which is not a drawable
             * id.
             */
            val weatherConditionIcon: Int
                get() = conditionIcon(icon)
            /**
             * In Fahrenheit mode the unit suffix also changes from km/h to mph.
             */
            val windSpeedLabel: String
                get() = windSpeedLabel(wind_speed)
            val rainChanceLabel: String
                get() = percentLabel(precipitation_chance)
            val humidityLabel: String
                get() = percentLabel(humidity)
            /**
             * Dew point goes through the same conversion as the temperature, so it also follows
             * the unit setting.
             */
            val dewPointLabel: String
                get() = temperatureLabel(dew_point)
        }

        class Daily(
            /** Day label, e.g. "Mon". */
            var day: String,
            val forecast_condition: String?,
            val icon: String?,
            val temperature_high: Double?,
            val temperature_low: Double?,
            val precipitation_chance: Int?
        ) {
            /**
             * Two spaces separate the parts; a high of 25.6 with no low, in Celsius, gives "H: 26°
             * L: --".
             */
            val temperatureHighLowLabel: String
                get() = "H: ${temperatureLabel(temperature_high)}  L: ${temperatureLabel(temperature_low)}"
            val temperatureHighLabel: String
                get() = temperatureLabel(temperature_high)
            val temperatureLowLabel: String
                get() = temperatureLabel(temperature_low)
            val weatherConditionIcon: Int
                get() = conditionIcon(icon)
            val rainChanceLabel: String
                get() = percentLabel(precipitation_chance)
        }
    }
}

/**
 * Converts only when the unit setting is not Celsius, using F = C × 9/5 + 32, and then rounds to
 * the nearest whole degree.
 */
private fun temperatureLabel(celsius: Double?): String {
    if (celsius == null) return "--"
    // roundToInt rounds a tie upward, so -0.5 shows "0°" and 2.5 shows "3°".
    val value = if (OneTimeRunUtil.getInstance().isCelsius) celsius else celsius * 9 / 5 + 32
    return "${value.roundToInt()}\u00B0"
}

/**
 * In Fahrenheit mode it divides by 1.609344 (km per mile), so 20 km/h shows "12 mph" (12.43
 * rounded).
 */
private fun windSpeedLabel(kmh: Double?): String {
    if (kmh == null) return "--"
    return if (OneTimeRunUtil.getInstance().isCelsius) "${kmh.roundToInt()} km/h"
    else "${(kmh / 1.609344).roundToInt()} mph"
}

/**
 * The value passes through without clamping: 40 gives "40%" and an out-of-range 120 gives "120%".
 */
private fun percentLabel(percent: Int?): String = if (percent == null) "--" else "$percent%"

/**
 * Keys must match exactly, including the _day or _night suffix; the adapters' areContentsTheSame
 * compares the raw key, not this result.
 */
private fun conditionIcon(icon: String?): Int = when (icon) {
    "clear_day" -> R.drawable.weather_clear_day
    "clear_night" -> R.drawable.weather_clear_night
    "cloudy_day" -> R.drawable.weather_cloudy_day
    "cloudy_night" -> R.drawable.weather_cloudy_night
    "fog_day" -> R.drawable.weather_fog_day
    "fog_night" -> R.drawable.weather_fog_night
    "mostly_cloudy_day" -> R.drawable.weather_mostly_cloudy_day
    "mostly_cloudy_night" -> R.drawable.weather_mostly_cloudy_night
    "partly_cloudy_day" -> R.drawable.weather_partly_cloudy_day
    "partly_cloudy_night" -> R.drawable.weather_partly_cloudy_night
    "rain_day" -> R.drawable.weather_rain_day
    "rain_night" -> R.drawable.weather_rain_night
    "rain_shower_day" -> R.drawable.weather_rain_shower_day
    "rain_shower_night" -> R.drawable.weather_rain_shower_night
    "snow_day" -> R.drawable.weather_snow_day
    "snow_night" -> R.drawable.weather_snow_night
    "snow_rain_day" -> R.drawable.weather_snow_rain_day
    "snow_rain_night" -> R.drawable.weather_snow_rain_night
    "thunderstorm_day" -> R.drawable.weather_thunderstorm_day
    "thunderstorm_night" -> R.drawable.weather_thunderstorm_night
    "thunderstorm_partly_day" -> R.drawable.weather_thunderstorm_partly_day
    "thunderstorm_partly_night" -> R.drawable.weather_thunderstorm_partly_night
    "wind_day" -> R.drawable.weather_wind_day
    "wind_night" -> R.drawable.weather_wind_night
    else -> 0
}
