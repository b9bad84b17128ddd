/*
 * Binds a latest-episode row. It shows an Episode's name as HTML, its short description, and its
 * podcast's name and image, swaps the play and pause controls by playback state, and recolors the
 * text and a divider for a dark or light theme. Each setter that affects the view stores its
 * value, sets a dirty bit and requests a rebind. executeBindings takes and clears the bits under
 * the lock and reapplies only the flagged groups: colors for theme, content for the item, and the
 * two controls for playing; the invalidate-all bit refreshes every group. Image loading and HTML
 * text go through FragmentBindingAdapters, so a binding component must be supplied.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.R;

public class LatestEpisodeItemBindingImpl extends LatestEpisodeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 8 to 17 of the binding array to views found by id. Slots 0 to 7 are the
        // root and the seven views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.episodeMainLayout, 8);
        sViewsWithIds.put(R.id.episodeTimeDuration, 9);
        sViewsWithIds.put(R.id.playPodcastImage, 10);
        sViewsWithIds.put(R.id.playPodcastText, 11);
        sViewsWithIds.put(R.id.llEpisodeResume, 12);
        sViewsWithIds.put(R.id.pbEpisodeResume, 13);
        sViewsWithIds.put(R.id.tvEpisodeResumeRemain, 14);
        sViewsWithIds.put(R.id.pausePodcastImage, 15);
        sViewsWithIds.put(R.id.pausePodcastText, 16);
        sViewsWithIds.put(R.id.EpisodeAction, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView7;

    public LatestEpisodeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover both ranges: 0 to 7 from bound views and 8 to 17 from the id map
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LatestEpisodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Fails early without a binding component, because executeBindings calls
        // mBindingComponent.getFragmentBindingAdapters() for the image and the HTML name.
        ensureBindingComponentIsNotNull(com.taltenor.vanilla.radioapp.binding.FragmentBindingAdapters.class);
        // Clears the tag of each bound view once it has been mapped into the array.
        this.episodeDesc.setTag(null);
        this.episodeName.setTag(null);
        this.imgEpisode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.pausePodcast.setTag(null);
        this.playPodcast.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit 0x10. Every group mask below (0x11, 0x12 and 0x14)
        // includes it, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by numeric id: 44 for the theme, 30 for the item, 45 for playing and 49 for
        // position. An unknown id returns false, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (44 == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setFeedItem((com.taltenor.vanilla.radioapp.podcast.domain.entity.Episode) variable);
        }
        else if (45 == variableId) {
            setIsPlaying((java.lang.Boolean) variable);
        }
        else if (49 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDarkTheme(@Nullable java.lang.Boolean IsDarkTheme) {
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setFeedItem(@Nullable com.taltenor.vanilla.radioapp.podcast.domain.entity.Episode FeedItem) {
        this.mFeedItem = FeedItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsPlaying(@Nullable java.lang.Boolean IsPlaying) {
        // Bit 0x4 limits the next pass to the play and pause visibility unless other bits are also
        // set.
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(int ItemPosition) {
        // Only stores the position: it sets no dirty bit, requests no rebind, and executeBindings
        // does not read it, so a change here alone leaves the row as drawn.
        this.mItemPosition = ItemPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters and invalidateAll cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together; a setter that runs after this sets a fresh
            // bit and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        com.taltenor.vanilla.radioapp.podcast.domain.entity.Episode feedItem = mFeedItem;
        java.lang.Boolean isPlaying = mIsPlaying;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPlaying = false;
        java.lang.String feedItemPodcastName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPlayingNot = false;
        com.taltenor.vanilla.radioapp.podcast.domain.entity.Podcast feedItemPodcast = null;
        java.lang.String feedItemName = null;
        java.lang.String feedItemPodcastImageUrl = null;
        java.lang.String feedItemShortDescText = null;
        boolean feedItemShortDescTextNotNull = false;
        boolean feedItemShortDescTextNotEmpty = false;
        boolean feedItemShortDescTextShown = false;
        int mboundView7AndroidColorDarkBorderMboundView7AndroidColorW = 0;
        int mboundView2AndroidColorDark = 0;
        int episodeNameAndroidColorDark = 0;
        int episodeDescAndroidColorDark = 0;

        // Mask 0x11 means the theme or invalidate-all bit. safeUnbox maps a null theme to false,
        // so by default the name, description and podcast name use list_text_title_color and the
        // divider uses border. A dark theme switches these to text_podcast_dark and
        // dark_seperater_color.
        if ((dirtyFlags & 0x11L) != 0) {





                // read androidxDatabindingViewDataBindingSafeUnbox(isDarkTheme)
                androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) {
                        dirtyFlags |= 0x5500L;
                }
                else {
                        dirtyFlags |= 0x2a80L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnbox(isDarkTheme) ? @color/text_podcast_dark : @color/list_text_title_color
                episodeNameAndroidColorDark = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (getColorFromResource(episodeName, R.color.text_podcast_dark)) : (getColorFromResource(episodeName, R.color.list_text_title_color)));
                // read androidxDatabindingViewDataBindingSafeUnbox(isDarkTheme) ? @color/text_podcast_dark : @color/list_text_title_color
                episodeDescAndroidColorDark = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (getColorFromResource(episodeDesc, R.color.text_podcast_dark)) : (getColorFromResource(episodeDesc, R.color.list_text_title_color)));
                // read androidxDatabindingViewDataBindingSafeUnbox(isDarkTheme) ? @color/dark_seperater_color : @color/border
                mboundView7AndroidColorDarkBorderMboundView7AndroidColorW = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (getColorFromResource(mboundView7, R.color.dark_seperater_color)) : (getColorFromResource(mboundView7, R.color.border)));
                // read androidxDatabindingViewDataBindingSafeUnbox(isDarkTheme) ? @color/text_podcast_dark : @color/list_text_title_color
                mboundView2AndroidColorDark = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (getColorFromResource(mboundView2, R.color.text_podcast_dark)) : (getColorFromResource(mboundView2, R.color.list_text_title_color)));
        }
        // Mask 0x12 means the item or invalidate-all bit. With a null item, or an item whose
        // podcast is null, the matching strings stay null and the adapters receive null.
        if ((dirtyFlags & 0x12L) != 0) {


            if (feedItem != null) {
                // read feedItem.Podcast
                feedItemPodcast = feedItem.getPodcast();
                // read feedItem.ShortDescText
                feedItemShortDescText = feedItem.getShortDescText();
                // read feedItem.Name
                feedItemName = feedItem.getName();
            }

            // read (feedItem.ShortDescText) != null
            feedItemShortDescTextNotNull = (feedItemShortDescText) != null;
            // Records in the local copy of the flags which way the description went: 0x40 when
            // non-null, 0x20 when null. Only 0x40 is tested later, to decide whether the emptiness
            // check runs.
            if((dirtyFlags & 0x12L) != 0) {
                if(feedItemShortDescTextNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if (feedItemPodcast != null) {
                // read feedItem.Podcast.Name
                feedItemPodcastName = feedItemPodcast.getName();
                // read feedItem.Podcast.ImageUrl
                feedItemPodcastImageUrl = feedItemPodcast.getImageUrl();
            }
        }
        // Mask 0x14 means the playing or invalidate-all bit. A null playing value unboxes to
        // false, which shows play and hides pause.
        if ((dirtyFlags & 0x14L) != 0) {



                // read androidxDatabindingViewDataBindingSafeUnbox(isPlaying)
                androidxDatabindingViewDataBindingSafeUnboxIsPlaying = androidx.databinding.ViewDataBinding.safeUnbox(isPlaying);
            // read !androidxDatabindingViewDataBindingSafeUnbox(isPlaying)
            androidxDatabindingViewDataBindingSafeUnboxIsPlayingNot = !androidxDatabindingViewDataBindingSafeUnboxIsPlaying;
        }
        // This is reached only when the description is non-null, so the null guard inside always
        // takes the equals branch.
        if ((dirtyFlags & 0x40L) != 0) {
                // read !((feedItem.ShortDescText) != null ? (feedItem.ShortDescText).equals("") : false)
                feedItemShortDescTextNotEmpty = !((feedItemShortDescText != null) ? (feedItemShortDescText.equals("")) : (false));
        }
        // The description is shown only when it is non-null and not empty. For example, null gives
        // false through bit 0x20, "" gives notNull true but notEmpty false and so false, and any
        // other text gives true.
        if ((dirtyFlags & 0x12L) != 0) {
                // read (feedItem.ShortDescText) != null ? !(feedItem.ShortDescText).equals("") : false
                feedItemShortDescTextShown = ((feedItemShortDescTextNotNull) ? (feedItemShortDescTextNotEmpty) : (false));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeDesc, feedItemShortDescText);
            // showHide gets false for a missing or empty description, so the description view is
            // hidden even though its text was just set.
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.episodeDesc, feedItemShortDescTextShown);

                // The episode name goes through bindHtmlText, while the podcast name below is set
                // as plain text.
                this.mBindingComponent.getFragmentBindingAdapters().bindHtmlText(this.episodeName, feedItemName);

                // The row image comes from the podcast's ImageUrl, not from the episode.
                this.mBindingComponent.getFragmentBindingAdapters().bindLoadImage(this.imgEpisode, feedItemPodcastImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, feedItemPodcastName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.episodeDesc.setTextColor(episodeDescAndroidColorDark);
            this.episodeName.setTextColor(episodeNameAndroidColorDark);
            this.mboundView2.setTextColor(mboundView2AndroidColorDark);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView7AndroidColorDarkBorderMboundView7AndroidColorW));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Exactly one of the two controls gets true: pause while playing, play otherwise.
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.pausePodcast, androidxDatabindingViewDataBindingSafeUnboxIsPlaying);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.playPodcast, androidxDatabindingViewDataBindingSafeUnboxIsPlayingNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDarkTheme
        flag 1 (0x2L): feedItem
        flag 2 (0x4L): isPlaying
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): feedItem.ShortDescText == null
        flag 6 (0x40L): feedItem.ShortDescText != null
    flag mapping end*/
}
