/*
 * Keeps the full list of action items from the last submitList and gives the list adapter only a
 * filtered copy. The two update methods change a flag and filter that stored list again, so they
 * may run before or after submitList and in any order.
 */
package com.taltenor.vanilla.radioapp.player.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.databinding.ActionListItemBinding
import com.taltenor.vanilla.radioapp.player.utils.ActionItem
import com.taltenor.vanilla.radioapp.transcript.domain.entity.Transcript
import com.taltenor.vanilla.radioapp.ui.common.DataBoundListAdapter
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.getListSocialIconsForRecentStation
import com.taltenor.vanilla.radioapp.vo.AppSettings

/**
 * The full player's row of action buttons. Of the items submitted, the social item shows only
 * when the current station has social links, and an episode gets a transcript item when it has a
 * transcript.
 */
class PlayerActionListAdapter(
    appExecutors: AppExecutors,
    private val activity: MainActivity,
    private val itemClickCallback: (ActionItem, View) -> Unit
) : DataBoundListAdapter<ActionItem, ActionListItemBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<ActionItem>() {
        /**
         * Rows are matched by title, so the diff treats two items with the same title as one row.
         */
        override fun areItemsTheSame(oldItem: ActionItem, newItem: ActionItem): Boolean =
            oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: ActionItem, newItem: ActionItem): Boolean =
            oldItem == newItem
    }
) {
    // Unfiltered, so an item hidden earlier can come back when a flag changes.
    private var actionItems: List<ActionItem> = emptyList()
    // True until the first social update, so the social item shows by default.
    private var hasSocialLinks = true
    private var hasTranscript = false

    override fun createBinding(parent: ViewGroup): ActionListItemBinding =
        ActionListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(binding: ActionListItemBinding, item: ActionItem, position: Int) {
        binding.actionItem = item
        binding.ivImage.setImageResource(item.iconResId)
        binding.root.setOnClickListener { itemClickCallback(item, it) }
    }

    override fun submitList(list: List<ActionItem>?) {
        // A null list empties the row.
        actionItems = list ?: emptyList()
        super.submitList(visibleItems())
    }

    fun updateSocialMediaIconLIst(streams: List<AppSettings.Streams>?) {
        hasSocialLinks = !OneTimeRunUtil.getInstance().hideSocialLinks &&
                !activity.getListSocialIconsForRecentStation(streams).isNullOrEmpty()
        // Calls super because this class's submitList would store the filtered list as actionItems
        // and lose the hidden social item for good; the same holds for the transcript update.
        super.submitList(visibleItems())
    }

    fun updateTranscriptInfo(transcript: Transcript?) {
        // A transcript counts only with a non-blank srtUrl or htmlUrl, so null or both blank hides
        // the item.
        hasTranscript = transcript != null &&
                (!transcript.srtUrl.isNullOrBlank() || transcript.htmlUrl.isNotBlank())
        super.submitList(visibleItems())
    }

    private fun visibleItems(): List<ActionItem> {
        val socialTitle = activity.getString(R.string.social_media)
        // Items are recognised by their localized title, so the social item is the one titled with
        // R.string.social_media.
        val items = actionItems.filter { hasSocialLinks || it.title != socialTitle }.toMutableList()
        val isEpisodeList = actionItems.any { it.title == activity.getString(R.string.message_podcast) }
        if (hasTranscript && isEpisodeList) {
            // The transcript item is never in actionItems: each filtering pass adds it again at
            // the front, so it is never duplicated.
            items.add(0, ActionItem("4", activity.getString(R.string.transcript), R.drawable.ic_transcript))
        }
        return items
    }
}
