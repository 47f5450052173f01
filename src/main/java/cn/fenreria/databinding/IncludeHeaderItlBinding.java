/*
 * Holds typed references to the views of the include_header_itl layout. inflate creates the view
 * tree and passes it to bind, which finds each required child by id. The private constructor only
 * ever receives views that were all found. The root LinearLayout is exposed both through getRoot
 * and as llHeaderContent, so these two refer to the same object. Lookups run in a fixed order and
 * stop at the first missing id, which becomes an exception instead of a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class IncludeHeaderItlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeaderLeft;

  @NonNull
  public final ImageView ivHeaderMessage;

  @NonNull
  public final ImageView ivHeaderRight;

  /**
   * ivTopDetail, ivTopProduct and ivTopRecommend are typed as plain View, so callers can use only
   * View methods on them unless they cast.
   */
  @NonNull
  public final View ivTopDetail;

  @NonNull
  public final View ivTopProduct;

  @NonNull
  public final View ivTopRecommend;

  @NonNull
  public final LinearLayout linearCenter;

  @NonNull
  public final LinearLayout llHeaderContent;

  @NonNull
  public final ImageView moreMsgView;

  @NonNull
  public final TextView msgCountView;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final RelativeLayout relativeDetail;

  @NonNull
  public final RelativeLayout relativeLeft;

  @NonNull
  public final RelativeLayout relativeMessage;

  @NonNull
  public final RelativeLayout relativeProduct;

  @NonNull
  public final RelativeLayout relativeRecommend;

  @NonNull
  public final RelativeLayout relativeRight;

  @NonNull
  public final TextView tvTopDetail;

  @NonNull
  public final TextView tvTopProduct;

  @NonNull
  public final TextView tvTopRecommend;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private IncludeHeaderItlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeaderLeft, @NonNull ImageView ivHeaderMessage,
      @NonNull ImageView ivHeaderRight, @NonNull View ivTopDetail, @NonNull View ivTopProduct,
      @NonNull View ivTopRecommend, @NonNull LinearLayout linearCenter,
      @NonNull LinearLayout llHeaderContent, @NonNull ImageView moreMsgView,
      @NonNull TextView msgCountView, @NonNull RelativeLayout msgLayout,
      @NonNull RelativeLayout relativeDetail, @NonNull RelativeLayout relativeLeft,
      @NonNull RelativeLayout relativeMessage, @NonNull RelativeLayout relativeProduct,
      @NonNull RelativeLayout relativeRecommend, @NonNull RelativeLayout relativeRight,
      @NonNull TextView tvTopDetail, @NonNull TextView tvTopProduct,
      @NonNull TextView tvTopRecommend) {
    this.rootView = rootView;
    this.ivHeaderLeft = ivHeaderLeft;
    this.ivHeaderMessage = ivHeaderMessage;
    this.ivHeaderRight = ivHeaderRight;
    this.ivTopDetail = ivTopDetail;
    this.ivTopProduct = ivTopProduct;
    this.ivTopRecommend = ivTopRecommend;
    this.linearCenter = linearCenter;
    this.llHeaderContent = llHeaderContent;
    this.moreMsgView = moreMsgView;
    this.msgCountView = msgCountView;
    this.msgLayout = msgLayout;
    this.relativeDetail = relativeDetail;
    this.relativeLeft = relativeLeft;
    this.relativeMessage = relativeMessage;
    this.relativeProduct = relativeProduct;
    this.relativeRecommend = relativeRecommend;
    this.relativeRight = relativeRight;
    this.tvTopDetail = tvTopDetail;
    this.tvTopProduct = tvTopProduct;
    this.tvTopRecommend = tvTopRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderItlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached. The caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderItlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to derive layout params for the root. Attachment
    // happens in the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_header_itl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as its root is a LinearLayout and it
   * contains every required id. A root of another type fails at the cast with a ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public static IncludeHeaderItlBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for all failed lookups. Each break skips the
    // constructor call and falls through to the error path with id holding the last assigned
    // value, which is the id that was not found. For example, if iv_header_message is absent, the
    // left icon is found, id is set to iv_header_message, the lookup returns null, and the
    // exception names that id.
    missingId: {
      id = R.id.iv_header_left;
      // findChildViewById is generic, so its result is assigned straight to the declared widget
      // type. A view with this id but of an incompatible class fails with a ClassCastException at
      // this assignment.
      ImageView ivHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderLeft == null) {
        break missingId;
      }

      id = R.id.iv_header_message;
      ImageView ivHeaderMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderMessage == null) {
        break missingId;
      }

      id = R.id.iv_header_right;
      ImageView ivHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderRight == null) {
        break missingId;
      }

      id = R.id.iv_top_detail;
      View ivTopDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivTopDetail == null) {
        break missingId;
      }

      id = R.id.iv_top_product;
      View ivTopProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivTopProduct == null) {
        break missingId;
      }

      id = R.id.iv_top_recommend;
      View ivTopRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRecommend == null) {
        break missingId;
      }

      id = R.id.linear_center;
      LinearLayout linearCenter = ViewBindings.findChildViewById(rootView, id);
      if (linearCenter == null) {
        break missingId;
      }

      // No lookup here: llHeaderContent is the root view itself. id is not changed, and this step
      // cannot break out of the block.
      LinearLayout llHeaderContent = (LinearLayout) rootView;

      id = R.id.moreMsgView;
      ImageView moreMsgView = ViewBindings.findChildViewById(rootView, id);
      if (moreMsgView == null) {
        break missingId;
      }

      id = R.id.msgCountView;
      TextView msgCountView = ViewBindings.findChildViewById(rootView, id);
      if (msgCountView == null) {
        break missingId;
      }

      id = R.id.msgLayout;
      RelativeLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.relative_detail;
      RelativeLayout relativeDetail = ViewBindings.findChildViewById(rootView, id);
      if (relativeDetail == null) {
        break missingId;
      }

      id = R.id.relative_left;
      RelativeLayout relativeLeft = ViewBindings.findChildViewById(rootView, id);
      if (relativeLeft == null) {
        break missingId;
      }

      id = R.id.relative_message;
      RelativeLayout relativeMessage = ViewBindings.findChildViewById(rootView, id);
      if (relativeMessage == null) {
        break missingId;
      }

      id = R.id.relative_product;
      RelativeLayout relativeProduct = ViewBindings.findChildViewById(rootView, id);
      if (relativeProduct == null) {
        break missingId;
      }

      id = R.id.relative_recommend;
      RelativeLayout relativeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (relativeRecommend == null) {
        break missingId;
      }

      id = R.id.relative_right;
      RelativeLayout relativeRight = ViewBindings.findChildViewById(rootView, id);
      if (relativeRight == null) {
        break missingId;
      }

      id = R.id.tv_top_detail;
      TextView tvTopDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDetail == null) {
        break missingId;
      }

      id = R.id.tv_top_product;
      TextView tvTopProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTopProduct == null) {
        break missingId;
      }

      id = R.id.tv_top_recommend;
      TextView tvTopRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRecommend == null) {
        break missingId;
      }

      // Reaching this return means every lookup above succeeded, so all fields of the new binding
      // are non-null.
      return new IncludeHeaderItlBinding((LinearLayout) rootView, ivHeaderLeft, ivHeaderMessage,
          ivHeaderRight, ivTopDetail, ivTopProduct, ivTopRecommend, linearCenter, llHeaderContent,
          moreMsgView, msgCountView, msgLayout, relativeDetail, relativeLeft, relativeMessage,
          relativeProduct, relativeRecommend, relativeRight, tvTopDetail, tvTopProduct,
          tvTopRecommend);
    }
    // getResourceName gives the full name, for example "cn.fenreria:id/msgLayout", so the message
    // reads "Missing required view with ID: cn.fenreria:id/msgLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
