/*
 * Keeps podcast lists, podcast details, episode details and five category news feeds in memory,
 * and fetches them from AppBackendService when needed. Each load method returns the LiveData of an
 * anonymous NetworkBoundResource. Its hooks all follow one pattern: shouldFetch decides whether to
 * go to the network and clears the cached field when it does, and createCall issues the backend
 * request. saveCallResult stores the response together with the key it was requested for, and
 * loadFromDb exposes the cached field. Cached values live only in this object's fields, so they
 * last only as long as the instance and are lost with the process.
 */
package com.taltenor.vanilla.radioapp.repository

import androidx.lifecycle.LiveData
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.api.ApiResponse
import com.taltenor.vanilla.radioapp.api.AppBackendService
import com.taltenor.vanilla.radioapp.utils.AbsentLiveData
import com.taltenor.vanilla.radioapp.vo.Episode
import com.taltenor.vanilla.radioapp.vo.NewsFeedItem
import com.taltenor.vanilla.radioapp.vo.PodcastDetail
import com.taltenor.vanilla.radioapp.vo.PodcastFeedItem
import com.taltenor.vanilla.radioapp.vo.Resource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Under the injector's singleton scope, all callers share one instance and so one set of cached
 * fields. A load started by one screen can therefore replace what another screen reads.
 */
@Singleton
class PodcastFeedRepository @Inject constructor(private val appExecutors: AppExecutors,
                                                private val appBackendService: AppBackendService){

    /**
     * Cached responses, one field per kind of request. Null means nothing is cached yet or the
     * last shouldFetch cleared it. They are public vars, so code outside this class can read or
     * overwrite them too.
     */
    var resultDB: List<PodcastFeedItem>? = null
    var resultDBForEpisodeDetail: Episode? = null
    var resultDBForPodcastCategoryAsNews1: List<NewsFeedItem>? = null
    var resultDBForPodcastCategoryAsNews2: List<NewsFeedItem>? = null
    var resultDBForPodcastCategoryAsNews3: List<NewsFeedItem>? = null
    var resultDBForPodcastCategoryAsNews4: List<NewsFeedItem>? = null
    var resultDBForPodcastCategoryAsNews5: List<NewsFeedItem>? = null
    var resultsDbForDetail: PodcastDetail? = null
    /**
     * Keys recorded by saveCallResult next to each cache. shouldFetch compares them with the
     * requested id, so a value cached for another podcast, episode or category is not served.
     */
    private var podcastId:String? =null
    private var episodeId:String? =null
    private var podcastCategoryId1:String? =null
    private var podcastCategoryId2:String? =null
    private var podcastCategoryId3:String? =null
    private var podcastCategoryId4:String? =null
    private var podcastCategoryId5:String? =null
    /**
     * Category of the list currently in resultDB, shared by loadPodcastFeed and
     * loadPodcastByCategory. It is empty after a plain feed load and holds the category id after a
     * category load, which lets each method tell whether resultDB holds its own kind of list.
     */
    private var mCategoryID:String = ""

    /**
     * Loads the podcast list of count items. Reuse depends only on resultDB and mCategoryID, not
     * on count. For example, after loadPodcastFeed(10) stores a list, calling loadPodcastFeed(20)
     * without shouldFetch makes shouldFetch return false, and the cached list is kept.
     */
    fun loadPodcastFeed(count: Int, shouldFetch: Boolean = false): LiveData<Resource<List<PodcastFeedItem>>> {
        return object : NetworkBoundResource<List<PodcastFeedItem>, List<PodcastFeedItem>>(appExecutors){
            override fun saveCallResult(item: List<PodcastFeedItem>) {
                resultDB = item
                // Marks resultDB as holding the uncategorised feed, so a later feed load can reuse
                // it.
                mCategoryID = ""
            }

            override fun shouldFetch(data: List<PodcastFeedItem>?): Boolean {
                // A non-empty mCategoryID means resultDB was last filled by loadPodcastByCategory,
                // for example with category "7". In that case the feed is refetched rather than
                // served from that category's list.
                if (shouldFetch || resultDB == null || mCategoryID.isNotEmpty()) {
                    // After the cache is cleared, any loadFromDb that reads the field returns
                    // AbsentLiveData until saveCallResult stores the new response.
                    resultDB = null
                    return true
                }
                return false
            }

            /**
             * Returns AbsentLiveData when nothing is cached. Otherwise it returns a LiveData that
             * pushes resultDB each time it becomes active.
             */
            override fun loadFromDb(): LiveData<List<PodcastFeedItem>> {
                return if (resultDB == null){
                    AbsentLiveData.create()
                } else {
                    object : LiveData<List<PodcastFeedItem>>(){
                        /**
                         * onActive reads resultDB when an observer becomes active, not when the
                         * LiveData was built. It therefore shows whatever the field holds at that
                         * moment, including a list saved later or null after a clearing
                         * shouldFetch.
                         */
                        override fun onActive() {
                            super.onActive()
                            value = resultDB
                        }
                    }
                }
            }

            override fun createCall(): LiveData<ApiResponse<List<PodcastFeedItem>>> {
                return appBackendService.getPodcastList(count)
            }

        }.asLiveData()
    }

    /**
     * Loads the podcasts of one category into the same resultDB that loadPodcastFeed uses, so the
     * two methods evict each other's list.
     */
    fun loadPodcastByCategory(categoryId: String, shouldFetch: Boolean = false): LiveData<Resource<List<PodcastFeedItem>>> {
        return object : NetworkBoundResource<List<PodcastFeedItem>, List<PodcastFeedItem>>(appExecutors){
            override fun saveCallResult(item: List<PodcastFeedItem>) {
                // Recording the category lets shouldFetch recognise this category on the next
                // call. It also lets loadPodcastFeed detect that resultDB now holds a category
                // list.
                mCategoryID = categoryId
                resultDB = item
            }

            override fun shouldFetch(data: List<PodcastFeedItem>?): Boolean {
                // Refetches when forced, when nothing is cached, or when mCategoryID names a
                // different category. For example, a list saved for "3" is refetched when "5" is
                // requested.
                if (shouldFetch || resultDB == null || mCategoryID != categoryId) {
                    resultDB = null
                    return true
                }
                return false
            }

            override fun loadFromDb(): LiveData<List<PodcastFeedItem>> {
                return if (resultDB == null){
                    AbsentLiveData.create()
                } else {
                    object : LiveData<List<PodcastFeedItem>>(){
                        override fun onActive() {
                            super.onActive()
                            value = resultDB
                        }
                    }
                }
            }

            override fun createCall(): LiveData<ApiResponse<List<PodcastFeedItem>>> {
                return appBackendService.getPodcastByCategory(categoryId)
            }

        }.asLiveData()
    }

    /**
     * Loads one podcast's details, with the cache keyed by id alone. episodeCount is sent to the
     * backend but not recorded, so a second call with the same id and another episodeCount reuses
     * the stored detail unless shouldFetch is true.
     */
    fun loadPodcastByID(id: String, episodeCount: String, shouldFetch: Boolean = false): LiveData<Resource<PodcastDetail>> {
        return object : NetworkBoundResource<PodcastDetail, PodcastDetail>(appExecutors){
            override fun saveCallResult(item: PodcastDetail) {
                resultsDbForDetail = item
                podcastId = id
            }

            override fun shouldFetch(data: PodcastDetail?): Boolean {
                if (shouldFetch || resultsDbForDetail == null || podcastId != id) {
                    resultsDbForDetail = null
                    return true
                }
                return false
            }

            override fun loadFromDb(): LiveData<PodcastDetail> {
                return if (resultsDbForDetail == null) {
                    AbsentLiveData.create()
                } else {
                    object : LiveData<PodcastDetail>(){
                        override fun onActive() {
                            super.onActive()
                            value = resultsDbForDetail
                        }
                    }
                }
            }

            override fun createCall(): LiveData<ApiResponse<PodcastDetail>> {
                return appBackendService.getPodcastByID(id,episodeCount)
            }

        }.asLiveData()

    }

    /**
     * Loads one episode's details, cached in resultDBForEpisodeDetail and keyed by episodeId.
     * Unlike the other methods, its loadFromDb may start another, forced load of the same episode.
     */
    fun loadEpisodeByID(id: String, shouldFetch: Boolean = false): LiveData<Resource<Episode>> {
        return object : NetworkBoundResource<Episode, Episode>(appExecutors){
            override fun saveCallResult(item: Episode) {
                resultDBForEpisodeDetail = item
                episodeId = id
            }

            override fun shouldFetch(data: Episode?): Boolean {
                if (shouldFetch || resultDBForEpisodeDetail == null || episodeId != id) {
                    resultDBForEpisodeDetail = null
                    return true
                }
                return false
            }

            override fun loadFromDb(): LiveData<Episode> {
                return if (resultDBForEpisodeDetail == null){
                    // When nothing is cached and this call was not itself forced, a forced load
                    // for the same id is built. Passing true makes the nested call skip this
                    // branch, so the recursion stops after one level.
                    if (!shouldFetch) {
                        loadEpisodeByID(id, true)
                    }
                    AbsentLiveData.create()
                } else {
                    object : LiveData<Episode>() {
                        override fun onActive() {
                            super.onActive()
                            // Checked again at activation, because a shouldFetch run after this
                            // LiveData was created may have cleared the field. In that case no
                            // value is set and a forced load is built instead.
                            if (resultDBForEpisodeDetail == null && !shouldFetch) {
                                loadEpisodeByID(id, true)
                            } else {
                                value = resultDBForEpisodeDetail
                            }
                        }
                    }

                }
            }

            override fun createCall(): LiveData<ApiResponse<Episode>> {
                return appBackendService.getEpisodeDetail(id)
            }

        }.asLiveData()
    }

    /**
     * Loads a category's posts as news-feed items into the first of five independent slots. Each
     * numbered method has its own list and category key, so loading one slot never clears another.
     * Reuse is keyed by categoryId only, not by count.
     */
    fun loadPodcastByCategoryAsNewsFeed1(count: Int, categoryId: String, shouldFetch: Boolean = false): LiveData<Resource<List<NewsFeedItem>>> {
        return object : NetworkBoundResource<List<NewsFeedItem>, List<NewsFeedItem>>(appExecutors){
            override fun saveCallResult(item: List<NewsFeedItem>) {
                resultDBForPodcastCategoryAsNews1 = item
                podcastCategoryId1 = categoryId
            }

            override fun shouldFetch(data: List<NewsFeedItem>?): Boolean {
                // Refetches when forced, when slot 1 is empty, or when slot 1 holds another
                // category's items.
                if (shouldFetch || resultDBForPodcastCategoryAsNews1 == null||podcastCategoryId1!=categoryId) {
                    resultDBForPodcastCategoryAsNews1 = null
                    return true
                }
                return false
            }

            override fun loadFromDb(): LiveData<List<NewsFeedItem>> {
                return if (resultDBForPodcastCategoryAsNews1 == null){
                    AbsentLiveData.create()
                } else {
                    object : LiveData<List<NewsFeedItem>>(){
                        override fun onActive() {
                            super.onActive()
                            value = resultDBForPodcastCategoryAsNews1
                        }
                    }
                }
            }

            override fun createCall(): LiveData<ApiResponse<List<NewsFeedItem>>> {
                return appBackendService.getPodcastByCategoryAsNewsFeed(count,categoryId)
            }

        }.asLiveData()
    }


    /**
     * Same logic as loadPodcastByCategoryAsNewsFeed1, but it reads and writes slot 2
     * (resultDBForPodcastCategoryAsNews2 and podcastCategoryId2).
     */
    fun loadPodcastByCategoryAsNewsFeed2(count: Int, categoryId: String, shouldFetch: Boolean = false): LiveData<Resource<List<NewsFeedItem>>> {
        return object : NetworkBoundResource<List<NewsFeedItem>, List<NewsFeedItem>>(appExecutors){
            override fun saveCallResult(item: List<NewsFeedItem>) {
                resultDBForPodcastCategoryAsNews2 = item
                podcastCategoryId2 = categoryId
            }

            override fun shouldFetch(data: List<NewsFeedItem>?): Boolean {
                if (shouldFetch || resultDBForPodcastCategoryAsNews2 == null||podcastCategoryId2!=categoryId) {
                    resultDBForPodcastCategoryAsNews2 = null
                    return true
                }
                return false
            }

            override fun loadFromDb(): LiveData<List<NewsFeedItem>> {
                return if (resultDBForPodcastCategoryAsNews2 == null){
                    AbsentLiveData.create()
                } else {
                    object : LiveData<List<NewsFeedItem>>(){
                        override fun onActive() {
                            super.onActive()
                            value = resultDBForPodcastCategoryAsNews2
                        }
                    }
                }
            }

            override fun createCall(): LiveData<ApiResponse<List<NewsFeedItem>>> {
                return appBackendService.getPodcastByCategoryAsNewsFeed(count,categoryId)
            }

        }.asLiveData()
    }

    /**
     * Same logic as loadPodcastByCategoryAsNewsFeed1, but it reads and writes slot 3
     * (resultDBForPodcastCategoryAsNews3 and podcastCategoryId3).
     */
    fun loadPodcastByCategoryAsNewsFeed3(count: Int, categoryId: String, shouldFetch: Boolean = false): LiveData<Resource<List<NewsFeedItem>>> {
        return object : NetworkBoundResource<List<NewsFeedItem>, List<NewsFeedItem>>(appExecutors){
            override fun saveCallResult(item: List<NewsFeedItem>) {
                resultDBForPodcastCategoryAsNews3 = item
                podcastCategoryId3 = categoryId
            }

            override fun shouldFetch(data: List<NewsFeedItem>?): Boolean {
                if (shouldFetch || resultDBForPodcastCategoryAsNews3 == null||podcastCategoryId3!=categoryId) {
                    resultDBForPodcastCategoryAsNews3 = null
                    return true
                }
                return false
            }

            override fun loadFromDb(): LiveData<List<NewsFeedItem>> {
                return if (resultDBForPodcastCategoryAsNews3 == null){
                    AbsentLiveData.create()
                } else {
                    object : LiveData<List<NewsFeedItem>>(){
                        override fun onActive() {
                            super.onActive()
                            value = resultDBForPodcastCategoryAsNews3
                        }
                    }
                }
            }

            override fun createCall(): LiveData<ApiResponse<List<NewsFeedItem>>> {
                return appBackendService.getPodcastByCategoryAsNewsFeed(count,categoryId)
            }

        }.asLiveData()
    }

    /**
     * Same logic as loadPodcastByCategoryAsNewsFeed1, but it reads and writes slot 4
     * (resultDBForPodcastCategoryAsNews4 and podcastCategoryId4).
     */
    fun loadPodcastByCategoryAsNewsFeed4(count: Int, categoryId: String, shouldFetch: Boolean = false): LiveData<Resource<List<NewsFeedItem>>> {
        return object : NetworkBoundResource<List<NewsFeedItem>, List<NewsFeedItem>>(appExecutors){
            override fun saveCallResult(item: List<NewsFeedItem>) {
                resultDBForPodcastCategoryAsNews4 = item
                podcastCategoryId4 = categoryId
            }

            override fun shouldFetch(data: List<NewsFeedItem>?): Boolean {
                if (shouldFetch || resultDBForPodcastCategoryAsNews4 == null||podcastCategoryId4!=categoryId) {
                    resultDBForPodcastCategoryAsNews4 = null
                    return true
                }
                return false
            }

            override fun loadFromDb(): LiveData<List<NewsFeedItem>> {
                return if (resultDBForPodcastCategoryAsNews4 == null){
                    AbsentLiveData.create()
                } else {
                    object : LiveData<List<NewsFeedItem>>(){
                        override fun onActive() {
                            super.onActive()
                            value = resultDBForPodcastCategoryAsNews4
                        }
                    }
                }
            }

            override fun createCall(): LiveData<ApiResponse<List<NewsFeedItem>>> {
                return appBackendService.getPodcastByCategoryAsNewsFeed(count,categoryId)
            }

        }.asLiveData()
    }

    /**
     * Same logic as loadPodcastByCategoryAsNewsFeed1, but it reads and writes slot 5
     * (resultDBForPodcastCategoryAsNews5 and podcastCategoryId5).
     */
    fun loadPodcastByCategoryAsNewsFeed5(count: Int, categoryId: String, shouldFetch: Boolean = false): LiveData<Resource<List<NewsFeedItem>>> {
        return object : NetworkBoundResource<List<NewsFeedItem>, List<NewsFeedItem>>(appExecutors){
            override fun saveCallResult(item: List<NewsFeedItem>) {
                resultDBForPodcastCategoryAsNews5 = item
                podcastCategoryId5 = categoryId
            }

            override fun shouldFetch(data: List<NewsFeedItem>?): Boolean {
                if (shouldFetch || resultDBForPodcastCategoryAsNews5 == null||podcastCategoryId5!=categoryId) {
                    resultDBForPodcastCategoryAsNews5 = null
                    return true
                }
                return false
            }

            override fun loadFromDb(): LiveData<List<NewsFeedItem>> {
                return if (resultDBForPodcastCategoryAsNews5 == null){
                    AbsentLiveData.create()
                } else {
                    object : LiveData<List<NewsFeedItem>>(){
                        override fun onActive() {
                            super.onActive()
                            value = resultDBForPodcastCategoryAsNews5
                        }
                    }
                }
            }

            /**
             * All five slots call the same backend endpoint and differ only in the cache fields
             * they use. Two slots given the same categoryId therefore fetch and store the same
             * data separately.
             */
            override fun createCall(): LiveData<ApiResponse<List<NewsFeedItem>>> {
                return appBackendService.getPodcastByCategoryAsNewsFeed(count,categoryId)
            }

        }.asLiveData()
    }
}
