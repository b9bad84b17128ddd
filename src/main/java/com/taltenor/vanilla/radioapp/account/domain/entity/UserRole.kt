package com.taltenor.vanilla.radioapp.account.domain.entity

import com.google.gson.annotations.SerializedName

/**
 * The user-role API's answer for the signed-in user, e.g. "subscriber" or "staff".
 */
data class UserRole(
    @SerializedName("role")
    val role: String?
)
