package app.detail.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.DetailViewModel;

import com.applovin.mediation.ads.MaxAdView;

/**
 * Binding for the word detail screen. The constraint groups, the toolbar and its title are accepted
 * but not kept as fields. The argument order must match the call in DictionaryDetailBindingImpl.
 */
public abstract class DictionaryDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final MaxAdView adsBanner;
    @NonNull
    public final ConstraintLayout FRAGMENTCHITIET;
    @NonNull
    public final FrameLayout adPlaceholder;
    @NonNull
    public final ImageView copyButton;
    @NonNull
    public final ImageView favoriteButton;
    @NonNull
    public final ImageView reportButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final ImageView windowToggleButton;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final TextView explanationText;
    @NonNull
    public final TextView exampleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView offlineView;
    @NonNull
    public final TextView usageText;
    @NonNull
    public final TextView paliText;
    @NonNull
    public final TextView khmerText;

    @Bindable
    public DetailViewModel mViewModel;

    public DictionaryDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            MaxAdView adsBanner, ConstraintLayout TRATUCHITIETCONSTRAINT1,
            ConstraintLayout TRATUCHITIETCONSTRAINT1A, ConstraintLayout TRATUCHITIETCONSTRAINT2,
            ConstraintLayout TRATUCHITIETCONSTRAINT2A, ConstraintLayout FRAGMENTCHITIET,
            FrameLayout adPlaceholder, ImageView copyButton, ImageView favoriteButton,
            ImageView reportButton, ImageView shareButton, ImageView windowToggleButton,
            ProgressBar loadingView, TextView explanationText, TextView exampleText,
            TextView contentText, TextView offlineView, TextView usageText, TextView paliText,
            TextView khmerText, TextView textView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsBanner = adsBanner;
        this.FRAGMENTCHITIET = FRAGMENTCHITIET;
        this.adPlaceholder = adPlaceholder;
        this.copyButton = copyButton;
        this.favoriteButton = favoriteButton;
        this.reportButton = reportButton;
        this.shareButton = shareButton;
        this.windowToggleButton = windowToggleButton;
        this.loadingView = loadingView;
        this.explanationText = explanationText;
        this.exampleText = exampleText;
        this.contentText = contentText;
        this.offlineView = offlineView;
        this.usageText = usageText;
        this.paliText = paliText;
        this.khmerText = khmerText;
    }

    public abstract void setViewModel(@Nullable DetailViewModel viewModel);
}
