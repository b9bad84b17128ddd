/*
 * Sleep-timer choice with display text, numeric value and selection flag.
 */
package com.taltenor.vanilla.radioapp.player.utils

data class SleepTimeItem(
    val displayText: String,
    val sleepTimeValue: Int,
    var isSelected: Boolean = false
)
