/*
 * Renders each WantBuyGoodsBean as one row of a MultiType-driven RecyclerView list.
 * onCreateViewHolder inflates item_want_buy, and the ViewHolder binds its views through
 * ButterKnife. onBindViewHolder fills those views from the bean each time a row is shown. Tapping
 * a row opens PurchaseActivity with the item's app id and id. Because rows are recycled, every
 * bind sets both sides of each visibility choice.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.WantBuyGoodsBean;
import cn.fenreria.ui.market.PurchaseActivity;
import cn.fenreria.util.ViewUtil;
import cn.fenreria.util.ImageLoader;
import cn.fenreria.view.GraphicalLabelTextView;

import me.drakeet.multitype.ItemViewBinder;

public class WantBuyGoodsBeanViewBinder extends ItemViewBinder<WantBuyGoodsBean, WantBuyGoodsBeanViewBinder.ViewHolder> {

    @Override
    @NonNull
    protected WantBuyGoodsBeanViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself, and the parent
        // is passed only so the layout params resolve against it.
        View root = inflater.inflate(R.layout.item_want_buy, parent, false);
        return new WantBuyGoodsBeanViewBinder.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final WantBuyGoodsBean item) {
        Context context = holder.itemView.getContext();


        //设置图片（570 为 Dota 2）
        if (item.getApp_id() == 570) {
            holder.iImage.setVisibility(View.GONE);
            holder.itemGoodsImageDota.setVisibility(View.VISIBLE);
            ImageLoader.loadDotaImage(context, holder.itemGoodsImageDota, item.getIcon_url());
        } else {
            holder.itemGoodsImageDota.setVisibility(View.GONE);
            holder.iImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(context, holder.iImage, item.getIcon_url());
        }


        //全身点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), PurchaseActivity.class);
                intent.putExtra("app_id", item.getApp_id());
                intent.putExtra("product_id", item.getId());
                v.getContext().startActivity(intent);

            }
        });

        // 标签
        ViewUtil.setTags(context, holder.linearTag,item.getTag_list());


        //图片上的角标
        if (!TextUtils.isEmpty(item.getMark_color())) {
            holder.graphTv.setVisibility(View.VISIBLE);
            holder.graphTv.setColor(Color.parseColor(item.getMark_color()));
        } else {
            holder.graphTv.setVisibility(View.GONE);
        }


        //商品名称
        ViewUtil.setText(holder.iNameTv, item.getName());
        //商品价格
        ViewUtil.setText(holder.iPriceTv, ViewUtil.formatDecimal(item.getMin_price(),2));
        //商品数量
        ViewUtil.setPlainText(holder.iStockTv,"");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.i_image)
        ImageView iImage;
        @BindView(R.id.i_name_tv)
        TextView iNameTv;
        @BindView(R.id.i_price_tv)
        TextView iPriceTv;
        @BindView(R.id.i_stock_tv)
        TextView iStockTv;
        @BindView(R.id.item_goods_image_dota)
        ImageView itemGoodsImageDota;
        @BindView(R.id.linear_tag)
        LinearLayout linearTag;
        @BindView(R.id.graph_tv)
        GraphicalLabelTextView graphTv;
        ViewHolder(View view) {
            super(view);
            // This fills the @BindView fields through
            // WantBuyGoodsBeanViewBinder$ViewHolder_ViewBinding, so it must run here in the
            // constructor before onBindViewHolder reads any field.
            ButterKnife.bind(this, view);
        }
    }
}
