/*
 * Displays a fixed list of SocialMedia entries as option-menu rows showing a name and an icon.
 * onCreateViewHolder inflates a row and looks up its views once, and each onBindViewHolder call
 * hands the item at that position to ViewHolder.bind, which sets the text, icon, accessibility
 * description and click handler. The list is only read here, so different contents need a new
 * adapter.
 */
package com.taltenor.vanilla.radioapp.player.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.player.utils.SocialMedia

class SocialMediaPlayerAdapter(
    private val items: List<SocialMedia>,
    private val onItemClick: (SocialMedia) -> Unit
) : RecyclerView.Adapter<SocialMediaPlayerAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val imageView: ImageView = view.findViewById(R.id.ivOptionImage)
        private val textView: TextView = view.findViewById(R.id.tvName)

        fun bind(item: SocialMedia) {
            textView.text = item.name
            // Rows are recycled, so clearing first stops a null or zero icon from showing the
            // previous row's image.
            imageView.setImageDrawable(null)
            item.icon?.apply {
                if(item.icon != 0) {
                    imageView.setImageResource(this)
                    // Removes any tint on the view so the resource is drawn in its own colours.
                    imageView.imageTintList = null
                }
            }

            // The name is compared with the localized R.string.x text. Other rows get a null
            // description so that a recycled row does not keep the literal "x".
            if (item.name == itemView.context.getString(R.string.x)) {
                itemView.contentDescription = "x"
            } else {
                itemView.contentDescription = null
            }

            // The listener is replaced on every bind, so it captures the item now in this row.
            itemView.setOnClickListener { onItemClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_player_option_menu, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
