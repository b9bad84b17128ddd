/*
 * Shows a settings screen with one switch, whose stored value is read by isPostSettingLockAwake
 * and written back on each toggle by setPostSettingLockAwakeValuePref. It also colours the
 * toolbar, status bar and switch from the app settings held by the OneTimeRunUtil instance.
 * onCreate sets the action bar title and calls initBaseFragment. onCreateView inflates the binding
 * and wires the back arrow. onViewCreated then loads the banner, sizes the toolbar, fills in the
 * switch and applies the theme last.
 */
package com.taltenor.vanilla.radioapp.ui.settings

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.taltenor.vanilla.radioapp.MainActivity
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.binding.FragmentDataBindingComponent
import com.taltenor.vanilla.radioapp.databinding.FragmentPostSettingsBinding
import com.taltenor.vanilla.radioapp.di.Injectable
import com.taltenor.vanilla.radioapp.player.utils.setToolbarHeightAndPadding
import com.taltenor.vanilla.radioapp.ui.base.BaseFragment
import com.taltenor.vanilla.radioapp.utils.autoCleared
import com.taltenor.vanilla.radioapp.utils.isPostSettingLockAwake
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.Screen
import com.taltenor.vanilla.radioapp.utils.setPostSettingLockAwakeValuePref
import com.taltenor.vanilla.radioapp.vo.AppSettings

class PostSettingsFragment : BaseFragment(), Injectable {

    /**
     * Assigned in onCreateView, so it must not be read before that call.
     */
    var binding: FragmentPostSettingsBinding by autoCleared()

    /**
     * Passed to DataBindingUtil.inflate so the layout's bindings use this fragment's component.
     */
    var dataBindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_post_settings,
            container, false, dataBindingComponent
        )
        binding.includeToolBar.ivToolBarBack.setOnClickListener {
            // Goes back to the previous destination in the navigation graph.
            navController().navigateUp()

        }

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadBanner()

        (activity as MainActivity?)?.setToolbarHeightAndPadding(binding.includeToolBar.toolbarAccount)


        // The saved value is set before the listener is attached, so this first assignment does
        // not write the preference back.
        binding.swcScreenAwake.isChecked = isPostSettingLockAwake(requireContext())

        binding.swcScreenAwake.setOnCheckedChangeListener { _, isChecked ->
            setPostSettingLockAwakeValuePref(requireContext(), isChecked)
        }
        // If appSettings is null, no theme is applied and the layout's defaults remain.
        setTheme(OneTimeRunUtil.getInstance().appSettings)
    }

    private fun setTheme(appSettings: AppSettings?) {
        if (appSettings != null) {

            // Dark theme is on only when the stored theme name equals the dark_theme string
            // resource exactly.
            binding.isDarkTheme = appSettings.theme.appTheme == getString(R.string.dark_theme)

            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The flag is added first because statusBarColor takes effect only while the window
            // draws the system bar backgrounds; parseColor throws on a malformed colour string.
            activity?.window?.statusBarColor = Color.parseColor(appSettings.theme.primaryColor)

            binding.includeToolBar.toolbarAccount.setBackgroundColor(Color.parseColor(appSettings.theme.primaryColor))

            binding.includeToolBar.tvToolBarTitle.setTextColor(Color.parseColor(appSettings.theme.primaryTextColor))
            binding.includeToolBar.tvToolBarTitle.setText(R.string.title_post_settings)

            binding.includeToolBar.ivToolBarBack.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)

            binding.includeToolBar.ivToolBarBack.imageTintList =
                ColorStateList.valueOf(Color.parseColor(appSettings.theme.primaryTextColor))

            // ColorStateList uses the first matching row. A disabled switch is blue, an enabled
            // checked switch gets the accent colour, and the empty row matches everything else, so
            // an enabled unchecked switch is light gray.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            )
            val color = intArrayOf(
                Color.BLUE,
                Color.parseColor(appSettings.theme.accentColor),
                Color.LTGRAY
            )
            val colorStateList = ColorStateList(states, color)
            // The same list tints both thumb and track, so the two always share a colour.
            binding.swcScreenAwake.thumbDrawable.setTintList(colorStateList)
            binding.swcScreenAwake.trackDrawable.setTintList(colorStateList)
        }
    }


    /**
     * This cast is not nullable, so a host activity other than MainActivity throws here, unlike
     * the safe cast in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity).setActionBarTitle(getString(R.string.title_post_settings))
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initBaseFragment(Screen.POST_SETTINGS)
    }

    /**
     * Wraps findNavController, which throws if this fragment is not inside a NavHostFragment.
     */
    fun navController(): NavController = findNavController()
}
