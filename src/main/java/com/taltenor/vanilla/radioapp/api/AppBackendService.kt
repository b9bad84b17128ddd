/*
 * Declares the station backend's GET endpoints: app settings, podcast lists, one podcast with its
 * episodes, one episode, and a podcast category shaped as news items. The paths have no leading
 * slash, so Retrofit resolves them under the base URL's path. Each result arrives wrapped as an
 * empty, success or error ApiResponse.
 */
package com.taltenor.vanilla.radioapp.api

import androidx.lifecycle.LiveData
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.Episode
import com.taltenor.vanilla.radioapp.vo.NewsFeedItem
import com.taltenor.vanilla.radioapp.vo.PodcastDetail
import com.taltenor.vanilla.radioapp.vo.PodcastFeedItem
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * REST API access points of the station's backend. Each call starts when its LiveData becomes
 * active (LiveDataCallAdapterFactory), so the Retrofit instance behind it needs that factory.
 */
interface AppBackendService {

    @GET("wp-json/cms/v4/app-config")
    fun getAppSettings(): LiveData<ApiResponse<AppSettings>>

    /**
     * This shares its path with getPodcastByCategory; the two calls differ only in the query
     * parameter they send.
     */
    @GET("wp-json/wpb/v2/podcasts")
    fun getPodcastList(@Query("count") count: Int): LiveData<ApiResponse<List<PodcastFeedItem>>>

    @GET("wp-json/wpb/v2/podcasts")
    fun getPodcastByCategory(@Query("category") categoryId: String): LiveData<ApiResponse<List<PodcastFeedItem>>>

    /**
     * episodeCount is sent as text, so "10" becomes episodeCount=10 in the query.
     */
    @GET("wp-json/wpb/v2/podcast-feed")
    fun getPodcastByID(
        @Query("id") id: String,
        @Query("episodeCount") episodeCount: String
    ): LiveData<ApiResponse<PodcastDetail>>

    @GET("wp-json/wpb/v2/episode")
    fun getEpisodeDetail(@Query("id") id: String): LiveData<ApiResponse<Episode>>

    @GET("wp-json/wpb/v2/podcast-category-feed")
    fun getPodcastByCategoryAsNewsFeed(
        @Query("count") count: Int,
        @Query("category") categoryId: String
    ): LiveData<ApiResponse<List<NewsFeedItem>>>
}
