/*
 * Adapts a list of chapters to rows of the chapter_item layout. The diff callback matches rows by
 * id and rebinds a row when any field of its chapter differs. createBinding inflates a row once
 * and attaches a click listener; bind later sets the chapter, the theme flag, the accent color of
 * the start time and its text. A tap resets two playback-queue flags, records the row's context on
 * the queue, passes the chapter to the optional callback and then rebinds the whole list.
 */
package com.taltenor.vanilla.radioapp.transcript.presentation

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.databinding.ChapterItemBinding
import com.taltenor.vanilla.radioapp.player.MusicService
import com.taltenor.vanilla.radioapp.transcript.domain.entity.Chapter
import com.taltenor.vanilla.radioapp.ui.common.DataBoundListAdapter
import com.taltenor.vanilla.radioapp.utils.DateTimeUtitlity
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil

/**
 * A RecyclerView adapter for [Chapter] class.
 */
class ChapterListAdapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors,
    private val isDarkTheme: Boolean = false,
    private val repoClickCallback: ((Chapter) -> Unit)?
) : DataBoundListAdapter<Chapter, ChapterItemBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<Chapter>() {
        /**
         * Identity is the id alone, so a chapter keeping its id while other fields change is
         * updated in place rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: Chapter, newItem: Chapter): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Contents are judged by equality, so a chapter whose other fields change under the
         * same id is rebound by the diff.
         */
        override fun areContentsTheSame(oldItem: Chapter, newItem: Chapter): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun createBinding(parent: ViewGroup): ChapterItemBinding {
        val binding = DataBindingUtil
            .inflate<ChapterItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.chapter_item,
                parent,
                false,
                dataBindingComponent
            )
        // Set once per inflated row, the listener reads feedItem only at tap time, so a recycled
        // row acts on whichever chapter bind assigned last; a row tapped before any bind has no
        // item and does nothing.
        binding.root.setOnClickListener {
            val chapter = binding.feedItem

            if (chapter != null) {
                // Both flags are cleared before the callback runs, so the callback always sees
                // them false.
                MusicService.playbackQueue.isEpisodeFromQueue = false
                MusicService.playbackQueue.isMidRollPlayed = false
                MusicService.playbackQueue.setEpisodeFrom(binding.llChapter.context)
                repoClickCallback?.invoke(chapter)
                // Rebinds every row, not only the tapped one.
                notifyDataSetChanged()
            }
        }

        return binding
    }

    override fun bind(binding: ChapterItemBinding, item: Chapter, position: Int) {
        binding.feedItem = item
        binding.isDarkTheme = isDarkTheme
        // Without app settings the start time keeps the layout's color; with them, accentColor
        // must be a string parseColor accepts or the bind throws.
        val appConst = OneTimeRunUtil.getInstance().appSettings
        if (appConst != null) {
            binding.txtStartTime.setTextColor(Color.parseColor(appConst.theme.accentColor))
        }
        binding.txtStartTime.text = DateTimeUtitlity().secondsToTimeString(item.startTime)
    }
}
