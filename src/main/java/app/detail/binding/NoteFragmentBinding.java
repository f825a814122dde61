/*
 * Abstract binding base for the note screen. The banner, two text views and the toolbar given to
 * its constructor are not stored; only the component, root and field count go to the superclass.
 */
package app.detail.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.applovin.mediation.ads.MaxAdView;

public abstract class NoteFragmentBinding extends ViewDataBinding {
  public NoteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxAdView ADSBANNER, TextView CHUTHICHTENOIDUNG, TextView CHUTHICHTETIEUDE,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
