/*
 * Binding for the word lookup screen that turns taps on nine word buttons into WordListViewModel
 * events. mapBindings fills 17 slots: slot 0 is the root, slots 1 to 9 are the word buttons, and
 * slots 10 to 16 are the other views listed in sViewIds. The constructor makes one ClickListener
 * per button with ids 1 to 9, sets dirty bit 0x2 and requests a rebind. executeBindings attaches
 * the listeners only when that bit is set. onItemClick maps ids 1 to 9 to WORDS_01 to WORDS_09 and
 * posts the matching event to the current view model.
 */
package app.detail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ClickListener;
import app.viewmodel.WordListViewModel;

import com.applovin.mediation.ads.MaxAdView;
import com.garmevel.R;

public class LookupFragmentBindingImpl extends LookupFragmentBinding implements ClickListener.ClickCallback {

    // Views without binding expressions, mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Slots 1 to 9 are not in this map; the constructor reads the word buttons from them.
        // Indices here must stay unique and below the slot count passed to mapBindings.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.toolbar, 10);
        sViewIds.put(R.id.TRATU_LOADING, 11);
        sViewIds.put(R.id.TRATU_TE_TIMKIEM, 12);
        sViewIds.put(R.id.TRATU_VIEW, 13);
        sViewIds.put(R.id.TRATU_LIST, 14);
        sViewIds.put(R.id.TRATU_CONSTRAINT_3, 15);
        sViewIds.put(R.id.ADS_BANNER, 16);
    }
    // Bit 0: view model changed; bit 1: click listeners need binding
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener wordClickListener08;
    @Nullable
    public final View.OnClickListener wordClickListener06;
    @Nullable
    public final View.OnClickListener wordClickListener03;
    @Nullable
    public final View.OnClickListener wordClickListener01;
    @Nullable
    public final View.OnClickListener wordClickListener09;
    @Nullable
    public final View.OnClickListener wordClickListener07;
    @Nullable
    public final View.OnClickListener wordClickListener05;
    @Nullable
    public final View.OnClickListener wordClickListener04;
    @Nullable
    public final View.OnClickListener wordClickListener02;

    public LookupFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is one past the highest index (16, the banner). Adding a view at a higher
        // index without raising it would leave its slot outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewIds));
    }
    private LookupFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the banner from slot 16
        // comes first and the toolbar from slot 10 last. Swapping two casts such as slots 11 and
        // 12 would throw ClassCastException, since a ProgressBar is not an EditText.
        super(bindingComponent, root, 0
            , (MaxAdView) bindings[16]
            , (ConstraintLayout) bindings[15]
            , (RecyclerView) bindings[14]
            , (ProgressBar) bindings[11]
            , (EditText) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[13]
            , (Toolbar) bindings[10]
            );
        // Each word button's tag is cleared before setRootTag, leaving the root view as the holder
        // of this binding's tag.
        this.wordButton01.setTag(null);
        this.wordButton02.setTag(null);
        this.wordButton03.setTag(null);
        this.wordButton04.setTag(null);
        this.wordButton05.setTag(null);
        this.wordButton06.setTag(null);
        this.wordButton07.setTag(null);
        this.wordButton08.setTag(null);
        this.wordButton09.setTag(null);
        // rootLayout is a final field of this subclass, so it can only be set after the super call
        // returns.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Listener id n belongs to wordButton n and must match case n in onItemClick. The creation order does not matter.
        wordClickListener08 = new ClickListener(this, 8);
        wordClickListener06 = new ClickListener(this, 6);
        wordClickListener03 = new ClickListener(this, 3);
        wordClickListener01 = new ClickListener(this, 1);
        wordClickListener09 = new ClickListener(this, 9);
        wordClickListener07 = new ClickListener(this, 7);
        wordClickListener05 = new ClickListener(this, 5);
        wordClickListener04 = new ClickListener(this, 4);
        wordClickListener02 = new ClickListener(this, 2);
        synchronized(this) {
            // Only 0x2 is set here, not 0x1. The first bind attaches the listeners, and the model
            // bit is added later by setViewModel.
            mDirtyFlags = 0x2L;
        }
        // The listeners are not on the buttons until the scheduled executeBindings, or
        // executePendingBindings, actually runs.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit, which executeBindings
                // never reads, and forces the listeners to be attached again.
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
        // Id 1 goes through setViewModel, so flags and notification behave as if it were called
        // directly. A non-WordListViewModel value throws ClassCastException, and other ids return
        // false.
        if (1 == variableId) {
            setViewModel((WordListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WordListViewModel ViewModel) {
        // Null is accepted; clicks then post nothing, because each case in onItemClick checks for
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 only records the change. executeBindings ignores it, because the listeners
            // fetch mViewModel when a click happens.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable routes here, so observers of that property
        // see the new model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step. A bit set by another thread after
            // this snapshot stays in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setViewModel right after construction gives 0x2 | 0x1 = 0x3, and 0x3 & 0x2 is
        // nonzero, so the listeners are attached. A later setViewModel alone gives 0x1, and 0x1 &
        // 0x2 is 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.wordButton01.setOnClickListener(wordClickListener01);
            this.wordButton02.setOnClickListener(wordClickListener02);
            this.wordButton03.setOnClickListener(wordClickListener03);
            this.wordButton04.setOnClickListener(wordClickListener04);
            this.wordButton05.setOnClickListener(wordClickListener05);
            this.wordButton06.setOnClickListener(wordClickListener06);
            this.wordButton07.setOnClickListener(wordClickListener07);
            this.wordButton08.setOnClickListener(wordClickListener08);
            this.wordButton09.setOnClickListener(wordClickListener09);
        }
    }

    // Posts the event that belongs to the clicked word button
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case copies mViewModel into a local, so the null check and the post use the same
        // reference even if the field changes meanwhile.
        switch(sourceId) {
            case 1: {
                WordListViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.eventLiveData.postValue(WordListViewModel.Event.WORDS_01);
                }
                break;
            }
            case 2: {
                WordListViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.eventLiveData.postValue(WordListViewModel.Event.WORDS_02);
                }
                break;
            }
            case 3: {
                WordListViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.eventLiveData.postValue(WordListViewModel.Event.WORDS_03);
                }
                break;
            }
            case 4: {
                WordListViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.eventLiveData.postValue(WordListViewModel.Event.WORDS_04);
                }
                break;
            }
            case 5: {
                WordListViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.eventLiveData.postValue(WordListViewModel.Event.WORDS_05);
                }
                break;
            }
            case 6: {
                WordListViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.eventLiveData.postValue(WordListViewModel.Event.WORDS_06);
                }
                break;
            }
            case 7: {
                WordListViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.eventLiveData.postValue(WordListViewModel.Event.WORDS_07);
                }
                break;
            }
            case 8: {
                WordListViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.eventLiveData.postValue(WordListViewModel.Event.WORDS_08);
                }
                break;
            }
            case 9: {
                WordListViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.eventLiveData.postValue(WordListViewModel.Event.WORDS_09);
                }
                break;
            }
            // Ids outside 1 to 9 do nothing.
            default:
                break;
        }
    }
}
