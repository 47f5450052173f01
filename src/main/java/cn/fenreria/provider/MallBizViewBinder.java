/*
 * Binds GoodsSaleItem entries into product cards that show the image, name, minimum price, sale
 * count and an optional VIP tag. onBindViewHolder passes each item to ViewHolder.update, which
 * stores it as productItem. The click listener is set once in the ViewHolder constructor and reads
 * that field, so a tap always acts on the item currently bound. Tapping a bound card opens
 * DecorationDetailActivity for that product. isVip and getDataList are public hooks with fixed
 * defaults, false and null, that a subclass can override.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemMallBizProductBinding;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;

public class MallBizViewBinder extends ItemViewBinder<GoodsSaleItem, MallBizViewBinder.ViewHolder> {

    String referrer = "热门关注";

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemMallBizProductBinding viewBinding = ItemMallBizProductBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsSaleItem item) {
        holder.update(item);
    }

    /**
     * An inner, non-static class, so it can call the outer binder's isVip and getDataList.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMallBizProductBinding viewBinding;
        private Context context;
        private GoodsSaleItem productItem;

        private List<DetailImageBean> getProductInfoList(int appId) {
            List<DetailImageBean> detailImages = new ArrayList<>();
            Items data =  getDataList();
            for (int i = 0; i < data.size() ; i++) {
                if (!(data.get(i) instanceof GoodsSaleItem)) {
                    continue;
                }
                GoodsSaleItem item = (GoodsSaleItem) data.get(i);
                DetailImageBean bean = new DetailImageBean();
                bean.setApp_id(appId);
                bean.setTrade_id(item.getTradeId());
                bean.setProduct_id(item.getProductId());
                detailImages.add(bean);
            }
            return detailImages;
        }

        ViewHolder(@NonNull ItemMallBizProductBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            context = viewBinding.getRoot().getContext();
            // Every exit from this listener calls ASMProbeHelp click tracking inside a catch of
            // Throwable, so a tracking failure never escapes the click handler.
            View.OnClickListener listener = v -> {
                if (v == viewBinding.itemLayout) {
                    // Until update has stored an item, a tap is only tracked and no activity is
                    // started.
                    if (productItem == null) {
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                        return;
                    }
                    Intent intent = new Intent(v.getContext(), DecorationDetailActivity.class);
                    intent.putExtra("app_id", productItem.getAppId());
                    intent.putExtra("product_id", productItem.getProductId());
                    // The icon URL and market name go to the detail screen as Gson JSON in
                    // provisionalData, next to the app_id and product_id extras.
                    DecorationDetailActivity.ProvisionalData data = DecorationDetailActivity.withData(productItem.getIconUrl(), productItem.getMarketName());
                    intent.putExtra("provisionalData", new Gson().toJson(data));
                    v.getContext().startActivity(intent);
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            };
            viewBinding.itemLayout.setOnClickListener(listener);
        }

        public void update(GoodsSaleItem productItem) {
            // A null item leaves the card showing whatever was bound to it before.
            if (productItem == null) {
                return;
            }
            this.productItem = productItem;
            WidgetUtil.updateGoodsSaleItem(this.viewBinding.imageLayout, productItem);
            CommonUtil.setTextViewContent(viewBinding.itemGoodsNameTv, productItem.marketName);
            // The minimum price is formatted by MoneyFormatUtils.formatAmount, then styled by
            // formatMoneyStyle with two 15sp sizes converted to pixels.
            viewBinding.itemGoodsPriceTv.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(productItem.getMinPrice()), ScreenUtils.spToPx(15), ScreenUtils.spToPx(15)));
            viewBinding.saleCountTv.setText(productItem.sale_count+"件在售");
            // isVip returns false unless overridden, so by default the VIP tag is GONE on every
            // card.
            if(isVip()){
                viewBinding.vipTagView.setVisibility(View.VISIBLE);
            }else {
                viewBinding.vipTagView.setVisibility(View.GONE);
            }
        }
    }

    public boolean isVip(){
        return false;
    }
    public Items getDataList(){
        return null;
    }
}
