package com.taltenor.vanilla.radioapp.vo

/**
 * The play button's state: its icon (0 for none) and its label.
 */
data class PlayerStateDetail(
    val iconBtn: Int,
    val label: String
)
