/*
 * Binds a buyer's lease order details into one row: the product image, name, tags, the wear and
 * sticker strip and an optional trade status. Tapping the row opens WebBrowserActivity with the
 * product's ids and detail URL. The constructor stores a referrer, and setOrderType stores an
 * order type for later binds.
 */
package cn.fenreria.ui.order.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemLeaseOrderBuyerDetailsBinding;
import cn.fenreria.entity.result.LeaseOrderDetails;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class OrderBuyerLeaseDetailsBinder extends ItemViewBinder<LeaseOrderDetails, OrderBuyerLeaseDetailsBinder.ViewHolder> {

    int orderType;
    String referrer;

    public OrderBuyerLeaseDetailsBinder(String referrer) {
        this.referrer = referrer;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        ItemLeaseOrderBuyerDetailsBinding viewBinding = ItemLeaseOrderBuyerDetailsBinding.inflate(inflater, parent, false);

        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LeaseOrderDetails data) {

        // img_bg is the placeholder that ImageUtil is given for the centre-cropped product image.
        ImageUtil.loadImageWithCenterCrop(holder.viewBinding.productIv, data.getIcon_url(), R.drawable.img_bg);
        holder.viewBinding.productNameTv.setText(data.getMarket_name());

        holder.viewBinding.tagLayout.setTagData(data.getMark_color(), data.getTag_list());

        // The game app id, wear and paint values all come from the order, so the strip matches
        // that item's game.
        WidgetUtil.updateHorizontalWearSticker(holder.viewBinding.wearStickerLayout, data.getApp_id(), data.getWear(),
                data.getWear_percent(),data.getSticker(), data.getPaint_short_title(), data.getPaint_color());

        // With an empty or null status the label is hidden. The GONE branch also clears a status
        // left over from a recycled row.
        if(!TextUtils.isEmpty(data.getTrade_status())) {
            holder.viewBinding.pendingTv.setText(data.getTrade_status());
            holder.viewBinding.pendingTv.setVisibility(View.VISIBLE);
        }
        else {
            holder.viewBinding.pendingTv.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind and captures this bind's data, so the extras
        // always belong to the item on screen. The extras set the product id, app id, detail URL
        // and type 3.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(holder.itemView.getContext(), WebBrowserActivity.class);
            intent.putExtra("product_id", data.getProduct_id());
            intent.putExtra("app_id", data.getApp_id());
            intent.putExtra("extra_url", data.getDetail_url());
            intent.putExtra("type", 3);
            holder.itemView.getContext().startActivity(intent);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable t){}
        });
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemLeaseOrderBuyerDetailsBinding viewBinding;
        ViewHolder(@NonNull ItemLeaseOrderBuyerDetailsBinding itemView) {
            super(itemView.getRoot());
            viewBinding = itemView;
        }
    }
}
