/*
 * Binds the fragment_market_focus layout under a LinearLayout root, exposing fifteen views of
 * several types as final fields. The inflate overloads build the tree and pass it to bind. bind
 * finds each view by id under the root, breaks to a NullPointerException naming the first id it
 * cannot find, and otherwise builds the instance through the private constructor. Field names
 * follow the ids but turn snake_case into camelCase, so linear_header becomes linearHeader and
 * mall_search_edt becomes mallSearchEdt.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.FieldHorizontalScrollView;

public final class FragmentMarketFocusBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addGroupView;

  @NonNull
  public final FieldHorizontalScrollView fieldHorizontalScrollView;

  @NonNull
  public final ImageView groupEditView;

  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final LinearLayout itemLayout1;

  @NonNull
  public final LinearLayout linearHeader;

  /**
   * Typed as TextView, so a view with this id is accepted whenever it is a TextView or a subclass
   * of one.
   */
  @NonNull
  public final TextView mallSearchEdt;

  @NonNull
  public final ImageView profitTipView;

  @NonNull
  public final TextView profitView;

  @NonNull
  public final FrameLayout recyclerLayout;

  @NonNull
  public final TextView rise24hView;

  /**
   * Typed only as View, so any view type with this id binds without a cast failure.
   */
  @NonNull
  public final View spaceView1;

  @NonNull
  public final TextView totalValueView;

  @NonNull
  public final LinearLayout valueLayout2;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private so that every instance has passed bind's fifteen null checks.
   */
  private FragmentMarketFocusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addGroupView, @NonNull FieldHorizontalScrollView fieldHorizontalScrollView,
      @NonNull ImageView groupEditView, @NonNull RecyclerView groupRecyclerView,
      @NonNull LinearLayout itemLayout1, @NonNull LinearLayout linearHeader,
      @NonNull TextView mallSearchEdt, @NonNull ImageView profitTipView,
      @NonNull TextView profitView, @NonNull FrameLayout recyclerLayout,
      @NonNull TextView rise24hView, @NonNull View spaceView1, @NonNull TextView totalValueView,
      @NonNull LinearLayout valueLayout2, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.addGroupView = addGroupView;
    this.fieldHorizontalScrollView = fieldHorizontalScrollView;
    this.groupEditView = groupEditView;
    this.groupRecyclerView = groupRecyclerView;
    this.itemLayout1 = itemLayout1;
    this.linearHeader = linearHeader;
    this.mallSearchEdt = mallSearchEdt;
    this.profitTipView = profitTipView;
    this.profitView = profitView;
    this.recyclerLayout = recyclerLayout;
    this.rise24hView = rise24hView;
    this.spaceView1 = spaceView1;
    this.totalValueView = totalValueView;
    this.valueLayout2 = valueLayout2;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that only when attachToParent is true, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.fragment_market_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketFocusBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any null lookup jumps straight to the throw after it. The id variable keeps
    // the id of the failing lookup, so the error names exactly one view, the first absent in field
    // order.
    missingId: {
      id = R.id.addGroupView;
      ImageView addGroupView = ViewBindings.findChildViewById(rootView, id);
      if (addGroupView == null) {
        break missingId;
      }

      id = R.id.fieldHorizontalScrollView;
      // The generic result is cast on assignment; a view with this id that is not a
      // FieldHorizontalScrollView throws ClassCastException instead of counting as absent.
      FieldHorizontalScrollView fieldHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fieldHorizontalScrollView == null) {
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

      // The lookup uses the snake_case id linear_header, while the local and field use
      // linearHeader.
      id = R.id.linear_header;
      LinearLayout linearHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.mall_search_edt;
      TextView mallSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (mallSearchEdt == null) {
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

      id = R.id.recyclerLayout;
      FrameLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = R.id.rise24hView;
      TextView rise24hView = ViewBindings.findChildViewById(rootView, id);
      if (rise24hView == null) {
        break missingId;
      }

      id = R.id.spaceView1;
      // Declared as View, so this lookup can fail only by returning null, never by a wrong type.
      View spaceView1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceView1 == null) {
        break missingId;
      }

      id = R.id.totalValueView;
      TextView totalValueView = ViewBindings.findChildViewById(rootView, id);
      if (totalValueView == null) {
        break missingId;
      }

      id = R.id.valueLayout2;
      LinearLayout valueLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout2 == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentMarketFocusBinding((LinearLayout) rootView, addGroupView,
          fieldHorizontalScrollView, groupEditView, groupRecyclerView, itemLayout1, linearHeader,
          mallSearchEdt, profitTipView, profitView, recyclerLayout, rise24hView, spaceView1,
          totalValueView, valueLayout2, viewFlipper);
    }
    // getResourceName gives the id's full name, of the form package:id/entry, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view fails here, at bind time, not later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
