/*
 * Binds each OnSellBean.RowsBean in the buy-request settings list: a yes/no pair of selectable
 * text views for haggleStatus, a minimum-price field with a clear button, and item details drawn
 * by CommonUtil helpers. updateView rebinds every listener on each bind, capturing the current
 * row. Changes are reported through two empty hooks, onSwitchCheckedChanged and onBottomPrice,
 * which a subclass overrides. The holder only updates the selection UI; it does not write the new
 * status or price back into the row.
 */
package cn.fenreria.provider;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.databinding.ItemHaggleSetBinding;
import cn.fenreria.databinding.PartHaggleSetBinding;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.MoneyValueFilter;
import cn.fenreria.util.StringUtils;

import java.math.BigDecimal;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 求购设置列表项
 */
public class HaggleSetViewBinder extends ItemViewBinder<OnSellBean.RowsBean, HaggleSetViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemHaggleSetBinding viewBinding = ItemHaggleSetBinding.inflate(inflater, viewGroup, false);
        return new HaggleSetViewBinder.ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull OnSellBean.RowsBean t) {
        viewHolder.updateView(t);
    }

    /**
     * Called after the toggle UI has already switched, with the tapped view and the new state.
     */
    public void onSwitchCheckedChanged(View view, boolean checked, OnSellBean.RowsBean rowsBean) {
    }

    /**
     * Receives the typed price when the IME done action fires, or null from the clear button.
     */
    public void onBottomPrice(String text, OnSellBean.RowsBean rowsBean) {
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemHaggleSetBinding viewBinding;

        ViewHolder(@NonNull ItemHaggleSetBinding itemView) {
            super(itemView.getRoot());
            viewBinding = itemView;
        }


        /**
         * Keeps the two options mutually exclusive: exactly one of yes and no is selected after
         * each call.
         */
        void itemNoticeChecked(boolean checked) {
            if (checked) {
                viewBinding.itemCheckedYesTv.setSelected(true);
                viewBinding.itemCheckedNoneTv.setSelected(false);
            } else {
                viewBinding.itemCheckedYesTv.setSelected(false);
                viewBinding.itemCheckedNoneTv.setSelected(true);
            }
        }

        private void updateView(OnSellBean.RowsBean rowsBean) {
            // haggleStatus 1 selects yes; any other value selects no.
            itemNoticeChecked(rowsBean.haggleStatus == 1);

            // DebouncingOnClickListener drops rapid repeat taps. The isSelected check turns a tap
            // on the option that is already chosen into a no-op, so the hook fires only on a real
            // change.
            viewBinding.itemCheckedYesTv.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (!v.isSelected()) {
                        itemNoticeChecked(true);
                        onSwitchCheckedChanged(v, true, rowsBean);
                    }
                }
            });

            viewBinding.itemCheckedNoneTv.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (!v.isSelected()) {
                        itemNoticeChecked(false);
                        onSwitchCheckedChanged(v, false, rowsBean);
                    }
                }
            });

            // A new filter array is set on every bind, replacing any filters on the field with
            // MoneyValueFilter alone.
            viewBinding.minPriceEt.setFilters(new InputFilter[]{new MoneyValueFilter()});
            // Only the done action is handled. Non-empty text is sent to onBottomPrice, and
            // returning true consumes the action even when the field is empty; other actions
            // return false and get default handling.
            viewBinding.minPriceEt.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    final String text = viewBinding.minPriceEt.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        onBottomPrice(text, rowsBean);
                    }
                    return true;
                }
                return false;
            });

            // An empty or numerically zero bottomPrice counts as unset. For example, "0.00"
            // compares equal to BigDecimal.ZERO, so the field is cleared, the hint shows the
            // formatted bottomPriceMin and the clear button is dimmed to half alpha. compareTo
            // ignores scale, where equals would not. A non-numeric string makes the BigDecimal
            // constructor throw NumberFormatException.
            if (TextUtils.isEmpty(rowsBean.bottomPrice) || BigDecimal.ZERO.compareTo(new BigDecimal(rowsBean.bottomPrice)) == 0) {
                viewBinding.minPriceEt.setText("");
                viewBinding.minPriceEt.setHint(String.format("请输入大于￥%s的金额", MoneyFormatUtils.formatAmount(rowsBean.bottomPriceMin)));
                viewBinding.cleanPriceTv.setAlpha(0.5f);
            } else {
                viewBinding.minPriceEt.setText(MoneyFormatUtils.formatAmount(rowsBean.bottomPrice));
                viewBinding.cleanPriceTv.setAlpha(1f);
            }

            viewBinding.cleanPriceTv.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // An empty bottomPrice returns early; any other value, zero included, calls
                    // onBottomPrice with null.
                    if (TextUtils.isEmpty(rowsBean.bottomPrice)) {
                        return;
                    }
                    onBottomPrice(null, rowsBean);
                }
            });

            PartHaggleSetBinding updatePrice = viewBinding.partUpdatePrice;

            // A single helper fills the paint tag, wear text and icon, wear bar, description and
            // stickers, using the item's app id.
            CommonUtil.setStickerListWithPaint(updatePrice.csgoFeatureLl, updatePrice.linearIcon, updatePrice.linearWear,
                    updatePrice.itemPriceWearTv, updatePrice.tvPaint, rowsBean.getPaint_short_title(),
                    rowsBean.getPaint_color(), updatePrice.itemPriceWearIv, rowsBean.getExterior_wear(),
                    rowsBean.getWear_percent(), rowsBean.getDesc(), rowsBean.getApp_id(),
                    updatePrice.viewSticker);

            updatePrice.tagLayout.setTagData(rowsBean.getMark_color(), rowsBean.getTag_list());

            ImageUtil.loadImage(updatePrice.ivIcon, rowsBean.getIcon_url());
            CommonUtil.setTextViewContent(updatePrice.nameTv, rowsBean.getName());
            CommonUtil.setTextViewContentGone(updatePrice.tvConsult, MoneyFormatUtils.formatAmount(rowsBean.getUnit_price()));

            // A non-empty remark goes into tvPrice; otherwise tvPrice is hidden directly.
            if (StringUtils.isNotEmpty(rowsBean.remark)) {
                CommonUtil.setTextViewContentGone(updatePrice.tvPrice, rowsBean.remark);
            } else {
                updatePrice.tvPrice.setVisibility(View.GONE);
            }
            CommonUtil.setTextViewContentGone(updatePrice.itemPriceWearTv, "磨损：" + rowsBean.getExterior_wear());
        }
    }
}
