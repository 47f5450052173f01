/*
 * Seller-side twin of the buy-order horizontal row, using the same row layout, tag data and click
 * routing. Binding happens directly in onBindViewHolder rather than in the holder. A tap forwards
 * the binder-held id and order type to a SellOrderViewBinder. Every row uses that one stored pair,
 * so setId must be called before rows are tapped.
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

public class OrderSellerHorizontalViewBinder extends
        ItemViewBinder<OrderHorizontalBean, OrderSellerHorizontalViewBinder.ViewHolder> {
    /**
     * Shared by all rows; only the latest setId values reach parentBinder on a tap.
     */
    private int id;
    private int orderType;
    SellOrderViewBinder parentBinder;

    public OrderSellerHorizontalViewBinder(SellOrderViewBinder parentBinder) {
        this.parentBinder = parentBinder;
    }

    public void setId(int id, int orderType) {
        this.id = id;
        this.orderType = orderType;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemOrderHorizontalBinding view =
                ItemOrderHorizontalBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull OrderHorizontalBean item) {
        View itemView = viewHolder.itemView;
        //取出OrderHorizontalBean 封装的数据
        if (item.getApp_id() == GameAppEnum.DOTA2.getCode()) {
            ImageUtil.loadImageNoPaddingWithCenterCrop(viewHolder.viewBinding.productIv, item.getIcon_url());
        } else if (item.getApp_id() == 1 || item.getApp_id() == 0) {
            ImageUtil.loadImageWithCenterCrop(viewHolder.viewBinding.productIv, item.getIcon_url());
        } else {
            ImageUtil.loadInspectImgDefaultWithFitCenter(viewHolder.viewBinding.productIv, null, item.getIcon_url());
        }
        viewHolder.viewBinding.tagLayout.setTagData(item.getMark_color(), item.getTag_list());
        //点击事件
        viewHolder.itemView.setOnClickListener(v -> {
            parentBinder.jumpOrder(id, orderType);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });
    }

    /**
     * Static holder that only keeps the binding; all view logic lives in onBindViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemOrderHorizontalBinding viewBinding;

        public ViewHolder(ItemOrderHorizontalBinding itemView) {
            super(itemView.getRoot());
            viewBinding = itemView;
        }
    }

}
