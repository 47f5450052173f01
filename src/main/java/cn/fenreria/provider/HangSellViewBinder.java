/*
 * Renders each OnSellBean.RowsBean as a selectable on-sale row in a MultiTypeAdapter list.
 * onCreateViewHolder inflates item_on_sale, and the ViewHolder binds its views and builds a
 * horizontal nested sticker list. onBindViewHolder then fills in price, image, name, time,
 * stickers, wear, lock span, check state and status. Tapping the row flips the bean's own select
 * flag, tells the AutoSellView listener, and redraws the whole adapter so the check mark follows
 * the flag.
 */
package cn.fenreria.provider;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.listener.AutoSellView;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.ImageLoader2;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class HangSellViewBinder extends ItemViewBinder<OnSellBean.RowsBean, HangSellViewBinder.ViewHolder> {

    /**
     * Told after every selection toggle. When it is null, a toggle only redraws the list.
     */
    private AutoSellView listener;

    public HangSellViewBinder(AutoSellView listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_on_sale, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OnSellBean.RowsBean item) {
        Context context;
        View view = holder.itemView;
        context = view.getContext();
        // The ¥ sign is prefixed to the string form of the unit price.
        holder.priceTv.setText(String.valueOf("¥" + item.getUnit_price()));
        ImageLoader2.loadImage(context, item.getIcon_url(), holder.saleProductIv, R.drawable.img_bg);
        CommonUtils.setText(holder.saleProductNameTv, item.getName());
        CommonUtils.setText(holder.dateTv, item.getTime());
        // Stickers come from item.getDesc() and go to the row's own nested adapter.
        holder.setData(item.getDesc());

        String wear = item.getExterior_wear();
        // A missing wear value hides the label with INVISIBLE, which keeps its space in the
        // layout. Otherwise the label shows with the 磨损值 (wear value) prefix.
        if (wear != null) {
            CommonUtils.setTextWithLabel(holder.wearTv, "磨损值：" + wear);
        }else {
            holder.wearTv.setVisibility(View.INVISIBLE);
        }

        CommonUtils.setText(holder.lockSpanTv, item.getLock_span_str());

        // The check view's selected state mirrors the bean, so the redraw after a toggle flips its
        // look.
        if (item.isSelect()) {
            holder.checkedTv.setSelected(true);
        } else {
            holder.checkedTv.setSelected(false);
        }

        // Status codes map to labels: 2 is on sale (在售), 3 is paying (支付中, text_10a1ff), and 17 is
        // under review (审核中, green_4aad1f). Any other code leaves the text and color as they were.
        switch (item.getStatus()) {
            case 2:
                holder.statusTv.setText("在售");
                break;
            case 3:
                holder.statusTv.setText("支付中");
                holder.statusTv.setTextColor(view.getResources().getColor(R.color.text_10a1ff));
                break;
            case 17:
                holder.statusTv.setText("审核中");
                holder.statusTv.setTextColor(view.getResources().getColor(R.color.green_4aad1f));
                break;
            default:
                break;
        }


        // The listener is set again on each bind so that it closes over the current item.
        // Selection is stored in the bean rather than the view, so it survives scrolling and
        // recycling. The full notifyDataSetChanged rebinds every row.
        holder.saleLl.setOnClickListener(v ->{
            if (item.isSelect()) item.setSelect(false);
            else item.setSelect(true);
            if (listener != null) listener.onSelectChanged();
            getAdapter().notifyDataSetChanged();
        });

    }

    /**
     * Holds the row views plus a sticker strip whose Items list and adapter are made once per
     * holder and refilled on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.scale_tv)
        TextView scaleTv;
        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.onSale_check_tv)
        TextView checkedTv;
        @BindView(R.id.sale_product_iv)
        ImageView saleProductIv;
        @BindView(R.id.sale_product_name_tv)
        TextView saleProductNameTv;
        @BindView(R.id.sticker_recyclerView)
        RecyclerView stickerRecyclerView;
        @BindView(R.id.wear_tv)
        TextView wearTv;
        @BindView(R.id.sale_ll)
        LinearLayout saleLl;
        @BindView(R.id.sale_lock_span_tv)
        TextView lockSpanTv;
        @BindView(R.id.hang_status_tv)
        TextView statusTv;

        Items items;
        MultiTypeAdapter multiTypeAdapter;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // items is the same list object handed to the adapter, so setData edits it in place
            // and then notifies.
            items = new Items();
            multiTypeAdapter = new MultiTypeAdapter(items);
            multiTypeAdapter.register(StickerBean.class, new StickerBeanViewBinder());

            // Stickers scroll sideways in a single row.
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            stickerRecyclerView.setLayoutManager(layoutManager);
            stickerRecyclerView.setAdapter(multiTypeAdapter);
        }

        /**
         * The list is cleared first so a recycled holder never shows the previous row's stickers.
         * When CommonUtils.isNotEmpty rejects the data, the strip stays empty.
         */
        public void setData(List<StickerBean> data) {
            items.clear();
            if (CommonUtils.isNotEmpty(data)) {
                items.addAll(data);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }
    }
}
