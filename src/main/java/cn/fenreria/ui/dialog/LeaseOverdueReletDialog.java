/*
 * Overdue variant of the relet dialog: it keeps the parent's construction and swaps in its own
 * title and two hint texts, one warning of the overdue rent charge and one of the day limit.
 */
package cn.fenreria.ui.dialog;

import android.text.Html;

import cn.fenreria.entity.result.LeaseOrderDetails;

public class LeaseOverdueReletDialog extends LeaseReletDialog{


    public LeaseOverdueReletDialog(ValueSelectDialog.OnValueSelectListener<Integer> listener, LeaseOrderDetails detailBean, DialogButton relet) {
        super(listener, detailBean, relet);
    }

    @Override
    protected void initView() {
        // Returns early when hasViewBinding is false, since both following lines write into
        // viewBinding views.
        if(!hasViewBinding()){return;}
        viewBinding.leaseExpirationHint.setText(Html.fromHtml("（逾期续租一天，将扣取<font  color=\"#FF2200\">3倍</font>租金）"));
        viewBinding.leaseBottomHint.setText("注：逾期续租后的累计租赁天数不可超过38天");
    }

    @Override
    protected String getTitle() {
        return "饰品逾期续租";
    }

}
