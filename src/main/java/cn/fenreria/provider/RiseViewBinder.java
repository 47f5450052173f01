/*
 * Binds RiseInfo.Item rows of a ranking list and opens DecorationDetailActivity when a row is
 * tapped. Each row shows a rank badge, name, price, favorite mark, two figures and an icon.
 * queryType is fixed at construction and copied into every holder, where it picks the colors,
 * arrows and referrer extra. sort is read from the binder on each bind and decides which of
 * percent and amount fills which field. The holder keeps the last bound item, so its single click
 * listener, attached once in the constructor, always opens the row it currently shows.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemRiseBinding;
import cn.fenreria.entity.result.RiseInfo;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class RiseViewBinder extends ItemViewBinder<RiseInfo.Item, RiseViewBinder.ViewHolder> {

    /**
     * Passed into each holder at creation. 1 gives the c49C812 color with up arrows and one
     * referrer label, 2 gives cD00000 with down arrows, and 3 sets only a c10A1FF value color.
     */
    private int queryType;
    /**
     * Read at every bind, not at holder creation, so rows already on screen show a new value only
     * after they are rebound.
     */
    public int sort;

    public RiseViewBinder(int queryType) {
        this.queryType = queryType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because the RecyclerView adds the row to the parent itself.
        ItemRiseBinding itemRiseBinding = ItemRiseBinding.inflate(inflater, parent, false);
        return new ViewHolder(itemRiseBinding, queryType);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, RiseInfo.Item item) {
        holder.update(item, sort);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ItemRiseBinding viewBinding;

        /**
         * Indexed directly by item.index, so only indexes 0 to 2 get a badge.
         */
        private int[] rankArr = {R.drawable.top1_icon, R.drawable.top2_icon, R.drawable.top3_icon};

        private RiseInfo.Item item;//该item用于控件点击

        /**
         * Copy of the binder's queryType that never changes for this holder, so every bind takes
         * the same branch of the color switch.
         */
        private int queryType;

        public ViewHolder(@NonNull ItemRiseBinding itemRiseBinding, int queryType) {
            super(itemRiseBinding.getRoot());

            this.viewBinding = itemRiseBinding;
            this.queryType = queryType;

            View itemView = itemRiseBinding.getRoot();
            // Registered once per holder. It reads ViewHolder.this.item at click time, so a
            // recycled holder opens whichever item update bound last.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item stays null until the first update, so a tap before binding starts
                    // nothing but is still passed to tracking below.
                    if (ViewHolder.this.item != null) {
                        Intent intent = new Intent(itemView.getContext(), DecorationDetailActivity.class);
                        // Any queryType other than 1, including 3, gets the second referrer label.
                        if (queryType == 1) {
                            intent.putExtra("referrer", "涨跌榜-涨幅页");
                        } else {
                            intent.putExtra("referrer", "涨跌榜-跌幅页");
                        }
                        intent.putExtra("app_id", ViewHolder.this.item.appId);
                        intent.putExtra("product_id", ViewHolder.this.item.productId);
                        itemView.getContext().startActivity(intent);
                    }
                    // The try swallows every Throwable, so a failure in the tracking call never
                    // breaks the click.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }

        public void update(RiseInfo.Item item, int sort) {
            this.item = item;
            //排名
            if (item.index < 3) {
                viewBinding.rankView.setImageResource(rankArr[item.index]);
                viewBinding.rankView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.rankView.setVisibility(View.GONE);
            }
            //饰品名
            CommonUtil.setText(viewBinding.nameView, item.name);
            CommonUtil.setText(viewBinding.priceView, item.minPrice);
            // The favorite mark shows only for a positive fav_id; 0 or a negative id hides it.
            viewBinding.ivFavorite.setVisibility(item.fav_id > 0 ? View.VISIBLE : View.GONE);

            // Default text for valueView when sort is neither 1 nor 2. In that case dataView and
            // both backgrounds keep what the previous bind set on this holder.
            String value = item.value;
            // With sort 1, dataView shows the percent and valueView the amount, and the colored
            // background sits behind dataLayout. With sort 2 both the figures and the layout
            // carrying the background are swapped. The background is the 49c812 drawable for
            // queryType 1 and the d00000 drawable for any other queryType.
            if (sort == 1) {
                CommonUtil.setText(viewBinding.dataView, item.percent);
                value = item.amount;
                viewBinding.dataLayout.setBackgroundResource(queryType != 1 ? R.drawable.rc6_33_d00000_bg : R.drawable.rc6_19_49c812_bg);
                viewBinding.valueLayout.setBackground(null);
            } else if (sort == 2) {
                CommonUtil.setText(viewBinding.dataView, item.amount);
                value = item.percent;
                viewBinding.valueLayout.setBackgroundResource(queryType != 1 ? R.drawable.rc6_33_d00000_bg : R.drawable.rc6_19_49c812_bg);
                viewBinding.dataLayout.setBackground(null);
            }

            CommonUtil.setText(viewBinding.valueView, value);
            switch (queryType) {
                case 1://涨幅
                    viewBinding.valueView.setTextColor(ContextCompat.getColor(viewBinding.valueView.getContext(), R.color.c49C812));
                    viewBinding.ivValue.setImageResource(R.drawable.icon_data_up_arrow);
                    viewBinding.ivData.setImageResource(R.drawable.icon_data_up_arrow);

                    viewBinding.dataView.setTextColor(ContextCompat.getColor(viewBinding.valueView.getContext(), R.color.c49C812));
                    break;
                case 2://跌幅
                    viewBinding.valueView.setTextColor(ContextCompat.getColor(viewBinding.valueView.getContext(), R.color.cD00000));
                    viewBinding.ivValue.setImageResource(R.drawable.icon_data_down_arrow);
                    viewBinding.ivData.setImageResource(R.drawable.icon_data_down_arrow);

                    viewBinding.dataView.setTextColor(ContextCompat.getColor(viewBinding.valueView.getContext(), R.color.cD00000));
                    break;
                // Case 3 sets only the valueView color.
                case 3:
                    viewBinding.valueView.setTextColor(ContextCompat.getColor(viewBinding.valueView.getContext(), R.color.c10A1FF));
                    break;
            }
            //饰品图标
            ImageUtil.loadImage(viewBinding.imageView, item.iconUrl);

            viewBinding.tagLayout.setTagData(item.markColor, null);
        }

    }
}
