// Stand-in for Firebase Auth (firebase-auth is not served). No sign-in service exists here: nobody is
// signed in unless a caller signs in through signInWithEmailAndPassword (only tests do), and email
// action codes cannot be checked.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        private set
    private val listeners = mutableListOf<AuthStateListener>()

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    /** Like the real listener, it is told the current state once when added. */
    fun addAuthStateListener(listener: AuthStateListener) {
        listeners.add(listener)
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners.remove(listener)
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        if (email.isBlank() || password.isBlank()) {
            return Tasks.forException(FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "Email and password are required"))
        }
        val user = FirebaseUser("uid-" + email.lowercase().hashCode().toUInt().toString(16), email)
        currentUser = user
        notifyListeners()
        return Tasks.forResult(AuthResult(user))
    }

    fun applyActionCode(code: String): Task<Void> =
        Tasks.forException(FirebaseAuthException("ERROR_INVALID_ACTION_CODE", "No action-code service (stand-in)"))

    fun signOut() {
        currentUser = null
        notifyListeners()
    }

    private fun notifyListeners() {
        listeners.toList().forEach { it.onAuthStateChanged(this) }
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class AuthResult(val user: FirebaseUser?)

class GetTokenResult(val token: String?)

class FirebaseAuthException(val errorCode: String, message: String) : Exception(message)

interface UserInfo {
    val providerId: String
}
