// Stand-in for the AWS Kinesis recorder (aws-android-sdk-kinesis is not served). It keeps saved
// records in a file of its directory and submits them by HTTP POST to <endpoint>/<stream name>,
// where the endpoint is <server>/kinesis and <server> the app's server setting (system property
// radioapp.server, else environment variable RADIOAPP_SERVER). Without that
// setting, or when a submit fails, the records stay stored for the next submit.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder

import android.util.Base64
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.regions.Regions
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class KinesisRecorder(
    private val directory: File,
    @Suppress("unused") private val region: Regions,
    @Suppress("unused") private val credentialsProvider: AWSCredentialsProvider
) {
    companion object {
        private const val RECORDS_FILE = "kinesis_records.txt"
    }

    private val recordsFile: File
        get() = File(directory, RECORDS_FILE)

    /**
     * Stores one record for the stream, one line each: stream name, tab, Base64 data.
     */
    @Synchronized
    fun saveRecord(data: ByteArray, streamName: String) {
        directory.mkdirs()
        recordsFile.appendText(streamName + "\t" + Base64.encodeToString(data, Base64.NO_WRAP) + "\n")
    }

    /**
     * Posts the stored records in order; those sent are removed, the rest stay stored.
     */
    @Synchronized
    fun submitAllRecords() {
        val endpoint = (System.getProperty("radioapp.server") ?: System.getenv("RADIOAPP_SERVER"))?.trimEnd('/')?.plus("/kinesis")
        if (endpoint.isNullOrEmpty() || !recordsFile.exists()) return
        val lines = recordsFile.readLines().filter { it.isNotEmpty() }
        var sent = 0
        for (line in lines) {
            val streamName = line.substringBefore('\t')
            val data = Base64.decode(line.substringAfter('\t'), Base64.NO_WRAP)
            if (!post("$endpoint/$streamName", data)) break
            sent++
        }
        val left = lines.drop(sent)
        if (left.isEmpty()) recordsFile.delete() else recordsFile.writeText(left.joinToString("\n", postfix = "\n"))
    }

    private fun post(url: String, data: ByteArray): Boolean {
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/octet-stream")
            connection.outputStream.use { it.write(data) }
            val ok = connection.responseCode in 200..299
            connection.disconnect()
            ok
        } catch (e: Exception) {
            false
        }
    }
}
