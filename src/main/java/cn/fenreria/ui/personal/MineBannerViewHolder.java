/*
 * Binds a MineBannerItem to an auto-playing Banner inside a list row. Each ViewHolder keeps
 * tempBannerList as a copy of the last non-empty banner list it was given. A click maps the banner
 * position to that copy's linkUrl and opens it in WebBrowserActivity with the advertise flag set.
 */
package cn.fenreria.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.banner.Banner;
import cn.fenreria.banner.listener.OnBannerListener;
import cn.fenreria.entity.result.BannerResult;
import cn.fenreria.provider.MineBannerItem;
import cn.fenreria.provider.MyBannerHolder;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class MineBannerViewHolder extends ItemViewBinder<MineBannerItem, MineBannerViewHolder.ViewHolder> {
    /**
     * Passed to every ViewHolder, which uses it to start the browser activity on click.
     */
    private Context context;

    public MineBannerViewHolder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_mine_banner, parent, false);
        return new MineBannerViewHolder.ViewHolder(context, view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MineBannerItem item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private Banner banner;
        private Context context;
        /**
         * The 7 is only an initial capacity: the list starts empty, so the banner is set up with
         * an offscreen limit of 0 and no pages.
         */
        private List<BannerResult> tempBannerList = new ArrayList<BannerResult>(7);

        public ViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            banner = itemView.findViewById(R.id.home_frag_banner);

            // The banner is configured and started once per holder; its pages arrive later through
            // update.
            banner.setAutoPlay(true)
                    .setOffscreenPageLimit(tempBannerList.size())
                    .setPages(tempBannerList, MyBannerHolder::new)
                    .setOnBannerListener(onBannerListener)
                    .start();
        }

        private void update(MineBannerItem bannerItem) {
            // A list that CommonUtil.unEmpty rejects is ignored, so a recycled holder keeps
            // showing its previous pages.
            if (CommonUtil.unEmpty(bannerItem.bannerList)){
                // The copy is refreshed together with the banner, so a click position indexes the
                // same entry the banner is showing.
                tempBannerList.clear();
                tempBannerList.addAll(bannerItem.bannerList);
                banner.update(bannerItem.bannerList);
            }
        }

        private OnBannerListener onBannerListener = new OnBannerListener() {
            @Override
            public void onBannerClick(int position) {
                // The position is looked up in the copy rather than in the bound item.
                String url = tempBannerList.get(position).linkUrl;
                Intent intent = new Intent(context, WebBrowserActivity.class);
                intent.putExtra("extra_url", url);
                intent.putExtra("isAdvertise", true);
                context.startActivity(intent);
            }
        };
    }
}
