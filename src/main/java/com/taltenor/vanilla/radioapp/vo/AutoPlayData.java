package com.taltenor.vanilla.radioapp.vo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The "auto play" setting: whether the radio starts by itself when the app opens. Stored in the
 * app's settings preferences; on until the listener turns it off. Written in Java because callers
 * read it both as getAutoPlay() and as property autoPlay.
 */
public class AutoPlayData {

    private static final String PREFERENCES = "SettingsPreferencesNew1";
    private static final String KEY_AUTO_PLAY = PREFERENCES + ".autoPlay";

    private final SharedPreferences preferences;

    public AutoPlayData(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public boolean getAutoPlay() {
        return preferences.getBoolean(KEY_AUTO_PLAY, true);
    }

    public void setAutoPlay(boolean autoPlay) {
        preferences.edit().putBoolean(KEY_AUTO_PLAY, autoPlay).apply();
    }
}
