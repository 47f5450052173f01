/*
 * Binds each private-listing row: creation time, share status, item count, total price, action
 * buttons and a nested list of the row's trades. Every holder owns its own Items, MultiTypeAdapter
 * and LinearLayoutManager for that nested RecyclerView. update fills the outer views and wires the
 * share, delete, edit and goods-count clicks to the listener given to the constructor. It then
 * calls setData, which picks a vertical binder for a single trade or a horizontal binder for
 * several, and hands the same listener on to that binder. Tapping the sold-status area opens the
 * seller order details for the row's order.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ItemPrivateListBinding;
import cn.fenreria.entity.result.PrivateListResult;
import cn.fenreria.interfaze.OnPrivateListItemClickListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.ui.order.OrderSellerDetailsActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class PrivateListViewBinder extends ItemViewBinder<PrivateListResult.RowsBean, PrivateListViewBinder.ViewHolder> {

    /**
     * One listener serves every holder and the nested trade binders, so outer and inner clicks
     * reach the same callback.
     */
    private final OnPrivateListItemClickListener listItemClickListener;

    public PrivateListViewBinder(OnPrivateListItemClickListener listItemClickListener) {
        this.listItemClickListener = listItemClickListener;
    }

    @NonNull
    @Override
    protected PrivateListViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemPrivateListBinding viewBinding = ItemPrivateListBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull PrivateListViewBinder.ViewHolder holder, @NonNull PrivateListResult.RowsBean item) {
        holder.update(item);
    }

    /**
     * An inner, non-static class, so each holder can read listItemClickListener from the enclosing
     * binder.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder implements OnRecyclerItemClickListener{
        ItemPrivateListBinding viewBinding;
        /**
         * Backs multiTypeAdapter and is changed in place on each bind rather than replaced.
         */
        Items items;
        MultiTypeAdapter multiTypeAdapter;
        LinearLayoutManager layoutManager;
        int parentPosition;

        ViewHolder(ItemPrivateListBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            this.items = new Items();
            this.multiTypeAdapter = new MultiTypeAdapter(items);
            this.layoutManager = new LinearLayoutManager(viewBinding.getRoot().getContext());
            viewBinding.rv.requestDisallowInterceptTouchEvent(true);
        }

        /**
         * 回显数据
         */
        public void setData(List<PrivateListResult.RowsBean.TradesBean> datas, int parentPosition) {
            // With null or empty trades it returns early, so the nested list keeps the adapter
            // contents from the holder's previous bind.
            if (CommonUtil.isEmpty(datas)) {
                return;
            }
            // Drops the binder registered on the previous bind, so only the binder chosen below is
            // registered for TradesBean.
            multiTypeAdapter.getTypePool().unregister(PrivateListResult.RowsBean.TradesBean.class);

            this.parentPosition = parentPosition;
            this.items.clear();
            this.items.addAll(datas);
            // For example, one trade gives a vertical list with the vertical binder, while three
            // trades give a horizontal strip; parentPosition goes into either binder.
            if (datas.size() <= 1) {
                PrivateListVerticalViewBinder listVerticalViewBinder = new PrivateListVerticalViewBinder(this.parentPosition);
                listVerticalViewBinder.setOnPrivateListItemClickListener(listItemClickListener);
                multiTypeAdapter.register(PrivateListResult.RowsBean.TradesBean.class, listVerticalViewBinder);

                this.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                viewBinding.rv.setLayoutManager(this.layoutManager);
            } else {
                PrivateListHorizontalViewBinder listHorizontalViewBinder = new PrivateListHorizontalViewBinder(this.parentPosition);
                listHorizontalViewBinder.setOnPrivateListItemClickListener(listItemClickListener);
                multiTypeAdapter.register(PrivateListResult.RowsBean.TradesBean.class, listHorizontalViewBinder);

                this.layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                viewBinding.rv.setLayoutManager(this.layoutManager);
            }

            // Setting the adapter again makes rv reload the items changed in place above, since no
            // notify call is made.
            viewBinding.rv.setAdapter(multiTypeAdapter);
        }

        public void update(PrivateListResult.RowsBean bean) {
            if (TextUtils.isEmpty(bean.getCreate_time())) {
                viewBinding.tvCreateTime.setVisibility(View.GONE);
            } else {
                viewBinding.tvCreateTime.setVisibility(View.VISIBLE);
                viewBinding.tvCreateTime.setText(bean.getCreate_time());
            }
            viewBinding.tvShareStatus.setText(bean.getShare_statusText());
            // A share status other than 1 or 2 leaves both status layouts as the recycled holder
            // had them.
            if (bean.getShare_status() == 1) {//1:公开中 2:已成交
                viewBinding.layoutStatus1.setVisibility(View.VISIBLE);
                viewBinding.layoutStatus2.setVisibility(View.GONE);
            } else if (bean.getShare_status() == 2) {
                viewBinding.layoutStatus1.setVisibility(View.GONE);
                viewBinding.layoutStatus2.setVisibility(View.VISIBLE);
            }
            // The count is put into the label, e.g. a quantity of 3 gives "共3件".
            viewBinding.tvNumber.setText(String.format("共%d件", bean.getQuantity()));
            viewBinding.tvMoney.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(bean.getTotal_price())));

            // getTrades() must not be null here, since size() is called before setData checks for
            // an empty list; more than one trade shows the goods count view.
            if (bean.getTrades().size() > 1) {
                viewBinding.goodsCountView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.goodsCountView.setVisibility(View.GONE);
            }

            // Listeners are set again on each bind so they capture the current bean; the
            // debouncing listener drops repeat clicks that come before it re-enables.
            viewBinding.ivShare.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    listItemClickListener.share(bean);
                }
            });

            viewBinding.ivDelete.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    listItemClickListener.delete(bean);
                }
            });

            viewBinding.ivEdit.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    listItemClickListener.edit(bean);
                }
            });

            viewBinding.layoutStatus2.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // An order id of zero or less shows a toast and opens nothing.
                    if (bean.getOrder_id() <= 0) {
                        ToastHelper.showToast(MyApplication.getContext(), "订单id错误");
                        return;
                    }
                    Intent intent = new Intent(viewBinding.getRoot().getContext(), OrderSellerDetailsActivity.class);
                    // show_type 2 asks the details screen for the sold view, as the inline note
                    // says.
                    intent.putExtra("show_type", 2);//已成交
                    intent.putExtra("order_id", bean.getOrder_id());
                    viewBinding.getRoot().getContext().startActivity(intent);
                }
            });
            // The row's layout position at bind time becomes parentPosition for the nested
            // binders.
            setData(bean.getTrades(), getLayoutPosition());

            // The position is read when the click happens, not at bind time; errors from the click
            // tracking call are swallowed, so they can't break the click.
            viewBinding.goodsCountView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listItemClickListener.onPrivateClicked(getLayoutPosition());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });
        }

        /**
         * Left empty, so this holder does nothing when called as an OnRecyclerItemClickListener.
         */
        @Override
        public void onItemClicked(int parentPosition) {

        }
    }
}
