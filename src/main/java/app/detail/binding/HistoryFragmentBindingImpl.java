/*
 * Concrete binding for the history screen layout. The public constructor has mapBindings collect
 * four views into an array: slot 0 is the root ConstraintLayout, and slots 1 to 3 hold the
 * toolbar, list and banner from sViewIds. The private constructor then marks bit 0x2 dirty and
 * requests a rebind. The layout has no binding expressions, so executeBindings only clears the
 * flags.
 */
package app.detail.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.UserDataViewModel;

import com.applovin.mediation.ads.MaxAdView;
import com.garmevel.R;

public class HistoryFragmentBindingImpl extends HistoryFragmentBinding {

    // Views without binding expressions, mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.toolbar, 1);
        sViewIds.put(R.id.LICHSU_LIST, 2);
        sViewIds.put(R.id.ADS_BANNER, 3);
    }
    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true before the constructor narrows it
     * to 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public HistoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one past the highest slot index in sViewIds (3). A larger index there
        // needs a larger count here, or the array is too short.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }
    private HistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (MaxAdView) bindings[3]
            , (RecyclerView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // 0x2 marks the initial bind as pending until executeBindings clears it.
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
        // Id 1 takes a UserDataViewModel; a value of another type throws ClassCastException. Any
        // other id returns false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            // Only the type is checked; nothing is bound from this variable
            UserDataViewModel viewModel = (UserDataViewModel) variable;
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
            // Clearing under the same lock as the setters makes hasPendingBindings return false
            // once this has run.
            mDirtyFlags = 0;
        }
    }
}
