/*
 * Shows a list of SocialMedia entries through a data-bound list adapter that diffs items by name
 * on the given executors. createBinding inflates each row once and attaches its click handler, and
 * bind then fills the row with an item and its icon each time the row is reused.
 */
package com.taltenor.vanilla.radioapp.player.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.databinding.SocialmediaItemBinding
import com.taltenor.vanilla.radioapp.player.utils.SocialMedia
import com.taltenor.vanilla.radioapp.ui.common.DataBoundListAdapter

class SocialMediaAdapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors,
    private val repoClickCallback: (SocialMedia) -> Unit
) : DataBoundListAdapter<SocialMedia, SocialmediaItemBinding>(
    appExecutors = appExecutors,

    diffCallback = object : DiffUtil.ItemCallback<SocialMedia>() {
        /**
         * Both callbacks compare only the name, so two entries with the same name but different
         * icons count as the same, unchanged item.
         */
        override fun areItemsTheSame(oldItem: SocialMedia, newItem: SocialMedia): Boolean = oldItem.name == newItem.name

        override fun areContentsTheSame(oldItem: SocialMedia, newItem: SocialMedia): Boolean = oldItem.name == newItem.name
    }
) {

    override fun createBinding(parent: ViewGroup): SocialmediaItemBinding {
        val binding = DataBindingUtil.inflate<SocialmediaItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.socialmedia_item,
            parent,
            false,
            dataBindingComponent
        )
        // The listener is set once per inflated row and reads binding.feedItem at click time, so a
        // recycled row reports the item bound to it last, and a click before any bind does
        // nothing.
        binding.root.setOnClickListener {
            binding.feedItem?.let {
                repoClickCallback(it)
            }
        }
        return binding
    }

    override fun bind(binding: SocialmediaItemBinding, item: SocialMedia, position: Int) {
        binding.feedItem = item
        // The image is cleared first, so a null or zero icon leaves the view empty.
        binding.ivSocialMediaImage.setImageDrawable(null)
        // Inside apply, this is the icon value itself, and it is passed to setImageResource as a
        // resource id.
        item.icon?.apply {
            if(item.icon != 0) binding.ivSocialMediaImage.setImageResource(this)
        }
    }
}
