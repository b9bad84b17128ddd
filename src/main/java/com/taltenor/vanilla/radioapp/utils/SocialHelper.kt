/*
 * Opens a station's social links and builds the list of links for display. Both entry points pick
 * one station from the streams whose dividerStatus is 0: the saved recently played id comes first,
 * and the helper's top recently played station is the fallback. One path wires ImageViews in the
 * current layout, and the other returns SocialMedia items. Each click handler and each direct-open
 * function calls trackSelectSocialLinkEvent before building its intent. When no activity can take
 * the intent, the ActivityNotFoundException is caught and nothing is shown.
 */
package com.taltenor.vanilla.radioapp.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.player.utils.SocialMedia
import com.taltenor.vanilla.radioapp.vo.AppSettings.SocialLinks
import com.taltenor.vanilla.radioapp.vo.AppSettings.Streams

import timber.log.Timber

// Opens the profile in the Instagram app when it is installed, otherwise the plain link.
fun Context.newInstagramProfileIntent(urlLink: String): Intent {

    // getPackageInfo throws NameNotFoundException when the Instagram app is absent, so control
    // jumps past the app branch to the plain-link intent.
    val pm: PackageManager = packageManager
    var uri: Uri
    var urlLink = urlLink
    val intent = Intent(Intent.ACTION_VIEW)
    try {
        val applicationInfo =
            pm.getPackageInfo("com.instagram.android", 0)
        if (applicationInfo != null) {
            if (urlLink.endsWith("/")) {
                urlLink = urlLink.substring(0, urlLink.length - 1)
            }
            val finalUrl: String = urlLink.substring(urlLink.lastIndexOf("/") + 1)
            uri = Uri.parse("http://instagram.com/_u/$finalUrl")
            intent.data = uri
            intent.setPackage("com.instagram.android")
            return intent
        }
    } catch (ignored: PackageManager.NameNotFoundException) {
    }

    // Only reached without the app, so the link is used exactly as passed in.
    uri = Uri.parse(urlLink)
    intent.data = uri
    return intent
}

/**
 * Shows the icon and, on click, opens the page in the Facebook app when possible, otherwise in a
 * browser at facebook.com/pageId.
 */
fun Context.renderFacebook(view: ImageView?, pageId: String) {

    view?.visibility = View.VISIBLE

    view?.setOnClickListener {
        trackSelectSocialLinkEvent(this, ContentType.STATION)

        val facebookUrl = "https://www.facebook.com/${pageId}"
        val intent = Intent(Intent.ACTION_VIEW)
        try {
            val packageInfo = packageManager.getPackageInfo("com.facebook.katana", 0)
            val versionCode = packageInfo.longVersionCode
            Timber.d("Facebook app versionCode -> $versionCode")
            // Newer app versions open the page through the facewebmodal link
            intent.data = if (versionCode >= 3002850) {
                Uri.parse("fb://facewebmodal/f?href=$facebookUrl")
            } else {
                Uri.parse("fb://page/${pageId}")
            }

            if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
                intent.data = Uri.parse(facebookUrl)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.d("Facebook app is not installed: ${e.message}")
            intent.data = Uri.parse(facebookUrl)
        } catch (e: Exception) {
            Timber.e("Error opening Facebook page: ${e.message}")
            intent.data = Uri.parse(facebookUrl)
        }
        try {
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
        }
    }
}

/**
 * On API 33 and above it calls the PackageInfoFlags overload, widening the Int flags to Long. It
 * throws NameNotFoundException when the package is absent.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        getPackageInfo(packageName, flags)
    }

fun Context.renderInstagram(view: ImageView?, url: String) {
    view?.visibility = View.VISIBLE
    view?.setOnClickListener {
        trackSelectSocialLinkEvent(this, ContentType.STATION)
        val intent = newInstagramProfileIntent(url)
        // When nothing resolves the intent, the click does nothing and no exception is raised.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }
}

fun Context.callSocialLinkUrl(view: ImageView?, url: String) {

    view?.visibility = View.VISIBLE
    view?.setOnClickListener {
        trackSelectSocialLinkEvent(this, ContentType.STATION)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            // CATEGORY_BROWSABLE limits the match to activities that accept links from a browser
            // context.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
        }
    }
}

/**
 * If the list is null or every stream is a divider, the method returns without touching any icon.
 */
fun Activity.updateSocialIconsForRecentStation(streamsList: List<Streams>?) {
    val filteredStreamsList =
        streamsList?.filter { station: Streams -> station.dividerStatus == 0 }
    if (!filteredStreamsList.isNullOrEmpty()) {
        val recentlyPlayedStationsHelper = RecentlyPlayedStationsHelper.getInstance()

        val savedRecentStreamId = this.getRecentlyPlayedStreamId()
        var recentStation: Streams? = null

        // A saved id that matches no filtered stream leaves recentStation null, so the top
        // recently played station is used instead.
        if (savedRecentStreamId != null) {
            recentStation =
                recentlyPlayedStationsHelper.getStreamById(filteredStreamsList, savedRecentStreamId)
        }

        if (recentStation == null) {
            recentStation =
                recentlyPlayedStationsHelper.getTopRecentlyPlayedStation(filteredStreamsList)
        }

        Timber.d("recentStation $recentStation")

        // A null station passes null links, so only the layout gravity and the follow-us row are
        // updated, and the icons keep their current visibility.
        updateSocialIcons(recentStation?.socialLinks)
    }
}

fun Activity.updateSocialIcons(socialLinks: SocialLinks?) {

    val followUsOnLayout = findViewById<LinearLayout>(R.id.followUsOnLayout)

    val facabook = findViewById<ImageView>(R.id.facebook)
    val twitter = findViewById<ImageView>(R.id.twitter)
    val instagram = findViewById<ImageView>(R.id.instagram)
    val youtube = findViewById<ImageView>(R.id.youTube)
    val twitch = findViewById<ImageView>(R.id.twitch)
    val socialLayout = findViewById<LinearLayout>(R.id.socialIconsLayout)
    // The row is hidden first. Each icon that gets wired below shows it again, so it appears only
    // when at least one link is non-empty.
    followUsOnLayout?.visibility = View.GONE

    val oneTimeRunUtil = OneTimeRunUtil.getInstance()
    // Dark mode holds only when the theme name equals the dark_theme string. Missing settings
    // count as light.
    val isDarkMode = oneTimeRunUtil.appSettings?.theme?.appTheme == getString(R.string.dark_theme)

    // The Twitter logo is chosen by theme even when its link is empty and the icon is later
    // hidden.
    twitter?.let {
        if (isDarkMode) {
            twitter.setImageResource(R.drawable.ic_twitter_logo_white)
        } else {
            twitter.setImageResource(R.drawable.ic_twitter_logo_dark)
        }
    }

    val appSettings = oneTimeRunUtil.appSettings
    val socialIcons = appSettings?.socialIcons
    // Icons are centred only when centerIcons is set. Missing settings or missing socialIcons give
    // START.
    if (appSettings != null && socialIcons != null && socialIcons.centerIcons) {
        socialLayout?.gravity = Gravity.CENTER
    } else {
        socialLayout?.gravity = Gravity.START
    }
    // With null links, no icon is shown or hidden here.
    if (socialLinks != null) {

        // An empty string counts as no link, and the icon is hidden.
        if (facabook != null && socialLinks.facebook != null && socialLinks.facebook != "") {
            renderFacebook(view = facabook, pageId = socialLinks.facebook!!)
            followUsOnLayout?.visibility = View.VISIBLE
        } else {
            facabook?.visibility = View.GONE
        }

        if (twitter != null && socialLinks.twitter != null && socialLinks.twitter != "") {
            callSocialLinkUrl(twitter, url = socialLinks.twitter!!)
            followUsOnLayout?.visibility = View.VISIBLE
        } else {
            twitter?.visibility = View.GONE
        }

        if (instagram != null && socialLinks.instagram != null && socialLinks.instagram != "") {
            renderInstagram(instagram, socialLinks.instagram!!)
            followUsOnLayout?.visibility = View.VISIBLE
        } else {
            instagram?.visibility = View.GONE
        }
        if (youtube != null && socialLinks.youtube != null && socialLinks.youtube != "") {
            callSocialLinkUrl(youtube, socialLinks.youtube!!)
            followUsOnLayout?.visibility = View.VISIBLE
        } else {
            youtube?.visibility = View.GONE
        }

        if (twitch != null && socialLinks.twitch != null && socialLinks.twitch != "") {
            callSocialLinkUrl(twitch, socialLinks.twitch!!)
            followUsOnLayout?.visibility = View.VISIBLE
        } else {
            twitch?.visibility = View.GONE
        }
    }
}

/**
 * Returns null when no non-divider stream exists. Otherwise it returns the icon list for the
 * chosen station, which may be empty.
 */
fun Activity.getListSocialIconsForRecentStation(streamsList: List<Streams>?): List<SocialMedia>? {

    val filteredStreamsList =
        streamsList?.filter { station: Streams -> station.dividerStatus == 0 }
    if (!filteredStreamsList.isNullOrEmpty()) {
        val recentlyPlayedStationsHelper = RecentlyPlayedStationsHelper.getInstance()

        val savedRecentStreamId = this.getRecentlyPlayedStreamId()
        var recentStation: Streams? = null

        // Same station choice as in updateSocialIcons, with the same fallback to the top recently
        // played station.
        if (savedRecentStreamId != null) {
            recentStation =
                recentlyPlayedStationsHelper.getStreamById(filteredStreamsList, savedRecentStreamId)
        }

        if (recentStation == null) {
            recentStation =
                recentlyPlayedStationsHelper.getTopRecentlyPlayedStation(filteredStreamsList)
        }

        return getSocialIconsList(recentStation?.socialLinks)
    }
    return null
}

/**
 * Items come in a fixed order: Facebook, Twitter, Instagram, YouTube, Twitch. Null or empty links
 * are skipped, and null socialLinks gives an empty list.
 */
fun Context.getSocialIconsList(socialLinks: SocialLinks?): List<SocialMedia> {

    val socialLinksList: MutableList<SocialMedia> = mutableListOf<SocialMedia>()

    socialLinks?.let {
        if (socialLinks.facebook != null && socialLinks.facebook != "") {
            val facebook =
                SocialMedia(
                    getString(R.string.facebook),
                    R.drawable.facebook,
                    socialLinks.facebook
                )
            socialLinksList.add(facebook)
        }
        if (socialLinks.twitter != null && socialLinks.twitter != "") {
            val twitter =
                SocialMedia(
                    getString(R.string.twitter_name),
                    R.drawable.twitter,
                    socialLinks.twitter
                )
            socialLinksList.add(twitter)
        }
        if (socialLinks.instagram != null && socialLinks.instagram != "") {
            val instagram =
                SocialMedia(
                    getString(R.string.instagram),
                    R.drawable.instagram,
                    socialLinks.instagram
                )
            socialLinksList.add(instagram)
        }
        if (socialLinks.youtube != null && socialLinks.youtube != "") {
            val youtube =
                SocialMedia(getString(R.string.youtube), R.drawable.youtube, socialLinks.youtube)
            socialLinksList.add(youtube)
        }
        if (socialLinks.twitch != null && socialLinks.twitch != "") {
            val twitch =
                SocialMedia(getString(R.string.twitch), R.drawable.twitch, socialLinks.twitch)
            socialLinksList.add(twitch)
        }
    }
    // toList returns a read-only List rather than the MutableList built above.
    return socialLinksList.toList()
}

/**
 * View-less variant for a SocialMedia item. It tracks and opens immediately when called, rather
 * than on a click.
 */
fun Context.renderFacebookFromSocialMedia(pageId: String) {
    trackSelectSocialLinkEvent(this, ContentType.STATION)
    try {
        // The result is unused; the call only throws when the Facebook app is missing, which sends
        // control to the web URL.
        packageManager.getPackageInfoCompat("com.facebook.katana")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/$pageId"))
        startActivity(intent)
    } catch (exception: Exception) {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/$pageId"))
        try {
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
        }
    }
}

/**
 * Same behaviour as the ImageView overload, but it runs at once.
 */
fun Context.callSocialLinkUrl(url: String) {
    trackSelectSocialLinkEvent(this, ContentType.STATION)
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    try {
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivity(intent)
    } catch (exception: ActivityNotFoundException) {
    }
}

/**
 * Tracks, then launches only if some activity resolves the Instagram intent; otherwise it does
 * nothing.
 */
fun Context.renderInstagram(url: String) {
    trackSelectSocialLinkEvent(this, ContentType.STATION)
    val intent = newInstagramProfileIntent(url)
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }
}
