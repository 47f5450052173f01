/*
 * Binds CDKItems.Item rows: icon, title, current price, an optional discount badge and original
 * price, and a horizontal strip of tag strings. Each holder owns its own tag list and
 * MultiTypeAdapter, and refills them on every bind. A debounced tap hands the item to the callback
 * given to the binder's constructor.
 */
package cn.fenreria.provider;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.databinding.CdkItemBinding;
import cn.fenreria.entity.result.CDKItems;
import cn.fenreria.interfaze.CommonCallBack;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class CDKItemViewBinder extends ItemViewBinder<CDKItems.Item, CDKItemViewBinder.ViewHolder> {

    /**
     * May be null, in which case taps do nothing; the same callback is passed into every holder on
     * bind.
     */
    private CommonCallBack<CDKItems.Item> callBack;
    public CDKItemViewBinder(CommonCallBack<CDKItems.Item> callBack){
        this.callBack=callBack;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new ViewHolder(CdkItemBinding.inflate(layoutInflater, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, CDKItems.Item cdkItem) {
        viewHolder.update(cdkItem, callBack);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private CdkItemBinding viewBinding;
        /**
         * The list is owned by this holder and backs the adapter below, so it must be mutated in
         * place and never reassigned, or the adapter would keep showing the old list.
         */
        private final List<String> tags = new ArrayList<>();
        private final MultiTypeAdapter adapter = new MultiTypeAdapter(tags);
        public ViewHolder(CdkItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding=viewBinding;
            // Registering and attaching the adapter once in the constructor lets recycled holders
            // reuse the nested RecyclerView; update only swaps its data.
            adapter.register(String.class, new TagTextViewBinder());
            this.viewBinding.recyclerView.setAdapter(adapter);
            this.viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(viewBinding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
        }

        private void update(CDKItems.Item item, CommonCallBack<CDKItems.Item> callBack){
            ImageUtil.loadImage(this.viewBinding.ivImg, item.icon_url);
            CommonUtil.setText(this.viewBinding.tvTitle, item.name, "");

            //设置价格
            if (!TextUtils.isEmpty(item.min_price)){
                // min_price is run through MoneyFormatUtils and then styled with a "￥" prefix. An
                // empty price takes the else branch and clears the text, so a recycled row never
                // shows the previous item's price.
                CharSequence price = CommonUtil.formatMoneyStyleExtend("￥", MoneyFormatUtils.formatAmount(item.min_price), "");
                this.viewBinding.tvPrice.setText(price);
            } else {
                this.viewBinding.tvPrice.setText("");
            }
            // The badge needs a nonzero discount (negative values pass via Math.abs) and an
            // original_price above zero. For example, discount 20 with original_price "99" shows
            // "20%" and a struck-through "￥" price. A non-numeric original_price makes the
            // BigDecimal constructor throw NumberFormatException.
            if (Math.abs(item.discount) > 0 && !TextUtils.isEmpty(item.original_price) && new BigDecimal(item.original_price).compareTo(new BigDecimal(0)) > 0){
                CommonUtil.setText(this.viewBinding.tvPercent, item.discount + "%");
                this.viewBinding.tvPercent.setVisibility(View.VISIBLE);
                CommonUtil.setText(this.viewBinding.tvOriginalPrice, !TextUtils.isEmpty(item.original_price) ? "￥"+MoneyFormatUtils.formatAmount(item.original_price): "");
                // setFlags replaces every paint flag with strikethrough plus anti-alias, so any
                // other flags set on this paint are dropped.
                this.viewBinding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                this.viewBinding.tvPercent.setVisibility(View.GONE);
                CommonUtil.setText(this.viewBinding.tvOriginalPrice,  !TextUtils.isEmpty(item.original_price) ? "~￥"+MoneyFormatUtils.formatAmount(item.original_price): "");
                // Only the strikethrough bit is cleared, keeping the other flags. This is needed
                // because a recycled view may still carry the strikethrough from a discounted row.
                // Here the original price gets a "~￥" prefix instead.
                this.viewBinding.tvOriginalPrice.getPaint().setFlags(this.viewBinding.tvOriginalPrice.getPaintFlags() & ~ Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // Clearing first means an item with null or empty tags shows no tags rather than the
            // previous row's.
            tags.clear();
            if (CommonUtil.unEmpty(item.tags)){
                tags.addAll(item.tags);
            }
            adapter.notifyDataSetChanged();
            this.viewBinding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (callBack!= null){
                        callBack.callBack(item);
                    }
                }
            });
        }
    }
}
