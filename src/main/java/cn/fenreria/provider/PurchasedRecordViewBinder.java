/*
 * Binds purchased-record rows of GoodsSaleItem in a multitype list: name, wear and sticker strip,
 * image, tags, price and optional purchase time. setCallBack stores a StockMallDialogCallBack, and
 * onBindViewHolder hands its current value to ViewHolder.update. Rows bound before the callback is
 * set keep a null callback until they are bound again. Taps on tvSub go to the callback's onSub,
 * and taps on the row root go to onItemClick, which is empty here so that subclasses can override
 * it.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemPurchasedRecordBinding;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.interfaze.StockMallDialogCallBack;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.WidgetUtil;

import me.drakeet.multitype.ItemViewBinder;

public class PurchasedRecordViewBinder extends ItemViewBinder<GoodsSaleItem, PurchasedRecordViewBinder.ViewHolder> {

    /**
     * May stay null; the tvSub click handler checks for that before calling it.
     */
    private StockMallDialogCallBack<GoodsSaleItem> callBack;

    public void setCallBack(StockMallDialogCallBack<GoodsSaleItem> callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemPurchasedRecordBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsSaleItem item) {
        holder.update(item, callBack);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPurchasedRecordBinding viewBinding;

        public ViewHolder(ItemPurchasedRecordBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(final GoodsSaleItem item, final StockMallDialogCallBack<GoodsSaleItem> back) {
            CommonUtil.setText(viewBinding.nameView, item.marketName);
            WidgetUtil.updateHorizontalWearSticker(viewBinding.wearStickerLayout, item.appId,
                    item.getWear(), item.wearPercent, item.getDesc(), item.getPaint_short_title(), item.getPaint_color());

            // DOTA2 items load only the icon URL, stretched with FitXY. Every other game passes
            // both the small inspect image and the icon URL to the fit-center loader.
            if (item.getAppId()== GameAppEnum.DOTA2.getCode()){
                ImageUtil.loadImageNoPaddingWithFitXY(viewBinding.ivGoodsBack, item.getIconUrl());
            }else {
                ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.ivGoodsBack, item.getInspectImgSmall(), item.getIconUrl());
            }
            viewBinding.tagLayout.setTagData(item.markColor, item.tagList);
            // The price is shown as the yuan sign followed by MoneyFormatUtils' formatting of the
            // unit price.
            viewBinding.tvPrice.setText("¥" + MoneyFormatUtils.formatAmount(item.getUnitPrice()));

            // A null or empty created string hides the time row. VISIBLE is set again in the other
            // branch because a recycled row may still be GONE from an earlier item.
            if (!TextUtils.isEmpty(item.created)){
                viewBinding.tvTime.setVisibility(View.VISIBLE);
                viewBinding.tvTime.setText("购买时间："+item.created);
            }else {
                viewBinding.tvTime.setVisibility(View.GONE);
            }

            // The lambda captures the callback passed to this bind, so a null callback makes the
            // tap do nothing.
            viewBinding.tvSub.setOnClickListener(view -> {
                if (back != null)
                    back.onSub(item);
            });

            View.OnClickListener onClickListener = view -> {
                if (view == viewBinding.getRoot()) {
                    PurchasedRecordViewBinder.this.onItemClick(item);
                }
            };
            viewBinding.getRoot().setOnClickListener(onClickListener);
        }
    }

    /**
     * Row-tap hook, empty by default; subclasses override it to open or act on the record.
     */
    public void onItemClick(GoodsSaleItem item) {

    }
}
