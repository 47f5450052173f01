/*
 * Shows a dimmed dialog pinned to the bottom with two order entries, each with a count badge, and
 * opens an order-list screen when an entry is tapped. onCreate inflates the layout, binds the view
 * fields and attaches the click listeners. setData then stores an OrderCountBean and shows or
 * hides each badge. Both click handlers read the stored bean at tap time, so taps do nothing until
 * setData has supplied a non-null bean.
 */
package cn.fenreria.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.OrderCountBean;
import cn.fenreria.ui.personal.deal.order.BuyOrderListActivity;
import cn.fenreria.ui.personal.deal.order.LeaseOrderListActivity;
import cn.fenreria.ui.personal.deal.order.SellOrderListActivity;
import cn.fenreria.util.NoticeUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class OrderCountDialog extends AppDialog {

    @BindView(R.id.linear_fh)
    LinearLayout linearFh;
    @BindView(R.id.linear_sh)
    LinearLayout linearSh;


    @BindView(R.id.msgLayout)
    RelativeLayout msgLayout;
    @BindView(R.id.msgCountView)
    TextView msgCountView;
    @BindView(R.id.moreMsgView)
    ImageView moreMsgView;

    @BindView(R.id.sendLayout)
    RelativeLayout sendLayout;
    @BindView(R.id.sendCountView)
    TextView sendCountView;
    @BindView(R.id.moreSendView)
    ImageView moreSendView;

    /**
     * Held as an Activity so setData can pass it to NoticeUtil.update.
     */
    private Activity context;
    private OrderCountBean countBean;

    public OrderCountDialog(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_count);
        // Fills the @BindView fields. It must follow setContentView, and setData uses these
        // fields, so setData must not run before onCreate.
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initData();
    }

    private void initData() {
        linearFh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gotoWaitOrder();
                // The tracking call runs after navigation, and any Throwable from it is dropped,
                // so it cannot stop the screen switch.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            }
        });
        linearSh.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gotoReceiveOrder();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            }
        });
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width, content height, bottom gravity and zero offsets pin the dialog to the bottom
        // edge, and the background is half-darkened.
        params.gravity = Gravity.BOTTOM;
        params.x = 0;
        params.y = 0;
        params.dimAmount = 0.5f;
    }


    private void gotoWaitOrder() {
        if (countBean == null) return;

        Bundle bundle = new Bundle();
        Intent intent;

        // The lease list is chosen only when both delivery counts are zero and the return count is
        // positive. For example, counts 0, 0, 2 open LeaseOrderListActivity at position 3, while
        // 1, 0, 2 open SellOrderListActivity with an empty bundle.
        if (countBean.getWait_delivery_order_count() == 0 && countBean.getLessor_delivery_order_count() == 0  && countBean.getLessee_revert_order_count() > 0) {
            bundle.putInt("selectPosition", 3);
            intent = new Intent(getContext(), LeaseOrderListActivity.class);
        } else {
            intent = new Intent(getContext(), SellOrderListActivity.class);
        }
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    private void gotoReceiveOrder() {
        if (countBean == null) return;

        Bundle bundle = new Bundle();
        Intent intent ;

        // Buyer receipts are checked first, then lessor receipts, which open the sell list with
        // tabPosition 1 and selectPosition 4. When both are zero, the buy list opens with no
        // extras.
        if(countBean.getReceive_order_count() > 0){
            bundle.putInt("selectPosition", 1);
            intent = new Intent(getContext(), BuyOrderListActivity.class);
        }else if(countBean.getLessor_receive_order_count() > 0){
            bundle.putInt("tabPosition", 1);
            bundle.putInt("selectPosition", 4);
            intent = new Intent(getContext(), SellOrderListActivity.class);
        }else{
            intent = new Intent(getContext(), BuyOrderListActivity.class);
        }
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }


    public void setData(OrderCountBean countBean) {
        this.countBean = countBean;
        // A null bean is still stored, so taps become no-ops, but the badges keep their last
        // visibility and text.
        if (countBean == null) return;
        if (countBean.getAll_Wait_order_count() > 0) {
            msgLayout.setVisibility(View.VISIBLE);
            // The count is passed as text, so 7 becomes "7". A count of zero or below hides the
            // whole badge layout instead.
            NoticeUtil.update(context, countBean.getAll_Wait_order_count() + "", msgLayout, msgCountView, moreMsgView);
        } else {
            msgLayout.setVisibility(View.GONE);
        }

        if (countBean.getAll_Receive_order_count() > 0) {
            sendLayout.setVisibility(View.VISIBLE);
            NoticeUtil.update(context, countBean.getAll_Receive_order_count() + "", sendLayout, sendCountView, moreSendView);
        } else {
            sendLayout.setVisibility(View.GONE);
        }
    }


}
