/*
 * Holds typed references to the views of the fragment_market_unboxing layout, so callers reach
 * them without repeated id lookups. Either inflate overload builds the layout and hands its root
 * to bind. bind finds each required child by id in a fixed order. Only when all fourteen are
 * present does it pass them to the private constructor, and the first absent id ends binding with
 * an exception naming it. Callers then read the public final fields and display getRoot, and
 * nothing is reassigned after construction.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.FieldHorizontalScrollView;

public final class FragmentMarketUnboxingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FieldHorizontalScrollView fieldHorizontalScrollView;

  @NonNull
  public final ImageView groupAddView;

  @NonNull
  public final ImageView groupEditView;

  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final LinearLayout itemLayout1;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final ImageView profitTipView;

  @NonNull
  public final TextView profitView;

  @NonNull
  public final TextView rise24hView;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final View spaceView1;

  @NonNull
  public final TextView totalValueView;

  @NonNull
  public final TextView updateTimeTv;

  @NonNull
  public final LinearLayout valueLayout2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentMarketUnboxingBinding(@NonNull LinearLayout rootView,
      @NonNull FieldHorizontalScrollView fieldHorizontalScrollView,
      @NonNull ImageView groupAddView, @NonNull ImageView groupEditView,
      @NonNull RecyclerView groupRecyclerView, @NonNull LinearLayout itemLayout1,
      @NonNull LinearLayout linearHeader, @NonNull ImageView profitTipView,
      @NonNull TextView profitView, @NonNull TextView rise24hView, @NonNull EditText searchView,
      @NonNull View spaceView1, @NonNull TextView totalValueView, @NonNull TextView updateTimeTv,
      @NonNull LinearLayout valueLayout2) {
    this.rootView = rootView;
    this.fieldHorizontalScrollView = fieldHorizontalScrollView;
    this.groupAddView = groupAddView;
    this.groupEditView = groupEditView;
    this.groupRecyclerView = groupRecyclerView;
    this.itemLayout1 = itemLayout1;
    this.linearHeader = linearHeader;
    this.profitTipView = profitTipView;
    this.profitView = profitView;
    this.rise24hView = rise24hView;
    this.searchView = searchView;
    this.spaceView1 = spaceView1;
    this.totalValueView = totalValueView;
    this.updateTimeTv = updateTimeTv;
    this.valueLayout2 = valueLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketUnboxingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketUnboxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, using parent only to build the root's layout params, then attaches
    // it by hand. When attachToParent is true, parent must be non-null for the addView call to
    // work.
    View root = inflater.inflate(R.layout.fragment_market_unboxing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketUnboxingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the missing view's
    // id. Steps run in order and stop at the first gap. For example, with groupEditView absent the
    // message names it, and groupRecyclerView is never checked.
    missingId: {
      id = R.id.fieldHorizontalScrollView;
      FieldHorizontalScrollView fieldHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fieldHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.groupAddView;
      ImageView groupAddView = ViewBindings.findChildViewById(rootView, id);
      if (groupAddView == null) {
        break missingId;
      }

      id = R.id.groupEditView;
      ImageView groupEditView = ViewBindings.findChildViewById(rootView, id);
      if (groupEditView == null) {
        break missingId;
      }

      id = R.id.groupRecyclerView;
      RecyclerView groupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerView == null) {
        break missingId;
      }

      id = R.id.itemLayout1;
      LinearLayout itemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout1 == null) {
        break missingId;
      }

      // The resource id is spelled linear_header while the field is linearHeader, and the lookup
      // depends on the resource spelling.
      id = R.id.linear_header;
      LinearLayout linearHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.profitTipView;
      ImageView profitTipView = ViewBindings.findChildViewById(rootView, id);
      if (profitTipView == null) {
        break missingId;
      }

      id = R.id.profitView;
      TextView profitView = ViewBindings.findChildViewById(rootView, id);
      if (profitView == null) {
        break missingId;
      }

      id = R.id.rise24hView;
      TextView rise24hView = ViewBindings.findChildViewById(rootView, id);
      if (rise24hView == null) {
        break missingId;
      }

      id = R.id.searchView;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.spaceView1;
      View spaceView1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceView1 == null) {
        break missingId;
      }

      id = R.id.totalValueView;
      TextView totalValueView = ViewBindings.findChildViewById(rootView, id);
      if (totalValueView == null) {
        break missingId;
      }

      id = R.id.updateTimeTv;
      TextView updateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeTv == null) {
        break missingId;
      }

      id = R.id.valueLayout2;
      LinearLayout valueLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentMarketUnboxingBinding((LinearLayout) rootView, fieldHorizontalScrollView,
          groupAddView, groupEditView, groupRecyclerView, itemLayout1, linearHeader, profitTipView,
          profitView, rise24hView, searchView, spaceView1, totalValueView, updateTimeTv,
          valueLayout2);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in a form like
    // package:id/searchView rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
