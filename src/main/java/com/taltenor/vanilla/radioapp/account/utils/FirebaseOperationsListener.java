package com.taltenor.vanilla.radioapp.account.utils;

/**
 * Callbacks from {@link FirebaseLogin}. Written in Java so that implementers may declare the
 * String parameters nullable or not.
 */
public interface FirebaseOperationsListener {
    /** A fresh ID token, with the sub-call that was set on the FirebaseLogin before the refresh. */
    void idTokenUpdated(String accessToken, String subCall);

    /** A user signed in for the feature or screen named by returnTitle. */
    void onSignInSuccess(String returnTitle);

    void onVerifyAccountFail(int errorCode, String errorMessage);

    void onVerifyAccountSuccess();
}
