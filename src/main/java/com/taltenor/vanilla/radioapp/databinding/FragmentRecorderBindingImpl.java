/*
 * Concrete recorder binding that maps 13 view slots and tracks only the dark-theme Boolean. From
 * it, it sets the backgrounds of two containers and the text colors of four views. invalidateAll
 * and setIsDarkTheme set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, turns a null theme into false, resolves each color from
 * resources and applies them in one batch. There is no include and no observed field, so
 * onFieldChange always reports no change.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.record.presentation.AudioRecordView;

public class FragmentRecorderBindingImpl extends FragmentRecorderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Indices 6 to 12 are views found by id that carry no expression; indices 0 to 5 are the
        // views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.uploadFromGallery, 6);
        sViewsWithIds.put(R.id.toggleRecordingButton, 7);
        sViewsWithIds.put(R.id.recordCompletedControls, 8);
        sViewsWithIds.put(R.id.togglePauseButton, 9);
        sViewsWithIds.put(R.id.tvAction, 10);
        sViewsWithIds.put(R.id.guideline40, 11);
        sViewsWithIds.put(R.id.recorderVisualizer, 12);
    }

    public FragmentRecorderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: six views with expressions plus seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRecorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (Guideline) bindings[11]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[2]
            , (AudioRecordView) bindings[12]
            , (TextView) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (AppCompatTextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Clears the mapping tags only on the six views that have expressions.
        this.backToRecord.setTag(null);
        this.llMain.setTag(null);
        this.llMainContainer.setTag(null);
        this.recordPrivacyPolicyText.setTag(null);
        this.recordingDuration.setTag(null);
        this.tvRecording.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 test in executeBindings, so a full invalidate recomputes
                // all six colors.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (44 == variableId) {
            setIsDarkTheme((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDarkTheme(@Nullable Boolean IsDarkTheme) {
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            // Bit 0x1 is the theme bit; either bit is enough to trigger the color block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this switch has no cases, so the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Boolean isDarkTheme = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These zero defaults never reach a view, because colors are applied only under the same
        // 0x3 test that computes them.
        int llMainContainerBackgroundColor = 0;
        int recordPrivacyPolicyTextColor = 0;
        int backToRecordTextColor = 0;
        int llMainBackgroundColor = 0;
        int recordingDurationTextColor = 0;
        int tvRecordingTextColor = 0;

        // Read after the lock is released; a later setter sets its bit again, so a newer value is
        // bound on the next pass.
        isDarkTheme = mIsDarkTheme;
        // Example: with TRUE both containers turn black, three texts use pale_gray_color and
        // tvRecording uses list_text_desc_color; with FALSE or null the containers are white and
        // all four texts light_gray.
        if ((dirtyFlags & 0x3L) != 0) {

                // read isDarkTheme, null counts as false
                boolean darkTheme = ViewDataBinding.safeUnbox(isDarkTheme);
                if((dirtyFlags & 0x3L) != 0) {
                    if(darkTheme) {
                            dirtyFlags |= 0x2AA8L;
                    }
                    else {
                            dirtyFlags |= 0x1554L;
                    }
                }

                // read isDarkTheme ? @color/black : @color/white
                llMainContainerBackgroundColor = ((darkTheme) ? (getColorFromResource(llMainContainer, R.color.black)) : (getColorFromResource(llMainContainer, R.color.white)));
                // read isDarkTheme ? @color/pale_gray_color : @color/light_gray
                recordPrivacyPolicyTextColor = ((darkTheme) ? (getColorFromResource(recordPrivacyPolicyText, R.color.pale_gray_color)) : (getColorFromResource(recordPrivacyPolicyText, R.color.light_gray)));
                // read isDarkTheme ? @color/pale_gray_color : @color/light_gray
                backToRecordTextColor = ((darkTheme) ? (getColorFromResource(backToRecord, R.color.pale_gray_color)) : (getColorFromResource(backToRecord, R.color.light_gray)));
                // read isDarkTheme ? @color/black : @color/white
                llMainBackgroundColor = ((darkTheme) ? (getColorFromResource(llMain, R.color.black)) : (getColorFromResource(llMain, R.color.white)));
                // read isDarkTheme ? @color/pale_gray_color : @color/light_gray
                recordingDurationTextColor = ((darkTheme) ? (getColorFromResource(recordingDuration, R.color.pale_gray_color)) : (getColorFromResource(recordingDuration, R.color.light_gray)));
                // read isDarkTheme ? @color/list_text_desc_color : @color/light_gray
                tvRecordingTextColor = ((darkTheme) ? (getColorFromResource(tvRecording, R.color.list_text_desc_color)) : (getColorFromResource(tvRecording, R.color.light_gray)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Text colors take the resolved color int directly, while backgrounds are wrapped into
            // drawables.
            this.backToRecord.setTextColor(backToRecordTextColor);
            ViewBindingAdapter.setBackground(this.llMain, Converters.convertColorToDrawable(llMainBackgroundColor));
            ViewBindingAdapter.setBackground(this.llMainContainer, Converters.convertColorToDrawable(llMainContainerBackgroundColor));
            this.recordPrivacyPolicyText.setTextColor(recordPrivacyPolicyTextColor);
            this.recordingDuration.setTextColor(recordingDurationTextColor);
            this.tvRecording.setTextColor(tvRecordingTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDarkTheme
        flag 1 (0x2L): null
    flag mapping end*/
}
