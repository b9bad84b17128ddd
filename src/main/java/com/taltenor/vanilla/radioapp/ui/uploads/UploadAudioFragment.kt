/*
 * Lets the user record an audio clip, preview it, give it a title and upload it. onViewCreated
 * sets up the activity chrome and the two view models, watches app settings for theme and station
 * id, builds the ExoPlayer and opens RecorderDialogFragment. The dialog hands the recording back
 * through onDataPass, which stores the name and path and wires the play/stop preview toggle. The
 * send menu item checks the input and then calls beginUpload, which requests a token refresh. The
 * upload itself runs later, in notifyFirebaseUpdate, when the id-token key arrives, and then a
 * success dialog navigates back.
 */
package com.taltenor.vanilla.radioapp.ui.uploads

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.Util
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.binding.FragmentDataBindingComponent
import com.taltenor.vanilla.radioapp.common.presentation.LoginHelperFragment
import com.taltenor.vanilla.radioapp.databinding.FragmentUploadAudioBinding
import com.taltenor.vanilla.radioapp.di.Injectable
import com.taltenor.vanilla.radioapp.inappreview.AppReviewPreferenceHelper
import com.taltenor.vanilla.radioapp.notificationprompt.RePromptNotificationPreferenceHelper
import com.taltenor.vanilla.radioapp.record.helpers.uploadAudio
import com.taltenor.vanilla.radioapp.record.presentation.RecorderDialogFragment
import com.taltenor.vanilla.radioapp.utils.Events
import com.taltenor.vanilla.radioapp.utils.InjectorUtils
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.Screen
import com.taltenor.vanilla.radioapp.utils.showErrorDialog
import com.taltenor.vanilla.radioapp.utils.trackPageView
import com.taltenor.vanilla.radioapp.utils.trackUploadAudioEvent
import com.taltenor.vanilla.radioapp.viewmodel.NowPlayingViewModel
import com.taltenor.vanilla.radioapp.viewmodel.UploadsViewModel
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.Status
import java.util.HashMap
import timber.log.Timber

/**
 * Acts as the menu provider for the send action and as the recorder dialog's target, receiving the
 * chosen file through onDataPass.
 */
@Suppress("DEPRECATION")
class UploadAudioFragment : LoginHelperFragment(), Injectable, MenuProvider,
    RecorderDialogFragment.OnRecordedFilePassListener {

    /**
     * Assigned in onViewCreated. onCreateMenu reads it safely because the menu provider only
     * becomes active at RESUMED, which comes after view creation.
     */
    private lateinit var viewModel: UploadsViewModel

    /**
     * Passed to DataBindingUtil.inflate so the layout's binding adapters receive this fragment's
     * component.
     */
    var dataBindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)

    /**
     * Set in onCreateView. Every use goes through ?. or a null check.
     */
    var binding: FragmentUploadAudioBinding? = null

    /**
     * An empty string means no recording has been received yet; the send check, the preview setup
     * and the icon resets all test for "".
     */
    private var mAudioFilePath: String = ""
    private var mAudioFileName: String = ""
    /**
     * Stays "0" until a successful app settings result supplies info.blogId.
     */
    private var stationId: String = "0"
    private var appSettingTheme: AppSettings.Theme? = null

    private lateinit var nowPlayingViewModel: NowPlayingViewModel
    /**
     * Created in generatePlayer for each new view and released and nulled in onDestroyView. Every
     * call goes through ?. so calls made without a player do nothing.
     */
    private var player: ExoPlayer? = null

    // Bottom Sheet Player View
    private var playAudioButtonDialog: ImageView? = null
    private var pauseAudioButtonDialog: ImageView? = null

    /**
     * Rebuilt on every startPlayer call, so each preview plays the current mAudioFilePath.
     */
    private var mediaSource: MediaSource? = null

    private var bandwidthMeter: BandwidthMeter? = null
    private var extractorsFactory: ExtractorsFactory? = null
    private var defaultBandwidthMeter: DefaultBandwidthMeter? = null
    /**
     * Built in generatePlayer. startPlayer dereferences it with !!, so generatePlayer must run
     * before any preview starts.
     */
    private var dataSourceFactory: DataSource.Factory? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        val dataBinding = DataBindingUtil.inflate<FragmentUploadAudioBinding>(
            inflater,
            R.layout.fragment_upload_audio,
            container,
            false,
            dataBindingComponent
        )
        binding = dataBinding

        // Bound to the view lifecycle and limited to RESUMED, so the send item shows only while
        // the fragment is resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

        return dataBinding.root
    }

    /**
     * Hides the keyboard for whichever view in the activity has focus. It does nothing when no
     * view has focus or the fragment is detached.
     */
    private fun setHideSoftKeyboard() {
        this.activity?.let { fragmentActivity ->
            val view: View? = fragmentActivity.currentFocus
            val context = context
            if (context != null && view != null) {
                val methodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                methodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the login helper base is set up with Screen.UPLOAD_AUDIO before any
        // view exists.
        initLoginBaseFragment(Screen.UPLOAD_AUDIO)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assumes the host is MainActivity. It hides the up arrow, the bottom navigation and the
        // radio player bar, and shows the cancel button in their place.
        context?.let { context ->
            activity?.let { activity ->
                (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
                (activity as MainActivity).disableBottomNavigation()
                (activity as MainActivity).disablePlayerBar()
                (activity as MainActivity).showCancelButtonWithUserIcon()

                // Scoped to this fragment and used only to check whether the main radio stream is
                // playing.
                nowPlayingViewModel = ViewModelProvider(
                    this,
                    InjectorUtils.provideNowPlayingViewModel(context)
                ).get(NowPlayingViewModel::class.java)

                ViewModelProvider(this, getViewModelFactory()).get(UploadsViewModel::class.java).also {
                    viewModel = it
                }

                var appSettings = viewModel.appSettings

                // Only a SUCCESS result with data is used. Loading and error results are ignored,
                // so the default theme and stationId "0" stay in place until settings load.
                appSettings.observe(viewLifecycleOwner, Observer {
                    if (it != null) {
                        if (it.status === Status.SUCCESS) {
                            if (it.data != null) {
                                appSettingTheme = it.data.theme
                                setTheme(it.data)
                                stationId = it.data.info.blogId
                            }
                        }
                    }
                })

                // Shows the signed-in user's email in the activity's custom title. Nothing changes
                // when there is no user or no email.
                val user = OneTimeRunUtil.getInstance().currentUser

                user?.let {
                    user.email?.let {email ->
                        activity.findViewById<TextView>(R.id.customTitle).text = email
                    }
                }

                // Pauses the preview and reopens the recorder so the user can replace the current
                // clip.
                binding?.btnUpload?.setOnClickListener {
                    setHideSoftKeyboard()
                    stopPlayer()
                    recordAudioDialog()
                }

                // Stops the preview before leaving so audio does not keep playing after navigating
                // up.
                activity.findViewById<TextView>(R.id.cancelPage).setOnClickListener {
                    setHideSoftKeyboard()
                    player?.stop()
                    navController().navigateUp()
                }

                generatePlayer()

                // For pausing the recording player while the audio is playing
                if ( nowPlayingViewModel.isPlaying().value == true ) {
                    stopPlayer()
                }

                // Opens the recorder as soon as the view is created, which means every visit
                // starts with recording.
                recordAudioDialog()
            }
        }
    }

    private fun recordAudioDialog()
    {
        val dialog = RecorderDialogFragment.newInstance(true)
        // The deprecated target-fragment link is how the dialog finds this fragment to call
        // onDataPass.
        dialog.setTargetFragment(this, 0)
        dialog.show(parentFragmentManager, "RecorderDialogFragment")
    }

    private fun generatePlayer() {
        bandwidthMeter = DefaultBandwidthMeter.Builder(requireContext()).build()
        extractorsFactory = DefaultExtractorsFactory()

        val trackSelector: DefaultTrackSelector = DefaultTrackSelector(requireContext())
        // setMaxVideoSizeSd limits only video tracks; audio track selection is unaffected.
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd())

        defaultBandwidthMeter = DefaultBandwidthMeter.Builder(requireContext()).build()

        dataSourceFactory = DefaultDataSource.Factory(requireContext())

        Util.getUserAgent(requireContext(), "mediaPlayerSample")

        player = ExoPlayer.Builder(requireContext())
            .setTrackSelector(trackSelector)
            .build()


        // When the main radio is playing, this clears playWhenReady, so a later prepare will not
        // start the preview by itself until startPlayer sets it again.
        if ( nowPlayingViewModel.isPlaying().value == true ) {
            stopPlayer()
        }

        // Adds one listener per created player; a new view gets a new player and its own listener.
        callAddListenerForPlayer()
    }

    @Suppress("DEPRECATION")
    private fun callAddListenerForPlayer() {
        player?.addListener(object : Player.Listener {
            override fun onRepeatModeChanged(repeatMode: Int) {}

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

            override fun onPlayerError(error: PlaybackException) {
                Timber.d("player onPlayerError")
            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {}

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

            // When playback ends, the preview icon goes back to play. That matters because
            // loadMainPlayerBox decides between start and stop by which icon is showing.
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    Player.STATE_ENDED -> {
                        if (binding != null && mAudioFilePath != "") binding?.selectedAudioView?.setImageResource(R.mipmap.play_circle_fill)
                        // Show play button in bottom sheet player
                        playAudioButtonDialog?.visibility = View.VISIBLE

                        // Hide pause button in bottom sheet player
                        pauseAudioButtonDialog?.visibility = View.GONE
                    }
                }
            }
        })
    }

    // Start the exoplayer with the given audio path
    private fun startPlayer(audioHtmlUrl: String) {
        (activity as MainActivity).callPlayerStop()
        // Set before prepare, so playback starts by itself once the media is ready.
        player?.playWhenReady = true

        Timber.d("Playing Audio Path $audioHtmlUrl")
        val media = audioHtmlUrl

        // A plain file path gives a Uri with no scheme, and DefaultDataSource reads that as a
        // local file. ProgressiveMediaSource plays it as a single non-adaptive stream.
        mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory!!).createMediaSource(MediaItem.fromUri(media))

        // Replaces any earlier source, so each start plays from the beginning.
        player?.setMediaSource(mediaSource!!)
        player?.prepare()
    }

    /**
     * Pauses without releasing the player. The icon is reset only when a recording exists, because
     * the preview box is only set up in that case.
     */
    private fun stopPlayer()
    {
        player?.playWhenReady = false
        if (mAudioFilePath != "") binding?.selectedAudioView?.setImageResource(R.mipmap.play_circle_fill)
    }

    /**
     * Called from onDataPass. It shows the play icon, attaches the toggle and hides the upload
     * progress for the new recording.
     */
    private fun loadMainPlayerBox(){
        if (binding != null) {
            // The local copy lets Kotlin smart-cast the mutable binding property to non-null
            // inside the click listener.
            val binding = binding
            if ((binding != null) && mAudioFilePath != "") {
                binding.selectedAudioView.setImageResource(R.mipmap.play_circle_fill)
                binding.selectedAudioView.setOnClickListener {

                    try {
                        // The toggle tells its state apart by comparing the shown drawable's
                        // constantState with a freshly loaded play icon. For example, after
                        // STATE_ENDED resets the icon to play, the next tap starts playback and
                        // swaps in the stop icon, while a tap during playback pauses it.
                        val constantState = binding.selectedAudioView.drawable.constantState
                        val drawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.mipmap.play_circle_fill)

                        if (constantState == drawable!!.constantState) {
                            startPlayer(mAudioFilePath)
                            binding.selectedAudioView.contentDescription = getString(R.string.label_play)
                            binding.selectedAudioView.setImageResource(R.mipmap.stop_circle_fill)
                        } else {
                            stopPlayer()
                            binding.selectedAudioView.contentDescription = getString(R.string.label_stop)
                            binding.selectedAudioView.setImageResource(R.mipmap.play_circle_fill)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                binding.uploadProgress.visibility = View.GONE
            }
        }
    }

    /**
     * Does nothing if the fragment is detached. The upload waits until notifyFirebaseUpdate
     * receives the id-token key after refreshIdToken.
     */
    private fun beginUpload() {
        context?.let {
            trackUploadAudioEvent(it)

            setCallbackFeature(getString(R.string.upload_audio))
            refreshIdToken()
        }
    }

    private fun showSuccessDialog(msg: String, context: Context) {
        // The dialog cannot be cancelled, so the OK button is the only way out. OK records the
        // event and leaves the screen.
        val alert = AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert)
        alert.setCancelable(false)
                .setTitle(msg)
                .setNeutralButton(android.R.string.ok) { _, _ ->
                    incrementEventCount()
                    navController().navigateUp()
                }
                .show()
    }

    /**
     * Increments both the in-app review counter and the notification re-prompt counter for
     * Events.UPLOAD_AUDIO.
     */
    private fun incrementEventCount(){
        context?.let {
            AppReviewPreferenceHelper
                    .incrementCount(it, Events.UPLOAD_AUDIO)

            RePromptNotificationPreferenceHelper
                .incrementCount(it, Events.UPLOAD_AUDIO)
        }
    }

    /**
     * Colours the send title with the theme's primaryTextColor from the latest settings value. If
     * settings have not loaded yet, the default title colour stays.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.action_upload, menu)

        val uploadMenuItem: MenuItem = menu.findItem(R.id.sendUpload)

        val result = viewModel.appSettings.value
        result?.data?.theme?.let {
            it.primaryTextColor?.let {primaryColor ->
                // add color to the menu item text
                val uploadMenuItemText = SpannableString(uploadMenuItem.title)
                // The span covers the whole title from 0 to its length, with no span flags.
                uploadMenuItemText.setSpan(ForegroundColorSpan(Color.parseColor(primaryColor)), 0, uploadMenuItemText.length, 0)
                uploadMenuItem.title = uploadMenuItemText
            }
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // The checks run in order: missing recording first, then a blank title, where trim makes a
        // title of only spaces such as "  " fail. Only when both pass is the item disabled, which
        // stops a second tap from starting another upload.
        return when (menuItem.itemId) {
            R.id.sendUpload -> {
                setHideSoftKeyboard()
                player?.stop()

                context?.let {
                    if (mAudioFileName == "" || mAudioFilePath == "") {
                        val errorTextViewText = getString(R.string.upload_empty_audio_error)
                        showErrorDialog(errorTextViewText, it)
                    } else if (binding?.imageTitle?.text.toString().isEmpty() || binding?.imageTitle?.text.toString().trim().isEmpty()) {
                        val errorTextViewText = getString(R.string.upload_empty_audio_title_error)
                        showErrorDialog(errorTextViewText, it)
                    } else {
                        menuItem.isEnabled = false
                        beginUpload()
                    }
                }

                // The send item always reports the event as handled, including when validation
                // shows an error.
                return true
            }
            else -> false
        }
    }

    /**
     * Dark mode turns on only when appTheme equals the dark_theme string resource, and accentColor
     * colours the upload button text.
     */
    private fun setTheme(appSettings: AppSettings) {
        val darkTheme = resources.getString(R.string.dark_theme)
        binding?.isDarkTheme = appSettings.theme.appTheme == darkTheme
        binding?.btnUpload?.setTextColor(Color.parseColor(appSettings.theme.accentColor))
    }

    fun navController(): NavController = findNavController()

    override fun onResume() {
        super.onResume()

        activity?.let {
            trackPageView(it, Screen.UPLOAD_IMAGE)
        }

        // The layout resizes around the keyboard while this screen is showing; onStop restores the
        // saved mode.
        @Suppress("DEPRECATION")
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each new view builds its own player in generatePlayer
        player?.release()
        // Clearing the reference makes later player?. calls harmless until the next view creates a
        // new player.
        player = null
    }

    override fun onStop() {
        super.onStop()

        // Set original soft input mode so the layout does not resize
        val softInputOriginalMode = OneTimeRunUtil.getInstance().softInputOriginalMode
        // The window is changed only when an original soft input mode was stored earlier.
        if (softInputOriginalMode != null) {
            @Suppress("DEPRECATION")
            activity?.window?.setSoftInputMode(softInputOriginalMode)
        }
    }

    /* Called when there is an update in Firebase */
    override fun notifyFirebaseUpdate(fbUpdateKey: String, fbUpdateSubKey: String) {

        // Only the id-token key starts the upload; any other key is ignored.
        if (fbUpdateKey == resources.getString(R.string.key_fb_idToken)) {

            var audioTitle = binding?.imageTitle?.text.toString()
            // Falls back to "Audio" when the title text is empty.
            if (audioTitle == "") audioTitle = "Audio"

            // The recording is passed as a map with "name" and "path" keys, together with the
            // title and fbAccessToken, to the activity's uploadAudio extension.
            val image = HashMap<String, String>()
            image.put("name", mAudioFileName)
            image.put("path", mAudioFilePath)

            activity?.let {
                it.uploadAudio(audioTitle, image, fbAccessToken)
            }

            // The success dialog is shown as soon as uploadAudio returns; there is no status check
            // in between.
            val message: String = resources.getString(R.string.audio_sent_successfully)
            showSuccessDialog(message, requireActivity())
        }
    }

    /**
     * Each new recording replaces the stored name and path, and the preview box is rebuilt for it.
     */
    override fun onDataPass(fileName: String, filePath: String) {
        mAudioFileName = fileName
        mAudioFilePath = filePath

        loadMainPlayerBox()
    }
}
