/*
 * Base for bindings of a layout with an ad banner and a title text view that show a
 * SearchViewModel; subclasses find the views and run the binding passes.
 */
package app.detail.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SearchViewModel;

public abstract class BaseDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.applovin.mediation.ads.MaxAdView adsBanner;
    @NonNull
    public final TextView titleView;
    // variables
    @Bindable
    public SearchViewModel mViewModel;

    public BaseDetailBinding(Object _bindingComponent, View _root, int localFieldCount
        , com.applovin.mediation.ads.MaxAdView adsBanner
        , TextView titleView
        , android.widget.TextView tratuchitietTitleSub
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.adsBanner = adsBanner;
        this.titleView = titleView;
    }
    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

}
