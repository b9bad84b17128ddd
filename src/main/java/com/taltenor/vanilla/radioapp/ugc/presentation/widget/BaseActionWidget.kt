/*
 * Base for a home-screen action row whose visibility, icon, title, subtitle and tap action come
 * from a subclass. The constructor runs initView, init and hideLoader in that order, and the
 * binding is inflated into this view the first time it is read. load reads the app settings, shows
 * or hides the row, applies theme colors and texts, then attaches a click listener that dispatches
 * on fromWidgetKey to tracking, a screen redirect, SMS, a call permission request or the uploads
 * screen. An exception during that setup is printed and swallowed, leaving the row partly
 * configured.
 */
package com.taltenor.vanilla.radioapp.ugc.presentation.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.common.presentation.widget.ViewWidget
import com.taltenor.vanilla.radioapp.common.utils.redirectToRecordAudio
import com.taltenor.vanilla.radioapp.common.utils.redirectToScreen
import com.taltenor.vanilla.radioapp.databinding.ActionWidgetBinding
import com.taltenor.vanilla.radioapp.utils.ContentType
import com.taltenor.vanilla.radioapp.utils.KeyConst
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.changeDrawableShapeColor
import com.taltenor.vanilla.radioapp.utils.requestForPermission
import com.taltenor.vanilla.radioapp.utils.sendSms
import com.taltenor.vanilla.radioapp.utils.trackContactStationUploadEvent
import com.taltenor.vanilla.radioapp.utils.trackMessageTheStationEvent
import com.taltenor.vanilla.radioapp.vo.AppSettings

abstract class BaseActionWidget @JvmOverloads constructor(
    context: Context,
    private val activity: Activity?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewWidget(context, attrs, defStyleAttr) {
    /**
     * attachToParent is true, so the first access adds the inflated layout as a child of this
     * widget and later accesses reuse it.
     */
    protected val binding by lazy {
        ActionWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * These calls run inside the base constructor, before any subclass constructor body; the
     * subclasses shown define their members as getters without backing fields, so those already
     * return values here.
     */
    init {
        initView()
        init()
        hideLoader()
    }

    /**
     * Final, so every subclass keeps the horizontal, vertically centered arrangement applied
     * during construction.
     */
    final override fun initView() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    override fun load() {
        try {
            // With no app settings the row keeps its layout defaults for visibility, colors and
            // texts, but the click listener below is still attached.
            OneTimeRunUtil.getInstance().appSettings?.let { appConfig ->
                setWidgetVisibility(appConfig)
                setTheme(appConfig)
                binding.tvWidgetName.setTextColor(Color.parseColor(appConfig.theme.accentTextColor))
                binding.ivWidgetIcon.setImageResource(widgetIconResource)
                binding.tvWidgetName.text = getWidgetName(appConfig)
                binding.tvWidgetDescription.text = getWidgetSubTitle(appConfig)
            }

            // Keys are tested in order, and any key not listed falls to the else branch, which
            // performs the same upload navigation as FROM_SHARE_MEDIA.
            binding.homeWidgetLayout.setOnClickListener {
                when {
                    // Tracking is skipped unless activity is a MainActivity, while the redirect
                    // casts without a check and so requires one.
                    this.fromWidgetKey == KeyConst.FROM_MESSAGE_THE_STATION -> {
                        (activity as? MainActivity)?.apply {
                            trackMessageTheStationEvent(this)
                        }
                        (activity as MainActivity).redirectToScreen(context.getString(R.string.message_the_station_title))
                    }
                    this.fromWidgetKey == KeyConst.FROM_CHECK_IN -> (activity as MainActivity).redirectToScreen(context.getString(R.string.title_checkin))
                    this.fromWidgetKey == KeyConst.FROM_SMS_WIDGET -> {
                        (activity as? MainActivity)?.apply {
                            trackContactStationUploadEvent(this, ContentType.SMS)
                        }
                        try {
                            OneTimeRunUtil.getInstance().appSettings?.let {
                                // An empty number skips sending, and so does an activity that is
                                // not a MainActivity; the tracking above still runs in both cases.
                                if (it.smsWidget.phoneNumber != "") {
                                    (activity as? MainActivity)?.apply {
                                        sendSms(this, it.smsWidget.phoneNumber, "")
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    this.fromWidgetKey == KeyConst.FROM_CALL_WIDGET -> {
                        (activity as? MainActivity)?.apply {
                            trackContactStationUploadEvent(this, ContentType.PHONE)
                        }
                        // Unlike the SMS branch, the number is not checked for emptiness; it goes
                        // to requestForPermission together with the whole settings object.
                        OneTimeRunUtil.getInstance().appSettings?.let {
                            (activity as? MainActivity)?.apply {
                                requestForPermission(this, it.callWidget.phoneNumber, it)
                            }
                        }
                    }
                    this.fromWidgetKey == KeyConst.FROM_SHARE_MEDIA -> {
                        // The bundle maps the key string itself to true, for example
                        // FROM_SHARE_MEDIA to true.
                        val bundle = bundleOf(this.fromWidgetKey to true)
                        (activity as MainActivity).ugcUploadView(bundle)
                    }
                    this.fromWidgetKey == KeyConst.FROM_RECORD -> (activity as MainActivity).redirectToRecordAudio(false)
                    else -> {
                        val bundle = bundleOf(this.fromWidgetKey to true)
                        (activity as MainActivity).ugcUploadView(bundle)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setTheme(appConfig: AppSettings) {
        // Dark is chosen only when appTheme exactly equals the dark_theme string resource; any
        // other value gives the pale gray background.
        val isDarkTheme = (appConfig.theme.appTheme == context.getString(R.string.dark_theme))
        binding.isDarkTheme = isDarkTheme
        val color = if (isDarkTheme) context.getColor(R.color.transparent_widget) else context.getColor(R.color.pale_gray_color)
        binding.homeWidgetLayout.background = changeDrawableShapeColor(context, color, R.drawable.rounded_corner_small)
    }

    private fun setWidgetVisibility(appSetting: AppSettings) {
        // GONE removes the row from layout entirely rather than leaving blank space when the
        // subclass reports it hidden.
        binding.homeWidgetLayout.visibility = if (getUgcWidgetVisibility(appSetting)) View.VISIBLE else View.GONE
    }

    // Opens the uploads screen with a back button
    private fun MainActivity.ugcUploadView(param: Bundle) {
        // The cast requires the nav_host_fragment container to hold a NavHostFragment, and it runs
        // even when the uploads node turns out to be missing.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val bundle = bundleOf("isBackButtonNeed" to true)
        // The uploads screen is not in this app: without it in the graph, nothing opens.
        if (navHostFragment.findNavController().graph.findNode(R.id.navigation_uploads) != null)
        navHostFragment.findNavController().navigate(R.id.navigation_uploads, bundle)
    }

    /**
     * load calls these only when app settings are present, so implementations receive a non-null
     * AppSettings.
     */
    abstract fun getUgcWidgetVisibility(appSetting: AppSettings): Boolean
    abstract fun getWidgetName(appConfig: AppSettings): String?
    abstract val widgetIconResource: Int
    abstract fun getWidgetSubTitle(appSetting: AppSettings): String?
    abstract val fromWidgetKey: String
}
