/*
 * Shows the chapters of an episode as rows with their start time, diffing the list by chapter id.
 * Tapping a row first resets flags on the shared playback queue in the music service. It then
 * passes the tapped chapter to the optional callback.
 */
package com.taltenor.vanilla.radioapp.player.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.databinding.ChapterMarkerItemBinding
import com.taltenor.vanilla.radioapp.player.MusicService
import com.taltenor.vanilla.radioapp.transcript.domain.entity.Chapter
import com.taltenor.vanilla.radioapp.ui.common.DataBoundListAdapter
import com.taltenor.vanilla.radioapp.utils.DateTimeUtitlity

class ChapterMarkerAdapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors,
    private val context: android.content.Context,
    private val repoClickCallback: ((Chapter) -> Unit)?
) : DataBoundListAdapter<Chapter, ChapterMarkerItemBinding>(
    appExecutors,
    object : DiffUtil.ItemCallback<Chapter>() {
        /**
         * Both checks compare only the id, so a chapter whose other fields change under the same
         * id is not rebound.
         */
        override fun areItemsTheSame(oldItem: Chapter, newItem: Chapter): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Chapter, newItem: Chapter): Boolean {
            return oldItem.id == newItem.id
        }
    }
) {

    override fun createBinding(parent: ViewGroup): ChapterMarkerItemBinding {
        val binding = DataBindingUtil.inflate<ChapterMarkerItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.chapter_marker_item,
            parent,
            false,
            dataBindingComponent
        )
        // The listener is attached once per binding and reads feedItem at click time. It therefore
        // acts on whichever chapter was bound last, and does nothing if none has been bound yet.
        binding.root.setOnClickListener {
            binding.feedItem?.let { feedItem ->
                MusicService.getPlaybackQueue().isEpisodeFromQueue = false
                MusicService.getPlaybackQueue().isMidRollPlayed = false
                MusicService.getPlaybackQueue().setEpisodeFrom(binding.llChapter.getContext())
                repoClickCallback?.let { it(feedItem) }
            }
        }
        return binding
    }


    override fun bind(binding: ChapterMarkerItemBinding, item: Chapter, position: Int) {
        binding.feedItem = item;
        binding.txtStartTime.setTextColor(ContextCompat.getColor(context, R.color.white))
        // The start time is treated as seconds and shown as a string produced by the shared
        // date-time utility.
        binding.txtStartTime.setText(DateTimeUtitlity().secondsToTimeString(item.startTime))
    }

}
