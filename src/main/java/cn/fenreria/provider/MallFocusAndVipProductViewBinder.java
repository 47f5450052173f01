/*
 * Binds GoodsSaleItem entries into product cards. A tap opens DetailImageActivity with the whole
 * product list and the tapped card's index within it. update stores the bound item, and a listener
 * created once per ViewHolder reads it. The list and the index both come from getDataList, which
 * returns null unless a subclass overrides it, so the click path needs that override to return a
 * list. The referrer set through setReferrer, which has a built-in default, is passed to the
 * activity as an extra.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemMallFocusAndVipProductBinding;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;

public class MallFocusAndVipProductViewBinder extends ItemViewBinder<GoodsSaleItem, MallFocusAndVipProductViewBinder.ViewHolder> {

    String referrer = "热门关注";

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemMallFocusAndVipProductBinding viewBinding = ItemMallFocusAndVipProductBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsSaleItem item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMallFocusAndVipProductBinding viewBinding;
        private Context context;
        private GoodsSaleItem productItem;

        /**
         * Builds one DetailImageBean per GoodsSaleItem in the data list, in list order, and skips
         * rows of other types. Every bean gets the appId passed in, which is the tapped item's,
         * not the row's own.
         */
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

        /**
         * Counts only the GoodsSaleItem rows that come before the target, matched by identity, so
         * the result indexes the list built by getProductInfoList. Example: data [header, A,
         * footer, B] with target B: A raises index to 1, the footer is skipped, and B returns 1.
         */
        private int getProductIndex(GoodsSaleItem target) {
            Items data = getDataList();
            int index = 0;
            for (int i = 0; i < data.size(); i++) {
                Object item = data.get(i);
                // The match is checked before counting, so the target's own row is not included in
                // its index.
                if (item == target) return index;
                if (item instanceof GoodsSaleItem) index++;
            }
            return RecyclerView.NO_POSITION;
        }

        ViewHolder(@NonNull ItemMallFocusAndVipProductBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            context = viewBinding.getRoot().getContext();
            View.OnClickListener listener = v -> {
                if (v == viewBinding.itemLayout) {
                    if (productItem == null) {
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                        return;
                    }
                    int appId = productItem.getAppId();
                    // Index of the tapped item among the GoodsSaleItem rows in detailImages. It is
                    // NO_POSITION (-1) if the item is no longer in the data list.
                    int position = getProductIndex(productItem);
                    Intent intent = new Intent(v.getContext(), DetailImageActivity.class);
                    intent.putExtra("position", position);
                    // The bean list is serialised with Gson so the extras carry it as a single
                    // JSON string.
                    intent.putExtra("detailImages", new Gson().toJson(getProductInfoList(appId)));
                    intent.putExtra("referrer", referrer);
                    v.getContext().startActivity(intent);
                }
                // Tracking runs on every path out of the listener, and any Throwable it throws is
                // caught and discarded.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            };
            viewBinding.itemLayout.setOnClickListener(listener);
        }

        public void update(GoodsSaleItem productItem) {
            if (productItem == null) {
                return;
            }
            this.productItem = productItem;
            WidgetUtil.updateGoodsSaleItem(this.viewBinding.imageLayout, productItem);
            CommonUtil.setTextViewContent(viewBinding.itemGoodsNameTv, productItem.marketName);
            // Shows getUnitPrice, formatted by formatAmount and styled by the single-argument form
            // of formatMoneyStyle.
            viewBinding.itemGoodsPriceTv.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(productItem.getUnitPrice())));
            // isVip defaults to false, which hides the tag unless a subclass overrides it.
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
