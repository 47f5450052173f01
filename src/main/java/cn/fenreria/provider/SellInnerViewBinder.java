/*
 * Binds one product row inside a sell order's nested list. It picks an image loader by the
 * product's app id, then fills the name, quantity and tags, and hands a row click to the owning
 * SellOrderViewBinder. Each outer ViewHolder creates its own instance, so the order id and type
 * that setId stores belong to the one order whose products this binder shows.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.OrderStatus;
import cn.fenreria.databinding.ItemInnerBuySellBinding;
import cn.fenreria.entity.result.SellOrderBean;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SellInnerViewBinder extends ItemViewBinder<SellOrderBean.RowsBean.ProductListBean, SellInnerViewBinder.ViewHolder> {
    /**
     * Read at bind time to decide whether the quantity line shows, and read again at click time to
     * be passed on with the order id.
     */
    private int orderType;
    private int id;
    SellOrderViewBinder parentBinder;

    /**
     * The parent binder is the only click target; every row click ends in its jumpOrder.
     */
    public SellInnerViewBinder(SellOrderViewBinder navigate) {
        parentBinder = navigate;
    }

    /**
     * Called by the outer holder on each bind, so a recycled outer row points its product rows at
     * the newly bound order.
     */
    public void setId(int id, int orderType) {
        this.id = id;
        this.orderType = orderType;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemInnerBuySellBinding binding = ItemInnerBuySellBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SellOrderBean.RowsBean.ProductListBean item) {
        holder.update(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemInnerBuySellBinding holder;

        public ViewHolder(ItemInnerBuySellBinding binding) {
            super(binding.getRoot());
            this.holder = binding;
        }

        public void update(SellOrderBean.RowsBean.ProductListBean productListBean) {

            // The DOTA2 code gets an unpadded centre crop. Any app id other than 0 or 1 gets the
            // fit-centre loader with a null first argument. Ids 0 and 1 get a centre crop with
            // img_bg as the placeholder, so an id of 1 takes the last branch.
            if (productListBean.getApp_id() == GameAppEnum.DOTA2.getCode()) {
                ImageUtil.loadImageNoPaddingWithCenterCrop(holder.productIv, productListBean.getIcon_url());

            }else if (productListBean.getApp_id() != 1 && productListBean.getApp_id() != 0) {
                ImageUtil.loadInspectImgDefaultWithFitCenter(holder.productIv, null, productListBean.getIcon_url());
            }else {
                ImageUtil.loadImageWithCenterCrop(holder.productIv, productListBean.getIcon_url(), R.drawable.img_bg);

            }
            holder.productNameTv.setText(productListBean.getMarket_name());
            // The count shows only for the ORDER_TYPE_SIMI type. In every other case it is emptied
            // and set to GONE, so a recycled view never keeps a count from an earlier row.
            if (orderType == OrderStatus.OrderTypeEnum.ORDER_TYPE_SIMI.type) {
                holder.numTv.setVisibility(View.VISIBLE);
                holder.numTv.setText(String.format("共%d件", productListBean.getQuantity()));
            } else {
                holder.numTv.setText("");
                holder.numTv.setVisibility(View.GONE);
            }
            holder.tagLayout.setTagData(productListBean.getMark_color(), productListBean.getTag_list());

            // The id and orderType fields are read when the click happens, not at bind. A later
            // setId therefore changes which order the click opens. A Throwable from the tracking
            // call is swallowed so it cannot break the navigation that already ran.
            holder.getRoot().setOnClickListener(v -> {
                parentBinder.jumpOrder(id, orderType);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable ignored) {}
            });
        }
    }
}
