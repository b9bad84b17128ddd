/*
 * Keeps an in-memory history of played station ids and resolves it against a given list of
 * streams. addStation moves an id to the end, so the latest play is last.
 * getRecentlyPlayedStationsIds returns a reversed copy, so index 0 is the latest, and the
 * top-station methods read that element. The getTop methods fall back to the first stream when the
 * latest id isn't matched.
 */
package com.taltenor.vanilla.radioapp.utils

import com.taltenor.vanilla.radioapp.vo.AppSettings
import javax.inject.Singleton

@Singleton
class RecentlyPlayedStationsHelper {
    companion object {
        /**
         * Single instance of this class.
         */
        private val instance = RecentlyPlayedStationsHelper()

        /**
         * Returns the one eagerly created companion instance, so callers using it share the same
         * history.
         */
        fun getInstance(): RecentlyPlayedStationsHelper {
            return instance
        }
    }

    var streams: List<AppSettings.Streams>? = null
    /**
     * Ordered oldest to newest, with each id at most once as long as ids are added only through
     * addStation.
     */
    var stations: ArrayList<String>? = ArrayList()

    /**
     * Removing an existing id before appending keeps it unique; e.g. [a, b, c] plus a becomes [b,
     * c, a].
     */
    fun addStation(id: String) {
        if (stations?.contains(id) == true)
            stations?.remove(id)
        stations?.add(id)
    }

    fun getRecentlyPlayedStationsIds(): ArrayList<String>? {
        // A non-empty list is copied before reversing, so stations keeps its order; an empty or
        // null list is returned as is.
        if ((stations?.size ?: 0) > 0) {
            val reversedList: MutableList<String> = stations?.toMutableList() ?: mutableListOf()
            reversedList.reverse()
            return reversedList as ArrayList<String>
        }
        return stations
    }

    fun getTopRecentlyPlayedStationId(streams: List<AppSettings.Streams>?): String? {
        streams?.let { n ->
            if (n.isNotEmpty()) {
                val stationIds = n.getColumn()
                val recentPlayed = getRecentlyPlayedStationsIds()
                if (recentPlayed != null && recentPlayed.size > 0) {
                    // Returns the latest id only if it appears in the given streams; otherwise it
                    // returns the first stream's id, which may itself be null.
                    if (stationIds.contains(recentPlayed[0])) {
                        return recentPlayed[0]
                    }
                }

                return n[0].id
            }
        }

        return null
    }

    fun getTopRecentlyPlayedStationHistory(streams: List<AppSettings.Streams>?): AppSettings.Streams? {
        streams?.let { n ->
            if (n.isNotEmpty()) {
                var index = 0
                val recentPlayed = getRecentlyPlayedStationsIds()
                if (recentPlayed != null && recentPlayed.size > 0) {

                    var i = 0
                    // Matches by substring, not equality, and keeps scanning, so the last stream
                    // whose id contains the latest id wins. E.g. latest b with ids [ab, b, cb]
                    // picks index 2; no match leaves index 0.
                    n.forEach { stream ->
                        stream.id?.let { id ->
                            if (id.contains(recentPlayed[0]))
                                index = i
                        }
                        i++
                    }
                }

                return n[index]
            }
        }

        return null
    }

    fun getTopRecentlyPlayedStation(streams: List<AppSettings.Streams>?): AppSettings.Streams? {
        streams?.let { n ->
            if (n.isNotEmpty()) {
                var index = 0
                val stationIds = n.getColumn()
                val recentPlayed = getRecentlyPlayedStationsIds()
                if (recentPlayed != null && recentPlayed.size > 0) {
                    if (stationIds.contains(recentPlayed[0])) {
                        // The position found in getColumn()'s result is used to index streams; no
                        // match yields the first stream.
                        index = stationIds.indexOf(recentPlayed[0])
                    }
                }

                return n[index]
            }
        }
        return null
    }

    fun getStreamById(streams: List<AppSettings.Streams>?, id: String): AppSettings.Streams? {
        streams?.let { n ->
            if (n.isNotEmpty()) {
                val stationIds = n.getColumn()
                // Returns null for a null or empty list or an unknown id; indexOf picks the first
                // matching position.
                if (n.isNotEmpty() && stationIds.contains(id)) {
                    val index = stationIds.indexOf(id)
                    return n[index]
                }
            }
        }
        return null
    }

    /**
     * Sets reactionStatus in place on the stream object matching the latest id. Nothing changes
     * when the list or history is empty, or the latest id isn't in the list.
     */
    fun setTopRecentlyPlayedStationReaction(streams: List<AppSettings.Streams>?, reaction: Int) {
        streams?.let { n ->
            if (n.isNotEmpty()) {
                val stationIds = n.getColumn()
                val recentPlayed = getRecentlyPlayedStationsIds()
                if (recentPlayed != null && recentPlayed.size > 0) {
                    if (stationIds.contains(recentPlayed[0])) {
                        val index = stationIds.indexOf(recentPlayed[0])
                        n[index].reactionStatus = reaction
                    }
                }
            }
        }
    }
}
