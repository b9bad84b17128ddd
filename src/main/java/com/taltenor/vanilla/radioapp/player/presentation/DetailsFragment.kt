/*
 * Shows the details of the episode held by the activity-scoped EpisodeDetailViewModel. The view is
 * inflated with a data binding component, then onViewCreated gets three view models and starts
 * observing the episode result. Each finished result fills in the episode id, bound feed, relative
 * date, duration in minutes, themed HTML description and chapter list. Tapping a chapter saves a
 * resume position, seeks the shared player when this episode is already the current track, and
 * asks MusicPlayerViewModel to play it. The chapter click handler reads episodeId, so that field
 * must come from the loaded episode before chapters are shown.
 */
package com.taltenor.vanilla.radioapp.player.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.binding.FragmentDataBindingComponent
import com.taltenor.vanilla.radioapp.databinding.FragmentDetailsBinding
import com.taltenor.vanilla.radioapp.di.Injectable
import com.taltenor.vanilla.radioapp.player.LocalExoPlayer
import com.taltenor.vanilla.radioapp.player.presentation.adapter.ChapterMarkerAdapter
import com.taltenor.vanilla.radioapp.player.utils.getCurrentTrack
import com.taltenor.vanilla.radioapp.ui.base.BaseFragment
import com.taltenor.vanilla.radioapp.utils.DateTimeUtitlity
import com.taltenor.vanilla.radioapp.utils.InjectorUtils
import com.taltenor.vanilla.radioapp.utils.saveEpisodeResumePrefValue
import com.taltenor.vanilla.radioapp.viewmodel.EpisodeDetailViewModel
import com.taltenor.vanilla.radioapp.viewmodel.MusicPlayerViewModel
import com.taltenor.vanilla.radioapp.viewmodel.NowPlayingViewModel
import com.taltenor.vanilla.radioapp.vo.Episode
import com.taltenor.vanilla.radioapp.vo.EpisodePreferences
import com.taltenor.vanilla.radioapp.vo.Status

import java.util.Date

import javax.inject.Inject

class DetailsFragment : BaseFragment(), Injectable {


    @Inject
    lateinit var appExecutors: AppExecutors

    var binding: FragmentDetailsBinding? = null
    /**
     * Created with this fragment; it is used both to inflate the layout and to build each
     * ChapterMarkerAdapter.
     */
    var dataBindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)
    lateinit var musicPlayerViewModel: MusicPlayerViewModel
    private lateinit var episodeDetailViewModel: EpisodeDetailViewModel
    private lateinit var nowPlayingViewModel: NowPlayingViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Empty until the first loaded episode arrives; chapter clicks read it when they fire, not
     * when the adapter is built.
     */
    var episodeId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_details,
            container,
            false,
            dataBindingComponent
        )
        // The binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment has no context, it returns before any view model is fetched, so the
        // lateinit fields stay unset and no observer is registered.
        val context = context ?: return
        // Uses the activity scope so the episode result is shared across the activity; the other
        // two view models use this fragment's scope and factories from InjectorUtils.
        episodeDetailViewModel = ViewModelProvider(requireActivity()).get(EpisodeDetailViewModel::class.java)
        musicPlayerViewModel = ViewModelProvider(
            this,
            InjectorUtils.provideMusicPlayerViewModel(context)
        ).get(MusicPlayerViewModel::class.java)

        nowPlayingViewModel = ViewModelProvider(
            this,
            InjectorUtils.provideNowPlayingViewModel(context)
        ).get(NowPlayingViewModel::class.java)
        // Must come after the view models are assigned, and after the view exists, because the
        // observer is tied to viewLifecycleOwner.
        episodeDetailObserver()

    }

    fun navController(): NavController {
        return findNavController()
    }


    /**
     * Wraps the raw description in a style block that forces a transparent background and the
     * given text color on common elements. It then deletes any link tag whose href mentions
     * dark_theme.css and loads the result with no base URL. The observer passes "#ffffff" as the
     * color.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun applyThemeWebViewHtml(webView: WebView, description: String, textColor: String) {
        // Set the WebView background to transparent
        webView.setBackgroundColor(Color.TRANSPARENT)

        // Enable JavaScript
        webView.settings.javaScriptEnabled = true

        // Wrap the description in the themed CSS, then remove dark theme stylesheet links
        val cssStyles = """
        <style type="text/css">
            html, body, h1, div, p {
                background: transparent !important;
                background-color: transparent !important;
                color: $textColor !important;
                font-family: Source Sans Pro !important;
                font-size: 16px !important; /* Use px for font size */
                font-weight: 400 !important;
                margin: 0; /* Remove any default margin/padding */
                padding: 0; /* Remove any default padding */
            }
            a {
                color: #1D9BF0 !important; /* Blue color for links */
                text-decoration: none; /* Optional: remove underline from links */
            }
            a:hover {
                text-decoration: underline; /* Optional: underline on hover */
            }
        </style>
        <div>
            $description
        </div>
    """.trimIndent()
            .replace(Regex("<link.*?href=['\"].*?dark_theme\\.css.*?['\"].*?>"), "")

        // Load the modified HTML content into the WebView
        webView.loadDataWithBaseURL(null, cssStyles, "text/html", "UTF-8", null)
    }


    /**
     * Treats duration as seconds, since the chapter code multiplies it by 1000 for milliseconds;
     * for example, 120 shows "2 minutes". Zero or negative values show "0 minutes".
     */
    private fun setEpisodeDuration(item: Episode) {
        // If the fragment is detached, it returns and leaves the duration text unchanged.
        val context = context ?: return
        val watchTimeString = buildString {
            if (item.duration > 0) {
                val duration = item.duration / 60
                append("$duration minutes")
            } else {
                append("0 minutes")
            }
        }

        watchTimeString.let {
            binding?.episodeDuration?.text = it
        }
    }

    /**
     * Shows the chapter block only when the chapters object exists and its list is non-empty.
     * Otherwise it hides the block and clears loading.
     */
    private fun handleChaptersView(episode: Episode) {
        binding?.let { viewBinding ->
            if (episode.chapters != null && !episode.chapters.chapters.isNullOrEmpty()) {
                viewBinding.llChapter.visibility = View.VISIBLE
                viewBinding.tvMessage.visibility = View.GONE

                if (episode.chapters.cAutoGenerated) {
                    viewBinding.txtChapterAutoGenerated.visibility = View.VISIBLE
                    viewBinding.txtChapterAutoGenerated.text =
                        getString(R.string.automatically_generated)
                } else {
                    viewBinding.txtChapterAutoGenerated.visibility = View.GONE
                }

                context?.let { mContext ->
                    val adapter = ChapterMarkerAdapter(dataBindingComponent, appExecutors, mContext) {
                        // Stores start and total positions in milliseconds. For example, startTime
                        // 90 and duration 1800 save 90000 and 1800000.
                        saveEpisodeResumePrefValue(mContext, episodeId,
                            EpisodePreferences(it.startTime * 1000L, episode.duration * 1000L, false))
                        // Seeks only when the current track is this episode; otherwise no seek is
                        // done, and only the saved preference is written before the play request.
                        if (mContext.getCurrentTrack()?.trackId == episodeId)   {
                            LocalExoPlayer.getInstance().getExoPlayer()
                                ?.seekTo(it.startTime * 1000L)
                        }
                        musicPlayerViewModel.playMediaById(episodeId)
                    }
                    viewBinding.rvChapter.adapter = adapter
                    // The list is handed to the adapter on each result, replacing any earlier
                    // chapters.
                    adapter.submitList(episode.chapters.chapters)
                }
            } else {
                viewBinding.llChapter.visibility = View.GONE
                viewBinding.loading = false
            }
        }
    }


    private fun episodeDetailObserver() {
        // Only LOADING sets the spinner; every other status, errors included, goes to the else
        // branch.
        episodeDetailViewModel.episodeDetails.observe(viewLifecycleOwner) { result ->
            binding?.let { viewBinding ->
                if (result.status == Status.LOADING) {
                    viewBinding.loading = true
                } else {
                    result.data?.let {
                        // Set before handleChaptersView runs so the chapter click handler uses
                        // this episode's id.
                        episodeId = it.id
                        viewBinding.episodeFeed = it
                        val now = Date()
                        // If the date does not parse, the relative-time text keeps its previous
                        // value.
                        DateTimeUtitlity().fromISO8601UTC(it.date)?.let { date ->
                            viewBinding.timeAgo.text = DateTimeUtitlity().toRelative(date, now,1)
                        }
                        setEpisodeDuration(it)

                        // An empty description hides the WebView instead of loading an empty page.
                        if (it.description.isNotEmpty()) {
                            viewBinding.sheetDesc.visibility = View.VISIBLE
                            applyThemeWebViewHtml(viewBinding.sheetDesc, it.description, "#ffffff")
                        } else {
                            viewBinding.sheetDesc.visibility = View.GONE
                        }
                        handleChaptersView(it)
                    }
                    // Cleared after any finished result, even when it carries no data.
                    viewBinding.loading = false
                }
            }
        }
    }
}
