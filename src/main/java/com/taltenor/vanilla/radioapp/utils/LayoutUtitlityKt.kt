/*
 * Gathers Android UI helpers as top-level and extension functions: unit conversion, Glide image
 * loading, soft-keyboard control, status bar colouring and layout-parameter resizing. Most image
 * loaders share one pattern: a non-empty URL is loaded with R.mipmap.placeholder (or a caller
 * default) as the error image, and a null or empty URL loads that fallback directly. Several
 * loaders also apply the shared `options` after their own transforms and cross-fade. The functions
 * keep no state between calls apart from that shared `options` value.
 */
package com.taltenor.vanilla.radioapp.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R

import timber.log.Timber

/**
 * Shared request options for several loaders: RGB_565 decoding stores no alpha and uses fewer
 * bytes per pixel, and RESOURCE caches the decoded, transformed result on disk. Because it is a
 * top-level var, reassigning it changes every loader that reads it afterwards.
 */
var options = RequestOptions().format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE)

/**
 * Treats the value as SP, so the result scales with both screen density and the user's font scale.
 * For example, 10 at density 2 and font scale 1.5 gives 30.0, which becomes 30 px; fractions are
 * truncated, not rounded.
 */
fun Activity.convertSPToPixel(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, dp.toFloat(),
        resources.displayMetrics
    ).toInt()

}

/**
 * Same conversion for any Context; calls on an Activity resolve to the Activity overload above,
 * which gives the same result.
 */
fun Context.convertSPToPixel(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, dp.toFloat(),
        resources.displayMetrics
    ).toInt()

}

/**
 * DIP scaling uses density only, ignoring font scale. For example, 16 at density 2.75 gives 44.0,
 * which becomes 44 px.
 */
fun Context.convertDPToPixel(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
        resources.displayMetrics
    ).toInt()

}

/**
 * Chooses among four cases. A non-empty url with a non-empty defaultImage falls back to a second
 * Glide request for defaultImage on error. A url without a default falls back to the placeholder.
 * A missing url loads defaultImage or, failing that, the placeholder itself. Every case uses
 * centre crop plus corners of corner_radius in pixels.
 */
fun Context.roundImages(url: String?, imageView: ImageView, defaultImage: String? = null) {
    val radius = resources.getDimensionPixelSize(R.dimen.corner_radius)
    if (url != null && url != "") {
        if (defaultImage != null && defaultImage != "") {
            Glide.with(this)
                .load(url).transform(CenterCrop(), RoundedCorners(radius))
                .error(Glide.with(this).load(defaultImage))
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(imageView)
        } else {
            Glide.with(this)
                .load(url).transform(CenterCrop(), RoundedCorners(radius))
                .error(R.mipmap.placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(imageView)
        }
    } else {
        if (defaultImage != null && defaultImage != "") {
            Glide.with(this)
                .load(defaultImage).transform(CenterCrop(), RoundedCorners(radius))
                .error(R.mipmap.placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(imageView)
        } else {
            Glide.with(this)
                .load(R.mipmap.placeholder).transform(CenterCrop(), RoundedCorners(radius))
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(imageView)
        }
    }
}

/**
 * Has no transform. When url is null or empty, defaultImage is loaded instead, and a failed or
 * missing defaultImage ends in the placeholder error image.
 */
fun Context.loadUrl(url: String?, imageView: ImageView, defaultImage: String? = null) {
    if (url != null && url != "") {
        Glide.with(this).load(url).error(R.mipmap.placeholder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(options)
            .into(imageView)
    } else {
        Glide.with(this).load(defaultImage).error(R.mipmap.placeholder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(options)
            .into(imageView)
    }
}

/**
 * Binding Glide to the Fragment ties the request to the fragment's lifecycle rather than a
 * Context's.
 */
fun Fragment.roundImages(url: String?, imageView: ImageView) {
    val radius = resources.getDimensionPixelSize(R.dimen.corner_radius)
    // Clones the shared options so that adding corners and centre crop here does not alter the
    // file-level value used by other loaders.
    val options: RequestOptions = options.clone().transform(RoundedCorners(radius)).centerCrop()

    if (url != null && url != "") {
        Glide.with(this).load(url).transform(CenterCrop(), RoundedCorners(radius))
            .error(R.mipmap.placeholder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(options)
            .into(imageView)
    } else {
        Glide.with(this).load(R.mipmap.placeholder)
            .transform(CenterCrop(), RoundedCorners(radius))
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(options)
            .into(imageView)
    }
}


/**
 * Requests focus and shows the keyboard at once. It then installs a focus listener, replacing any
 * earlier one, so that each later focus gain sets the activity window's soft input mode to always
 * visible.
 */
fun View.focus(activity: FragmentActivity) {
    requestFocus()
    showKeyboard()
    setOnFocusChangeListener { _, b ->
        if (b) {
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }
}

/**
 * Returns Glide's view target so the caller can clear or reuse the request. Unlike the Context
 * loaders, it uses no cross-fade and no shared options.
 */
fun ImageView.loadImage(url: String?): ViewTarget<ImageView, Drawable> {
    return if (url != null && url != "") {
        Glide.with(context).load(url).error(R.mipmap.placeholder).into(this)
    } else {
        Glide.with(context).load(R.mipmap.placeholder).into(this)
    }
}

/**
 * DATA caches the original fetched bytes on disk, unlike the RESOURCE strategy in the shared
 * options, which caches the transformed output.
 */
fun ImageView.loadImageWithCache(url: String): ViewTarget<ImageView, Drawable> {
    return Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.DATA)
        .error(R.mipmap.placeholder).into(this)
}

fun ImageView.setDefaultSplashImage() {
    Glide.with(context).load(R.mipmap.splash).into(this)
}

fun ImageView.circleImageView(url: String?) {
    Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(this)
}

/**
 * Circle-crops both the URL and the placeholder case, then applies the shared decode and cache
 * options.
 */
fun Context.circleImages(url: String?, imageView: ImageView) {
    val radius = resources.getDimensionPixelSize(R.dimen.corner_radius)
    if (url != null && url != "") {
        Glide.with(this).load(url)
            .apply(RequestOptions.circleCropTransform())
            .error(R.mipmap.placeholder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(options)
            .into(imageView)
    } else {
        Glide.with(this).load(R.mipmap.placeholder)
            .apply(RequestOptions.circleCropTransform())
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(options)
            .into(imageView)
    }
}

fun Fragment.normalImages(url: String?, imageView: ImageView, defaultImage: Int? = null) {
    // A caller-supplied drawable id replaces the placeholder both as the error image and as the
    // image shown when url is empty.
    val placeHolderImage: Int = defaultImage ?: R.mipmap.placeholder
    if (url != null && url != "") {
        Glide.with(this).load(url)
            .error(placeHolderImage)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(options)
            .into(imageView)
    } else {
        Glide.with(this).load(placeHolderImage)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(options)
            .into(imageView)
    }
}

/**
 * Loading Images in normal
 * */
fun Context.normalImages(url: String?, imageView: ImageView) {
    if (url != null && url != "") {
        Glide.with(this).load(url).error(R.mipmap.placeholder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(options)
            .into(imageView)
    } else {
        Glide.with(this).load(R.mipmap.placeholder).transition(DrawableTransitionOptions.withCrossFade())
            .apply(options)
            .into(imageView)
    }
}

/**
 * Loading Images in rounded corners
 * */
fun Context.normalRoundedImages(url: String?, imageView: ImageView) {
    // The radius is a fixed 5 pixels, not scaled by density, so it looks smaller on dense screens.
    // These fresh options also skip the shared RGB_565 and disk cache settings.
    val options = RequestOptions()
        .transform(RoundedCorners(5))

    if (!url.isNullOrEmpty()) {
        Glide.with(this)
            .load(url)
            .error(R.mipmap.placeholder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(options)
            .into(imageView)
    } else {
        Glide.with(this)
            .load(R.mipmap.placeholder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(options)
            .into(imageView)
    }
}

/**
 * Loading Images with different display types
 *
 * Uses fit-center when the display type matches the center-fit string resource
 *
 * */
fun Fragment.normalImagesDifferentOptions(imageURL: String?, imageDisplayType: String?,
                                          imageView: ImageView) {
    // Built fresh on every call because fitCenter below modifies this object; reusing the shared
    // options would leak fit-center into other loaders.
    val options = RequestOptions().format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(
        DiskCacheStrategy.RESOURCE)
    // The comparison is case-sensitive. A null display type never matches, so it keeps Glide's
    // default scaling.
    if (imageDisplayType.equals(getString(R.string.image_center_fit), false)) {
        // The returned value is not reassigned; the call relies on the new, unlocked options being
        // modified in place.
        options.fitCenter()
    }
    if (imageURL != null && imageURL != "") {
        Glide.with(this).load(imageURL)
            .error(R.mipmap.placeholder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(options)
            .into(imageView)
    } else {
        Glide.with(this).load(R.mipmap.placeholder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(options)
            .into(imageView)
    }


}

/**
 * for dynamic number of columns as per given parameter
 * @param columnWidthDp width of column
 * @return no of columns for the given width
 * */
fun calculateNoOfColumns(context: Context, columnWidthDp: Int): Int {
    // Converts the screen width to dp, divides by the column width and adds 0.5 to round to
    // nearest. For example, 1080 px at density 2.625 is about 411.4 dp; with 100 dp columns that
    // gives 4.11 + 0.5, which becomes 4. A zero column width gives float infinity, which becomes
    // Int.MAX_VALUE.
    val displayMetrics = context.resources.displayMetrics
    return ((displayMetrics.widthPixels / displayMetrics.density / columnWidthDp + 0.5).toInt())
}

/**
 * The status bar color only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set on the
 * window. Color.parseColor throws IllegalArgumentException for a string it cannot parse.
 */
fun toggleStatusBarColor(activity: MainActivity, color: String) {
    val window = activity.window
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = ContextCompat.getColor(activity, R.color.translucent_status)
    window.statusBarColor =
        manipulateColor(Color.parseColor(color), 0.8f)
}


/**
 * Does nothing when the fragment has no view or is not attached to an activity.
 */
fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

/**
 * Uses the view's window token, so the view must be attached to a window for the keyboard to be
 * hidden.
 */
fun Context.hideKeyboard(view: View) {
    val inputMethodManager =
        getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * toggleSoftInput toggles the current state, so calling this while the keyboard is already showing
 * can hide it instead.
 */
fun View.showKeyboard() {
    val inputMethodManager =
        context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

/**
 * Throws NullPointerException when drawable is null. It tints the drawable white with SRC_IN, so
 * the shape keeps its alpha but takes the solid colour, and places it at the end (right) position
 * with its intrinsic size.
 */
fun EditText.setDrawableTintColor(context: Context, drawable: Drawable?) {
    val wrappedDrawable = DrawableCompat.wrap(drawable!!)
    DrawableCompat.setTint(drawable, context.getColor(R.color.white))
    DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN)
    setCompoundDrawablesWithIntrinsicBounds(null, null, wrappedDrawable, null)
}

/**
 * Has no placeholder or error image, so a failed load leaves the view without a loaded image.
 */
fun ImageView.setBackgroundImageUrl(backgroundImageUrl: String) {
    Glide.with(context)
        .load(backgroundImageUrl)
        .centerCrop()
        .into(this)
}

/**
 * Resources.getIdentifier returns 0 when no resource of that name exists in the given type folder
 * (for example "drawable"), so any non-zero id means it exists.
 */
fun Context.isImageExistOrNot(imageName: String, directoryName: String): Boolean {
    return resources.getIdentifier(
        imageName, directoryName, packageName
    ) != 0
}

// Sets a bundled image as the view's background if the resource exists
fun View.setDefaultBackgroundImageUrl(
    mContext: Context, imageName: String, directoryName: String
) {
    // Resolves the same identifier again after the existence check, then loads it as a Bitmap
    // through a custom target, because a background is not an ImageView that Glide could target
    // directly.
    val checkDefaultImage = mContext.isImageExistOrNot(imageName, directoryName)
    if (checkDefaultImage) {
        val defaultImage = mContext.resources.getIdentifier(
            imageName, directoryName, mContext.packageName
        )
        Glide.with(this)
            .asBitmap()
            .load(defaultImage)
            .centerInside()
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                ) {
                    // `resources` here resolves to the receiving View's resources, since
                    // CustomTarget has no property of that name.
                    this@setDefaultBackgroundImageUrl.background =
                        BitmapDrawable(resources, resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // no-op
                }
            })
    }
}

/**
 * Touch exploration is reported while a screen reader such as TalkBack is active. Any
 * accessibility service that enables it makes this return true.
 */
fun isTalkBackEnabled(context: Context) =
    with(context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager) {
        this.isTouchExplorationEnabled
    }

/**
 * The radius argument is a dimen resource id, not pixels; passing null keeps corner_radius_two.
 * The loader tries url, then defaultImage, then the placeholder, each with the same centre crop
 * and rounded corners.
 */
fun Context.roundImagesWithRadius(
    url: String?, imageView: ImageView, radius: Int? = R.dimen.corner_radius_two, defaultImage: String? = null
) {
    var radiusInt = resources.getDimensionPixelSize(R.dimen.corner_radius_two)
    radius?.let { radiusInt = resources.getDimensionPixelSize(it) }

    val options = RequestOptions()
        .transform(
            CenterCrop(),
            RoundedCorners(radiusInt)
        )

    Glide.with(this)
        .load(url)
        .apply(options)
        .error(Glide.with(this).load(defaultImage).apply(options).error(
            Glide.with(this).load(R.mipmap.placeholder).apply(options)))
        .apply(options)
        .into(imageView)
}

fun Context.roundImagesWithRadiusAlbumArt(
    url: String?, imageView: ImageView, defaultImage: String? = null
) {
    var radius = resources.getDimensionPixelSize(R.dimen.corner_radius_two)
    // The radius is always corner_radius_two converted to pixels. The same three-step fallback as
    // roundImagesWithRadius follows.
    radius = R.dimen.corner_radius_two.let { resources.getDimensionPixelSize(it) }

    val options = RequestOptions()
        .transform(
            CenterCrop(),
            RoundedCorners(radius)
        )

    Glide.with(this)
        .load(url)
        .apply(options)
        .error(Glide.with(this).load(defaultImage).apply(options).error(
            Glide.with(this).load(R.mipmap.placeholder).apply(options)))
        .apply(options)
        .into(imageView)
}

/**
 * The placeholder shows while loading and stays if the load fails. Both listener methods return
 * false, so Glide still sets the loaded or error drawable on the view itself.
 */
fun loadImageWithoutFlicker(url: String?, adAlbumArt: ImageView) {
    Glide.with(adAlbumArt.context)
        .load(url)
        .apply(
            RequestOptions().placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder)
        )
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                Timber.d("aa", "===$e")
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        }).into(adAlbumArt)
}

fun MainActivity.setStatusBarColorFromFrameLayout(frameLayout: FrameLayout) {
    var solidColor: Int? = null
    // Only a plain ColorDrawable background yields a colour; gradients, images or a null
    // background leave the status bar unchanged.
    if (frameLayout.background is ColorDrawable) {
        solidColor = (frameLayout.background as ColorDrawable).color
    }
    Timber.e("setStatusBarColorFromFrameLayout")
    if (solidColor != null) {
        Timber.e("setStatusBarColorFromFrameLayout-?" + solidColor)
        window.statusBarColor = solidColor
    }
}

fun View.removeConstraintDimensionRatio() {
    // The cast throws ClassCastException unless the parent is a ConstraintLayout. Assigning
    // layoutParams back makes the view request a new layout.
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.dimensionRatio = null // Clear the aspect ratio
    layoutParams = params
}

/**
 * Both values are in pixels, and the layout param constants MATCH_PARENT and WRAP_CONTENT pass
 * through unchanged. Only these three param types are handled; any other type throws.
 */
fun View.setSize(widthPx: Int, heightPx: Int) {
    val layoutParams = this.layoutParams
    when (layoutParams) {
        is ConstraintLayout.LayoutParams -> {
            layoutParams.width = widthPx
            layoutParams.height = heightPx
        }
        is FrameLayout.LayoutParams -> {
            layoutParams.width = widthPx
            layoutParams.height = heightPx
        }
        is LinearLayout.LayoutParams -> {
            layoutParams.width = widthPx
            layoutParams.height = heightPx
        }
        else -> throw IllegalStateException("Unsupported layout params type")
    }
    this.layoutParams = layoutParams
}

/**
 * Leaves the view untouched when it is not inside a ConstraintLayout. Otherwise it sets the width
 * and lets the height wrap its content.
 */
fun LinearLayout.setSizeWithinConstraintLayout(widthPx: Int) {
    val layoutParams = this.layoutParams
    if (layoutParams is ConstraintLayout.LayoutParams) {
        layoutParams.width = widthPx
        layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        this.layoutParams = layoutParams
    }
}

/**
 * Replaces the layout params with new LinearLayout params, dropping existing margins and weight,
 * so the parent must be a LinearLayout. At density 3, podcast taxonomies give 300×300 px and
 * others give 420×240 px; both use a 15 px corner radius. Matching is exact and case-sensitive.
 */
fun CardView.adjustSizeBasedOnTaxonomy(context: Context, taxonomy: String) {
    val density = context.resources.displayMetrics.density
    val layoutParams: LinearLayout.LayoutParams

    if (taxonomy == "podcast" || taxonomy == "podcast-category") {
        val sizePx = (100 * density).toInt()
        layoutParams = LinearLayout.LayoutParams(sizePx, sizePx)
        radius = 5 * density
    } else {
        layoutParams = LinearLayout.LayoutParams(
            (140 * density).toInt(),
            (80 * density).toInt())
        radius = 5 * density
    }

    this.layoutParams = layoutParams
}

fun CardView.setCornerRadius(context: Context) {
    // getDimension returns the dimen already converted to pixels as a float, which is the unit
    // CardView.radius expects.
    val radius = context.resources.getDimension(R.dimen.corner_radius_img)
    this.radius = radius
}
