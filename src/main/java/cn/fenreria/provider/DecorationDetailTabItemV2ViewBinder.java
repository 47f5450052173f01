/*
 * Binds each DecorationExteriorResult into an inflated tab cell showing its name and a price
 * picked by the current tab type, and styles the cell with fixed drawables by selection, gold flag
 * and position. bindData fills the text, styles the cell and installs a click handler. A click
 * scrolls the list to the cell, restyles it and passes the item to the CallBack shared with
 * DecorationDetailTabItemViewBinder. callBack is read at bind and click time, so without it the
 * price view is never set.
 */
package cn.fenreria.provider;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemDecorationDetailTabBinding;
import cn.fenreria.entity.DecorationExteriorResult;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;

import me.drakeet.multitype.ItemViewBinder;

public class DecorationDetailTabItemV2ViewBinder extends ItemViewBinder<DecorationExteriorResult, DecorationDetailTabItemV2ViewBinder.ViewHolder> {

    /**
     * Supplies the tab type that selects the price field and receives clicked items through its
     * default changeProduct(DecorationExteriorResult), which does nothing unless overridden.
     */
    private DecorationDetailTabItemViewBinder.CallBack callBack;

    public void setCallBack(DecorationDetailTabItemViewBinder.CallBack callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemDecorationDetailTabBinding viewBinding = ItemDecorationDetailTabBinding.inflate(inflater);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DecorationExteriorResult item) {
        holder.bindData(item);
        // Only the last adapter position gets the extra right margin; with three items, position 2
        // matches itemCount 3 minus 1.
        if (holder.getAdapterPosition() == getAdapter().getItemCount() - 1) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.viewLayout.getRoot().getLayoutParams();
            if (null != params) {
                params.rightMargin = ScreenUtils.dpToPx(8);
                holder.itemView.setLayoutParams(params);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemDecorationDetailTabBinding viewLayout;

        public ViewHolder(ItemDecorationDetailTabBinding viewLayout) {
            super(viewLayout.getRoot());
            // Opting out of recycling keeps this view from being put in the recycled pool and
            // reused for another item.
            setIsRecyclable(false);
            this.viewLayout = viewLayout;
        }

        protected void bindData(DecorationExteriorResult item) {
            //更新数据
            updatePrice(item);

            // getLayoutPosition() decides whether the start drawables apply: position 0 gets them,
            // every other position the middle or end ones.
            choiceStyle(getLayoutPosition(), item);

            // The debouncing listener drops rapid repeat taps; the captured item is the one bound
            // in this call.
            viewLayout.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    clickRootLayout(item);
                }
            });
        }

        private void clickRootLayout(DecorationExteriorResult item) {
            if (viewLayout.getRoot().getParent() instanceof RecyclerView) {
                ((RecyclerView) viewLayout.getRoot().getParent()).scrollToPosition(getAdapterPosition());
            }

            // choiceStyle reads item.isSelected(), which this handler does not change, so the
            // restyle reflects the selected flag the item already carries when tapped.
            choiceStyle(getLayoutPosition(), item);

            if (callBack != null) {
                callBack.changeProduct(item);
            }
        }

        private void choiceStyle(int layoutPosition, DecorationExteriorResult item) {
            int itemCount = getAdapter().getItemCount();
            boolean isStart = layoutPosition == 0;

            // Selected gold items return at once, keeping their colors and background. Other
            // selected items get white text, plus the start drawable at position 0 or the middle
            // drawable elsewhere. Unselected items get grey text; gold ones always use the end
            // drawable, others start at position 0 and middle elsewhere.
            if (item.isSelected()) {
                //金套时，不要修改背景
                if (item.isGold) {
                    return;
                }

                viewLayout.tvName.setTextColor(ContextCompat.getColor(viewLayout.tvName.getContext(), R.color.cFFFFFF));
                viewLayout.tvPrice.setTextColor(ContextCompat.getColor(viewLayout.tvName.getContext(), R.color.cFFFFFF));

                if (isStart) {
                    viewLayout.bgLayout.setBackgroundResource(R.drawable.tab_decration_start_select);
                } else if (!item.isGold) {
                    viewLayout.bgLayout.setBackgroundResource(R.drawable.tab_decration_middle_select);
                }
            } else {
                viewLayout.tvName.setTextColor(Color.parseColor("#8FA0B6"));
                viewLayout.tvPrice.setTextColor(Color.parseColor("#8FA0B6"));

                if (isStart) {
                    if (item.isGold) {
                        viewLayout.bgLayout.setBackgroundResource(R.drawable.tab_decration_end);
                    } else {
                        viewLayout.bgLayout.setBackgroundResource(R.drawable.tab_decration_start);
                    }
                } else if (item.isGold) {
                    viewLayout.bgLayout.setBackgroundResource(R.drawable.tab_decration_end);
                } else {
                    viewLayout.bgLayout.setBackgroundResource(R.drawable.tab_decration_middle);
                }
            }
        }

        public void updatePrice(DecorationExteriorResult decorationExteriorResult) {
            CommonUtil.setText(viewLayout.tvName, decorationExteriorResult.getName());
            if (callBack != null) {
                // Exact matches are tested first, so a tab type that only contains "求购" still
                // shows the purchase max price; any other type falls back to getPrice().
                String tabType = callBack.currentTabType();
                if (tabType.equals("求购")) {
                    setPrice(decorationExteriorResult.getPurchase_max_price());
                } else if (tabType.equals("在租")) {
                    setPrice(decorationExteriorResult.getLease_min_price());
                } else if (tabType.equals("租赁过户")) {
                    setPrice(decorationExteriorResult.getResale_min_price());
                } else if (tabType.equals("预售")) {
                    setPrice(decorationExteriorResult.getPresale_min_price());
                } else if (tabType.contains("求购")) {
                    setPrice(decorationExteriorResult.getPurchase_max_price());
                } else {
                    setPrice(decorationExteriorResult.getPrice());
                }
            }
        }

        private void setPrice(String price) {
            // Null or empty prices show "—", "-" and "—" pass through unchanged, and anything else
            // is prefixed, so "12.5" becomes "￥12.5".
            if (!TextUtils.isEmpty(price)) {
                if (!"-".equals(price) && !"—".equals(price)) {
                    price = "￥" + price;
                }
            } else {
                price = "—";
            }
            CommonUtil.setText(viewLayout.tvPrice, price);
        }
    }
}
