/*
 * Holds the app configuration as nested plain objects that callers only read through getters.
 * Apart from the two setters on Streams, nothing here changes a value once it is filled in. A
 * field the data leaves out keeps its Java default: objects, strings and lists stay null, ints
 * read 0 and booleans read false, so every section getter may return null. playableStreams and
 * playableAudioStreams derive station lists from streams. Streams, SocialLinks and GeoFenceConfig
 * compare by value so that stream lists can be matched field by field.
 */
package com.taltenor.vanilla.radioapp.vo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The app configuration (app-config feed), parsed by Gson: station theme, feature switches,
 * streams, navigation labels and the settings of each screen. Written in Java because callers read
 * it both as getX() and as property x.
 */
public class AppSettings {

    private Theme theme;
    private Info info;
    /**
     * A missing features section makes getFeatures() null, even though each switch inside it
     * defaults to false.
     */
    private Features features;
    /**
     * This is the raw list with dividers included. The helper lists hold these same Streams
     * objects, so setCanPlay or setReactionStatus on an element of either also changes this list.
     */
    private List<Streams> streams;
    private Uploads uploads;
    private ContentTemplateUrls contentTemplateUrls;
    private NavigationLabels navigationLabels;
    private AdBanner adBanner;
    private Podcasts podcasts;
    private PlayerSettings playerSettings;
    private SocialLinks defaultSocialLinks;
    private SocialIcons socialIcons;
    /**
     * The SMS and call widgets share the PhoneWidget type, but each field is parsed and may be
     * null on its own.
     */
    private PhoneWidget smsWidget;
    private PhoneWidget callWidget;
    private Weather weather;
    private FirebaseLoginSettings firebaseLogin;
    /**
     * The tab keys are plain strings in display order, and nothing in this class checks them
     * against the tabs that exist.
     */
    private List<String> bottomNavTabsOrder;
    private Video video;
    private CustomTabs customTabs;
    private News news;
    private PostMetaData postMetaData;

    /**
     * Each getter returns the stored reference with no default or copy, so a missing section comes
     * back null.
     */
    public Theme getTheme() { return theme; }
    public Info getInfo() { return info; }
    public Features getFeatures() { return features; }
    /**
     * The returned list is the stored one, so adding or removing entries through it changes what
     * playableStreams sees later.
     */
    public List<Streams> getStreams() { return streams; }
    public Uploads getUploads() { return uploads; }
    public ContentTemplateUrls getContentTemplateUrls() { return contentTemplateUrls; }
    public NavigationLabels getNavigationLabels() { return navigationLabels; }
    public AdBanner getAdBanner() { return adBanner; }
    public Podcasts getPodcasts() { return podcasts; }
    public PlayerSettings getPlayerSettings() { return playerSettings; }
    public SocialLinks getDefaultSocialLinks() { return defaultSocialLinks; }
    public SocialIcons getSocialIcons() { return socialIcons; }
    public PhoneWidget getSmsWidget() { return smsWidget; }
    public PhoneWidget getCallWidget() { return callWidget; }
    public Weather getWeather() { return weather; }
    public FirebaseLoginSettings getFirebaseLogin() { return firebaseLogin; }
    public List<String> getBottomNavTabsOrder() { return bottomNavTabsOrder; }
    public Video getVideo() { return video; }
    public CustomTabs getCustomTabs() { return customTabs; }
    public News getNews() { return news; }
    public PostMetaData getPostMetaData() { return postMetaData; }

    /**
     * The stations: every stream except the dividers that only head a group in the list
     * (dividerStatus 0 is a station). Null when the config has no streams.
     */
    public List<Streams> playableStreams() {
        // With no streams section this returns null rather than an empty list.
        // playableAudioStreams turns that null into an empty list.
        if (streams == null) {
            return null;
        }
        // A new list is built on each call and keeps the order of streams. For example,
        // dividerStatus values [0, 1, 0] give the first and third entries.
        List<Streams> result = new ArrayList<>();
        for (Streams stream : streams) {
            // Any non-zero value, negative included, counts as a divider. An entry whose data has
            // no dividerStatus reads 0 and counts as a station.
            if (stream.getDividerStatus() == 0) {
                result.add(stream);
            }
        }
        return result;
    }

    /** The stations of type "audio" (never null; empty without streams). */
    public List<Streams> playableAudioStreams() {
        // Callers may add to or remove from this fresh list without touching streams, though its
        // elements are shared with it.
        List<Streams> result = new ArrayList<>();
        List<Streams> playable = playableStreams();
        if (playable != null) {
            for (Streams stream : playable) {
                // Putting the constant first means a stream with a null type is skipped instead of
                // throwing. The match is exact and case-sensitive, so types [audio, Audio, null]
                // keep only the first.
                if ("audio".equals(stream.getType())) {
                    result.add(stream);
                }
            }
        }
        return result;
    }

    /** Colours are "#RRGGBB" strings; appTheme is the theme name (dark or light). */
    public static class Theme {
        /**
         * Values are returned as stored, and nothing here checks the colour format. Whoever parses
         * a colour has to cope with null or malformed text.
         */
        private String appTheme;
        private String primaryColor;
        private String primaryTextColor;
        private String accentColor;
        private String accentTextColor;

        public String getAppTheme() { return appTheme; }
        public String getPrimaryColor() { return primaryColor; }
        public String getPrimaryTextColor() { return primaryTextColor; }
        public String getAccentColor() { return accentColor; }
        public String getAccentTextColor() { return accentTextColor; }
    }

    /**
     * Three strings passed through unchanged; any of them is null when the config leaves it out.
     */
    public static class Info {
        private String blogId;
        private String headerLogo;
        private String website;

        public String getBlogId() { return blogId; }
        public String getHeaderLogo() { return headerLogo; }
        public String getWebsite() { return website; }
    }

    /** Feature switches: each one shows or hides a part of the app. */
    public static class Features {
        /**
         * These are primitive booleans, so a switch missing from the data reads false and the
         * feature stays off unless the config turns it on. For hideSocialLinks, a missing value
         * means not hidden.
         */
        private boolean songReaction;
        private boolean recentlyPlayed;
        private boolean podcasts;
        private boolean ugc;
        private boolean shows;
        private boolean video;
        private boolean events;
        private boolean recentTwitchVideos;
        private boolean polls;
        private boolean recentSocialPosts;
        private boolean news;
        private boolean gallery;
        private boolean hideSocialLinks;

        public boolean getSongReaction() { return songReaction; }
        public boolean getRecentlyPlayed() { return recentlyPlayed; }
        public boolean getPodcasts() { return podcasts; }
        public boolean getUgc() { return ugc; }
        public boolean getShows() { return shows; }
        public boolean getVideo() { return video; }
        public boolean getEvents() { return events; }
        public boolean getRecentTwitchVideos() { return recentTwitchVideos; }
        public boolean getPolls() { return polls; }
        public boolean getRecentSocialPosts() { return recentSocialPosts; }
        public boolean getNews() { return news; }
        public boolean getGallery() { return gallery; }
        public boolean getHideSocialLinks() { return hideSocialLinks; }
    }

    /**
     * One entry of the station list: an audio or video stream, or a divider (dividerStatus not 0).
     * canPlay is worked out on the device from the geo-fence (null until then). Equal when all
     * fields are equal, so saved copies match the ones from the config.
     */
    public static class Streams {
        /**
         * The id is a string, and nothing here checks that it is present or unique across the
         * list.
         */
        private String id;
        private String name;
        private String type;
        private String url;
        private String videoPlatform;
        private String imageUrl;
        private int dividerStatus;
        private String nowPlayingInfoSlug;
        private String showSchedule;
        /**
         * This value and canPlay can change after parsing and take part in equals and hashCode. A
         * Streams kept in a HashSet or used as a map key must not be changed while it is there, or
         * lookups stop finding it.
         */
        private int reactionStatus;
        private SocialLinks socialLinks;
        private GeoFenceConfig geoFenceConfig;
        /**
         * Boxed so that null is a third state alongside true and false. Callers unboxing it must
         * check for null first.
         */
        private Boolean canPlay;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getType() { return type; }
        public String getUrl() { return url; }
        public String getVideoPlatform() { return videoPlatform; }
        public String getImageUrl() { return imageUrl; }
        public int getDividerStatus() { return dividerStatus; }
        public String getNowPlayingInfoSlug() { return nowPlayingInfoSlug; }
        public String getShowSchedule() { return showSchedule; }
        public int getReactionStatus() { return reactionStatus; }
        public void setReactionStatus(int reactionStatus) { this.reactionStatus = reactionStatus; }
        public SocialLinks getSocialLinks() { return socialLinks; }
        public GeoFenceConfig getGeoFenceConfig() { return geoFenceConfig; }
        public Boolean getCanPlay() { return canPlay; }
        /**
         * Setting this changes equality: a stream with canPlay set to true no longer equals a copy
         * of it that still has null.
         */
        public void setCanPlay(Boolean canPlay) { this.canPlay = canPlay; }

        @Override
        public boolean equals(Object o) {
            // instanceof also returns false for null and lets a subclass of Streams compare equal
            // to a Streams.
            if (this == o) return true;
            if (!(o instanceof Streams)) return false;
            Streams that = (Streams) o;
            // Ints are compared with ==, objects with Objects.equals, so two nulls match.
            // socialLinks and geoFenceConfig are compared through their own equals, which is why
            // those classes define it as well.
            return dividerStatus == that.dividerStatus
                    && reactionStatus == that.reactionStatus
                    && Objects.equals(id, that.id)
                    && Objects.equals(name, that.name)
                    && Objects.equals(type, that.type)
                    && Objects.equals(url, that.url)
                    && Objects.equals(videoPlatform, that.videoPlatform)
                    && Objects.equals(imageUrl, that.imageUrl)
                    && Objects.equals(nowPlayingInfoSlug, that.nowPlayingInfoSlug)
                    && Objects.equals(showSchedule, that.showSchedule)
                    && Objects.equals(socialLinks, that.socialLinks)
                    && Objects.equals(geoFenceConfig, that.geoFenceConfig)
                    && Objects.equals(canPlay, that.canPlay);
        }

        @Override
        public int hashCode() {
            // Uses the same thirteen fields as equals, so equal streams get equal hashes.
            // Objects.hash boxes the ints and counts a null field as 0.
            return Objects.hash(id, name, type, url, videoPlatform, imageUrl, dividerStatus,
                    nowPlayingInfoSlug, showSchedule, reactionStatus, socialLinks, geoFenceConfig, canPlay);
        }
    }

    /** facebook is a page id, the others user names or URLs. */
    public static class SocialLinks {
        private String facebook;
        private String instagram;
        private String twitter;
        private String youtube;
        private String twitch;

        public String getFacebook() { return facebook; }
        public String getInstagram() { return instagram; }
        public String getTwitter() { return twitter; }
        public String getYoutube() { return youtube; }
        public String getTwitch() { return twitch; }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SocialLinks)) return false;
            SocialLinks that = (SocialLinks) o;
            // All five links must match, nulls included. A stream whose socialLinks is null does
            // not equal one whose socialLinks object has every field null.
            return Objects.equals(facebook, that.facebook) && Objects.equals(instagram, that.instagram)
                    && Objects.equals(twitter, that.twitter) && Objects.equals(youtube, that.youtube)
                    && Objects.equals(twitch, that.twitch);
        }

        @Override
        public int hashCode() {
            // Hashes the same five fields that equals compares, which keeps hash-based lookups
            // consistent with equality.
            return Objects.hash(facebook, instagram, twitter, youtube, twitch);
        }
    }

    /** Centre and radius (miles) of the area a stream may be played in. */
    public static class GeoFenceConfig {
        /**
         * Stored as text, so whoever measures a distance must parse all three and handle null or
         * non-numeric values.
         */
        private String latitude;
        private String longitude;
        private String radius;

        public String getLatitude() { return latitude; }
        public String getLongitude() { return longitude; }
        public String getRadius() { return radius; }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GeoFenceConfig)) return false;
            GeoFenceConfig that = (GeoFenceConfig) o;
            // The comparison is on the text, not the number, so radius "1.0" and radius "1" make
            // two fences unequal.
            return Objects.equals(latitude, that.latitude) && Objects.equals(longitude, that.longitude)
                    && Objects.equals(radius, that.radius);
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields as equals.
            return Objects.hash(latitude, longitude, radius);
        }
    }

    /**
     * Two URL strings returned as given; neither is validated here, and each is null when absent.
     */
    public static class ContentTemplateUrls {
        private String nowPlayingInfoUrl;
        private String privacyPolicyUrl;

        public String getNowPlayingInfoUrl() { return nowPlayingInfoUrl; }
        public String getPrivacyPolicyUrl() { return privacyPolicyUrl; }
    }

    /** The titles of the bottom-navigation items and of the screens behind them. */
    public static class NavigationLabels {
        /**
         * Each label is a string or null, and nothing here supplies a fallback title for a missing
         * one.
         */
        private String home;
        private String more;
        private String liveChat;
        private String recordAudioWidget;
        private String shareMediaWidget;
        private String weather;
        private String videos;
        private String galleries;
        private String uploads;
        private String news;
        private String showSchedule;
        private String podcasts;
        private String events;
        private String recentlyPlayed;
        private String recentSocialPosts;
        private String recentTwitchVideos;
        private String schools;
        private String sports;
        private String games;
        private String streams;
        private String polls;
        private String checkIn;

        public String getHome() { return home; }
        public String getMore() { return more; }
        public String getLiveChat() { return liveChat; }
        public String getRecordAudioWidget() { return recordAudioWidget; }
        public String getShareMediaWidget() { return shareMediaWidget; }
        public String getWeather() { return weather; }
        public String getVideos() { return videos; }
        public String getGalleries() { return galleries; }
        public String getUploads() { return uploads; }
        public String getNews() { return news; }
        public String getShowSchedule() { return showSchedule; }
        public String getPodcasts() { return podcasts; }
        public String getEvents() { return events; }
        public String getRecentlyPlayed() { return recentlyPlayed; }
        public String getRecentSocialPosts() { return recentSocialPosts; }
        public String getRecentTwitchVideos() { return recentTwitchVideos; }
        public String getSchools() { return schools; }
        public String getSports() { return sports; }
        public String getGames() { return games; }
        public String getStreams() { return streams; }
        public String getPolls() { return polls; }
        public String getCheckIn() { return checkIn; }
    }

    /** bannerType "noBanner" turns banners off; vastUrl is the pre-roll ad tag. */
    public static class AdBanner {
        /**
         * All four are unchecked strings. An absent bannerType is null, not "noBanner", so callers
         * decide how to treat it.
         */
        private String vastUrl;
        private String adUnitId;
        private String secondaryAdUnitId;
        private String bannerType;

        public String getVastUrl() { return vastUrl; }
        public String getAdUnitId() { return adUnitId; }
        public String getSecondaryAdUnitId() { return secondaryAdUnitId; }
        public String getBannerType() { return bannerType; }
    }

    /** excludeIds: podcast ids left out of the latest episodes; audioAdFrequencyCap: a number. */
    public static class Podcasts {
        /**
         * Both are raw strings. excludeIds is a single string rather than a list, and a caller
         * that needs the cap as a number must parse audioAdFrequencyCap and deal with null or
         * non-numeric text.
         */
        private String excludeIds;
        private String audioAdFrequencyCap;

        public String getExcludeIds() { return excludeIds; }
        public String getAudioAdFrequencyCap() { return audioAdFrequencyCap; }
    }

    /**
     * pausePlayerOnMute reads false when absent, and playerLayout is a free string that nothing
     * here checks.
     */
    public static class PlayerSettings {
        private boolean pausePlayerOnMute;
        private String playerLayout;

        public boolean getPausePlayerOnMute() { return pausePlayerOnMute; }
        public String getPlayerLayout() { return playerLayout; }
    }

    /**
     * A single switch that reads false when the config leaves it out.
     */
    public static class SocialIcons {
        private boolean centerIcons;

        public boolean getCenterIcons() { return centerIcons; }
    }

    /** The SMS and call widgets: the station's number. */
    public static class PhoneWidget {
        private String phoneNumber;

        public String getPhoneNumber() { return phoneNumber; }
    }

    /** Weather narration: a podcast whose latest episode reads the weather. */
    public static class Weather {
        /**
         * enableNarration reads false when absent. narratedPodcastId may still be null when it is
         * true, since nothing here ties the two together.
         */
        private boolean enableNarration;
        private String textForPlayNarration;
        private String narratedPodcastId;

        public boolean getEnableNarration() { return enableNarration; }
        public String getTextForPlayNarration() { return textForPlayNarration; }
        public String getNarratedPodcastId() { return narratedPodcastId; }
    }

    /**
     * Holds only the newsletter settings, and getNewsletterSubscription returns null when the
     * config leaves them out.
     */
    public static class FirebaseLoginSettings {
        private NewsletterSubscription newsletterSubscription;

        public NewsletterSubscription getNewsletterSubscription() { return newsletterSubscription; }
    }

    /**
     * The newsletter check after sign-in: subscriberAPI tells whether an email is subscribed;
     * signUpUrl is where one signs up; required makes it a condition of sign-in.
     */
    public static class NewsletterSubscription {
        /**
         * enable and required are separate booleans, both false when absent, and nothing here
         * stops required from being true while enable is false.
         */
        private boolean enable;
        private boolean required;
        private String message;
        private String signUpUrl;
        private String subscriberAPI;

        public boolean getEnable() { return enable; }
        public boolean getRequired() { return required; }
        public String getMessage() { return message; }
        public String getSignUpUrl() { return signUpUrl; }
        public String getSubscriberAPI() { return subscriberAPI; }
    }

    /** type "wpb_video" uses the station's own videos; otherwise a playlist or channel. */
    public static class Video {
        /**
         * type is compared as text, so a null type or any value other than "wpb_video" falls to
         * the playlist or channel case.
         */
        private String type;
        private String playlistChannelId;
        private String playerId;

        public String getType() { return type; }
        public String getPlaylistChannelId() { return playlistChannelId; }
        public String getPlayerId() { return playerId; }
    }

    /**
     * There are exactly three fixed slots rather than a list, and an unused slot is null.
     */
    public static class CustomTabs {
        private CustomTab customTab1;
        private CustomTab customTab2;
        private CustomTab customTab3;

        public CustomTab getCustomTab1() { return customTab1; }
        public CustomTab getCustomTab2() { return customTab2; }
        public CustomTab getCustomTab3() { return customTab3; }
    }

    /** A bottom-navigation tab that opens url, in the app's web view or in a Custom Tab. */
    public static class CustomTab {
        private String title;
        private String url;
        /**
         * A primitive, so a tab whose flag is absent reads false.
         */
        private boolean openInAppBrowser;

        public String getTitle() { return title; }
        public String getUrl() { return url; }
        public boolean getOpenInAppBrowser() { return openInAppBrowser; }
    }

    /**
     * Holds only one category, and getCategory returns null when the news section has none.
     */
    public static class News {
        private NewsCategory category;

        public NewsCategory getCategory() { return category; }
    }

    public static class NewsCategory {
        /**
         * This category id is a string, whereas the id of PostCategoriesGroup is an int, so
         * comparing the two needs a conversion.
         */
        private String id;

        public String getId() { return id; }
    }

    /** Whether post lists show the author and the categories. */
    public static class PostMetaData {
        /**
         * Both read false when absent, which hides the author and the categories.
         */
        private boolean author;
        private boolean categories;

        public boolean getAuthor() { return author; }
        public boolean getCategories() { return categories; }
    }

    /** A group of post categories shown as one tile. */
    public static class PostCategoriesGroup {
        /**
         * No field of AppSettings has this type. The id is an int, so a group whose data has no id
         * reads 0.
         */
        private int id;
        private String name;
        private String imageUrl;
        private String slug;

        public int getId() { return id; }
        public String getName() { return name; }
        public String getImageUrl() { return imageUrl; }
        public String getSlug() { return slug; }
    }
}
