/*
 * Callback pair reporting whether a user sign-in attempt failed or succeeded.
 */
package com.taltenor.vanilla.radioapp.common.presentation

interface UserSignInInterface {
    fun onFail()
    fun onSuccess()
}
