/*
 * Shows a price-change confirmation dialog listing CDK stock rows, with an optional message above
 * them, and it cannot be cancelled. onCreate finds the views, hides the message and sets up the
 * list, and setTvContent and setListData fill them afterwards. The two buttons only pass clicks to
 * the RemindDialogListener, so closing the dialog is left to the caller.
 */
package cn.fenreria.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.CdkSellerStockResult;
import cn.fenreria.interfaze.RemindDialogListener;
import cn.fenreria.provider.CdkUpdateValuesViewBinder;
import cn.fenreria.ui.dialog.AppDialog;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CdkUpdateDialog extends AppDialog {

    private Items items;
    CdkUpdateValuesViewBinder dialogViewHolder;
    private MultiTypeAdapter adapter;
    RecyclerView rvList;
    TextView tvContent;
    TextView leftView;
    TextView tv_name;
    TextView rightView;

    Context mContext;
    RemindDialogListener dialogListener;

    public CdkUpdateDialog(@NonNull Context context, RemindDialogListener dialogListener) {
        super(context);
        this.mContext = context;
        this.dialogListener = dialogListener;
        // With cancelable set to false, back presses and outside touches do not close the dialog;
        // only a call to dismiss does.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cdk_values);

        rvList = findViewById(R.id.rvList);
        leftView = findViewById(R.id.leftView);
        tv_name = findViewById(R.id.tv_name);
        tvContent = findViewById(R.id.tv_content);
        // Padding values are raw pixels: 20 above and 20 below.
        tvContent.setPadding(0, 20, 0, 20);
        // Hidden until setTvContent supplies text.
        tvContent.setVisibility(View.GONE);
        tvContent.setGravity(Gravity.CENTER);
        tv_name.setText("改价确认");
        rightView = findViewById(R.id.rightView);

        items = new Items();
        adapter = new MultiTypeAdapter(items);

        dialogViewHolder = new CdkUpdateValuesViewBinder();
        // RowsBean is the only registered type, so list entries must be of that class.
        adapter.register(CdkSellerStockResult.RowsBean.class, dialogViewHolder);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.addItemDecoration(new ListItemDecoration(ScreenUtils.dpToPx(10)));
        rvList.setAdapter(adapter);

        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Neither button dismisses the dialog itself; they only notify the listener.
                dialogListener.onClickCancel();
                try {
                    // Tracking errors are caught and ignored so that the click has already been
                    // handled whatever the probe does.
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            }
        });
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogListener.onClickConfirm();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            }
        });
    }

    public void setTvContent(String content) {
        // Null or empty text leaves the message as it was. Before onCreate, tvContent is null and
        // the call has no effect.
        if (!TextUtils.isEmpty(content)) {
            if (tvContent != null) {
                tvContent.setText(content);
                tvContent.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Must run after onCreate, because items is created there. It replaces all rows and redraws
     * them.
     */
    public void setListData(List<CdkSellerStockResult.RowsBean> data) {
        items.clear();
        items.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
