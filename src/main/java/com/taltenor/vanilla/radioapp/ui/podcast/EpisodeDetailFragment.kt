/*
 * Shows one podcast episode: its details, play and pause controls, saved resume progress,
 * transcript preview, chapter list and a share action. onCreateView inflates the binding and
 * registers the share menu, and onViewCreated creates the view models and reads the "id" and
 * "podcastId" arguments. When app settings load, the theme is applied and then the episode is
 * loaded; each episode emission fills the views and rebuilds mayBePlayBackQueue, which clickPlay
 * hands to the player before loading the episode. The nullable binding, episodeId, podcastId,
 * vastUrl and isDarkTheme are shared by the methods below.
 */
package com.taltenor.vanilla.radioapp.ui.podcast

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdSize
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.binding.FragmentDataBindingComponent
import com.taltenor.vanilla.radioapp.databinding.FragmentEpisodeDetailBinding
import com.taltenor.vanilla.radioapp.di.Injectable
import com.taltenor.vanilla.radioapp.player.LocalExoPlayer
import com.taltenor.vanilla.radioapp.player.MusicService
import com.taltenor.vanilla.radioapp.player.utils.getCurrentTrack
import com.taltenor.vanilla.radioapp.transcript.domain.entity.Transcript
import com.taltenor.vanilla.radioapp.transcript.presentation.ChapterListAdapter
import com.taltenor.vanilla.radioapp.ui.base.BaseFragment
import com.taltenor.vanilla.radioapp.ui.common.RetryCallback
import com.taltenor.vanilla.radioapp.utils.DateTimeUtitlity
import com.taltenor.vanilla.radioapp.utils.InjectorUtils
import com.taltenor.vanilla.radioapp.utils.Screen
import com.taltenor.vanilla.radioapp.utils.getEpisodeResumePrefValue
import com.taltenor.vanilla.radioapp.utils.saveEpisodeResumePrefValue
import com.taltenor.vanilla.radioapp.utils.roundImages
import com.taltenor.vanilla.radioapp.utils.webViewHtml
import com.taltenor.vanilla.radioapp.utils.shareLink
import com.taltenor.vanilla.radioapp.utils.trackShareEpisodeEvent
import com.taltenor.vanilla.radioapp.viewmodel.EpisodeDetailViewModel
import com.taltenor.vanilla.radioapp.viewmodel.MusicPlayerViewModel
import com.taltenor.vanilla.radioapp.viewmodel.NowPlayingViewModel
import com.taltenor.vanilla.radioapp.viewmodel.PodcastDetailViewModel
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.Episode
import com.taltenor.vanilla.radioapp.vo.EpisodePreferences
import com.taltenor.vanilla.radioapp.vo.Status
import com.taltenor.vanilla.radioapp.vo.setPodcastPlaybackQueue
import com.taltenor.vanilla.radioapp.AppExecutors
import timber.log.Timber
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject

class EpisodeDetailFragment : BaseFragment(), Injectable, MenuProvider {

    /* View Model Factory for injecting use as dependency */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Used only to build the ChapterListAdapter in handleChaptersView.
     */
    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * Supplies the podcast's full episode list that setPodcastPlaybackQueue turns into the
     * playback queue.
     */
    private lateinit var podcastDetailViewModel: PodcastDetailViewModel

    /* View Model to handle for Episode Details */
    internal lateinit var viewModel: EpisodeDetailViewModel
    /**
     * Non-null only between onCreateView and onDestroyView, so every later use goes through a safe
     * call and does nothing once the view is gone.
     */
    var binding: FragmentEpisodeDetailBinding? = null

    /**
     * Set by setTheme and false until settings arrive. The description font colour and the chapter
     * adapter read it, so it must be set before the episode views are filled.
     */
    internal var isDarkTheme = false
    /**
     * The same component is used to inflate the layout and to build the chapter list adapter.
     */
    var dataBindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)

    /**
     * Filled from the "id" argument. Because toString is called on a nullable String, a missing id
     * becomes the text "null" rather than staying empty.
     */
    internal var episodeId: String = ""
    /**
     * May be null or empty; setPodcastPlaybackQueue then takes it from the loaded episode. When it
     * equals the latest_episode string, the episode was opened from the latest-episodes list and a
     * different queue path is used.
     */
    private var podcastId: String? = null

    private lateinit var musicPlayerViewModel: MusicPlayerViewModel
    private lateinit var nowPlayingViewModel: NowPlayingViewModel

    /**
     * Only replaced by a non-empty podcast_vast_url, so an empty value from a later emission keeps
     * the earlier URL; clickPlay passes it to loadEpisode.
     */
    internal var vastUrl: String = ""
    /**
     * Written by setPodcastPlaybackQueue and read by clickPlay; it is cleared before each refill,
     * so it never mixes two loads.
     */
    private val mayBePlayBackQueue = ArrayList<Episode>()



    /**
     * The retry callback uses viewModel, which is only assigned later in onViewCreated, so retry
     * depends on that setup having run.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dataBinding = DataBindingUtil.inflate<FragmentEpisodeDetailBinding>(inflater, R.layout.fragment_episode_detail, container, false, dataBindingComponent)
        dataBinding.retryCallback = object : RetryCallback {
            override fun retry() {
                viewModel.retry()
            }
        }
        binding = dataBinding
        // Tied to the view lifecycle at RESUMED, so the share item appears only while the view is
        // resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner,  Lifecycle.State.RESUMED)
        return dataBinding.root
    }

    /**
     * Runs before the view exists. initBaseFragment is called here without a banner and again with
     * banner data once the episode loads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initBaseFragment(Screen.PODCASTS_DETAIL)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; observers use viewLifecycleOwner, so they stop at the same
        // point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a context, binding or arguments, none of the observers or click listeners are
        // set, and viewModel stays unassigned.
        context?.let { context ->

            binding?.let { it ->
                musicPlayerViewModel = ViewModelProvider(
                    this,
                    InjectorUtils.provideMusicPlayerViewModel(context)
                )[MusicPlayerViewModel::class.java]
                nowPlayingViewModel = ViewModelProvider(
                    this,
                    InjectorUtils.provideNowPlayingViewModel(context)
                )[NowPlayingViewModel::class.java]
                podcastDetailViewModel = ViewModelProvider(this, viewModelFactory).get(PodcastDetailViewModel::class.java)

                arguments?.let { bndl ->
                    episodeId = bndl.getString("id").toString()
                    podcastId = bndl.getString("podcastId")
                    viewModel = ViewModelProvider(this, viewModelFactory)
                        .get(EpisodeDetailViewModel::class.java)

                    // When the now-playing id matches this episode, only pause shows. Otherwise
                    // play shows and the resume row is redrawn, because the saved position may
                    // have changed while it played.
                    nowPlayingViewModel.playingEpisodeId.observe(viewLifecycleOwner){episodeId->
                        if(episodeId == this@EpisodeDetailFragment.episodeId){
                            it.playEpisode.visibility = View.GONE
                            it.pauseEpisode.visibility = View.VISIBLE
                        }else{
                            it.playEpisode.visibility = View.VISIBLE
                            it.pauseEpisode.visibility = View.GONE
                            binding?.episodeFeed?.let { feed -> setEpisodeResume(feed) }
                            MusicService.setForwardBackAction(false)
                        }
                    }

                    // The episode is loaded only after settings succeed with data, and setTheme
                    // runs first so isDarkTheme is correct when the views are filled. Each later
                    // successful settings emission loads again.
                    viewModel.appSettings.observe(viewLifecycleOwner) {
                        it?.let {
                            if (it.status == Status.SUCCESS) {
                                it.data?.let {
                                    setTheme(it)
                                    viewModel.load(episodeId)
                                }
                            }
                        }
                    }

                    // The loader shows for every status other than SUCCESS, including a null
                    // resource. The views are filled only on success.
                    viewModel.episodeDetails.observe(viewLifecycleOwner) { episodeFeedResource ->
                        it.episodeFeedResource = episodeFeedResource
                        it.showLoader = false
                        if(episodeFeedResource?.status != Status.SUCCESS){
                            it.showLoader = true
                        }
                        if (episodeFeedResource?.status == Status.SUCCESS) {
                            episodeFeedResource?.data?.let { episodeFeedData ->
                                it.sheetImg.contentDescription =
                                    episodeFeedData.name + getString(R.string.image)
                                episodeFeedData.podcast_vast_url?.let{url->
                                    if (url != "")
                                        vastUrl = url
                                }
                                // The banner loads only when settings carry an adBanner; the ad
                                // query is built from the podcast slug and the episode id.
                                if (viewModel.appSettings.value?.data != null && viewModel.appSettings.value?.data!!.adBanner != null) {
                                    val force = getString(R.string.vast_query_string_episode_detail, episodeFeedData.podcast_slug, episodeFeedData.id)
                                    Timber.d("Episode Push Notification $force")
                                    initBaseFragment(Screen.PODCASTS_DETAIL, AdSize.BANNER, force)
                                    loadBanner()
                                }
                                it.episodeFeed = episodeFeedData
                                (activity as MainActivity).setActionBarTitle(episodeFeedData.name)
                                episodeFeedData.image_url.let { url ->
                                    context.roundImages(url,it.sheetImg)
                                }
                                // The ISO 8601 date is compared with the current time. If parsing
                                // returns null, timeAgo keeps whatever text it had.
                                val date = Date()
                                val utcDate =
                                    DateTimeUtitlity().fromISO8601UTC(episodeFeedData.date)
                                utcDate?.let { utc ->
                                    it.timeAgo.text = DateTimeUtitlity().toRelative(
                                        utc,
                                        date,
                                        1
                                    )
                                }
                                val textColourCode = if (isDarkTheme) getString(R.string.transcript_dark_font_color) else getString(R.string.transcript_font_light_color)
                                // An empty description hides the view instead of rendering empty
                                // HTML.
                                if(episodeFeedData.description.isNotEmpty()) {
                                    it.sheetDesc.visibility = View.VISIBLE
                                    webViewHtml(it.sheetDesc,episodeFeedData.description,textColourCode)
                                }else{
                                    it.sheetDesc.visibility = View.GONE
                                }
                                handleTranscriptView(episodeFeedData.transcript)
                                handleChaptersView(episodeFeedData)
                                //handle episode resume
                                setEpisodeResume(episodeFeedData)
                            }
                        }
                        // Runs on every emission, loading and error included, and reads
                        // binding.episodeFeed, which still holds the last successful episode.
                        setPodcastPlaybackQueue()
                    }
                    // Uses the bound episode, so taps before the first successful load do nothing.
                    it.playEpisode.setOnClickListener {
                        binding?.episodeFeed?.let { feed -> clickPlay(feed) }
                    }
                    it.pauseEpisode.setOnClickListener { musicPlayerViewModel.stopPlayer() }
                }
            }
        }
    }

    /**
     * When need_playlist_queue is absent or true and podcastId is the latest_episode string, the
     * service queue is marked as coming from latest episodes. In every other case
     * mayBePlayBackQueue is installed; when the flag is false it holds only this episode. The
     * episode is then loaded with its ids, slug, vastUrl and the arguments. Nothing happens
     * without a context, activity or arguments.
     */
    internal fun clickPlay(item: Episode) {
        context?.let {context ->
            activity?.let { activity->
                arguments?.let {bndl ->
                    (activity as MainActivity?)?.let { activity ->
                        if (!bndl.containsKey("need_playlist_queue") ||
                            bndl.getBoolean("need_playlist_queue")
                        ) {
                            if (podcastId == getString(R.string.latest_episode)) {
                                MusicService.playbackQueue.isEpisodeDetailFrom = getString(R.string.latest_episode)
                                MusicService.playbackQueue.setEpisodeFrom(context)
                            } else {
                                getContext()?.let { context ->
                                    context.setPodcastPlaybackQueue(mayBePlayBackQueue)
                                }
                            }
                        }else{
                            getContext()?.let { context ->
                                context.setPodcastPlaybackQueue(mayBePlayBackQueue)
                            }
                        }
                        musicPlayerViewModel.loadEpisode(
                            activity,
                            item.id,
                            item.podcast_id.toString(),
                            item.podcast_slug,
                            vastUrl,
                            arguments
                        )


                    }
                }
            }
        }
    }

    /**
     * Reads the saved position and total in milliseconds and truncates both to whole seconds.
     * Example: 600000 of 1800000 ms gives 600 of 1800 s, 1200 s left, 20 min 0 s, so "20 min
     * left". 90 s left is 1 min 30 s, which rounds up to "2 min left". 89 s gives "1 min left",
     * and 25 s gives "25 sec left".
     */
    internal fun setEpisodeResume( item: Episode){
        context?.let {
             val value = getEpisodeResumePrefValue(
                it,
                 item.id
            )
            val resumeDurationMillis = value.currentPosition
            val totalDurationMillis = value.totalDuration
            val resumeDuration = (resumeDurationMillis/1000).toInt() //resume episode time
            val totalDuration = (totalDurationMillis/1000).toInt() // episode duration from which episode is resume
            val durationLeft = totalDuration - resumeDuration // duration left between resume episode and total duration

            // item.duration is treated as seconds; for example 1830 shows "30 minutes".
            val duration = if(item.duration > 0) "${item.duration / 60} minutes" else "0 minutes"
            binding?.episodeDuration?.text = duration
            // Partial progress needs a started position that is not exactly the end and a known
            // total. Otherwise the played-or-play label is shown instead.
            if (resumeDuration > 0 && resumeDuration != totalDuration && totalDuration > 0) {
                var minutes = durationLeft / 60;
                var seconds = durationLeft % 60;
                val resumeDurationText =  if(seconds >= 30){
                    minutes += 1
                    "$minutes min left"
                }else if(minutes == 0 && seconds > 0){
                    "$seconds sec left"
                }else{
                    "$minutes min left"
                }

                // The bar works in whole seconds, matching the values computed above.
                binding?.pbEpisodeResume?.max = totalDuration
                binding?.pbEpisodeResume?.progress = resumeDuration
                binding?.tvEpisodeResumeRemain?.text = resumeDurationText
                binding?.llEpisodeResume?.visibility = View.VISIBLE
            }
            else{
                // no partial progress: show played state or play
                val resumeText = if(value.isPlayed){
                    it.resources.getString(R.string.played)
                }else{
                    it.resources.getString(R.string.play)
                }
                binding?.playEpisodeText?.text =  resumeText
                binding?.llEpisodeResume?.visibility = View.GONE
            }

        }
    }

    /**
     * The share icon is tinted with the theme's primaryTextColor only if settings have already
     * loaded; otherwise it keeps its default tint. Color.parseColor throws
     * IllegalArgumentException on text it cannot parse.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.action_share, menu)
        var shareItem = menu.findItem(R.id.sharePost)
        val drawable = shareItem.icon
        drawable?.let{
            val wrappedDrawable = DrawableCompat.wrap(it)
            viewModel.appSettings.value?.data?.let{
                val activeLabel = it.theme?.primaryTextColor
                activeLabel?.let { it1 -> DrawableCompat.setTint(wrappedDrawable, Color.parseColor(it1)) }
            }
            shareItem.icon = wrappedDrawable
        }
    }

    /**
     * Sharing needs both the episode and its link_url; the share is tracked first and then sent.
     * The share item returns true even when nothing was shared, and false leaves other items to
     * other handlers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
                R.id.sharePost -> {
                    binding?.let {
                        val url = it.episodeFeed?.link_url
                        if (url != null && it.episodeFeed != null) {
                            context?.let { context ->
                                trackShareEpisodeEvent(
                                    context,
                                    it.episodeFeed!!.id,
                                    url,
                                    it.episodeFeed!!.name
                                )
                            }
                            context?.let { context -> shareLink(context, url) }
                        }
                    }
                    true
                }
            else -> false
        }

    }

    fun navController() = findNavController()

    /**
     * The theme is dark when appTheme equals the dark_theme string. The accent colour tints the
     * play and pause controls, the resume bar and the time-left text. Only the dark branch sets a
     * description background.
     */
    private fun setTheme(appSettings: AppSettings) {
        binding?.let{
            it.isDarkTheme = appSettings.theme.appTheme == getString(R.string.dark_theme)
            isDarkTheme = appSettings.theme.appTheme == getString(R.string.dark_theme)
            it.playEpisodeImage.imageTintList = ColorStateList.valueOf(Color.parseColor(appSettings.theme.accentColor))
            it.playEpisodeText.setTextColor(Color.parseColor(appSettings.theme.accentColor))
            it.pauseEpisodeImage.imageTintList = ColorStateList.valueOf(Color.parseColor(appSettings.theme.accentColor))
            it.pauseEpisodeText.setTextColor(Color.parseColor(appSettings.theme.accentColor))

            context?.let { context ->
                it.pbEpisodeResume.progressTintList = ColorStateList.valueOf(Color.parseColor(appSettings.theme.accentColor))
                if(it.isDarkTheme == true){
                    it.sheetDesc.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
                    it.pbEpisodeResume.progressBackgroundTintList = ColorStateList.valueOf(context.getColor(R.color.white))
                    it.imgTranscript.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.transcript_text_dark))
                }else{
                    it.pbEpisodeResume.progressBackgroundTintList = ColorStateList.valueOf(context.getColor(R.color.more_light_gray))
                    it.imgTranscript.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.transcript_text))
                }
                it.tvEpisodeResumeRemain.setTextColor(Color.parseColor(appSettings.theme.accentColor))
            }
        }
    }

    /**
     * With need_playlist_queue set to false, the queue is just the current episode. Otherwise,
     * once an episode is bound, it either rebuilds the queue from the podcast's episodes or, for
     * the latest-episodes path, reloads the latest episodes' metadata into the player.
     */
    internal fun setPodcastPlaybackQueue() {
        if(arguments != null && requireArguments().containsKey("need_playlist_queue") && !requireArguments().getBoolean("need_playlist_queue")){
            viewModel.episodeDetails.value?.data?.let {
                mayBePlayBackQueue.clear()
                mayBePlayBackQueue.add(it)
            }
            return
        }
        try {
            binding?.let {
                val episodeData = it.episodeFeed
                if(episodeData != null){
                    if (podcastId.isNullOrEmpty())
                        podcastId = episodeData.podcast_id
                    if(podcastId != getString(R.string.latest_episode)){
                        // LOADING emissions are skipped. The context is taken on the main thread
                        // before the metadata load starts on a new thread, and the queue keeps
                        // only episodes with a non-empty audio_url. A missing podcast_id is filled
                        // with this podcastId.
                        podcastDetailViewModel.podcastDetails.observe(viewLifecycleOwner) { resource ->
                            if (resource?.status == Status.LOADING) {
                                return@observe
                            }
                            resource?.data?.let { data ->
                                val ctx = requireContext()
                                Thread {
                                    musicPlayerViewModel.loadMediaMetaDataForPodcast(
                                        podcastId ?: "",
                                        ctx, data
                                    )
                                }.start()
                                val episodes = data.episodes
                                mayBePlayBackQueue.clear()
                                for (item in episodes) {
                                    if (item.audio_url.isNotEmpty()) {
                                        if(item.podcast_id == null){
                                            item.podcast_id = podcastId
                                        }
                                        mayBePlayBackQueue.add(item)
                                    }
                                }
                            }
                        }

                        // true when the current queue holds episodes of another podcast
                        val isPlayingEpisode = MusicService.playbackQueue.podcastEpisodes != null && MusicService.playbackQueue.podcastEpisodes!!.isNotEmpty()
                                && MusicService.playbackQueue.podcastEpisodes!![0].podcast_id != podcastId
                        podcastDetailViewModel.load(podcastId ?: "", getString(R.string.episode_counts), isPlayingEpisode)
                    } else MusicService.playbackQueue.latestEpisodes?.let { latest ->
                        // opened from the Latest Episode list: the player's source gets those episodes back
                        musicPlayerViewModel.loadMediaMetaDataForLatestEpisodes(requireContext(), latest.toList())
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure is printed, and mayBePlayBackQueue keeps its previous contents.
            e.printStackTrace()
        }
    }

    /**
     * The section shows only for a transcript with a non-empty preview. Tapping it opens the
     * transcript screen with the transcript's htmlUrl.
     */
    internal fun handleTranscriptView(transcript: Transcript?){
        binding?.let {
            val preview = transcript?.preview

            if(transcript != null && preview != null && preview.isNotEmpty()){
                it.llTranscript.visibility = View.VISIBLE
                it.txtPreview.text = preview
                if(transcript.autoGenerated){
                    it.txtTranscriptAutoGenerated.visibility = View.VISIBLE
                    it.txtTranscriptAutoGenerated.text = getString(R.string.automatically_generated)
                }else{
                    it.txtTranscriptAutoGenerated.visibility = View.GONE
                }
                it.llTranscript.setOnClickListener {
                    navController().navigate(EpisodeDetailFragmentDirections.showTranscriptFragment(transcript.htmlUrl))
                }
            }else{
                it.llTranscript.visibility = View.GONE
            }
        }
    }

    /**
     * The section shows only when the chapter list is non-empty. Tapping a chapter converts its
     * start from seconds to milliseconds (95 becomes 95000) and saves it as the resume position
     * with isPlayed false. If this episode is the current track, the player seeks directly, and
     * then clickPlay runs.
     */
    internal fun handleChaptersView(episode: Episode){
        binding?.let {
            val chapter = episode.chapters
            if(chapter != null && chapter.chapters?.isNotEmpty() == true){
                it.llChapter.visibility = View.VISIBLE
                if(chapter.cAutoGenerated){
                    it.txtChapterAutoGenerated.visibility = View.VISIBLE
                    it.txtChapterAutoGenerated.text = getString(R.string.automatically_generated)
                }else{
                    it.txtChapterAutoGenerated.visibility = View.GONE
                }
                val adapter = ChapterListAdapter(
                    dataBindingComponent,
                    appExecutors,
                    isDarkTheme,
                    { feedItem ->
                        val currentTimeMilli = feedItem.startTime * 1000L
                        val currentDurationMilli = episode.duration * 1000L
                        saveEpisodeResumePrefValue(requireContext(),episodeId,EpisodePreferences(currentTimeMilli,currentDurationMilli,false))
                        val currentTrackId =  getContext()?.getCurrentTrack()?.trackId
                        if(currentTrackId == episodeId){
                            LocalExoPlayer.getInstance().exoPlayer?.seekTo(currentTimeMilli)
                        }
                        clickPlay(episode)
                    }
                )
                // A new adapter replaces the old one on every successful episode emission.
                it.rvChapter.adapter = adapter

                adapter.submitList(chapter.chapters)
            }else{
                it.llChapter.visibility = View.GONE
            }
        }
    }
}
