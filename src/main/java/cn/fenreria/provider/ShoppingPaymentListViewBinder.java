/*
 * Renders one shopping-cart entry as a row in a payment list and builds the nested horizontal
 * sticker list inside it. onCreateViewHolder inflates the row, and the ViewHolder binds its views
 * and sets up the inner adapter once. Each time RecyclerView binds a position, onBindViewHolder
 * copies the entry's name, image, wear, price, delivery mode, quantity, paint and mark labels into
 * those views. Swiping is switched off, and a per-item reset flag collapses the swipe menu once
 * and is then cleared on the entry.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.util.DensityUtil;
import cn.fenreria.util.ImageLoader;
import cn.fenreria.util.SpaceItemDecoration;
import cn.fenreria.util.ViewUtil;
import cn.fenreria.view.GraphicalLabelTextView;
import cn.fenreria.view.RoundImageView;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.m7.imkfsdk.R;

import java.math.BigDecimal;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ShoppingPaymentListViewBinder extends ItemViewBinder<ShoppingCartBean, ShoppingPaymentListViewBinder.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ShoppingCartBean item) {
        Context context = holder.itemView.getContext();
        ((EasySwipeMenuLayout) holder.itemView).setCanLeftSwipe(false);
        ((EasySwipeMenuLayout) holder.itemView).setCanRightSwipe(false);
        holder.mCheckedTv.setVisibility(View.GONE);
        ViewUtil.setText(holder.mGoodsNameTv, item.getName());
        // Shows the styled lock text when it is present. A null or empty string falls back to the
        // fixed label, so a recycled row never keeps another item's tip.
        if (!TextUtils.isEmpty(item.getLock_span_str())) {
            ViewUtil.setStyledText(holder.mGoodsTipsTv, item.getLock_span_str());
        } else {
            holder.mGoodsTipsTv.setText("直接到库存");
        }
        ImageLoader.displayImage(context, holder.mGoodsImageIv, item.getIcon_url());
        // Each toggle below sets both VISIBLE and GONE because RecyclerView reuses holders, and a
        // branch that only showed a view would leave it shown for later items.
        if (item.getSold_trade() > 0) {
            holder.mFinishImageIv.setVisibility(View.VISIBLE);
        } else {
            holder.mFinishImageIv.setVisibility(View.GONE);
        }

        // setData replaces the inner list's contents, so a reused holder never mixes stickers from
        // two entries.
        if (ViewUtil.isNotEmpty(item.getStickers())) {
            holder.mGoodsRecycler.setVisibility(View.VISIBLE);
            holder.setData(item.getStickers());
        } else {
            holder.mGoodsRecycler.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getExterior_wear())) {
            ViewUtil.setStyledText(holder.mTvWear, "磨损：" + item.getExterior_wear());
            // The marker is 6dp by 4dp. Its left margin places it along a 160dp track in
            // proportion to getWear_percent() / 100, and a percent of zero pins it at the start.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dpToPx(6), DensityUtil.dpToPx(4));
            if (item.getWear_percent() != 0) {
                params.leftMargin = (int) (DensityUtil.dpToPx(160) * (item.getWear_percent() / 100));
            }else{
                params.leftMargin = 0;
            }
            holder.mIvWear.setLayoutParams(params);
            holder.mTvWear.setVisibility(View.VISIBLE);
            holder.mIvWear.setVisibility(View.VISIBLE);
            holder.mIvWearProgress.setVisibility(View.VISIBLE);
            holder.linearWearLeft.setVisibility(View.VISIBLE);
        } else {
            holder.mTvWear.setVisibility(View.GONE);
            holder.mIvWear.setVisibility(View.GONE);
            holder.mIvWearProgress.setVisibility(View.GONE);
            holder.linearWearLeft.setVisibility(View.GONE);
        }
        //商品价格
        ViewUtil.setText(holder.mGoodsPriceTv, item.getUnit_price().setScale(2, BigDecimal.ROUND_HALF_UP) + "");

        // The price above is rounded half-up to two decimals, so 12.345 shows as 12.35 and 5 as
        // 5.00. The cut-price label appears only when cutPrice is positive.
        if(item.cutPrice>0){
            holder. cutPriceView.setText("↓¥"+item.cutPrice);
            holder. cutPriceView.setVisibility(View.VISIBLE);
        }else {
            holder. cutPriceView.setVisibility(View.GONE);
        }
        // A deliver value of 1 gets the fast-shipping label; any other value, including 0, gets
        // the manual-shipping label.
        if (item.getDeliver() == 1) {
            holder.mTvSend.setText("极速发货");
        } else {
            holder.mTvSend.setText("人工发货");
        }
        // Quantity is shown with an x prefix, so a quantity of 3 reads x3.
        holder.mCountTv.setText("x" + item.getQty());
        ViewUtil.setPaintLabel(context, holder.tvPaint, item.getPaint_short_title(), item.getPaint_color());
        if (!TextUtils.isEmpty(item.getMark_color())) {
            holder.graphTv.setVisibility(View.VISIBLE);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // non-empty mark_color must be a valid color such as #RRGGBB.
            holder.graphTv.setColor(Color.parseColor(item.getMark_color()));
        } else {
            holder.graphTv.setVisibility(View.GONE);
        }

        // The flag is cleared on the entry after the swipe menu is collapsed, so a later bind of
        // the same entry leaves the menu as it is.
        if (item.getReset() == 1) {
            holder.menuLayout.resetStatus();
            item.setReset(0);

        }
        if (item.getBonus_prompt() == 1) {
            holder.ivDiscount.setVisibility(View.VISIBLE);
        } else {
            holder.ivDiscount.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(2131427848, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Holds the row's views, which ButterKnife.bind fills in the constructor, plus the adapter and
     * backing list of the nested sticker row; both live as long as the holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131231564)
        TextView mCheckedTv;
        @BindView(2131231569)
        RoundImageView mGoodsImageIv;
        @BindView(2131231568)
        ImageView mFinishImageIv;
        @BindView(2131231574)
        TextView mGoodsTipsTv;
        @BindView(2131231571)
        TextView mGoodsNameTv;
        @BindView(2131232765)
        TextView mTvWear;
        @BindView(2131231647)
        ImageView mIvWear;
        @BindView(2131231648)
        ImageView mIvWearProgress;
        @BindView(2131231573)
        RecyclerView mGoodsRecycler;
        @BindView(2131231572)
        TextView mGoodsPriceTv;
        @BindView(2131231775)
        LinearLayout linearWearLeft;
        @BindView(2131232720)
        TextView mTvSend;
        @BindView(2131232460)
        LinearLayout tagLayout;
        @BindView(2131231567)
        TextView mCountTv;
        @BindView(R.id.content)
        ConstraintLayout content;
        @BindView(2131231840)
        EasySwipeMenuLayout menuLayout;
        @BindView(2131232690)
        TextView tvPaint;
        @BindView(2131231416)
        GraphicalLabelTextView graphTv;
        @BindView(2131231185)
        TextView cutPriceView;
        @BindView(2131231610)
        ImageView ivDiscount;


        Items items;
        MultiTypeAdapter multiTypeAdapter;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before mGoodsRecycler is used below, because this binding is what assigns
            // that field.
            ButterKnife.bind(this, itemView);

            // 7 is only the starting capacity of the backing list; it grows as needed.
            items = new Items(7);
            multiTypeAdapter = new MultiTypeAdapter(items);
            // Only String and StickerBean are registered, so lists passed to setData may hold
            // only those two types.
            multiTypeAdapter.register(String.class, new InnerShoppingCartImageMinkeBinder());
            multiTypeAdapter.register(StickerBean.class, new InnerShoppingCartImageViewBinder());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            mGoodsRecycler.setLayoutManager(linearLayoutManager);
            mGoodsRecycler.addItemDecoration(new SpaceItemDecoration(10));
            mGoodsRecycler.setAdapter(multiTypeAdapter);
        }

        /**
         * Refills the existing list in place instead of creating a new adapter. A null list leaves
         * it empty, and notifyDataSetChanged redraws every sticker cell.
         */
        private void setData(List datas) {
            items.clear();
            if (datas != null) {
                items.addAll(datas);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }

    }
}
