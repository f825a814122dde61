/*
 * Abstract data binding base for the history screen. Its constructor takes the banner, list and
 * toolbar views but stores none of them; it passes only the component, the root and the field
 * count upward.
 */
package app.detail.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;

public abstract class HistoryFragmentBinding extends ViewDataBinding {
  public HistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxAdView ADSBANNER, RecyclerView LICHSULIST, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
