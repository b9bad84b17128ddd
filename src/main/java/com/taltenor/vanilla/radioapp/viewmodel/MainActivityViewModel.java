/*
 * Holds MainActivity's state and hands its network calls to the MainActivityRequests functions,
 * which post outcomes into the LiveData fields here. Settings and episode are switchMap streams:
 * nothing loads until setLoad or loadEpisode sets the trigger, and each later setValue starts a
 * new load. setBottomNav rebuilds the bottom navigation menu from AppSettings. It uses customTab,
 * tabTitle and tabIcon to title and decorate each id that HelperKt.listBottomNav returns, bounded
 * by the bar's capacity.
 */
package com.taltenor.vanilla.radioapp.viewmodel;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.google.android.material.navigation.NavigationBarView;
import com.taltenor.vanilla.radioapp.AppExecutors;
import com.taltenor.vanilla.radioapp.MainActivity;
import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.account.domain.entity.UserRole;
import com.taltenor.vanilla.radioapp.api.AppBackendService;
import com.taltenor.vanilla.radioapp.common.data.ApiServices;
import com.taltenor.vanilla.radioapp.common.data.ErrorResult;
import com.taltenor.vanilla.radioapp.common.data.Result;
import com.taltenor.vanilla.radioapp.common.utils.NetworkConnectivity;
import com.taltenor.vanilla.radioapp.repository.PodcastFeedRepository;
import com.taltenor.vanilla.radioapp.utils.HelperKt;
import com.taltenor.vanilla.radioapp.vo.AppSettings;
import com.taltenor.vanilla.radioapp.vo.Episode;
import com.taltenor.vanilla.radioapp.vo.Resource;
import com.taltenor.vanilla.radioapp.vo.SongReactionData;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

/**
 * MainActivity's data: the app settings, an episode opened by id, the song reactions, the
 * notification stats, the newsletter check and the user role, the alarm time text and the
 * bottom-navigation tabs. Written in Java because MainActivity reads the settings both as
 * getSettings() and as settings.
 */
public class MainActivityViewModel extends ViewModel {

    /**
     * Used only to pass to the MainActivityRequests calls, which run on this view model's scope.
     */
    private final ApiServices apiServices;

    /**
     * Only a change matters here, not the string itself, which the transform ignores. Any
     * setValue, even of the same string, calls loadAppSettings again.
     */
    private final MutableLiveData<String> load = new MutableLiveData<>();
    private final LiveData<Resource<AppSettings>> settings;

    private final MutableLiveData<String> episodeId = new MutableLiveData<>();
    private final LiveData<Resource<Episode>> episodeItem;

    /**
     * Each request below launches its own coroutine. Overlapping calls write the same LiveData,
     * and the last one to finish wins.
     */
    private final MutableLiveData<Resource<Integer>> notificationStatsResult = new MutableLiveData<>();
    private final MutableLiveData<Resource<Integer>> songReactionData = new MutableLiveData<>();
    /**
     * checkSubscriber splits outcomes between these two: a 2xx outcome goes to successSubscriber,
     * and any other, including a network failure, goes to errorSubscriber.
     */
    private final MutableLiveData<ErrorResult> successSubscriber = new SingleLiveEvent<>();
    private final MutableLiveData<ErrorResult> errorSubscriber = new SingleLiveEvent<>();
    /**
     * Set only after a successful role response, so observers see no change after an HTTP or
     * network failure.
     */
    private final MutableLiveData<Result<UserRole>> successUserRole = new MutableLiveData<>();

    /** The thumbs up and down state of the song playing: the reaction and whether it is enabled. */
    private String thumbsUpReaction;
    private boolean thumbsUpEnabled;
    private String thumbsDownReaction;
    private boolean thumbsDownEnabled;

    /**
     * Permissions that fragments ask for themselves; MainActivity hands their results on to them.
     */
    private final List<String> permissionList = Arrays.asList(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE
    );

    @Inject
    public MainActivityViewModel(AppExecutors appExecutors, AppBackendService appBackendService,
                                 ApiServices apiServices, PodcastFeedRepository podcastFeedRepository) {
        this.apiServices = apiServices;
        // The cast selects the switchMap overload that takes a Kotlin function type. A new
        // loadAppSettings resource is built for each trigger.
        settings = Transformations.switchMap(load,
                (Function1<String, LiveData<Resource<AppSettings>>>) value ->
                        AppSettingsLoaderKt.loadAppSettings(appExecutors, appBackendService));
        // Episodes opened here never force a fresh load (false), unlike
        // EpisodeDetailViewModel.retry.
        episodeItem = Transformations.switchMap(episodeId,
                (Function1<String, LiveData<Resource<Episode>>>) id ->
                        podcastFeedRepository.loadEpisodeByID(id, false));
    }

    public LiveData<Resource<AppSettings>> getSettings() {
        return settings;
    }

    /** Starts loading the app settings. */
    public void setLoad(String value) {
        load.setValue(value);
    }

    /** The AM/PM marker of the locale for an hour of the day (0-23). */
    public String getTimeStatus(int hours) {
        // Uses the default locale's symbols: index 0 is the AM marker and 1 the PM marker. Hour 11
        // gives AM, and 12 gives PM.
        String[] amPm = DateFormatSymbols.getInstance().getAmPmStrings();
        return hours < 12 ? amPm[0] : amPm[1];
    }

    /** hours:minute on a 12-hour clock, e.g. 13, 5 gives "01:05" and 0, 30 gives "12:30". */
    public String getHoursText(int hours, int minute) {
        // 0 and 12 both become 12, and every other hour becomes hours mod 12. For example, 23
        // gives 11 and 12 stays 12. Neither argument is range-checked.
        int hour12 = hours % 12 == 0 ? 12 : hours % 12;
        // Formats with the default locale, so the digits follow that locale's numbering.
        return String.format(Locale.getDefault(), "%02d:%02d", hour12, minute);
    }

    public void loadEpisode(String id) {
        episodeId.setValue(id);
    }

    public LiveData<Resource<Episode>> getEpisodeItem() {
        return episodeItem;
    }

    public boolean isInternetWorking(Context context) {
        // A new checker is built on each call, from the application context rather than the one
        // passed in.
        return new NetworkConnectivity(context.getApplicationContext()).isConnected();
    }

    public List<String> getPermissionList() {
        // Returns the fixed-size Arrays.asList list itself. Replacing an entry works, but adding
        // or removing throws UnsupportedOperationException.
        return permissionList;
    }

    public LiveData<Resource<Integer>> getNotificationStatsResult() {
        return notificationStatsResult;
    }

    /** Reports that the push notification notificationId was opened on this device. */
    public void sendNotificationStats(String notificationId, Context context, @Nullable String accessToken) {
        // ANDROID_ID can be null, so an empty string is sent in its place. accessToken may be null
        // and is passed on as is.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        MainActivityRequests.sendNotificationStats(this, apiServices, notificationId,
                deviceId == null ? "" : deviceId, accessToken, notificationStatsResult);
    }

    public LiveData<Resource<Integer>> getSongReactionData() {
        return songReactionData;
    }

    /** Sends the listener's reaction to the song; nothing is sent without one. */
    public void sendSongReaction(@Nullable SongReactionData data) {
        if (data != null) {
            MainActivityRequests.sendSongReaction(this, apiServices, data, songReactionData);
        }
    }

    /** Asks the newsletter's subscriber API whether email subscribes. */
    public void checkVIPSignupNeeded(String subscriberApi, String email) {
        // Both outcomes are posted on the view model's scope. An IOException is turned into a
        // NO_CONNECTIVITY outcome on errorSubscriber rather than thrown.
        MainActivityRequests.checkSubscriber(this, apiServices, subscriberApi, email,
                successSubscriber, errorSubscriber);
    }

    public LiveData<ErrorResult> getSuccessSubscriber() {
        return successSubscriber;
    }

    public LiveData<ErrorResult> getErrorSubscriber() {
        return errorSubscriber;
    }

    public void getUserRole(String accessToken) {
        // A failed role request, HTTP or network, posts nothing, so successUserRole keeps its
        // earlier value.
        MainActivityRequests.getUserRole(this, apiServices, accessToken, successUserRole);
    }

    public LiveData<Result<UserRole>> getSuccessUserRole() {
        return successUserRole;
    }

    public void setThumbsUpReaction(@Nullable String reaction, boolean isEnabled) {
        thumbsUpReaction = reaction;
        thumbsUpEnabled = isEnabled;
    }

    public void setThumbsDownReaction(@Nullable String reaction, boolean isEnabled) {
        thumbsDownReaction = reaction;
        thumbsDownEnabled = isEnabled;
    }

    /**
     * Puts the configured tabs (listBottomNav, in its order) between Home and More, titled with
     * their navigation labels (custom tabs with their own titles, and without the 'a' shortcut
     * that marks the other tabs). Tabs without a label, and those beyond what the bar can show,
     * are left out. Earlier tabs are replaced, so settings can be applied again.
     */
    public void setBottomNav(Menu menu, MainActivity activity, AppSettings appSettings) {
        // Without navigation labels the menu is left exactly as it was, not even cleared.
        AppSettings.NavigationLabels labels = appSettings.getNavigationLabels();
        if (labels == null) {
            return;
        }
        // More's title and icon are read before the loop below deletes the item, so they carry
        // over to the rebuilt one. If the menu has no More item, the labels' More text is used,
        // and the icon later falls back to more_icon.
        MenuItem more = menu.findItem(R.id.navigation_more);
        CharSequence moreTitle = more != null ? more.getTitle() : labels.getMore();
        Drawable moreIcon = more != null ? more.getIcon() : null;
        // Walking from the last index down keeps the indices still to visit valid while items are
        // removed. Every item except Home is removed.
        for (int i = menu.size() - 1; i >= 0; i--) {
            int itemId = menu.getItem(i).getItemId();
            if (itemId != R.id.navigation_home) {
                menu.removeItem(itemId);
            }
        }

        NavigationBarView navigationBar = activity.findViewById(R.id.navigation);
        // This is how many items the bar holds. Without the view it falls back to the menu size
        // plus one; with only Home left that is 2, which leaves room for no configured tab.
        int maxTabs = navigationBar != null ? navigationBar.getMaxItemCount() : menu.size() + 1;
        // Added tabs get orders 1, 2, and so on, and More gets the next order after them.
        int order = 1;
        // Index into customTabNumbers of the next custom tab to title.
        int customTabs = 0;
        // listBottomNav gives the three custom tabs one id: each is titled by the key that stood there
        List<String> customTabKeys = Arrays.asList(activity.getString(R.string.key_customTab1),
                activity.getString(R.string.key_customTab2), activity.getString(R.string.key_customTab3));
        List<Integer> customTabNumbers = new ArrayList<>();
        if (appSettings.getBottomNavTabsOrder() != null) {
            for (String key : appSettings.getBottomNavTabsOrder()) {
                // indexOf plus one turns a match into 1 to 3: a key equal to key_customTab2 gives
                // 2, and a key that matches none gives 0 and is skipped. The settings key is
                // lower-cased with Locale.ROOT before the lookup.
                int number = customTabKeys.indexOf(key.toLowerCase(Locale.ROOT)) + 1;
                if (number > 0) {
                    customTabNumbers.add(number);
                }
            }
        }
        // Ids come in the configured order. Each webviewFragment id stands for the next custom tab
        // in customTabNumbers.
        for (int id : HelperKt.listBottomNav(activity, appSettings)) {
            // Two slots are held back for Home and More, so a bar of 5 takes at most 3 configured
            // tabs. order grows only when a tab is added, so skipped tabs take no slot.
            if (order > maxTabs - 2) {
                break;
            }
            CharSequence title;
            boolean isCustomTab = id == R.id.webviewFragment;
            if (isCustomTab) {
                // customTabs advances even if this tab is then skipped for lacking a title. That
                // keeps the n-th webview id paired with the n-th custom key.
                AppSettings.CustomTab customTab = customTab(appSettings.getCustomTabs(), customTabNumbers.get(customTabs++));
                title = customTab != null ? customTab.getTitle() : null;
            } else {
                title = tabTitle(id, labels);
            }
            // A null or empty title drops the tab, and it does not count against the limit.
            if (title == null || title.length() == 0) {
                continue;
            }
            MenuItem item = menu.add(Menu.NONE, id, order++, title);
            item.setIcon(tabIcon(id));
            if (!isCustomTab) {
                item.setNumericShortcut('a');
            }
        }
        // More is added after the configured tabs, with the next order, even when no configured
        // tab fit.
        MenuItem moreItem = menu.add(Menu.NONE, R.id.navigation_more, order, moreTitle);
        moreItem.setNumericShortcut('a');
        if (moreIcon != null) {
            moreItem.setIcon(moreIcon);
        } else {
            moreItem.setIcon(R.drawable.more_icon);
        }
    }

    @Nullable
    private static AppSettings.CustomTab customTab(@Nullable AppSettings.CustomTabs customTabs, int number) {
        // A missing custom tab configuration, or a number outside 1 to 3, gives null. setBottomNav
        // treats that as having no title and skips the tab.
        if (customTabs == null) {
            return null;
        }
        switch (number) {
            case 1: return customTabs.getCustomTab1();
            case 2: return customTabs.getCustomTab2();
            case 3: return customTabs.getCustomTab3();
            default: return null;
        }
    }

    /** The navigation label that changeBottomNavItemsFanOut routes the tab by. */
    @Nullable
    private static String tabTitle(int id, AppSettings.NavigationLabels labels) {
        // Both video fragments share the videos label. An id with no mapping, webviewFragment
        // included, gives null, so the tab is dropped.
        if (id == R.id.podcastDashboardFragment) return labels.getPodcasts();
        if (id == R.id.navigation_shows) return labels.getShowSchedule();
        if (id == R.id.galleryFragment) return labels.getGalleries();
        if (id == R.id.navigation_uploads) return labels.getUploads();
        if (id == R.id.videoDashboardFragment || id == R.id.videoListFragment) return labels.getVideos();
        if (id == R.id.eventsFragment) return labels.getEvents();
        if (id == R.id.show_recently_played_list_fragment) return labels.getRecentlyPlayed();
        if (id == R.id.recentSocialPostsFragment) return labels.getRecentSocialPosts();
        if (id == R.id.newsCategoryFragment) return labels.getNews();
        if (id == R.id.twitchVideoListFragment) return labels.getRecentTwitchVideos();
        if (id == R.id.navigationSchools) return labels.getSchools();
        if (id == R.id.navigationSports) return labels.getSports();
        if (id == R.id.navigationGames) return labels.getGames();
        if (id == R.id.liveChatLandingFragment) return labels.getLiveChat();
        if (id == R.id.streamsFragment) return labels.getStreams();
        if (id == R.id.weatherFragment) return labels.getWeather();
        if (id == R.id.pollFragment) return labels.getPolls();
        if (id == R.id.checkInFragment) return labels.getCheckIn();
        return null;
    }

    private static int tabIcon(int id) {
        // Any id not listed here gets ic_item_dot. That includes webviewFragment and the shows,
        // gallery, news and games tabs, which do have titles.
        if (id == R.id.podcastDashboardFragment) return R.drawable.episode;
        if (id == R.id.navigation_uploads) return R.drawable.ic_microphone_vector;
        if (id == R.id.videoDashboardFragment || id == R.id.videoListFragment) return R.drawable.ic_youtube;
        if (id == R.id.eventsFragment) return R.drawable.ic_tab_ticket;
        if (id == R.id.show_recently_played_list_fragment) return R.drawable.playing;
        if (id == R.id.recentSocialPostsFragment) return R.drawable.ic_social;
        if (id == R.id.twitchVideoListFragment) return R.drawable.ic_twitch_video;
        if (id == R.id.navigationSchools) return R.drawable.ic_tab_school_house;
        if (id == R.id.navigationSports) return R.drawable.ic_tab_trophy;
        if (id == R.id.liveChatLandingFragment) return R.drawable.ic_tab_message;
        if (id == R.id.streamsFragment) return R.drawable.ic_tab_music_notes;
        if (id == R.id.weatherFragment) return R.drawable.ic_weather;
        if (id == R.id.pollFragment) return R.drawable.ic_polls;
        if (id == R.id.checkInFragment) return R.drawable.checkin;
        return R.drawable.ic_item_dot;
    }
}
