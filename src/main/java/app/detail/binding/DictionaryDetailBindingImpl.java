/*
 * Binds a detail layout to a DetailViewModel. Four text views show khmerText, paliText,
 * explanation and usage in both directions, several visibilities come from LiveData, and five
 * image views act as buttons that post click actions to the model. A change only sets a bit in
 * mDirtyFlags through onFieldChange or setViewModel. executeBindings later takes and clears those
 * bits, reads just the dirty values, re-registers their observers and updates only the views that
 * depend on them. The first full bind also attaches the click listeners and the text watchers that
 * copy edits back into the model.
 */
package app.detail.binding;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmevel.R;

import app.prefs.AppPrefs;
import app.viewmodel.DetailViewModel;

/**
 * Implements ClickCallback so the five ClickListener instances made in the constructor report back
 * to onItemClick.
 */
public class DictionaryDetailBindingImpl extends DictionaryDetailBindingBase implements app.ui.click.ClickListener.ClickCallback {

    /**
     * Maps layout view ids to slots 10 to 21 of the bindings array, for views that carry no
     * binding expression; mapBindings finds slots 0 to 9 through their binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(R.id.toolbar, 10);
        viewIndexMap.put(R.id.textView, 11);
        viewIndexMap.put(R.id.TRATUCHITIET_CONSTRAINT_1, 12);
        viewIndexMap.put(R.id.TRATUCHITIET_CONSTRAINT_1_A, 13);
        viewIndexMap.put(R.id.TRATUCHITIET_CONSTRAINT_2, 14);
        viewIndexMap.put(R.id.TRATUCHITIET_CONSTRAINT_2A, 15);
        viewIndexMap.put(R.id.TRATUCHITIET_TE_NGHIA, 16);
        viewIndexMap.put(R.id.TRATUCHITIET_LOADING, 17);
        viewIndexMap.put(R.id.TRATUCHITIET_FRA_ADS, 18);
        viewIndexMap.put(R.id.ADS_BANNER, 19);
        viewIndexMap.put(R.id.TRATUCHITIET_TE_MORONG, 20);
        viewIndexMap.put(R.id.TRATUCHITIET_TE_NO_INTERNET, 21);
    }

    /**
     * One click listener per button, built once in the constructor and attached to the views only
     * during a full bind.
     */
    @Nullable
    public final android.view.View.OnClickListener favoriteClickListener;
    @Nullable
    public final android.view.View.OnClickListener windowToggleClickListener;
    @Nullable
    public final android.view.View.OnClickListener copyClickListener;
    @Nullable
    public final android.view.View.OnClickListener shareClickListener;
    @Nullable
    public final android.view.View.OnClickListener reportClickListener;
    /**
     * Two-way path from explanationText back to the model: the watcher attached in a full bind
     * calls this after the text changes, and it copies the current text into
     * viewModel.explanation. With no model or no explanation field the edit is dropped, and the
     * view keeps text the model does not hold.
     */
    public androidx.databinding.InverseBindingListener textListener1 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.explanation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(explanationText);
            // localize variables for thread safety
            // viewModel
            app.viewmodel.DetailViewModel viewModel = mViewModel;
            // viewModel.explanation != null
            boolean viewModelExplanationJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.explanation
            androidx.databinding.ObservableField<java.lang.String> viewModelExplanation = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelExplanation = viewModel.explanation;

                viewModelExplanationJavaLangObjectNull = (viewModelExplanation) != (null);
                if (viewModelExplanationJavaLangObjectNull) {




                    // Setting the field fires its change callback, which marks bit 0x4 and
                    // rebinds; setText then finds the same text already shown and leaves the view
                    // alone, so the edit does not loop back through the watcher.
                    viewModelExplanation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way step for usageText into viewModel.usage; the resulting change marks bit 0x20.
     */
    public androidx.databinding.InverseBindingListener textListener2 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.usage.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usageText);
            // localize variables for thread safety
            // viewModel.usage
            androidx.databinding.ObservableField<java.lang.String> viewModelUsage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.usage != null
            boolean viewModelUsageJavaLangObjectNull = false;
            // viewModel
            app.viewmodel.DetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsage = viewModel.usage;

                viewModelUsageJavaLangObjectNull = (viewModelUsage) != (null);
                if (viewModelUsageJavaLangObjectNull) {




                    viewModelUsage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way step for the paliText view into viewModel.paliText, marking bit 0x80 on change.
     */
    public androidx.databinding.InverseBindingListener textListener3 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paliText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(paliText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.paliText
            androidx.databinding.ObservableField<java.lang.String> viewModelPaliText = null;
            // viewModel.paliText != null
            boolean viewModelPaliTextJavaLangObjectNull = false;
            // viewModel
            app.viewmodel.DetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPaliText = viewModel.paliText;

                viewModelPaliTextJavaLangObjectNull = (viewModelPaliText) != (null);
                if (viewModelPaliTextJavaLangObjectNull) {




                    viewModelPaliText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way step for the khmerText view into viewModel.khmerText, marking bit 0x2 on
     * change.
     */
    public androidx.databinding.InverseBindingListener textListener4 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.khmerText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(khmerText);
            // localize variables for thread safety
            // viewModel
            app.viewmodel.DetailViewModel viewModel = mViewModel;
            // viewModel.khmerText != null
            boolean viewModelKhmerTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.khmerText
            androidx.databinding.ObservableField<java.lang.String> viewModelKhmerText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKhmerText = viewModel.khmerText;

                viewModelKhmerTextJavaLangObjectNull = (viewModelKhmerText) != (null);
                if (viewModelKhmerTextJavaLangObjectNull) {




                    viewModelKhmerText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // pending rebind work, one bit per observed value plus the variable and the initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root once and fills a 22-slot array, indexes 0 to 21, which
     * the private constructor hands to the base class.
     */
    public DictionaryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, viewIndexMap));
    }
    private DictionaryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observed model fields and matches local field ids 0 to 8 used by
        // onFieldChange and by the registration calls in executeBindings.
        super(bindingComponent, root, 9
                , (com.applovin.mediation.ads.MaxAdView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ProgressBar) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[10]
                );
        // The tags on these ten expression views were only needed to locate them, and they are
        // reset to null here.
        this.FRAGMENTCHITIET.setTag(null);
        this.reportButton.setTag(null);
        this.shareButton.setTag(null);
        this.windowToggleButton.setTag(null);
        this.copyButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.explanationText.setTag(null);
        this.usageText.setTag(null);
        this.paliText.setTag(null);
        this.khmerText.setTag(null);
        // Marks the root as belonging to this binding, so the binding can later be looked up from
        // the root view.
        setRootTag(root);
        // listeners
        favoriteClickListener = new app.ui.click.ClickListener(this, 1);
        // Listener numbers are 1 favorite, 5 window toggle, 2 copy, 3 share and 4 report, and each
        // matches a case in onItemClick.
        windowToggleClickListener = new app.ui.click.ClickListener(this, 5);
        copyClickListener = new app.ui.click.ClickListener(this, 2);
        shareClickListener = new app.ui.click.ClickListener(this, 3);
        reportClickListener = new app.ui.click.ClickListener(this, 4);
        // The constructor ends by requesting a full bind, so the first pass fills every view and
        // attaches the listeners even before any model is set.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x400 alone rather than adding to them. Every section mask in
     * executeBindings includes 0x400, so this one bit rereads every value and also attaches the
     * click listeners and text watchers. During construction it overwrites the all-ones starting
     * value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, that is between a change or setViewModel and the
     * next executeBindings, which clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted and routed to setViewModel, and a value of another type
     * throws ClassCastException; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setViewModel((app.viewmodel.DetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the model, then marks bit 0x200 under the lock. The next pass rereads every model
     * value and moves all observers to the new model's fields without reattaching listeners.
     * notifyPropertyChanged(1) informs observers of this binding, and requestRebind schedules the
     * pass instead of running it now. Passing null clears the texts and makes the visibility-bound
     * views visible, because each null unboxes to 0.
     */
    @Override
    public void setViewModel(@Nullable app.viewmodel.DetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the id it was registered with
     * in executeBindings, and the cast must match the type registered there. A true result tells
     * the base class a rebind is needed, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelKhmerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelExplanation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelExplanationVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPanelVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelUsage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelWindowIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelPaliText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelWindowIconVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, counts; any other property id returns false and
     * sets no bit. Each handler below follows the same pattern with its own bit, 0x1 through 0x100
     * in local id order.
     */
    private boolean onChangeViewModelUsageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUsageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is also set by the view's own edits, through textListener4 writing into khmerText.
     */
    private boolean onChangeViewModelKhmerText(androidx.databinding.ObservableField<java.lang.String> ViewModelKhmerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExplanation(androidx.databinding.ObservableField<java.lang.String> ViewModelExplanation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExplanationVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelExplanationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPanelVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsage(androidx.databinding.ObservableField<java.lang.String> ViewModelUsage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Window toggles from onItemClick case 5 arrive here as bit 0x40, along with bit 0x100 from
     * windowIconVisibility.
     */
    private boolean onChangeViewModelWindowIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWindowIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaliText(androidx.databinding.ObservableField<java.lang.String> ViewModelPaliText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWindowIconVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWindowIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it first reads the dirty model values, then writes them to the views.
     * Both halves use the same masks, so a value is written only when it was read in the same
     * pass, and clean values are neither read nor written. Example: a khmerText change sets 0x2,
     * so only the 0x602 read section and the khmerText setText run, and no other view is touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock before any view work, so a change that
        // arrives during this pass sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKhmerText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKhmerText1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPanelVisibility = null;
        java.lang.Integer viewModelPanelVisibilityGetValue = null;
        int viewModelPanelVisibilityGetValueInt = 0;
        java.lang.String viewModelExplanation = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExplanation1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelExplanationVisibility = null;
        java.lang.Integer viewModelExplanationVisibilityGetValue = null;
        int viewModelExplanationVisibilityGetValueInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUsageVisibility = null;
        java.lang.Integer viewModelUsageVisibilityGetValue = null;
        int viewModelUsageVisibilityGetValueInt = 0;
        java.lang.String viewModelUsage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsage1 = null;
        java.lang.String viewModelPaliText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaliText1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelWindowIcon0 = null;
        java.lang.Integer viewModelWindowIconGet = null;
        int viewModelWindowIconGetInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelWindowIconVisibility = null;
        java.lang.Integer viewModelWindowIconVisibilityGetValue = null;
        int viewModelWindowIconVisibilityGetValueInt = 0;
        // The model is read once into a local, so a concurrent setViewModel cannot mix two models
        // within one pass.
        app.viewmodel.DetailViewModel viewModel = mViewModel;

        // 0x7ff covers all eleven bits; with none set, no value is read and every view update
        // below is skipped as well.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the usageVisibility bit, the variable bit 0x200 or the full bind bit 0x400.
            // Every section below uses 0x600 plus its own field bit.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // usageVisibility is created here if the model has none, starting at 0
                        if (viewModel.usageVisibility == null) {
                            // The binding stores the new LiveData on the model itself, so later
                            // readers of usageVisibility see this same instance.
                            viewModel.usageVisibility = new androidx.lifecycle.MutableLiveData<>();
                            viewModel.usageVisibility.setValue(0);
                        }
                        // read viewModel.usageVisibility
                        viewModelUsageVisibility = viewModel.usageVisibility;
                    }
                    // Registers local id 0 on this LiveData, replacing any earlier registration,
                    // or removes it when the value is null; LiveData changes reach onFieldChange
                    // only while the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelUsageVisibility);


                    // A missing LiveData or a null value leaves the Integer null, and safeUnbox
                    // turns that into 0, the value of View.VISIBLE.
                    if (viewModelUsageVisibility != null) {
                        // read viewModel.usageVisibility.getValue()
                        viewModelUsageVisibilityGetValue = viewModelUsageVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.usageVisibility.getValue())
                    viewModelUsageVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUsageVisibilityGetValue);
            }
            // khmerText is an ObservableField, so updateRegistration is used instead of the
            // LiveData variant; a null model or field leaves the text null.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.khmerText
                        viewModelKhmerText1 = viewModel.khmerText;
                    }
                    updateRegistration(1, viewModelKhmerText1);


                    if (viewModelKhmerText1 != null) {
                        // read viewModel.khmerText.get()
                        viewModelKhmerText = viewModelKhmerText1.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.explanation
                        viewModelExplanation1 = viewModel.explanation;
                    }
                    updateRegistration(2, viewModelExplanation1);


                    if (viewModelExplanation1 != null) {
                        // read viewModel.explanation.get()
                        viewModelExplanation = viewModelExplanation1.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // explanationVisibility is created here if the model has none, starting at 0
                        if (viewModel.explanationVisibility == null) {
                            // As with usageVisibility, the binding creates explanationVisibility on
                            // the model with value 0.
                            viewModel.explanationVisibility = new androidx.lifecycle.MutableLiveData<>();
                            viewModel.explanationVisibility.setValue(0);
                        }
                        // read viewModel.explanationVisibility
                        viewModelExplanationVisibility = viewModel.explanationVisibility;
                    }
                    updateLiveDataRegistration(3, viewModelExplanationVisibility);


                    if (viewModelExplanationVisibility != null) {
                        // read viewModel.explanationVisibility.getValue()
                        viewModelExplanationVisibilityGetValue = viewModelExplanationVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.explanationVisibility.getValue())
                    viewModelExplanationVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExplanationVisibilityGetValue);
            }
            // Unlike the two visibilities above, panelVisibility is not created when missing; a
            // null field gives 0, so the four panel buttons show.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.panelVisibility
                        viewModelPanelVisibility = viewModel.panelVisibility;
                    }
                    updateLiveDataRegistration(4, viewModelPanelVisibility);


                    if (viewModelPanelVisibility != null) {
                        // read viewModel.panelVisibility.getValue()
                        viewModelPanelVisibilityGetValue = viewModelPanelVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.panelVisibility.getValue())
                    viewModelPanelVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPanelVisibilityGetValue);
            }
            // Usage text under local id 5; its visibility is the separate usageVisibility section
            // under id 0.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usage
                        viewModelUsage1 = viewModel.usage;
                    }
                    updateRegistration(5, viewModelUsage1);


                    if (viewModelUsage1 != null) {
                        // read viewModel.usage.get()
                        viewModelUsage = viewModelUsage1.get();
                    }
            }
            // A missing windowIcon or a null value unboxes to 0, which is then passed as the
            // resource id to setImageResource.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.windowIcon
                        viewModelWindowIcon0 = viewModel.windowIcon;
                    }
                    updateRegistration(6, viewModelWindowIcon0);


                    if (viewModelWindowIcon0 != null) {
                        // read viewModel.windowIcon.get()
                        viewModelWindowIconGet = viewModelWindowIcon0.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.windowIcon.get())
                    viewModelWindowIconGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWindowIconGet);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paliText
                        viewModelPaliText1 = viewModel.paliText;
                    }
                    updateRegistration(7, viewModelPaliText1);


                    if (viewModelPaliText1 != null) {
                        // read viewModel.paliText.get()
                        viewModelPaliText = viewModelPaliText1.get();
                    }
            }
            // windowIconVisibility drives both the paliText and khmerText views, so one toggle in
            // onItemClick hides or shows both together.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.windowIconVisibility
                        viewModelWindowIconVisibility = viewModel.windowIconVisibility;
                    }
                    updateLiveDataRegistration(8, viewModelWindowIconVisibility);


                    if (viewModelWindowIconVisibility != null) {
                        // read viewModel.windowIconVisibility.getValue()
                        viewModelWindowIconVisibilityGetValue = viewModelWindowIconVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.windowIconVisibility.getValue())
                    viewModelWindowIconVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWindowIconVisibilityGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            // Click listeners and text watchers are attached only in a full bind, because these
            // objects stay the same for the binding's life; a model change alone leaves them in
            // place.
            this.reportButton.setOnClickListener(reportClickListener);
            this.shareButton.setOnClickListener(shareClickListener);
            this.windowToggleButton.setOnClickListener(windowToggleClickListener);
            this.copyButton.setOnClickListener(copyClickListener);
            this.favoriteButton.setOnClickListener(favoriteClickListener);
            // Only the inverse listener is given, with no before or on-change hook, so the watcher
            // just copies the finished text back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.explanationText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , textListener1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usageText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , textListener2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.paliText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , textListener3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.khmerText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , textListener4);
        }
        // panelVisibility sets share, window toggle, copy and favorite together; the report button
        // is not bound to it.
        if ((dirtyFlags & 0x610L) != 0) {

            this.shareButton.setVisibility(viewModelPanelVisibilityGetValueInt);
            this.windowToggleButton.setVisibility(viewModelPanelVisibilityGetValueInt);
            this.copyButton.setVisibility(viewModelPanelVisibilityGetValueInt);
            this.favoriteButton.setVisibility(viewModelPanelVisibilityGetValueInt);
        }
        // The icon resource set here is read back in onItemClick case 5 to decide which way to
        // toggle.
        if ((dirtyFlags & 0x640L) != 0) {

            this.windowToggleButton.setImageResource(viewModelWindowIconGetInt);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explanationText, viewModelExplanation);
        }
        // Visibility and text are separate bits, so hiding explanationText does not rewrite its
        // text.
        if ((dirtyFlags & 0x608L) != 0) {

            this.explanationText.setVisibility(viewModelExplanationVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usageText, viewModelUsage);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.usageText.setVisibility(viewModelUsageVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paliText, viewModelPaliText);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.paliText.setVisibility(viewModelWindowIconVisibilityGetValueInt);
            this.khmerText.setVisibility(viewModelWindowIconVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.khmerText, viewModelKhmerText);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int position, View v) {
        // Dispatches by the number each ClickListener was built with. Every case reads mViewModel
        // once and does nothing when it is null, and an unknown number has no effect.
        switch (position) {
            // Favorite: shows the button panel, then posts UNLIKE when showFavorite is already
            // true and LIKE otherwise, so the same button posts opposite actions depending on that
            // flag.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.viewmodel.DetailViewModel viewModel = mViewModel;
                // viewModel.showFavorite
                boolean viewModelShowFavorite = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // panelVisibility must be non-null here, since it is used without a check;
                    // through its observer the value marks bit 0x10, and the next pass shows the
                    // four panel buttons.
                    viewModel.panelVisibility.setValue(View.VISIBLE);
                    // read viewModel.showFavorite
                    viewModelShowFavorite = viewModel.showFavorite;
                    if(viewModelShowFavorite) {
                        Log.e("MainTratuChitiet", "Yeuthich Delete");
                        // postValue hands the action to the main thread later, so clickEvent
                        // observers see it after this method returns, and two posts before
                        // delivery keep only the last.
                        viewModel.clickEvent.postValue(DetailViewModel.ClickAction.ONCLICK_YEUTHICH_UNLIKE);
                    } else {
                        Log.e("MainTratuChitiet", "Yeuthich Insert");
                        viewModel.clickEvent.postValue(DetailViewModel.ClickAction.ONCLICK_YEUTHICH_LIKE);
                    }

                }
                break;
            }
            // Copy, share and report only post a ClickAction to clickEvent and change nothing in
            // the binding.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.viewmodel.DetailViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickEvent.postValue(DetailViewModel.ClickAction.ONCLICK_COPY);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.viewmodel.DetailViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickEvent.postValue(DetailViewModel.ClickAction.ONCLICK_SHARE);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.viewmodel.DetailViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickEvent.postValue(DetailViewModel.ClickAction.ONCLICK_REPORT);
                }
                break;
            }
            // Requires windowIcon to hold a value, as it is unboxed directly, and
            // windowIconVisibility to exist; any icon other than icon_window_max_white takes the
            // else branch.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.viewmodel.DetailViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // toggle between the maximized and the normal window and remember the choice
                    if(viewModel.windowIcon.get().intValue() == R.drawable.icon_window_max_white) {
                        // Example: while icon_window_max_white is shown, a click sets
                        // icon_window_min_white and makes windowIconVisibility GONE, so the next
                        // pass hides paliText and khmerText, and true is stored; the next click
                        // reverses all three.
                        viewModel.windowIcon.set(R.drawable.icon_window_min_white);
                        viewModel.windowIconVisibility.setValue(View.GONE);
                        // The stored flag is true exactly when the min icon and hidden texts are
                        // chosen, and false otherwise.
                        AppPrefs.getInstance().put("tratuchitiet_window_max", Boolean.TRUE);
                    } else {
                        viewModel.windowIcon.set(R.drawable.icon_window_max_white);
                        viewModel.windowIconVisibility.setValue(View.VISIBLE);
                        AppPrefs.getInstance().put("tratuchitiet_window_max", Boolean.FALSE);
                    }
                }
                break;
            }
        }
    }

}
