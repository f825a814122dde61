/*
 * Binds a list layout that has no binding expressions. It locates the root, toolbar, list and ad
 * banner views and keeps the binding bookkeeping consistent, but no model value ever reaches a
 * view. The variable setter only checks the type, nothing is observed, and a pass only clears the
 * pending bit.
 */
package app.detail.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmevel.R;

import app.viewmodel.BookmarkViewModel;

public class FavoriteListBindingImpl extends BaseListBinding  {

    /**
     * Slots 1 to 3 come from view ids, while slot 0, the root, is found through its tag.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(R.id.toolbar, 1);
        viewIndexMap.put(R.id.YEUTHICH_LIST, 2);
        viewIndexMap.put(R.id.ADS_BANNER, 3);
    }

    // pending rebind work; only the initial bind is tracked
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FavoriteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }
    private FavoriteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed; onFieldChange therefore never has an id
        // to handle.
        super(bindingComponent, root, 0
                , (com.applovin.mediation.ads.MaxAdView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-bind bit. executeBindings has nothing to write, so the
                // request only keeps hasPendingBindings true until the pass clears it.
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
            if (1 == variableId) {
                // the layout binds no expressions, the variable is only type-checked
                BookmarkViewModel viewModel = (BookmarkViewModel) variable;
            }
            else {
                // Any id other than 1 is refused; for id 1 a non-null value of the wrong type
                // throws ClassCastException.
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
            mDirtyFlags = 0;
        }
    }

}
