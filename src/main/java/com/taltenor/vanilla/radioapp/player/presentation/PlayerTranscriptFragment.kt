/*
 * Shows the transcript for whatever episode the activity-scoped EpisodeDetailViewModel holds. Each
 * emission that is not loading goes to showTranscript, which prefers the SRT URL and loads it in a
 * coroutine with a TranscriptLoadedCallback. Otherwise it loads the HTML URL in the web view, or
 * it shows the not-available message. setupAdapter builds the list from transcriptLines.
 * updateTranscript, which MediaPositionListener calls with positions in seconds, highlights the
 * matching line in a background job. Drags on the list pause auto-scroll through the main-thread
 * handler and AutoScrollRunnable.
 */
package com.taltenor.vanilla.radioapp.player.presentation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.binding.FragmentDataBindingComponent
import com.taltenor.vanilla.radioapp.common.utils.NetworkConnectivity
import com.taltenor.vanilla.radioapp.databinding.FragmentPlayerTranscriptBinding
import com.taltenor.vanilla.radioapp.di.Injectable
import com.taltenor.vanilla.radioapp.player.LocalExoPlayer
import com.taltenor.vanilla.radioapp.player.presentation.adapter.PlayerTranscriptAdapter
import com.taltenor.vanilla.radioapp.player.utils.TranscriptLine
import com.taltenor.vanilla.radioapp.transcript.domain.entity.Transcript
import com.taltenor.vanilla.radioapp.utils.InjectorUtils
import com.taltenor.vanilla.radioapp.utils.autoCleared
import com.taltenor.vanilla.radioapp.viewmodel.EpisodeDetailViewModel
import com.taltenor.vanilla.radioapp.viewmodel.NowPlayingViewModel
import com.taltenor.vanilla.radioapp.vo.Status
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The full player's transcript of the playing episode (from the activity's EpisodeDetailViewModel):
 * timed SRT lines that follow playback, or else the transcript page in a web view. A tapped line
 * seeks there; after the user scrolls, auto-scroll resumes a few seconds later.
 */
class PlayerTranscriptFragment : Fragment(), Injectable {
    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkConnectivity: NetworkConnectivity

    /**
     * The same component is used to inflate the layout and is given to the row adapter, so both
     * use the same binding adapters.
     */
    var dataBindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)
    var binding by autoCleared<FragmentPlayerTranscriptBinding>()
    var adapter by autoCleared<PlayerTranscriptAdapter>()

    lateinit var nowPlayingViewModel: NowPlayingViewModel
    private lateinit var episodeDetailViewModel: EpisodeDetailViewModel

    /**
     * An empty list means there is nothing to show: setupAdapter then shows the not-available
     * message, and updateTranscript returns at once.
     */
    var transcriptLines: List<TranscriptLine> = emptyList()

    /** The highlight update for the latest position; one for an earlier position is cancelled. */
    private var transcriptUpdate: Job? = null
    /**
     * Set when a drag starts; a settled scroll only schedules the auto-scroll resume while this is
     * set.
     */
    var isUserScrolling = false
    /**
     * Minus one means no line has been scrolled to yet; setupAdapter resets it for each new list.
     */
    var lastAutoScrollIndex = -1

    /**
     * The URL now on screen. It is cleared in onViewCreated, so a recreated view loads the
     * transcript again even when the URL has not changed.
     */
    private var loadedTranscriptUrl: String? = null
    /**
     * Bound to the main looper, so the resume runnable touches the views on the UI thread.
     */
    private val autoScrollHandler = Handler(Looper.getMainLooper())
    private val autoScrollRunnable = AutoScrollRunnable(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding = DataBindingUtil.inflate<FragmentPlayerTranscriptBinding>(
            inflater, R.layout.fragment_player_transcript, container, false, dataBindingComponent
        )
        binding = dataBinding
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, whereas the episode details below come from the activity and
        // are shared with its other screens.
        nowPlayingViewModel = ViewModelProvider(
            this, InjectorUtils.provideNowPlayingViewModel(requireContext())
        )[NowPlayingViewModel::class.java]
        episodeDetailViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[EpisodeDetailViewModel::class.java]

        loadedTranscriptUrl = null
        binding.rvTranscript.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTranscript.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // A new drag cancels any pending resume. For example, if the user releases and
                // drags again within 3000 ms, auto-scroll stays off until the list has been idle
                // for a full delay.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isUserScrolling = true
                    autoScrollHandler.removeCallbacks(autoScrollRunnable)
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && isUserScrolling) {
                    autoScrollHandler.postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY_MILLIS)
                }
            }
        })

        // Loading emissions are skipped, so a refresh keeps the current transcript. Success and
        // error both reach showTranscript; error data without a transcript shows the not-available
        // message.
        episodeDetailViewModel.episodeDetails.observe(viewLifecycleOwner) { resource ->
            if (resource.status != Status.LOADING) showTranscript(resource.data?.transcript)
        }
    }

    override fun onDestroyView() {
        // Drops a pending resume so the runnable cannot run after the views are gone.
        autoScrollHandler.removeCallbacks(autoScrollRunnable)
        super.onDestroyView()
    }

    private fun showTranscript(transcript: Transcript?) {
        val srtUrl = transcript?.srtUrl
        val htmlUrl = transcript?.htmlUrl
        // A blank SRT URL falls back to the HTML one.
        val url = if (!srtUrl.isNullOrBlank()) srtUrl else htmlUrl
        // Repeated emissions for the same transcript do nothing. A null URL never matches, so the
        // not-available message is simply shown again.
        if (url != null && url == loadedTranscriptUrl) return
        loadedTranscriptUrl = url
        binding.transcriptPlayerErrorMessage.visibility = View.GONE
        when {
            !srtUrl.isNullOrBlank() -> {
                binding.wvTranscript.visibility = View.GONE
                binding.rvTranscript.visibility = View.VISIBLE
                binding.loadingTranscript = true
                // Launched in the view's lifecycle scope, so the load is cancelled with the view.
                viewLifecycleOwner.lifecycleScope.launch {
                    loadTranscriptFrom(srtUrl, TranscriptLoadedCallback(this@PlayerTranscriptFragment))
                }
            }
            !htmlUrl.isNullOrBlank() -> {
                binding.rvTranscript.visibility = View.GONE
                binding.wvTranscript.visibility = View.VISIBLE
                binding.wvTranscript.loadUrl(htmlUrl)
            }
            else -> showNoTranscript()
        }
    }

    private fun showNoTranscript() {
        binding.loadingTranscript = false
        binding.rvTranscript.visibility = View.GONE
        binding.wvTranscript.visibility = View.GONE
        binding.transcriptPlayerErrorMessage.visibility = View.VISIBLE
        binding.transcriptPlayerErrorMessage.text = getString(R.string.transcript_is_not_available)
    }

    /** Shows the loaded lines; a tapped line seeks playback to its start. */
    fun setupAdapter() {
        binding.loadingTranscript = false
        if (transcriptLines.isEmpty()) {
            showNoTranscript()
            return
        }
        // Line start times are in seconds and ExoPlayer seeks in milliseconds; for example, 12.5 s
        // seeks to 12500 ms. A line without a start time, or no player, does nothing.
        adapter = PlayerTranscriptAdapter(dataBindingComponent, appExecutors, requireContext()) { line ->
            line.startTime?.let { LocalExoPlayer.instance.exoPlayer?.seekTo((it * 1000).toLong()) }
        }
        lastAutoScrollIndex = -1
        binding.rvTranscript.adapter = adapter
        adapter.submitList(transcriptLines)
    }

    /** Highlights (and, unless the user scrolls, centres) the line at this many seconds. */
    fun updateTranscript(seconds: Double) {
        // viewLifecycleOwner throws while there is no view, so position updates that arrive
        // between onDestroyView and a new view are dropped here.
        if (view == null || transcriptLines.isEmpty()) return
        // Updates run in the background and may end out of order: the latest position wins
        transcriptUpdate?.cancel()
        transcriptUpdate = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            updateTranscriptAt(this@PlayerTranscriptFragment, seconds)
        }
    }

    companion object {
        private const val AUTO_SCROLL_DELAY_MILLIS = 3000L
    }
}
