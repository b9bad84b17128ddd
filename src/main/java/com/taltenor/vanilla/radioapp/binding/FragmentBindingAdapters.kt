/*
 * Holds the instance binding adapters that layouts reach through FragmentDataBindingComponent.
 * They cover images, icons, HTML text, minimum height and relative publish dates. The image
 * adapters delegate to the image helpers in utils, and most of them pass the fragment along. The
 * date adapters parse and format with DateTimeUtitlity.
 */
package com.taltenor.vanilla.radioapp.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.taltenor.vanilla.radioapp.utils.DateTimeUtitlity
import com.taltenor.vanilla.radioapp.utils.loadImage
import com.taltenor.vanilla.radioapp.utils.normalImages
import com.taltenor.vanilla.radioapp.utils.normalImagesDifferentOptions
import com.taltenor.vanilla.radioapp.utils.roundImages
import java.util.Date

/**
 * Binding adapters that load into views with the fragment's Glide lifecycle.
 */
class FragmentBindingAdapters(val fragment: Fragment) {
    @BindingAdapter("imageUrl")
    fun bindImage(imageView: ImageView, url: String?) {
        fragment.normalImages(url, imageView)
    }

    @BindingAdapter("loadImage")
    fun bindLoadImage(imageView: ImageView, url: String?) {
        // Unlike imageUrl, this calls the ImageView extension and does not pass the fragment.
        imageView.loadImage(url)
    }

    @BindingAdapter("imageUrlWithRound")
    fun bindImageUrlWithRound(imageView: ImageView, url: String?) {
        fragment.roundImages(url, imageView)
    }

    /**
     * Loads again only when the url changed, so a rebind with the same post does not flicker.
     */
    @BindingAdapter("normalImagesDifferentOptions")
    fun normalImagesDifferentOptions(imageView: ImageView, oldUrl: String?, newUrl: String?) {
        // Data binding passes the attribute's previous and new values. On the first bind oldUrl is
        // null, so a non-null url loads, while null followed by null loads nothing.
        if (oldUrl != newUrl) {
            fragment.normalImagesDifferentOptions(newUrl, null, imageView)
        }
    }

    @BindingAdapter("iconSrcCompat")
    fun bindIconSrcCompat(imageView: ImageView, iconRes: Int) {
        // 0 stands for no resource, so the drawable is cleared instead.
        if (iconRes != 0) imageView.setImageResource(iconRes) else imageView.setImageDrawable(null)
    }

    @BindingAdapter("htmlText")
    fun bindHtmlText(textView: TextView, html: String?) {
        // A null html clears the text. Compact mode separates block elements with a single
        // newline.
        textView.text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    @BindingAdapter("minimumHeight")
    fun bindMinimumHeight(view: View, height: Float) {
        // toInt truncates the float, so 48.9 becomes 48 pixels.
        view.minimumHeight = height.toInt()
    }

    /**
     * An ISO-8601 date as "3 days ago"; a date that does not parse leaves the text empty.
     */
    @BindingAdapter("timeAgo")
    fun bindTimeAgo(textView: TextView, date: String?) {
        // The current time is read at bind time, so the text only changes when the view is bound
        // again.
        textView.text = DateTimeUtitlity().fromISO8601UTC(date)?.let {
            DateTimeUtitlity().toRelative(it, Date(), 1)
        }
    }

    @BindingAdapter("timeAgoVideo")
    fun bindTimeAgoVideo(textView: TextView, publishDate: String?) {
        // This gives the same output as timeAgo, under a second attribute name.
        bindTimeAgo(textView, publishDate)
    }
}
