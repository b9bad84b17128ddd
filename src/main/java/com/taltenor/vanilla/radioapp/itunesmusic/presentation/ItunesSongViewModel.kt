package com.taltenor.vanilla.radioapp.itunesmusic.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltenor.vanilla.radioapp.common.data.ApiServices
import com.taltenor.vanilla.radioapp.common.data.ErrorResult
import com.taltenor.vanilla.radioapp.common.data.Result
import com.taltenor.vanilla.radioapp.itunesmusic.domain.ItunesSongDetail
import com.taltenor.vanilla.radioapp.itunesmusic.domain.ItunesSongFeed
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.Locale
import javax.inject.Inject

/**
 * Song search for the song playing on a stream, for its cover art.
 */
class ItunesSongViewModel @Inject constructor(
    private val apiServices: ApiServices
) : ViewModel() {

    private val itunesSongDetail = MutableLiveData<Result<ItunesSongFeed>>()
    private val error = MutableLiveData<ErrorResult>()

    fun getItunesSongDetail(): LiveData<Result<ItunesSongFeed>> = itunesSongDetail

    fun getError(): LiveData<ErrorResult> = error

    /**
     * Searches term ("artist title"). media defaults to music; a limit of 0 or less asks for
     * DEFAULT_LIMIT results. An answer without results counts as an error, so the player falls
     * back to the stream's own metadata.
     */
    fun getItunesSongs(country: String?, term: String, media: String?, limit: Int) {
        viewModelScope.launch {
            try {
                val response = apiServices.getItunesSongs(
                    term,
                    media ?: DEFAULT_MEDIA,
                    if (limit > 0) limit else DEFAULT_LIMIT
                )
                val feed = response.body()
                if (response.isSuccessful && !feed?.results.isNullOrEmpty()) {
                    itunesSongDetail.value = Result(objResult = feed)
                } else {
                    error.value = ErrorResult(response.code(), "No song found for $term")
                }
            } catch (e: IOException) {
                error.value = ErrorResult(ErrorResult.NO_CONNECTIVITY, e.message)
            }
        }
    }

    /**
     * The result whose artist and title both occur in term (ignoring case), else the first one;
     * null without results.
     */
    fun getSongItem(results: List<ItunesSongDetail>?, term: String): ItunesSongDetail? {
        val searched = term.lowercase(Locale.ROOT)
        return results?.firstOrNull {
            searched.contains(it.artistName.lowercase(Locale.ROOT)) &&
                searched.contains(it.trackName.lowercase(Locale.ROOT))
        } ?: results?.firstOrNull()
    }

    companion object {
        private const val DEFAULT_MEDIA = "music"
        private const val DEFAULT_LIMIT = 10
    }
}
