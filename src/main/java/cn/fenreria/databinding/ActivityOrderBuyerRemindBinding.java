/*
 * Binds the remind-order screen, whose root is a LinearLayout, and keeps typed references to its
 * named child views so callers avoid repeated findViewById calls. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up each required child once, in a fixed
 * order, and either returns a fully populated binding or throws an exception naming the first id
 * it could not find. Every field is final and is set only through the private constructor, which
 * only bind calls after all lookups succeed, so a returned instance holds no null views.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.RoundButton;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrderBuyerRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root into this field instead of searching
   * for it, because the child search only looks below the root.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final LinearLayout orderBottomLl;

  @NonNull
  public final TextView orderNumberTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshOrder;

  @NonNull
  public final TextView remindTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RoundButton sendBtn;

  @NonNull
  public final TextView tipTv;

  private ActivityOrderBuyerRemindBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull LinearLayout linearBottom,
      @NonNull TextView orderAmountTv, @NonNull LinearLayout orderBottomLl,
      @NonNull TextView orderNumberTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshOrder, @NonNull TextView remindTv,
      @NonNull NestedScrollView scrollView, @NonNull RoundButton sendBtn, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.layout = layout;
    this.linearBottom = linearBottom;
    this.orderAmountTv = orderAmountTv;
    this.orderBottomLl = orderBottomLl;
    this.orderNumberTv = orderNumberTv;
    this.recyclerView = recyclerView;
    this.refreshOrder = refreshOrder;
    this.remindTv = remindTv;
    this.scrollView = scrollView;
    this.sendBtn = sendBtn;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBuyerRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBuyerRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit that container, while
    // attaching is done by hand below; when attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_order_buyer_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBuyerRemindBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so control falls to the
    // lines after it with id still holding the id that was not found.
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-view error below.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.order_amount_tv;
      TextView orderAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTv == null) {
        break missingId;
      }

      id = R.id.order_bottom_ll;
      LinearLayout orderBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (orderBottomLl == null) {
        break missingId;
      }

      id = R.id.order_number_tv;
      TextView orderNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_order;
      SmartRefreshLayout refreshOrder = ViewBindings.findChildViewById(rootView, id);
      if (refreshOrder == null) {
        break missingId;
      }

      id = R.id.remind_tv;
      TextView remindTv = ViewBindings.findChildViewById(rootView, id);
      if (remindTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Lookups run in this order, so only the first missing view is reported: if both send_btn
      // and tip_tv are absent, the break happens here with id set to R.id.send_btn, and tip_tv is
      // never checked.
      id = R.id.send_btn;
      RoundButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      return new ActivityOrderBuyerRemindBinding((LinearLayout) rootView, layout, linearBottom,
          orderAmountTv, orderBottomLl, orderNumberTv, recyclerView, refreshOrder, remindTv,
          scrollView, sendBtn, tipTv);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
