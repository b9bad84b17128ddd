/*
 * Runs a sleep timer for the radio player. initSleepBottomSheet builds a bottom sheet listing
 * fixed durations and a turn-off entry, and must run before openSleepModeSheet or any selection
 * because the dialog and the list are lateinit. Picking a duration closes the sheet, logs it,
 * starts a one-second CountDownTimer that writes the remaining time into the activity's countdown
 * view, and swaps the sleep icon for a larger glow image. When the countdown ends it stops the
 * player and restores the icon. resetSleepMode cancels it early.
 */
package com.taltenor.vanilla.radioapp.utils

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.player.presentation.adapter.SleepTimeAdapter
import com.taltenor.vanilla.radioapp.player.utils.SleepTimeItem
import com.taltenor.vanilla.radioapp.settings.presentation.SleepTimeEnum
import java.util.Locale

class SleepTimer(private val activity: MainActivity) {
    /**
     * Created in initSleepBottomSheet. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sleepAudioSheet: BottomSheetDialog
    /**
     * Null whenever no countdown is running. Both cancellation and finish clear it.
     */
    private var sleepCountDown: CountDownTimer? = null
    /**
     * The same list is handed to the adapter, so changing isSelected here changes what the adapter
     * shows.
     */
    private lateinit var sleepTimes: List<SleepTimeItem>

    fun initSleepBottomSheet() {
        val bottomSheetView = View.inflate(activity, R.layout.bottomsheet_sleep_time, null)

        // Values are minutes, as sleepModeOnForPlayer multiplies them by 60. The last entry
        // carries 0.
        sleepTimes = listOf(
            SleepTimeItem(activity.getString(R.string.m3_5_hours), SleepTimeEnum.Sleep210.value),
            SleepTimeItem(activity.getString(R.string.m3_hours), SleepTimeEnum.Sleep180.value),
            SleepTimeItem(activity.getString(R.string.m2_5_hours), SleepTimeEnum.Sleep150.value),
            SleepTimeItem(activity.getString(R.string.m2_hours), SleepTimeEnum.Sleep120.value),
            SleepTimeItem(activity.getString(R.string.m90_minutes), SleepTimeEnum.Sleep90.value),
            SleepTimeItem(activity.getString(R.string.m60_minutes), SleepTimeEnum.Sleep60.value),
            SleepTimeItem(activity.getString(R.string.m30_minutes), SleepTimeEnum.Sleep30.value),
            SleepTimeItem(activity.getString(R.string.minutes15), SleepTimeEnum.Sleep15.value),
            SleepTimeItem(activity.getString(R.string.turn_off_timer), 0)
        )

        // The first callback receives the chosen item's minutes. The second cancels any countdown
        // and closes the sheet.
        val adapter = SleepTimeAdapter(sleepTimes,
            { timeMinutes -> selectedSleepTime(timeMinutes) },
            {
                resetSleepMode()
                sleepAudioSheet.dismiss()
            }
        )

        val recyclerView = bottomSheetView.findViewById<RecyclerView>(R.id.recyclerViewSleepTimes)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter

        sleepAudioSheet = BottomSheetDialog(activity).apply {
            setContentView(bottomSheetView)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }

        // Runs after the sheet is built. It resets the icon to the plain image, and on large
        // tablets gives it the same 17x23 sdp size that glowEffect(false) uses.
        setSleepTimerImageSizeForTablet()
    }

    fun openSleepModeSheet() {
        sleepAudioSheet.show()
    }

    private fun setSleepTimerImageSizeForTablet() {
        val ivSleepTimer = activity.findViewById<ImageView>(R.id.ivSleepTimer)
        ivSleepTimer.setImageResource(R.drawable.sleep)
        if (activity.isLargeTablet()) {
            val params = ivSleepTimer.layoutParams as ConstraintLayout.LayoutParams
            params.width = activity.resources.getDimension(com.intuit.sdp.R.dimen._17sdp).toInt()
            params.height = activity.resources.getDimension(com.intuit.sdp.R.dimen._23sdp).toInt()
            ivSleepTimer.layoutParams = params
        }
    }

    /**
     * Steps run in this order: close the sheet, log a label such as "30:00" for 30, start the
     * countdown, then show the glow.
     */
    private fun selectedSleepTime(timeMinutes: Int) {
        sleepAudioSheet.dismiss()
        activity.trackSleepModeEvent("$timeMinutes:00")
        sleepModeOnForPlayer(timeMinutes)
        setColorsSelectedSleepTime()
    }

    fun resetSleepMode() {
        // The safe calls skip views the current layout lacks.
        activity.findViewById<TextView>(R.id.sleepTimeTitle)?.visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.tvSleeperCountDown)?.visibility = View.GONE
        cancelSleepModeOnForPlayer()
    }

    private fun sleepModeOnForPlayer(sleepTime: Int) {
        // In QA mode the 15 minute option counts seconds instead of minutes
        val isEnabledRunOnMinute =
            activity.resources.getBoolean(R.bool.qa_mode) && sleepTime == 15
        // In QA mode 15 becomes 15 seconds. Otherwise, for example, 30 becomes 1800 seconds, which
        // is 1,800,000 ms.
        val time = if (isEnabledRunOnMinute) sleepTime else sleepTime * 60

        // Cancelling first stops an earlier timer's ticks and onFinish from still firing and
        // stopping the player.
        sleepCountDown?.cancel()
        sleepCountDown = null
        sleepCountDown = object : CountDownTimer(time * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val countDownTimer =
                    activity.findViewById<TextView>(R.id.tvSleeperCountDown)
                countDownTimer?.apply {
                    visibility = View.VISIBLE
                    text = activity.getString(
                        R.string.sleep_time,
                        formatSeconds(millisUntilFinished.toInt() / 1000)
                    )
                }
            }

            override fun onFinish() {
                // The player is stopped before the timer state and glow are cleared.
                activity.callPlayerStop()
                cancelSleepModeOnForPlayer()
                updateSelectedToNonSelected()
            }
        }
        sleepCountDown?.start()
    }

    private fun cancelSleepModeOnForPlayer() {
        val countDownTimer =
            activity.findViewById<TextView>(R.id.tvSleeperCountDown)
        countDownTimer?.visibility = View.GONE
        glowEffect(false)
        sleepCountDown?.cancel()
        sleepCountDown = null
    }

    private fun updateSelectedToNonSelected() {
        sleepTimes.forEach {
            // Only items whose text equals the R.string.off string become selected. Every other
            // item is deselected.
            if (it.displayText != activity.getString(R.string.off)) {
                it.isSelected = false
            } else {
                it.isSelected = true
            }
        }
        // Rebinds every row so the changed isSelected flags show.
        sleepAudioSheet.findViewById<RecyclerView>(R.id.recyclerViewSleepTimes)?.adapter?.notifyDataSetChanged()
    }

    private fun setColorsSelectedSleepTime() {
        glowEffect(true)
    }

    private fun glowEffect(isSet: Boolean) {
        val ivSleepTimer = activity.findViewById<ImageView>(R.id.ivSleepTimer)
        val params = ivSleepTimer.layoutParams as ConstraintLayout.LayoutParams
        // The destructured pair picks 31x37 sdp for the glow and 17x23 sdp for the plain icon.
        val (width, height) = if (isSet) com.intuit.sdp.R.dimen._31sdp to com.intuit.sdp.R.dimen._37sdp else com.intuit.sdp.R.dimen._17sdp to com.intuit.sdp.R.dimen._23sdp
        params.width = activity.resources.getDimension(width).toInt()
        params.height = activity.resources.getDimension(height).toInt()
        ivSleepTimer.layoutParams = params
        ivSleepTimer.setImageResource(if (isSet) R.drawable.sleep_glow else R.drawable.sleep)
    }

    /**
     * Hours appear only when nonzero. For example, 3725 gives "01:02:05", 65 gives "01:05", and 9
     * gives "00:09".
     */
    private fun formatSeconds(totalSeconds: Int): String {
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
        } else if (minutes > 0) {
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        } else {
            String.format(Locale.getDefault(), "00:%02d", seconds)
        }
    }
}
