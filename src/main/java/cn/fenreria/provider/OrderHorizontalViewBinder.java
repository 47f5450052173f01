/*
 * Binds a horizontal product row inside a buy-order list. onCreateViewHolder inflates the row
 * binding, and onBindViewHolder passes each item to ViewHolder.update, which loads the icon, fills
 * the tag layout and sets the click. The order id and type come from the binder, not from the
 * item. setId stores them, and every row's tap sends that same pair to the parent
 * BuyOrderViewBinder, so setId must run before rows are tapped.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemOrderHorizontalBinding;
import cn.fenreria.entity.OrderHorizontalBean;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class OrderHorizontalViewBinder extends ItemViewBinder<OrderHorizontalBean, OrderHorizontalViewBinder.ViewHolder> {
    /**
     * Shared by all rows of this binder; the last setId call decides which order any tap opens.
     */
    private int id;
    int orderType;

    BuyOrderViewBinder parentBinder;

    public OrderHorizontalViewBinder(BuyOrderViewBinder parentBinder) {

        this.parentBinder = parentBinder;

    }

    public void setId(int id, int orderType) {
        this.id = id;
        this.orderType = orderType;
    }

    @NonNull
    @Override
    protected OrderHorizontalViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemOrderHorizontalBinding view = ItemOrderHorizontalBinding.inflate(layoutInflater, viewGroup, false);
        return new OrderHorizontalViewBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderHorizontalViewBinder.ViewHolder viewHolder, @NonNull OrderHorizontalBean item) {
        viewHolder.update(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemOrderHorizontalBinding holder;

        public ViewHolder(@NonNull ItemOrderHorizontalBinding itemView) {
            super(itemView.getRoot());
            this.holder = itemView;
        }

        public void update(OrderHorizontalBean item) {
            View itemView = this.holder.getRoot();
            //取出OrderHorizontalBean 封装的数据
            if (item.getApp_id() == GameAppEnum.DOTA2.getCode()) {
                ImageUtil.loadImageWithCenterCrop(holder.productIv, item.getIcon_url());
            } else if (item.getApp_id() == 0 || item.getApp_id() == 1 || item.getApp_id() == 11 || item.getApp_id() == 12) {
                ImageUtil.loadImageWithCenterCrop(holder.productIv, item.getIcon_url());
            } else {
                ImageUtil.loadImageWithFitCenter(holder.productIv, item.getIcon_url());
            }
            holder.tagLayout.setTagData(item.getMark_color(), item.getTag_list());

            //点击事件
            holder.getRoot().setOnClickListener(v -> {
                parentBinder.jumpOrder(id, orderType);
                // Any Throwable from the tracking probe is caught and dropped, so it never escapes
                // the click handler.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            });
        }
    }

}
