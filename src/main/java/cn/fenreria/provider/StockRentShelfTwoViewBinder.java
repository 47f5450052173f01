/*
 * Binds a SteamGoodsResult.RowsBean to a second stock rent shelf row layout showing name, remark
 * icon, rent or entrust price, deposit and maximum lease days. onBindViewHolder forwards the bean
 * with the binder's current appendCountInterface and isMerge to ViewHolder.updateData. Tapping
 * itemLayout toggles the bean's selection, recomputes the rent text through updatePrice for
 * non-entrust beans and notifies updateListener. updatePrice shows either a single daily price or
 * a range between unitPrice and longTermPrice, and it depends on the selection state, so it runs
 * again after each toggle.
 */
package cn.fenreria.provider;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemStockRentShelfTwoBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.interfaze.AppendCountInterface;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.math.BigDecimal;

import me.drakeet.multitype.ItemViewBinder;

public class StockRentShelfTwoViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, StockRentShelfTwoViewBinder.ViewHolder> {
    /**
     * Set as the row root's click listener on every bind.
     */
    private DebouncingOnClickListener itemClick;
    /**
     * Called after every selection toggle or count edit; each call site null-checks it.
     */
    private OnBottomUpdateListener updateListener;
    private AppendCountInterface appendCountInterface;
    /**
     * 饰品是否是合并的
     */
    private boolean isMerge = false;

    public void setOnBottomUpdateListener(OnBottomUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public void setItemClick(DebouncingOnClickListener itemClick) {
        this.itemClick = itemClick;
    }

    public void setAppendCountInterface(AppendCountInterface appendCountInterface) {
        this.appendCountInterface = appendCountInterface;
    }

    public void setMerge(boolean merge) {
        isMerge = merge;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemStockRentShelfTwoBinding binding = ItemStockRentShelfTwoBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SteamGoodsResult.RowsBean item) {
        // The interface and flag are read at each bind, so setter calls take effect on the next
        // bind.
        holder.updateData(item,  this.appendCountInterface, this.isMerge);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private ItemStockRentShelfTwoBinding viewBinding;

        public ViewHolder(@NonNull ItemStockRentShelfTwoBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        void updateData(SteamGoodsResult.RowsBean item, AppendCountInterface appendCountInterface, boolean isMerge){
            final SteamGoodsResult.RowsBean bean = item;
            WidgetUtil.updateStockBean(this.viewBinding.imageLayout, bean);
            WidgetUtil.updateStockBusiness(this.viewBinding.imageLayout, bean);
            // The itemLayout height is set through these params: dp_95 for a merged row with more
            // than one child, dp_105 otherwise.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)viewBinding.itemLayout.getLayoutParams();
            ViewGroup.MarginLayoutParams frameLayoutParams = (ViewGroup.MarginLayoutParams)viewBinding.frameSelect.getLayoutParams();
            //数量展示
            int dimensionPixelSize;
            viewBinding.tvCount.setVisibility(View.GONE);
            if (bean instanceof SteamGoodsResult.RowsBeanS
                    && CommonUtil.unEmpty(((SteamGoodsResult.RowsBeanS) bean).getRowsBeanList())
                    && ((SteamGoodsResult.RowsBeanS) bean).getRowsBeanList().size() > 1) {
                // A non-zero dimensionPixelSize marks the merged case; later the entrust-days
                // label is shown only when it is zero. For example a merged bean of four children
                // shows "X4" at the shorter height and no days label.
                dimensionPixelSize = viewBinding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_10);
                viewBinding.tvCount.setVisibility(View.GONE);
                viewBinding.tvCount.setVisibility(View.VISIBLE);
                viewBinding.tvCount.setText("X" + ((SteamGoodsResult.RowsBeanS) bean).getRowsBeanList().size());
                layoutParams.height = (int)viewBinding.getRoot().getResources().getDimension(R.dimen.dp_95);
            } else {
                viewBinding.tvCount.setVisibility(View.GONE);
                layoutParams.height = (int)viewBinding.getRoot().getResources().getDimension(R.dimen.dp_105);
                // Only the non-merged branch loads the inspect image here.
                ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.imageLayout.imageView, item.inspect_img_small, item.getIcon_url());
                dimensionPixelSize = 0;
            }
            // Both labels are reset to hidden each bind because the entrust and steamLimit
            // branches below may change them on a recycled holder.
            viewBinding.tvLongHint.setVisibility(View.GONE);
            viewBinding.tvLongPrice.setVisibility(View.GONE);

            viewBinding.itemLayout.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // countEdit may refuse the bean, showing its own toast and leaving the
                    // selection unchanged.
                    if (!viewBinding.countEdit.canSelectBean(bean)) {
                        viewBinding.countEdit.toast();
                        return;
                    }
                    bean.setSelected(!bean.isSelected());
                    // This runs after the toggle because updatePrice hides the range for a
                    // selected merged bean.
                    if (!item.isEntrust()) updatePrice(bean);
                    viewBinding.frameSelect.setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);
                    viewBinding.frameSelect.requestFocus();
                    viewBinding.countEdit.setBean(bean);
                    if (updateListener != null) updateListener.updateBottom();
                }
            });

            //多选框显示状态
            viewBinding.frameSelect.setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);
            viewBinding.countEdit.setAppendCountInterface(appendCountInterface);
            viewBinding.countEdit.setCountEditListener(count -> {
                if (updateListener != null) updateListener.updateBottom();
            });
            viewBinding.countEdit.setBean(bean);

            //itemGoodsNameTv 这是标题
            CommonUtil.setTextInvisible(viewBinding.itemGoodsNameTv, bean.getMarket_name());
            int imagePadding = (int) viewBinding.itemGoodsNameTv.getResources().getDimension(R.dimen.dp_3);
            // A non-empty remark adds the mark icon at dp_3 padding; otherwise -1 is passed in
            // place of a drawable.
            CommonUtil.setTextViewRightDrawable(viewBinding.itemGoodsNameTv, !TextUtils.isEmpty(bean.remark) ? R.drawable.mark_icon : -1, imagePadding);

            // The rent label is written first so an entrust bean from an earlier bind does not
            // leave its label on this holder.
            viewBinding.itemGoodsRmbHint.setText("租金：");
            if (bean.isEntrust()) {
                viewBinding.itemGoodsRmbHint.setText("委托：");
                if (dimensionPixelSize == 0) {
                    viewBinding.tvLongPrice.setVisibility(View.VISIBLE);
                // "%d" needs an integral entrust_days, otherwise String.format throws
                // IllegalFormatConversionException.
                viewBinding.tvLongPrice.setText(String.format("已委托%d天", bean.entrust_days));
                }
                viewBinding.itemGoodsRmbTv.setText("¥" + MoneyFormatUtils.formatAmount(bean.entrust_price) + "/天");
            } else {
                updatePrice(bean);
            }
            viewBinding.itemGoodsDeposit.setText("¥" + MoneyFormatUtils.formatAmount(bean.cash_pledge.toString()));
            // "%d" likewise needs an integral max_lease_days.
            viewBinding.itemGoodsRentHint.setText(String.format("最长租期%d天", bean.max_lease_days));

            viewBinding.ivStatus.setVisibility(bean.status == 17 ? View.VISIBLE : View.GONE);
            viewBinding.getRoot().setTag(getAdapterPosition());
            viewBinding.getRoot().setOnClickListener(itemClick);

            // A steamLimit shows the hint icon and hides both long-term labels, overriding the
            // entrust-days label set above.
            if(!TextUtils.isEmpty(item.steamLimit)){
                viewBinding.ivHint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.showSteamLimit(v.getContext(),item.steamLimit,item.bots_steam_uid);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {}
                    }
                });
                viewBinding.ivHint.setVisibility(View.VISIBLE);
                viewBinding.tvLongPrice.setVisibility(View.GONE);
                viewBinding.tvLongHint.setVisibility(View.GONE);
            }else {
                viewBinding.ivHint.setVisibility(View.GONE);
            }
        }

        /**
         * s is true for a merged RowsBeanS with more than one child. A range is shown only when a
         * long-term price exists, differs from unitPrice, and the bean is not both merged and
         * selected; the lower value is written first. For example unitPrice 3 and longTermPrice 2
         * give "¥2~3/天" through formatAmount, while equal prices give "¥3/天". BigDecimal.compareTo
         * ignores scale, so 2 and 2.00 count as equal.
         */
        private void updatePrice(SteamGoodsResult.RowsBean dataBean) {
            boolean s = false;
            if (dataBean instanceof SteamGoodsResult.RowsBeanS) {
                if (CommonUtil.unEmpty((((SteamGoodsResult.RowsBeanS) dataBean).getRowsBeanList())) && ((SteamGoodsResult.RowsBeanS) dataBean).getRowsBeanList().size() > 1) {
                    s = true;
                }
            }
            BigDecimal unitPrice = new BigDecimal(dataBean.unitPrice);
            if (dataBean.hasLongTermPrice()
                    && unitPrice.compareTo(new BigDecimal(dataBean.longTermPrice)) != 0
                    && (!s || !dataBean.isSelected())) {

                SpannableStringBuilder builder = new SpannableStringBuilder();
                if (unitPrice.compareTo(new BigDecimal(dataBean.longTermPrice)) > 0) {
                    builder.append("¥");
                    builder.append(MoneyFormatUtils.formatAmount(dataBean.longTermPrice));
                    builder.append("~");
                    builder.append(MoneyFormatUtils.formatAmount(dataBean.unitPrice));
                    builder.append("/天");
                } else {
                    builder.append("¥");
                    builder.append(MoneyFormatUtils.formatAmount(dataBean.unitPrice));
                    builder.append("~");
                    builder.append(MoneyFormatUtils.formatAmount(dataBean.longTermPrice));
                    builder.append("/天");
                }
                viewBinding.itemGoodsRmbTv.setText(builder);
            } else {
                viewBinding.itemGoodsRmbTv.setText("¥" + MoneyFormatUtils.formatAmount(dataBean.unitPrice) + "/天");
            }
        }

    }
}
