package com.taltenor.vanilla.radioapp.vo

/**
 * A show in one day of the schedule.
 */
data class ShowScheduleDay(
    val name: String?,
    val image_url: String?,
    val show_time: String?
)
