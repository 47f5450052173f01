/*
 * Non-cancelable dialog that lists orders being sent, with a status line and a close button.
 * updateData replaces the order rows. finishDeliver counts the orders whose sendState is 1, writes
 * the finished count and makes the button visible. The button closes the dialog and posts a
 * PatchDeliverRefresh event on the default EventBus.
 */
package cn.fenreria.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.entity.result.PayResult;
import cn.fenreria.event.PatchDeliverRefresh;
import cn.fenreria.provider.PatchDeliverBinder;
import cn.fenreria.ui.dialog.AppDialog;
import cn.fenreria.view.MaxHeightRecyclerView;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class PatchDeliverDialog extends AppDialog {

    Context ctx;
    MaxHeightRecyclerView rvList;
    private Items items;
    private MultiTypeAdapter multiTypeAdapter;
    TextView tvState;
    TextView rightView;
    public PatchDeliverDialog(Context context) {
        super(context);
        ctx = context;
        setContentView(R.layout.dialog_patch_deliver);
        rvList = (MaxHeightRecyclerView) findViewById(R.id.rvList);
        tvState = (TextView) findViewById(R.id.tv_state);
        rightView = (TextView) findViewById(R.id.rightView);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        init();
    }

    private void init() {
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(PayResult.OrdersBean.class, new PatchDeliverBinder());
        rvList.setLayoutManager(new LinearLayoutManager(ctx));
        rvList.setAdapter(multiTypeAdapter);
        rightView.setOnClickListener((view) -> {
            PatchDeliverDialog.this.dismiss();
            // Subscribers to PatchDeliverRefresh are notified after the dialog has been dismissed.
            EventBus.getDefault().post(new PatchDeliverRefresh());
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch(Throwable ignored) {
            }
        });
    }

    /**
     * Replaces all rows with the given orders; the null checks only matter if this runs before
     * init, which the constructor already calls.
     */
    public void updateData( List<PayResult.OrdersBean> ordersBeans){
        if(items==null){
            items = new Items();
        }
        items.clear();
        items.addAll(ordersBeans);
        if(multiTypeAdapter!=null){
            multiTypeAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Every item is cast to OrdersBean, which holds because updateData is the only place rows are
     * added. E.g. 5 orders with 3 at sendState 1 show "发送完成 3/5"; with no orders it shows 0/0.
     */
    public void finishDeliver(){
        int finishSize = 0;
        for (int i = 0; i < items.size(); i++) {
            PayResult.OrdersBean ordersBean = (PayResult.OrdersBean) items.get(i);
            if(ordersBean.sendState==1){
                finishSize ++;
            }
        }
        String finishStr = "发送完成 "+finishSize+"/"+items.size();
        tvState.setText(finishStr);
        rightView.setVisibility(View.VISIBLE);
    }
}
