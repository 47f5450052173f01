/*
 * Renders one Steam trade offer per list row through the MultiType library. onCreateViewHolder
 * inflates the row binding, and onBindViewHolder hands the offer to ViewHolder.updateItem.
 * updateItem fills the level, year, item count, date, avatar, join date, a horizontal strip of
 * item icons and a status-coloured action button. Taps on the action button and on both refresh
 * views go through one listener, which calls onActionClick or onRefreshSteamInfo on the binder.
 * Because ViewHolder is an inner class, each holder calls back into the binder instance that
 * created it, so a subclass adds behaviour by overriding those two methods.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSteamOfferBinding;
import cn.fenreria.entity.result.AssistantNonIgxeOfferResultB;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ListItemDivider;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class SteamOfferViewHolder extends ItemViewBinder<AssistantNonIgxeOfferResultB.Offers, SteamOfferViewHolder.ViewHolder> {


    @NonNull
    @Override
    protected SteamOfferViewHolder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSteamOfferBinding binding = ItemSteamOfferBinding.inflate(inflater,parent,false);
        return new SteamOfferViewHolder.ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull SteamOfferViewHolder.ViewHolder holder, @NonNull AssistantNonIgxeOfferResultB.Offers item) {
        holder.updateItem(item);
    }

    /**
     * Receives the offer's status when the action button is tapped. The body is empty, so the tap
     * does nothing beyond tracking unless a subclass overrides this.
     */
    public void onActionClick(int status, AssistantNonIgxeOfferResultB.Offers offers){

    }

    /**
     * Receives the offer when either refresh view is tapped. It is empty here, with the same
     * override contract as onActionClick.
     */
    public void onRefreshSteamInfo(AssistantNonIgxeOfferResultB.Offers offers){}

    public class ViewHolder extends RecyclerView.ViewHolder {


        /**
         * Binding of the row layout, fixed for the holder's life. Every updateItem call writes
         * into these views.
         */
        private ItemSteamOfferBinding viewBinding;
        /**
         * Adapter for the icon strip. It is replaced on every bind that has icon URLs.
         */
        private MultiTypeAdapter multiTypeAdapter;

        public ViewHolder(ItemSteamOfferBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

        }

        /**
         * Maps statuses 1 to 4 to the button label. Any other status yields an empty string, which
         * updateItem passes to CommonUtil.setTextInvisible.
         */
        private String getStatusAction(AssistantNonIgxeOfferResultB.Offers offers){
            if(offers.status == 1)return "接受报价";
            if(offers.status == 2)return "回应报价";
            if(offers.status == 3)return "确认报价";
            if(offers.status == 4)return "确认上架";
            return "";
        }

        /**
         * Recycled holders keep the previous offer's view state, so each view this method touches
         * is set on every call. steamInfoLayout and tipLayout start GONE and are shown again only
         * by the branches below.
         */
        public void updateItem(AssistantNonIgxeOfferResultB.Offers item) {
            viewBinding.steamLevelView.setText("" + item.steamLevel);
            // A negative level hides the badge, while 0 still shows it. The year view below
            // follows the same rule.
            viewBinding.steamLevelView.setVisibility(item.steamLevel >= 0 ? View.VISIBLE : View.GONE);
            viewBinding.steamYearView.setText("" + item.steamYear);
            viewBinding.steamYearView.setVisibility(item.steamYear >= 0 ? View.VISIBLE : View.GONE);
            // A null marketNameList counts as zero items.
            int count  = item.marketNameList != null? item.marketNameList.size() : 0;
            viewBinding.steamInfoLayout.setVisibility(View.GONE);
            viewBinding.tipLayout.setVisibility(View.GONE);

            CommonUtil.setText(viewBinding.iconCountView,  "x"+count);
            // The count badge appears only from three items up: 2 names show nothing, while 3 show
            // "x3".
            viewBinding.iconCountView.setVisibility( count >= 3 ? View.VISIBLE : View.GONE);


            CommonUtil.setText(viewBinding.dateView, item.timeCreated);
            ImageUtil.loadImage(viewBinding.steamHeadView, item.avatar, R.drawable.mine_head2);
            CommonUtil.setText(viewBinding.joinDateView, "买家加入Steam" + item.joinSteamTime);
            // A new adapter and a horizontal layout manager are built on each bind. Without URLs
            // the adapter is cleared, so the strip does not keep the recycled row's icons.
            if (item.iconUrls != null) {
                multiTypeAdapter = new MultiTypeAdapter(item.iconUrls);
                multiTypeAdapter.register(String.class, new SteamOfferImageViewHolder());
                LinearLayoutManager layoutManager = new LinearLayoutManager(viewBinding.getRoot().getContext());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                viewBinding.recyclerView.setLayoutManager(layoutManager);
                // The divider is added only once per RecyclerView; otherwise every rebind of a
                // recycled holder would stack one more decoration.
                if (viewBinding.recyclerView.getItemDecorationCount() == 0) {
                    viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(viewBinding.recyclerView.getContext(), R.drawable.divider_transparent_w6)));
                }
                viewBinding.recyclerView.setAdapter(multiTypeAdapter);
            } else {
                viewBinding.recyclerView.setAdapter(null);
            }
            CommonUtil.setTextInvisible(viewBinding.actionView, getStatusAction(item));

            // When isBan is 1, the button is greyed and disabled and steamInfoLayout stays hidden.
            // Otherwise the button is enabled and coloured by status.
            if (item.isBan == 1) {
                viewBinding.actionView.setBackgroundResource(R.drawable.rc3_transparent_c2c2c2ol_bg);
                viewBinding.actionView.setTextColor(ContextCompat.getColor(viewBinding.actionView.getContext(),R.color.cC2C2C2));
                viewBinding.actionView.setEnabled(false);
            } else {
                // Re-enabling is needed because a recycled holder may have been disabled by an
                // earlier row with isBan set.
                viewBinding.actionView.setEnabled(true);
                viewBinding.steamInfoLayout.setVisibility(View.VISIBLE);
                // Statuses 1 and 2 share one colour pair, and 3 and 4 share another. Any other
                // status leaves colour and background unchanged in this block.
                if (item.status == 1) {
                    viewBinding.actionView.setTextColor(ContextCompat.getColor(viewBinding.actionView.getContext(),R.color.c10A1FF));
                    viewBinding.actionView.setBackgroundResource(R.drawable.rc3_transparent_0f8bfffol_bg);
                } else if (item.status == 2) {
                    viewBinding.actionView.setTextColor(ContextCompat.getColor(viewBinding.actionView.getContext(),R.color.c10A1FF));
                    viewBinding.actionView.setBackgroundResource(R.drawable.rc3_transparent_0f8bfffol_bg);
                }else if (item.status == 3) {
                    viewBinding.actionView.setTextColor(ContextCompat.getColor(viewBinding.actionView.getContext(),R.color.c49C812));
                    viewBinding.actionView.setBackgroundResource(R.drawable.rc3_transparent_49c812ol_bg);
                }else if (item.status == 4) {
                    viewBinding.actionView.setTextColor(ContextCompat.getColor(viewBinding.actionView.getContext(),R.color.c49C812));
                    viewBinding.actionView.setBackgroundResource(R.drawable.rc3_transparent_49c812ol_bg);

                    // Only status 4 with isType3() true swaps the Steam info area for the tip
                    // area.
                    if(item.isType3()){
                        viewBinding.steamInfoLayout.setVisibility(View.GONE);
                        viewBinding.tipLayout.setVisibility(View.VISIBLE);
                    }

                }
            }



            // One listener serves all three clickable views and tells them apart by identity. It
            // captures this bind's item, so it is rebuilt on each bind and never fires with the
            // offer of an earlier bind.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(view == viewBinding.actionView) onActionClick(item.status, item);
                    else if(view == viewBinding.refreshTextView || view == viewBinding.refreshIconView)onRefreshSteamInfo(item);
                    // Click tracking runs after the callback, and any Throwable from it is
                    // swallowed so reporting cannot break the tap.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view,false);
                    }catch (Throwable e){
                    }
                }
            };

            viewBinding.actionView.setOnClickListener(onClickListener);
            viewBinding.refreshIconView.setOnClickListener(onClickListener);
            viewBinding.refreshTextView.setOnClickListener(onClickListener);
        }
    }
}
