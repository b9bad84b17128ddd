package com.taltenor.vanilla.radioapp.utils

import android.location.Location
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.account.domain.entity.CurrentUser
import com.taltenor.vanilla.radioapp.player.MusicService
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.MusicTrack
import com.taltenor.vanilla.radioapp.vo.SongReactionData

class OneTimeRunUtil {
    var mainActivity: MainActivity? = null
    var appHasStream = false

    var musicService: MusicService? = null
    var location: Location? = null
    var currentUser: CurrentUser? = null
    var currentTrack: MusicTrack? = null
    var appUserSession: AppUserSession? = null
    var appSettings: AppSettings? = null
    var isFromLocationPermission = false
    var statusBarHeight = 0
    var bottomSystemActionHeight = 0
    var playerBackgroundColor: Int? = null

    var isBetterExperienceLocationDialogShowed = false
    var callbackAfterSubscribed: String? = null
    var songReactionData: SongReactionData? = null
    var softInputOriginalMode: Int? = null
    var cameToUploadFrom: String? = null
    var runnedUploadJobsLoad = false
    var runnedAutoPlay = false
    var podcastPlayed = false
    var isFromWeatherWidget = false
    var hideSocialLinks = false
    var showBanner = true
    /**
     * Both hold normal speed by default, but they are separate fields; setting one does not change
     * the other.
     */
    var podcastPlayerSpeed = 1f
    var playBackRate: String = "1.0x"
    var isCelsius = true
    var cityName = ""
    var backgroundForWeather = ""

    /**
     * The constructor stays public, so a separately built OneTimeRunUtil shares no state with this
     * instance.
     */
    companion object {
        val instance = OneTimeRunUtil()
    }
}
