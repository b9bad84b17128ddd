/*
 * Shows the app's playable streams in a ListenNowAdapter inside a dialog, marking the stream now
 * playing. A tap hands the stream to MainActivity's clickedStationAction and closes the dialog.
 * The check box writes the inverse of MultiStreamDialogUtil's stored setting.
 */
package com.taltenor.vanilla.radioapp.ui.stations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltenor.vanilla.radioapp.AppExecutors
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.binding.FragmentDataBindingComponent
import com.taltenor.vanilla.radioapp.player.presentation.adapter.ListenNowAdapter
import com.taltenor.vanilla.radioapp.player.utils.getCurrentTrack
import com.taltenor.vanilla.radioapp.utils.MultiStreamDialogUtil
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.clickedStationAction

/**
 * The station list a multi-stream app shows when playback starts from the mini player. A tap
 * plays the station (video stations open their live dialog) and closes the list; the check box
 * turns the list off for later starts.
 */
class DialogStationsFragment : DialogFragment() {

    private val dataBindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_fragment_stations, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // The station action runs before the dismiss, and it does nothing when the host is not
        // MainActivity.
        val adapter = ListenNowAdapter(dataBindingComponent, AppExecutors(), context) { stream ->
            (activity as? MainActivity)?.clickedStationAction(stream)
            dismissAllowingStateLoss()
        }
        view.findViewById<RecyclerView>(R.id.stationList).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Null app settings submit null, which shows an empty list.
        adapter.submitList(OneTimeRunUtil.instance.appSettings?.playableStreams())
        // Nothing is marked when no current track is known.
        context.getCurrentTrack()?.trackId?.let { adapter.setSelectedStream(it) }

        val multiStreamDialogUtil = MultiStreamDialogUtil(context)
        view.findViewById<CheckBox>(R.id.dialog_item_checkbox)?.apply {
            // Checked means the setting is false: a stored true shows unchecked, and checking the
            // box stores false.
            isChecked = !multiStreamDialogUtil.multiStreamDialogSetting
            setOnCheckedChangeListener { _, isChecked ->
                multiStreamDialogUtil.multiStreamDialogSetting = !isChecked
            }
        }
        // Both lookups are null-safe, so a layout without the check box or the cancel view still
        // opens.
        view.findViewById<View>(R.id.ivCancelDialog)?.setOnClickListener { dismiss() }
    }
}
