/*
 * Maps layout resource ids to data-binding classes for seven layouts. getDataBinder first turns a
 * layout id into a local number from 1 to 7 through layoutIds. It then checks the root view's tag
 * against the one expected for that layout and builds the matching binding class; layouts not in
 * the table get null. getLayoutId goes the other way, from tag to layout id through LayoutIds, and
 * convertBrIdToString names binding variable ids through BrIds.
 */
package app.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.detail.binding.DictionaryDetailBindingImpl;
import app.detail.binding.FavoriteListBindingImpl;
import app.detail.binding.HistoryFragmentBindingImpl;
import app.detail.binding.LookupFragmentBindingImpl;
import app.detail.binding.MenuActivityBindingImpl;
import app.detail.binding.NoteFragmentBindingImpl;
import app.detail.binding.TitleBindingImpl;

import com.garmevel.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppBinderMapper extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the local numbers the switch uses;
   * SparseIntArray.get returns 0 for a missing key, which is why 0 means unknown layout.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(R.layout.activity_main, 1);
    layoutIds.put(R.layout.activity_main_chuthich, 2);
    layoutIds.put(R.layout.activity_main_lichsu, 3);
    layoutIds.put(R.layout.activity_main_tratu, 4);
    layoutIds.put(R.layout.activity_main_tratu_chitiet, 5);
    layoutIds.put(R.layout.activity_main_tuviettat, 6);
    layoutIds.put(R.layout.activity_main_yeuthich, 7);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base-adapters mapper as this mapper's one dependency.
    result.add(new DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.activity_main_lichsu yields 3, while any layout not put above yields 0
    // and skips to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout needs a tagged root; a null tag throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly, including the "_0" suffix; a known layout with any other
          // tag throws IllegalArgumentException naming the layout and the received tag.
          if ("layout/activity_main_0".equals(tag)) {
            return new MenuActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_main_chuthich_0".equals(tag)) {
            return new NoteFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_chuthich is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_main_lichsu_0".equals(tag)) {
            return new HistoryFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_lichsu is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_main_tratu_0".equals(tag)) {
            return new LookupFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_tratu is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_main_tratu_chitiet_0".equals(tag)) {
            return new DictionaryDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_tratu_chitiet is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_main_tuviettat_0".equals(tag)) {
            return new TitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_tuviettat is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_main_yeuthich_0".equals(tag)) {
            return new FavoriteListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_yeuthich is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Multi-root overload: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout only the first view's tag is checked for null; no layout has a case here,
    // so this overload returns null whenever it does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag not in the table.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_main_tratu_0" returns R.layout.activity_main_tratu, which
    // getDataBinder then maps to local number 4.
    Integer tmpVal = LayoutIds.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    return BrIds.idsByBr.get(localId);
  }

  public static class BrIds {
    /**
     * Binding variable ids: 0 is "_all" and 1 is "ViewModel".
     */
    public static final SparseArray<String> idsByBr = new SparseArray<String>(2);

    static {
      idsByBr.put(1, "ViewModel");
      idsByBr.put(0, "_all");
    }
  }

  public static class LayoutIds {
    /**
     * Inverse of the tag checks in getDataBinder; each string here must match its switch case
     * exactly, or a tag found here would be rejected there.
     */
    public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(7);

    static {
      idsByTag.put("layout/activity_main_0", com.garmevel.R.layout.activity_main);
      idsByTag.put("layout/activity_main_chuthich_0", com.garmevel.R.layout.activity_main_chuthich);
      idsByTag.put("layout/activity_main_lichsu_0", com.garmevel.R.layout.activity_main_lichsu);
      idsByTag.put("layout/activity_main_tratu_0", com.garmevel.R.layout.activity_main_tratu);
      idsByTag.put("layout/activity_main_tratu_chitiet_0", com.garmevel.R.layout.activity_main_tratu_chitiet);
      idsByTag.put("layout/activity_main_tuviettat_0", com.garmevel.R.layout.activity_main_tuviettat);
      idsByTag.put("layout/activity_main_yeuthich_0", com.garmevel.R.layout.activity_main_yeuthich);
    }
  }
}
