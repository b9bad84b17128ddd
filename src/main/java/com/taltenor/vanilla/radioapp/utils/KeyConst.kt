/*
 * Gathers the app's string keys, layout names, Firestore collection and field names, date-time
 * patterns and numeric timing values into one singleton object, so other code refers to them by
 * name. Most entries are const val, which Kotlin inlines as literals at each use site, so changing
 * one takes effect only after the code that reads it is recompiled. The FROM_ entries are var, so
 * they are ordinary static fields read at run time. Several names hold the same string, so a match
 * against one also matches the other.
 */
package com.taltenor.vanilla.radioapp.utils

object KeyConst {
    /**
     * Five seconds in milliseconds. The L suffix makes it a Long, the type that time-based APIs
     * such as Handler.postDelayed expect.
     */
    const val CAROUSEL_AUTO_CHANGE_RATE = 5000L
    /**
     * Kept as a String, not a number, so it can go straight into text fields such as the feedback
     * build entry without conversion.
     */
    const val BUILD_NUMBER = "483"
    const val AD_BREAK = "-ADBREAK_LENGTH_"
    const val CHECK_IN = "Check-in"
    const val ALARM = "Alarm"
    const val SETTINGS = "Settings"
    const val NEED_PLAYLIST_QUEUE = "need_playlist_queue"

    const val ASPECT_RATIO = "16:9"
    const val IS_BACK_BUTTON_NEED = "isBackButtonNeed"
    const val NO_BANNER = "noBanner"

    // Post Fragment Arguments
    const val POST_ARG_POST_ID = "postId"
    const val POST_ARG_CATEGORY_ID = "categoryId"
    const val POST_ARG_CATEGORY_NAME = "categoryName"
    const val POST_ARG_SHOW_DATE = "showDate"
    const val POST_ARG_SHOW_CATEGORY = "showCategory"
    const val POST_ARG_SHOW_AUTHOR = "showAuthor"
    const val POST_ARG_RELATED_POST_LAYOUT = "relatedPostLayout"

    /**
     * Has the same value as LOCATION below, so both names yield the same string.
     */
    const val CHANNEL_ID = "location"

    /**
     * 1000 * 60L is 60000 ms, one minute. The Long operand makes the whole product a Long.
     */
    const val LOCATION_TRACKING_INTERVAL = 1000 * 60L  //must be in millisecond
    const val PLAYER_REFRESH_RATE = 1500L  //must be in millisecond
    const val FIREBASE_ACCOUNT_REFRESH_RATE = 2000L  //must be in millisecond
    /**
     * 255 is the largest value an 8-bit alpha channel can hold, which means fully opaque.
     */
    const val MAX_ALPHA = 255
    const val INVALID_RESOURCE_ID = -1

    const val POLL_ID = "pollId"
    const val POLL_TITLE = "title"

    const val CODE_PARAM = "code"

    const val CELSIUS = "celsius"
    const val FAHRENHEIT = "fahrenheit"
    const val LOCATION = "location"

    const val TAXONOMY = "taxonomy"
    const val CATEGORY = "category"
    const val POST_CATEGORY_GROUP = "post-category-group"
    /**
     * Has the same string as CATEGORY, so either name produces "category" as the taxonomy value.
     */
    const val DEFAULT_TAXONOMY = "category"
    const val DEFAULT_NEWS_LAYOUT = "carousel"
    const val PODCASTS_TAXONOMY = "podcast"
    const val PODCASTS_CATEGORY_TAXONOMY = "podcast-category"

    const val STREAM_ID = "streamId"
    const val STREAMS = "streams"
    const val CHECKIN = "checkIn"
    const val VIDEO_PLAY = 5
    const val MAIL_JSON_KEY = "mail"
    const val TICKET_JSON_KEY = "ticket"
    const val TICKETS_JSON_KEY = "tickets"
    const val YOUTUBE_JSON_KEY = "youtube"
    const val TIME_OUT = "timeout"
    const val T_SHIRT_JSON_KEY = "tShirt"
    const val CHAT_JSON_KEY = "liveChat"
    const val RESTAURANT_JSON_KEY = "restaurant"
    const val SCHOOL_HOUSE_JSON_KEY = "schoolHouse"
    const val TROPHY_JSON_KEY = "trophy"
    const val MUSIC_NOTES_JSON_KEY = "musicNotes"
    const val TWITCH_JSON_KEY = "twitch"
    const val STORE_JSON_KEY = "store"
    const val FACEBOOK_JSON_KEY = "facebook"
    const val TWITTER_JSON_KEY = "twitter"
    const val INSTAGRAM_JSON_KEY = "instagram"
    const val SMILE_JSON_KEY = "smile"

    /**
     * Has the same value as FACEBOOK_JSON_KEY, and TWITTER below matches TWITTER_JSON_KEY.
     */
    const val FACEBOOK = "facebook"
    const val TWITTER = "twitter"

    //==========================Feedback form =====================================
    const val FEEDBACK_ITM_APP_NAME = "itm-app-name"
    const val FEEDBACK_ITM_APP_CFNAME = "itm-app-cfname" //Company/Firm Name
    const val FEEDBACK_ITM_APP_EMAIL = "itm-app-email"
    const val FEEDBACK_ITM_APP_VERSION = "itm-app-version"
    const val FEEDBACK_ITM_APP_BUILD = "itm-app-build"
    const val FEEDBACK_ITM_APP_DEVICE = "itm-app-device"
    const val FEEDBACK_ITM_APP_OS = "itm-app-os"
    const val FEEDBACK_ITM_APP_BUNDLEID = "itm-app-bundleId"

    const val STREAM_EPISODE_PLAY = 3

    const val ACCESSTOKEN_PARAM = "accessToken"
    const val RECENT_TWITCH_VIDEOS = "recentTwitchVideos"

    //==========================Slider view================
    const val SLIDER_LAYOUT_HERO_CAROUSEL = "heroCarousel"

    //==========================News view================
    const val LAYOUT_CARD = "card"
    const val LAYOUT_MINI_PLAYER_LARGE = "large"
    const val LAYOUT_LIST = "list"
    /**
     * Has the same string as DEFAULT_NEWS_LAYOUT, and RECENT_SOCIAL_LAYOUT_LIST matches
     * LAYOUT_LIST, so a check against either name in a pair gives the same result.
     */
    const val RECENT_SOCIAL_LAYOUT_CAROUSEL = "carousel"
    const val RECENT_SOCIAL_LAYOUT_LIST = "list"

    //==========================Chat================
    const val CHAT_CUSTOM_JSON_KEY = "chat"
    /**
     * Being private, it can be seen only inside this object, where it builds the messages
     * collection name below.
     */
    private const val FIRESTORE_CHAT_DEFAULT_GROUP = "default"
    /**
     * Built from the private group name above: "default-GroupChatMessages". Renaming that group
     * changes which collection is read.
     */
    const val FIRESTORE_CHAT_MESSAGES_COLLECTION = "$FIRESTORE_CHAT_DEFAULT_GROUP-GroupChatMessages"
    const val FIRESTORE_CHAT_BLOCKED_USER_COLLECTION = "blockedUsers"
    const val FIRESTORE_CHAT_USER_COLLECTION = "users"
    const val CHAT_FB_FS_ACTOR = "actor"
    const val CHAT_FB_FS_OBJECT = "object"
    const val CHAT_FB_FS_DELETED = "deleted"
    const val CHAT_FB_FS_TEXT = "text"
    const val CHAT_FB_FS_TYPE = "type"
    const val CHAT_FB_FS_TYPE_MESSAGE = "message"
    const val CHAT_FB_FS_TYPE_ACTION = "action"
    const val CHAT_FB_FS_DISPLAY_NAME = "displayName"
    const val CHAT_FB_FS_EMAIL = "email"


    const val CHAT_FB_FS_DELETED_BY = "deletedBy"
    const val CHAT_FB_FS_CREATED = "created"
    const val CHAT_FB_FS_UPDATED = "updated"
    /**
     * SimpleDateFormat-style pattern. For 15:05 this gives "3:05 PM", while the 24-hour variant
     * below gives "15:05".
     */
    const val CHAT_MESSAGE_TIME_FORMAT = "h:mm a"
    const val CHAT_MESSAGE_TIME_FORMAT_24HOURS = "H:mm"
    /**
     * The copy patterns add the date before the time. For 15:05 on 7 March 2024 they give
     * "3/7/2024, 3:05 PM" or "3/7/2024, 15:05".
     */
    const val CHAT_COPY_MESSAGE_TIME_FORMAT = "M/d/yyyy, h:mm a"
    const val CHAT_COPY_MESSAGE_TIME_FORMAT_24HOURS = "M/d/yyyy, H:mm"

    const val PUSH_NOTIFICATION_LAUNCHES_UNTIL_PROMPT = 3
    const val PUSH_NOTIFICATION_UPLOAD_MEDIA = 1
    const val PUSH_NOTIFICATION_POST_VIEWS = 3

    const val USER = "user"
    const val TIMESTAMP = "timestamp"
    const val SUB_CATEGORY = "subCategory"
    const val UPLOAD_MEDIA = 2
    const val FEED = "feed"
    const val RETRY_COUNT_LIMIT = 3

    /**
     * Because these are var and not const, any code can reassign them at run time, and every later
     * reader then sees the new key.
     */
    var FROM_MESSAGE_THE_STATION = "fromMessageTheStation"
    var FROM_CHECK_IN = "fromCheckIn"
    var FROM_WEATHER = "fromWeather"
    var FROM_SMS_WIDGET = "fromSmsWidget"
    var FROM_CALL_WIDGET = "fromCallWidget"
    var FROM_SHARE_MEDIA = "shareMedia"
    var FROM_RECORD = "record"

    const val DAYS_UNTIL_PROMPT = 7
    const val LAUNCHES_UNTIL_PROMPT = 10
    const val WPB_VIDEO_TYPE = "wpb_video"
    const val DAYS_BEFORE_REMINDING = 7
    const val POST_VIEWS = 10

}
