/*
 * Shows a group of vouchers as a horizontal strip with an optional member tip. Each holder sets up
 * its inner adapter once and routes voucher clicks to the outer binder's onClickVoucher. Each bind
 * passes the whole group item, so both the tip and the vouchers are updated from it.
 */
package cn.fenreria.ui.personal.svip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.SvipMemberInfoResult;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.WrapContentLinearLayoutManager;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SvipMemberVoucherViewBinder extends ItemViewBinder<VoucherItem, SvipMemberVoucherViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_svip_voucher_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull VoucherItem item) {
        holder.setData(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.vipTipView)
        TextView vipTipView;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        Items items;
        private MultiTypeAdapter adapter;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            items = new Items();
            adapter = new MultiTypeAdapter(items);
            recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            // Each holder registers its own anonymous item binder, but all of them forward to the
            // same outer onClickVoucher.
            adapter.register(SvipMemberInfoResult.VoucherListBean.class, new SvipMemberVoucherItemViewBinder() {
                @Override
                public void onClickItem(SvipMemberInfoResult.VoucherListBean bean) {
                    onClickVoucher(bean);
                }
            });
            // 7 dp is converted to pixels for the current screen and used as the spacing the
            // decoration places between voucher cards.
            int space = ScreenUtils.dpToPx(7);
            recyclerView.addItemDecoration(new ListItemDecoration(space, false));
            recyclerView.setAdapter(adapter);

        }

        public void setData(VoucherItem item) {
            // The tip shows only when isTrial equals 1. Any other value hides it with GONE, so it
            // takes no space. This runs before the list check, so the tip is updated even for a
            // group with no vouchers.
            vipTipView.setVisibility(item.isTrial == 1 ? View.VISIBLE : View.GONE);
            List<SvipMemberInfoResult.VoucherListBean> list = item.getList();
            // Null or empty lists return early, so a recycled row keeps its old vouchers.
            if (list == null || list.size() <= 0) return;
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Empty here. Every voucher click from any strip arrives at this one method.
     */
    public void onClickVoucher(SvipMemberInfoResult.VoucherListBean bean){

    }
}
