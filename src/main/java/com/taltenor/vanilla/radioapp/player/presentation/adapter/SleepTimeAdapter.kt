/*
 * Shows sleep-timer choices as a single-selection list, with a checkmark on the selected item. The
 * selection lives in the isSelected flags of the SleepTimeItem objects passed in, and the adapter
 * changes those flags in place, so the caller's items reflect the latest choice. A tap moves the
 * selection and then reports either the off choice or the chosen timer value.
 */
package com.taltenor.vanilla.radioapp.player.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.player.utils.SleepTimeItem

class SleepTimeAdapter(
    private val sleepTimes: List<SleepTimeItem>,
    private val onSleepTimeSelected: (Int) -> Unit,
    private val onOffSelected: () -> Unit
) : RecyclerView.Adapter<SleepTimeAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val textView: TextView = view.findViewById(R.id.sleepText)
        private val checkmark: ImageView = view. findViewById(R.id.ivCheck)

        fun bind(sleepTimeItem: SleepTimeItem) {
            textView.text = sleepTimeItem.displayText
            // INVISIBLE rather than GONE keeps the checkmark's space, so the text stays aligned
            // across rows.
            checkmark.visibility = if (sleepTimeItem.isSelected) View.VISIBLE else View.INVISIBLE

            itemView.setOnClickListener {
                for (item in sleepTimes) {
                    item.isSelected = false
                }
                sleepTimeItem.isSelected = true
                // Every row is redrawn because clearing the flags can change any row's checkmark;
                // only an item whose displayText is exactly "Off" calls onOffSelected, and every
                // other item passes its sleepTimeValue.
                notifyDataSetChanged()
                if (sleepTimeItem.displayText == "Off") {
                    onOffSelected()
                } else {
                    onSleepTimeSelected(sleepTimeItem.sleepTimeValue)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.sleep_time_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(sleepTimes[position])
    }

    override fun getItemCount(): Int = sleepTimes.size
}
