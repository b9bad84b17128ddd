package com.taltenor.vanilla.radioapp.account.domain.entity

/**
 * The signed-in user as the app keeps it in OneTimeRunUtil. subscriber is the newsletter state
 * found by the subscriber check; role comes from the user-role API.
 */
data class CurrentUser(
    val uid: String,
    val email: String?,
    val displayName: String?,
    var subscriber: Boolean = false,
    var role: String? = null
)
