/*
 * Animates a view's background from the last saved color to a new one, updates the status bar, and
 * stores the new color as the starting point for the next call. That color lives in the private
 * "gradient_prefs" preferences. A stored 0 means nothing is saved, which is why readers discard 0
 * with takeIf. The remaining functions are standalone color helpers for darkening, lightening and
 * hex formatting.
 */
package com.taltenor.vanilla.radioapp.common.utils

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.graphics.ColorUtils

import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.setStatusBarColor

fun MainActivity.setGradientBackground(view: View, newColor: Int) {
    // The old color must be read before saveStartColor overwrites it below, or the animation would
    // start from newColor. On the first call nothing is saved, so start equals end and no change
    // is visible.
    val oldColor = getStartColor(this).takeIf { it != 0 }
    val colorStart = oldColor ?: newColor
    colorTransition(view, colorStart, newColor)

    // Add a slight delay before setting the status bar color
    Handler(Looper.getMainLooper()).postDelayed({
        this.setStatusBarColor(newColor)
    }, 300) // 300 milliseconds delay

    saveStartColor(this, newColor)
}

fun MainActivity.setStatusBarColorToDefault() {

    val color =
        Color.parseColor(OneTimeRunUtil.getInstance().appSettings?.theme?.primaryColor)

    // The theme's primary color is used only when no color is saved, although it is parsed on
    // every call.
    this.setStatusBarColor(getStartColor(this).takeIf { it != 0 } ?: color)
}


private const val PREFS_NAME = "gradient_prefs"
private const val PREFS_START_COLOR_KEY = "start_color"

private fun MainActivity.colorTransition(view: View, oldColor: Int, newColor: Int) {
    // The animator is created and started on the UI thread because its update listener changes the
    // view directly. ArgbEvaluator interpolates each channel over the 1000 ms run.
    runOnUiThread {
        val colorTransition = ValueAnimator.ofObject(ArgbEvaluator(), oldColor, newColor)
        colorTransition.duration = 1000 // Duration of the animation in milliseconds

        colorTransition.addUpdateListener { animator ->
            view.setBackgroundColor(animator.animatedValue as Int)
        }

        colorTransition.start()
    }

}

/**
 * After removal, getStartColor returns 0, so the next setGradientBackground starts from its own
 * new color.
 */
fun MainActivity.deleteStartColor() {
    val sharedPreferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.remove(PREFS_START_COLOR_KEY)
    editor.apply()
}

fun saveStartColor(context: Context, color: Int) {
    val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.putInt(PREFS_START_COLOR_KEY, color)
    editor.apply()
}

fun getStartColor(context: Context): Int {
    val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    return sharedPreferences.getInt(PREFS_START_COLOR_KEY, 0) // 0 is the default value
}

private fun adjustDarkerColor(color: Int): Int {
    val blendAmount = 0.7f // Adjust as needed, higher value for darker color
    // Moves each channel 70% of the way toward black. For example, a gray of 0xFF808080 becomes
    // 0xFF262626, since 128 × 0.3 = 38.4, which is truncated to 38.
    return ColorUtils.blendARGB(color, Color.BLACK, blendAmount)
}

/**
 * Scales each RGB channel to 70% and truncates, for example 200 → 140. Color.rgb makes the result
 * fully opaque, so the input's alpha is lost.
 */
fun darkenColor(color: Int): Int {
    val factor = 0.7f // Adjust as needed
    val red = (Color.red(color) * factor).toInt()
    val green = (Color.green(color) * factor).toInt()
    val blue = (Color.blue(color) * factor).toInt()
    return Color.rgb(red, green, blue)
}

/**
 * Raises each channel by half its own value, capped at 255: 100 → 150, while 200 → 300 is capped
 * to 255. A zero channel stays zero, so pure black is unchanged. Alpha is kept.
 */
fun lightenColor(color: Int): Int {
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)

    // Increase each color component by a fraction
    val lightenedRed = lightenColor(red, 0.5f)
    val lightenedGreen = lightenColor(green, 0.5f)
    val lightenedBlue = lightenColor(blue, 0.5f)

    // Construct the lightened color
    return Color.argb(Color.alpha(color), lightenedRed, lightenedGreen, lightenedBlue)
}

private fun lightenColor(component: Int, fraction: Float): Int {
    val increasedComponent = component + fraction * component
    return increasedComponent.coerceAtMost(255f).toInt()
}

fun getHaxColor(color: Int):String{
    // Masking with 0xFFFFFF drops alpha and leaves six uppercase hex digits, so 0x80FF8000 becomes
    // "#FF8000".
    return String.format("#%06X", 0xFFFFFF and color)
}
