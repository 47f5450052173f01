/*
 * Binds one long-lease banner row in a multi-type list. Each holder it creates sets up a paging
 * Banner with autoplay off and registers it in the binder's shared list. On every bind the holder
 * refills that banner with the group's lease items, resizes it from their wear and remark data,
 * and wires a click that explains super-long re-leasing in a dialog. Holders are non-static inner
 * classes, so they reach the binder's list and its more-button hook directly. The owner must call
 * onDestroy when the list goes away, so that every banner built by this binder is released.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.banner.Banner;
import cn.fenreria.databinding.ItemDecorationLongleaseBannerBinding;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.SpannableUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class DecorationLongLeaseBannerViewHolder extends ItemViewBinder<DecorationLongLeaseBannerGroup, DecorationLongLeaseBannerViewHolder.ViewHolder> {

    private Context context;
    /**
     * Holds every Banner created by this binder's holders. Each holder constructor adds one, and
     * onDestroy releases them and empties the list.
     */
    private List<Banner> list = new ArrayList<>();

    public DecorationLongLeaseBannerViewHolder(Context context) {
        this.context = context;
    }

    /**
     * Releases each registered banner and then clears the list, so a second call finds it empty
     * and does nothing. Holders created after this call register again.
     */
    public void onDestroy() {
        if (CollectionUtil.isNotEmpty(list)) {
            for (Banner banner : list) {
                banner.releaseBanner();
            }
            list.clear();
        }
    }


    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ItemDecorationLongleaseBannerBinding viewBinding = ItemDecorationLongleaseBannerBinding.inflate(inflater, parent, false);
        return new ViewHolder(context, viewBinding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, DecorationLongLeaseBannerGroup item) {
        holder.update(item);
    }

    /**
     * The body is empty here. Every holder's more button routes its click through this method, so
     * a subclass that overrides it receives those clicks.
     */
    public void onShowLongleaseDialog() {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private Context context;
        private Banner banner;
        /**
         * Mirrors the latest non-empty lease item list. It is still empty when it is passed to
         * setPages in the constructor.
         */
        private List<GoodsLeaseItem> tempBannerList = new ArrayList<>(5);
        ItemDecorationLongleaseBannerBinding viewBinding;

        public ViewHolder(Context context, ItemDecorationLongleaseBannerBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            this.context = context;
            this.banner = viewBinding.longleaseBanner;
            // The banner is configured once per holder with autoplay off. The page list is still
            // empty at this point, so the offscreen limit passed is 0, and the real items arrive
            // later through update.
            this.banner.setAutoPlay(false)
                    .setOffscreenPageLimit(tempBannerList.size())
                    .setPages(tempBannerList, DecorationLongLeaseBannerHolder::new)
                    .start();
            list.add(banner);

            this.viewBinding.moreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onShowLongleaseDialog();
                    // Any failure in click tracking is swallowed, so it cannot break the click
                    // itself.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }

        /**
         * When unEmpty rejects the list, the banner keeps its previous pages and height. The
         * time-text listener is replaced on every bind, so it always captures the current group.
         */
        private void update(DecorationLongLeaseBannerGroup bannerItem) {
            if (CommonUtil.unEmpty(bannerItem.bannerList)) {
                updateBannerHeight(bannerItem.bannerList);
                this.tempBannerList.clear();
                this.tempBannerList.addAll(bannerItem.bannerList);
                this.banner.update(bannerItem.bannerList);
            }

            viewBinding.onTimeTextLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no description there is nothing to explain, so the click is only
                    // tracked and no dialog opens.
                    if (TextUtils.isEmpty(bannerItem.superLongDesc)) {
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                        return;
                    }
                    // SpannableUtil builds the message from the description, its sub-strings and
                    // the cFFFFFF color. Tracking runs after show.
                    SimpleDialog.with(viewBinding.getRoot().getContext())
                            .setTitle("超长租再出租说明")
                            .setMessage(SpannableUtil.getSpanAppend(bannerItem.superLongDesc, bannerItem.superLongDescSubs, viewBinding.getRoot().getContext().getResources().getColor(R.color.cFFFFFF)))
                            .setRightButtonItemText("知道了")
                            .show();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });

        }

        /**
         * 根据长租饰品信息，更新banner高度
         */
        private void updateBannerHeight(List<GoodsLeaseItem> list) {
            boolean hasWear = false;
            boolean hasRemark = false;

            //遍历判断长租饰品信息，是否有磨损和备注数据
            for (GoodsLeaseItem item : list) {
                // The flags only ever turn on, so one item with wear and a different item with a
                // remark count as both.
                if (!TextUtils.isEmpty(item.wear)) {
                    hasWear = true;
                }
                if (!TextUtils.isEmpty(item.remark)) {
                    hasRemark = true;
                }
            }

            //根据是否有磨损和备注数据，修改banner的高度
            if (hasWear && hasRemark) {
                // Heights by case are dp_125 for wear plus remark, dp_105 for wear alone and dp_95
                // for remark alone. With neither, the layout params keep the height they already
                // had, which on a recycled holder may come from an earlier bind.
                banner.getLayoutParams().height = banner.getContext().getResources()
                        .getDimensionPixelOffset(R.dimen.dp_125);
            } else if (hasWear) {
                banner.getLayoutParams().height = banner.getContext().getResources()
                        .getDimensionPixelOffset(R.dimen.dp_105);
            } else if (hasRemark) {
                banner.getLayoutParams().height = banner.getContext().getResources()
                        .getDimensionPixelOffset(R.dimen.dp_95);
            }
        }


    }
}
