/*
 * Shows recently played items in the same row layout as the stream list, with name, artist and a
 * rounded image. Items are diffed only by their sid. No click handling or selection state is set
 * up here, so tapping a row triggers nothing from this adapter.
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
import com.taltenor.vanilla.radioapp.recentlyplayed.domain.RecentlyPlayedFeed
import com.taltenor.vanilla.radioapp.ui.common.DataBoundListAdapter
import com.taltenor.vanilla.radioapp.utils.roundImagesWithRadius

class PlayHistoryAdapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors,
    private val mContext: Context,
    private val repoClickCallback: ((RecentlyPlayedFeed) -> Unit)?
) : DataBoundListAdapter<RecentlyPlayedFeed, PlayerBottomTabItemBinding>(
    appExecutors,
    object : DiffUtil.ItemCallback<RecentlyPlayedFeed>() {
        /**
         * Both checks compare only sid, so a name or artist change under the same sid leaves the
         * row as it is.
         */
        override fun areItemsTheSame(oldItem: RecentlyPlayedFeed, newItem: RecentlyPlayedFeed): Boolean {
            return oldItem.sid == newItem.sid
        }

        override fun areContentsTheSame(oldItem: RecentlyPlayedFeed, newItem: RecentlyPlayedFeed): Boolean {
            return oldItem.sid == newItem.sid
        }
    }
) {

    override fun createBinding(parent: ViewGroup): PlayerBottomTabItemBinding {
        val binding = DataBindingUtil.inflate<PlayerBottomTabItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.player_bottom_tab_item,
            parent,
            false,
            dataBindingComponent
        )
        return binding
    }

    // No background or click listener is set here, so rows keep whatever the layout defines.
    override fun bind(binding: PlayerBottomTabItemBinding, item: RecentlyPlayedFeed, position: Int) {
        binding.playerBottomTabItemTitle.text = item.name
        binding.playerBottomTabItemDesc.text = item.artist
        mContext.roundImagesWithRadius(
            item.image_url, binding.playerBottomTabItemImage, R.dimen.full_player_image_round
        )
    }

}
