/*
 * Binds the product entries of one buy order inside the nested list of an order row. The owning
 * BuyOrderViewBinder creates one instance per outer holder and passes the order id and type
 * through setId, and a tap on any product forwards those values to parentBinder.jumpOrder. How the
 * icon is scaled depends on the product's app id. The quantity label appears only for one order
 * type.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.OrderStatus;
import cn.fenreria.databinding.ItemInnerBuySellBinding;
import cn.fenreria.entity.result.BuyOrderBean;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 求购订单的的单个item
 */

public class BuyInnerViewBinder extends ItemViewBinder<BuyOrderBean.RowsBean.ProductListBean,BuyInnerViewBinder.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder{

        private ItemInnerBuySellBinding holder;

        public ViewHolder(ItemInnerBuySellBinding holder) {
            super(holder.getRoot());
            this.holder = holder;
        }

        private void update(BuyOrderBean.RowsBean.ProductListBean rowsBean){

            //游戏图标
            if (rowsBean.getApp_id() == GameAppEnum.DOTA2.getCode()){
                // DOTA2 icons are center-cropped over a visible backdrop. App ids 0, 1, 11 and 12
                // are center-cropped with the backdrop hidden. Any other id is fit-centered with
                // the backdrop shown.
                holder.productIvBg.setVisibility(View.VISIBLE);
                ImageUtil.loadImageWithCenterCrop(holder.productIv, rowsBean.getIcon_url());
            }else if (rowsBean.getApp_id() == 0 || rowsBean.getApp_id() == 1 || rowsBean.getApp_id() == 11 || rowsBean.getApp_id() == 12){
                holder.productIvBg.setVisibility(View.GONE);
                ImageUtil.loadImageWithCenterCrop(holder.productIv, rowsBean.getIcon_url());
            }else{
                holder.productIvBg.setVisibility(View.VISIBLE);
                ImageUtil.loadImageWithFitCenter(holder.productIv, rowsBean.getIcon_url());
            }

            //商品名称
            holder.productNameTv.setText(rowsBean.getMarket_name());

            //订单类型
            if (orderType == OrderStatus.OrderTypeEnum.ORDER_TYPE_SIMI.type){
                // Only ORDER_TYPE_SIMI shows a quantity; a quantity of 5 is formatted through the
                // 共%d件 pattern as 共5件. Every other type clears the text and hides the label, so a
                // recycled row does not keep an old count.
                holder.numTv.setVisibility(View.VISIBLE);
                holder.numTv.setText(String.format("共%d件",rowsBean.getQuantity()));
            }else {
                holder.numTv.setText("");
                holder.numTv.setVisibility(View.GONE);
            }

            // 更新标签数据
            holder.tagLayout.setTagData(rowsBean.getMark_color(), rowsBean.getTag_list());

            // The listener reads id and orderType from this binder at tap time, not from the
            // product. So every product row opens the whole order last passed to setId.
            holder.getRoot().setOnClickListener(v -> {
                parentBinder.jumpOrder(id, orderType);

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable mE) {
                }
            });

        }
    }

    /**
     * Shared by every product row this binder renders. It is set through setId and stays 0 until
     * that is called.
     */
    private int id;
    int orderType;
    BuyOrderViewBinder parentBinder;

    /**
     * The parent binder is kept so that product taps can be routed back to its jumpOrder with the
     * order id and type.
     */
    public BuyInnerViewBinder(BuyOrderViewBinder parentBinder){
        this.parentBinder = parentBinder;
    }

    /**
     * update and the click listener read these fields when they run, so the values in effect at
     * nested bind time or tap time are the ones used. BuyOrderViewBinder calls this method on
     * every outer bind.
     */
    public void setId(int id, int orderType) {
        this.id = id;
        this.orderType = orderType;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemInnerBuySellBinding holder = ItemInnerBuySellBinding.inflate(inflater, parent, false);
        return new ViewHolder(holder);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BuyOrderBean.RowsBean.ProductListBean rowsBean) {
        holder.update(rowsBean);
    }

}
