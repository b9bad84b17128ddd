/*
 * Renders an array of playback-rate strings into playback_rate_item rows. For each row it also
 * builds a spoken description from the part of the text before the first "x".
 */
package com.taltenor.vanilla.radioapp.player.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.taltenor.vanilla.radioapp.R

class CustomArrayAdapter(context: Context, private val items: Array<String>) :
  ArrayAdapter<String>(context, R.layout.playback_rate_item, items) {

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    // Reuses the recycled view when there is one and inflates a new row otherwise.
    val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.playback_rate_item, parent, false)

    val textView = view.findViewById<TextView>(R.id.tvPlaybackRate)
    textView.text = items[position]

    // An item such as "1.5x" splits to "1.5", which becomes "1.5 " plus the times string and is
    // formatted with playback_speed. An item containing the normal string (case-sensitive) also
    // gets that string appended with no space before it. Text with no "x" is used whole.
    textView.contentDescription = if(items[position].contains(context.getString(R.string.normal), ignoreCase = false)) context.getString(
      R.string.playback_speed,
      items[position].split("x")[0].trim() + " " + context.getString(R.string.times) + context.getString(R.string.normal)
    )
    else
      context.getString(
        R.string.playback_speed,
        items[position].split("x")[0].trim() + " " + context.getString(R.string.times)
      )

    return view
  }
}
