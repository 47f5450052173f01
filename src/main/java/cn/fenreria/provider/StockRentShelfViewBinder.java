/*
 * Renders one rental-shelf stock row for a multitype RecyclerView list; the row is either a single
 * item or a RowsBeanS group of several rows. The binder holds list-wide settings (merge mode,
 * bottom-bar listener, row click handler, count interface), and onBindViewHolder passes them to
 * the holder or uses them directly. Because holders are recycled, updateData resets and refills
 * every view on each bind. Tapping the row toggles the item's selected flag, redraws its price
 * through updatePrice and notifies the bottom listener if one is set. The price shows one daily
 * amount, or a range when a different long-term price exists.
 */
package cn.fenreria.provider;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemStockRentShelfBinding;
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

public class StockRentShelfViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, StockRentShelfViewBinder.ViewHolder> {
    /**
     * When true, the price label beside the amount is hidden. The flag is read on each bind, so a
     * change only affects rows bound afterwards.
     */
    private boolean isMerge = false;
    /**
     * Optional. It is called after a selection toggle or a count edit so the bottom bar can
     * refresh, and a null listener is skipped.
     */
    private OnBottomUpdateListener updateListener;
    /**
     * Attached to each row's root view, whose tag holds the adapter position.
     */
    private DebouncingOnClickListener itemClick;
    private AppendCountInterface appendCountInterface;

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

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ItemStockRentShelfBinding viewBinding = ItemStockRentShelfBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, SteamGoodsResult.RowsBean rowsBean) {
        viewHolder.updateData(rowsBean, appendCountInterface, isMerge);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemStockRentShelfBinding viewBinding;

        public ViewHolder(ItemStockRentShelfBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Every view that any branch below can show or hide is set explicitly, because the holder
         * may still show state from an earlier item.
         */
        void updateData(SteamGoodsResult.RowsBean item, AppendCountInterface appendCountInterface, boolean isMerge) {
            WidgetUtil.updateStockBean(viewBinding.imageLayout, item);
            WidgetUtil.updateStockBusiness(viewBinding.imageLayout, item);

            viewBinding.itemGoodsRmbHint.setVisibility(isMerge ? View.GONE : View.VISIBLE);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewBinding.itemLayout.getLayoutParams();// 得到父类，然后转换为MarginLayoutParams
            ViewGroup.MarginLayoutParams frameLayoutParams = (ViewGroup.MarginLayoutParams) viewBinding.frameSelect.getLayoutParams();// 得到父类，然后转换为MarginLayoutParams
            viewBinding.tvCount.setVisibility(View.GONE);

            // Stays 0 for a single item and becomes the dp_10 size for a group of more than one
            // row. Later it only serves as the group test that keeps the entrust-days text hidden.
            int margin = 0;
            // A row counts as a group only if it is a RowsBeanS with a non-empty list of more than
            // one row. A RowsBeanS with a single row is laid out like a single item, with the
            // taller height and its own image.
            if (item instanceof SteamGoodsResult.RowsBeanS && CommonUtil.unEmpty(((SteamGoodsResult.RowsBeanS) item).getRowsBeanList()) && ((SteamGoodsResult.RowsBeanS) item).getRowsBeanList().size() > 1) {
                margin = viewBinding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_10);
                viewBinding.tvCount.setVisibility(View.GONE);
                viewBinding.tvCount.setVisibility(View.VISIBLE);
                // Shows the group size; for example, a list of 3 rows displays X3.
                viewBinding.tvCount.setText("X" +((SteamGoodsResult.RowsBeanS) item).getRowsBeanList().size() );
                // A grouped row uses the dp_95 height and a single row uses dp_105. The height is
                // written into the existing layout params object.
                params.height = (int) viewBinding.getRoot().getResources().getDimension(R.dimen.dp_95);
            } else {
                viewBinding.tvCount.setVisibility(View.GONE);
                params.height = (int) viewBinding.getRoot().getResources().getDimension(R.dimen.dp_105);
                ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.imageLayout.imageView, item.inspect_img_small, item.getIcon_url());
            }

            // Both long-price views start hidden. Only the entrust branch below shows one again,
            // and the steam-limit branch hides them again.
            viewBinding.tvLongHint.setVisibility(View.GONE);
            viewBinding.tvLongPrice.setVisibility(View.GONE);

            // A new listener is created on each bind because it captures this item.
            viewBinding.itemLayout.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // countEdit decides whether this item may be selected. If it may not,
                    // countEdit shows its own toast and the selection stays as it was.
                    if (!viewBinding.countEdit.canSelectBean(item)) {
                        viewBinding.countEdit.toast();
                        return;
                    }
                    item.setSelected(!item.isSelected());
                    // An entrusted item shows a fixed entrust price, so only a non-entrusted item
                    // needs repricing. For a group, selecting it collapses the price range to a
                    // single price (see updatePrice).
                    if (!item.isEntrust()) {
                        updatePrice(item);
                    }
                    viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
                    viewBinding.frameSelect.requestFocus();
                    viewBinding.countEdit.setBean(item);
                    if (updateListener != null)
                        updateListener.updateBottom();
                }
            });

            viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);

            viewBinding.countEdit.setAppendCountInterface(appendCountInterface);
            // A count change only refreshes the bottom bar; this row's selection and price stay as
            // they are.
            viewBinding.countEdit.setCountEditListener(number -> {
                if (updateListener != null)
                    updateListener.updateBottom();
            });
            viewBinding.countEdit.setBean(item);

            CommonUtil.setTextInvisible(viewBinding.itemGoodsNameTv, item.getMarket_name());
            int leftMargin = (int) viewBinding.itemGoodsNameTv.getResources().getDimension(R.dimen.dp_3);
            // The mark icon appears only when the item has a remark; otherwise -1 is passed.
            CommonUtil.setTextViewRightDrawable(viewBinding.itemGoodsNameTv, TextUtils.isEmpty(item.remark) ? -1 : R.drawable.mark_icon, leftMargin);

            viewBinding.itemGoodsRmbHint.setText("租金:");
            if (item.isEntrust()) {
                viewBinding.itemGoodsRmbHint.setText("委托:");
                // Entrust days are shown only for a single item (margin is still 0); grouped rows
                // leave them hidden.
                if (margin== 0){
                    viewBinding.tvLongPrice.setVisibility(View.VISIBLE);
                    viewBinding.tvLongPrice.setText(String.format("已委托%d天", item.entrust_days));
                }
                // An entrusted row shows the per-day entrust price in place of the rent price.
                viewBinding.itemGoodsRmbTv.setText(CommonUtil.formatMoneyStyleExtend("￥", MoneyFormatUtils.formatAmount(item.entrust_price), "/天"));
            } else {
                updatePrice(item);
            }

            viewBinding.itemGoodsDeposit.setText("￥" + MoneyFormatUtils.formatAmount(item.cash_pledge.toString()));
            viewBinding.itemGoodsRentHint.setText(String.format("最长租期%d天", item.max_lease_days));
            // The status icon appears only when status equals 17.
            viewBinding.ivStatus.setVisibility(item.status == 17 ? View.VISIBLE : View.GONE);
            // The position is taken at bind time, so the tag only changes when the row is bound
            // again.
            viewBinding.getRoot().setTag(getAdapterPosition());
            viewBinding.getRoot().setOnClickListener(itemClick);

            // A non-empty steamLimit adds a tappable hint icon that opens the limit dialog for
            // this item's bot. It also hides both long-price views, overriding the entrust-days
            // text set above.
            if (!TextUtils.isEmpty(item.steamLimit)) {
                viewBinding.ivHint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.showSteamLimit(v.getContext(), item.steamLimit, item.bots_steam_uid);
                        // Click tracking is wrapped so that any throwable it raises cannot break
                        // the click.
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                    }
                });
                viewBinding.ivHint.setVisibility(View.VISIBLE);
                viewBinding.tvLongPrice.setVisibility(View.GONE);
                viewBinding.tvLongHint.setVisibility(View.GONE);
            } else {
                viewBinding.ivHint.setVisibility(View.GONE);
            }
        }

        /**
         * Writes the daily rent into itemGoodsRmbTv. It shows one price, or a low-to-high range in
         * which only the higher end carries the per-day suffix.
         */
        private void updatePrice(SteamGoodsResult.RowsBean item) {
            boolean isList = false;
            // Same group test as in updateData: a RowsBeanS with more than one row.
            if (item instanceof SteamGoodsResult.RowsBeanS && CommonUtil.unEmpty(((SteamGoodsResult.RowsBeanS) item).getRowsBeanList()) && ((SteamGoodsResult.RowsBeanS) item).getRowsBeanList().size() > 1) {
                isList = true;
            }
            BigDecimal priceDecimal = new BigDecimal(item.unitPrice);
            // A range needs a long-term price that differs in value from the unit price, and a
            // selected group never shows one. BigDecimal compareTo ignores scale, so 2.0 and 2.00
            // count as equal and produce a single price.
            if (item.hasLongTermPrice() && priceDecimal.compareTo(new BigDecimal(item.longTermPrice)) != 0 && (!isList || !item.isSelected())) {
                SpannableStringBuilder builder=new SpannableStringBuilder();
                // The lower value always comes first. For example, a unitPrice of 5 and a
                // longTermPrice of 3.5 put the long-term amount after the yen sign and the unit
                // price after the tilde, followed by the per-day suffix.
                if (priceDecimal.compareTo(new BigDecimal(item.longTermPrice)) > 0) {
                    builder.append(CommonUtil.formatMoneyStyleExtend("￥", MoneyFormatUtils.formatAmount(item.longTermPrice), ""));
                    builder.append(CommonUtil.formatMoneyStyleExtend("~", MoneyFormatUtils.formatAmount(item.unitPrice), "/天"));
                } else {
                    builder.append(CommonUtil.formatMoneyStyleExtend("￥", MoneyFormatUtils.formatAmount(item.unitPrice), ""));
                    builder.append(CommonUtil.formatMoneyStyleExtend("~", MoneyFormatUtils.formatAmount(item.longTermPrice), "/天"));
                }
                viewBinding.itemGoodsRmbTv.setText(builder);
            } else {
                viewBinding.itemGoodsRmbTv.setText(CommonUtil.formatMoneyStyleExtend("￥", MoneyFormatUtils.formatAmount(item.unitPrice), "/天"));
            }
        }
    }
}
