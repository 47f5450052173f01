/*
 * Binds item_pay_way, a ConstraintLayout row with one image and seven text views: a title, title
 * check, title description, two description texts, and batch-buy and renewal texts. inflate hands
 * the view to bind, which checks the eight ids in field order and throws a NullPointerException
 * naming the first missing one. When all are present, bind returns a binding whose root is the
 * given view cast to ConstraintLayout.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemPayWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvBatchBuy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvRenewal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCheck;

  @NonNull
  public final TextView tvTitleDesc;

  /**
   * Private so that bind, which has null-checked every view, is the only way to build one.
   */
  private ItemPayWayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvBatchBuy, @NonNull TextView tvDesc, @NonNull TextView tvDesc1,
      @NonNull TextView tvRenewal, @NonNull TextView tvTitle, @NonNull TextView tvTitleCheck,
      @NonNull TextView tvTitleDesc) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvBatchBuy = tvBatchBuy;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvRenewal = tvRenewal;
    this.tvTitle = tvTitle;
    this.tvTitleCheck = tvTitleCheck;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout_ attributes; pass the
    // container through the other overload when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because inflating with attach true returns the parent; the addView below
    // attaches the root while bind still gets the root itself.
    View root = inflater.inflate(R.layout.item_pay_way, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayWayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // id is written before every lookup, so after a break it holds the first absent id; for
    // example, with tvDesc missing, tvDesc1 and the views after it are never looked up.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvBatchBuy;
      TextView tvBatchBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchBuy == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvRenewal;
      TextView tvRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCheck;
      TextView tvTitleCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCheck == null) {
        break missingId;
      }

      id = R.id.tvTitleDesc;
      TextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // eight children were found.
      return new ItemPayWayBinding((ConstraintLayout) rootView, imageView, tvBatchBuy, tvDesc,
          tvDesc1, tvRenewal, tvTitle, tvTitleCheck, tvTitleDesc);
    }
    // getResourceName maps the id kept from the failed lookup to its name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
