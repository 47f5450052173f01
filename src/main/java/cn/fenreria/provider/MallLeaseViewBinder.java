/*
 * Renders a leased goods entry as a list row in a multitype adapter. The binder wraps the inflated
 * item layout in a holder. On each bind it passes the bean, its own callback and its referrer to
 * the holder. The holder fills the image, name, tag, price and badge views. It also sets a click
 * handler that either forwards the bean to the callback or opens the detail screen with the bean's
 * identifiers and a JSON snapshot of its icon and name.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.databinding.ItemMallLeaseBinding;
import cn.fenreria.entity.GoodsBean;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.view.TagLayout;

import com.google.gson.Gson;

import me.drakeet.multitype.ItemViewBinder;

public class MallLeaseViewBinder extends ItemViewBinder<GoodsBean, MallLeaseViewBinder.ViewHolder> {
    /**
     * When set, clicks go only to this callback, and the built-in navigation to the detail screen
     * is skipped.
     */
    private CallBack callBack;
    /**
     * Passed unchanged as the "referrer" extra of the detail intent; it stays null with the
     * no-argument and callback-only constructors.
     */
    public String referrer;

    public interface CallBack {
        void onClick(GoodsBean bean);
    }

    public MallLeaseViewBinder() {
    }

    public MallLeaseViewBinder(String referrer) {
        this.referrer = referrer;
    }

    public MallLeaseViewBinder(CallBack callBack) {
        this.callBack = callBack;
    }

    public MallLeaseViewBinder(CallBack callBack, String referrer) {
        this.callBack = callBack;
        this.referrer = referrer;
    }

    @NonNull
    @Override
    protected MallLeaseViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemMallLeaseBinding viewBinding = ItemMallLeaseBinding.inflate(inflater, parent, false);
        return new MallLeaseViewBinder.ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull MallLeaseViewBinder.ViewHolder holder, @NonNull GoodsBean bean) {
        holder.updateData(bean, callBack, referrer);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMallLeaseBinding viewBinding;

        public ViewHolder(ItemMallLeaseBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        protected void updateData(GoodsBean goodsBean, CallBack callBack, String referrer) {
            // The listener is replaced on every bind so that it captures the bean currently shown;
            // the debouncing base class drops rapid repeat taps.
            viewBinding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (callBack != null) {
                        callBack.onClick(goodsBean);
                        return;
                    }

                    Intent intent = new Intent(v.getContext(), DecorationDetailActivity.class);
                    intent.putExtra("app_id", goodsBean.getApp_id());
                    intent.putExtra("product_id", goodsBean.getProduct_id());
                    intent.putExtra("tab_key", "在租");
                    intent.putExtra("referrer", referrer);
                    // A zero exterior tag id leaves condition_key out of the intent entirely.
                    if (goodsBean.getTags_exterior_id() != 0) {
                        intent.putExtra("condition_key", "在租");
                    }
                    // The icon URL and market name are serialized with Gson and sent as a string
                    // extra, so the receiving screen must parse the same ProvisionalData shape.
                    DecorationDetailActivity.ProvisionalData provisionalData =
                            DecorationDetailActivity.withData(goodsBean.getIcon_url(), goodsBean.getMarket_name());
                    intent.putExtra("provisionalData", new Gson().toJson(provisionalData));
                    v.getContext().startActivity(intent);
                }
            });
            // These visibilities are set both ways on every bind, so a recycled row does not keep
            // the previous item's music kit, video or rebate badges.
            viewBinding.musicKitView.setVisibility(goodsBean.isMusicKit == 1 ? View.VISIBLE : View.GONE);
            viewBinding.videoView.setVisibility(TextUtils.isEmpty(goodsBean.videoUrl) ? View.GONE : View.VISIBLE);
            ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.itemGoodsImage, null, goodsBean.getIcon_url());
            CommonUtil.setTextViewContent(viewBinding.itemGoodsNameTv, goodsBean.getMarket_name());
            viewBinding.tagLayout.setSize(TagLayout.Size.Large);
            viewBinding.tagLayout.setTagData(goodsBean.getMark_color(), goodsBean.getTag_list());
            // The minimum price is first formatted as an amount and then styled for display.
            viewBinding.itemGoodsPriceTv.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(goodsBean.getMin_price())));
            CommonUtil.setTextViewContentGone(viewBinding.itemGoodsStockTv, "");
            viewBinding.ivRebate.setVisibility(goodsBean.isRebate() ? View.VISIBLE : View.GONE);
        }
    }

}
