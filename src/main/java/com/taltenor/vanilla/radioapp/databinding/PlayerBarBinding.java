/*
 * Gives typed, ready-made access to the views of the player bar layout so callers never look up
 * ids themselves. Either inflate method builds the view tree from R.layout.player_bar, attaches it
 * to a parent only when asked, and hands the root to bind. bind resolves every child id once, in a
 * fixed order, and stops at the first one it cannot find, turning that id into a
 * NullPointerException that names the resource. When all lookups succeed, the private constructor
 * stores the views in final fields, so a binding never changes after it is built and needs no call
 * order beyond creation.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.utils.SmoothNestedScrollView;

/**
 * Every field is final and filled only by the private constructor, so any instance in hand has all
 * of its views present and non-null.
 */
public final class PlayerBarBinding implements ViewBinding {
  /**
   * Same object as playerBar: bind takes both from the view it was given, which is why getRoot and
   * playerBar always agree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name this is a ConstraintLayout, since bind assigns it from a lookup typed
   * ConstraintLayout; casting it to FrameLayout elsewhere would throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout FrameLayout1;

  /**
   * Only the RecyclerView itself is bound here; no adapter or layout manager is set, so the list
   * shows nothing until a caller supplies them.
   */
  @NonNull
  public final RecyclerView actionButtonList;

  @NonNull
  public final ImageView adAlbumArt;

  @NonNull
  public final ConstraintLayout clController;

  @NonNull
  public final ImageView collapsePlayerBtn;

  /**
   * A LinearLayout, not a fragment host; playerTranscriptFragment is the FragmentContainerView in
   * this layout.
   */
  @NonNull
  public final LinearLayout emptyPlayerTranscriptFragment;

  @NonNull
  public final TextView endDuration;

  @NonNull
  public final ImageView forwardPlayer;

  @NonNull
  public final ImageView fullPlayerAlbumArt;

  @NonNull
  public final LinearLayout fullPlayerMiniPlayer;

  @NonNull
  public final ImageView fullPlayerPlayBtn;

  @NonNull
  public final TextView fullPlayerTrackInfo;

  @NonNull
  public final TextView fullPlayerTrackTitle;

  /**
   * Guideline is a ConstraintLayout positioning helper, not a visible widget; it is bound so code
   * can move its position at run time.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivRewindPlayer;

  @NonNull
  public final ImageView ivSleepTimer;

  @NonNull
  public final LinearLayout llControls;

  @NonNull
  public final LinearLayout llMiniPlayerPlayBtn;

  @NonNull
  public final LinearLayout llMiniPlayerPlayBtnDefault;

  @NonNull
  public final LinearLayout llPlayer;

  @NonNull
  public final LinearLayout llPlayerBottom;

  @NonNull
  public final LinearLayout llTrackInfo;

  @NonNull
  public final LinearLayoutCompat llcPodcastControls;

  @NonNull
  public final LinearLayoutCompat llcPodcastControlsRight;

  @NonNull
  public final LinearLayout mediaButtons;

  @NonNull
  public final ImageView miniPlayerAlbumArt;

  @NonNull
  public final ImageView miniPlayerAlbumArtFull;

  /**
   * ImageButton here, while fullPlayerPlayBtn is an ImageView, so code that handles both play
   * buttons must use their common View or ImageView type.
   */
  @NonNull
  public final ImageButton miniPlayerPlayBtn;

  @NonNull
  public final ImageButton miniPlayerPlayBtnDefault;

  @NonNull
  public final ImageButton miniPlayerPlayBtnDefaultFull;

  @NonNull
  public final TextView miniPlayerTrackInfo;

  @NonNull
  public final TextView miniPlayerTrackInfoFull;

  @NonNull
  public final TextView miniPlayerTrackTitle;

  @NonNull
  public final TextView miniPlayerTrackTitleFull;

  /**
   * MediaRouteButton from androidx.mediarouter; it is only a button reference here, and no route
   * selector is set on it.
   */
  @NonNull
  public final MediaRouteButton mrBtnCast;

  /**
   * Typed as the app's SmoothNestedScrollView, so the layout must declare that exact class (or a
   * subclass) for this id, or bind fails with a ClassCastException.
   */
  @NonNull
  public final SmoothNestedScrollView playBarScroll;

  @NonNull
  public final TextView playType;

  @NonNull
  public final LinearLayout playerAdView;

  /**
   * Not a child lookup: bind casts the root itself into this field, so it refers to the same view
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout playerBar;

  @NonNull
  public final ConstraintLayout playerFullTopGradientLayout;

  @NonNull
  public final LinearLayoutCompat playerHeader;

  @NonNull
  public final LinearLayout playerInfo;

  @NonNull
  public final LinearLayout playerInfoContainer;

  @NonNull
  public final LinearLayout playerInfoFull;

  @NonNull
  public final ImageView playerMoreAction;

  @NonNull
  public final TabLayout playerTab;

  @NonNull
  public final FrameLayout playerTabFrame;

  @NonNull
  public final TextView playerTitle;

  @NonNull
  public final FragmentContainerView playerTranscriptFragment;

  @NonNull
  public final ViewPager2 playerViewPager;

  @NonNull
  public final ConstraintLayout podcastPlayerDuration;

  /**
   * progressLineView and progressLineViewFull are separate indicators with their own ids; updating
   * one does not update the other.
   */
  @NonNull
  public final LinearProgressIndicator progressLineView;

  @NonNull
  public final LinearProgressIndicator progressLineViewFull;

  /**
   * Looked up by the id recently_played_layout, so renaming the field alone does not change which
   * view it refers to.
   */
  @NonNull
  public final ConstraintLayout recentlyPlayedLayout;

  @NonNull
  public final RelativeLayout rlMiniPlayStreamLarge;

  @NonNull
  public final SeekBar seekBarPlayer;

  @NonNull
  public final TextView startDuration;

  /**
   * Looked up by the id sub_player, not subPlayer.
   */
  @NonNull
  public final ConstraintLayout subPlayer;

  @NonNull
  public final ImageView thumbDown;

  @NonNull
  public final ImageView thumbUp;

  @NonNull
  public final TextView tvMiniPlayerBtnLargeTitle;

  @NonNull
  public final TextView tvMiniPlayerStreamTitle;

  @NonNull
  public final TextView tvPlaybackRate;

  @NonNull
  public final TextView tvSleeperCountDown;

  /**
   * Private so that bind is the only way to build an instance, and bind checks every argument for
   * null before calling this.
   */
  private PlayerBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout FrameLayout1, @NonNull RecyclerView actionButtonList,
      @NonNull ImageView adAlbumArt, @NonNull ConstraintLayout clController,
      @NonNull ImageView collapsePlayerBtn, @NonNull LinearLayout emptyPlayerTranscriptFragment,
      @NonNull TextView endDuration, @NonNull ImageView forwardPlayer,
      @NonNull ImageView fullPlayerAlbumArt, @NonNull LinearLayout fullPlayerMiniPlayer,
      @NonNull ImageView fullPlayerPlayBtn, @NonNull TextView fullPlayerTrackInfo,
      @NonNull TextView fullPlayerTrackTitle, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView ivRewindPlayer,
      @NonNull ImageView ivSleepTimer, @NonNull LinearLayout llControls,
      @NonNull LinearLayout llMiniPlayerPlayBtn, @NonNull LinearLayout llMiniPlayerPlayBtnDefault,
      @NonNull LinearLayout llPlayer, @NonNull LinearLayout llPlayerBottom,
      @NonNull LinearLayout llTrackInfo, @NonNull LinearLayoutCompat llcPodcastControls,
      @NonNull LinearLayoutCompat llcPodcastControlsRight, @NonNull LinearLayout mediaButtons,
      @NonNull ImageView miniPlayerAlbumArt, @NonNull ImageView miniPlayerAlbumArtFull,
      @NonNull ImageButton miniPlayerPlayBtn, @NonNull ImageButton miniPlayerPlayBtnDefault,
      @NonNull ImageButton miniPlayerPlayBtnDefaultFull, @NonNull TextView miniPlayerTrackInfo,
      @NonNull TextView miniPlayerTrackInfoFull, @NonNull TextView miniPlayerTrackTitle,
      @NonNull TextView miniPlayerTrackTitleFull, @NonNull MediaRouteButton mrBtnCast,
      @NonNull SmoothNestedScrollView playBarScroll, @NonNull TextView playType,
      @NonNull LinearLayout playerAdView, @NonNull ConstraintLayout playerBar,
      @NonNull ConstraintLayout playerFullTopGradientLayout,
      @NonNull LinearLayoutCompat playerHeader, @NonNull LinearLayout playerInfo,
      @NonNull LinearLayout playerInfoContainer, @NonNull LinearLayout playerInfoFull,
      @NonNull ImageView playerMoreAction, @NonNull TabLayout playerTab,
      @NonNull FrameLayout playerTabFrame, @NonNull TextView playerTitle,
      @NonNull FragmentContainerView playerTranscriptFragment,
      @NonNull ViewPager2 playerViewPager, @NonNull ConstraintLayout podcastPlayerDuration,
      @NonNull LinearProgressIndicator progressLineView,
      @NonNull LinearProgressIndicator progressLineViewFull,
      @NonNull ConstraintLayout recentlyPlayedLayout,
      @NonNull RelativeLayout rlMiniPlayStreamLarge, @NonNull SeekBar seekBarPlayer,
      @NonNull TextView startDuration, @NonNull ConstraintLayout subPlayer,
      @NonNull ImageView thumbDown, @NonNull ImageView thumbUp,
      @NonNull TextView tvMiniPlayerBtnLargeTitle, @NonNull TextView tvMiniPlayerStreamTitle,
      @NonNull TextView tvPlaybackRate, @NonNull TextView tvSleeperCountDown) {
    // Each assignment stores a reference to the live view, not a copy, so changes made through a
    // field show up in the displayed hierarchy.
    this.rootView = rootView;
    this.FrameLayout1 = FrameLayout1;
    this.actionButtonList = actionButtonList;
    this.adAlbumArt = adAlbumArt;
    this.clController = clController;
    this.collapsePlayerBtn = collapsePlayerBtn;
    this.emptyPlayerTranscriptFragment = emptyPlayerTranscriptFragment;
    this.endDuration = endDuration;
    this.forwardPlayer = forwardPlayer;
    this.fullPlayerAlbumArt = fullPlayerAlbumArt;
    this.fullPlayerMiniPlayer = fullPlayerMiniPlayer;
    this.fullPlayerPlayBtn = fullPlayerPlayBtn;
    this.fullPlayerTrackInfo = fullPlayerTrackInfo;
    this.fullPlayerTrackTitle = fullPlayerTrackTitle;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivRewindPlayer = ivRewindPlayer;
    this.ivSleepTimer = ivSleepTimer;
    this.llControls = llControls;
    this.llMiniPlayerPlayBtn = llMiniPlayerPlayBtn;
    this.llMiniPlayerPlayBtnDefault = llMiniPlayerPlayBtnDefault;
    this.llPlayer = llPlayer;
    this.llPlayerBottom = llPlayerBottom;
    this.llTrackInfo = llTrackInfo;
    this.llcPodcastControls = llcPodcastControls;
    this.llcPodcastControlsRight = llcPodcastControlsRight;
    this.mediaButtons = mediaButtons;
    this.miniPlayerAlbumArt = miniPlayerAlbumArt;
    this.miniPlayerAlbumArtFull = miniPlayerAlbumArtFull;
    this.miniPlayerPlayBtn = miniPlayerPlayBtn;
    this.miniPlayerPlayBtnDefault = miniPlayerPlayBtnDefault;
    this.miniPlayerPlayBtnDefaultFull = miniPlayerPlayBtnDefaultFull;
    this.miniPlayerTrackInfo = miniPlayerTrackInfo;
    this.miniPlayerTrackInfoFull = miniPlayerTrackInfoFull;
    this.miniPlayerTrackTitle = miniPlayerTrackTitle;
    this.miniPlayerTrackTitleFull = miniPlayerTrackTitleFull;
    this.mrBtnCast = mrBtnCast;
    this.playBarScroll = playBarScroll;
    this.playType = playType;
    this.playerAdView = playerAdView;
    this.playerBar = playerBar;
    this.playerFullTopGradientLayout = playerFullTopGradientLayout;
    this.playerHeader = playerHeader;
    this.playerInfo = playerInfo;
    this.playerInfoContainer = playerInfoContainer;
    this.playerInfoFull = playerInfoFull;
    this.playerMoreAction = playerMoreAction;
    this.playerTab = playerTab;
    this.playerTabFrame = playerTabFrame;
    this.playerTitle = playerTitle;
    this.playerTranscriptFragment = playerTranscriptFragment;
    this.playerViewPager = playerViewPager;
    this.podcastPlayerDuration = podcastPlayerDuration;
    this.progressLineView = progressLineView;
    this.progressLineViewFull = progressLineViewFull;
    this.recentlyPlayedLayout = recentlyPlayedLayout;
    this.rlMiniPlayStreamLarge = rlMiniPlayStreamLarge;
    this.seekBarPlayer = seekBarPlayer;
    this.startDuration = startDuration;
    this.subPlayer = subPlayer;
    this.thumbDown = thumbDown;
    this.thumbUp = thumbUp;
    this.tvMiniPlayerBtnLargeTitle = tvMiniPlayerBtnLargeTitle;
    this.tvMiniPlayerStreamTitle = tvMiniPlayerStreamTitle;
    this.tvPlaybackRate = tvPlaybackRate;
    this.tvSleeperCountDown = tvSleeperCountDown;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the root typed
   * as bind found it, with no cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are dropped until the root is added to a container that supplies its own.
   */
  @NonNull
  public static PlayerBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; passing true with a null parent throws
   * a NullPointerException at addView.
   */
  @NonNull
  public static PlayerBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root rather than the
    // parent; the parent, when given, still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.player_bar, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the LayoutParams made during inflation.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id still throws even though the view is already in
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a player_bar tree and a ConstraintLayout; a root of another type
   * fails with ClassCastException once every lookup before playerBar succeeds, and a root that is
   * not a ViewGroup finds no children, failing on the first id.
   */
  @NonNull
  public static PlayerBarBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failing lookup is still known after the
    // break and can be named in the exception.
    int id;
    // Any break out of this block skips the return and falls through to the error path, so
    // reaching the end of the method always means some lookup returned null.
    missingId: {
      // Each step stores the id before looking it up, so id always holds the most recently tried
      // id; for example, if llPlayer is absent, id is R.id.llPlayer when the break runs.
      id = R.id.FrameLayout1;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when nothing matches; a match of the wrong class throws ClassCastException on
      // assignment instead of reaching the null check.
      ConstraintLayout FrameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayout1 == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are missing only the first one tried
      // is reported.
      id = R.id.actionButtonList;
      RecyclerView actionButtonList = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonList == null) {
        break missingId;
      }

      id = R.id.adAlbumArt;
      ImageView adAlbumArt = ViewBindings.findChildViewById(rootView, id);
      if (adAlbumArt == null) {
        break missingId;
      }

      id = R.id.clController;
      ConstraintLayout clController = ViewBindings.findChildViewById(rootView, id);
      if (clController == null) {
        break missingId;
      }

      id = R.id.collapsePlayerBtn;
      ImageView collapsePlayerBtn = ViewBindings.findChildViewById(rootView, id);
      if (collapsePlayerBtn == null) {
        break missingId;
      }

      id = R.id.emptyPlayerTranscriptFragment;
      LinearLayout emptyPlayerTranscriptFragment = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlayerTranscriptFragment == null) {
        break missingId;
      }

      id = R.id.endDuration;
      TextView endDuration = ViewBindings.findChildViewById(rootView, id);
      if (endDuration == null) {
        break missingId;
      }

      id = R.id.forwardPlayer;
      ImageView forwardPlayer = ViewBindings.findChildViewById(rootView, id);
      if (forwardPlayer == null) {
        break missingId;
      }

      id = R.id.fullPlayerAlbumArt;
      ImageView fullPlayerAlbumArt = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayerAlbumArt == null) {
        break missingId;
      }

      id = R.id.fullPlayerMiniPlayer;
      LinearLayout fullPlayerMiniPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayerMiniPlayer == null) {
        break missingId;
      }

      id = R.id.fullPlayerPlayBtn;
      ImageView fullPlayerPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayerPlayBtn == null) {
        break missingId;
      }

      id = R.id.fullPlayerTrackInfo;
      TextView fullPlayerTrackInfo = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayerTrackInfo == null) {
        break missingId;
      }

      id = R.id.fullPlayerTrackTitle;
      TextView fullPlayerTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayerTrackTitle == null) {
        break missingId;
      }

      // Both guidelines are required; a layout variant that drops either one makes bind throw.
      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.ivRewindPlayer;
      ImageView ivRewindPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivRewindPlayer == null) {
        break missingId;
      }

      id = R.id.ivSleepTimer;
      ImageView ivSleepTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepTimer == null) {
        break missingId;
      }

      id = R.id.llControls;
      LinearLayout llControls = ViewBindings.findChildViewById(rootView, id);
      if (llControls == null) {
        break missingId;
      }

      id = R.id.llMiniPlayerPlayBtn;
      LinearLayout llMiniPlayerPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (llMiniPlayerPlayBtn == null) {
        break missingId;
      }

      id = R.id.llMiniPlayerPlayBtnDefault;
      LinearLayout llMiniPlayerPlayBtnDefault = ViewBindings.findChildViewById(rootView, id);
      if (llMiniPlayerPlayBtnDefault == null) {
        break missingId;
      }

      id = R.id.llPlayer;
      LinearLayout llPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llPlayer == null) {
        break missingId;
      }

      id = R.id.llPlayerBottom;
      LinearLayout llPlayerBottom = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerBottom == null) {
        break missingId;
      }

      id = R.id.llTrackInfo;
      LinearLayout llTrackInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTrackInfo == null) {
        break missingId;
      }

      id = R.id.llcPodcastControls;
      LinearLayoutCompat llcPodcastControls = ViewBindings.findChildViewById(rootView, id);
      if (llcPodcastControls == null) {
        break missingId;
      }

      id = R.id.llcPodcastControlsRight;
      LinearLayoutCompat llcPodcastControlsRight = ViewBindings.findChildViewById(rootView, id);
      if (llcPodcastControlsRight == null) {
        break missingId;
      }

      id = R.id.mediaButtons;
      LinearLayout mediaButtons = ViewBindings.findChildViewById(rootView, id);
      if (mediaButtons == null) {
        break missingId;
      }

      id = R.id.miniPlayerAlbumArt;
      ImageView miniPlayerAlbumArt = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerAlbumArt == null) {
        break missingId;
      }

      id = R.id.miniPlayerAlbumArtFull;
      ImageView miniPlayerAlbumArtFull = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerAlbumArtFull == null) {
        break missingId;
      }

      // The view with this id must be an ImageButton (or subclass); a plain ImageView with the
      // same id passes the lookup but fails the assignment with ClassCastException.
      id = R.id.miniPlayerPlayBtn;
      ImageButton miniPlayerPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerPlayBtn == null) {
        break missingId;
      }

      id = R.id.miniPlayerPlayBtnDefault;
      ImageButton miniPlayerPlayBtnDefault = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerPlayBtnDefault == null) {
        break missingId;
      }

      id = R.id.miniPlayerPlayBtnDefaultFull;
      ImageButton miniPlayerPlayBtnDefaultFull = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerPlayBtnDefaultFull == null) {
        break missingId;
      }

      id = R.id.miniPlayerTrackInfo;
      TextView miniPlayerTrackInfo = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerTrackInfo == null) {
        break missingId;
      }

      id = R.id.miniPlayerTrackInfoFull;
      TextView miniPlayerTrackInfoFull = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerTrackInfoFull == null) {
        break missingId;
      }

      id = R.id.miniPlayerTrackTitle;
      TextView miniPlayerTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerTrackTitle == null) {
        break missingId;
      }

      id = R.id.miniPlayerTrackTitleFull;
      TextView miniPlayerTrackTitleFull = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerTrackTitleFull == null) {
        break missingId;
      }

      // The cast happens on assignment, so the layout must declare the androidx MediaRouteButton
      // class and not some other button with this id.
      id = R.id.mrBtnCast;
      MediaRouteButton mrBtnCast = ViewBindings.findChildViewById(rootView, id);
      if (mrBtnCast == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout declares a plain NestedScrollView under this
      // id rather than SmoothNestedScrollView.
      id = R.id.playBarScroll;
      SmoothNestedScrollView playBarScroll = ViewBindings.findChildViewById(rootView, id);
      if (playBarScroll == null) {
        break missingId;
      }

      id = R.id.playType;
      TextView playType = ViewBindings.findChildViewById(rootView, id);
      if (playType == null) {
        break missingId;
      }

      id = R.id.playerAdView;
      LinearLayout playerAdView = ViewBindings.findChildViewById(rootView, id);
      if (playerAdView == null) {
        break missingId;
      }

      // Needs no null check because rootView is @NonNull, but the cast throws ClassCastException
      // when the root is not a ConstraintLayout; placed mid-sequence, it only runs once every
      // earlier lookup has succeeded.
      ConstraintLayout playerBar = (ConstraintLayout) rootView;

      id = R.id.playerFullTopGradientLayout;
      ConstraintLayout playerFullTopGradientLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerFullTopGradientLayout == null) {
        break missingId;
      }

      id = R.id.playerHeader;
      LinearLayoutCompat playerHeader = ViewBindings.findChildViewById(rootView, id);
      if (playerHeader == null) {
        break missingId;
      }

      id = R.id.playerInfo;
      LinearLayout playerInfo = ViewBindings.findChildViewById(rootView, id);
      if (playerInfo == null) {
        break missingId;
      }

      id = R.id.playerInfoContainer;
      LinearLayout playerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoContainer == null) {
        break missingId;
      }

      id = R.id.playerInfoFull;
      LinearLayout playerInfoFull = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoFull == null) {
        break missingId;
      }

      id = R.id.playerMoreAction;
      ImageView playerMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (playerMoreAction == null) {
        break missingId;
      }

      id = R.id.playerTab;
      TabLayout playerTab = ViewBindings.findChildViewById(rootView, id);
      if (playerTab == null) {
        break missingId;
      }

      id = R.id.playerTabFrame;
      FrameLayout playerTabFrame = ViewBindings.findChildViewById(rootView, id);
      if (playerTabFrame == null) {
        break missingId;
      }

      id = R.id.playerTitle;
      TextView playerTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerTitle == null) {
        break missingId;
      }

      // Only the container is bound; which fragment it shows, if any, depends on the layout or on
      // a later transaction, not on this class.
      id = R.id.playerTranscriptFragment;
      FragmentContainerView playerTranscriptFragment = ViewBindings.findChildViewById(rootView, id);
      if (playerTranscriptFragment == null) {
        break missingId;
      }

      // The ViewPager2 is returned without an adapter, so it has no pages until a caller attaches
      // one.
      id = R.id.playerViewPager;
      ViewPager2 playerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (playerViewPager == null) {
        break missingId;
      }

      id = R.id.podcastPlayerDuration;
      ConstraintLayout podcastPlayerDuration = ViewBindings.findChildViewById(rootView, id);
      if (podcastPlayerDuration == null) {
        break missingId;
      }

      id = R.id.progressLineView;
      LinearProgressIndicator progressLineView = ViewBindings.findChildViewById(rootView, id);
      if (progressLineView == null) {
        break missingId;
      }

      id = R.id.progressLineViewFull;
      LinearProgressIndicator progressLineViewFull = ViewBindings.findChildViewById(rootView, id);
      if (progressLineViewFull == null) {
        break missingId;
      }

      // The field name and the id differ in form: the lookup uses recently_played_layout, so a
      // renamed id must be changed here and in R together.
      id = R.id.recently_played_layout;
      ConstraintLayout recentlyPlayedLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentlyPlayedLayout == null) {
        break missingId;
      }

      id = R.id.rlMiniPlayStreamLarge;
      RelativeLayout rlMiniPlayStreamLarge = ViewBindings.findChildViewById(rootView, id);
      if (rlMiniPlayStreamLarge == null) {
        break missingId;
      }

      id = R.id.seekBarPlayer;
      SeekBar seekBarPlayer = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPlayer == null) {
        break missingId;
      }

      id = R.id.startDuration;
      TextView startDuration = ViewBindings.findChildViewById(rootView, id);
      if (startDuration == null) {
        break missingId;
      }

      // As with recently_played_layout, the id sub_player is used as written rather than the
      // field's camel-case name.
      id = R.id.sub_player;
      ConstraintLayout subPlayer = ViewBindings.findChildViewById(rootView, id);
      if (subPlayer == null) {
        break missingId;
      }

      id = R.id.thumbDown;
      ImageView thumbDown = ViewBindings.findChildViewById(rootView, id);
      if (thumbDown == null) {
        break missingId;
      }

      id = R.id.thumbUp;
      ImageView thumbUp = ViewBindings.findChildViewById(rootView, id);
      if (thumbUp == null) {
        break missingId;
      }

      id = R.id.tvMiniPlayerBtnLargeTitle;
      TextView tvMiniPlayerBtnLargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniPlayerBtnLargeTitle == null) {
        break missingId;
      }

      id = R.id.tvMiniPlayerStreamTitle;
      TextView tvMiniPlayerStreamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniPlayerStreamTitle == null) {
        break missingId;
      }

      id = R.id.tvPlaybackRate;
      TextView tvPlaybackRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaybackRate == null) {
        break missingId;
      }

      // Last required lookup; getting past it means every field value is non-null.
      id = R.id.tvSleeperCountDown;
      TextView tvSleeperCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvSleeperCountDown == null) {
        break missingId;
      }

      // Arguments are passed by position, and many share a type (dozens of TextViews, ImageViews
      // and LinearLayouts), so a swapped pair would still compile but bind each field to the wrong
      // view; the order must match the constructor's parameter list exactly.
      return new PlayerBarBinding((ConstraintLayout) rootView, FrameLayout1, actionButtonList,
          adAlbumArt, clController, collapsePlayerBtn, emptyPlayerTranscriptFragment, endDuration,
          forwardPlayer, fullPlayerAlbumArt, fullPlayerMiniPlayer, fullPlayerPlayBtn,
          fullPlayerTrackInfo, fullPlayerTrackTitle, guidelineLeft, guidelineRight, ivRewindPlayer,
          ivSleepTimer, llControls, llMiniPlayerPlayBtn, llMiniPlayerPlayBtnDefault, llPlayer,
          llPlayerBottom, llTrackInfo, llcPodcastControls, llcPodcastControlsRight, mediaButtons,
          miniPlayerAlbumArt, miniPlayerAlbumArtFull,
          miniPlayerPlayBtn, miniPlayerPlayBtnDefault, miniPlayerPlayBtnDefaultFull,
          miniPlayerTrackInfo, miniPlayerTrackInfoFull, miniPlayerTrackTitle,
          miniPlayerTrackTitleFull, mrBtnCast, playBarScroll, playType, playerAdView, playerBar,
          playerFullTopGradientLayout, playerHeader, playerInfo, playerInfoContainer, playerInfoFull,
          playerMoreAction, playerTab, playerTabFrame, playerTitle, playerTranscriptFragment,
          playerViewPager, podcastPlayerDuration, progressLineView, progressLineViewFull,
          recentlyPlayedLayout, rlMiniPlayStreamLarge, seekBarPlayer, startDuration, subPlayer,
          thumbDown, thumbUp, tvMiniPlayerBtnLargeTitle, tvMiniPlayerStreamTitle, tvPlaybackRate,
          tvSleeperCountDown);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the missing view, such as id/llPlayer, instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException lets callers skip try/catch, and a layout that does not
    // match this class fails at bind time instead of later when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
