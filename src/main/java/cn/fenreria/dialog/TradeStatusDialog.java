/*
 * Bottom dialog that lists trade status rows through a MultiTypeAdapter bound to
 * TradeStatusViewBinder. Each show first resets the list to two placeholder rows with status -1. A
 * caller later passes real rows to setData, which replaces the placeholders, reveals the list and
 * hides the loading image. The close icon dismisses the dialog, and the click is passed on to
 * ASMProbeHelp with any failure swallowed.
 */
package cn.fenreria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogTradeStatusBinding;
import cn.fenreria.entity.result.UserTradeStateResult;
import cn.fenreria.provider.TradeStatusViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class TradeStatusDialog extends Dialog {

    private DialogTradeStatusBinding viewBinding;
    List<UserTradeStateResult.TradeState> list;
    TradeStatusViewBinder viewBinder;
    private Items items;
    private MultiTypeAdapter adapter;
    Context ctx;


    public TradeStatusDialog(Context context) {
        this(context, -1);
    }

    public TradeStatusDialog(Context context, int themeResId) {
        super(context, R.style.BottomDialog);
        this.ctx = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        viewBinding = DialogTradeStatusBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        init();
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        viewBinder = new TradeStatusViewBinder();
        //展示默认
        loadingStatus();
        adapter.register(UserTradeStateResult.TradeState.class, viewBinder);
        viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(0, ScreenUtils.dpToPx(12), false));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable throwable) {
                }
            }
        });
    }

    /**
     * Docks the window at the bottom, at full width and as tall as its content.
     */
    private void init() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        initEvent();
    }

    private void initEvent() {

    }

    /**
     * Returns early when items is null. On the first show, show() calls this before super.show()
     * runs onCreate, so onCreate calls it again once items exists.
     */
    private void loadingStatus() {
        if (items == null) {
            return;
        }
        items.clear();
        UserTradeStateResult.TradeState state = new UserTradeStateResult.TradeState();
        state.status = -1;
        state.value = "绑定Steam账号状态";
        items.add(state);
        state = new UserTradeStateResult.TradeState();
        state.status = -1;
        state.value = "IGXE账号交易状态";
        items.add(state);
        adapter.notifyDataSetChanged();
    }

    /**
     * Needs onCreate to have run, because items, the adapter and the binding are built there.
     * Trade rows come first, then question rows, and a list that CommonUtil.unEmpty rejects is
     * skipped.
     */
    public void setData(List<UserTradeStateResult.TradeState> tradeStates, List<UserTradeStateResult.TradeState> questionBeans) {
        items.clear();
        if (CommonUtil.unEmpty(tradeStates)) {
            items.addAll(tradeStates);
        }
        if (CommonUtil.unEmpty(questionBeans)) {
            items.addAll(questionBeans);
        }
        viewBinding.recyclerView.setVisibility(View.VISIBLE);
        viewBinding.loadingIv.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void show() {
        // Resets to the placeholders before super.show(), so a reopened dialog does not keep the
        // rows from the last setData.
        loadingStatus();
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
