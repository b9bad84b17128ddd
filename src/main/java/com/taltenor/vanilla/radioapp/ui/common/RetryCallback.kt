package com.taltenor.vanilla.radioapp.ui.common

/**
 * What a failed load's retry button calls.
 */
interface RetryCallback {
    fun retry()
}
