/*
 * Maps each of the app's 148 binding layouts to the class that binds its inflated views.
 * getDataBinder turns an R.layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. Its switch then checks that the root view's tag is exactly the
 * registered string, such as layout/fragment_home_0, and only then builds the matching
 * BindingImpl. getLayoutId runs the other way, from a tag string back to its R.layout id, and
 * convertBrIdToString turns a numeric bindable-property id into its name. All three tables are
 * static, filled once by initializers and only read after that.
 */
package com.taltenor.vanilla.radioapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.databinding.ActionListItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.ActionWidgetBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.ActionWidgetWeatherBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.AdpPodcastCategoryBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.CarouselLayoutBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.CarouselLayoutRectBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.CategoryNewsDetailListBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.CategoryNewsHomeListBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.CategorySocialHomeListBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.ChapterItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.ChapterMarkerItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.CurrentCheckinListItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.DialogDataRetentionPolicyBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.DialogFragmentConfirmAccountBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.DialogFragmentPodcastBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.DialogFragmentSearchInAppBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.EventsCardLayoutBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FacebookCardItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentAccountDeleteBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentAccountSettingsBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentAccountUpdatemailBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentAccountUpdatenameBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentAccountUpdatepasswordBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentAlarmBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentAlarmringBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentAppsettingsBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentCheckinBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentConfirmDeleteAccountBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentDetailsBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentEpisodeBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentEpisodeDetailBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentErrorMessageBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentEventsBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentEventsByMonthBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentEventsByTodayBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentGalleryGridBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentGalleryListBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentGamesBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentHeaderBottomsheetBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentHomeBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentLatestEpisodeBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentListenNowBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentLiveChatLandingBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentLivechatBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentLivechatBlockusersBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentMessageTheStationBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentMoreBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentNewsCategoryBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentNewsCategoryCollectionBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentNewsDetailBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentNewsListBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentOnboardingBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentPlayHistoryBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentPlayerPodcastBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentPlayerSettingsBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentPlayerTranscriptBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentPodcastBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentPodcastCategoryBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentPodcastDashboardBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentPodcastDetailBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentPodcastListBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentPollsBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentPollsDetailBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentPostSettingsBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentPostcategoryGroupBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentRecentSocialPostsBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentRecentlyPlayedBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentRecorderBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentSchoolDetailBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentSchoolHomeBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentSchoolTeamBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentSchoolsBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentSettingsBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentShowDetailBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentShowDjBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentShowsBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentShowsByDaysBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentSocialmediaBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentSportsBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentSportsDetailBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentStreamsBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentTeamsDetailBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentTranscriptBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentTwitchVideoDetailBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentUploadAudioBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentUploadBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentUploadImageBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentUploadVideoBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentVerifyAccountBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentVideoDashboardBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentVideoListBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentVideoPlaylistBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentWeatherBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentWebViewBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentWpbVideoDetailBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.FragmentYoutubeVideoDetailBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.GalleryGridItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.GalleryListItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.HorizontalPodcastListBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.HorizontalStreamItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.ItemCardCategoryNewsBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.ItemListCategoryNewsBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.LatestEpisodeItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.ListItemBlockedUsersBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.ListItemChatBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.ListViewSquareImageBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.LiveStreamVideoBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.LoadingStateBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.LoadingViewBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.MoreMenuItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.MorePageItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.NewsCardItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.NewsListItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.NoSearchResultBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.OtherCheckinListItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.PlayerBottomTabItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.PlayerTranscriptBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.PodcastCategoryListItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.PodcastEpisodeItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.PodcastItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.PodcastListItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.PollHomeListBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.PollListItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.PollsCardItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.PostcategoryGroupItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.RecentlyPlayedItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.SchoolListItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.SearchListItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.ShowByDayItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.ShowDjFeedItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.SocialListItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.SocialmediaItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.SportListItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.StationFeedItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.StreamHomeListBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.StreamListItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.TranscriptItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.TwitchVideoListItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.TwitterCardItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.TwitterMentionSelectedListItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.TwitterUserListItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.UploadJobItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.VideoListItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.VideoPlaylistItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.WeatherDailyItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.WeatherHourlyItemBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.WhatsnewDialogBindingImpl;
import com.taltenor.vanilla.radioapp.databinding.WhatsnewItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers the same way. Each binding layout is named
 * in three places: a LAYOUT_ constant with its case in getDataBinder, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, and a tag entry in InnerLayoutIdLookup. Leaving out the put makes
 * getDataBinder return null for that layout. Leaving out the tag entry makes getLayoutId answer 0
 * for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get answers 0 for a key it does not hold
   * and getDataBinder treats only values above 0 as registered. A layout given 0 here would look
   * unregistered and always get null back. Values must also stay distinct, because two constants
   * with the same value would be duplicate case labels and the switch would not compile.
   */
  private static final int LAYOUT_ACTIONLISTITEM = 1;

  private static final int LAYOUT_ACTIONWIDGET = 2;

  private static final int LAYOUT_ACTIONWIDGETWEATHER = 3;

  private static final int LAYOUT_ADPPODCASTCATEGORY = 4;

  private static final int LAYOUT_CAROUSELLAYOUT = 5;

  private static final int LAYOUT_CAROUSELLAYOUTRECT = 6;

  private static final int LAYOUT_CATEGORYNEWSDETAILLIST = 7;

  private static final int LAYOUT_CATEGORYNEWSHOMELIST = 8;

  private static final int LAYOUT_CATEGORYSOCIALHOMELIST = 9;

  private static final int LAYOUT_CHAPTERITEM = 10;

  private static final int LAYOUT_CHAPTERMARKERITEM = 11;

  private static final int LAYOUT_CURRENTCHECKINLISTITEM = 12;

  private static final int LAYOUT_DIALOGDATARETENTIONPOLICY = 13;

  private static final int LAYOUT_DIALOGFRAGMENTCONFIRMACCOUNT = 14;

  private static final int LAYOUT_DIALOGFRAGMENTPODCAST = 15;

  private static final int LAYOUT_DIALOGFRAGMENTSEARCHINAPP = 16;

  private static final int LAYOUT_EVENTSCARDLAYOUT = 17;

  private static final int LAYOUT_FACEBOOKCARDITEM = 18;

  /**
   * Values 19 through 96 all belong to the fragment_ layouts, 78 of them. They form one block
   * because their names share that prefix in the alphabetical sequence the numbering follows.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTDELETE = 19;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTINGS = 20;

  private static final int LAYOUT_FRAGMENTACCOUNTUPDATEMAIL = 21;

  private static final int LAYOUT_FRAGMENTACCOUNTUPDATENAME = 22;

  private static final int LAYOUT_FRAGMENTACCOUNTUPDATEPASSWORD = 23;

  private static final int LAYOUT_FRAGMENTALARM = 24;

  private static final int LAYOUT_FRAGMENTALARMRING = 25;

  private static final int LAYOUT_FRAGMENTAPPSETTINGS = 26;

  private static final int LAYOUT_FRAGMENTCHECKIN = 27;

  private static final int LAYOUT_FRAGMENTCONFIRMDELETEACCOUNT = 28;

  private static final int LAYOUT_FRAGMENTDETAILS = 29;

  private static final int LAYOUT_FRAGMENTEPISODE = 30;

  private static final int LAYOUT_FRAGMENTEPISODEDETAIL = 31;

  private static final int LAYOUT_FRAGMENTERRORMESSAGE = 32;

  private static final int LAYOUT_FRAGMENTEVENTS = 33;

  private static final int LAYOUT_FRAGMENTEVENTSBYMONTH = 34;

  private static final int LAYOUT_FRAGMENTEVENTSBYTODAY = 35;

  private static final int LAYOUT_FRAGMENTGALLERYGRID = 36;

  private static final int LAYOUT_FRAGMENTGALLERYLIST = 37;

  private static final int LAYOUT_FRAGMENTGAMES = 38;

  private static final int LAYOUT_FRAGMENTHEADERBOTTOMSHEET = 39;

  private static final int LAYOUT_FRAGMENTHOME = 40;

  private static final int LAYOUT_FRAGMENTLATESTEPISODE = 41;

  private static final int LAYOUT_FRAGMENTLISTENNOW = 42;

  /**
   * Numbered 44 although it is declared before the 43 below. The numbers follow the order of the
   * layout names in the static block, while these declarations sort by the underscore-free
   * constant names. There, fragment_live_chat_landing comes ahead of fragment_livechat, because
   * the underscore (code 95) sorts before the letter c (code 99).
   */
  private static final int LAYOUT_FRAGMENTLIVECHAT = 44;

  private static final int LAYOUT_FRAGMENTLIVECHATBLOCKUSERS = 45;

  /**
   * Takes 43, the lower value, since its layout name fragment_live_chat_landing precedes
   * fragment_livechat in the put sequence. The lookup only needs values that are unique and above
   * 0, so the mismatch between declaration order and numeric order has no effect at run time.
   */
  private static final int LAYOUT_FRAGMENTLIVECHATLANDING = 43;

  private static final int LAYOUT_FRAGMENTMESSAGETHESTATION = 46;

  private static final int LAYOUT_FRAGMENTMORE = 47;

  private static final int LAYOUT_FRAGMENTNEWSCATEGORY = 48;

  private static final int LAYOUT_FRAGMENTNEWSCATEGORYCOLLECTION = 49;

  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 50;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 51;

  private static final int LAYOUT_FRAGMENTONBOARDING = 52;

  /**
   * Starts at 54 rather than 53 because fragment_play_history holds 53. Comparing play_ with
   * playe, the underscore sorts before the letter e, so the history layout comes before the three
   * player layouts.
   */
  private static final int LAYOUT_FRAGMENTPLAYERPODCAST = 54;

  private static final int LAYOUT_FRAGMENTPLAYERSETTINGS = 55;

  private static final int LAYOUT_FRAGMENTPLAYERTRANSCRIPT = 56;

  /**
   * Declared after the player constants but numbered 53, below them. The switch matches by value,
   * so the position of a declaration here has no bearing on which binding class is built.
   */
  private static final int LAYOUT_FRAGMENTPLAYHISTORY = 53;

  private static final int LAYOUT_FRAGMENTPODCAST = 57;

  private static final int LAYOUT_FRAGMENTPODCASTCATEGORY = 58;

  private static final int LAYOUT_FRAGMENTPODCASTDASHBOARD = 59;

  private static final int LAYOUT_FRAGMENTPODCASTDETAIL = 60;

  private static final int LAYOUT_FRAGMENTPODCASTLIST = 61;

  private static final int LAYOUT_FRAGMENTPOLLS = 62;

  private static final int LAYOUT_FRAGMENTPOLLSDETAIL = 63;

  /**
   * Holds 65 while the next constant holds 64. fragment_post_settings sorts before
   * fragment_postcategory_group because post_ is compared with postc and the underscore ranks
   * below c.
   */
  private static final int LAYOUT_FRAGMENTPOSTCATEGORYGROUP = 65;

  private static final int LAYOUT_FRAGMENTPOSTSETTINGS = 64;

  /**
   * Holds 67 against 66 for the recent social posts layout. The two layout names first differ at
   * recent_ versus recentl, and the underscore sorts first, so fragment_recent_social_posts was
   * numbered ahead.
   */
  private static final int LAYOUT_FRAGMENTRECENTLYPLAYED = 67;

  private static final int LAYOUT_FRAGMENTRECENTSOCIALPOSTS = 66;

  private static final int LAYOUT_FRAGMENTRECORDER = 68;

  private static final int LAYOUT_FRAGMENTSCHOOLDETAIL = 69;

  private static final int LAYOUT_FRAGMENTSCHOOLHOME = 70;

  /**
   * Holds 72 while school team holds 71. fragment_school_team sorts ahead of fragment_schools,
   * because after the shared letters school the underscore ranks below s.
   */
  private static final int LAYOUT_FRAGMENTSCHOOLS = 72;

  private static final int LAYOUT_FRAGMENTSCHOOLTEAM = 71;

  private static final int LAYOUT_FRAGMENTSETTINGS = 73;

  private static final int LAYOUT_FRAGMENTSHOWDETAIL = 74;

  private static final int LAYOUT_FRAGMENTSHOWDJ = 75;

  private static final int LAYOUT_FRAGMENTSHOWS = 76;

  private static final int LAYOUT_FRAGMENTSHOWSBYDAYS = 77;

  private static final int LAYOUT_FRAGMENTSOCIALMEDIA = 78;

  private static final int LAYOUT_FRAGMENTSPORTS = 79;

  private static final int LAYOUT_FRAGMENTSPORTSDETAIL = 80;

  private static final int LAYOUT_FRAGMENTSTREAMS = 81;

  private static final int LAYOUT_FRAGMENTTEAMSDETAIL = 82;

  private static final int LAYOUT_FRAGMENTTRANSCRIPT = 83;

  private static final int LAYOUT_FRAGMENTTWITCHVIDEODETAIL = 84;

  private static final int LAYOUT_FRAGMENTUPLOAD = 85;

  private static final int LAYOUT_FRAGMENTUPLOADAUDIO = 86;

  private static final int LAYOUT_FRAGMENTUPLOADIMAGE = 87;

  private static final int LAYOUT_FRAGMENTUPLOADVIDEO = 88;

  private static final int LAYOUT_FRAGMENTVERIFYACCOUNT = 89;

  private static final int LAYOUT_FRAGMENTVIDEODASHBOARD = 90;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 91;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYLIST = 92;

  private static final int LAYOUT_FRAGMENTWEATHER = 93;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 94;

  private static final int LAYOUT_FRAGMENTWPBVIDEODETAIL = 95;

  private static final int LAYOUT_FRAGMENTYOUTUBEVIDEODETAIL = 96;

  /**
   * Item-level layouts resume at 97, right after the last fragment_ layout at 96. The ids from
   * here to 148 keep the same alphabetical order as the puts in the static block.
   */
  private static final int LAYOUT_GALLERYGRIDITEM = 97;

  private static final int LAYOUT_GALLERYLISTITEM = 98;

  private static final int LAYOUT_HORIZONTALPODCASTLIST = 99;

  private static final int LAYOUT_HORIZONTALSTREAMITEM = 100;

  private static final int LAYOUT_ITEMCARDCATEGORYNEWS = 101;

  private static final int LAYOUT_ITEMLISTCATEGORYNEWS = 102;

  private static final int LAYOUT_LATESTEPISODEITEM = 103;

  private static final int LAYOUT_LISTITEMBLOCKEDUSERS = 104;

  private static final int LAYOUT_LISTITEMCHAT = 105;

  private static final int LAYOUT_LISTVIEWSQUAREIMAGE = 106;

  private static final int LAYOUT_LIVESTREAMVIDEO = 107;

  private static final int LAYOUT_LOADINGSTATE = 108;

  private static final int LAYOUT_LOADINGVIEW = 109;

  private static final int LAYOUT_MOREMENUITEM = 110;

  private static final int LAYOUT_MOREPAGEITEM = 111;

  private static final int LAYOUT_NEWSCARDITEM = 112;

  private static final int LAYOUT_NEWSLISTITEM = 113;

  private static final int LAYOUT_NOSEARCHRESULT = 114;

  private static final int LAYOUT_OTHERCHECKINLISTITEM = 115;

  private static final int LAYOUT_PLAYERBOTTOMTABITEM = 116;

  private static final int LAYOUT_PLAYERTRANSCRIPT = 117;

  private static final int LAYOUT_PODCASTCATEGORYLISTITEM = 118;

  private static final int LAYOUT_PODCASTEPISODEITEM = 119;

  private static final int LAYOUT_PODCASTITEM = 120;

  private static final int LAYOUT_PODCASTLISTITEM = 121;

  private static final int LAYOUT_POLLHOMELIST = 122;

  private static final int LAYOUT_POLLLISTITEM = 123;

  private static final int LAYOUT_POLLSCARDITEM = 124;

  private static final int LAYOUT_POSTCATEGORYGROUPITEM = 125;

  private static final int LAYOUT_RECENTLYPLAYEDITEM = 126;

  private static final int LAYOUT_SCHOOLLISTITEM = 127;

  private static final int LAYOUT_SEARCHLISTITEM = 128;

  private static final int LAYOUT_SHOWBYDAYITEM = 129;

  private static final int LAYOUT_SHOWDJFEEDITEM = 130;

  private static final int LAYOUT_SOCIALLISTITEM = 131;

  private static final int LAYOUT_SOCIALMEDIAITEM = 132;

  private static final int LAYOUT_SPORTLISTITEM = 133;

  private static final int LAYOUT_STATIONFEEDITEM = 134;

  private static final int LAYOUT_STREAMHOMELIST = 135;

  private static final int LAYOUT_STREAMLISTITEM = 136;

  private static final int LAYOUT_TRANSCRIPTITEM = 137;

  private static final int LAYOUT_TWITCHVIDEOLISTITEM = 138;

  private static final int LAYOUT_TWITTERCARDITEM = 139;

  private static final int LAYOUT_TWITTERMENTIONSELECTEDLISTITEM = 140;

  private static final int LAYOUT_TWITTERUSERLISTITEM = 141;

  private static final int LAYOUT_UPLOADJOBITEM = 142;

  private static final int LAYOUT_VIDEOLISTITEM = 143;

  private static final int LAYOUT_VIDEOPLAYLISTITEM = 144;

  private static final int LAYOUT_WEATHERDAILYITEM = 145;

  private static final int LAYOUT_WEATHERHOURLYITEM = 146;

  private static final int LAYOUT_WHATSNEWDIALOG = 147;

  /**
   * The highest local id, 148, equals the number of layouts, the number of puts in the static
   * block and the initial capacity given to both layout tables. A further layout would take 149;
   * SparseIntArray and HashMap both grow past their initial capacity, so the tables would still
   * accept it.
   */
  private static final int LAYOUT_WHATSNEWITEM = 148;

  /**
   * Maps each R.layout resource id to the local LAYOUT_ constant that getDataBinder switches on.
   * SparseIntArray keeps its int keys sorted and finds them by binary search, so a lookup among
   * 148 keys takes about 8 comparisons and boxes nothing. The capacity of 148 lets the static
   * block fill it without reallocating. It is written only in that block and read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(148);

  static {
    // Each put pairs a resource id, whose value the build assigns, with a fixed local constant, in
    // alphabetical order of layout name; that order is where the local numbering comes from.
    // SparseIntArray sorts keys as they are inserted, so the order of these calls does not affect
    // later lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_list_item, LAYOUT_ACTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_widget, LAYOUT_ACTIONWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_widget_weather, LAYOUT_ACTIONWIDGETWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adp_podcast_category, LAYOUT_ADPPODCASTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_layout, LAYOUT_CAROUSELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_layout_rect, LAYOUT_CAROUSELLAYOUTRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_news_detail_list, LAYOUT_CATEGORYNEWSDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_news_home_list, LAYOUT_CATEGORYNEWSHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_social_home_list, LAYOUT_CATEGORYSOCIALHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chapter_item, LAYOUT_CHAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chapter_marker_item, LAYOUT_CHAPTERMARKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_checkin_list_item, LAYOUT_CURRENTCHECKINLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_data_retention_policy, LAYOUT_DIALOGDATARETENTIONPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_confirm_account, LAYOUT_DIALOGFRAGMENTCONFIRMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_podcast, LAYOUT_DIALOGFRAGMENTPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_search_in_app, LAYOUT_DIALOGFRAGMENTSEARCHINAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.events_card_layout, LAYOUT_EVENTSCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facebook_card_item, LAYOUT_FACEBOOKCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_delete, LAYOUT_FRAGMENTACCOUNTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_settings, LAYOUT_FRAGMENTACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_updatemail, LAYOUT_FRAGMENTACCOUNTUPDATEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_updatename, LAYOUT_FRAGMENTACCOUNTUPDATENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_updatepassword, LAYOUT_FRAGMENTACCOUNTUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alarm, LAYOUT_FRAGMENTALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alarmring, LAYOUT_FRAGMENTALARMRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appsettings, LAYOUT_FRAGMENTAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkin, LAYOUT_FRAGMENTCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_delete_account, LAYOUT_FRAGMENTCONFIRMDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_episode, LAYOUT_FRAGMENTEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_episode_detail, LAYOUT_FRAGMENTEPISODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error_message, LAYOUT_FRAGMENTERRORMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_events, LAYOUT_FRAGMENTEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_events_by_month, LAYOUT_FRAGMENTEVENTSBYMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_events_by_today, LAYOUT_FRAGMENTEVENTSBYTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_grid, LAYOUT_FRAGMENTGALLERYGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_list, LAYOUT_FRAGMENTGALLERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_games, LAYOUT_FRAGMENTGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_header_bottomsheet, LAYOUT_FRAGMENTHEADERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_latest_episode, LAYOUT_FRAGMENTLATESTEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listen_now, LAYOUT_FRAGMENTLISTENNOW);
    // Stores 43 here and 44 on the next line, matching the constants. If both layouts were mapped
    // to the same value, a fragment_livechat root would reach the landing case, fail its tag
    // comparison and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_chat_landing, LAYOUT_FRAGMENTLIVECHATLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_livechat, LAYOUT_FRAGMENTLIVECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_livechat_blockusers, LAYOUT_FRAGMENTLIVECHATBLOCKUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_the_station, LAYOUT_FRAGMENTMESSAGETHESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_category, LAYOUT_FRAGMENTNEWSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_category_collection, LAYOUT_FRAGMENTNEWSCATEGORYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    // fragment_play_history gets 53, between onboarding at 52 and player podcast at 54. The value
    // must equal LAYOUT_FRAGMENTPLAYHISTORY so that its case compares the tag
    // layout/fragment_play_history_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_history, LAYOUT_FRAGMENTPLAYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_podcast, LAYOUT_FRAGMENTPLAYERPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_settings, LAYOUT_FRAGMENTPLAYERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_transcript, LAYOUT_FRAGMENTPLAYERTRANSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast, LAYOUT_FRAGMENTPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast_category, LAYOUT_FRAGMENTPODCASTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast_dashboard, LAYOUT_FRAGMENTPODCASTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast_detail, LAYOUT_FRAGMENTPODCASTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast_list, LAYOUT_FRAGMENTPODCASTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_polls, LAYOUT_FRAGMENTPOLLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_polls_detail, LAYOUT_FRAGMENTPOLLSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_settings, LAYOUT_FRAGMENTPOSTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_postcategory_group, LAYOUT_FRAGMENTPOSTCATEGORYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_social_posts, LAYOUT_FRAGMENTRECENTSOCIALPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recently_played, LAYOUT_FRAGMENTRECENTLYPLAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recorder, LAYOUT_FRAGMENTRECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school_detail, LAYOUT_FRAGMENTSCHOOLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school_home, LAYOUT_FRAGMENTSCHOOLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school_team, LAYOUT_FRAGMENTSCHOOLTEAM);
    // fragment_schools maps to 72, after school team's 71. This matches the values of the
    // constants declared above, not the order in which those constants appear.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schools, LAYOUT_FRAGMENTSCHOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_detail, LAYOUT_FRAGMENTSHOWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_dj, LAYOUT_FRAGMENTSHOWDJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shows, LAYOUT_FRAGMENTSHOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shows_by_days, LAYOUT_FRAGMENTSHOWSBYDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_socialmedia, LAYOUT_FRAGMENTSOCIALMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sports, LAYOUT_FRAGMENTSPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sports_detail, LAYOUT_FRAGMENTSPORTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_streams, LAYOUT_FRAGMENTSTREAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teams_detail, LAYOUT_FRAGMENTTEAMSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transcript, LAYOUT_FRAGMENTTRANSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_twitch_video_detail, LAYOUT_FRAGMENTTWITCHVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload, LAYOUT_FRAGMENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_audio, LAYOUT_FRAGMENTUPLOADAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_image, LAYOUT_FRAGMENTUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_video, LAYOUT_FRAGMENTUPLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_account, LAYOUT_FRAGMENTVERIFYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_dashboard, LAYOUT_FRAGMENTVIDEODASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_playlist, LAYOUT_FRAGMENTVIDEOPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wpb_video_detail, LAYOUT_FRAGMENTWPBVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube_video_detail, LAYOUT_FRAGMENTYOUTUBEVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_grid_item, LAYOUT_GALLERYGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_list_item, LAYOUT_GALLERYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_podcast_list, LAYOUT_HORIZONTALPODCASTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_stream_item, LAYOUT_HORIZONTALSTREAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_category_news, LAYOUT_ITEMCARDCATEGORYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_category_news, LAYOUT_ITEMLISTCATEGORYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.latest_episode_item, LAYOUT_LATESTEPISODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_blocked_users, LAYOUT_LISTITEMBLOCKEDUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_chat, LAYOUT_LISTITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_square_image, LAYOUT_LISTVIEWSQUAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_stream_video, LAYOUT_LIVESTREAMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_state, LAYOUT_LOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_view, LAYOUT_LOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_menu_item, LAYOUT_MOREMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_page_item, LAYOUT_MOREPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_card_item, LAYOUT_NEWSCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_item, LAYOUT_NEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_search_result, LAYOUT_NOSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_checkin_list_item, LAYOUT_OTHERCHECKINLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_bottom_tab_item, LAYOUT_PLAYERBOTTOMTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_transcript, LAYOUT_PLAYERTRANSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.podcast_category_list_item, LAYOUT_PODCASTCATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.podcast_episode_item, LAYOUT_PODCASTEPISODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.podcast_item, LAYOUT_PODCASTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.podcast_list_item, LAYOUT_PODCASTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poll_home_list, LAYOUT_POLLHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poll_list_item, LAYOUT_POLLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.polls_card_item, LAYOUT_POLLSCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.postcategory_group_item, LAYOUT_POSTCATEGORYGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recently_played_item, LAYOUT_RECENTLYPLAYEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_list_item, LAYOUT_SCHOOLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_list_item, LAYOUT_SEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_by_day_item, LAYOUT_SHOWBYDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_dj_feed_item, LAYOUT_SHOWDJFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_list_item, LAYOUT_SOCIALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.socialmedia_item, LAYOUT_SOCIALMEDIAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_list_item, LAYOUT_SPORTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_feed_item, LAYOUT_STATIONFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stream_home_list, LAYOUT_STREAMHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stream_list_item, LAYOUT_STREAMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transcript_item, LAYOUT_TRANSCRIPTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.twitch_video_list_item, LAYOUT_TWITCHVIDEOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.twitter_card_item, LAYOUT_TWITTERCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.twitter_mention_selected_list_item, LAYOUT_TWITTERMENTIONSELECTEDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.twitter_user_list_item, LAYOUT_TWITTERUSERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_job_item, LAYOUT_UPLOADJOBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_item, LAYOUT_VIDEOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_playlist_item, LAYOUT_VIDEOPLAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_daily_item, LAYOUT_WEATHERDAILYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_hourly_item, LAYOUT_WEATHERHOURLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whatsnew_dialog, LAYOUT_WHATSNEWDIALOG);
    // Last of the 148 entries. Once this block has run, a layout id absent from the table reads as
    // 0, and getDataBinder returns null for it without reading the view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whatsnew_item, LAYOUT_WHATSNEWITEM);
  }

  /**
   * Builds the binding object for one inflated root view. The R.layout id is translated to a local
   * constant, and an unknown id returns null at once. For a known id the root must carry a tag
   * equal to the string registered for that layout, or an exception is thrown; only then is the
   * matching BindingImpl constructed from the component and view. Example: R.layout.fragment_home
   * with tag layout/fragment_home_0 resolves to 40 and returns a new FragmentHomeBindingImpl,
   * while the same id with tag layout/fragment_home_1 throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, which the next test reads as not
    // found.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts registered in the table pass. Because this test runs before view.getTag(), an
    // unknown layout returns null even for a view with no tag, and in that case the view argument
    // is never dereferenced.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused, both for the null test and for the string comparison in
      // the chosen case.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here with a RuntimeException before any case
      // runs. As a result, the per-layout IllegalArgumentException messages below only ever report
      // a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through into the next.
      // Case order has no effect on matching: the case for 43 is listed ahead of 44, and 53 ahead
      // of 54, just as in the static block.
      switch(localizedLayoutId) {
        // Local id 1, reached when layoutId is R.layout.action_list_item.
        case  LAYOUT_ACTIONLISTITEM: {
          // Calling equals on the string literal rather than on tag lets a tag of any type be
          // compared without a cast. A non-String tag, such as an Integer, simply fails the match
          // and reaches the throw below.
          if ("layout/action_list_item_0".equals(tag)) {
            // The component and root view are passed on unchanged to the binding's constructor;
            // what that constructor does with them is up to its own class.
            return new ActionListItemBindingImpl(component, view);
          }
          // The message names the layout and the tag actually found. For example, "Received:
          // layout/action_widget_0" for an action_widget root bound with the action list item id
          // points straight at the mismatch.
          throw new IllegalArgumentException("The tag for action_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONWIDGET: {
          if ("layout/action_widget_0".equals(tag)) {
            return new ActionWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONWIDGETWEATHER: {
          if ("layout/action_widget_weather_0".equals(tag)) {
            return new ActionWidgetWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_widget_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ADPPODCASTCATEGORY: {
          if ("layout/adp_podcast_category_0".equals(tag)) {
            return new AdpPodcastCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adp_podcast_category is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSELLAYOUT: {
          if ("layout/carousel_layout_0".equals(tag)) {
            return new CarouselLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSELLAYOUTRECT: {
          if ("layout/carousel_layout_rect_0".equals(tag)) {
            return new CarouselLayoutRectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_layout_rect is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYNEWSDETAILLIST: {
          if ("layout/category_news_detail_list_0".equals(tag)) {
            return new CategoryNewsDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_news_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYNEWSHOMELIST: {
          if ("layout/category_news_home_list_0".equals(tag)) {
            return new CategoryNewsHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_news_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYSOCIALHOMELIST: {
          if ("layout/category_social_home_list_0".equals(tag)) {
            return new CategorySocialHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_social_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAPTERITEM: {
          if ("layout/chapter_item_0".equals(tag)) {
            return new ChapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAPTERMARKERITEM: {
          if ("layout/chapter_marker_item_0".equals(tag)) {
            return new ChapterMarkerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chapter_marker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTCHECKINLISTITEM: {
          if ("layout/current_checkin_list_item_0".equals(tag)) {
            return new CurrentCheckinListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for current_checkin_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATARETENTIONPOLICY: {
          if ("layout/dialog_data_retention_policy_0".equals(tag)) {
            return new DialogDataRetentionPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_data_retention_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCONFIRMACCOUNT: {
          if ("layout/dialog_fragment_confirm_account_0".equals(tag)) {
            return new DialogFragmentConfirmAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_confirm_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTPODCAST: {
          if ("layout/dialog_fragment_podcast_0".equals(tag)) {
            return new DialogFragmentPodcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_podcast is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSEARCHINAPP: {
          if ("layout/dialog_fragment_search_in_app_0".equals(tag)) {
            return new DialogFragmentSearchInAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_search_in_app is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTSCARDLAYOUT: {
          if ("layout/events_card_layout_0".equals(tag)) {
            return new EventsCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for events_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FACEBOOKCARDITEM: {
          if ("layout/facebook_card_item_0".equals(tag)) {
            return new FacebookCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facebook_card_item is invalid. Received: " + tag);
        }
        // First of the fragment_ cases, local id 19. These cases run in the same numeric order as
        // the constants, apart from the swapped pairs noted where the constants are declared.
        case  LAYOUT_FRAGMENTACCOUNTDELETE: {
          if ("layout/fragment_account_delete_0".equals(tag)) {
            return new FragmentAccountDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSETTINGS: {
          if ("layout/fragment_account_settings_0".equals(tag)) {
            return new FragmentAccountSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTUPDATEMAIL: {
          if ("layout/fragment_account_updatemail_0".equals(tag)) {
            return new FragmentAccountUpdatemailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_updatemail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTUPDATENAME: {
          if ("layout/fragment_account_updatename_0".equals(tag)) {
            return new FragmentAccountUpdatenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_updatename is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTUPDATEPASSWORD: {
          if ("layout/fragment_account_updatepassword_0".equals(tag)) {
            return new FragmentAccountUpdatepasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_updatepassword is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALARM: {
          if ("layout/fragment_alarm_0".equals(tag)) {
            return new FragmentAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALARMRING: {
          if ("layout/fragment_alarmring_0".equals(tag)) {
            return new FragmentAlarmringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alarmring is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPSETTINGS: {
          if ("layout/fragment_appsettings_0".equals(tag)) {
            return new FragmentAppsettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appsettings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKIN: {
          if ("layout/fragment_checkin_0".equals(tag)) {
            return new FragmentCheckinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMDELETEACCOUNT: {
          if ("layout/fragment_confirm_delete_account_0".equals(tag)) {
            return new FragmentConfirmDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILS: {
          if ("layout/fragment_details_0".equals(tag)) {
            return new FragmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPISODE: {
          if ("layout/fragment_episode_0".equals(tag)) {
            return new FragmentEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPISODEDETAIL: {
          if ("layout/fragment_episode_detail_0".equals(tag)) {
            return new FragmentEpisodeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_episode_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTERRORMESSAGE: {
          if ("layout/fragment_error_message_0".equals(tag)) {
            return new FragmentErrorMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_error_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTS: {
          if ("layout/fragment_events_0".equals(tag)) {
            return new FragmentEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTSBYMONTH: {
          if ("layout/fragment_events_by_month_0".equals(tag)) {
            return new FragmentEventsByMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_events_by_month is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTSBYTODAY: {
          if ("layout/fragment_events_by_today_0".equals(tag)) {
            return new FragmentEventsByTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_events_by_today is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYGRID: {
          if ("layout/fragment_gallery_grid_0".equals(tag)) {
            return new FragmentGalleryGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYLIST: {
          if ("layout/fragment_gallery_list_0".equals(tag)) {
            return new FragmentGalleryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMES: {
          if ("layout/fragment_games_0".equals(tag)) {
            return new FragmentGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_games is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEADERBOTTOMSHEET: {
          if ("layout/fragment_header_bottomsheet_0".equals(tag)) {
            return new FragmentHeaderBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_header_bottomsheet is invalid. Received: " + tag);
        }
        // Local id 40. This is the case reached in the round trip that starts from the tag
        // layout/fragment_home_0 in getLayoutId.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLATESTEPISODE: {
          if ("layout/fragment_latest_episode_0".equals(tag)) {
            return new FragmentLatestEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_latest_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTENNOW: {
          if ("layout/fragment_listen_now_0".equals(tag)) {
            return new FragmentListenNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_listen_now is invalid. Received: " + tag);
        }
        // Local id 43, listed between the cases for 42 and 44, following the sort order of the
        // layout names. The tag compared is layout/fragment_live_chat_landing_0, with underscores
        // between live, chat and landing, unlike the fragment_livechat case that follows.
        case  LAYOUT_FRAGMENTLIVECHATLANDING: {
          if ("layout/fragment_live_chat_landing_0".equals(tag)) {
            return new FragmentLiveChatLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_chat_landing is invalid. Received: " + tag);
        }
        // The tag here has no underscore inside livechat, so a root carrying the landing layout's
        // tag string is rejected by this case and throws.
        case  LAYOUT_FRAGMENTLIVECHAT: {
          if ("layout/fragment_livechat_0".equals(tag)) {
            return new FragmentLivechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_livechat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVECHATBLOCKUSERS: {
          if ("layout/fragment_livechat_blockusers_0".equals(tag)) {
            return new FragmentLivechatBlockusersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_livechat_blockusers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGETHESTATION: {
          if ("layout/fragment_message_the_station_0".equals(tag)) {
            return new FragmentMessageTheStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_the_station is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSCATEGORY: {
          if ("layout/fragment_news_category_0".equals(tag)) {
            return new FragmentNewsCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSCATEGORYCOLLECTION: {
          if ("layout/fragment_news_category_collection_0".equals(tag)) {
            return new FragmentNewsCategoryCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_category_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSDETAIL: {
          if ("layout/fragment_news_detail_0".equals(tag)) {
            return new FragmentNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSLIST: {
          if ("layout/fragment_news_list_0".equals(tag)) {
            return new FragmentNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        // Local id 53, placed ahead of the player cases 54 to 56, as in the static block. Its tag
        // differs from theirs only after play: layout/fragment_play_history_0 against
        // layout/fragment_player_podcast_0 and the others.
        case  LAYOUT_FRAGMENTPLAYHISTORY: {
          if ("layout/fragment_play_history_0".equals(tag)) {
            return new FragmentPlayHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERPODCAST: {
          if ("layout/fragment_player_podcast_0".equals(tag)) {
            return new FragmentPlayerPodcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_podcast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERSETTINGS: {
          if ("layout/fragment_player_settings_0".equals(tag)) {
            return new FragmentPlayerSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERTRANSCRIPT: {
          if ("layout/fragment_player_transcript_0".equals(tag)) {
            return new FragmentPlayerTranscriptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_transcript is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPODCAST: {
          if ("layout/fragment_podcast_0".equals(tag)) {
            return new FragmentPodcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPODCASTCATEGORY: {
          if ("layout/fragment_podcast_category_0".equals(tag)) {
            return new FragmentPodcastCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcast_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPODCASTDASHBOARD: {
          if ("layout/fragment_podcast_dashboard_0".equals(tag)) {
            return new FragmentPodcastDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcast_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPODCASTDETAIL: {
          if ("layout/fragment_podcast_detail_0".equals(tag)) {
            return new FragmentPodcastDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcast_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPODCASTLIST: {
          if ("layout/fragment_podcast_list_0".equals(tag)) {
            return new FragmentPodcastListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcast_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLLS: {
          if ("layout/fragment_polls_0".equals(tag)) {
            return new FragmentPollsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_polls is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLLSDETAIL: {
          if ("layout/fragment_polls_detail_0".equals(tag)) {
            return new FragmentPollsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_polls_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTSETTINGS: {
          if ("layout/fragment_post_settings_0".equals(tag)) {
            return new FragmentPostSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_settings is invalid. Received: " + tag);
        }
        // Local id 65. The case just before it handles 64 for fragment_post_settings, so each of
        // the two tags is checked in its own case, with no shared fallback.
        case  LAYOUT_FRAGMENTPOSTCATEGORYGROUP: {
          if ("layout/fragment_postcategory_group_0".equals(tag)) {
            return new FragmentPostcategoryGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_postcategory_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTSOCIALPOSTS: {
          if ("layout/fragment_recent_social_posts_0".equals(tag)) {
            return new FragmentRecentSocialPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_social_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTLYPLAYED: {
          if ("layout/fragment_recently_played_0".equals(tag)) {
            return new FragmentRecentlyPlayedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recently_played is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDER: {
          if ("layout/fragment_recorder_0".equals(tag)) {
            return new FragmentRecorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recorder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLDETAIL: {
          if ("layout/fragment_school_detail_0".equals(tag)) {
            return new FragmentSchoolDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLHOME: {
          if ("layout/fragment_school_home_0".equals(tag)) {
            return new FragmentSchoolHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLTEAM: {
          if ("layout/fragment_school_team_0".equals(tag)) {
            return new FragmentSchoolTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_team is invalid. Received: " + tag);
        }
        // Local id 72, placed after the case for 71. The tag must be layout/fragment_schools_0, so
        // a root tagged for the school team layout but passed with this layout id throws instead
        // of binding.
        case  LAYOUT_FRAGMENTSCHOOLS: {
          if ("layout/fragment_schools_0".equals(tag)) {
            return new FragmentSchoolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schools is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWDETAIL: {
          if ("layout/fragment_show_detail_0".equals(tag)) {
            return new FragmentShowDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWDJ: {
          if ("layout/fragment_show_dj_0".equals(tag)) {
            return new FragmentShowDjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_dj is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWS: {
          if ("layout/fragment_shows_0".equals(tag)) {
            return new FragmentShowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shows is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWSBYDAYS: {
          if ("layout/fragment_shows_by_days_0".equals(tag)) {
            return new FragmentShowsByDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shows_by_days is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALMEDIA: {
          if ("layout/fragment_socialmedia_0".equals(tag)) {
            return new FragmentSocialmediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_socialmedia is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTS: {
          if ("layout/fragment_sports_0".equals(tag)) {
            return new FragmentSportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sports is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTSDETAIL: {
          if ("layout/fragment_sports_detail_0".equals(tag)) {
            return new FragmentSportsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sports_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTREAMS: {
          if ("layout/fragment_streams_0".equals(tag)) {
            return new FragmentStreamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_streams is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMSDETAIL: {
          if ("layout/fragment_teams_detail_0".equals(tag)) {
            return new FragmentTeamsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teams_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSCRIPT: {
          if ("layout/fragment_transcript_0".equals(tag)) {
            return new FragmentTranscriptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transcript is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWITCHVIDEODETAIL: {
          if ("layout/fragment_twitch_video_detail_0".equals(tag)) {
            return new FragmentTwitchVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_twitch_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOAD: {
          if ("layout/fragment_upload_0".equals(tag)) {
            return new FragmentUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADAUDIO: {
          if ("layout/fragment_upload_audio_0".equals(tag)) {
            return new FragmentUploadAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADIMAGE: {
          if ("layout/fragment_upload_image_0".equals(tag)) {
            return new FragmentUploadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADVIDEO: {
          if ("layout/fragment_upload_video_0".equals(tag)) {
            return new FragmentUploadVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYACCOUNT: {
          if ("layout/fragment_verify_account_0".equals(tag)) {
            return new FragmentVerifyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEODASHBOARD: {
          if ("layout/fragment_video_dashboard_0".equals(tag)) {
            return new FragmentVideoDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLIST: {
          if ("layout/fragment_video_list_0".equals(tag)) {
            return new FragmentVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPLAYLIST: {
          if ("layout/fragment_video_playlist_0".equals(tag)) {
            return new FragmentVideoPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHER: {
          if ("layout/fragment_weather_0".equals(tag)) {
            return new FragmentWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWPBVIDEODETAIL: {
          if ("layout/fragment_wpb_video_detail_0".equals(tag)) {
            return new FragmentWpbVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wpb_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOUTUBEVIDEODETAIL: {
          if ("layout/fragment_youtube_video_detail_0".equals(tag)) {
            return new FragmentYoutubeVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_youtube_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYGRIDITEM: {
          if ("layout/gallery_grid_item_0".equals(tag)) {
            return new GalleryGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYLISTITEM: {
          if ("layout/gallery_list_item_0".equals(tag)) {
            return new GalleryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HORIZONTALPODCASTLIST: {
          if ("layout/horizontal_podcast_list_0".equals(tag)) {
            return new HorizontalPodcastListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_podcast_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HORIZONTALSTREAMITEM: {
          if ("layout/horizontal_stream_item_0".equals(tag)) {
            return new HorizontalStreamItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_stream_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDCATEGORYNEWS: {
          if ("layout/item_card_category_news_0".equals(tag)) {
            return new ItemCardCategoryNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_category_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCATEGORYNEWS: {
          if ("layout/item_list_category_news_0".equals(tag)) {
            return new ItemListCategoryNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_category_news is invalid. Received: " + tag);
        }
        case  LAYOUT_LATESTEPISODEITEM: {
          if ("layout/latest_episode_item_0".equals(tag)) {
            return new LatestEpisodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for latest_episode_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBLOCKEDUSERS: {
          if ("layout/list_item_blocked_users_0".equals(tag)) {
            return new ListItemBlockedUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_blocked_users is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHAT: {
          if ("layout/list_item_chat_0".equals(tag)) {
            return new ListItemChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIEWSQUAREIMAGE: {
          if ("layout/list_view_square_image_0".equals(tag)) {
            return new ListViewSquareImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_view_square_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVESTREAMVIDEO: {
          if ("layout/live_stream_video_0".equals(tag)) {
            return new LiveStreamVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_stream_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGSTATE: {
          if ("layout/loading_state_0".equals(tag)) {
            return new LoadingStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGVIEW: {
          if ("layout/loading_view_0".equals(tag)) {
            return new LoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREMENUITEM: {
          if ("layout/more_menu_item_0".equals(tag)) {
            return new MoreMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREPAGEITEM: {
          if ("layout/more_page_item_0".equals(tag)) {
            return new MorePageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_page_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSCARDITEM: {
          if ("layout/news_card_item_0".equals(tag)) {
            return new NewsCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLISTITEM: {
          if ("layout/news_list_item_0".equals(tag)) {
            return new NewsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOSEARCHRESULT: {
          if ("layout/no_search_result_0".equals(tag)) {
            return new NoSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERCHECKINLISTITEM: {
          if ("layout/other_checkin_list_item_0".equals(tag)) {
            return new OtherCheckinListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_checkin_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERBOTTOMTABITEM: {
          if ("layout/player_bottom_tab_item_0".equals(tag)) {
            return new PlayerBottomTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_bottom_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERTRANSCRIPT: {
          if ("layout/player_transcript_0".equals(tag)) {
            return new PlayerTranscriptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_transcript is invalid. Received: " + tag);
        }
        case  LAYOUT_PODCASTCATEGORYLISTITEM: {
          if ("layout/podcast_category_list_item_0".equals(tag)) {
            return new PodcastCategoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for podcast_category_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PODCASTEPISODEITEM: {
          if ("layout/podcast_episode_item_0".equals(tag)) {
            return new PodcastEpisodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for podcast_episode_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PODCASTITEM: {
          if ("layout/podcast_item_0".equals(tag)) {
            return new PodcastItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for podcast_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PODCASTLISTITEM: {
          if ("layout/podcast_list_item_0".equals(tag)) {
            return new PodcastListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for podcast_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POLLHOMELIST: {
          if ("layout/poll_home_list_0".equals(tag)) {
            return new PollHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poll_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POLLLISTITEM: {
          if ("layout/poll_list_item_0".equals(tag)) {
            return new PollListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poll_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POLLSCARDITEM: {
          if ("layout/polls_card_item_0".equals(tag)) {
            return new PollsCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for polls_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTCATEGORYGROUPITEM: {
          if ("layout/postcategory_group_item_0".equals(tag)) {
            return new PostcategoryGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for postcategory_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTLYPLAYEDITEM: {
          if ("layout/recently_played_item_0".equals(tag)) {
            return new RecentlyPlayedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recently_played_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLLISTITEM: {
          if ("layout/school_list_item_0".equals(tag)) {
            return new SchoolListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLISTITEM: {
          if ("layout/search_list_item_0".equals(tag)) {
            return new SearchListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWBYDAYITEM: {
          if ("layout/show_by_day_item_0".equals(tag)) {
            return new ShowByDayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_by_day_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWDJFEEDITEM: {
          if ("layout/show_dj_feed_item_0".equals(tag)) {
            return new ShowDjFeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_dj_feed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALLISTITEM: {
          if ("layout/social_list_item_0".equals(tag)) {
            return new SocialListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALMEDIAITEM: {
          if ("layout/socialmedia_item_0".equals(tag)) {
            return new SocialmediaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for socialmedia_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTLISTITEM: {
          if ("layout/sport_list_item_0".equals(tag)) {
            return new SportListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STATIONFEEDITEM: {
          if ("layout/station_feed_item_0".equals(tag)) {
            return new StationFeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for station_feed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STREAMHOMELIST: {
          if ("layout/stream_home_list_0".equals(tag)) {
            return new StreamHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stream_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_STREAMLISTITEM: {
          if ("layout/stream_list_item_0".equals(tag)) {
            return new StreamListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stream_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSCRIPTITEM: {
          if ("layout/transcript_item_0".equals(tag)) {
            return new TranscriptItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transcript_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TWITCHVIDEOLISTITEM: {
          if ("layout/twitch_video_list_item_0".equals(tag)) {
            return new TwitchVideoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twitch_video_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TWITTERCARDITEM: {
          if ("layout/twitter_card_item_0".equals(tag)) {
            return new TwitterCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twitter_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TWITTERMENTIONSELECTEDLISTITEM: {
          if ("layout/twitter_mention_selected_list_item_0".equals(tag)) {
            return new TwitterMentionSelectedListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twitter_mention_selected_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TWITTERUSERLISTITEM: {
          if ("layout/twitter_user_list_item_0".equals(tag)) {
            return new TwitterUserListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twitter_user_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UPLOADJOBITEM: {
          if ("layout/upload_job_item_0".equals(tag)) {
            return new UploadJobItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upload_job_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLISTITEM: {
          if ("layout/video_list_item_0".equals(tag)) {
            return new VideoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYLISTITEM: {
          if ("layout/video_playlist_item_0".equals(tag)) {
            return new VideoPlaylistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_playlist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WEATHERDAILYITEM: {
          if ("layout/weather_daily_item_0".equals(tag)) {
            return new WeatherDailyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_daily_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WEATHERHOURLYITEM: {
          if ("layout/weather_hourly_item_0".equals(tag)) {
            return new WeatherHourlyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_hourly_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WHATSNEWDIALOG: {
          if ("layout/whatsnew_dialog_0".equals(tag)) {
            return new WhatsnewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whatsnew_dialog is invalid. Received: " + tag);
        }
        // The last case, local id 148. A layout added to the tables also needs a case like this
        // one; without it, its id would pass the test above, leave the switch and return null.
        case  LAYOUT_WHATSNEWITEM: {
          if ("layout/whatsnew_item_0".equals(tag)) {
            return new WhatsnewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whatsnew_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, or when a registered
    // value has no case. Null tells the caller that this mapper built nothing for the layout.
    return null;
  }

  /**
   * Variant for layouts whose inflated result has several root views. It returns null for a null
   * or empty array and for unknown layouts. For a registered layout it only checks that views[0]
   * carries a tag, throws if not, and otherwise still returns null, because no case here builds a
   * binding from several roots. Views after the first are never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard comes first so that views[0] below never indexes an empty array. Both null and
    // length 0 give null without consulting the lookup.
    if(views == null || views.length == 0) {
      // An empty array returns here before the tag test, so it can never cause an exception.
      return null;
    }
    // Same translation as in the single-view method: 0 means the layout is not one of the 148
    // registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is tested. A null element at index 0 makes this call throw a
      // NullPointerException, while nulls further along are not examined.
      final Object tag = views[0].getTag();
      // A missing tag on a registered layout raises the same RuntimeException message as in the
      // single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the checks ends here, so for this class the multi-view lookup
    // returns null for every input that does not throw.
    return null;
  }

  /**
   * Turns a root view's tag string back into its R.layout id, the reverse of the tag test in
   * getDataBinder. Example: layout/fragment_home_0 gives R.layout.fragment_home, which
   * getDataBinder maps to local id 40 and accepts with that same tag. Returns 0 for null or
   * unknown tags, including a known layout name with a suffix other than _0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 is the same not-found value used for unknown tags below. It cannot be confused with a
      // stored value, because Android resource ids are never 0.
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys here loads that holder class, so its 148 puts
    // run on the first getLayoutId call rather than when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional mixes an int with an Integer, so its type is int and tmpVal is unboxed. The
    // null test keeps that unboxing from throwing and turns an unknown tag into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a bindable property from its numeric id: 45 gives isPlaying and 0 gives
   * _all. Any id outside 0 to 107 gives null, because SparseArray.get returns null for a missing
   * key and the result is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access here loads InnerBrLookup and runs its 108 puts; later calls only read the
    // filled array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Can be null for an unlisted id, and callers receive that null as is.
    return tmpVal;
  }

  /**
   * Lists the further mappers this one depends on: a single base-adapters mapper from the data
   * binding library. Each call creates a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one, in another package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. Keeping it in a nested class means the table is filled only
   * when convertBrIdToString first reads it, since Java initializes a class on the first use of
   * its static field.
   */
  private static class InnerBrLookup {
    /**
     * Sized 108 for ids 0 through 107, a contiguous range. Int keys map to strings without boxing,
     * and a lookup is a binary search over the sorted keys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(108);

    static {
      // _all sits at 0 because the names are numbered in sorted order. The underscore, code 95,
      // comes before every lowercase first letter used by the other names.
      sKeys.put(0, "_all");
      // From here on, ids follow a case-sensitive sort of the names, starting at 1 with
      // accentColor, so uppercase letters rank ahead of lowercase ones at the first position where
      // two names differ.
      sKeys.put(1, "accentColor");
      sKeys.put(2, "actionItem");
      sKeys.put(3, "adUnitID");
      sKeys.put(4, "alarmMaxVolumnText");
      sKeys.put(5, "alarmSetText");
      sKeys.put(6, "alarmSnoozeText");
      sKeys.put(7, "alarmTimeStatusText");
      sKeys.put(8, "alarmTimeText");
      sKeys.put(9, "alarmVolumneText");
      sKeys.put(10, "blockusers");
      sKeys.put(11, "callback");
      sKeys.put(12, "category1LayoutTemplate");
      sKeys.put(13, "category2LayoutTemplate");
      sKeys.put(14, "category3LayoutTemplate");
      sKeys.put(15, "category4LayoutTemplate");
      sKeys.put(16, "category5LayoutTemplate");
      sKeys.put(17, "categoryItem");
      sKeys.put(18, "checkInFeedResource");
      sKeys.put(19, "cityName");
      sKeys.put(20, "clickListener");
      sKeys.put(21, "content");
      sKeys.put(22, "desc");
      sKeys.put(23, "episodeFeed");
      sKeys.put(24, "episodeFeedResource");
      sKeys.put(25, "error");
      sKeys.put(26, "eventTitle");
      sKeys.put(27, "eventsResource");
      sKeys.put(28, "facebookFeedResource");
      sKeys.put(29, "facebookTitle");
      sKeys.put(30, "feedItem");
      sKeys.put(31, "feedItemDaily");
      sKeys.put(32, "feedItemHourly");
      sKeys.put(33, "feedItemID");
      sKeys.put(34, "feedResource");
      sKeys.put(35, "feeds");
      sKeys.put(36, "galleryFeed");
      sKeys.put(37, "galleryFeedResource");
      // galleryTitle takes 38, ahead of galleryfeeds at 39, because the uppercase T sorts before
      // the lowercase f.
      sKeys.put(38, "galleryTitle");
      sKeys.put(39, "galleryfeeds");
      sKeys.put(40, "gamesFeedResource");
      sKeys.put(41, "gamesTitle");
      sKeys.put(42, "homePageTemplate");
      sKeys.put(43, "homeRecentPostTemplate");
      sKeys.put(44, "isDarkTheme");
      sKeys.put(45, "isPlaying");
      sKeys.put(46, "isSquareBanner");
      sKeys.put(47, "isStaff");
      sKeys.put(48, "isUserLoggedIn");
      sKeys.put(49, "itemPosition");
      sKeys.put(50, "liveVideoStreamTitle");
      sKeys.put(51, "liveVideoStreamTypeIcon");
      sKeys.put(52, "loading");
      sKeys.put(53, "loadingTranscript");
      sKeys.put(54, "locationfeeds");
      sKeys.put(55, "longclick");
      sKeys.put(56, "message");
      sKeys.put(57, "newsDetail");
      sKeys.put(58, "newsDetailResource");
      sKeys.put(59, "newsFeed");
      sKeys.put(60, "newsFeedResource");
      sKeys.put(61, "newsfeeds");
      sKeys.put(62, "noSearchVisible");
      sKeys.put(63, "onAirNowID");
      sKeys.put(64, "podcastCategories");
      // podcastCategoryRS takes 65, ahead of podcastCategoryResource at 66, since the uppercase S
      // (83) sorts before the lowercase e (101). The same rule puts newsFeedResource ahead of
      // newsfeeds.
      sKeys.put(65, "podcastCategoryRS");
      sKeys.put(66, "podcastCategoryResource");
      sKeys.put(67, "podcastFeedResource");
      sKeys.put(68, "podcastFeedsRS");
      sKeys.put(69, "podcastfeeds");
      sKeys.put(70, "pollLayoutTemplate");
      sKeys.put(71, "position");
      sKeys.put(72, "publishDate");
      sKeys.put(73, "queryText");
      sKeys.put(74, "relatedPostLayoutTemplate");
      sKeys.put(75, "resource");
      sKeys.put(76, "retryCallback");
      sKeys.put(77, "schoolFeedResource");
      sKeys.put(78, "schoolsResource");
      // settingResource at 79 comes before settingsResource at 80, because R (82) ranks below s
      // (115). The two names differ by that one letter, so mixing up ids 79 and 80 still returns a
      // valid but different name.
      sKeys.put(79, "settingResource");
      sKeys.put(80, "settingsResource");
      // showDJFeedResource precedes showDJfeeds for the same reason: the uppercase F sorts before
      // the lowercase f.
      sKeys.put(81, "showDJFeedResource");
      sKeys.put(82, "showDJfeeds");
      sKeys.put(83, "showFeed");
      sKeys.put(84, "showFeedDetailResource");
      sKeys.put(85, "showFeedResource");
      sKeys.put(86, "showLoader");
      sKeys.put(87, "showLoaderForFacebook");
      sKeys.put(88, "showLoaderForTwitter");
      sKeys.put(89, "showLoadingView");
      sKeys.put(90, "sliderNewsResource");
      sKeys.put(91, "sportFeedResource");
      sKeys.put(92, "sportsResource");
      sKeys.put(93, "stream");
      sKeys.put(94, "streamLayoutTemplate");
      sKeys.put(95, "teamsResource");
      sKeys.put(96, "title");
      sKeys.put(97, "twitchVideoTitle");
      sKeys.put(98, "twitterFeedResource");
      sKeys.put(99, "twitterTitle");
      sKeys.put(100, "videoDetail");
      sKeys.put(101, "videoFeed");
      sKeys.put(102, "videoFeedResource");
      sKeys.put(103, "videoTitle");
      sKeys.put(104, "videofeeds");
      sKeys.put(105, "weatherDayResource");
      sKeys.put(106, "weatherLiveResource");
      // Last entry, id 107, so the table holds 108 names, matching the capacity given above.
      sKeys.put(107, "widgetTitle");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId. Like InnerBrLookup, it is loaded on
   * that method's first call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 148 is rounded up by HashMap to 256 buckets. At the default 0.75 load
     * factor that allows 192 entries, so the 148 puts never trigger a resize. The keys are the
     * exact tag strings that getDataBinder compares.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(148);

    static {
      // Each key is the layout's file name wrapped as layout/NAME_0, the same literal that the
      // matching case in getDataBinder tests. The two must be edited together, or getLayoutId and
      // getDataBinder will disagree about a layout.
      sKeys.put("layout/action_list_item_0", R.layout.action_list_item);
      sKeys.put("layout/action_widget_0", R.layout.action_widget);
      sKeys.put("layout/action_widget_weather_0", R.layout.action_widget_weather);
      sKeys.put("layout/adp_podcast_category_0", R.layout.adp_podcast_category);
      sKeys.put("layout/carousel_layout_0", R.layout.carousel_layout);
      sKeys.put("layout/carousel_layout_rect_0", R.layout.carousel_layout_rect);
      sKeys.put("layout/category_news_detail_list_0", R.layout.category_news_detail_list);
      sKeys.put("layout/category_news_home_list_0", R.layout.category_news_home_list);
      sKeys.put("layout/category_social_home_list_0", R.layout.category_social_home_list);
      sKeys.put("layout/chapter_item_0", R.layout.chapter_item);
      sKeys.put("layout/chapter_marker_item_0", R.layout.chapter_marker_item);
      sKeys.put("layout/current_checkin_list_item_0", R.layout.current_checkin_list_item);
      sKeys.put("layout/dialog_data_retention_policy_0", R.layout.dialog_data_retention_policy);
      sKeys.put("layout/dialog_fragment_confirm_account_0", R.layout.dialog_fragment_confirm_account);
      sKeys.put("layout/dialog_fragment_podcast_0", R.layout.dialog_fragment_podcast);
      sKeys.put("layout/dialog_fragment_search_in_app_0", R.layout.dialog_fragment_search_in_app);
      sKeys.put("layout/events_card_layout_0", R.layout.events_card_layout);
      sKeys.put("layout/facebook_card_item_0", R.layout.facebook_card_item);
      sKeys.put("layout/fragment_account_delete_0", R.layout.fragment_account_delete);
      sKeys.put("layout/fragment_account_settings_0", R.layout.fragment_account_settings);
      sKeys.put("layout/fragment_account_updatemail_0", R.layout.fragment_account_updatemail);
      sKeys.put("layout/fragment_account_updatename_0", R.layout.fragment_account_updatename);
      sKeys.put("layout/fragment_account_updatepassword_0", R.layout.fragment_account_updatepassword);
      sKeys.put("layout/fragment_alarm_0", R.layout.fragment_alarm);
      sKeys.put("layout/fragment_alarmring_0", R.layout.fragment_alarmring);
      sKeys.put("layout/fragment_appsettings_0", R.layout.fragment_appsettings);
      sKeys.put("layout/fragment_checkin_0", R.layout.fragment_checkin);
      sKeys.put("layout/fragment_confirm_delete_account_0", R.layout.fragment_confirm_delete_account);
      sKeys.put("layout/fragment_details_0", R.layout.fragment_details);
      sKeys.put("layout/fragment_episode_0", R.layout.fragment_episode);
      sKeys.put("layout/fragment_episode_detail_0", R.layout.fragment_episode_detail);
      sKeys.put("layout/fragment_error_message_0", R.layout.fragment_error_message);
      sKeys.put("layout/fragment_events_0", R.layout.fragment_events);
      sKeys.put("layout/fragment_events_by_month_0", R.layout.fragment_events_by_month);
      sKeys.put("layout/fragment_events_by_today_0", R.layout.fragment_events_by_today);
      sKeys.put("layout/fragment_gallery_grid_0", R.layout.fragment_gallery_grid);
      sKeys.put("layout/fragment_gallery_list_0", R.layout.fragment_gallery_list);
      sKeys.put("layout/fragment_games_0", R.layout.fragment_games);
      sKeys.put("layout/fragment_header_bottomsheet_0", R.layout.fragment_header_bottomsheet);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_latest_episode_0", R.layout.fragment_latest_episode);
      sKeys.put("layout/fragment_listen_now_0", R.layout.fragment_listen_now);
      // The tags of the two chat layouts differ only by underscores:
      // layout/fragment_live_chat_landing_0 against layout/fragment_livechat_0. HashMap matching
      // is exact, so nothing merges them.
      sKeys.put("layout/fragment_live_chat_landing_0", R.layout.fragment_live_chat_landing);
      sKeys.put("layout/fragment_livechat_0", R.layout.fragment_livechat);
      sKeys.put("layout/fragment_livechat_blockusers_0", R.layout.fragment_livechat_blockusers);
      sKeys.put("layout/fragment_message_the_station_0", R.layout.fragment_message_the_station);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_news_category_0", R.layout.fragment_news_category);
      sKeys.put("layout/fragment_news_category_collection_0", R.layout.fragment_news_category_collection);
      sKeys.put("layout/fragment_news_detail_0", R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_news_list_0", R.layout.fragment_news_list);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      // Maps to R.layout.fragment_play_history, which INTERNAL_LAYOUT_ID_LOOKUP sends to 53. So
      // this tag passes through getLayoutId and getDataBinder to a new
      // FragmentPlayHistoryBindingImpl.
      sKeys.put("layout/fragment_play_history_0", R.layout.fragment_play_history);
      sKeys.put("layout/fragment_player_podcast_0", R.layout.fragment_player_podcast);
      sKeys.put("layout/fragment_player_settings_0", R.layout.fragment_player_settings);
      sKeys.put("layout/fragment_player_transcript_0", R.layout.fragment_player_transcript);
      sKeys.put("layout/fragment_podcast_0", R.layout.fragment_podcast);
      sKeys.put("layout/fragment_podcast_category_0", R.layout.fragment_podcast_category);
      sKeys.put("layout/fragment_podcast_dashboard_0", R.layout.fragment_podcast_dashboard);
      sKeys.put("layout/fragment_podcast_detail_0", R.layout.fragment_podcast_detail);
      sKeys.put("layout/fragment_podcast_list_0", R.layout.fragment_podcast_list);
      sKeys.put("layout/fragment_polls_0", R.layout.fragment_polls);
      sKeys.put("layout/fragment_polls_detail_0", R.layout.fragment_polls_detail);
      sKeys.put("layout/fragment_post_settings_0", R.layout.fragment_post_settings);
      sKeys.put("layout/fragment_postcategory_group_0", R.layout.fragment_postcategory_group);
      sKeys.put("layout/fragment_recent_social_posts_0", R.layout.fragment_recent_social_posts);
      sKeys.put("layout/fragment_recently_played_0", R.layout.fragment_recently_played);
      sKeys.put("layout/fragment_recorder_0", R.layout.fragment_recorder);
      sKeys.put("layout/fragment_school_detail_0", R.layout.fragment_school_detail);
      sKeys.put("layout/fragment_school_home_0", R.layout.fragment_school_home);
      sKeys.put("layout/fragment_school_team_0", R.layout.fragment_school_team);
      sKeys.put("layout/fragment_schools_0", R.layout.fragment_schools);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_show_detail_0", R.layout.fragment_show_detail);
      sKeys.put("layout/fragment_show_dj_0", R.layout.fragment_show_dj);
      sKeys.put("layout/fragment_shows_0", R.layout.fragment_shows);
      sKeys.put("layout/fragment_shows_by_days_0", R.layout.fragment_shows_by_days);
      sKeys.put("layout/fragment_socialmedia_0", R.layout.fragment_socialmedia);
      sKeys.put("layout/fragment_sports_0", R.layout.fragment_sports);
      sKeys.put("layout/fragment_sports_detail_0", R.layout.fragment_sports_detail);
      sKeys.put("layout/fragment_streams_0", R.layout.fragment_streams);
      sKeys.put("layout/fragment_teams_detail_0", R.layout.fragment_teams_detail);
      sKeys.put("layout/fragment_transcript_0", R.layout.fragment_transcript);
      sKeys.put("layout/fragment_twitch_video_detail_0", R.layout.fragment_twitch_video_detail);
      sKeys.put("layout/fragment_upload_0", R.layout.fragment_upload);
      sKeys.put("layout/fragment_upload_audio_0", R.layout.fragment_upload_audio);
      sKeys.put("layout/fragment_upload_image_0", R.layout.fragment_upload_image);
      sKeys.put("layout/fragment_upload_video_0", R.layout.fragment_upload_video);
      sKeys.put("layout/fragment_verify_account_0", R.layout.fragment_verify_account);
      sKeys.put("layout/fragment_video_dashboard_0", R.layout.fragment_video_dashboard);
      sKeys.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
      sKeys.put("layout/fragment_video_playlist_0", R.layout.fragment_video_playlist);
      sKeys.put("layout/fragment_weather_0", R.layout.fragment_weather);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/fragment_wpb_video_detail_0", R.layout.fragment_wpb_video_detail);
      sKeys.put("layout/fragment_youtube_video_detail_0", R.layout.fragment_youtube_video_detail);
      sKeys.put("layout/gallery_grid_item_0", R.layout.gallery_grid_item);
      sKeys.put("layout/gallery_list_item_0", R.layout.gallery_list_item);
      sKeys.put("layout/horizontal_podcast_list_0", R.layout.horizontal_podcast_list);
      sKeys.put("layout/horizontal_stream_item_0", R.layout.horizontal_stream_item);
      sKeys.put("layout/item_card_category_news_0", R.layout.item_card_category_news);
      sKeys.put("layout/item_list_category_news_0", R.layout.item_list_category_news);
      sKeys.put("layout/latest_episode_item_0", R.layout.latest_episode_item);
      sKeys.put("layout/list_item_blocked_users_0", R.layout.list_item_blocked_users);
      sKeys.put("layout/list_item_chat_0", R.layout.list_item_chat);
      sKeys.put("layout/list_view_square_image_0", R.layout.list_view_square_image);
      sKeys.put("layout/live_stream_video_0", R.layout.live_stream_video);
      sKeys.put("layout/loading_state_0", R.layout.loading_state);
      sKeys.put("layout/loading_view_0", R.layout.loading_view);
      sKeys.put("layout/more_menu_item_0", R.layout.more_menu_item);
      sKeys.put("layout/more_page_item_0", R.layout.more_page_item);
      sKeys.put("layout/news_card_item_0", R.layout.news_card_item);
      sKeys.put("layout/news_list_item_0", R.layout.news_list_item);
      sKeys.put("layout/no_search_result_0", R.layout.no_search_result);
      sKeys.put("layout/other_checkin_list_item_0", R.layout.other_checkin_list_item);
      sKeys.put("layout/player_bottom_tab_item_0", R.layout.player_bottom_tab_item);
      sKeys.put("layout/player_transcript_0", R.layout.player_transcript);
      sKeys.put("layout/podcast_category_list_item_0", R.layout.podcast_category_list_item);
      sKeys.put("layout/podcast_episode_item_0", R.layout.podcast_episode_item);
      sKeys.put("layout/podcast_item_0", R.layout.podcast_item);
      sKeys.put("layout/podcast_list_item_0", R.layout.podcast_list_item);
      sKeys.put("layout/poll_home_list_0", R.layout.poll_home_list);
      sKeys.put("layout/poll_list_item_0", R.layout.poll_list_item);
      sKeys.put("layout/polls_card_item_0", R.layout.polls_card_item);
      sKeys.put("layout/postcategory_group_item_0", R.layout.postcategory_group_item);
      sKeys.put("layout/recently_played_item_0", R.layout.recently_played_item);
      sKeys.put("layout/school_list_item_0", R.layout.school_list_item);
      sKeys.put("layout/search_list_item_0", R.layout.search_list_item);
      sKeys.put("layout/show_by_day_item_0", R.layout.show_by_day_item);
      sKeys.put("layout/show_dj_feed_item_0", R.layout.show_dj_feed_item);
      sKeys.put("layout/social_list_item_0", R.layout.social_list_item);
      sKeys.put("layout/socialmedia_item_0", R.layout.socialmedia_item);
      sKeys.put("layout/sport_list_item_0", R.layout.sport_list_item);
      sKeys.put("layout/station_feed_item_0", R.layout.station_feed_item);
      sKeys.put("layout/stream_home_list_0", R.layout.stream_home_list);
      sKeys.put("layout/stream_list_item_0", R.layout.stream_list_item);
      sKeys.put("layout/transcript_item_0", R.layout.transcript_item);
      sKeys.put("layout/twitch_video_list_item_0", R.layout.twitch_video_list_item);
      sKeys.put("layout/twitter_card_item_0", R.layout.twitter_card_item);
      sKeys.put("layout/twitter_mention_selected_list_item_0", R.layout.twitter_mention_selected_list_item);
      sKeys.put("layout/twitter_user_list_item_0", R.layout.twitter_user_list_item);
      sKeys.put("layout/upload_job_item_0", R.layout.upload_job_item);
      sKeys.put("layout/video_list_item_0", R.layout.video_list_item);
      sKeys.put("layout/video_playlist_item_0", R.layout.video_playlist_item);
      sKeys.put("layout/weather_daily_item_0", R.layout.weather_daily_item);
      sKeys.put("layout/weather_hourly_item_0", R.layout.weather_hourly_item);
      sKeys.put("layout/whatsnew_dialog_0", R.layout.whatsnew_dialog);
      // Final entry of 148. Any tag not listed here, such as one ending in _1, makes getLayoutId
      // answer 0.
      sKeys.put("layout/whatsnew_item_0", R.layout.whatsnew_item);
    }
  }
}
