/*
 * Binds GoodsBean rows of a lease ranking list. Each holder creates one tip popup and wires two
 * tap targets, an icon and its value text, for the hot-index tip and the yield tip. `showTipPopup`
 * places the popup above the tapped icon in two passes, because the popup's height is only known
 * after it has been shown once. On each bind, `update` sets a row click that opens
 * DecorationDetailActivity with item extras and a JSON payload. It also fills the image, name,
 * tags and prices, and shows a medal icon for the first three adapter positions.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemLeaseRankBinding;
import cn.fenreria.entity.GoodsBean;
import cn.fenreria.ui.dialog.HintPopup;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.google.gson.Gson;

import me.drakeet.multitype.ItemViewBinder;

public class LeaseRankBinder extends ItemViewBinder<GoodsBean, LeaseRankBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemLeaseRankBinding viewBinding = ItemLeaseRankBinding.inflate(layoutInflater,
                viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull GoodsBean goodsBean) {
        viewHolder.update(goodsBean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemLeaseRankBinding viewBinding;
        /**
         * One popup per holder, shared by both tips; its content is replaced right before each
         * show.
         */
        private HintPopup botTipPopup;

        public ViewHolder(@NonNull ItemLeaseRankBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

            botTipPopup = new HintPopup(itemView.getContext());
            botTipPopup.changeStyle();

            // The icon and the value text share this listener, so tapping either shows the same
            // tip; isFirst true starts the measuring pass.
            DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    botTipPopup.setContent("热租指数：对饰品出租数量、搜索、浏览等数据指标综合计算结果。");
                    showTipPopup(viewBinding.ivGoodsExponent, viewBinding.itemGoodsExponent, true);
                }
            };
            viewBinding.ivGoodsExponent.setOnClickListener(onClick);
            viewBinding.itemGoodsExponent.setOnClickListener(onClick);

            DebouncingOnClickListener onClick2 = new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    botTipPopup.setContent("收益率：以租金、饰品价格、支付率等指标评估的饰品投资回报率。");
                    showTipPopup(viewBinding.ivLeaseProfit, viewBinding.itemLeaseProfit, true);
                }
            };
            viewBinding.ivLeaseProfit.setOnClickListener(onClick2);
            viewBinding.itemLeaseProfit.setOnClickListener(onClick2);
        }

        /**
         * v is the view the popup is placed against, and anchor contributes only its width to the
         * horizontal offset.
         */
        private void showTipPopup(View v, View anchor, boolean isFirst) {
            int[] location = new int[2];
            // Horizontal shift that centres the popup over v; for example, if dp_120 resolves to
            // 360 px, anchor is 100 px wide and v is 40 px wide, the offset is 360 - 50 - 20 =
            // 290, so x = location[0] - 290.
            int marginRight = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_120) - (anchor.getMeasuredWidth() / 2) - (v.getMeasuredWidth() / 2);
            // Screen coordinates of v's top-left corner, used for the absolute placement below.
            v.getLocationOnScreen(location);
            // Second pass with a known height: the popup is shown again with its bottom edge at
            // v's top, because y is v's top minus the popup height.
            if (!isFirst && botTipPopup.getContentView().getMeasuredHeight() > 0) {
                botTipPopup.dismiss();
                botTipPopup.showAtLocation(v, Gravity.NO_GRAVITY, location[0] - marginRight, location[1] - botTipPopup.getContentView().getMeasuredHeight());
            } else {
                // First pass, or a retry while still unmeasured: the popup is shown as a drop-down
                // so its content gets laid out, then the check is posted so it runs after that
                // layout pass.
                botTipPopup.measure();
                botTipPopup.showAsDropDown(v);
                // Show once to get the content measured, then reposition the popup above the view
                viewBinding.getRoot().post(() -> {
                    // Height still zero: the recursive call with isFirst false falls back into the
                    // else branch, which shows the drop-down and posts again, so the check repeats
                    // each frame until a height is available.
                    if (botTipPopup.getContentView().getMeasuredHeight() <= 0) {
                        showTipPopup(v, anchor, false);
                    } else {
                        // The temporary drop-down is dismissed before the popup is shown again at
                        // the computed spot above v.
                        botTipPopup.dismiss();
                        botTipPopup.showContent();
                        botTipPopup.showAtLocation(v, Gravity.NO_GRAVITY, location[0] - marginRight, location[1] - botTipPopup.getContentView().getMeasuredHeight());

                    }
                });
            }
        }

        private void update(GoodsBean goodsBean) {
            // Rebuilt on every bind so the lambda captures the current goodsBean, so a recycled
            // row opens the item it now shows.
            viewBinding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    Intent intent = new Intent(view.getContext(), DecorationDetailActivity.class);
                    intent.putExtra("app_id", goodsBean.getApp_id());
                    intent.putExtra("product_id", goodsBean.getProduct_id());
                    intent.putExtra("tab_key", "在租");
                    intent.putExtra("referrer", "租赁榜单页");
                    // The condition extra is added only when the item has a non-zero exterior id.
                    if (goodsBean.getTags_exterior_id() != 0) intent.putExtra("condition_key", "在租");

                    // The icon URL and market name are serialized with Gson and passed as a single
                    // string extra.
                    DecorationDetailActivity.ProvisionalData provisionalData =
                            DecorationDetailActivity.withData(goodsBean.getIcon_url(), goodsBean.getMarket_name());
                    intent.putExtra("provisionalData", new Gson().toJson(provisionalData));
                    view.getContext().startActivity(intent);
                }
            });

            ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.itemGoodsImage, null, goodsBean.getIcon_url());
            CommonUtil.setTextViewContent(viewBinding.itemGoodsName, goodsBean.getMarket_name());
            viewBinding.tagLayout.setTagData(goodsBean.getMark_color(), goodsBean.getTag_list());

            viewBinding.itemGoodsPrice.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(goodsBean.getMin_price())));
            // The info icon's visibility tracks whether lease_hot_value is empty, so the icon
            // never shows without a value beside it.
            CommonUtil.setText(viewBinding.itemGoodsExponent, goodsBean.lease_hot_value, "");
            if (TextUtils.isEmpty(goodsBean.lease_hot_value)) {
                viewBinding.ivGoodsExponent.setVisibility(View.GONE);
            } else {
                viewBinding.ivGoodsExponent.setVisibility(View.VISIBLE);
            }
            // Each price row is blank when its price is empty; otherwise the value is formatted by
            // formatAmount and prefixed with its label and a yen sign.
            CommonUtil.setText(viewBinding.itemShortLeasePrice, TextUtils.isEmpty(goodsBean.lease_min_price) ? "" : "短租 " + "￥" + MoneyFormatUtils.formatAmount(goodsBean.lease_min_price));
            CommonUtil.setText(viewBinding.itemLongLeasePrice, TextUtils.isEmpty(goodsBean.lease_min_long_price) ? "" : "长租 " + "￥" + MoneyFormatUtils.formatAmount(goodsBean.lease_min_long_price));
            CommonUtil.setText(viewBinding.itemLeaseProfit, goodsBean.lease_yields, "");
            // The whole yield container is hidden, not just its text, when there is no yield.
            if (TextUtils.isEmpty(goodsBean.lease_yields)) {
                viewBinding.LLProfit.setVisibility(View.GONE);
            } else {
                viewBinding.LLProfit.setVisibility(View.VISIBLE);
            }

            // The medal depends on adapter position rather than on data: positions 0, 1 and 2 get
            // rank icons 1 to 3, and every other position, including -1 (NO_POSITION), hides the
            // icon, which a recycled holder needs to clear a medal left from an earlier bind.
            int position = getAbsoluteAdapterPosition();
            if (position == 0) {
                viewBinding.ivRank.setVisibility(View.VISIBLE);
                viewBinding.ivRank.setImageResource(R.drawable.icon_lease_rank1);
            } else if (position == 1) {
                viewBinding.ivRank.setVisibility(View.VISIBLE);
                viewBinding.ivRank.setImageResource(R.drawable.icon_lease_rank2);
            } else if (position == 2) {
                viewBinding.ivRank.setVisibility(View.VISIBLE);
                viewBinding.ivRank.setImageResource(R.drawable.icon_lease_rank3);
            } else {
                viewBinding.ivRank.setVisibility(View.GONE);
            }
        }
    }
}
