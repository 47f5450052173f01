/*
 * Binds the views of the activity_non_ig_offer_manage layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree from that
 * layout and passes it to bind. bind looks up thirteen required children by id, in a fixed order,
 * and builds the object only when all of them exist. The root must be a RelativeLayout, which
 * getRoot returns. If a child is missing, the search stops at the first gap and throws a
 * NullPointerException naming that id's resource name.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.CashDepositView;
import cn.fenreria.view.SimpleRoundLayout;

public final class ActivityNonIgOfferManageBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is private and reached only through getRoot, which
   * fixes its type as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout baseCountLayout;

  @NonNull
  public final TextView baseCountView;

  @NonNull
  public final TextView countView;

  /**
   * This CashDepositView is found under the depositeView id, so that exact spelling must stay in
   * the layout for bind to find it.
   */
  @NonNull
  public final CashDepositView depositeView;

  @NonNull
  public final SimpleRoundLayout examLayout;

  @NonNull
  public final ImageView senderHelper;

  /**
   * A plain View looked up by the status_bar_view id; every other field here uses a camel-case id
   * that matches its name.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView titleView;

  /**
   * An AppCompat Toolbar, so the layout must declare that widget class; any other type makes the
   * typed assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalCountView;

  @NonNull
  public final RelativeLayout vipCountLayout;

  @NonNull
  public final TextView vipCountView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityNonIgOfferManageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout baseCountLayout, @NonNull TextView baseCountView,
      @NonNull TextView countView, @NonNull CashDepositView depositeView,
      @NonNull SimpleRoundLayout examLayout, @NonNull ImageView senderHelper,
      @NonNull View statusBarView, @NonNull TextView tipView, @NonNull TextView titleView,
      @NonNull Toolbar toolbar, @NonNull TextView totalCountView,
      @NonNull RelativeLayout vipCountLayout, @NonNull TextView vipCountView) {
    this.rootView = rootView;
    this.baseCountLayout = baseCountLayout;
    this.baseCountView = baseCountView;
    this.countView = countView;
    this.depositeView = depositeView;
    this.examLayout = examLayout;
    this.senderHelper = senderHelper;
    this.statusBarView = statusBarView;
    this.tipView = tipView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.totalCountView = totalCountView;
    this.vipCountLayout = vipCountLayout;
    this.vipCountView = vipCountView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNonIgOfferManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonIgOfferManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so the parent supplies layout params but the
    // add happens below. attachToParent true needs a non-null parent, because parent.addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_non_ig_offer_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNonIgOfferManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before it searches, so when a break leaves the block, id still holds the
    // view that was not found. For example, if baseCountLayout and baseCountView exist but
    // countView does not, id ends as R.id.countView.
    missingId: {
      id = R.id.baseCountLayout;
      LinearLayout baseCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseCountLayout == null) {
        break missingId;
      }

      id = R.id.baseCountView;
      TextView baseCountView = ViewBindings.findChildViewById(rootView, id);
      if (baseCountView == null) {
        break missingId;
      }

      id = R.id.countView;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.depositeView;
      CashDepositView depositeView = ViewBindings.findChildViewById(rootView, id);
      if (depositeView == null) {
        break missingId;
      }

      id = R.id.examLayout;
      SimpleRoundLayout examLayout = ViewBindings.findChildViewById(rootView, id);
      if (examLayout == null) {
        break missingId;
      }

      id = R.id.senderHelper;
      ImageView senderHelper = ViewBindings.findChildViewById(rootView, id);
      if (senderHelper == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalCountView;
      TextView totalCountView = ViewBindings.findChildViewById(rootView, id);
      if (totalCountView == null) {
        break missingId;
      }

      id = R.id.vipCountLayout;
      RelativeLayout vipCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipCountLayout == null) {
        break missingId;
      }

      id = R.id.vipCountView;
      TextView vipCountView = ViewBindings.findChildViewById(rootView, id);
      if (vipCountView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast assumes the layout root is a
      // RelativeLayout and throws a ClassCastException otherwise.
      return new ActivityNonIgOfferManageBinding((RelativeLayout) rootView, baseCountLayout,
          baseCountView, countView, depositeView, examLayout, senderHelper, statusBarView, tipView,
          titleView, toolbar, totalCountView, vipCountLayout, vipCountView);
    }
    // Converts the numeric id into its full resource name, in package:id/entry form, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
