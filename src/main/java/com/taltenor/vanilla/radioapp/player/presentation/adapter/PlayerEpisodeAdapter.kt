/*
 * Shows episodes in the player's bottom tab, one bound row per episode, with one row highlighted
 * by index. DataBoundListAdapter calls createBinding to inflate a row and bind to fill it. bind
 * reads currentIndex, and only updateCurrentIndex changes that value, so callers must call
 * updateCurrentIndex whenever the playing position moves. A row click reports the episode and its
 * position through repoClickCallback.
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
import com.taltenor.vanilla.radioapp.podcast.domain.entity.Episode
import com.taltenor.vanilla.radioapp.ui.common.DataBoundListAdapter
import com.taltenor.vanilla.radioapp.utils.DateTimeUtitlity
import com.taltenor.vanilla.radioapp.utils.roundImagesWithRadius
import java.util.Date

class PlayerEpisodeAdapter(
    private val context: Context?,
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors,
    private var playingEpisodeId: String,
    private val repoClickCallback: ((Episode, Int) -> Unit)?
) : DataBoundListAdapter<Episode, PlayerBottomTabItemBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<Episode>() {
        override fun areItemsTheSame(oldItem: Episode, newItem: Episode): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Episode, newItem: Episode): Boolean {
            // Rows are matched by id, and contents also count as unchanged whenever the ids match,
            // so a list update alone does not rebind an existing row; highlight changes reach rows
            // through updateCurrentIndex.
            return oldItem.id == newItem.id
        }
    }
) {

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

        //highlight the item at the current index
        if (context != null) {
            // The background is set in both branches because a recycled row view keeps the colour
            // of its previous item.
            if (position == currentIndex)
                binding.playerBottomTabItemMainLayout?.setBackgroundColor(
                    context.getColor(
                        R.color.selected_player_tab_item
                    )
                )
            else {
                binding.playerBottomTabItemMainLayout?.setBackgroundColor(
                    context.getColor(
                        R.color.transparent
                    )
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

        // The description is the published date relative to now, followed by the duration; if the
        // date does not parse, the text starts directly with " - ".
        val publishedDate = DateTimeUtitlity().fromISO8601UTC(episodeDate)
        if (publishedDate != null) {
            descriptionText = descriptionText + DateTimeUtitlity().toRelative(
                publishedDate,
                currentDate,
                1
            )
        }
        var duration: String? = ""
        // The stored duration is divided by 60 for minutes, so 1800 gives " - 30 minutes"; a zero
        // or negative duration shows as " - 0 minutes".
        if (item.duration > 0) {
            duration = " - " + item.duration / 60 + " minutes"
        } else {
            duration = " - 0 minutes"
        }

        descriptionText += duration?.let { duration }
        binding.playerBottomTabItemDesc.text = descriptionText

        binding.root.setOnClickListener {
            // Clicking the row that is already highlighted does nothing; any other row passes its
            // episode and the position captured when it was bound.
            if (position != currentIndex) {
                val episode: Episode = item
                repoClickCallback?.invoke(episode, position)
            }
        }
    }

    private var currentIndex = -1

    // Stores the new highlighted index and rebinds only the old and new rows; a call with the
    // current index returns early without notifying.
    fun updateCurrentIndex(newIndex: Int) {
        val prevIndex = currentIndex
        if (newIndex == prevIndex) return // nothing changed
        currentIndex = newIndex

        // Only refresh affected rows — not the whole list
        notifyItemChanged(prevIndex)
        notifyItemChanged(newIndex)
    }
}
