/*
 * Shows transcript lines as a list in which the line at currentIndex is drawn at full opacity and
 * a larger size, while the other lines are dimmed. The caller moves the highlight with
 * updateCurrentIndex, which rebinds just the old and new rows, and bind reads currentIndex to
 * style each row. Tapping a line that is not current hands that line to repoClickCallback.
 */
package com.taltenor.vanilla.radioapp.player.presentation.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.databinding.TranscriptItemBinding
import com.taltenor.vanilla.radioapp.player.utils.TranscriptLine
import com.taltenor.vanilla.radioapp.ui.common.DataBoundListAdapter
import com.taltenor.vanilla.radioapp.utils.convertSPToPixel

class PlayerTranscriptAdapter (
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors,
    private val mContext: Context,
    private val repoClickCallback: ((TranscriptLine) -> Unit)?
) : DataBoundListAdapter<TranscriptLine, TranscriptItemBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<TranscriptLine>() {
        override fun areItemsTheSame(oldItem: TranscriptLine, newItem: TranscriptLine): Boolean {
            // Lines are identified by start time, so the diff treats two lines with the same
            // startTime as the same item.
            return oldItem.startTime == newItem.startTime
        }

        override fun areContentsTheSame(oldItem: TranscriptLine, newItem: TranscriptLine): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun createBinding(parent: ViewGroup): TranscriptItemBinding {
        val binding = DataBindingUtil
            .inflate<TranscriptItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.transcript_item,
                parent,
                false,
                dataBindingComponent
            )
        return binding
    }

    override fun bind(binding: TranscriptItemBinding, item: TranscriptLine, position: Int) {

        binding.tvTranscriptText.text = item.text
        // Highlight the current segment
        if (position == currentIndex) {
            // Full opacity and larger text
            binding.tvTranscriptText.alpha = 1.0f
            // convertSPToPixel returns a pixel value, so the size is applied in COMPLEX_UNIT_PX;
            // the current line uses 9 sp, against 8 sp for the other lines.
            binding.tvTranscriptText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.convertSPToPixel(9).toFloat())
        } else {
            // Dim other lines slightly
            binding.tvTranscriptText.alpha = 0.7f
            binding.tvTranscriptText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.convertSPToPixel(8).toFloat())
        }

        binding.root.setOnClickListener {
            if (position != currentIndex)
                repoClickCallback?.invoke(item)
        }
    }

    private var currentIndex = -1

    // Any index is accepted; -1 leaves no row highlighted, and setting the same index again
    // returns without rebinding.
    fun updateCurrentIndex(newIndex: Int) {
        val prevIndex = currentIndex
        if (newIndex == prevIndex) return // nothing changed
        currentIndex = newIndex

        // Only refresh affected rows - not the whole list
        notifyItemChanged(prevIndex)
        notifyItemChanged(newIndex)
    }


}
