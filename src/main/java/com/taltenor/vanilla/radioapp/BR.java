/*
 * Defines unique int ids, one per data binding variable, that binding classes compare against in
 * setVariable and pass to notifyPropertyChanged. The ids are consecutive from 0 to 107 with no
 * gaps or repeats, so each name maps to exactly one number and no two variables can be confused.
 * ActionListItemBindingImpl matches BR.actionItem and ActionWidgetBindingImpl matches
 * BR.isDarkTheme; the other ids serve bindings elsewhere in the program. Changing a value here
 * without rebuilding the classes that compare against it would route a variable to the wrong
 * setter or make setVariable return false for it.
 */
package com.taltenor.vanilla.radioapp;

/**
 * A utility class that can be used to access data binding variables.
 */
public class BR {
  /**
   * Id 0 is kept for _all rather than for a named variable, so the named ids begin at 1.
   */
  public static final int _all = 0;

  public static final int accentColor = 1;

  /**
   * ActionListItemBindingImpl.setVariable sends this id (2) to setActionItem, which also passes it
   * to notifyPropertyChanged after storing the item.
   */
  public static final int actionItem = 2;

  public static final int adUnitID = 3;

  public static final int alarmMaxVolumnText = 4;

  public static final int alarmSetText = 5;

  public static final int alarmSnoozeText = 6;

  public static final int alarmTimeStatusText = 7;

  public static final int alarmTimeText = 8;

  public static final int alarmVolumneText = 9;

  public static final int blockusers = 10;

  public static final int callback = 11;

  public static final int category1LayoutTemplate = 12;

  public static final int category2LayoutTemplate = 13;

  public static final int category3LayoutTemplate = 14;

  public static final int category4LayoutTemplate = 15;

  public static final int category5LayoutTemplate = 16;

  public static final int categoryItem = 17;

  public static final int checkInFeedResource = 18;

  public static final int cityName = 19;

  public static final int clickListener = 20;

  public static final int content = 21;

  public static final int desc = 22;

  public static final int episodeFeed = 23;

  public static final int episodeFeedResource = 24;

  public static final int error = 25;

  public static final int eventTitle = 26;

  public static final int eventsResource = 27;

  public static final int facebookFeedResource = 28;

  public static final int facebookTitle = 29;

  public static final int feedItem = 30;

  public static final int feedItemDaily = 31;

  public static final int feedItemHourly = 32;

  public static final int feedItemID = 33;

  public static final int feedResource = 34;

  public static final int feeds = 35;

  public static final int galleryFeed = 36;

  public static final int galleryFeedResource = 37;

  public static final int galleryTitle = 38;

  public static final int galleryfeeds = 39;

  public static final int gamesFeedResource = 40;

  public static final int gamesTitle = 41;

  public static final int homePageTemplate = 42;

  public static final int homeRecentPostTemplate = 43;

  /**
   * ActionWidgetBindingImpl.setVariable sends this id (44) to setIsDarkTheme, which also passes it
   * to notifyPropertyChanged.
   */
  public static final int isDarkTheme = 44;

  public static final int isPlaying = 45;

  public static final int isSquareBanner = 46;

  public static final int isStaff = 47;

  public static final int isUserLoggedIn = 48;

  public static final int itemPosition = 49;

  public static final int liveVideoStreamTitle = 50;

  public static final int liveVideoStreamTypeIcon = 51;

  public static final int loading = 52;

  public static final int loadingTranscript = 53;

  public static final int locationfeeds = 54;

  public static final int longclick = 55;

  public static final int message = 56;

  public static final int newsDetail = 57;

  public static final int newsDetailResource = 58;

  public static final int newsFeed = 59;

  public static final int newsFeedResource = 60;

  public static final int newsfeeds = 61;

  public static final int noSearchVisible = 62;

  public static final int onAirNowID = 63;

  public static final int podcastCategories = 64;

  public static final int podcastCategoryRS = 65;

  public static final int podcastCategoryResource = 66;

  public static final int podcastFeedResource = 67;

  public static final int podcastFeedsRS = 68;

  public static final int podcastfeeds = 69;

  public static final int pollLayoutTemplate = 70;

  public static final int position = 71;

  public static final int publishDate = 72;

  public static final int queryText = 73;

  public static final int relatedPostLayoutTemplate = 74;

  public static final int resource = 75;

  public static final int retryCallback = 76;

  public static final int schoolFeedResource = 77;

  public static final int schoolsResource = 78;

  public static final int settingResource = 79;

  public static final int settingsResource = 80;

  public static final int showDJFeedResource = 81;

  public static final int showDJfeeds = 82;

  public static final int showFeed = 83;

  public static final int showFeedDetailResource = 84;

  public static final int showFeedResource = 85;

  public static final int showLoader = 86;

  public static final int showLoaderForFacebook = 87;

  public static final int showLoaderForTwitter = 88;

  public static final int showLoadingView = 89;

  public static final int sliderNewsResource = 90;

  public static final int sportFeedResource = 91;

  public static final int sportsResource = 92;

  public static final int stream = 93;

  public static final int streamLayoutTemplate = 94;

  public static final int teamsResource = 95;

  public static final int title = 96;

  public static final int twitchVideoTitle = 97;

  public static final int twitterFeedResource = 98;

  public static final int twitterTitle = 99;

  public static final int videoDetail = 100;

  public static final int videoFeed = 101;

  public static final int videoFeedResource = 102;

  public static final int videoTitle = 103;

  public static final int videofeeds = 104;

  public static final int weatherDayResource = 105;

  public static final int weatherLiveResource = 106;

  /**
   * The highest id, 107, so 108 ids are defined in all, counting _all.
   */
  public static final int widgetTitle = 107;
}
