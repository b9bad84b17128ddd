package com.taltenor.vanilla.radioapp.account.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import com.taltenor.vanilla.radioapp.account.domain.entity.CurrentUser;
import com.taltenor.vanilla.radioapp.account.domain.entity.UserRole;
import com.taltenor.vanilla.radioapp.utils.AppUserSession;
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil;

import timber.log.Timber;

/**
 * Firebase sign-in for one screen: starts a sign-in, keeps the signed-in user in OneTimeRunUtil
 * and refreshes the ID token that gated features send with their requests. Results go to the
 * listener. Written in Java because callers use both subCall = x and setSubCall(x).
 */
public class FirebaseLogin {
    /** Firebase's code for a sign-in that is no longer valid; shown as "session expired". */
    public static final int ERROR_SESSION_EXPIRED = 17014;

    private final String callbackScreen;
    private final SignInOutView signInOutView;
    private final FirebaseOperationsListener listener;
    private final FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    private String subCall = null;
    private String firebaseAccessToken = null;
    private FirebaseAuth.AuthStateListener pendingSignIn = null;

    public FirebaseLogin(String callbackScreen, FirebaseOperationsListener listener) {
        this(callbackScreen, null, listener);
    }

    /**
     * @param signInOutView the sign-in view to keep in step with the sign-in state, or null
     */
    public FirebaseLogin(String callbackScreen, SignInOutView signInOutView, FirebaseOperationsListener listener) {
        this.callbackScreen = callbackScreen;
        this.signInOutView = signInOutView;
        this.listener = listener;
    }

    public String getSubCall() {
        return subCall;
    }

    /** Handed back with the next ID token, so the listener knows what the token is for. */
    public void setSubCall(String subCall) {
        this.subCall = subCall;
    }

    /** The last ID token received, or null before sign-in and after logout. */
    public String getFirebaseAccessToken() {
        return firebaseAccessToken;
    }

    /**
     * Waits for a user to sign in, then reports onSignInSuccess(returnTitle) once, with the user's
     * ID token held, unless the listening screen has ended by then. A user who is already signed
     * in is reported at once. The sign-in itself is done by the identity provider (here the
     * Firebase Auth stand-in, which signs nobody in by itself).
     */
    public void setupForLogin(String returnTitle) {
        if (pendingSignIn != null) {
            firebaseAuth.removeAuthStateListener(pendingSignIn);
        }
        final FirebaseAuth.AuthStateListener waiting = new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(FirebaseAuth auth) {
                if (auth.getCurrentUser() == null || pendingSignIn != this) {
                    return;
                }
                auth.removeAuthStateListener(this);
                pendingSignIn = null;
                updateCurrentUser(false);
                refreshSignInOutView();
                // The user's ID token is held before sign-in is reported, for the requests that follow
                auth.getCurrentUser().getIdToken(false).addOnCompleteListener(task -> {
                    if (task.isSuccessful() && task.getResult() != null) {
                        firebaseAccessToken = task.getResult().getToken();
                    }
                    listener.onSignInSuccess(returnTitle);
                });
            }
        };
        pendingSignIn = waiting;
        Timber.d("Sign-in requested from %s for %s", callbackScreen, returnTitle);
        firebaseAuth.addAuthStateListener(waiting);
        // A screen that ends before the sign-in stops waiting for it
        if (listener instanceof LifecycleOwner) {
            ((LifecycleOwner) listener).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    if (pendingSignIn == waiting) {
                        firebaseAuth.removeAuthStateListener(waiting);
                        pendingSignIn = null;
                    }
                }
            });
        }
    }

    /**
     * Asks for a fresh ID token. It arrives in idTokenUpdated together with the sub-call; without a
     * signed-in user, or when the refresh fails, onVerifyAccountFail reports a session error.
     */
    public void refreshIdToken() {
        final FirebaseUser user = firebaseAuth.getCurrentUser();
        if (user == null) {
            listener.onVerifyAccountFail(ERROR_SESSION_EXPIRED, "No signed-in user");
            return;
        }
        user.getIdToken(true).addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult() != null && task.getResult().getToken() != null) {
                firebaseAccessToken = task.getResult().getToken();
                OneTimeRunUtil.getInstance().setAppUserSession(
                        new AppUserSession(user.getUid(), firebaseAccessToken, System.currentTimeMillis()));
                listener.idTokenUpdated(firebaseAccessToken, subCall);
            } else {
                Exception e = task.getException();
                listener.onVerifyAccountFail(ERROR_SESSION_EXPIRED, e != null ? e.getMessage() : "No token");
            }
        });
    }

    /**
     * Copies the signed-in Firebase user into OneTimeRunUtil.currentUser, keeping the subscriber
     * state and role known for the same user. With reload, the user is reloaded from Firebase first.
     */
    public void updateCurrentUser(boolean reload) {
        final FirebaseUser user = firebaseAuth.getCurrentUser();
        if (user == null) {
            OneTimeRunUtil.getInstance().setCurrentUser(null);
            return;
        }
        if (reload) {
            user.reload().addOnCompleteListener(task -> storeCurrentUser(user));
        } else {
            storeCurrentUser(user);
        }
    }

    private void storeCurrentUser(FirebaseUser user) {
        CurrentUser known = OneTimeRunUtil.getInstance().getCurrentUser();
        boolean sameUser = known != null && known.getUid().equals(user.getUid());
        OneTimeRunUtil.getInstance().setCurrentUser(new CurrentUser(
                user.getUid(),
                user.getEmail(),
                user.getDisplayName(),
                sameUser && known.getSubscriber(),
                sameUser ? known.getRole() : null));
    }

    /** Makes sure the signed-in user has the app's user record (OneTimeRunUtil.currentUser). */
    public void addUserCollection() {
        FirebaseUser user = firebaseAuth.getCurrentUser();
        CurrentUser known = OneTimeRunUtil.getInstance().getCurrentUser();
        if (user != null && (known == null || !known.getUid().equals(user.getUid()))) {
            storeCurrentUser(user);
        }
        Timber.d("User record for %s", user != null ? user.getUid() : "nobody");
    }

    public void updateCurrentUserRole(UserRole userRole) {
        CurrentUser currentUser = OneTimeRunUtil.getInstance().getCurrentUser();
        if (currentUser != null) {
            currentUser.setRole(userRole != null ? userRole.getRole() : null);
        }
    }

    /** Signs out and forgets the user, the token and the session. */
    public void updateOnLogoutSuccess() {
        if (pendingSignIn != null) {
            firebaseAuth.removeAuthStateListener(pendingSignIn);
            pendingSignIn = null;
        }
        firebaseAuth.signOut();
        firebaseAccessToken = null;
        OneTimeRunUtil.getInstance().setCurrentUser(null);
        OneTimeRunUtil.getInstance().setAppUserSession(null);
        refreshSignInOutView();
    }

    /** Reloads the signed-in user's profile and returns the user, or null when nobody is signed in. */
    public FirebaseUser reloadFirebase() {
        FirebaseUser user = firebaseAuth.getCurrentUser();
        if (user != null) {
            user.reload();
        }
        return user;
    }

    /** The sign-in provider's id ("password", "google.com" ...), or "" when nobody is signed in. */
    public String getUiBasedOnLoginProvider() {
        FirebaseUser user = firebaseAuth.getCurrentUser();
        if (user == null) {
            return "";
        }
        for (UserInfo info : user.getProviderData()) {
            if (!"firebase".equals(info.getProviderId())) {
                return info.getProviderId();
            }
        }
        return user.getProviderId();
    }

    /** A readable name of the sign-in provider. */
    public String getProviderName() {
        switch (getUiBasedOnLoginProvider()) {
            case "password":
                return "Email";
            case "google.com":
                return "Google";
            case "facebook.com":
                return "Facebook";
            case "apple.com":
                return "Apple";
            case "phone":
                return "Phone";
            default:
                return getUiBasedOnLoginProvider();
        }
    }

    private void refreshSignInOutView() {
        if (signInOutView != null) {
            signInOutView.updateTheme(this, true);
        }
    }
}
