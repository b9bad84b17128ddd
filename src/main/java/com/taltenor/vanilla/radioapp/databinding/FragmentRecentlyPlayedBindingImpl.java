/*
 * Binds the recently-played screen layout to a nullable dark-theme Boolean: dark paints the banner
 * and list black, otherwise the banner pale gray and the list white. The same Boolean is passed on
 * to the included error-message binding. Setters record what changed as bits in mDirtyFlags and
 * ask for a rebind. executeBindings then takes and clears those bits under the object lock, picks
 * colors only when the theme or full-invalidate bits are set, and applies them. The included
 * binding is registered as a child, so invalidation, pending-state checks and the lifecycle owner
 * also reach it.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltenor.vanilla.radioapp.R;

public class FragmentRecentlyPlayedBindingImpl extends FragmentRecentlyPlayedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots; slot 0, the root, includes fragment_error_message,
        // whose binding lands at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_error_message"},
            new int[] {3},
            new int[] {R.layout.fragment_error_message});
        sViewsWithIds = new SparseIntArray();
        // The swipe container has an id but no expression, so it is found by id and stored at
        // index 4.
        sViewsWithIds.put(R.id.swipeContainer, 4);
    }

    public FragmentRecentlyPlayedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a five-entry array laid out as the static
        // tables above describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRecentlyPlayedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included binding, which onFieldChange sees as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (FragmentErrorMessageBinding) bindings[3]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[4]
            );
        // Clears the tags mapBindings used to find these views, leaving them free for other use.
        this.bannerLayout.setTag(null);
        this.clMain.setTag(null);
        // Registers the include as a child binding so its changes report back through
        // onFieldChange.
        setContainedBinding(this.includeErrorMessage);
        this.recenltyPlayedList.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the theme colors even if
        // setIsDarkTheme is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x6 test in executeBindings (0x4 & 0x6 = 0x4), so a
                // full invalidate recomputes the colors.
                mDirtyFlags = 0x4L;
        }
        includeErrorMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still waiting in the include count as pending for this binding too.
        if (includeErrorMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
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
            // Sets bit 0x2, which the 0x6 mask in executeBindings checks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include follows the same lifecycle.
        includeErrorMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeErrorMessage((FragmentErrorMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeErrorMessage(FragmentErrorMessageBinding IncludeErrorMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is outside the 0x6 mask, so a change in the include does not
                        // recompute the colors; executeBindingsOn still runs it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy and clears it under the lock, so a setter called during binding marks
            // new bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isDarkTheme = mIsDarkTheme;
        int recentlyPlayedListBackgroundColor = 0;
        int bannerLayoutBackgroundColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                    // read isDarkTheme, null counts as false
                    boolean darkTheme = ViewDataBinding.safeUnbox(isDarkTheme);
                if((dirtyFlags & 0x6L) != 0) {
                    if(darkTheme) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }
                        // read isDarkTheme ? @color/black : @color/white
                        recentlyPlayedListBackgroundColor = ((darkTheme) ? (getColorFromResource(recenltyPlayedList, R.color.black)) : (getColorFromResource(recenltyPlayedList, R.color.white)));
                        // read isDarkTheme ? @color/black : @color/pale_gray
                        bannerLayoutBackgroundColor = ((darkTheme) ? (getColorFromResource(bannerLayout, R.color.black)) : (getColorFromResource(bannerLayout, R.color.pale_gray)));
            }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: with mIsDarkTheme TRUE both views get a black drawable; with null or FALSE
            // the banner gets pale gray and the list white. The include gets the raw Boolean,
            // which can be null.
            ViewBindingAdapter.setBackground(this.bannerLayout, Converters.convertColorToDrawable(bannerLayoutBackgroundColor));
            this.includeErrorMessage.setIsDarkTheme(isDarkTheme);
            ViewBindingAdapter.setBackground(this.recenltyPlayedList, Converters.convertColorToDrawable(recentlyPlayedListBackgroundColor));
        }
        // Runs on every pass, whatever the flags, so the include applies its own pending work.
        executeBindingsOn(includeErrorMessage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeErrorMessage
        flag 1 (0x2L): isDarkTheme
        flag 2 (0x4L): null
    flag mapping end*/
}
