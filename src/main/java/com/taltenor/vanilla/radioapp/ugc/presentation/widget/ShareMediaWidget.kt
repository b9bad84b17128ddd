/*
 * Share-media action row: shown only when uploads.shareMediaWidget is true, titled from
 * navigationLabels, subtitled from uploads and drawn with the sharemedia icon; a tap takes the
 * FROM_SHARE_MEDIA branch of the base handler, which opens the uploads screen.
 */
package com.taltenor.vanilla.radioapp.ugc.presentation.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.utils.KeyConst
import com.taltenor.vanilla.radioapp.vo.AppSettings

class ShareMediaWidget @JvmOverloads constructor(
    context: Context,
    activity: Activity?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseActionWidget(context, activity, attrs, defStyleAttr) {
    override fun getWidgetName(appConfig: AppSettings): String? {
        return appConfig.navigationLabels?.shareMediaWidget.toString()
    }

    override fun getWidgetSubTitle(appSetting: AppSettings): String? {
        return appSetting.uploads?.shareMediaWidgetSubtitle
    }

    override fun getUgcWidgetVisibility(appSetting: AppSettings): Boolean {
        // A missing uploads block or a null flag is not equal to true, so the row is hidden in
        // both cases.
        return appSetting.uploads?.shareMediaWidget == true
    }

    override val widgetIconResource: Int
        get() = R.drawable.sharemedia

    override val fromWidgetKey: String
        get() = KeyConst.FROM_SHARE_MEDIA
}
