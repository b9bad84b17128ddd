/*
 * Callback that receives stream settings along with an optional media id.
 */
package com.taltenor.vanilla.radioapp.player.utils

import com.taltenor.vanilla.radioapp.vo.AppSettings

interface SocialMediaUpdateListener {

    fun onUpdateSocialMedia(
        streams: List<AppSettings.Streams>,
        mediaId: String?
    )

}
