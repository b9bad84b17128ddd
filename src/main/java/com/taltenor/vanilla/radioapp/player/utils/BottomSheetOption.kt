/*
 * Immutable bottom-sheet entry with a key, a name, an icon and an optional reaction that defaults
 * to null.
 */
package com.taltenor.vanilla.radioapp.player.utils

data class BottomSheetOption(
  val key: String,
  val name: String,
  val iconResId: Int,
  val reaction: String ?= null
)
