// Stand-in for Firebase Auth (firebase-auth is not served): a signed-in user of the stand-in FirebaseAuth.
// Its ID tokens are opaque strings made here; no server issues or checks them.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser(val uid: String, val email: String?) : UserInfo {
    override val providerId: String = "password"
    val displayName: String? = email?.substringBefore("@")
    var isEmailVerified: Boolean = false
        private set
    val providerData: List<UserInfo> get() = listOf(this)
    private var tokenCount = 0
    private var token: String? = null

    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        if (FirebaseAuth.getInstance().currentUser !== this) {
            return Tasks.forException(FirebaseAuthException("ERROR_USER_TOKEN_EXPIRED", "User is signed out"))
        }
        if (forceRefresh || token == null) token = "stand-in-token:$uid:${++tokenCount}"
        return Tasks.forResult(GetTokenResult(token))
    }

    fun reload(): Task<Void> = Tasks.forResult(null)

    fun sendEmailVerification(): Task<Void> = Tasks.forResult(null)
}
