/*
 * Lists the available streams in the player's bottom tab, diffing by stream id and comparing
 * contents with equals. Each row shows a name, a type or platform label and a rounded image. The
 * row for the stream set through setSelectedStream is highlighted. Tapping a row passes that
 * stream to the optional callback.
 */
package com.taltenor.vanilla.radioapp.player.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.databinding.PlayerBottomTabItemBinding
import com.taltenor.vanilla.radioapp.ui.common.DataBoundListAdapter
import com.taltenor.vanilla.radioapp.utils.roundImagesWithRadius
import com.taltenor.vanilla.radioapp.vo.AppSettings

import java.util.Locale

class ListenNowAdapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors,
    private val mContext: Context,
    private val repoClickCallback: ((AppSettings.Streams) -> Unit)?
) : DataBoundListAdapter<AppSettings.Streams, PlayerBottomTabItemBinding>(
    appExecutors,
    object : DiffUtil.ItemCallback<AppSettings.Streams>() {
        override fun areItemsTheSame(oldItem: AppSettings.Streams, newItem: AppSettings.Streams): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: AppSettings.Streams, newItem: AppSettings.Streams): Boolean {
            return oldItem == newItem
        }
    }
) {
    // Stays null until setSelectedStream is called, so no row is highlighted at first.
    private var selectedItemId: String? = null

    override fun createBinding(parent: ViewGroup): PlayerBottomTabItemBinding {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.player_bottom_tab_item,
            parent,
            false,
            dataBindingComponent
        )
        // The binding is inflated untyped and then cast, so the cast throws if the layout produces
        // a different binding class.
        return binding as PlayerBottomTabItemBinding
    }

    override fun bind(binding: PlayerBottomTabItemBinding, item: AppSettings.Streams, position: Int) {

        // Both branches set a colour, because a recycled row may still carry the highlight from an
        // earlier stream.
        if (item.id == selectedItemId) {
            binding.playerBottomTabItemMainLayout.setBackgroundColor(mContext.getColor(R.color.selected_player_tab_item))
        } else {
            binding.playerBottomTabItemMainLayout.setBackgroundColor(mContext.getColor(R.color.transparent))
        }
        binding.playerBottomTabItemTitle.text = item.name
        // For video streams, the YouTube platform maps to the fixed youtube string. Any other
        // platform is shown with its first character upper-cased, so "abc" shows as "Abc".
        if (item.type.equals(mContext.getString(R.string.stream_video_type))) {
            binding.playerBottomTabItemDesc.text = if (item.videoPlatform.equals(mContext.getString(R.string.stream_youtube_platform))) mContext.getString(
                R.string.youtube
            ) else item.videoPlatform.replaceFirstChar { it.toString().uppercase(Locale.ROOT) }
        } else {
            // Non-video streams show the audio type label, capitalised with Locale.ROOT so the
            // result does not depend on the device language.
            binding.playerBottomTabItemDesc.text = mContext.getString(R.string.stream_audio_type).replaceFirstChar { it.toString().uppercase(Locale.ROOT) }
        }
        mContext.roundImagesWithRadius(
            item.imageUrl, binding.playerBottomTabItemImage, R.dimen.full_player_image_round
        )
        // The listener is reattached on every bind and captures the current item, so a recycled
        // row reports its new stream.
        binding.root.setOnClickListener {
            repoClickCallback?.let { it(item) }
        }

    }

    // Rebinds every row, since the position of the previously highlighted row is not tracked.
    fun setSelectedStream(streamId: String) {
        selectedItemId = streamId
        notifyDataSetChanged()
    }
}
