/*
 * Shows the current station's social media links in a RecyclerView, or a "not found" message when
 * there are none. When its view is created, it registers itself with MainActivity as the social
 * media update listener, builds an initial icon list from the app settings' playable streams, and
 * renders it through loadAdapter. Each later onUpdateSocialMedia call looks up the stream for the
 * given media id and re-renders the list from that stream's social links. Tapping an item opens
 * its link with a handler chosen by the item's name.
 */
package com.taltenor.vanilla.radioapp.player.presentation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.binding.FragmentDataBindingComponent
import com.taltenor.vanilla.radioapp.common.utils.NetworkConnectivity
import com.taltenor.vanilla.radioapp.databinding.FragmentSocialmediaBinding
import com.taltenor.vanilla.radioapp.di.Injectable
import com.taltenor.vanilla.radioapp.player.presentation.adapter.SocialMediaAdapter
import com.taltenor.vanilla.radioapp.player.utils.SocialMedia
import com.taltenor.vanilla.radioapp.player.utils.SocialMediaUpdateListener
import com.taltenor.vanilla.radioapp.player.utils.getCurrentTrack
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.autoCleared
import com.taltenor.vanilla.radioapp.utils.callSocialLinkUrl
import com.taltenor.vanilla.radioapp.utils.getListSocialIconsForRecentStation
import com.taltenor.vanilla.radioapp.utils.getSocialIconsList
import com.taltenor.vanilla.radioapp.utils.renderFacebookFromSocialMedia
import com.taltenor.vanilla.radioapp.utils.renderInstagram
import com.taltenor.vanilla.radioapp.vo.AppSettings
import javax.inject.Inject

class SocialMediaFragment : Fragment(), Injectable, SocialMediaUpdateListener {
    @Inject
    lateinit var networkConnectivity: NetworkConnectivity

    private lateinit var adapterUpdateListener : SocialMediaUpdateListener
    fun setAdapterUpdateListener(listener: SocialMediaUpdateListener) {
        this.adapterUpdateListener = listener
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutors: AppExecutors

    private lateinit var adapter: SocialMediaAdapter

    /**
     * The same component is used both to inflate the layout and to build each SocialMediaAdapter,
     * so item bindings share this fragment's binding adapters.
     */
    var dataBindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)

    private var socialMediaIconList : List<SocialMedia>? = null

    /**
     * Set in onCreateView; loadAdapter reads it, so loadAdapter must only run while the view
     * exists.
     */
    var binding: FragmentSocialmediaBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding = DataBindingUtil.inflate<FragmentSocialmediaBinding>(
            inflater,
            R.layout.fragment_socialmedia,
            container,
            false,
            dataBindingComponent
        )

        binding = dataBinding
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both casts below need an attached activity, so a detached fragment skips registration
        // and rendering.
        if (activity == null || context == null) return

        (activity as MainActivity).setSocialMediaUpdateListener(this)

        // This list is cached for later loadAdapter(null) calls; when no app settings are
        // available, null is passed on as the stream list.
        socialMediaIconList =
            (activity as Activity).getListSocialIconsForRecentStation(
                OneTimeRunUtil.getInstance().getAppSettings()?.playableAudioStreams()
            )

        loadAdapter(null)
    }

    /**
     * Picks the list to show: the cached icon list when socialLinks is null, nothing when the
     * current track is an episode, and otherwise the icons built from socialLinks.
     */
    private fun loadAdapter(socialLinks: AppSettings.SocialLinks?) {
        var socialMediaList : List<SocialMedia>? = null
        if (socialLinks == null) {
            socialMediaList = socialMediaIconList
        } else {
            val currentTrack = context?.getCurrentTrack()
            if (currentTrack != null && currentTrack.isEpisode) {
                socialMediaList = null
            } else {
                socialMediaList = context?.getSocialIconsList(socialLinks)
            }
        }
        // A null or empty list shows the not-found message and hides the RecyclerView; the adapter
        // is still rebuilt and given that list below.
        if (socialMediaList == null || socialMediaList.isEmpty()) {
            binding.tvMessage.visibility = View.VISIBLE
            binding.rvSocialMedia.visibility = View.GONE
            binding.tvMessage.text =
                (context?.getString(R.string.social_media_not_found))
        } else {
            binding.tvMessage.visibility = View.GONE
            binding.rvSocialMedia.visibility = View.VISIBLE
        }
        // A new adapter replaces the previous one on every call; without a context, only the
        // visibility changes above take effect.
        context?.let { ctx ->
            adapter = SocialMediaAdapter(dataBindingComponent, appExecutors) { smtModel ->
                when (smtModel.name) {
                    getString(R.string.facebook) -> {
                        smtModel.link?.let { ctx.renderFacebookFromSocialMedia(it) }
                    }

                    getString(R.string.twitter_name), getString(R.string.youtube), getString(R.string.twitch) -> {
                        smtModel.link?.let { ctx.callSocialLinkUrl(it) }
                    }

                    getString(R.string.instagram) -> {
                        smtModel.link?.let { ctx.renderInstagram(it) }
                    }
                }
            }
            binding.rvSocialMedia.adapter = adapter
            binding.rvSocialMedia.isNestedScrollingEnabled = true
            adapter.submitList(socialMediaList)
        }
    }

    fun navController() = findNavController()

    override fun onUpdateSocialMedia(
        streams: List<AppSettings.Streams>,
        mediaId: String?
    ) {
        // A null or empty id is ignored, and an id with no matching stream leaves the current list
        // on screen.
        if (mediaId == null || mediaId.isEmpty()) return

        streams.firstOrNull { it.id == mediaId }?.let {
            loadAdapter(it.socialLinks)
        }
    }
}
