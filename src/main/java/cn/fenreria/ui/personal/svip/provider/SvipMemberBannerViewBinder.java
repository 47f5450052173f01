/*
 * Binds a single banner row. The holder looks up its image view and rounded container once, and
 * each bind either hides the container when the banner has no url or shows it and loads the url
 * into the image.
 */
package cn.fenreria.ui.personal.svip.provider;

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
        View itemView = inflater.inflate(R.layout.item_svip_banner, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SvipBannerResult item) {
        holder.update(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        SimpleRoundLayout bannerLayout;

        /**
         * Views are found once here so binds do not repeat the lookups.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView);
            bannerLayout = itemView.findViewById(R.id.bannerLayout);
        }

        public void update(SvipBannerResult item) {
            // An empty or null url collapses the whole rounded container with GONE so the row
            // takes no space; a later bind with a url makes it visible again.
            if (TextUtils.isEmpty(item.url)) {
                bannerLayout.setVisibility(View.GONE);
            } else {
                bannerLayout.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(imageView, item.url, R.drawable.svip_banner_load);
            }
        }
    }

    /**
     * Takes a banner position; the body here does nothing with it.
     */
    public void onClickItem(int position) {

    }
}
