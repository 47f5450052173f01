/*
 * Shows a membership banner image in the list, or collapses the banner when the result has no
 * image URL. The image is loaded by URL through ImageUtil, with a drawable resource passed
 * alongside. The onClickItem hook stays empty here.
 */
package cn.fenreria.ui.personal.svip;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.SvipBannerResult;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.view.SimpleRoundLayout;

import me.drakeet.multitype.ItemViewBinder;

public class SvipMemberBannerViewBinder extends ItemViewBinder<SvipBannerResult, SvipMemberBannerViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_svip_banner, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SvipBannerResult item) {
        holder.update(item);
    }

    public void onClickItem(int resId){

    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView;
        SimpleRoundLayout bannerLayout;

        ViewHolder(View itemView){
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            bannerLayout = itemView.findViewById(R.id.bannerLayout);
        }

        public void update(SvipBannerResult item) {

            // TextUtils.isEmpty treats both a null and an empty URL as absent, so the whole
            // rounded layout is hidden.
            if(TextUtils.isEmpty(item.url)) {
                bannerLayout.setVisibility(View.GONE);
            }else {
                // Visibility is set in both branches, because a recycled holder may still be
                // hidden from an earlier banner with no URL.
                bannerLayout.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(imageView, item.url, R.drawable.svip_banner_load);
            }
        }

    }
}
