/*
 * Binds the player transcript fragment's layout by resolving its views into fields, keeping one
 * Boolean variable, and showing or hiding the progress bar from that variable. Setters record a
 * change as a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and writes only the views whose bits were set. The invalidateAll call
 * in the constructor makes the first pass apply the variable even if it was never set.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;

public class FragmentPlayerTranscriptBindingImpl extends FragmentPlayerTranscriptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to these indexes of the seven slots filled by mapBindings; indexes
        // 0 and 1, the root and the progress bar, are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollToTopButtonTranscript, 2);
        sViewsWithIds.put(R.id.rvTranscript, 3);
        sViewsWithIds.put(R.id.llTranscript, 4);
        sViewsWithIds.put(R.id.wvTranscript, 5);
        sViewsWithIds.put(R.id.transcriptPlayerErrorMessage, 6);
    }

    public FragmentPlayerTranscriptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerTranscriptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (bindings[2] != null) ? com.taltenor.vanilla.radioapp.databinding.ScrollToTopButtonBinding.bind((View) bindings[2]) : null
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.clMain.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and replaces any pending bits; executeBindings
                // tests it together with the variable bit through mask 0x3.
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
        // Only id 53 is handled; any other id returns false, so the caller can tell the variable
        // does not belong to this layout.
        if (53 == variableId) {
            setLoadingTranscript((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingTranscript(@Nullable java.lang.Boolean LoadingTranscript) {
        this.mLoadingTranscript = LoadingTranscript;
        synchronized(this) {
            // Bit 0x1 marks the loading flag as changed, so the next executeBindings recomputes
            // the progress bar visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter running at the same
            // time either lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loadingTranscript = mLoadingTranscript;
        int loadingTranscriptProgressBarViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(loadingTranscript)
                boolean loadingTranscriptAndroidxDatabindingViewDataBindingSafeUnboxLoadingTranscript = androidx.databinding.ViewDataBinding.safeUnbox(loadingTranscript);
            if((dirtyFlags & 0x3L) != 0) {
                if(loadingTranscriptAndroidxDatabindingViewDataBindingSafeUnboxLoadingTranscript) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read loadingTranscript ? View.VISIBLE : View.GONE
                loadingTranscriptProgressBarViewVISIBLEViewGONE = ((loadingTranscriptAndroidxDatabindingViewDataBindingSafeUnboxLoadingTranscript) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(loadingTranscriptProgressBarViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
