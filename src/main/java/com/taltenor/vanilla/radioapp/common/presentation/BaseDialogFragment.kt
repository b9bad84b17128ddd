package com.taltenor.vanilla.radioapp.common.presentation

import androidx.fragment.app.DialogFragment

/**
 * The app's base for plain (non bottom-sheet) dialogs; the bottom-sheet counterpart is
 * BaseBottomSheetDialogFragment.
 */
abstract class BaseDialogFragment : DialogFragment()
