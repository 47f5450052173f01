/*
 * Gives typed access to the thirteen views of the activity_cdk_detail layout beneath its
 * RelativeLayout root, among them a RecyclerView, a SmartRefreshLayout and an
 * ObservableScrollView. Callers get an instance from one of the inflate overloads, which build the
 * layout and hand it to bind, or call bind directly on a view already inflated from that layout.
 * bind looks up the views in a fixed order and stops at the first one absent, reporting its
 * resource name in a NullPointerException, so every field of a returned instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.ObservableScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCdkDetailBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which narrows the ViewBinding
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsPriceBottomTv;

  @NonNull
  public final TextView goodsPriceTopTv;

  @NonNull
  public final LinearLayout linearDetail;

  @NonNull
  public final LinearLayout linearSendType;

  /**
   * Held as a plain View, so the layout may use any view class at this id.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final RecyclerView recycerRecommend;

  @NonNull
  public final SmartRefreshLayout refreshCdk;

  @NonNull
  public final RelativeLayout relativeBuy;

  @NonNull
  public final ObservableScrollView svMainContent;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed ImageView, so the layout must place an ImageView or subclass at this id.
   */
  @NonNull
  public final ImageView tvMainTopContent;

  @NonNull
  public final TextView tvSelectableNumber;

  private ActivityCdkDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goodsNameTv, @NonNull TextView goodsPriceBottomTv,
      @NonNull TextView goodsPriceTopTv, @NonNull LinearLayout linearDetail,
      @NonNull LinearLayout linearSendType, @NonNull View maskView,
      @NonNull RecyclerView recycerRecommend, @NonNull SmartRefreshLayout refreshCdk,
      @NonNull RelativeLayout relativeBuy, @NonNull ObservableScrollView svMainContent,
      @NonNull TextView tvDesc, @NonNull ImageView tvMainTopContent,
      @NonNull TextView tvSelectableNumber) {
    this.rootView = rootView;
    this.goodsNameTv = goodsNameTv;
    this.goodsPriceBottomTv = goodsPriceBottomTv;
    this.goodsPriceTopTv = goodsPriceTopTv;
    this.linearDetail = linearDetail;
    this.linearSendType = linearSendType;
    this.maskView = maskView;
    this.recycerRecommend = recycerRecommend;
    this.refreshCdk = refreshCdk;
    this.relativeBuy = relativeBuy;
    this.svMainContent = svMainContent;
    this.tvDesc = tvDesc;
    this.tvMainTopContent = tvMainTopContent;
    this.tvSelectableNumber = tvSelectableNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for it; attachment is done by
    // addView below, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_cdk_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdkDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so when several views are missing the error
      // names the earliest one in this list.
      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.goods_price_bottom_tv;
      TextView goodsPriceBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceBottomTv == null) {
        break missingId;
      }

      id = R.id.goods_price_top_tv;
      TextView goodsPriceTopTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTopTv == null) {
        break missingId;
      }

      id = R.id.linear_detail;
      LinearLayout linearDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearDetail == null) {
        break missingId;
      }

      id = R.id.linear_send_type;
      LinearLayout linearSendType = ViewBindings.findChildViewById(rootView, id);
      if (linearSendType == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recycer_recommend;
      // findChildViewById is generic, so a view of another class at this id fails with
      // ClassCastException on assignment rather than taking the missing-id path.
      RecyclerView recycerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recycerRecommend == null) {
        break missingId;
      }

      id = R.id.refresh_cdk;
      SmartRefreshLayout refreshCdk = ViewBindings.findChildViewById(rootView, id);
      if (refreshCdk == null) {
        break missingId;
      }

      id = R.id.relative_buy;
      RelativeLayout relativeBuy = ViewBindings.findChildViewById(rootView, id);
      if (relativeBuy == null) {
        break missingId;
      }

      id = R.id.sv_main_content;
      ObservableScrollView svMainContent = ViewBindings.findChildViewById(rootView, id);
      if (svMainContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_main_topContent;
      ImageView tvMainTopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTopContent == null) {
        break missingId;
      }

      id = R.id.tv_selectable_number;
      TextView tvSelectableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectableNumber == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout.
      return new ActivityCdkDetailBinding((RelativeLayout) rootView, goodsNameTv,
          goodsPriceBottomTv, goodsPriceTopTv, linearDetail, linearSendType, maskView,
          recycerRecommend, refreshCdk, relativeBuy, svMainContent, tvDesc, tvMainTopContent,
          tvSelectableNumber);
    }
    // Converts the numeric id to its resource name for the message; on this path no binding is
    // created and the caller receives the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
