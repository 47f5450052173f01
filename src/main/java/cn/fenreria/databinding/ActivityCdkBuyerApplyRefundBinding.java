/*
 * Wraps the activity_cdk_buyer_apply_refund layout, a RelativeLayout root with sixteen required
 * children, in an object whose public final fields point at those children. Views come only from
 * inflate or bind, because the constructor is private. bind looks up the children in declaration
 * order, wraps the view found under R.id.head in an OrderDetailCdkTopBinding, and constructs the
 * object once every lookup succeeds. The first missing id ends the process with a
 * NullPointerException naming it, so callers never get a partly filled binding.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCdkBuyerApplyRefundBinding implements ViewBinding {
  /**
   * Root view, held privately and exposed through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button agreeView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView cdkCodeTv;

  @NonNull
  public final TextView extractTv;

  @NonNull
  public final LinearLayout handleBtnLayout;

  /**
   * A nested binding for the head child, giving typed access to that included layout's own views.
   */
  @NonNull
  public final OrderDetailCdkTopBinding head;

  @NonNull
  public final RecyclerView reasonRecyclerView;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final Button refuseView;

  /**
   * An EditText, so its text can change with user input, unlike the TextView fields.
   */
  @NonNull
  public final EditText remindTv;

  /**
   * The SmartRefreshLayout found in this layout, exposed so callers can work with it directly.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView title0;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final Button viewGoodsInfoView;

  /**
   * Only bind calls this, and only with references it has already checked for null.
   */
  private ActivityCdkBuyerApplyRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull Button agreeView, @NonNull LinearLayout bottomLl, @NonNull TextView cdkCodeTv,
      @NonNull TextView extractTv, @NonNull LinearLayout handleBtnLayout,
      @NonNull OrderDetailCdkTopBinding head, @NonNull RecyclerView reasonRecyclerView,
      @NonNull RecyclerView recyclerImg, @NonNull Button refuseView, @NonNull EditText remindTv,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView title0,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull Button viewGoodsInfoView) {
    this.rootView = rootView;
    this.agreeView = agreeView;
    this.bottomLl = bottomLl;
    this.cdkCodeTv = cdkCodeTv;
    this.extractTv = extractTv;
    this.handleBtnLayout = handleBtnLayout;
    this.head = head;
    this.reasonRecyclerView = reasonRecyclerView;
    this.recyclerImg = recyclerImg;
    this.refuseView = refuseView;
    this.remindTv = remindTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title0 = title0;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.viewGoodsInfoView = viewGoodsInfoView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdkBuyerApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdkBuyerApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is done by hand so that bind always
    // receives the layout's own root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_cdk_buyer_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdkBuyerApplyRefundBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.agreeView;
      Button agreeView = ViewBindings.findChildViewById(rootView, id);
      if (agreeView == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.cdkCodeTv;
      TextView cdkCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (cdkCodeTv == null) {
        break missingId;
      }

      id = R.id.extractTv;
      TextView extractTv = ViewBindings.findChildViewById(rootView, id);
      if (extractTv == null) {
        break missingId;
      }

      id = R.id.handleBtnLayout;
      LinearLayout handleBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (handleBtnLayout == null) {
        break missingId;
      }

      id = R.id.head;
      // Looked up as a plain View because only the nested binding below needs its concrete type.
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The raw head view is not kept; only this wrapper is stored.
      OrderDetailCdkTopBinding binding_head = OrderDetailCdkTopBinding.bind(head);

      id = R.id.reasonRecyclerView;
      RecyclerView reasonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reasonRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerImg;
      RecyclerView recyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImg == null) {
        break missingId;
      }

      id = R.id.refuseView;
      Button refuseView = ViewBindings.findChildViewById(rootView, id);
      if (refuseView == null) {
        break missingId;
      }

      id = R.id.remindTv;
      EditText remindTv = ViewBindings.findChildViewById(rootView, id);
      if (remindTv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title0;
      TextView title0 = ViewBindings.findChildViewById(rootView, id);
      if (title0 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.viewGoodsInfoView;
      Button viewGoodsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsInfoView == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all sixteen lookups pass; any other root class
      // throws ClassCastException here.
      return new ActivityCdkBuyerApplyRefundBinding((RelativeLayout) rootView, agreeView, bottomLl,
          cdkCodeTv, extractTv, handleBtnLayout, binding_head, reasonRecyclerView, recyclerImg,
          refuseView, remindTv, smartRefreshLayout, title0, title1, title2, title3,
          viewGoodsInfoView);
    }
    // id holds whichever lookup failed last, e.g. a missing title2 leaves id equal to R.id.title2
    // and the message ends with its package:id/title2 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
