/*
 * Holds typed references to the fourteen views of the activity_lease_payment layout, so callers
 * reach them as fields instead of looking them up by id. A caller either inflates the layout
 * through one of the inflate methods, which both end in bind, or passes an existing root straight
 * to bind. bind looks up each view under the root, and the private constructor runs only once all
 * fourteen were found, so every public field is set and non-null from then on. Nothing changes
 * after construction; the binding keeps the view objects the layout produced.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityLeasePaymentBinding implements ViewBinding {
  /**
   * The root the binding was built from, exposed only through getRoot; bind casts it to
   * RelativeLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actualAmountView;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final TextView agreementTipView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button confirmPaymentView;

  @NonNull
  public final TextView hasVoucherView;

  @NonNull
  public final TextView leaseTipView;

  @NonNull
  public final ImageView readAgreementView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView symbolView;

  @NonNull
  public final TextView userAuthTerminateView;

  @NonNull
  public final LinearLayout zhiMaCreditLayout;

  @NonNull
  public final TextView zhiMaCreditView;

  private ActivityLeasePaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actualAmountView, @NonNull LinearLayout agreementLayout,
      @NonNull TextView agreementTipView, @NonNull TextView amountTextView,
      @NonNull LinearLayout bottomLayout, @NonNull Button confirmPaymentView,
      @NonNull TextView hasVoucherView, @NonNull TextView leaseTipView,
      @NonNull ImageView readAgreementView, @NonNull RecyclerView recyclerView,
      @NonNull TextView symbolView, @NonNull TextView userAuthTerminateView,
      @NonNull LinearLayout zhiMaCreditLayout, @NonNull TextView zhiMaCreditView) {
    this.rootView = rootView;
    this.actualAmountView = actualAmountView;
    this.agreementLayout = agreementLayout;
    this.agreementTipView = agreementTipView;
    this.amountTextView = amountTextView;
    this.bottomLayout = bottomLayout;
    this.confirmPaymentView = confirmPaymentView;
    this.hasVoucherView = hasVoucherView;
    this.leaseTipView = leaseTipView;
    this.readAgreementView = readAgreementView;
    this.recyclerView = recyclerView;
    this.symbolView = symbolView;
    this.userAuthTerminateView = userAuthTerminateView;
    this.zhiMaCreditLayout = zhiMaCreditLayout;
    this.zhiMaCreditView = zhiMaCreditView;
  }

  /**
   * Returns the same root object bind received, which contains every child held in the fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityLeasePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeasePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout's own root
    // rather than parent. parent is still passed so the root's layout params are built from it;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_lease_payment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeasePaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is stored before each lookup so that after a break it still names the view just
      // searched for. Lookups run in field order, so if both agreementLayout and symbolView were
      // absent, only agreementLayout is reported.
      id = R.id.actualAmountView;
      TextView actualAmountView = ViewBindings.findChildViewById(rootView, id);
      if (actualAmountView == null) {
        break missingId;
      }

      id = R.id.agreementLayout;
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.agreementTipView;
      TextView agreementTipView = ViewBindings.findChildViewById(rootView, id);
      if (agreementTipView == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.confirmPaymentView;
      Button confirmPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentView == null) {
        break missingId;
      }

      id = R.id.hasVoucherView;
      TextView hasVoucherView = ViewBindings.findChildViewById(rootView, id);
      if (hasVoucherView == null) {
        break missingId;
      }

      id = R.id.leaseTipView;
      TextView leaseTipView = ViewBindings.findChildViewById(rootView, id);
      if (leaseTipView == null) {
        break missingId;
      }

      id = R.id.readAgreementView;
      ImageView readAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (readAgreementView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.symbolView;
      TextView symbolView = ViewBindings.findChildViewById(rootView, id);
      if (symbolView == null) {
        break missingId;
      }

      id = R.id.userAuthTerminateView;
      TextView userAuthTerminateView = ViewBindings.findChildViewById(rootView, id);
      if (userAuthTerminateView == null) {
        break missingId;
      }

      id = R.id.zhiMaCreditLayout;
      LinearLayout zhiMaCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhiMaCreditLayout == null) {
        break missingId;
      }

      id = R.id.zhiMaCreditView;
      TextView zhiMaCreditView = ViewBindings.findChildViewById(rootView, id);
      if (zhiMaCreditView == null) {
        break missingId;
      }

      // Reached only when the last lookup passed; the root cast runs here, after the children, so
      // a missing child is reported ahead of a wrong root type.
      return new ActivityLeasePaymentBinding((RelativeLayout) rootView, actualAmountView,
          agreementLayout, agreementTipView, amountTextView, bottomLayout, confirmPaymentView,
          hasVoucherView, leaseTipView, readAgreementView, recyclerView, symbolView,
          userAuthTerminateView, zhiMaCreditLayout, zhiMaCreditView);
    }
    // Turns the numeric id into its resource name for the message, so a missing zhiMaCreditView is
    // reported by the name of R.id.zhiMaCreditView rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
