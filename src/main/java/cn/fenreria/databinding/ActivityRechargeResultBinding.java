/*
 * Gives typed, non-null access to the recharge result layout. Its LinearLayout root holds twelve
 * image, text and layout children plus an included toolbar, which is wrapped in its own
 * ToolbarLayoutBinding. inflate builds the tree from activity_recharge_result and hands it to
 * bind. bind resolves the thirteen children in a fixed order and either returns the binding or
 * throws for the first child that is absent. All fields are final, so the references stay fixed
 * for the binding's lifetime.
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

public final class ActivityRechargeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView failedIv;

  @NonNull
  public final TextView failedTv;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final ImageView payMethodImg;

  @NonNull
  public final TextView payMethodTv;

  @NonNull
  public final TextView statusTv1;

  @NonNull
  public final TextView statusTv2;

  @NonNull
  public final ImageView successIv;

  @NonNull
  public final LinearLayout successLl;

  @NonNull
  public final TextView timeTv;

  /**
   * This holds a binding, not a view, so the toolbar's own children are reached through it and not
   * through fields here.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityRechargeResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView failedIv, @NonNull TextView failedTv, @NonNull TextView helpTv,
      @NonNull TextView moneyTv, @NonNull TextView orderNumTv, @NonNull ImageView payMethodImg,
      @NonNull TextView payMethodTv, @NonNull TextView statusTv1, @NonNull TextView statusTv2,
      @NonNull ImageView successIv, @NonNull LinearLayout successLl, @NonNull TextView timeTv,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.failedIv = failedIv;
    this.failedTv = failedTv;
    this.helpTv = helpTv;
    this.moneyTv = moneyTv;
    this.orderNumTv = orderNumTv;
    this.payMethodImg = payMethodImg;
    this.payMethodTv = payMethodTv;
    this.statusTv1 = statusTv1;
    this.statusTv2 = statusTv2;
    this.successIv = successIv;
    this.successLl = successLl;
    this.timeTv = timeTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Passing false means the inflater never attaches, so
    // attaching happens once below and only when asked.
    View root = inflater.inflate(R.layout.activity_recharge_result, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null one throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it naming the view just tried. For
      // example, if failed_iv and failed_tv are found but help_tv is not, id is R.id.help_tv when
      // control jumps to the throw.
      id = R.id.failed_iv;
      ImageView failedIv = ViewBindings.findChildViewById(rootView, id);
      if (failedIv == null) {
        break missingId;
      }

      id = R.id.failed_tv;
      TextView failedTv = ViewBindings.findChildViewById(rootView, id);
      if (failedTv == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      TextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.pay_method_img;
      ImageView payMethodImg = ViewBindings.findChildViewById(rootView, id);
      if (payMethodImg == null) {
        break missingId;
      }

      id = R.id.pay_method_tv;
      TextView payMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (payMethodTv == null) {
        break missingId;
      }

      id = R.id.status_tv1;
      TextView statusTv1 = ViewBindings.findChildViewById(rootView, id);
      if (statusTv1 == null) {
        break missingId;
      }

      id = R.id.status_tv2;
      TextView statusTv2 = ViewBindings.findChildViewById(rootView, id);
      if (statusTv2 == null) {
        break missingId;
      }

      id = R.id.success_iv;
      ImageView successIv = ViewBindings.findChildViewById(rootView, id);
      if (successIv == null) {
        break missingId;
      }

      id = R.id.success_ll;
      LinearLayout successLl = ViewBindings.findChildViewById(rootView, id);
      if (successLl == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is fetched as a plain View because it is the root of an included layout, and the next
      // line wraps it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs only after the toolbar view was found. ToolbarLayoutBinding.bind then does the
      // lookups inside that view itself.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The cast assumes a LinearLayout root. Any other root type throws a ClassCastException
      // here, even after every lookup succeeded.
      return new ActivityRechargeResultBinding((LinearLayout) rootView, failedIv, failedTv, helpTv,
          moneyTv, orderNumTv, payMethodImg, payMethodTv, statusTv1, statusTv2, successIv, successLl,
          timeTv, binding_toolbar);
    }
    // getResourceName returns the package:type/entry form, so the help_tv example gives a message
    // ending in id/help_tv. An id unknown to the resources would throw a
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
