/*
 * Downloads SRT text on the IO dispatcher, parses it into transcript lines and hands them to the
 * callback on the main thread; a malformed URL is only logged, and the callback then never runs.
 */
package com.taltenor.vanilla.radioapp.player.presentation

import com.taltenor.vanilla.radioapp.player.utils.TranscriptLine
import com.taltenor.vanilla.radioapp.utils.downloadTranscript
import com.taltenor.vanilla.radioapp.utils.parseSRT
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Downloads transcript content from [urlWithProtocol] and parses it into transcript lines.
 */
internal suspend fun loadTranscriptFrom(
    urlWithProtocol: String,
    onTranscriptLoaded: (List<TranscriptLine>) -> Unit,
) {
    try {
        val url = URL(urlWithProtocol)
        // A null download result becomes an empty string, so parseSRT always receives text.
        val srtContent = withContext(Dispatchers.IO) { downloadTranscript(url) }.orEmpty()
        val transcriptLines = parseSRT(srtContent)
        // Switched to Main because the callback works with the caller's UI state.
        withContext(Dispatchers.Main) { onTranscriptLoaded(transcriptLines) }
    } catch (urlException: MalformedURLException) {
        Timber.e(urlException, "Invalid URL: $urlWithProtocol")
    }
}
