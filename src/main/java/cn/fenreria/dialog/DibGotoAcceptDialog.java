/*
 * Shows a dialog listing the Steam goods rows passed to setData in a RecyclerView, with a money
 * line showing the sum of each row's user price times its dib count, and forwards taps on the goto
 * button to a listener. onCreate must run first: it binds the views with ButterKnife and then
 * creates the Items list and the MultiTypeAdapter that setData fills. Each
 * SteamGoodsResult.RowsBean is rendered by DibGotoViewBinder.
 */
package cn.fenreria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.provider.DibGotoViewBinder;
import cn.fenreria.util.ArithUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class DibGotoAcceptDialog extends Dialog {
    private Context mContext;
    public Items items;
    private MultiTypeAdapter multiTypeAdapter;

    public DibGotoAcceptDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_goto)
    TextView tv_goto;

    @BindView(R.id.tv_money)
    TextView tvMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_dib_accept);
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        // Items is the adapter's backing list, so setData changes it in place and then notifies
        // the adapter instead of replacing it.
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(SteamGoodsResult.RowsBean.class, new DibGotoViewBinder());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(multiTypeAdapter);
    }

    public void setData(List<SteamGoodsResult.RowsBean>data){
        // Rows are replaced only for a non-empty list. An empty list leaves the earlier rows on
        // screen while the total below is recomputed as 0.
        if (CommonUtil.unEmpty(data)){
            items.clear();
            items.addAll(data);
            multiTypeAdapter.notifyDataSetChanged();
        }
        double total = 0;
        for (int i = 0; i < data.size(); i++) {
            // Each row adds user_price × dibNumber, folded in through ArithUtil.add. For example,
            // a price of 12.5 with a dibNumber of 2 adds 25.0.
            total = ArithUtil.add(data.get(i).getUser_price() * data.get(i).getDibNumber(),total);
        }
        tvMoney.setText("¥" + MoneyFormatUtils.formatAmount(total));
    }

    private DibGotoListener gotoListener;

    @OnClick(R.id.tv_goto)
    public void onViewClicked(View view) {
        // ButterKnife wires only tv_goto to this method. With no listener set, the tap does
        // nothing and the dialog stays open.
        if (view.getId() == R.id.tv_goto) {
            if (null != gotoListener) {
                gotoListener.onClick();
            }
        }
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void setDidGotoListener(DibGotoListener gotoListener) {
        this.gotoListener = gotoListener;
    }

    public interface DibGotoListener {
        void onClick();
    }
}
