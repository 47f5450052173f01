/*
 * Shows one AssistantNonIgxeOfferResultB.Offers entry in a MultiType list using view binding.
 * onCreateViewHolder inflates ItemSteamOfferDataBinding, and onBindViewHolder hands the entry to
 * ViewHolder.updateItem. updateItem fills the two dates, the avatar and up to three goods
 * thumbnails, and wires an avatar tap to open a Steam community profile page in
 * WebBrowserActivity.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSteamOfferDataBinding;
import cn.fenreria.entity.result.AssistantNonIgxeOfferResultB;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SteamOfferDataViewHolder extends ItemViewBinder<AssistantNonIgxeOfferResultB.Offers, SteamOfferDataViewHolder.ViewHolder> {
    public SteamOfferDataViewHolder() {}

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemSteamOfferDataBinding viewBinding = ItemSteamOfferDataBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull AssistantNonIgxeOfferResultB.Offers offers) {
        viewHolder.updateItem(offers);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSteamOfferDataBinding viewBinding;

        public ViewHolder(ItemSteamOfferDataBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void updateItem(AssistantNonIgxeOfferResultB.Offers item) {
            CommonUtil.setTextInvisible(viewBinding.registerDateView, item.joinSteamTime);
            CommonUtil.setTextInvisible(viewBinding.offerTimeView, item.timeCreated);

            ImageUtil.loadImage(viewBinding.steamHeadView, item.avatar, R.drawable.mine_head2);

            // All three thumbnail slots are hidden first, then shown only for URLs that exist.
            // With five iconUrls only slots 0 to 2 are filled; with one URL only slot 0 shows, and
            // slots used by the previous bind stay hidden.
            ImageView[] imageViews = new ImageView[3];
            imageViews[0] = viewBinding.goodsImageView0;
            imageViews[1] = viewBinding.goodsImageView1;
            imageViews[2] = viewBinding.goodsImageView2;

            for (int i = 0; i < imageViews.length; i++) {
                imageViews[i].setVisibility(View.GONE);
            }

            if (CommonUtil.unEmpty(item.iconUrls)) {
                for (int i = 0; i < imageViews.length && i < item.iconUrls.size(); i++) {
                    imageViews[i].setVisibility(View.VISIBLE);
                    ImageUtil.loadImage(imageViews[i], item.iconUrls.get(i));
                }
            }

            // A new listener is attached on each bind and captures this item, so the profile
            // opened follows the entry currently bound. The id is inserted with %s, so a null
            // steamUidOther yields the text null in the address.
            viewBinding.steamHeadView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 此處進入另一個人的主頁
                    String url = String.format("https://steamcommunity.com/profiles/%s", item.steamUidOther);
                    Intent intent = new Intent(v.getContext(), WebBrowserActivity.class);
                    intent.putExtra("extra_url", url);
                    v.getContext().startActivity(intent);
                    // Tracking errors are swallowed so they do not interrupt the navigation
                    // already started.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });
        }
    }
}
