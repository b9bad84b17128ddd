// Stand-in for Fossify Commons (not served): the one View extension the app uses.
package org.fossify.commons.extensions

import android.view.View

fun View.beGone() {
    visibility = View.GONE
}
