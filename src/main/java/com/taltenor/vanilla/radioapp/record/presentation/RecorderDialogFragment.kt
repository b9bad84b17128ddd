/*
 * Runs a full-height bottom sheet where the user records an audio clip through RecorderService,
 * replays it, and then either sends it for upload or hands it to the target fragment; a gallery
 * link can pick an existing audio file instead. onViewCreated wires the views, registers on the
 * default EventBus, sends the service an info request and resets the UI. After that, recording
 * status, duration, amplitude and saved-file events from the bus drive the screen, and a saved
 * path becomes a MediaPlayer for replay. The current file lives in mAudioFilePath and
 * mAudioFileName, and recordStatus and hasRecordingStarted decide what the sheet and the toggle
 * do. The send path fills mAudioFinal and refreshes the id token, and the token update then
 * triggers the upload.
 */
package com.taltenor.vanilla.radioapp.record.presentation

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.binding.FragmentDataBindingComponent
import com.taltenor.vanilla.radioapp.common.presentation.LoginHelperBottomSheetDialogFragment
import com.taltenor.vanilla.radioapp.databinding.FragmentRecorderBinding
import com.taltenor.vanilla.radioapp.di.Injectable
import com.taltenor.vanilla.radioapp.record.helpers.showAudioPermissionDialog
import com.taltenor.vanilla.radioapp.record.helpers.uploadAudio
import com.taltenor.vanilla.radioapp.record.models.Events
import com.taltenor.vanilla.radioapp.record.services.RecorderService
import com.taltenor.vanilla.radioapp.utils.AlertDialogInterface
import com.taltenor.vanilla.radioapp.utils.InjectorUtils
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.PermissionResult
import com.taltenor.vanilla.radioapp.utils.PermissionsManager
import com.taltenor.vanilla.radioapp.utils.Screen
import com.taltenor.vanilla.radioapp.utils.formatTimeRecord
import com.taltenor.vanilla.radioapp.utils.getPath
import com.taltenor.vanilla.radioapp.utils.showPermissionSettingsDialogRecord
import com.taltenor.vanilla.radioapp.utils.spannableText
import com.taltenor.vanilla.radioapp.utils.trackPageView
import com.taltenor.vanilla.radioapp.utils.trackUploadAudioEvent
import com.taltenor.vanilla.radioapp.viewmodel.MusicPlayerViewModel
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.kbeanie.multipicker.api.AudioPicker
import com.kbeanie.multipicker.api.callbacks.AudioPickerCallback
import com.kbeanie.multipicker.api.entity.ChosenAudio

import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.Timer

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.fossify.commons.extensions.beGone
import org.fossify.commons.extensions.getFormattedDuration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class RecorderDialogFragment : LoginHelperBottomSheetDialogFragment(), AudioPickerCallback,
    Injectable {

    /**
     * Receiver for a finished file's name and full path; handleMoreButtonClick calls it just
     * before the sheet dismisses, for both recorded and picked files.
     */
    interface OnRecordedFilePassListener {
        fun onDataPass(fileName: String, filePath: String)
    }

    @Inject
    lateinit var appExecutors: AppExecutors
    /**
     * Created in setupFragment only when a context is present; startRecording uses it, so calling
     * startRecording before setupFragment would throw UninitializedPropertyAccessException.
     */
    private lateinit var musicPlayerViewModel: MusicPlayerViewModel
    /**
     * Taken from targetFragment in onAttach and cleared in onDetach; it stays null when there is
     * no target or the target doesn't implement the interface, and then passDataToFragment does
     * nothing.
     */
    private var dataPassListener: OnRecordedFilePassListener? = null
    /**
     * Built only when a RecordingSaved event arrives with an existing file; while it is null, play
     * and pause calls do nothing.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Only ever cancelled in this class; a cancelled java.util.Timer rejects any task scheduled on
     * it later.
     */
    private val pauseBlinkTimer = Timer()
    private val dataBindingComponent: DataBindingComponent =
        FragmentDataBindingComponent(this)
    private var bus: EventBus? = null
    private var appSettings: AppSettings? = null
    /**
     * Owns every permission-request coroutine; onDestroy cancels it.
     */
    private val parentJob = Job()
    private val coroutineScope = CoroutineScope(parentJob + Dispatchers.Default)
    /**
     * Keeps repeated slide and state callbacks from stacking discard dialogs; both dialog buttons
     * reset it.
     */
    private var discardDialogShowing: Boolean = false
    private var showUploadFromGalleryButton: Boolean = false
    private var audioPicker: AudioPicker? = null
    private var fromUploadAudioWidget: Boolean = false
    /**
     * An empty string means no current file; the sheet callbacks and deleteAudioFile test for
     * exactly that.
     */
    private var mAudioFilePath = ""
    private var mAudioFileName = ""
    /**
     * Holds the "name" and "path" entries that submit fills and managerUploadAudio passes to
     * uploadAudio.
     */
    private var mAudioFinal = HashMap<String, String>()
    internal lateinit var binding: FragmentRecorderBinding
    /**
     * Main-thread handler that runs the playback waveform task; removeCallbacksAndMessages(null)
     * on it stops that task everywhere it is called.
     */
    internal val handler = Handler(Looper.getMainLooper())
    // Recorder status reported by RecorderService; 0 means recording
    private var recordStatus = 3
    /**
     * True only while status events report 0, or after the record-limit event; it decides whether
     * the toggle starts or stops, and whether amplitudes are drawn.
     */
    private var hasRecordingStarted = false

    companion object {
        private const val SHOW_UPLOAD_FROM_GALLERY_BUTTON = "show_upload_gallery_button"
        private const val REQUEST_CODE_RECORD_AUDIO_PERMISSION = 4
        private const val REQUEST_CODE_STORAGE_PERMISSION = 3
        /**
         * Companion-level, so it is shared by all instances; managerUploadAudio overwrites it just
         * before each upload.
         */
        private var TITLE = ""

        /**
         * Stores the flag in arguments so it survives fragment recreation; it controls the gallery
         * link's visibility and whether the action button reads "next" or "send".
         */
        fun newInstance(
            showButton: Boolean
        ) = RecorderDialogFragment().apply {
            arguments = Bundle().apply {
                putBoolean(SHOW_UPLOAD_FROM_GALLERY_BUTTON, showButton)
            }
        }
    }


    /**
     * The safe cast yields null rather than throwing when the target doesn't implement the
     * listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            dataPassListener = targetFragment as? OnRecordedFilePassListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnDataPassListener")
        }
    }

    private fun passDataToFragment(data: String, filePath: String) {
        dataPassListener?.onDataPass(data, filePath)
    }

    override fun onDetach() {
        super.onDetach()
        dataPassListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate so the style applies when the dialog is created.
        setStyle(STYLE_NORMAL, R.style.AudioRecordScreenDialogStyle)
        initLoginBaseDialogFragment(Screen.RECORD_AUDIO)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentRecorderBinding>(
            inflater,
            R.layout.fragment_recorder,
            container,
            false,
            dataBindingComponent
        )
        this.binding = binding
        return binding.root
    }

    /**
     * Order matters: setupFragment reads the arguments before setTheme and getActionButton use
     * them, and it registers on the bus before the service is asked for its info; loadInitialState
     * then puts the controls into their pre-recording state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFragment()
        setupListeners()
        setPrivacyPolicy()
        startRecorderService()
        loadInitialState()
    }

    /**
     * Unlike startRecording, this intent carries the GET_RECORDER_INFO action together with the
     * configured record limit.
     */
    private fun startRecorderService() {
        val intent = Intent(requireContext(), RecorderService::class.java)
        intent.action = "audio.action.GET_RECORDER_INFO"
        val uploads = OneTimeRunUtil.getInstance().appSettings?.uploads
        intent.putExtra("MAX_RECORD_LIMIT", uploads?.recordLimit)
        // Any exception from startService is swallowed, so the sheet still opens when the service
        // cannot be started.
        try {
            requireContext().startService(intent)
        } catch (ex: Exception) {
        }
    }

    /**
     * Everything except bus registration is skipped when the fragment has no context.
     */
    private fun setupFragment() {
        context?.let { context ->
            setupArguments()
            setupViewVisibility()
            appSettings = OneTimeRunUtil.getInstance().appSettings
            appSettings?.let {
                setTheme(it)
            }
            musicPlayerViewModel = ViewModelProvider(
                this,
                InjectorUtils.provideMusicPlayerViewModel(context)
            ).get(MusicPlayerViewModel::class.java)

            OneTimeRunUtil.getInstance().appSettings?.let { appSettings ->
                loadSignUp(appSettings.features?.ugc, binding.llMain)
                // A missing limit becomes 0; the first value of the pair is the visible label and
                // the second is the spoken content description.
                formatTimeRecord(appSettings.uploads?.recordLimit ?: 0).let {
                    binding.tvRecording.text =
                        getString(R.string.recording_limit, it.first)
                    binding.tvRecording.contentDescription =
                        getString(R.string.recording_limit, it.second)
                }
            }
        }
        bus = EventBus.getDefault()
        bus?.register(this)
    }

    /**
     * Must run before setupViewVisibility and getActionButton, which both read
     * showUploadFromGalleryButton.
     */
    private fun setupArguments() {
        arguments?.run {
            showUploadFromGalleryButton = getBoolean(SHOW_UPLOAD_FROM_GALLERY_BUTTON)
        }
    }

    private fun setupViewVisibility() {
        binding.uploadFromGallery.visibility =
            if (showUploadFromGalleryButton) View.VISIBLE else View.GONE
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its sheet view exist by onStart, which they do not in onCreateView.
        expandDialogToFullHeight()
    }

    /**
     * Turns user dragging of the sheet on or off; it does nothing when the dialog or the sheet
     * view is absent.
     */
    private fun enableDragDown(isDragDown: Boolean) {
        dialog?.let { dialog ->
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.isDraggable = isDragDown
            }
        }
    }

    /**
     * Sizes the sheet to the full screen height in pixels and skips the collapsed state, so the
     * sheet is either fully open or dismissed.
     */
    private fun expandDialogToFullHeight() {
        dialog?.let { dialog ->
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
                behavior.isDraggable = true
                val displayMetrics = resources.displayMetrics
                val height = displayMetrics.heightPixels
                sheet.layoutParams.height = height
                sheet.requestLayout()
                // While recording (status 0), the callback forces the sheet back open; otherwise,
                // once a file exists, any drag snaps it back and asks whether to discard. With no
                // file, the sheet can be dragged away freely.
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (recordStatus == 0) {
                            // Setting the state here triggers the callback again; in this branch
                            // that just asks for expansion again.
                            if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        } else {
                            if (mAudioFilePath != "") {
                                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                                // This can run on every state change, and discardDialogShowing
                                // keeps it to one dialog.
                                recordDiscardDialog()
                            }
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        if (recordStatus == 0) {
                            // For example, a slide offset of 0.5 during recording is below 0.99,
                            // so the sheet snaps back to expanded.
                            if (slideOffset < 0.99)
                                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        } else {
                            if (mAudioFilePath != "") {
                                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                                recordDiscardDialog()
                            }
                        }

                    }
                })
            }
        }
    }

    /**
     * The link is only attached when settings provide a privacy policy URL; tapping it opens that
     * URL with whatever app handles ACTION_VIEW.
     */
    private fun setPrivacyPolicy() {
        val policyDesc = getString(
            R.string.privacy_policy_desc,
            getString(R.string.app_name)
        )
        OneTimeRunUtil.getInstance().appSettings?.contentTemplateUrls?.privacyPolicyUrl?.let { url ->
            val spanClickListener = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
            binding.recordPrivacyPolicyText.spannableText(
                policyDesc,
                getString(R.string.privacy_policy_text),
                appSettings?.theme?.accentColor.toString(),
                spanClickListener
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cleanUpResources()
    }

    /**
     * Removing the handler callbacks first stops the waveform task from touching the binding after
     * the view is gone; stopping the service here means leaving the sheet always ends any
     * recording.
     */
    private fun cleanUpResources() {
        handler.removeCallbacksAndMessages(null)
        bus?.unregister(this)
        pauseBlinkTimer.cancel()
        mediaPlayer?.apply {
            release()
        }
        mediaPlayer = null
        stopRecording()
    }

    private fun setupListeners() {
        binding.tvAction.setOnClickListener { handleActionButtonClick() }
        binding.backToRecord.setOnClickListener { backToRecord() }
        binding.toggleRecordingButton.setOnClickListener { handleToggleRecordingClick() }
        binding.togglePauseButton.setOnClickListener { handleRecordingStatus() }
    }

    /**
     * A granted permission from the request path does not start recording, because that branch of
     * handleAudioRecordResult is empty, so the user taps again.
     */
    private fun handleToggleRecordingClick() {
        if (!hasRecordingStarted) {
            if (PermissionsManager.isPermissionsGranted(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                startRecording()
            } else {
                requestAudioRecordPermission()
            }
        } else {
            stopRecording()
        }
    }

    /**
     * The service is stopped before the button text is compared; the text is the label
     * getActionButton set, so "send" leads to an upload and anything else hands the file on.
     */
    private fun handleActionButtonClick() {
        stopRecording()
        if (binding.tvAction.text == getString(R.string.send)) {
            submit()
        } else {
            handleMoreButtonClick()
        }
    }

    /**
     * Sends the current name and path to the target fragment and closes the sheet; the file is
     * kept.
     */
    private fun handleMoreButtonClick() {
        passDataToFragment(mAudioFileName, mAudioFilePath)
        dismiss()
    }

    /**
     * Pauses while playing; otherwise it tries to play, which does nothing while mediaPlayer is
     * null.
     */
    private fun handleRecordingStatus() {
        when {
            mediaPlayer?.isPlaying == true -> pausePlayback()
            mediaPlayer?.isPlaying == false -> startPlayback()
            else -> startPlayback()
        }
    }

    private fun pausePlayback() {
        mediaPlayer?.let {
            // Updating the UI first also removes the waveform task, so it stops reading player
            // positions.
            updatePausePlaybackState()
            it.pause()
        }
    }

    private fun updatePausePlaybackState() {
        handler.removeCallbacksAndMessages(null)
        binding.recorderVisualizer.visibility = View.GONE
        updatePlayButtonIcon(false)
    }

    /**
     * Always restarts from position 0, so the button acts as play and stop rather than resume.
     */
    private fun startPlayback() {
        mediaPlayer?.let {
            binding.recorderVisualizer.visibility = View.VISIBLE
            setupVisualizer()
            updatePlayButtonIcon(true)
            it.seekTo(0)
            it.start()
            binding.recorderVisualizer.recreate()
        }
    }

    /**
     * Steps through RecorderService.amplitudeList in proportion to playback progress, reposting
     * itself every 100 ms until the handler's callbacks are removed.
     */
    private fun setupVisualizer() {
        mediaPlayer?.let { player ->
            val amplitudeList = RecorderService.amplitudeList
            // Feeds the recorded amplitudes to the visualizer in step with playback
            val updateWaveformTask = object : Runnable {
                override fun run() {
                    if (player.isPlaying && amplitudeList.isNotEmpty() && player.duration > 0) {
                        // Long arithmetic keeps the product from overflowing Int; for example,
                        // position 1500 ms, duration 3000 ms and 60 amplitudes give index 30, and
                        // at the end 3000*60/3000 = 60 is clamped to 59.
                        val index = (player.currentPosition.toLong() * amplitudeList.size / player.duration)
                            .toInt().coerceIn(0, amplitudeList.size - 1)
                        binding.recorderVisualizer.update(amplitudeList[index])
                    }
                    // Reposts even when nothing was drawn, so the task keeps running until pause,
                    // completion, reset or cleanup removes it.
                    handler.postDelayed(this, 100)
                }
            }
            handler.post(updateWaveformTask)
        }
    }

    /**
     * Called for status 1: it swaps the record button and live visualizer for the playback
     * controls.
     */
    private fun updateStatusToRunning() {
        binding.recordCompletedControls.visibility = View.VISIBLE
        binding.toggleRecordingButton.visibility = View.GONE
        binding.recorderVisualizer.visibility = View.GONE
    }

    /**
     * true means playback is running, so the button shows the stop icon; false restores the play
     * icon.
     */
    private fun updatePlayButtonIcon(state: Boolean) {
        val drawable = if (state) {
            binding.togglePauseButton.contentDescription =
                getString(R.string.stop_recording)
            ContextCompat.getDrawable(requireContext(), R.drawable.record_play_stop)
        } else {
            binding.togglePauseButton.contentDescription =
                getString(R.string.play_recording)
            ContextCompat.getDrawable(requireContext(), R.drawable.record_play)
        }
        binding.togglePauseButton.setImageDrawable(drawable)
    }

    /**
     * Delete failures are only logged; the name and path are cleared either way, so the UI forgets
     * the file even if it stays on disk.
     */
    private fun deleteAudioFile() {
        if (mAudioFilePath != "") {
            try {
                val fdelete = File(mAudioFilePath)
                if (fdelete?.delete() == true) {
                    Timber.d("AUDIO FILE DELETED")
                } else {
                    Timber.d("AUDIO FILE IS NOT DELETED")
                }
            } catch (ex: Exception) {
                Timber.d("Not able to delete audio file$ex")
            }
            clearAudioFileData()
        }
    }

    private fun clearAudioFileData() {
        mAudioFileName = ""
        mAudioFilePath = ""
    }

    /**
     * Used at startup and by backToRecord; it releases any player and clears hasRecordingStarted
     * so the next toggle tap starts a new recording.
     */
    private fun loadInitialState() {
        handler.removeCallbacksAndMessages(null)
        binding.recorderVisualizer.recreate()
        pauseBlinkTimer.cancel()
        mediaPlayer?.apply {
            release()
        }
        mediaPlayer = null
        binding.recordCompletedControls.visibility = View.GONE
        binding.recordingDuration.text = 0.getFormattedDuration()
        binding.recordingDuration.contentDescription = getString(R.string._0_minutes_0_seconds)
        binding.toggleRecordingButton.visibility = View.VISIBLE
        binding.recorderVisualizer.visibility = View.VISIBLE
        context?.let {
            binding.toggleRecordingButton.setImageDrawable(
                ContextCompat.getDrawable(
                    it,
                    R.drawable.record_circle
                )
            )
            binding.toggleRecordingButton.contentDescription = it.getString(R.string.start_recording)
        }
        hasRecordingStarted = false
    }

    /**
     * Shows the red dot beside the duration only for status 0 and removes it for every other
     * status.
     */
    private fun recordingState(state: Int) {
        val redDot =
            if (state == 0) ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_dot
            ) else null

        binding.recordingDuration.setCompoundDrawablesWithIntrinsicBounds(
            redDot,
            null,
            null,
            null
        )
    }

    /**
     * Shows the final duration held by RecorderService together with the playback controls.
     */
    private fun recordingCompletedState() {
        binding.recordingDuration.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
        updateRecordingDuration(RecorderService.duration)
        binding.toggleRecordingButton.beGone()
        binding.recordCompletedControls.visibility = View.VISIBLE
    }

    /**
     * Discards the current take: it stops the service, deletes the file and returns to the
     * pre-recording screen.
     */
    fun backToRecord() {
        stopRecording()
        deleteAudioFile()
        loadInitialState()
    }

    /**
     * Builds the spoken description from the formatted minutes:seconds text; for example "01:05"
     * gives minutes_seconds with 1 and 5, "02:00" gives minutes_only with 2, and "00:07" gives
     * seconds_only with 7.
     */
    private fun updateRecordingDuration(duration: Int) {
        binding.recordingDuration.text = duration.getFormattedDuration()
        val minutes = duration.getFormattedDuration().split(":")[0].toIntOrNull() ?: 0
        val seconds = duration.getFormattedDuration().split(":")[1].toIntOrNull() ?: 0

        val contentDescription = when {
            minutes > 0 && seconds > 0 -> getString(
                R.string.minutes_seconds,
                minutes,
                seconds
            )

            minutes > 0 -> getString(R.string.minutes_only, minutes)
            else -> getString(R.string.seconds_only, seconds)
        }
        binding.recordingDuration.contentDescription = contentDescription
    }

    /**
     * Has a side effect: it sets hasRecordingStarted. Status 2 shows the stop icon but leaves the
     * flag false, so the next toggle tap would start rather than stop.
     */
    private fun getToggleButtonIcon(state: Int): Drawable? {
        val iconRes =
            when (state) {
                0, 2 -> R.drawable.record_stop
                else -> R.drawable.record_circle
            }
        hasRecordingStarted = state == 0
        return ResourcesCompat.getDrawable(resources, iconRes, null)
    }

    /**
     * mutate() gives this button its own drawable copy, so tinting it does not recolor other users
     * of the same resource.
     */
    private fun getActionButton() {
        context?.let { context ->
            val mDrawable = if (showUploadFromGalleryButton) {
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_next
                )?.mutate()
            } else {
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_send_audio
                )?.mutate()

            }
            mDrawable?.let {
                appSettings?.theme?.accentColor?.let { accentColor ->
                    DrawableCompat.setTint(it, Color.parseColor(accentColor))
                }
                binding.tvAction.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    it,
                    null
                )
            }

            // This label is the text handleActionButtonClick compares against the send string.
            binding.tvAction.text = if (!showUploadFromGalleryButton) {
                binding.tvAction.contentDescription = context.getString(R.string.send_audio)
                getString(R.string.send)
            } else {
                binding.tvAction.contentDescription = context.getString(R.string.next)
                getString(R.string.next)
            }
        }

    }

    private fun startRecording() {
        // Stops the app's music player so it does not play over the recording.
        musicPlayerViewModel.stopPlayer()
        val intent = Intent(requireContext(), RecorderService::class.java)

        OneTimeRunUtil.getInstance().appSettings?.uploads?.recordLimit.let {
            intent.putExtra("MAX_RECORD_LIMIT", it)
        }
        requireContext().startService(intent)
        binding.recorderVisualizer.recreate()
    }

    /**
     * Called from many paths, including cleanup and the action button; a stopService call when the
     * service is not running does nothing.
     */
    private fun stopRecording() {
        binding.togglePauseButton.contentDescription = getString(R.string.play_recording)
        val intent = Intent(requireContext(), RecorderService::class.java)
        requireContext().stopService(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gotDurationEvent(e: Events.RecordingDuration) {
        updateRecordingDuration(e.duration)
    }

    /**
     * For example, status 0 shows the stop icon, sets hasRecordingStarted and shows the red dot;
     * status 1 shows the playback controls without changing the icon; other values show the record
     * circle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gotStatusEvent(e: Events.RecordingStatus) {
        recordStatus = e.status
        if (e.status != 1) {
            binding.toggleRecordingButton.setImageDrawable(getToggleButtonIcon(e.status))
        } else {
            updateStatusToRunning()
        }
        recordingState(e.status)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gotAmplitudeEvent(e: Events.RecordingAmplitude) {
        // Amplitudes that arrive when no recording is running are ignored.
        if (hasRecordingStarted) {
            Timber.d("event.amplitude8 ${e.amplitude}")
            binding.recorderVisualizer.update(e.amplitude)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordingSaved(e: Events.RecordingSaved) {
        Timber.e("onRecordingSaved path->" + e.path)
        // A null path keeps the previous file data, and the player is then built from whatever
        // path is stored.
        e.path?.let {
            extractFileNameAndPath(it)
        }
        // Returns null when the path is empty or the file is missing, which leaves playback
        // disabled.
        mediaPlayer = setupMediaPlayer(mAudioFilePath)
    }

    /**
     * For example, "/a/b/clip.m4a" gives the name "clip.m4a"; a path without a slash is used whole
     * as the name.
     */
    private fun extractFileNameAndPath(fullFilePath: String) {
        mAudioFileName = fullFilePath.substringAfterLast("/")
        mAudioFilePath = fullFilePath
        Timber.e("File Name: $mAudioFileName")
        Timber.e("File Path: $mAudioFilePath")
    }

    override fun onResume() {
        super.onResume()
        activity?.let { trackPageView(it, Screen.RECORD_AUDIO) }
        (activity as MainActivity).loginHelperBottomSheetDialogFragment = this
    }

    override fun notifyFirebaseUpdate(fbUpdateKey: String, fbUpdateSubKey: String) {
        // Only the id-token key triggers the upload; every other update key is ignored.
        if (fbUpdateKey == resources.getString(R.string.key_fb_idToken)) {
            managerUploadAudio()
        }
    }

    private fun managerUploadAudio() {
        // When the activity reports the on-air value, the title includes the show name; otherwise
        // it is the clip string cut before " -", so a template such as "X - %1$s" becomes "X".
        TITLE = if ((activity as MainActivity).onAirShowText() == getString(R.string.on_air_val))
            getString(R.string.audio_clip,
                (activity as MainActivity).onAirShowName())
        else
            getString(R.string.audio_clip).substringBefore(" -")
        activity?.let {
            it.uploadAudio(TITLE, mAudioFinal, getFbAccessToken(), true)
        }
        Toast.makeText(
            context, getString(R.string.audio_sent_successfully),
            Toast.LENGTH_LONG
        ).show()
        // The toast and dismiss follow right after uploadAudio is called.
        dismiss()
    }

    internal fun requestAudioRecordPermission() {
        // The coroutine is a child of parentJob, and the request and its result handling both run
        // on the main thread.
        coroutineScope.launch {
            withContext(Dispatchers.Main) {
                handleAudioRecordResult(
                    PermissionsManager.requestPermissions(
                        this@RecorderDialogFragment,
                        REQUEST_CODE_RECORD_AUDIO_PERMISSION,
                        Manifest.permission.RECORD_AUDIO
                    )
                )
            }
        }
    }

    internal fun handleAudioRecordResult(permissionResult: PermissionResult) {
        when (permissionResult) {
            is PermissionResult.PermissionGranted -> {

            }

            is PermissionResult.ShowRational -> {
                // Confirming the rationale dialog requests the permission again; cancelling it
                // does nothing.
                val flag = true
                (activity as MainActivity?)?.showAudioPermissionDialog(
                    object : AlertDialogInterface {
                        override fun onSuccess() {
                            requestAudioRecordPermission()
                        }

                        override fun onCancel() {
                        }
                    }, flag
                )
            }

            is PermissionResult.PermissionDeniedPermanently -> {
                // After a permanent denial only the settings dialog can help, so the request is
                // not repeated.
                showPermissionSettingsDialogRecord(requireActivity(),
                    OneTimeRunUtil.getInstance().appSettings?.theme
                )
            }

            is PermissionResult.PermissionDenied -> {
                Timber.d("PermissionDenied")
            }
        }
    }

    internal fun requestStoragePermission() {
        coroutineScope.launch {
            withContext(Dispatchers.Main) {
                handleStorageResult(
                    PermissionsManager.requestPermissions(
                        this@RecorderDialogFragment,
                        REQUEST_CODE_STORAGE_PERMISSION,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
            }
        }
    }

    internal fun handleStorageResult(permissionResult: PermissionResult) {
        when (permissionResult) {
            is PermissionResult.PermissionGranted -> {
                // Only this branch opens the picker; a plain denial is just logged.
                pickFilesSingle()
            }

            is PermissionResult.ShowRational -> {
                (activity as MainActivity?)?.showAudioPermissionDialog(
                    object : AlertDialogInterface {
                        override fun onSuccess() {
                            requestStoragePermission()
                        }

                        override fun onCancel() {
                        }
                    }, false
                )
            }

            is PermissionResult.PermissionDeniedPermanently -> {
                showPermissionSettingsDialogRecord(requireActivity(),
                    OneTimeRunUtil.getInstance().appSettings?.theme
                )
            }

            is PermissionResult.PermissionDenied -> {
                Timber.d("PermissionDenied")
            }
        }
    }

    private fun pickFilesSingle() {
        audioPicker = getAudioPicker()
        audioPicker?.pickAudio()
    }

    /**
     * Builds a fresh picker on each call with this fragment as callback, replacing any earlier
     * one.
     */
    private fun getAudioPicker(): AudioPicker {
        audioPicker = AudioPicker(this)
        audioPicker!!.setAudioPickerCallback(this)
        val context = context
        if (context != null) {
            audioPicker?.setCacheLocation(400)
        }
        return audioPicker as AudioPicker
    }

    /**
     * Nothing happens when there is no context; otherwise it records the upload event, marks the
     * pending feature and refreshes the id token, and the upload itself runs in
     * managerUploadAudio.
     */
    private fun beginUpload() {
        context?.let {
            trackUploadAudioEvent(it)
            val callbackFeature = getString(R.string.upload_audio)
            setCallbackFeature(callbackFeature)
            refreshIdToken()
        }
    }

    private fun submit() {
        stopRecording()
        // Cleared first so entries from an earlier attempt cannot remain.
        mAudioFinal.clear()
        mAudioFinal["name"] = mAudioFileName
        mAudioFinal["path"] = mAudioFilePath
        beginUpload()
    }

    override fun onError(message: String) {
        // Shows picker errors to the user as a toast.
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Audio picker request
                9777 -> {
                    if (audioPicker != null) {
                        // The picker processes the returned data and reports back through
                        // onAudiosChosen or onError.
                        audioPicker!!.submit(data)
                    }
                }
            }
        } else {
            // For results that are not OK, navigation happens only when fromUploadAudioWidget is
            // set.
            if (fromUploadAudioWidget) {
                val bundle = bundleOf("isBackButtonNeed" to true)
                findNavController().navigate(R.id.show_upload_audio_fragment, bundle)
            }
        }
    }

    /**
     * Uses only the first chosen item; its resolved path becomes the current file, the name is
     * then replaced by the picker's display name, and the file is handed to the target before the
     * sheet closes.
     */
    override fun onAudiosChosen(audio: List<ChosenAudio?>?) {
        mAudioFinal.clear()
        context?.let {
            if (audio != null) {
                Timber.e("audio File $audio")
                val audioUri = Uri.fromFile(File(audio[0]!!.originalPath))
                val audioFilePath = audioUri.getPath(it)
                Timber.e("audio filePath $audioFilePath")
                Timber.e("audio filePath $audioFilePath")
                audioFilePath?.let { fullFilePath ->
                    extractFileNameAndPath(fullFilePath)
                }
                Timber.e("File Name: $mAudioFileName")
                Timber.e("File Path: $mAudioFilePath")
                audioFilePath?.let {
                    mAudioFileName = audio[0]!!.displayName
                    mAudioFilePath = it
                    handleMoreButtonClick()
                }
            }
        }
    }

    /**
     * prepareAsync returns at once, so the player becomes ready later; the completion listener
     * resets the play icon and stops the waveform task but keeps the player for replay.
     */
    private fun setupMediaPlayer(data: String?): MediaPlayer? {
        return if (!data.isNullOrEmpty()) {
            val file = File(data)
            if (!file.exists()) {
                Timber.e("Audio file not found: $data")
                return null
            }
            val player = MediaPlayer()
            try {
                player.apply {
                    setDataSource(data)
                    setOnPreparedListener {
                        Timber.e("MediaPlayer is prepared")
                    }

                    setOnCompletionListener {
                        Timber.e("Media playback completed")
                        updatePausePlaybackState()
                    }
                    prepareAsync()
                }
            } catch (e: IOException) {
                Timber.e(e, "Error setting data source")
                player.release()
                null
            } catch (e: IllegalStateException) {
                Timber.e(e, "MediaPlayer is in an invalid state")
                player.release()
                null
            }
        } else {
            Timber.e("Audio file path is null or empty")
            null
        }
    }

    /**
     * When the record limit is reached it toggles playback, marks recording as started so the next
     * toggle tap stops the service, and shows the completed controls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayerResetEvent(e: Events.RecordLimitCompleted) {
        handleRecordingStatus()
        hasRecordingStarted = true
        recordingCompletedState()
    }

    private fun setTheme(appSettings: AppSettings) {
        // The dark theme draws the visualizer in white and the light theme in black; the action
        // text takes the accent color.
        binding.isDarkTheme = appSettings.theme.appTheme == getString(R.string.dark_theme)
        if (appSettings.theme.appTheme == getString(R.string.dark_theme)) {
            binding.recorderVisualizer.setChunkColor(Color.WHITE)
        } else {
            binding.recorderVisualizer.setChunkColor(Color.BLACK)
        }
        binding.tvAction.setTextColor((Color.parseColor(appSettings.theme.accentColor)))
        val spanClickListener: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The gallery link goes through the storage permission, whose granted result opens
                // the picker.
                requestStoragePermission()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                val accentColor = OneTimeRunUtil.getInstance().appSettings?.theme?.accentColor
                ds.color = Color.parseColor(accentColor)
            }
        }
        binding.uploadFromGallery.spannableText(
            getString(R.string.or_upload_from_gallery),
            getString(R.string.upload_from_gallery), appSettings.theme.accentColor,
            spanClickListener
        )

        // Runs last because it needs appSettings, which setupFragment assigns before calling
        // setTheme.
        getActionButton()

    }

    /**
     * Because the dialog cannot be cancelled by tapping outside, one of its two buttons must be
     * pressed, and both reset the guard; discard dismisses the whole sheet, which stops the
     * service in cleanUpResources.
     */
    fun recordDiscardDialog() {
        if (discardDialogShowing) return // Prevent multiple dialogs
        discardDialogShowing = true

        context?.let { context ->
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.dialog_permisssiom, null)
            val builder = AlertDialog.Builder(context)
            builder.setView(view)
            // Set up views
            val tvDescription = view.findViewById<TextView>(R.id.tvDescription)
            tvDescription.text = getString(R.string.recording_discard_dialog_desc)
            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = getString(R.string.recording_discard_dialog_title)
            // Set up dialog buttons
            builder.setCancelable(false)
                .setPositiveButton(getString(R.string.recording_discard_dialog_discard_button)) { _, _ ->
                    discardDialogShowing = false
                    dismiss()
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    discardDialogShowing = false
                    dialog.cancel()
                }

            // Create and show the dialog
            val dialog = builder.create()
            val theme = OneTimeRunUtil.getInstance().appSettings?.theme
            if (theme?.appTheme == getString(R.string.dark_theme)) {
                dialog.window?.setBackgroundDrawableResource(R.color.dark_card_bg_color)
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.more_light_gray))
            } else {
                dialog.window?.setBackgroundDrawableResource(android.R.color.background_light)
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.list_text_title_color))
            }

            // Set onShowListener to customize button colors after the dialog is shown
            dialog.setOnShowListener {
                // Both buttons receive the same accent color.
                val positiveButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                val negativeButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                // Change the color of both buttons
                theme?.accentColor?.let { accentColor ->
                    positiveButton.setTextColor(Color.parseColor(accentColor))
                    negativeButton.setTextColor(Color.parseColor(accentColor))
                }
            }
            dialog.show()
        }
    }

    override fun onStop() {
        super.onStop()
        (activity as MainActivity).loginHelperBottomSheetDialogFragment = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any permission coroutine still pending.
        parentJob.cancel()
        (activity as MainActivity).loginHelperBottomSheetDialogFragment = null
    }
}
