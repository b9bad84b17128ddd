package com.taltenor.vanilla.radioapp.utils

import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltenor.vanilla.radioapp.R

/**
 * The file path of a file:// or content:// uri (a content uri is looked up in its provider's data
 * column), or null when it has none.
 */
fun Uri.getPath(context: Context): String? {
    if (scheme == null || scheme == ContentResolver.SCHEME_FILE) return path
    return context.contentResolver.query(this, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
        val column = it.getColumnIndex(MediaStore.MediaColumns.DATA)
        if (column >= 0 && it.moveToFirst()) it.getString(column) else null
    }
}

/**
 * A copy of the shape drawable drawableRes filled with color.
 */
fun changeDrawableShapeColor(context: Context, color: Int, drawableRes: Int): Drawable? {
    val drawable = ContextCompat.getDrawable(context, drawableRes)?.mutate()
    (drawable as? GradientDrawable)?.setColor(color)
    return drawable
}

fun showErrorDialog(message: String, context: Context) {
    AlertDialog.Builder(context)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
        .show()
}

/**
 * The pull-to-refresh spinner in the accent colour, stopping below the toolbar.
 */
fun setSwipeLayoutHeight(swipeRefreshLayout: SwipeRefreshLayout, accentColor: String?) {
    if (!accentColor.isNullOrEmpty()) swipeRefreshLayout.setColorSchemeColors(Color.parseColor(accentColor))
    swipeRefreshLayout.setProgressViewEndTarget(
        true, swipeRefreshLayout.resources.getDimensionPixelSize(R.dimen.toolbar_height)
    )
}
