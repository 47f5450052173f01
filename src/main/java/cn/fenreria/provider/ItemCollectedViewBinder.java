/*
 * Shows one collected item per list row. The bind step loads the icon, prices, name, tag
 * background color and a quality label that depends on the app id, then gives the row's sticker
 * list to the holder's own adapter. A tap on a row marked sold opens a dialog that offers to
 * cancel the collection; a tap on an unsold type 1 item opens the decoration detail screen
 * instead. Cancellation goes out through the CancelCollectionListener passed at construction, and
 * each click and dialog button is also reported to ASMProbeHelp, with its errors swallowed.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.result.CollectionData;
import cn.fenreria.interfaze.CancelCollectionListener;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ItemCollectedViewBinder extends ItemViewBinder<CollectionData, ItemCollectedViewBinder.ViewHolder> {

    /**
     * May be null; the dialog's cancel action checks it and skips the callback when it is missing.
     */
    CancelCollectionListener listener;

    public ItemCollectedViewBinder(CancelCollectionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_class_product, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CollectionData item) {
        Context context = holder.itemView.getContext();


        ImageUtil.loadImage(holder.productIv,item.getIcon_url());
        CommonUtil.setTextViewContent(holder.minPriceTv,String.valueOf(item.getMin_price()));
        CommonUtil.setTextViewContent(holder.maxPriceTv2,String.valueOf(item.getMin_price()));
        CommonUtil.setTextViewContent(holder.productNameTv,item.getName());

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so only a
        // non-empty tag color reaches it.
        if (!TextUtils.isEmpty(item.getTags_color())){
            holder.tagLl.setBackgroundColor(Color.parseColor(item.getTags_color()));
        }

        // Recycled holders keep the last row's visibility, so both quality views are reset here
        // before the app id decides. Only the app id 6 branch fills maxQualityTv, and any id other
        // than 730, 570 or 6 hides nowQualityTv.
        holder.nowQualityTv.setVisibility(View.VISIBLE);
        holder.maxQualityTv.setVisibility(View.GONE);

        if(item.getApp_id()==730){ //CSGO
            CommonUtil.setTextViewContentGone(holder.nowQualityTv,item.getExterior_name());
        }else if(item.getApp_id()==570){ //dota2
            CommonUtil.setTextViewContentGone(holder.nowQualityTv,item.getRarity_name());
        }else if(item.getApp_id()==6){
            // Both colors must be non-empty before either is applied, so a row with only one color
            // keeps the text colors it already had.
            if (!TextUtils.isEmpty(item.getNow_quality_color())
                    && !TextUtils.isEmpty(item.getMax_quality_color())){
                holder.nowQualityTv.setTextColor(Color.parseColor(item.getNow_quality_color()));
                holder.maxQualityTv.setTextColor(Color.parseColor(item.getMax_quality_color()));
            }
            CommonUtil.setTextViewContentGone(holder.nowQualityTv,item.getQuality_name());
            // The leading slash makes the two views read together as now/max quality.
            CommonUtil.setTextViewContentGone(holder.maxQualityTv,"/"+item.getMax_quality_name());
        }else{
            holder.nowQualityTv.setVisibility(View.GONE);
        }


        holder.setData(item.getSticker());

        // The lambda captures this bind's item and context, so a tap acts on the row most recently
        // bound to this holder.
        holder.itemView.setOnClickListener(v->{
            //已出售
            if(item.getIs_sale()==1){
                // Both handlers report the dialog click; only the first one calls the listener,
                // passing the item's favorite id.
                DialogUtil.showDialog(context,"温馨提示","很抱歉：您收藏的饰品已经出售了...","取消收藏","", (dialog, which) -> {
                    if (listener!=null){
                        listener.cancelCollection(item.getFavorite_id());
                    }
                    try {
                        ASMProbeHelp.getInstance().trackDialog(dialog, which, false);
                    } catch (Throwable e) {
                        // tracking failures are ignored
                    }
                }, (dialog, which) -> {
                    try {
                        ASMProbeHelp.getInstance().trackDialog(dialog, which, false);
                    } catch (Throwable e) {
                        // tracking failures are ignored
                    }
                });
            }else{
                //饰品
                if(item.getType()==1){
                    // The detail screen receives app_id and product_id extras; unsold items whose
                    // type is not 1 open nothing.
                    Intent decoIntent = new Intent(context,DecorationDetailActivity.class);
                    decoIntent.putExtra("app_id",item.getApp_id());
                    decoIntent.putExtra("product_id",item.getProduct_id());
                    context.startActivity(decoIntent);
                }

            }
            // Runs after either branch, so every tap is tracked, and a throwing tracker cannot
            // break the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
                // tracking failures are ignored
            }
        });
    }


    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.collection_product_iv)
        ImageView productIv;//饰品图标
        @BindView(R.id.collection_product_name_tv)
        TextView productNameTv;//饰品名称
        @BindView(R.id.collection_min_price_tv)
        TextView minPriceTv;//最低价格
        @BindView(R.id.collection_max_price_tv2)
        TextView maxPriceTv2;//最高价格
        @BindView(R.id.collection_product_ll)
        LinearLayout productLl;
        @BindView(R.id.now_quality_tv)
        TextView nowQualityTv;
        @BindView(R.id.max_quality_tv)
        TextView maxQualityTv;

        @BindView(R.id.collection_tag_ll)
        LinearLayout tagLl; //系列标签

        /**
         * The same Items instance backs multiTypeAdapter, so setData changes its content in place
         * instead of building a new adapter.
         */
        private Items items;
        private MultiTypeAdapter multiTypeAdapter;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            items = new Items();
            multiTypeAdapter = new MultiTypeAdapter(items);
            // Only StickerBean has a binder registered, which matches setData adding only
            // StickerBean elements.
            multiTypeAdapter.register(StickerBean.class, new StickerBeanViewBinder());
            LinearLayoutManager libraryLayoutManager = new LinearLayoutManager(view.getContext());
            libraryLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        }

        /**
         * The list is cleared first, so a row whose sticker list fails CommonUtil.unEmpty ends up
         * with no stickers rather than the previous row's. The adapter is then told that
         * everything changed.
         */
        public void setData(List<StickerBean> illustrationUrls){
            items.clear();
            if(CommonUtil.unEmpty(illustrationUrls)){
                items.addAll(illustrationUrls);
            }
            multiTypeAdapter.notifyDataSetChanged();

        }
    }
}
