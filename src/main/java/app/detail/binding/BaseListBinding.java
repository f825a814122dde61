/*
 * Base for bindings of a list layout that stores only the ad banner view; subclasses such as
 * FavoriteListBindingImpl find the views and run the binding passes.
 */
package app.detail.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.applovin.mediation.ads.MaxAdView adsBanner;

    public BaseListBinding(Object _bindingComponent, View _root, int localFieldCount
        , com.applovin.mediation.ads.MaxAdView adsBanner
        , androidx.recyclerview.widget.RecyclerView emRecyclerView
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.adsBanner = adsBanner;
    }

}
