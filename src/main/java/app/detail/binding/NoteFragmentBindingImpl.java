/*
 * Concrete binding for the note screen layout. The public constructor has mapBindings collect five
 * views: slot 0 is the root ConstraintLayout, and slots 1 to 4 are the toolbar, title text, body
 * text and banner from sViewIds. The private constructor sets dirty bit 0x2 and requests a rebind.
 * The layout has no binding expressions, so executeBindings only clears the flags that
 * hasPendingBindings reads.
 */
package app.detail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SpannableViewModel;

import com.applovin.mediation.ads.MaxAdView;
import com.garmevel.R;

public class NoteFragmentBindingImpl extends NoteFragmentBinding {

    // Views without binding expressions, mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.toolbar, 1);
        sViewIds.put(R.id.CHUTHICH_TE_TIEUDE, 2);
        sViewIds.put(R.id.CHUTHICH_TE_NOIDUNG, 3);
        sViewIds.put(R.id.ADS_BANNER, 4);
    }
    /**
     * Starts at -1 (every bit set), so a pending bind is reported even before the constructor
     * narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public NoteFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is one past the highest index in sViewIds (4, the banner); a higher index
        // would need a higher count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }
    private NoteFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so the body text from slot 3 comes before
        // the title from slot 2.
        super(bindingComponent, root, 0
            , (MaxAdView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 must be a SpannableViewModel or a ClassCastException is thrown. Other ids return
        // false, signalling that this layout has no such variable.
        if (1 == variableId) {
            // Only the type is checked; nothing is bound from this variable
            SpannableViewModel viewModel = (SpannableViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings false once this has run.
            mDirtyFlags = 0;
        }
    }
}
