/*
 * Abstract binding base for the main menu activity. It keeps the five ItemActivityCustomView menu
 * buttons and a bindable NavigationViewModel. The constraint layout, two plain views, four
 * app-name text views and the toolbar passed to the constructor are not stored. setViewModel is
 * left to the subclass.
 */
package app.detail.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.NavigationViewModel;

import com.garmevel.customview.ItemActivityCustomView;

public abstract class MenuActivityBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; the subclass reads it when a menu item is clicked.
   */
  @Bindable
  public NavigationViewModel mViewModel;

  @NonNull
  public final ItemActivityCustomView abbreviationButton;

  @NonNull
  public final ItemActivityCustomView noteButton;

  @NonNull
  public final ItemActivityCustomView historyButton;

  @NonNull
  public final ItemActivityCustomView lookupButton;

  @NonNull
  public final ItemActivityCustomView favoriteButton;

  /**
   * The five buttons arrive in the order abbreviation, note, history, lookup, favorite. Subclasses
   * must pass them in exactly this order, whatever their slot numbers.
   */
  public MenuActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ACTIVITYCONSTRAINT01, View ACTIVITYCONSTRAINT01VIEW1,
      View ACTIVITYCONSTRAINT01VIEW2, TextView ACTIVITYTEAPPNAME0, TextView ACTIVITYTEAPPNAME1,
      TextView ACTIVITYTEAPPNAME2, TextView ACTIVITYTEAPPNAME3,
      ItemActivityCustomView abbreviationButton, ItemActivityCustomView noteButton,
      ItemActivityCustomView historyButton, ItemActivityCustomView lookupButton,
      ItemActivityCustomView favoriteButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abbreviationButton = abbreviationButton;
    this.noteButton = noteButton;
    this.historyButton = historyButton;
    this.lookupButton = lookupButton;
    this.favoriteButton = favoriteButton;
  }

  public abstract void setViewModel(@Nullable NavigationViewModel viewModel);
}
