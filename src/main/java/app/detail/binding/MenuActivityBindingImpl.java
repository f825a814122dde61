/*
 * Binding for the main menu screen that turns taps on five menu buttons into NavigationViewModel
 * tab changes. mapBindings fills 14 slots: slot 0 is the root, slots 1 to 5 are the buttons, and
 * slots 6 to 13 are the other views in sViewIds. The constructor creates one ClickListener per
 * button, sets dirty bit 0x2 and requests a rebind, and executeBindings attaches the listeners
 * when that bit is set. onItemClick posts a Tab value to the current model's tab, chosen by the
 * listener id.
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

import app.ui.click.ClickListener;
import app.viewmodel.NavigationViewModel;

import com.garmevel.R;
import com.garmevel.customview.ItemActivityCustomView;

public class MenuActivityBindingImpl extends MenuActivityBinding implements ClickListener.ClickCallback {

    // Views without binding expressions, mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Slots 1 to 5 are not listed here; they hold the menu buttons, and indices 6 to 13 must
        // stay clear of them.
        sViewIds.put(R.id.ACTIVITY_CONSTRAINT_1, 6);
        sViewIds.put(R.id.ACTIVITY_CONSTRAINT_1_VIEW_1, 7);
        sViewIds.put(R.id.ACTIVITY_CONSTRAINT_1_VIEW_2, 8);
        sViewIds.put(R.id.ACTIVITY_TE_APPNAME_0, 9);
        sViewIds.put(R.id.ACTIVITY_TE_APPNAME_1, 10);
        sViewIds.put(R.id.ACTIVITY_TE_APPNAME_2, 11);
        sViewIds.put(R.id.ACTIVITY_TE_APPNAME_3, 12);
        sViewIds.put(R.id.toolbar, 13);
    }
    // Bit 0: view model changed; bit 1: click listeners need binding
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener noteClickListener;
    @Nullable
    public final View.OnClickListener historyClickListener;
    @Nullable
    public final View.OnClickListener abbreviationClickListener;
    @Nullable
    public final View.OnClickListener lookupClickListener;
    @Nullable
    public final View.OnClickListener favoriteClickListener;

    public MenuActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is one past the highest index in sViewIds (13, the toolbar).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewIds));
    }
    private MenuActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers and superclass order differ for the buttons. Lookup is slot 1, favorite 2,
        // history 3, abbreviation 4 and note 5, so the casts run 4, 5, 3, 1, 2 to match the
        // parameter order abbreviation, note, history, lookup, favorite.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (ItemActivityCustomView) bindings[4]
            , (ItemActivityCustomView) bindings[5]
            , (ItemActivityCustomView) bindings[3]
            , (ItemActivityCustomView) bindings[1]
            , (ItemActivityCustomView) bindings[2]
            , (Toolbar) bindings[13]
            );
        this.abbreviationButton.setTag(null);
        this.noteButton.setTag(null);
        this.historyButton.setTag(null);
        this.lookupButton.setTag(null);
        this.favoriteButton.setTag(null);
        // Assigned after the super call because rootLayout is final in this subclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Each listener id must match its case in onItemClick: 5 note, 3 history,
        // 4 abbreviation, 1 lookup, 2 favorite.
        noteClickListener = new ClickListener(this, 5);
        historyClickListener = new ClickListener(this, 3);
        abbreviationClickListener = new ClickListener(this, 4);
        lookupClickListener = new ClickListener(this, 1);
        favoriteClickListener = new ClickListener(this, 2);
        synchronized(this) {
            // Only the listener bit is set at first; the model bit comes from setViewModel.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to 0x2 drops a pending 0x1 bit, which executeBindings never reads, and
                // makes the next pass attach the listeners again.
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
        // Id 1 goes through setViewModel. A value that is not a NavigationViewModel throws
        // ClassCastException, and other ids return false.
        if (1 == variableId) {
            setViewModel((NavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NavigationViewModel ViewModel) {
        // A null model is allowed; clicks then post nothing, because onItemClick checks for null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 does not affect executeBindings; the listeners read mViewModel at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share one lock, so a bit set while binding runs survives for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a setViewModel before the first bind gives flags 0x3; 0x3 & 0x2 is nonzero, so
        // all five listeners are attached. A later setViewModel alone gives 0x1 and leaves them
        // untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.abbreviationButton.setOnClickListener(abbreviationClickListener);
            this.noteButton.setOnClickListener(noteClickListener);
            this.historyButton.setOnClickListener(historyClickListener);
            this.lookupButton.setOnClickListener(lookupClickListener);
            this.favoriteButton.setOnClickListener(favoriteClickListener);
        }
    }

    // Posts the tab that belongs to the clicked menu item
    @Override
    public final void onItemClick(int sourceId, View view) {
        // The ids match the button slot numbers: 1 lookup posts TRATU, 2 favorite YEUTHICH, 3
        // history LICHSU, 4 abbreviation TUVIETTAT, 5 note CHUTHICH. Each case reads mViewModel
        // once into a local before checking it.
        switch(sourceId) {
            case 1: {
                NavigationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.tab.postValue(NavigationViewModel.Tab.TRATU);
                }
                break;
            }
            case 2: {
                NavigationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.tab.postValue(NavigationViewModel.Tab.YEUTHICH);
                }
                break;
            }
            case 3: {
                NavigationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.tab.postValue(NavigationViewModel.Tab.LICHSU);
                }
                break;
            }
            case 4: {
                NavigationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.tab.postValue(NavigationViewModel.Tab.TUVIETTAT);
                }
                break;
            }
            case 5: {
                NavigationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.tab.postValue(NavigationViewModel.Tab.CHUTHICH);
                }
                break;
            }
            // Ids other than 1 to 5 are ignored.
            default:
                break;
        }
    }
}
