/*
 * Connects the views of CdkAddProductFragment's layout to the fragment's fields through
 * ButterKnife. The constructor looks up each view by its resource id inside the given root view
 * and stores it in the matching field of the target. The Utils lookups throw if a required id is
 * missing or holds a view of the wrong class. unbind() sets the fragment's fields back to null and
 * drops the target, so it can run only once per binding.
 */
package cn.fenreria.ui.cdk;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.google.android.material.internal.FlowLayout;

public class CdkAddProductFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private CdkAddProductFragment target;

  /**
   * `source` must be the inflated root that contains every id below; any id that is missing makes
   * the lookup throw, and no field is left half bound silently.
   */
  public CdkAddProductFragment_ViewBinding(CdkAddProductFragment target, View source) {
    this.target = target;

    target.tvSelectProduct = Utils.findRequiredViewAsType(source, R.id.tv_select_product, "field 'tvSelectProduct'", TextView.class);
    target.tvSelectTypeDeliver = Utils.findRequiredViewAsType(source, R.id.tv_select_type_deliver, "field 'tvSelectTypeDeliver'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    target.etStockNum = Utils.findRequiredViewAsType(source, R.id.et_stock_num, "field 'etStockNum'", EditText.class);
    target.etCdks = Utils.findRequiredViewAsType(source, R.id.et_cdks, "field 'etCdks'", EditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.linearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linearContent'", LinearLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.linearQqNumber = Utils.findRequiredViewAsType(source, R.id.linear_qq_number, "field 'linearQqNumber'", LinearLayout.class);
    target.linearStockNumber = Utils.findRequiredViewAsType(source, R.id.linear_stock_number, "field 'linearStockNumber'", LinearLayout.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // Uses the plain lookup without a class check because viewInvisible is typed as a plain View.
    target.viewInvisible = Utils.findRequiredView(source, R.id.view_invisible, "field 'viewInvisible'");
    target.tvFeeName = Utils.findRequiredViewAsType(source, R.id.tv_fee_name, "field 'tvFeeName'", TextView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    target.tvLimitPrice = Utils.findRequiredViewAsType(source, R.id.tv_limit_price, "field 'tvLimitPrice'", TextView.class);
    target.tvCdkAddDesc = Utils.findRequiredViewAsType(source, R.id.tv_cdk_add_desc, "field 'tvCdkAddDesc'", TextView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.tvCdkLine = Utils.findRequiredViewAsType(source, R.id.tv_cdk_line, "field 'tvCdkLine'", TextView.class);
  }

  @Override
  public void unbind() {
    CdkAddProductFragment target = this.target;
    // A second call finds target already null and fails loudly instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // fragment once unbind has run.
    this.target = null;

    target.tvSelectProduct = null;
    target.tvSelectTypeDeliver = null;
    target.etPrice = null;
    target.etQq = null;
    target.etStockNum = null;
    target.etCdks = null;
    target.btnConfirm = null;
    target.linearContent = null;
    target.flowLayout = null;
    target.linearQqNumber = null;
    target.linearStockNumber = null;
    target.tvFee = null;
    target.tvHint = null;
    target.viewInvisible = null;
    target.tvFeeName = null;
    target.tvAccountType = null;
    target.tvLimitPrice = null;
    target.tvCdkAddDesc = null;
    target.llEdit = null;
    target.tvCdkLine = null;
  }
}
