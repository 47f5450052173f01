/*
 * Binds want-buy order rows in a multitype list, filling each row with a WantBuyResultBean's icon,
 * style tag, remaining count, unit price, wear range and auto-receipt badge, plus one action
 * button. onCreateViewHolder inflates the view binding once per holder, and onBindViewHolder hands
 * each bean to ViewHolder.update, which reads the outer appId and tradesListener. The button's
 * mode comes from the bean's stop_btn flag. In one mode it opens EditPurchaseActivity for that
 * order, and in the other it passes the bean to tradesListener.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemDecorationWantbuyBinding;
import cn.fenreria.entity.result.WantBuyResultBean;
import cn.fenreria.interfaze.WantBuyHasTradesListener;
import cn.fenreria.ui.market.EditPurchaseActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class DecorationWantBuyViewBinder extends ItemViewBinder<WantBuyResultBean, DecorationWantBuyViewBinder.ViewHolder> {

    /**
     * May be null; a supply click then does nothing beyond click tracking.
     */
    WantBuyHasTradesListener tradesListener;
    /**
     * Game code compared against GameAppEnum in update to choose how the icon is loaded; codes
     * matching neither DOTA2 nor CSGO use the plain fit-center loader.
     */
    int appId;

    public DecorationWantBuyViewBinder(WantBuyHasTradesListener tradesListener, int appId) {
        this.tradesListener = tradesListener;
        this.appId = appId;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemDecorationWantbuyBinding binding = ItemDecorationWantbuyBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull WantBuyResultBean wantBuyResultBean) {
        viewHolder.update(wantBuyResultBean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemDecorationWantbuyBinding viewBinding;

        ViewHolder(ItemDecorationWantbuyBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Both branches of each condition set the view, because holders are recycled; leaving one
         * out would keep the previous row's visibility, text or color on screen.
         */
        public void update(WantBuyResultBean wantBuyResultBean) {
            if (appId == GameAppEnum.DOTA2.getCode()) {
                ImageUtil.loadImageNoPaddingWithFitXY(viewBinding.imageView, wantBuyResultBean.getIcon_url());
            } else if (appId == GameAppEnum.CSGO.getCode()) {
                ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.imageView, null, wantBuyResultBean.getIcon_url());
            } else {
                ImageUtil.loadImageWithFitCenter(viewBinding.imageView, wantBuyResultBean.getIcon_url());
            }

            if (TextUtils.isEmpty(wantBuyResultBean.getStyle_name())) {
                viewBinding.tvPaint.setVisibility(View.GONE);
            } else {
                viewBinding.tvPaint.setVisibility(View.VISIBLE);
            }
            // Runs even when the style name is empty and the tag is hidden, so the hidden view
            // still holds this bean's values.
            CommonUtil.setTag(viewBinding.tvPaint.getContext(), viewBinding.tvPaint, wantBuyResultBean.getStyle_name(), wantBuyResultBean.getStyle_color());
            // Remaining quantity gets an x prefix, e.g. remain_num 3 becomes "x3".
            CommonUtil.setTextViewContent(viewBinding.tvNumber, "x" + wantBuyResultBean.getRemain_num());
            // Unit price is first formatted by MoneyFormatUtils.formatAmount, and that string is
            // then styled by CommonUtil.formatMoneyStyle.
            viewBinding.tvPrice.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(wantBuyResultBean.getUnit_price())));
            // stop_btn equal to 1 turns the button into "改价" (change price) with the theme's
            // textColor1 and its own background; any other value shows "供应" (supply) in white on
            // the other background.
            if (wantBuyResultBean.getStop_btn() == 1) {
                viewBinding.tvSupply.setText("改价");
                viewBinding.tvSupply.setTextColor(AppThemeUtils.getColor(viewBinding.tvSupply.getContext(), R.attr.textColor1));
                viewBinding.tvSupply.setBackgroundResource(R.drawable.rc3_0b84d3ol_bg);
            } else {
                viewBinding.tvSupply.setText("供应");
                viewBinding.tvSupply.setTextColor(ContextCompat.getColor(viewBinding.tvSupply.getContext(), R.color.cFFFFFF));
                viewBinding.tvSupply.setBackgroundResource(R.drawable.rc3_0f8bff_bg);
            }

            // The wear range needs both ends, and the row is hidden if either is empty; e.g. start
            // "0.00" and end "0.07" give "磨损区间: 0.00-0.07".
            if (TextUtils.isEmpty(wantBuyResultBean.exteriorStart) || TextUtils.isEmpty(wantBuyResultBean.exteriorEnd)) {
                viewBinding.wearView.setVisibility(View.GONE);
            } else {
                viewBinding.wearView.setVisibility(View.VISIBLE);
                viewBinding.wearView.setText("磨损区间: " + wantBuyResultBean.exteriorStart + "-" + wantBuyResultBean.exteriorEnd);
            }

            // Only an auto_receipt value of exactly 1 shows the badge.
            viewBinding.tvAuto.setVisibility(wantBuyResultBean.auto_receipt == 1 ? View.VISIBLE : View.GONE);

            // Set again on each bind so the lambda captures this row's bean; stop_btn is read
            // again at click time, not at bind time.
            viewBinding.tvSupply.setOnClickListener(v -> {
                if (wantBuyResultBean.getStop_btn() == 1) {//改价
                    // The edit screen receives the app id, the product id and the order's own id
                    // under "pur_id".
                    Intent intent = new Intent(viewBinding.tvSupply.getContext(), EditPurchaseActivity.class);
                    intent.putExtra("app_id", wantBuyResultBean.getApp_id());
                    intent.putExtra("product_id", wantBuyResultBean.getProduct_id());
                    intent.putExtra("pur_id", wantBuyResultBean.getId());
                    viewBinding.tvSupply.getContext().startActivity(intent);
                } else {
                    if (tradesListener != null)
                        tradesListener.getTrades(wantBuyResultBean);
                }
                // Tracking runs after the action, and any Throwable it throws is swallowed, so a
                // tracking failure cannot undo or block the click.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable e){}
            });
        }

    }

}
