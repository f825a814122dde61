/*
 * Abstract binding base for the word lookup screen. It stores the ad banner, the progress bar and
 * nine word TextViews given to its constructor, plus a bindable WordListViewModel. The constraint
 * layout, list, search field, plain view and toolbar arguments are accepted but not kept.
 * Subclasses must implement setViewModel, which is how the model reaches mViewModel.
 */
package app.detail.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.WordListViewModel;

import com.applovin.mediation.ads.MaxAdView;

public abstract class LookupFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaxAdView adBanner;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView wordButton01;

  @NonNull
  public final TextView wordButton02;

  @NonNull
  public final TextView wordButton03;

  @NonNull
  public final TextView wordButton04;

  @NonNull
  public final TextView wordButton05;

  @NonNull
  public final TextView wordButton06;

  @NonNull
  public final TextView wordButton07;

  @NonNull
  public final TextView wordButton08;

  @NonNull
  public final TextView wordButton09;

  /**
   * Null until setViewModel runs. The subclass click handler reads it at click time, not at bind
   * time.
   */
  @Bindable
  public WordListViewModel mViewModel;

  public LookupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxAdView adBanner, ConstraintLayout TRATUCONSTRAINT3, RecyclerView TRATULIST,
      ProgressBar TRATULOADING, EditText TRATUTETIMKIEM, TextView wordButton01, TextView wordButton02,
      TextView wordButton03, TextView wordButton04, TextView wordButton05,
      TextView wordButton06, TextView wordButton07, TextView wordButton08,
      TextView wordButton09, View TRATUVIEW, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    // The stored progress bar comes from the TRATULOADING argument, so the field name and the
    // parameter name differ.
    this.loadingProgress = TRATULOADING;
    this.wordButton01 = wordButton01;
    this.wordButton02 = wordButton02;
    this.wordButton03 = wordButton03;
    this.wordButton04 = wordButton04;
    this.wordButton05 = wordButton05;
    this.wordButton06 = wordButton06;
    this.wordButton07 = wordButton07;
    this.wordButton08 = wordButton08;
    this.wordButton09 = wordButton09;
  }

  public abstract void setViewModel(@Nullable WordListViewModel viewModel);
}
