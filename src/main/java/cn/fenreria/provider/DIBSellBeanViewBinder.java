/*
 * Binds goods-for-sale items to list rows. onBindViewHolder writes the quantity text, a price
 * rounded to two places and the icon, then sets up two clicks. The buy button reports the row's
 * layout position to the IDialogListener. A tap anywhere else on the row opens DetailImageActivity
 * with a one-entry list of image details sent as JSON. The ViewHolder's view fields are filled by
 * ButterKnife.bind in its constructor.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.interfaze.IDialogListener;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class DIBSellBeanViewBinder extends ItemViewBinder<GoodsSaleItem, DIBSellBeanViewBinder.ViewHolder> {
    /**
     * May be null; the buy click checks for that before calling it.
     */
    IDialogListener iDialogListener;

    public DIBSellBeanViewBinder(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_dib_sell_bean, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsSaleItem bean) {
        CommonUtil.setTextViewContent(holder.productPropertyTv, "在售" + bean.getQty() + "件");
        // Half-up rounding to two places, e.g. 12.345 becomes "12.35" and 3 becomes "3.00".
        CommonUtil.setTextViewContent(holder.unitPrice, bean.getUnit_price().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
        ImageUtil.loadImage(holder.productImage, bean.getIcon_url());
        // Listeners are replaced on every bind, so a recycled holder's lambdas capture the current
        // bean.
        holder.buyConfirm.setOnClickListener(v -> {
            // The position is read at click time, not bind time, so it reflects any moves since
            // the bind.
            if (iDialogListener != null) iDialogListener.callBack(holder.getLayoutPosition());

            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });

        holder.itemView.setOnClickListener(v -> {
            // A one-item list with position 0, so the image screen opens on this product, which is
            // identified by app code, trade id and product id.
            List<DetailImageBean> detailImages = new ArrayList<>();
            DetailImageBean itemBean = new DetailImageBean();
            itemBean.setApp_id(GameAppEnum.DIB.getCode());
            itemBean.setTrade_id(bean.getTrade_id());
            itemBean.setProduct_id(bean.getProduct_id());
            detailImages.add(itemBean);

            Intent intent = new Intent(holder.itemView.getContext(), DetailImageActivity.class);
            intent.putExtra("position", 0);
            // Sent as a JSON string, so the receiving screen must parse it back into a list.
            intent.putExtra("detailImages", new Gson().toJson(detailImages));
            v.getContext().startActivity(intent);

            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_image)
        ImageView productImage;
        @BindView(R.id.product_property_tv)
        TextView productPropertyTv;
        @BindView(R.id.unit_price)
        TextView unitPrice;
        @BindView(R.id.buy_confirm)
        TextView buyConfirm;

        /**
         * ButterKnife.bind fills the annotated fields here, before onBindViewHolder reads them.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
