/*
 * Shows a fixed list of menu options, each as a row with a name and an icon, and forwards clicks
 * to the given callback. Each row is reset when bound and then styled by the option's reaction
 * value. An "enabled" or "disabled" option is recoloured and left without a click listener. Any
 * other value, including null, leaves the default colours and makes the row clickable.
 */
package com.taltenor.vanilla.radioapp.player.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.player.utils.BottomSheetOption

class BottomSheetOptionAdapter(
    private val options: List<BottomSheetOption>,
    private val onItemClick: (BottomSheetOption) -> Unit
) : RecyclerView.Adapter<BottomSheetOptionAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameTextView: TextView = itemView.findViewById(R.id.tvName)
        private val iconImageView: ImageView = itemView.findViewById(R.id.ivOptionImage)
        /**
         * Captured once per holder from the inflated layout, so a recycled row can get its
         * original colours back before any reaction colour is applied.
         */
        private val defaultTextColors = nameTextView.textColors

        fun bind(option: BottomSheetOption) {
            nameTextView.text = option.name
            iconImageView.setImageResource(option.iconResId)
            // Holders are recycled, so the colour and the listener from the previous option must
            // be cleared here. Otherwise a white row or an old click target would carry over.
            nameTextView.setTextColor(defaultTextColors)
            itemView.setOnClickListener(null)
            // Options with a reaction state only get recoloured and are not clickable
            when (option.reaction) {
                "enabled" -> {
                    try {
                        nameTextView.setTextColor(
                            ContextCompat.getColor(
                                nameTextView.context,
                                R.color.white
                            )
                        );
                        // Returning here skips the listener at the end of the method, which keeps
                        // reaction options unclickable.
                        return
                    } catch (e: IllegalArgumentException) {
                        // If the colour lookup throws, control falls through past the when, and
                        // the row ends up clickable.
                        e.printStackTrace()
                    }
                }
                "disabled" -> {
                    try {
                        nameTextView.setTextColor(
                            ContextCompat.getColor(
                                nameTextView.context,
                                R.color.white_trans
                            )
                        );
                        return
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            }
            // Reached for every reaction other than the two handled above.
            itemView.setOnClickListener { onItemClick(option) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_player_option_menu, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(options[position])
    }

    override fun getItemCount(): Int = options.size
}
