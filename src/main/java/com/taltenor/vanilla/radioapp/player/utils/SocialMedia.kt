/*
 * Social media entry with optional name, icon resource and link.
 */
package com.taltenor.vanilla.radioapp.player.utils

data class SocialMedia(
    var name: String?, var icon: Int?, var link: String?
)
