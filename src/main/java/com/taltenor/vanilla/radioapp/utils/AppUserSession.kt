package com.taltenor.vanilla.radioapp.utils

/**
 * The signed-in user's session: the last ID token FirebaseLogin received, and when.
 */
data class AppUserSession(
    val uid: String,
    val idToken: String,
    val refreshedAt: Long
)
