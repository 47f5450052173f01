/*
 * Binds a supply trade as a selectable image card. update draws the item image, shows the
 * selection frame from the bean's selected flag and installs two listeners that capture the bound
 * item: a tap hands it to onSelectClick, and a long press opens the decoration detail screen for
 * that single item. The holder is an inner class so that its listeners can call the binder's
 * onSelectClick.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemPurchaseTwoBinding;
import cn.fenreria.entity.result.WantBuyPurchaseResultBean;
import cn.fenreria.ui.sale.InventoryDecorationScrollActivity;
import cn.fenreria.ui.scroll.WebBrowserBean;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class SupplySubItemViewBinder extends ItemViewBinder<WantBuyPurchaseResultBean.InventoryBean.TradesBean, SupplySubItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemPurchaseTwoBinding viewBinding = ItemPurchaseTwoBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);

    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WantBuyPurchaseResultBean.InventoryBean.TradesBean trades) {
        holder.update(trades);

    }

    /**
     * Empty here, so a tap only reaches the tracking call unless a subclass overrides this; the
     * frame follows isSelected again on the next bind.
     */
    public void onSelectClick(WantBuyPurchaseResultBean.InventoryBean.TradesBean tradesBean) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPurchaseTwoBinding viewBinding;

        ViewHolder(ItemPurchaseTwoBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(WantBuyPurchaseResultBean.InventoryBean.TradesBean item) {
            Context context = viewBinding.getRoot().getContext();
            WidgetUtil.updateWantBuyPurchase(viewBinding.imageLayout, item);
            if(item.isSelected()) {
                viewBinding.frameSelect.setVisibility(View.VISIBLE);
            } else {
                viewBinding.frameSelect.setVisibility(View.GONE);
            }
            // Replaced on every bind so a recycled card acts on the item it now shows.
            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSelectClick(item);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {}
                }
            });

            viewBinding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Builds a one-element list describing this item, serialises it to JSON with
                    // Gson as the detailUrls extra and opens the scroll screen at position 0, its
                    // only entry.
                    List<WebBrowserBean> items = new ArrayList<>();
                    WebBrowserBean browserBean = new WebBrowserBean();
                    browserBean.app_id = item.getApp_id();
                    browserBean.product_id = item.getProduct_id();
                    browserBean.url = item.product_detail_url;
                    items.add(browserBean);

                    Intent intent = new Intent(context, InventoryDecorationScrollActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("detailUrls", new Gson().toJson(items));
                    context.startActivity(intent);
                    // Returning true consumes the long press, so the tap listener does not also
                    // fire.
                    return true;
                }
            });

        }

        private void updateFrameSelect(WantBuyPurchaseResultBean.InventoryBean.TradesBean bean) {

        }
    }
}
