/*
 * Shows a non-cancelable dialog listing order details, one OrderDetails per row through
 * PatchGetBinder. Once delivery ends, finishDeliver shows how many rows were received and reveals
 * a closing button. The constructor inflates the layout, looks up the views and wires the adapter
 * right away, so updateData can be called straight after construction. Tapping the closing button
 * dismisses the dialog and posts a PatchGetRefresh event on the default EventBus.
 */
package cn.fenreria.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.event.PatchGetRefresh;
import cn.fenreria.provider.PatchGetBinder;
import cn.fenreria.ui.dialog.AppDialog;
import cn.fenreria.view.MaxHeightRecyclerView;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class PatchGetDialog extends AppDialog {

    Context ctx;
    private Items items;
    private MultiTypeAdapter multiTypeAdapter;
    MaxHeightRecyclerView rvList;
    TextView tvState;
    TextView rightView;



    public PatchGetDialog(Context context) {
        super(context);

        this.ctx = context;

        // The content view is set in the constructor, not in onCreate, so the findViewById calls
        // below can find the views before the dialog is shown.
        setContentView(R.layout.dialog_patch_get);
        rvList = findViewById(R.id.rvList);
        tvState = findViewById(R.id.tv_state);
        rightView = findViewById(R.id.rightView);
        // Back and outside taps are both disabled, so rightView's click is the only way this
        // dialog closes itself.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        init();
    }

    private void init() {
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(OrderDetails.class, new PatchGetBinder());
        rvList.setLayoutManager(new LinearLayoutManager(ctx));
        rvList.setAdapter(multiTypeAdapter);
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The event is posted after dismiss, so subscribers react with the dialog already
                // closing. Any Throwable from the click tracking below is swallowed so tracking
                // cannot break the close.
                EventBus.getDefault().post(new PatchGetRefresh());
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });
    }

    public void updateData(List<OrderDetails> data) {
        if (items == null) {
            items = new Items();
        }
        // The list is cleared and refilled in place because the adapter holds this same Items
        // instance.
        items.clear();
        items.addAll(data);
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    public void finishDeliver() {
        int finish = 0;
        for (int i = 0; i < items.size(); i++) {
            // The cast holds only while updateData is the only thing filling items, since it adds
            // nothing but OrderDetails.
            OrderDetails orderDetails = (OrderDetails) items.get(i);
            if (orderDetails.sendState == 1) {
                finish++;
            }
        }
        // Only rows whose sendState is 1 count as received. For example, 3 such rows out of 5 show
        // 3/5.
        tvState.setText("已成功收货 " + finish + "/" + items.size());
        rightView.setVisibility(View.VISIBLE);
    }
}
