/*
 * Holds app-wide state in one shared instance: the main activity and music service, the signed-in
 * user, location, app settings, the playing track, system bar heights, and a set of flags and user
 * choices. Each field is reached only through a plain getter and setter with no checks or side
 * effects, so a value stays as last set until another call sets it. isForceSubscribeNeeds in
 * PreferenceHelper reads appSettings and currentUser from here and returns false while either is
 * still null.
 */
package com.taltenor.vanilla.radioapp.utils;

import android.location.Location;

import com.taltenor.vanilla.radioapp.MainActivity;
import com.taltenor.vanilla.radioapp.account.domain.entity.CurrentUser;
import com.taltenor.vanilla.radioapp.player.MusicService;
import com.taltenor.vanilla.radioapp.vo.AppSettings;
import com.taltenor.vanilla.radioapp.vo.MusicTrack;
import com.taltenor.vanilla.radioapp.vo.SongReactionData;

/**
 * Written in Java because callers use both the property form (appSettings, instance) and the
 * accessor form (getAppSettings(), getInstance(), setCelsius()).
 */
public class OneTimeRunUtil {
    /**
     * The constructor stays public, so a separately built OneTimeRunUtil shares no state with this
     * instance.
     */
    public static final OneTimeRunUtil instance = new OneTimeRunUtil();

    /**
     * Returns the same object as the public instance field, so code using getInstance() and code
     * reading instance share one set of values.
     */
    public static OneTimeRunUtil getInstance() {
        return instance;
    }

    /**
     * Object fields such as this one start null, and their getters return null until the matching
     * setter runs, so a caller that reads one before it is set gets null.
     */
    private MainActivity mainActivity = null;
    private boolean appHasStream = false;

    private MusicService musicService = null;
    /**
     * setLocation stores the object it is given; the latitude and longitude saved by
     * PreferenceHelper are kept apart and are not changed by it.
     */
    private Location location = null;
    private CurrentUser currentUser = null;
    /**
     * Replaced whole by setCurrentTrack; the getter returns that same object, so changes made to
     * it are seen by every reader.
     */
    private MusicTrack currentTrack = null;
    private AppUserSession appUserSession = null;
    private AppSettings appSettings = null;
    private boolean isFromLocationPermission = false;
    /**
     * Both heights read 0 until they are set, which a reader cannot tell apart from a real height
     * of 0.
     */
    private int statusBarHeight = 0;
    private int bottomSystemActionHeight = 0;
    /**
     * Boxed so it can stay null until a color is set; unboxing it to int while it is still null
     * throws NullPointerException.
     */
    private Integer playerBackgroundColor = null;

    private boolean isBetterExperienceLocationDialogShowed = false;
    private String callbackAfterSubscribed = null;
    private SongReactionData songReactionData = null;
    /**
     * Also boxed and null until a mode is stored, so null means nothing has been saved yet, not a
     * mode with the value 0.
     */
    private Integer softInputOriginalMode = null;
    private String cameToUploadFrom = null;
    /**
     * Each of these flags starts false, and nothing here sets it back, so once set true it stays
     * true for the life of this instance unless a caller sets it false.
     */
    private boolean runnedUploadJobsLoad = false;
    private boolean runnedAutoPlay = false;
    private boolean podcastPlayed = false;
    private boolean isFromWeatherWidget = false;
    private boolean hideSocialLinks = false;
    /**
     * Unlike the other flags, showBanner starts true, so it reads true until something sets it
     * false.
     */
    private boolean showBanner = true;
    /**
     * Both hold normal speed by default, but they are separate fields; setting one does not change
     * the other.
     */
    private float podcastPlayerSpeed = 1f;
    /**
     * Held as text in the form "1.0x", not as a number.
     */
    private String playBackRate = "1.0x";
    /**
     * Celsius is the default unit; setCelsius(false) is the only way to switch it.
     */
    private boolean isCelsius = true;
    /**
     * These two start as empty strings rather than null, so readers can use them without a null
     * check until a caller passes null to the setter.
     */
    private String cityName = "";
    private String backgroundForWeather = "";

    public MainActivity getMainActivity() { return mainActivity; }
    public void setMainActivity(MainActivity mainActivity) { this.mainActivity = mainActivity; }
    public boolean getAppHasStream() { return appHasStream; }
    public void setAppHasStream(boolean appHasStream) { this.appHasStream = appHasStream; }
    public MusicService getMusicService() { return musicService; }
    public void setMusicService(MusicService musicService) { this.musicService = musicService; }
    public Location getLocation() { return location; }
    public void setLocation(Location location) { this.location = location; }
    public CurrentUser getCurrentUser() { return currentUser; }
    public void setCurrentUser(CurrentUser currentUser) { this.currentUser = currentUser; }
    public MusicTrack getCurrentTrack() { return currentTrack; }
    public void setCurrentTrack(MusicTrack currentTrack) { this.currentTrack = currentTrack; }
    public AppUserSession getAppUserSession() { return appUserSession; }
    public void setAppUserSession(AppUserSession appUserSession) { this.appUserSession = appUserSession; }
    public AppSettings getAppSettings() { return appSettings; }
    public void setAppSettings(AppSettings appSettings) { this.appSettings = appSettings; }
    public boolean isFromLocationPermission() { return isFromLocationPermission; }
    public void setFromLocationPermission(boolean fromLocationPermission) { isFromLocationPermission = fromLocationPermission; }
    public int getStatusBarHeight() { return statusBarHeight; }
    public void setStatusBarHeight(int statusBarHeight) { this.statusBarHeight = statusBarHeight; }
    public int getBottomSystemActionHeight() { return bottomSystemActionHeight; }
    public void setBottomSystemActionHeight(int bottomSystemActionHeight) { this.bottomSystemActionHeight = bottomSystemActionHeight; }
    public Integer getPlayerBackgroundColor() { return playerBackgroundColor; }
    public void setPlayerBackgroundColor(Integer playerBackgroundColor) { this.playerBackgroundColor = playerBackgroundColor; }

    public boolean isBetterExperienceLocationDialogShowed() { return isBetterExperienceLocationDialogShowed; }
    public void setBetterExperienceLocationDialogShowed(boolean showed) { isBetterExperienceLocationDialogShowed = showed; }
    public String getCallbackAfterSubscribed() { return callbackAfterSubscribed; }
    public void setCallbackAfterSubscribed(String callbackAfterSubscribed) { this.callbackAfterSubscribed = callbackAfterSubscribed; }
    public SongReactionData getSongReactionData() { return songReactionData; }
    public void setSongReactionData(SongReactionData songReactionData) { this.songReactionData = songReactionData; }
    public Integer getSoftInputOriginalMode() { return softInputOriginalMode; }
    public void setSoftInputOriginalMode(Integer softInputOriginalMode) { this.softInputOriginalMode = softInputOriginalMode; }
    public String getCameToUploadFrom() { return cameToUploadFrom; }
    public void setCameToUploadFrom(String cameToUploadFrom) { this.cameToUploadFrom = cameToUploadFrom; }
    public boolean getRunnedUploadJobsLoad() { return runnedUploadJobsLoad; }
    public void setRunnedUploadJobsLoad(boolean runnedUploadJobsLoad) { this.runnedUploadJobsLoad = runnedUploadJobsLoad; }
    public boolean getRunnedAutoPlay() { return runnedAutoPlay; }
    public void setRunnedAutoPlay(boolean runnedAutoPlay) { this.runnedAutoPlay = runnedAutoPlay; }
    public boolean getPodcastPlayed() { return podcastPlayed; }
    public void setPodcastPlayed(boolean podcastPlayed) { this.podcastPlayed = podcastPlayed; }
    public boolean isFromWeatherWidget() { return isFromWeatherWidget; }
    /** The same flag read as fromWeatherWidget. */
    public boolean getFromWeatherWidget() { return isFromWeatherWidget; }
    public void setFromWeatherWidget(boolean fromWeatherWidget) { isFromWeatherWidget = fromWeatherWidget; }
    public boolean getHideSocialLinks() { return hideSocialLinks; }
    public void setHideSocialLinks(boolean hideSocialLinks) { this.hideSocialLinks = hideSocialLinks; }
    public boolean getShowBanner() { return showBanner; }
    public void setShowBanner(boolean showBanner) { this.showBanner = showBanner; }
    public float getPodcastPlayerSpeed() { return podcastPlayerSpeed; }
    public void setPodcastPlayerSpeed(float podcastPlayerSpeed) { this.podcastPlayerSpeed = podcastPlayerSpeed; }
    public String getPlayBackRate() { return playBackRate; }
    public void setPlayBackRate(String playBackRate) { this.playBackRate = playBackRate; }
    public boolean isCelsius() { return isCelsius; }
    public void setCelsius(boolean celsius) { isCelsius = celsius; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public String getBackgroundForWeather() { return backgroundForWeather; }
    public void setBackgroundForWeather(String backgroundForWeather) { this.backgroundForWeather = backgroundForWeather; }
}
