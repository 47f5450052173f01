/*
 * Binds one presale banner row in a multi-type list. Each holder it creates finds the Banner in
 * the inflated layout, registers it in the binder's shared list, and configures it with autoplay
 * off and DecorationPreSaleBannerChildViewHolder pages. On every bind the holder refills the
 * banner with the group's sale items and resizes it when any item has wear data. Holders are
 * non-static inner classes, so they reach bannerList and onMore directly. The owner must call
 * onDestroy to release every banner created by this binder.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.banner.Banner;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class DecorationPreSaleBannerContainerViewBinder extends ItemViewBinder<DecorationPreSaleBannerGroup, DecorationPreSaleBannerContainerViewBinder.ViewHolder> {

    private Context context;
    /**
     * Filled in each holder constructor and released by onDestroy.
     */
    private List<Banner> bannerList=new ArrayList<>();

    public DecorationPreSaleBannerContainerViewBinder(Context context) {
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_decoration_presale_banner_container, parent, false);
        return new ViewHolder(context, view);
    }

    public void onDestroy(){
        // Each banner is released and the list emptied, so a repeat call does nothing. Holders
        // built afterwards register again.
        if (this.bannerList!=null){
            for(Banner banner:bannerList){
                banner.releaseBanner();
            }
            this.bannerList.clear();
        }
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, DecorationPreSaleBannerGroup item) {
        holder.update(item);
    }

    /**
     * The body is empty here. Every holder's more button calls it, so a subclass that overrides it
     * receives those clicks.
     */
    public void onMore(){

    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private Context context;
        private Banner banner;
        private List<GoodsSaleItem> tempBannerList = new ArrayList<>(5);

        public ViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            this.banner = itemView.findViewById(R.id.presale_banner_container);
            bannerList.add(this.banner);
            // The page list is still empty when the banner is configured, so the offscreen limit
            // passed is 0. The items arrive later through update.
            this.banner.setAutoPlay(false)
                    .setOffscreenPageLimit(tempBannerList.size())
                    .setPages(tempBannerList, DecorationPreSaleBannerChildViewHolder::new)
                    .start();

            TextView moreTv = itemView.findViewById(R.id.moreTv);
            moreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMore();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }

        /**
         * When unEmpty rejects the list, the banner keeps its previous pages and height.
         */
        private void update(DecorationPreSaleBannerGroup bannerItem) {
            if (CommonUtil.unEmpty(bannerItem.bannerList)) {
                updateBannerHeight(bannerItem.bannerList);
                this.tempBannerList.clear();
                this.tempBannerList.addAll(bannerItem.bannerList);
                this.banner.update(bannerItem.bannerList);
            }
        }

        /**
         * 根据预售饰品信息，更新banner高度
         */
        private void updateBannerHeight(List<GoodsSaleItem> list) {
            boolean hasWear = false;
            boolean hasRemark = false;

            //遍历判断预售饰品信息，是否有磨损和备注数据
            for (GoodsSaleItem item : list) {

                if (!TextUtils.isEmpty(item.wear)) {
                    hasWear = true;
                }
                if (!TextUtils.isEmpty(item.getRemark())) {
                    hasRemark = true;
                }
            }

            //有磨损数据时，修改banner的高度
            if (hasWear) {
                // Only wear changes the height in this binder: any item with wear sets dp_105.
                // Otherwise the layout params keep their current height, which on a recycled
                // holder may come from an earlier bind.
                banner.getLayoutParams().height = banner.getContext().getResources()
                        .getDimensionPixelOffset(R.dimen.dp_105);
            }
        }

    }
}
