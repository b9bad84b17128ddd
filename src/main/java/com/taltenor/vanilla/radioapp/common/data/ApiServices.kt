package com.taltenor.vanilla.radioapp.common.data

import com.taltenor.vanilla.radioapp.account.domain.entity.UserRole
import com.taltenor.vanilla.radioapp.itunesmusic.domain.ItunesSongFeed
import com.taltenor.vanilla.radioapp.onairinfo.domain.OnAirNowFeed
import com.taltenor.vanilla.radioapp.podcast.domain.entity.Episode
import com.taltenor.vanilla.radioapp.recentlyplayed.domain.RecentlyPlayedFeed
import com.taltenor.vanilla.radioapp.vo.SongReactionData
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The feeds the view models load with coroutines. Feeds whose address comes from the app settings
 * (now playing, show schedule, newsletter check) take the full URL.
 */
interface ApiServices {

    /** Songs recently played on a stream: contentTemplateUrls.nowPlayingInfoUrl + the stream's slug. */
    @GET
    suspend fun getRecentlyPlayed(@Url url: String): Response<List<RecentlyPlayedFeed>>

    /** The show on air now, from the station's show schedule. */
    @GET
    suspend fun getOnAirNow(@Url url: String): Response<OnAirNowFeed>

    /** Song search for the cover art of the song playing on the stream. */
    @GET("https://itunes.apple.com/search")
    suspend fun getItunesSongs(
        @Query("term") term: String,
        @Query("media") media: String,
        @Query("limit") limit: Int
    ): Response<ItunesSongFeed>

    /** The latest episodes of all podcasts, without those of the podcasts in excludeIds. */
    @GET("wp-json/wpb/v2/latest-episodes")
    suspend fun getLatestEpisodes(@Query("exclude") excludeIds: String?): Response<List<Episode>>

    /** Newsletter check: success when the email is a subscriber. */
    @GET
    suspend fun checkSubscriber(@Url subscriberApi: String, @Query("email") email: String): Response<ResponseBody>

    /** A thumbs up or down on the song playing, with the listener's token. */
    @POST("wp-json/wpb/v2/song-reaction")
    suspend fun sendSongReaction(
        @Header("Authorization") accessToken: String,
        @Body songReactionData: SongReactionData
    ): Response<ResponseBody>

    /** Reports that a push notification was opened, with the listener's token when signed in. */
    @POST("wp-json/wpb/v2/notification-stats")
    suspend fun sendNotificationStats(
        @Query("notification_id") notificationId: String,
        @Query("device_id") deviceId: String,
        @Header("Authorization") accessToken: String?
    ): Response<ResponseBody>

    /** The signed-in listener's role on the station's site. */
    @GET("wp-json/wpb/v2/user-role")
    suspend fun getUserRole(@Header("Authorization") accessToken: String): Response<UserRole>
}
