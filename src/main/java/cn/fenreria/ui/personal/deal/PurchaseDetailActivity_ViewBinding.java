/*
 * Connects PurchaseDetailActivity's fields to its views and sends taps on the more button, the
 * filter icon and the product row to the activity's onClick. The constructor looks up each id
 * under the given root, checks its type and stores the view in the matching field. The three
 * clickable views are also kept here so that unbind can remove their listeners later. unbind sets
 * every field to null and clears the listeners, and a second call throws.
 */
package cn.fenreria.ui.personal.deal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.GraphicalLabelTextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PurchaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private PurchaseDetailActivity target;

  /**
   * Kept only so unbind can detach the listener set in the constructor; the next two fields work
   * the same way.
   */
  private View toolbarRightBtnClick;

  private View conditionClick;

  private View linearDetailClick;

  public PurchaseDetailActivity_ViewBinding(PurchaseDetailActivity target) {
    // Uses the window's decor view as the search root, so ids in both the title bar layout and the
    // content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseDetailActivity_ViewBinding(final PurchaseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Uses findRequiredView and then castView because this view needs both a field and a listener;
    // the message names both for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.toolbar_right_ib, "field 'toolbarRightBtn' and method 'onClick'");
    target.toolbarRightBtn = Utils.castView(view, R.id.toolbar_right_ib, "field 'toolbarRightBtn'", ImageButton.class);
    toolbarRightBtnClick = view;
    // ButterKnife's debouncing listener drops a tap that follows another too quickly, then passes
    // the view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tagListLayout = Utils.findRequiredViewAsType(source, R.id.tag_list_ll, "field 'tagListLayout'", LinearLayout.class);
    target.markView = Utils.findRequiredViewAsType(source, R.id.graph_tv, "field 'markView'", GraphicalLabelTextView.class);
    target.productIv = Utils.findRequiredViewAsType(source, R.id.purchase_detail_product_iv, "field 'productIv'", ImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.purchase_detail_product_name_tv, "field 'productNameTv'", TextView.class);
    target.maxPriceTv = Utils.findRequiredViewAsType(source, R.id.purchase_detail_max_price_tv, "field 'maxPriceTv'", TextView.class);
    target.stopPurchaseView = Utils.findRequiredViewAsType(source, R.id.stopPurchaseView, "field 'stopPurchaseView'", Button.class);
    target.totalNoView = Utils.findRequiredViewAsType(source, R.id.totalNoView, "field 'totalNoView'", TextView.class);
    target.unitPriceView = Utils.findRequiredViewAsType(source, R.id.unitPriceView, "field 'unitPriceView'", TextView.class);
    target.totalPriceView = Utils.findRequiredViewAsType(source, R.id.totalPriceView, "field 'totalPriceView'", TextView.class);
    target.sendTypeView = Utils.findRequiredViewAsType(source, R.id.sendTypeView, "field 'sendTypeView'", TextView.class);
    target.goodsTypeView = Utils.findRequiredViewAsType(source, R.id.goodsTypeView, "field 'goodsTypeView'", TextView.class);
    target.styleView = Utils.findRequiredViewAsType(source, R.id.styleView, "field 'styleView'", TextView.class);
    // The filter icon is bound the same way as the toolbar button, with its own saved view and
    // listener.
    view = Utils.findRequiredView(source, R.id.conditionView, "field 'conditionView' and method 'onClick'");
    target.conditionView = Utils.castView(view, R.id.conditionView, "field 'conditionView'", ImageView.class);
    conditionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The product detail row is bound as a LinearLayout field and also sends taps to onClick.
    view = Utils.findRequiredView(source, R.id.linear_detail, "field 'linearDetail' and method 'onClick'");
    target.linearDetail = Utils.castView(view, R.id.linear_detail, "field 'linearDetail'", LinearLayout.class);
    linearDetailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.purchaseRecordLayout = Utils.findRequiredViewAsType(source, R.id.purchaseRecordLayout, "field 'purchaseRecordLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.purchase_detail_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.purchase_detail_smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.wearTitleView = Utils.findRequiredViewAsType(source, R.id.wearTitleView, "field 'wearTitleView'", TextView.class);
    target.wearValueView = Utils.findRequiredViewAsType(source, R.id.wearValueView, "field 'wearValueView'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseDetailActivity target = this.target;
    // Reading target into a local and then nulling the field first makes any later call fail at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after its layout is gone.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.toolbarRightBtn = null;
    target.tagListLayout = null;
    target.markView = null;
    target.productIv = null;
    target.productNameTv = null;
    target.maxPriceTv = null;
    target.stopPurchaseView = null;
    target.totalNoView = null;
    target.unitPriceView = null;
    target.totalPriceView = null;
    target.sendTypeView = null;
    target.goodsTypeView = null;
    target.styleView = null;
    target.conditionView = null;
    target.linearDetail = null;
    target.purchaseRecordLayout = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.wearTitleView = null;
    target.wearValueView = null;

    // Removing the listeners drops the references the anonymous listeners hold back to the
    // activity.
    toolbarRightBtnClick.setOnClickListener(null);
    toolbarRightBtnClick = null;
    conditionClick.setOnClickListener(null);
    conditionClick = null;
    linearDetailClick.setOnClickListener(null);
    linearDetailClick = null;
  }
}
