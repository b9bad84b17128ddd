/*
 * Callback with one method for a successful dialog outcome and one for a cancelled one.
 */
package com.taltenor.vanilla.radioapp.utils

interface AlertDialogInterface {
    fun onSuccess()

    fun onCancel()
}
