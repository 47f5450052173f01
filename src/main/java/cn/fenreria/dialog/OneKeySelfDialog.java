/*
 * Lists offers in a RecyclerView inside a dialog that is 80% of the app width and cannot be closed
 * by an outside touch. onCreate finds the views and calls init, which sizes the window, creates
 * the item list and an adapter that renders each OfferListBean with OneKeyGetBinder, and wires the
 * close button. updateData replaces the list contents and refreshes the adapter.
 */
package cn.fenreria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.FetchOfferBean;
import cn.fenreria.provider.OneKeyGetBinder;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class OneKeySelfDialog extends Dialog {
    TextView tvClose;
    RecyclerView rvList;
    Context ctx;
    /**
     * The adapter reads this list directly, so a change shows only after the adapter is notified.
     */
    private Items items;
    private  MultiTypeAdapter multiTypeAdapter;

    public OneKeySelfDialog(Context context) {
        super(context);
        ctx = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_one_key_sell);
        rvList = findViewById(R.id.rv_list);
        tvClose = findViewById(R.id.tv_close);
        setCanceledOnTouchOutside(false);
        init();
    }

    /**
     * Public, but each call builds a new list and adapter and replaces the ones already attached
     * to the RecyclerView.
     */
    public void init(){
        Window window = this.getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        int[] size = ScreenUtils.getAppSize();
        params.width = (int) (size[0] * 0.80);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        View view = window.getDecorView();
        view.setBackground(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);

        items=new Items();
        multiTypeAdapter =new MultiTypeAdapter(items);
        multiTypeAdapter.register(FetchOfferBean.OfferListBean.class,new OneKeyGetBinder());
        rvList.setLayoutManager(new LinearLayoutManager(ctx));
        rvList.setAdapter(multiTypeAdapter);


        tvClose.setOnClickListener(v -> {
            dismiss();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
    }

    public void updateData(List<FetchOfferBean.OfferListBean> list){
        // Call after show: before that the adapter is null, so nothing refreshes, and init later
        // replaces this list with an empty one.
        if(items ==null){
            items =new Items();

        }
        items.clear();
        // list must not be null; its items replace the previous ones entirely.
        items.addAll(list);
        if(multiTypeAdapter !=null){
            multiTypeAdapter.notifyDataSetChanged();
        }
    }
}
