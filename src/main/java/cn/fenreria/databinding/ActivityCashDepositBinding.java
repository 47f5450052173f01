/*
 * Binds the cash deposit layout's views to typed fields, so screen code can reach them without its
 * own lookups. Either inflate overload builds the layout and hands its root to bind. bind finds
 * each required child in a fixed order, wraps the included title layout in a ToolbarLayoutBinding
 * and builds the instance through the private constructor. All fields are final and set once, and
 * a missing child ends in an exception rather than in a binding with null fields.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityCashDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ToolbarLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final ImageView viewDeposite;

  private ActivityCashDepositBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull ToolbarLayoutBinding titleLayout, @NonNull TextView tvAdd, @NonNull TextView tvAll,
      @NonNull TextView tvCash, @NonNull ImageView viewDeposite) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.titleLayout = titleLayout;
    this.tvAdd = tvAdd;
    this.tvAll = tvAll;
    this.tvCash = tvCash;
    this.viewDeposite = viewDeposite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is done by addView below, so bind always receives
    // the layout's own root and not the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_cash_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashDepositBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include is found as a plain View and then handed to ToolbarLayoutBinding.bind, so
      // titleLayout gives typed access to the toolbar's own children.
      ToolbarLayoutBinding binding_titleLayout = ToolbarLayoutBinding.bind(titleLayout);

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.view_deposite;
      ImageView viewDeposite = ViewBindings.findChildViewById(rootView, id);
      if (viewDeposite == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, which getRoot then returns
      // with that type.
      return new ActivityCashDepositBinding((LinearLayout) rootView, descTv, binding_titleLayout,
          tvAdd, tvAll, tvCash, viewDeposite);
    }
    // id still holds the last id assigned before the break, which is the first missing view. For
    // example, if tv_all is absent, the message carries its resource name and tv_cash is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
