package com.taltenor.vanilla.radioapp

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltenor.vanilla.radioapp.account.utils.FirebaseLogin
import com.taltenor.vanilla.radioapp.account.utils.FirebaseOperationsListener
import com.taltenor.vanilla.radioapp.common.presentation.LoginHelperBottomSheetDialogFragment
import com.taltenor.vanilla.radioapp.common.presentation.LoginHelperFragment
import com.taltenor.vanilla.radioapp.common.presentation.LoginHelperViewModel
import com.taltenor.vanilla.radioapp.player.presentation.adapter.PlayerActionListAdapter
import com.taltenor.vanilla.radioapp.player.utils.getActionItemsBasedOnType
import com.taltenor.vanilla.radioapp.player.utils.handleActionItemClick
import com.taltenor.vanilla.radioapp.podcast.presentation.PodcastDashboardViewModel
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.VolumeChangedCallback
import com.taltenor.vanilla.radioapp.utils.isUserLogged
import com.taltenor.vanilla.radioapp.viewmodel.EpisodeDetailViewModel
import com.taltenor.vanilla.radioapp.viewmodel.MainActivityViewModel
import com.taltenor.vanilla.radioapp.vo.MusicTrack
import com.taltenor.vanilla.radioapp.vo.Status
import com.onesignal.OSPermissionObserver
import com.onesignal.OSPermissionStateChanges
import dagger.android.HasAndroidInjector
import timber.log.Timber

class MainActivity : AppCompatActivity(), HasAndroidInjector,
    FirebaseOperationsListener, VolumeChangedCallback, OSPermissionObserver {

    internal var fullPlayerTrackTitle: TextView? = null
    internal var fullPlayerTrackInfo: TextView? = null
    private lateinit var playerActionListAdapter: PlayerActionListAdapter
    private var actionButtonList: RecyclerView? = null
    private var currentTrack: MusicTrack? = null
    internal lateinit var loginHelperViewModel: LoginHelperViewModel
    private lateinit var firebaseLogin: FirebaseLogin
    private lateinit var mainActivityViewModel: MainActivityViewModel
    private lateinit var podcastDashboardViewModel: PodcastDashboardViewModel
    internal val oneTimeRunUtil = OneTimeRunUtil()
    var loginHelperFragment: LoginHelperFragment? = null
    var loginHelperBottomSheetDialogFragment: LoginHelperBottomSheetDialogFragment? = null

    companion object {
        /**
         * Companion flags are shared by every instance and outlive activity recreation within the
         * process.
         */
        var settingSongReactionConst = false
        var isLocationTrackingStarted = false
    }

    fun setFirebaseCallBack() {
        // Each observer removes both, so whichever of error or success arrives first ends the pair
        // and the other is not handled; both outcomes clear the login state and force the open
        // login helpers out.
        loginHelperViewModel.errorLogout.observe(this) {
            loginHelperViewModel.logoutSuccess.removeObservers(this)
            loginHelperViewModel.errorLogout.removeObservers(this)

            firebaseLogin.updateOnLogoutSuccess()
            loginHelperFragment?.onForceLogout()
            loginHelperBottomSheetDialogFragment?.onForceLogout()
        }
        loginHelperViewModel.logoutSuccess.observe(this) {
            loginHelperViewModel.logoutSuccess.removeObservers(this)
            loginHelperViewModel.errorLogout.removeObservers(this)
            Toast.makeText(this, resources.getString(R.string.loogedout), Toast.LENGTH_SHORT).show()

            firebaseLogin.updateOnLogoutSuccess()
            loginHelperFragment?.onForceLogout()
            loginHelperBottomSheetDialogFragment?.onForceLogout()
        }
    }

    fun loadInAppSearch() {
        hideActionBarWithBottomLayout()
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.findNavController().navigate(R.id.dialogSearchInAppFragment, null)
    }

    override fun onOSPermissionChanged(stateChanges: OSPermissionStateChanges) {
        TODO("Not yet implemented")
    }

    private fun isAppOnForeground(): Boolean {
        // This checks the whole process, not this activity; STARTED or RESUMED both count as
        // foreground.
        return ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    fun setThumbsUpReaction(reaction: String, isEnabled: Boolean = false) {
        mainActivityViewModel.setThumbsUpReaction(reaction, isEnabled)
    }

    fun setThumbsDownReaction(reaction: String, isEnabled: Boolean = false) {
        mainActivityViewModel.setThumbsDownReaction(reaction, isEnabled)
    }

    private var isSongReaction = false
    private var isThumbDown = false

    private fun thumbsUpClickedActions() {
        // Which thumb was pressed is recorded before the login check, so it is still known if
        // login has to run first.
        isThumbDown = false
        if (!isUserLogged()) {
            // Marks a song reaction as waiting on the login that starts next.
            isSongReaction = true
            firebaseLogin.setSubCall(getString(R.string.mainactivity))
            firebaseLogin.setupForLogin(getString(R.string.mainactivity))
        } else
            thumbUpActionFun()
    }

    private fun thumbsDownClickedActions() {
        // Which thumb was pressed is recorded before the login check, so it is still known if
        // login has to run first.
        isThumbDown = true
        if (!isUserLogged()) {
            isSongReaction = true
            firebaseLogin.setSubCall(getString(R.string.mainactivity))
            firebaseLogin.setupForLogin(getString(R.string.mainactivity))
        } else
            thumbDownActionFun()
    }

    override fun onVerifyAccountSuccess() {

    }

    override fun onVerifyAccountFail(errorCode: Int, errorMessage: String) {

    }
    private var bottomSheetExpended = false

    fun isBottomSheetExpended(): Boolean {
        return bottomSheetExpended
    }

    private fun loadLatestEpisode() {
        // Without app settings nothing is requested; excluded podcast ids are passed through.
        oneTimeRunUtil.getAppSettings()?.let {
            podcastDashboardViewModel.getAllLatestEpisodeList(
                false,
                it.podcasts.excludeIds
            )
        }
    }

    fun setupActionButtonAdapter() {
        playerActionListAdapter = PlayerActionListAdapter(AppExecutors(), this) { actionItem, itemView: View ->
            handleActionItemClick(this, actionItem.title, itemView)
        }
        actionButtonList?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        actionButtonList?.adapter = playerActionListAdapter

        actionButtonList?.adapter = playerActionListAdapter
    }

    fun updateActionList(isEpisode: Boolean) {
        val updatedActionList = getActionItemsBasedOnType(this, isEpisode)
        playerActionListAdapter.submitList(updatedActionList)
        playerActionListAdapter.notifyDataSetChanged()
    }

    fun onAirShowText(): String? {
        return fullPlayerTrackInfo?.text?.toString()
    }

    fun onAirShowName(): String? {
        // A show name is given only while the info line reads the on-air label; otherwise an empty
        // string, and null when the title view is absent.
        return if (fullPlayerTrackInfo?.text?.toString() == getString(R.string.on_air_val)) {
            fullPlayerTrackTitle?.text?.toString()
        } else {
            ""
        }
    }

    private lateinit var episodeDetailViewModel: EpisodeDetailViewModel

    fun loadEpisodeDetail(episodeId: String) {
        episodeDetailViewModel.episodeDetails.observe(this) {
            // The transcript is updated once loading ends, on error as well as success; an error
            // with no data passes null.
            if (it.status != Status.LOADING) {
                playerActionListAdapter.updateTranscriptInfo(it.data?.transcript)
            }
        }

        // Only reload when a different episode than the last loaded one is requested
        val lastPlayedEpisodeId = episodeDetailViewModel.episodeDetails.value?.data?.id
        Timber.d("loadEpisodeDetailChecking lastPlayedEpisodeId $lastPlayedEpisodeId, episodeId- $episodeId")
        // Before any episode has loaded, the last id is null and never equals the requested id, so
        // the first call always loads.
        if (lastPlayedEpisodeId != episodeId) {
            Timber.d("loadEpisodeDetailChecking lastPlayed not equal load")
            episodeDetailViewModel.load(episodeId)
        }
    }

    fun isEpisodePlaying(): Boolean {
        // The local copy lets the mutable property be smart-cast; a track counts as an episode
        // only while no audio ad is playing over it.
        val currentTrack = currentTrack
        return currentTrack != null && currentTrack.isEpisode() && !currentTrack.audioAdsPlaying()
    }
}
