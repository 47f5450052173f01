/*
 * Shows one entrust record as a row in a multitype RecyclerView list. onCreateViewHolder inflates
 * the generated item binding, and onBindViewHolder passes each record to ViewHolder.update. update
 * fills in the time range, the status and its colour, the image, the tags and the name. It then
 * shows either an income or a daily price, places a wear marker on a bar, adds the paint tag and
 * the sticker icons, and sets a tap that opens the lease order detail screen. Holders are
 * recycled, so update sets each view in both branches of every condition.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemEntrustRecordBinding;
import cn.fenreria.entity.EntrustRecords;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.ui.order.LeaseOrderSellerDetailsActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.SteamProductUtil;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class EntrustRecordViewBinder extends ItemViewBinder<EntrustRecords.EntrustRecord, EntrustRecordViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemEntrustRecordBinding binding = ItemEntrustRecordBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(
            @NonNull ViewHolder holder,
            @NonNull EntrustRecords.EntrustRecord item ) {
        holder.update(item);
    }

    /**
     * Keeps the generated binding so that update can reach each view directly. One holder is
     * rebound to many records as the list scrolls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ItemEntrustRecordBinding viewBinding;

        public ViewHolder(ItemEntrustRecordBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        private void update(EntrustRecords.EntrustRecord item) {
            // With no completion time, only the creation time is shown. Otherwise both times are
            // joined, for example "A ~ B".
            if (TextUtils.isEmpty(item.getComplete_time())) {
                viewBinding.tvTime.setText(item.getCreate_time());
            } else {
                viewBinding.tvTime.setText(String.format("%s ~ %s", item.getCreate_time(), item.getComplete_time()));
            }
            viewBinding.tvState.setText(item.getStatus_desc());
            CommonUtil.setTextColor(viewBinding.tvState, item.getStatus_color());
            ImageUtil.loadImage(viewBinding.itemGoodsImage, item.getIcon_url());
            viewBinding.tagLayout.setTagData(item.getMark_color(), item.getTag_list());
            CommonUtil.setText(viewBinding.tvName, item.getMarket_name(), 4);
            CommonUtil.setText(viewBinding.tvStateDesc, item.days_desc, "");

            // Income wins over the daily unit price. A record with both shows "¥" plus the income.
            // One with only a unit price shows the formatted price followed by "/天". With neither,
            // the money view is hidden so that no amount from a recycled row stays visible.
            if (!TextUtils.isEmpty(item.getIncome())) {
                viewBinding.tvMoney.setVisibility(View.VISIBLE);
                viewBinding.tvMoney.setText(String.format("¥%s", item.getIncome()));
            } else if (!TextUtils.isEmpty(item.getUnit_price())) {
                viewBinding.tvMoney.setVisibility(View.VISIBLE);
                viewBinding.tvMoney.setText(String.format("¥%s/天", MoneyFormatUtils.formatAmount(item.getUnit_price())));
            } else {
                viewBinding.tvMoney.setVisibility(View.GONE);
            }

            // An empty wear value hides the wear text, both wear markers and the paint view.
            if (TextUtils.isEmpty(item.getWear())) {
                viewBinding.tvWear.setVisibility(View.GONE);
                viewBinding.ivWear.setVisibility(View.GONE);
                viewBinding.tvPaint.setVisibility(View.GONE);
                viewBinding.ivCsgoWear.setVisibility(View.GONE);
            } else {
                viewBinding.tvWear.setVisibility(View.VISIBLE);
                viewBinding.ivWear.setVisibility(View.VISIBLE);
                viewBinding.ivCsgoWear.setVisibility(View.VISIBLE);
                // Wear text that contains "读取" is shown as it is. Any other value gets the "磨损："
                // prefix.
                if (item.getWear().contains("读取")) {
                    CommonUtil.setTextViewContent(viewBinding.tvWear, item.getWear());
                } else {
                    CommonUtil.setTextViewContent(viewBinding.tvWear, "磨损：" + item.getWear());
                }
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.ivWear.getLayoutParams();
                Resources resources = viewBinding.ivWear.getResources();
                // doAV is the marker width in pixels. Half of it is used below to centre the
                // marker on its computed point.
                float doAV = resources.getDimension(R.dimen.dp_6);
                // The marker is placed along a bar of dp_180 pixels in proportion to wear_percent.
                // For example, if dp_180 resolves to 540 px, wear_percent is 25 and dp_6 is 18 px,
                // then marginLeft = 540 × 25 / 100 = 135 and leftMargin = 135 − 9 = 126. A percent
                // of 0 leaves the margin as it was.
                if (item.getWear_percent() != 0) {
                    Resources percentResources = viewBinding.ivWear.getResources();
                    float dimensionPixelOffset = percentResources.getDimension(R.dimen.dp_180);
                    double marginLeft = dimensionPixelOffset * item.getWear_percent() / 100.0;
                    double v = marginLeft - ( doAV / 2 );
                    layoutParams.leftMargin = (int) v;
                }
                // The marker is shifted a further half-width to the left through translation. The
                // layout params are then set back so the margin change takes effect.
                viewBinding.ivWear.setTranslationX(- doAV / 2);
                viewBinding.ivWear.setLayoutParams(layoutParams);
            }

            CommonUtil.setTag(viewBinding.getRoot().getContext(), viewBinding.tvPaint, item.getPaint_short_title(), item.getPaint_color());
            // Old sticker icons are removed first. Otherwise a recycled row would keep the icons
            // of the record it showed before, and new ones would pile up after them.
            viewBinding.linearIcon.removeAllViews();
            List<StickerBean> list = item.getDesc();
            if (CommonUtil.unEmpty(list)){
                viewBinding.linearIcon.setVisibility(View.VISIBLE);
                // Stickers are drawn with the CSGO game code, whatever the record's own game.
                SteamProductUtil.stickerAppendPercent(viewBinding.linearIcon, itemView.getContext(), GameAppEnum.CSGO.getCode(), list );
            } else {
                viewBinding.linearIcon.setVisibility(View.GONE);
            }

            // 有出租单时点进出租单详情
            viewBinding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    // The debouncing listener ignores rapid repeat taps. A lease_order_id of zero
                    // or below means there is no lease order, so the tap does nothing. Otherwise
                    // the detail screen is started with the id under "order_id".
                    if (item.lease_order_id <= 0) {
                        return;
                    }

                    Intent intent = new Intent(view.getContext(), LeaseOrderSellerDetailsActivity.class);
                    intent.putExtra("order_id", item.lease_order_id);
                    view.getContext().startActivity(intent);
                }
            });
        }
    }
}
