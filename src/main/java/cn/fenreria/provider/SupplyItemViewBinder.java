/*
 * Shows inventory groups (InventoryBean) as collapsible rows. Each row has a header with the
 * package name, trade count, select-all text and arrow, and a nested RecyclerView of TradesBean
 * rows drawn by SupplySubItemViewBinder. The binder keeps no open or selection state. Header taps
 * only report the row's layout position to ChoosePackageListener through choosePackage, selectAll
 * or openOrClosePackage. Any visible change has to come from the bean being updated and the row
 * rebound, since update redraws only from bean.isOpen() and the trades list. select_all_btn, set
 * through setSelect_all_btn, controls both whether the select-all control is visible and whether
 * its taps act.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSupplyItemBinding;
import cn.fenreria.entity.result.WantBuyPurchaseResultBean;
import cn.fenreria.interfaze.ChoosePackageListener;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SupplyItemViewBinder extends ItemViewBinder<WantBuyPurchaseResultBean.InventoryBean, SupplyItemViewBinder.ViewHolder> {

    /**
     * Only the value 1 enables select-all. It makes the control visible and lets its taps reach
     * selectAll. Any other value, including the default 0, keeps the control INVISIBLE and ignores
     * its taps. The value is read at bind and tap time, so rows already shown change their
     * visibility only when rebound.
     */
    int select_all_btn;
    /**
     * May be null; every callback checks it before use.
     */
    ChoosePackageListener packageListener;

    public SupplyItemViewBinder(ChoosePackageListener choosePackageListener) {
        this.packageListener = choosePackageListener;
    }

    public void setSelect_all_btn(int select_all_btn) {
        this.select_all_btn = select_all_btn;
    }

    /**
     * An inner, non-static class, so its click handlers read the binder's current select_all_btn
     * and packageListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSupplyItemBinding viewBinding;
        private Items items;
        private MultiTypeAdapter multiTypeAdapter;

        ViewHolder(ItemSupplyItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            ButterKnife.bind(this, itemView);
            items = new Items();
            multiTypeAdapter = new MultiTypeAdapter(items);
            multiTypeAdapter.register(WantBuyPurchaseResultBean.InventoryBean.TradesBean.class,
                    new SupplySubItemViewBinder());
            viewBinding.rvSub.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            viewBinding.rvSub.setAdapter(multiTypeAdapter);
        }

        /**
         * A null or empty list empties the nested list; otherwise the contents are replaced in the
         * same Items instance the nested adapter was built with.
         */
        private void setData(List<WantBuyPurchaseResultBean.InventoryBean.TradesBean> list) {
            if (CommonUtil.unEmpty(list)) {
                items.clear();
                items.addAll(list);
                multiTypeAdapter.notifyDataSetChanged();
            } else {
                items.clear();
                multiTypeAdapter.notifyDataSetChanged();
            }
        }

        public void update(WantBuyPurchaseResultBean.InventoryBean bean) {
            if (!bean.isIs_igxe()) {
                // Beans that are not IGXE are labelled with the bot's Steam uid followed by a
                // fixed suffix.
                CommonUtil.setTextViewContent(viewBinding.tvPackageName, bean.getBot_steam_uid() + "挂售背包");
            } else {
                CommonUtil.setTextViewContent(viewBinding.tvPackageName, "IGXE背包");
            }
            // Shows the trade count in brackets; for example, three trades display as "(3)".
            CommonUtil.setTextViewContent(viewBinding.tvNumber, "(" + bean.getTrades().size() + ")");
            //  设置子布局隐藏和内容； 设置IGXE背包文字；

            if (bean.isOpen()) {
                // Only visibility depends on isOpen; the nested data is still set below, so a
                // collapsed row already holds its trades when it is reopened and rebound.
                viewBinding.rvSub.setVisibility(View.VISIBLE);
            } else {
                viewBinding.rvSub.setVisibility(View.GONE);
            }

            if (CommonUtil.unEmpty(bean.getTrades())) {
                setData(bean.getTrades());
            } else {
                setData(null);
            }

            // Listeners are recreated per bind so they capture the current bean, and
            // getLayoutPosition is evaluated at tap time, so the position reported is current.
            viewBinding.linearPackage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A bean marked single never reports choosePackage, but its tap is still
                    // tracked.
                    if (packageListener != null && !bean.isSingle()) {
                        packageListener.choosePackage(getLayoutPosition());
                    }

                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
            // DebouncingOnClickListener drops taps on any such listener until the main thread has
            // run the re-enable it posted, so a double tap calls selectAll once.
            viewBinding.tvSelectAll.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    //  选中所有
                    if (select_all_btn == 1 && packageListener != null) {
                        packageListener.selectAll(getLayoutPosition());
                    }
                }
            });
            // The arrow icon comes from theme attributes: it points up when the group is open and
            // down when it is closed.
            viewBinding.arrowRight.setImageDrawable(AppThemeUtils.getAttrDrawable(viewBinding.arrowRight.getContext(),
                    bean.isOpen() ? R.attr.arrowUp40 : R.attr.arrowDown40));
            viewBinding.arrowRight.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (packageListener != null) {
                        packageListener.openOrClosePackage(getLayoutPosition());
                    }
                }
            });
            //  设置一键选中是否显示
            if (select_all_btn == 1) {
                viewBinding.tvSelectAll.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the control's space, so the header layout does
                // not shift between modes.
                viewBinding.tvSelectAll.setVisibility(View.INVISIBLE);
            }
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        ItemSupplyItemBinding viewBinding = ItemSupplyItemBinding.inflate(inflater, parent, false);
        return new SupplyItemViewBinder.ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WantBuyPurchaseResultBean.InventoryBean bean) {
        holder.update(bean);
    }


}
