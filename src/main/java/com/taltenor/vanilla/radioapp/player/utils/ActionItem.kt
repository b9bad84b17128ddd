/*
 * Immutable action entry holding an id, a title and an icon resource id.
 */
package com.taltenor.vanilla.radioapp.player.utils

data class ActionItem(
  val id: String,
  val title: String,
  val iconResId: Int
)
