/*
 * Binds the views of the dialog_stock_auto_input_price layout, whose root is a FrameLayout. Its
 * children are a clickable LinearLayout, three TextViews, a RecyclerView, and two option rows,
 * type0 and type1, each a LinearLayout with its own state ImageView. The inflate overloads build
 * the tree and pass its root to bind. bind resolves the nine children in field order and hands
 * them to the private constructor. Any absent child aborts the binding with an exception, so a
 * returned object always has every field set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogStockAutoInputPriceBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, typed as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final TextView helpView;

  @NonNull
  public final TextView leftView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final LinearLayout type0Layout;

  @NonNull
  public final ImageView type0StateView;

  @NonNull
  public final LinearLayout type1Layout;

  @NonNull
  public final ImageView type1StateView;

  /**
   * Only bind calls this, once every lookup has produced a view.
   */
  private DialogStockAutoInputPriceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clickLayout, @NonNull TextView helpView, @NonNull TextView leftView,
      @NonNull RecyclerView recyclerView, @NonNull TextView rightView,
      @NonNull LinearLayout type0Layout, @NonNull ImageView type0StateView,
      @NonNull LinearLayout type1Layout, @NonNull ImageView type1StateView) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.helpView = helpView;
    this.leftView = leftView;
    this.recyclerView = recyclerView;
    this.rightView = rightView;
    this.type0Layout = type0Layout;
    this.type0StateView = type0StateView;
    this.type1Layout = type1Layout;
    this.type1StateView = type1StateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStockAutoInputPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockAutoInputPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout params, and the manual addView
    // below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_stock_auto_input_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockAutoInputPriceBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it names the failing view.
    int id;
    missingId: {
      id = R.id.clickLayout;
      LinearLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.helpView;
      TextView helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.leftView;
      TextView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The lookup result is cast to RecyclerView, so a view with this ID but another class throws
      // ClassCastException instead of returning null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightView;
      TextView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // The two option rows are looked up like any other view; either row missing, or either state
      // icon missing, fails the whole binding.
      id = R.id.type0Layout;
      LinearLayout type0Layout = ViewBindings.findChildViewById(rootView, id);
      if (type0Layout == null) {
        break missingId;
      }

      id = R.id.type0StateView;
      ImageView type0StateView = ViewBindings.findChildViewById(rootView, id);
      if (type0StateView == null) {
        break missingId;
      }

      id = R.id.type1Layout;
      LinearLayout type1Layout = ViewBindings.findChildViewById(rootView, id);
      if (type1Layout == null) {
        break missingId;
      }

      id = R.id.type1StateView;
      ImageView type1StateView = ViewBindings.findChildViewById(rootView, id);
      if (type1StateView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a non-FrameLayout root with every child
      // present still fails with ClassCastException.
      return new DialogStockAutoInputPriceBinding((FrameLayout) rootView, clickLayout, helpView,
          leftView, recyclerView, rightView, type0Layout, type0StateView, type1Layout,
          type1StateView);
    }
    // For example, if type1StateView is absent, the eight earlier lookups have passed and id still
    // holds R.id.type1StateView, whose full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
