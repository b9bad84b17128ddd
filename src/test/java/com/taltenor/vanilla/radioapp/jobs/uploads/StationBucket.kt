/*
 * Reads the station's upload bucket back over HTTP from AppHost's server, listing keys by prefix
 * or fetching one object with its metadata and ACL.
 */
package com.taltenor.vanilla.radioapp.jobs.uploads

import com.taltenor.vanilla.radioapp.AppHost
import java.net.HttpURLConnection
import java.net.URL

/** What the stand-in server's S3 endpoint holds in the station's upload bucket. */
object StationBucket {
    class Upload(val key: String, val bytes: ByteArray, val meta: Map<String, String>, val acl: String?)

    fun keys(prefix: String): List<String> {
        val connection = URL("${AppHost.standInServer}/mobile-ugc-upload?prefix=$prefix").openConnection() as HttpURLConnection
        /**
         * A non-200 listing counts as empty, so waitFor keeps polling.
         */
        if (connection.responseCode != 200) return emptyList()
        val xml = connection.inputStream.bufferedReader().readText()
        return Regex("<Key>(.*?)</Key>").findAll(xml).map { it.groupValues[1] }.toList()
    }

    fun get(key: String): Upload {
        val connection = URL("${AppHost.standInServer}/mobile-ugc-upload/$key").openConnection() as HttpURLConnection
        // Keeps only x-amz-meta- headers, lower-cased and stripped of that prefix, with their
        // first value; the status line's null key is skipped.
        val meta = connection.headerFields.filterKeys { it != null && it.lowercase().startsWith("x-amz-meta-") }
            .map { (k, v) -> k.lowercase().removePrefix("x-amz-meta-") to v.first() }.toMap()
        return Upload(key, connection.inputStream.readBytes(), meta, connection.getHeaderField("x-amz-acl"))
    }
}
