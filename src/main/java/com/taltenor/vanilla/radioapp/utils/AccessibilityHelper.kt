/*
 * Makes views announce as buttons with a fixed spoken label. setCustomAccessibility installs a
 * delegate that rewrites each view's accessibility node, and the MainActivity helper applies it to
 * both mini player play buttons.
 */
package com.taltenor.vanilla.radioapp.utils

import android.view.View
import android.widget.ImageButton
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R

fun View.setCustomAccessibility(label: String) {
    ViewCompat.setAccessibilityDelegate(this@setCustomAccessibility, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)

            // The node is reported as a Button, so an ImageButton is announced as a plain button.
            info.className = "android.widget.Button"
            info.contentDescription = label

            // The view's own description is cleared every time node info is built, so the label on
            // the node is the one reported.
            host.contentDescription = null
        }
    })
}

fun MainActivity.setCustomAccessibilityForPlayButtons(label: String) {
    // Both ids must exist in the activity's current layout; a missing view makes the calls below
    // throw.
    val btnPlayDefault = findViewById<ImageButton>(R.id.miniPlayerPlayBtnDefault)
    val btnPlay = findViewById<ImageButton>(R.id.miniPlayerPlayBtn)

    // Add custom accessibility to the buttons
    btnPlayDefault.setCustomAccessibility(label)
    btnPlay.setCustomAccessibility(label)
}
