/*
 * Shows podcast episodes in the player's bottom tab and highlights the row whose id matches the
 * track from getCurrentTrack, which is read again on every bind. updateHighlight does not decide
 * the highlight itself: it records the new playing id and asks the RecyclerView to rebind the rows
 * that hold the old and new ids. Those rebinds then read the current track again. Clicking a row
 * saves the whole displayed list as the playback queue and then reports the episode with the
 * action "play".
 */
package com.taltenor.vanilla.radioapp.player.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.databinding.PlayerBottomTabItemBinding
import com.taltenor.vanilla.radioapp.player.utils.getCurrentTrack
import com.taltenor.vanilla.radioapp.podcast.domain.entity.Episode
import com.taltenor.vanilla.radioapp.ui.common.DataBoundListAdapter
import com.taltenor.vanilla.radioapp.utils.DateTimeUtitlity
import com.taltenor.vanilla.radioapp.utils.roundImagesWithRadius
import com.taltenor.vanilla.radioapp.vo.setLatestEpisodePlaybackQueue
import java.util.Date

class PlayerPodcastAdapter(
    private val context: Context?,
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors,
    private var playingEpisodeId: String,
    private val repoClickCallback: ((Episode, String) -> Unit)?
) : DataBoundListAdapter<Episode, PlayerBottomTabItemBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<Episode>() {
        override fun areItemsTheSame(oldItem: Episode, newItem: Episode): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Episode, newItem: Episode): Boolean {
            // Rows are matched by id, while full equality decides whether a row that is still
            // present needs rebinding.
            return oldItem == newItem
        }
    }
) {

    private var selectedPosition = -1
    override fun createBinding(parent: ViewGroup): PlayerBottomTabItemBinding {
        val binding = DataBindingUtil
            .inflate<PlayerBottomTabItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.player_bottom_tab_item,
                parent,
                false,
                dataBindingComponent
            )
        return binding
    }

    override fun bind(binding: PlayerBottomTabItemBinding, item: Episode, position: Int) {

        // A null context or no current track sends the row to the else branch; with a null context
        // no background is set at all.
        val track = context?.applicationContext?.getCurrentTrack()
        //highlight the item of the currently playing track
        if (track != null && track.trackId == item.id) {
            context?.run {
                binding.playerBottomTabItemMainLayout.setBackgroundColor(
                    getColor(R.color.selected_player_tab_item)
                )
            }
        } else {
            context?.run {
                binding.playerBottomTabItemMainLayout.setBackgroundColor(
                    getColor(R.color.transparent)
                )
            }
        }

        binding.playerBottomTabItemTitle.text = item.name
        context?.run {
            roundImagesWithRadius(
                item.imageUrl,
                binding.playerBottomTabItemImage,
                R.dimen.full_player_image_round
            )
        }
        //Date formate
        var descriptionText = ""
        val currentDate = Date()
        val episodeDate = item.date

        // The description is built as in the episode list: the relative published date, then " - "
        // and the duration divided by 60 with " minutes", or " - 0 minutes" when the duration is
        // not positive.
        val publishedDate = DateTimeUtitlity().fromISO8601UTC(episodeDate)
        if (publishedDate != null) {
            descriptionText = descriptionText + DateTimeUtitlity().toRelative(
                publishedDate,
                currentDate,
                1
            )
        }
        var duration: String? = ""
        if (item.duration > 0) {
            duration = " - " + item.duration / 60 + " minutes"
        } else {
            duration = " - 0 minutes"
        }

        descriptionText += duration?.let { duration }
        binding.playerBottomTabItemDesc.text = descriptionText

        binding.root.setOnClickListener {
            // A copy of currentList is stored as the playback queue before the callback runs, so
            // the queue is already set when the click is reported; clicking the highlighted row
            // still fires here.
            binding.playerBottomTabItemMainLayout.context.setLatestEpisodePlaybackQueue(ArrayList(currentList))
            repoClickCallback?.invoke(item, "play")
        }
    }

    /**
     * Highlights the episode with the given id and refreshes the previously highlighted one.
     */
    fun updateHighlight(newPlayingEpisodeId: String) {
        // 1. Get old playing ID
        val oldId = playingEpisodeId

        // 2. Update stored playing ID
        playingEpisodeId = newPlayingEpisodeId

        // Both indices come from searching currentList by id; an id that is not in the list gives
        // -1 and that row is skipped, so an unknown new id only refreshes the old row.
        val newIndex = currentList.indexOfFirst { it.id == newPlayingEpisodeId }
        val oldIndex = currentList.indexOfFirst { it.id == oldId }
        if (oldIndex != -1) notifyItemChanged(oldIndex)
        if (newIndex != -1) {
            selectedPosition = newIndex
            notifyItemChanged(newIndex)
        }
    }
}
