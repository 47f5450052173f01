/*
 * Binds one price-trend goods row: its check box, a delete button and a collapsible four-column
 * grid of paint variants taken from the goods' special data list. The outer holder and the nested
 * PaintAdapter/PaintView share the same PriceTrendGoodsBean, so the expanded state, the checked
 * flags and the colour overrides read during binding all come from that bean. Every check toggle,
 * for the goods or for a paint, asks Callback.checkChooseGoods first and is reverted when it
 * returns false. Deletes and the refresh that follows a successful paint uncheck also go through
 * the Callback, which is passed down at bind time.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemPriceTrendBinding;
import cn.fenreria.entity.GoodsBean;
import cn.fenreria.entity.result.ListPaintResult;
import cn.fenreria.mvp.trend.PriceTrend;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class PriceTrendGoodsBeanViewBinder extends ItemViewBinder<PriceTrend.PriceTrendGoodsBean, PriceTrendGoodsBeanViewBinder.ViewHolder> {
    /**
     * Null until setCallback is called. Every use is null-checked, so with no callback the check
     * boxes toggle freely, delete does nothing and no refresh is requested.
     */
    private Callback callback = null;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemPriceTrendBinding viewBinding = ItemPriceTrendBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PriceTrend.PriceTrendGoodsBean priceTrendGoodsBean) {
        // The callback is captured when the row is bound, so calling setCallback later only
        // reaches rows bound after that call.
        holder.update(priceTrendGoodsBean, callback);
    }

    /**
     * Computes its icon sizes once per holder and rebuilds the listeners, nested adapter and arrow
     * state on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPriceTrendBinding viewBinding;
        private int height;
        private int width;

        private int paintHeight;
        private int paintWidth;

        public ViewHolder(@NonNull ItemPriceTrendBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            Context context = itemView.getContext();
            // Square icon size for the goods check box, from the dp_14 dimension in pixels.
            height = context.getResources().getDimensionPixelSize(R.dimen.dp_14);
            width = height;

            // Smaller square size used by the paint check boxes, from the dp_12 dimension.
            paintHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_12);
            paintWidth = paintHeight;
        }

        protected void update(PriceTrend.PriceTrendGoodsBean priceTrendGoodsBean, Callback callback) {
            GoodsBean goodsBean = priceTrendGoodsBean.getGoodsBean();

            viewBinding.goodsCheck.setText(goodsBean.getMarket_name());

            // A replace colour of 0 means no override, so the colour parsed from the goods'
            // exterior colour tag is used instead.
            int itemColor = priceTrendGoodsBean.getReplaceColor();
            itemColor = (itemColor == 0) ?
                    CommonUtil.parseColor(goodsBean.getTags_exterior_color()) : itemColor;

            viewBinding.goodsCheck.setButtonDrawable(getStateListDrawable(itemColor, R.drawable.icon_hook));
            viewBinding.goodsCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (callback != null) {
                        // The goods bean's hashCode is the key the callback uses to track this
                        // selection.
                        boolean handle = callback.checkChooseGoods(priceTrendGoodsBean.getGoodsBean().hashCode(), isChecked);
                        if (!handle) {
                            // A refused change is undone by flipping the box back. The toast
                            // appears only when a check is refused, not when an uncheck is
                            // refused.
                            buttonView.setChecked(!isChecked);
                            if (isChecked)
                                ToastHelper.showToast(itemView.getContext(), "最多只能选择5个");
                        }
                    }
                    // Click-tracking probe. Any Throwable is swallowed so tracking can never break
                    // the toggle.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(buttonView, false);
                    } catch (Throwable e) {

                    }
                }
            });
            viewBinding.goodsCheck.setChecked(priceTrendGoodsBean.isChecked());

            viewBinding.deleteTv.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Reports the holder's current adapter position rather than a position
                    // captured at bind time.
                    if (callback != null) callback.delGoodsBean(getAdapterPosition());
                }
            });

            // A new grid and a new adapter are built on each bind, so the paint cells always
            // reflect the bean that is bound now.
            viewBinding.goodsPaint.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
            viewBinding.goodsPaint.setAdapter(new PaintAdapter(priceTrendGoodsBean, callback));

            List<ListPaintResult> special_datas = priceTrendGoodsBean.getGoodsBean().getSpecial_datas();
            // Without special data there is nothing to expand, so both the arrow and the paint
            // grid are hidden.
            if (special_datas == null || special_datas.size() <= 0) {
                viewBinding.btnArrow.setVisibility(View.GONE);
                viewBinding.goodsPaint.setVisibility(View.GONE);
            } else {
                viewBinding.btnArrow.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // While any paint is checked the arrow is ignored, which keeps the grid
                        // open so checked paints stay visible.
                        if (priceTrendGoodsBean.hasItemChecked()) return;
                        priceTrendGoodsBean.setUpArrow(!priceTrendGoodsBean.isUpArrow());
                        viewBinding.goodsPaint.setVisibility(priceTrendGoodsBean.isUpArrow() ? View.VISIBLE : View.GONE);
                        viewBinding.btnArrow.setImageDrawable(AppThemeUtils.getAttrDrawable(itemView.getContext(), priceTrendGoodsBean.isUpArrow() ? R.attr.arrowUp40 : R.attr.arrowDown40));
                    }
                });
                // On bind the expanded state is reset from the checked state. For example, a grid
                // the user opened with nothing checked comes back collapsed after a rebind, while
                // one with a checked paint comes back open.
                priceTrendGoodsBean.setUpArrow(priceTrendGoodsBean.hasItemChecked());
                viewBinding.btnArrow.setVisibility(View.VISIBLE);
                viewBinding.btnArrow.setImageDrawable(AppThemeUtils.getAttrDrawable(itemView.getContext(), priceTrendGoodsBean.isUpArrow() ? R.attr.arrowUp40 : R.attr.arrowDown40));
                viewBinding.goodsPaint.setVisibility(priceTrendGoodsBean.isUpArrow() ? View.VISIBLE : View.GONE);
            }

        }


        private StateListDrawable getStateListDrawable(int itemColor, @DrawableRes int hookResId) {
            return getStateListDrawable(itemColor, hookResId, width, height);
        }

        private StateListDrawable getPaintStateListDrawable(int itemColor, @DrawableRes int hookResId) {

            return getStateListDrawable(itemColor, hookResId, paintWidth, paintHeight);
        }

        /**
         * Builds a two-state icon: a coloured layer drawable with the hook for the checked state
         * and a plain circle shape for every other state, both sized w by h pixels.
         */
        private StateListDrawable getStateListDrawable(int itemColor, @DrawableRes int hookResId, int w, int h) {
            StateListDrawable res = new StateListDrawable();
            LayerDrawable checkedDrawable = ImageUtil.generateLayerDrawable(itemColor,
                    ContextCompat.getDrawable(itemView.getContext(), hookResId), w, h);

            // Moves layer index 1 of the checked drawable 2 pixels in from the left and leaves the
            // other edges as they are.
            checkedDrawable.setLayerInset(1, 2, 0, 0, 0);
            res.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
            Drawable uncheckDrawable = ImageUtil.generateDrawableForWH(itemView.getContext(), R.drawable.shape_circle_10a1ff, w, h);
            // The empty state set matches any state. It must be added after the checked entry,
            // because StateListDrawable uses the first entry that matches.
            res.addState(new int[]{}, uncheckDrawable);
            return res;
        }


        /**
         * A grid cell built in code with no layout: a bare check box whose text colour comes from
         * a theme attribute, with 12 sp text and dp_6 of left padding.
         */
        class PaintView extends RecyclerView.ViewHolder {
            AppCompatCheckBox checkBox;

            public PaintView(Context context) {
                super(new AppCompatCheckBox(context));
                checkBox = (AppCompatCheckBox) itemView;
                checkBox.setTextColor(AppThemeUtils.getColor(itemView.getContext(), R.attr.textColor0));
                checkBox.setTextSize(12);
                checkBox.setPadding(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_6), 0, 0, 0);
            }


            public void updatePaint(PriceTrend.PriceTrendGoodsBean priceTrendGoodsBean, int position, Callback callback) {
                // The position indexes the same special data list that getItemCount sizes, so it
                // stays in range as long as that list is not changed between counting and binding.
                ListPaintResult paintResult = priceTrendGoodsBean.getGoodsBean().getSpecial_datas().get(position);

                checkBox.setText(paintResult.getPaint_short_title());
                // Same rule as the goods colour: a per-position colour of 0 falls back to the
                // paint's own parsed colour.
                int itemColor = priceTrendGoodsBean.getItemColor(position);

                itemColor = (itemColor == 0) ? CommonUtil.parseColor(paintResult.getPaint_color()) : itemColor;
                checkBox.setButtonDrawable(getPaintStateListDrawable(itemColor, R.drawable.icon_hook_small));
                // The saved state is applied with no listener, so binding a recycled cell neither
                // changes the selection nor refreshes the list while it is laid out.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(priceTrendGoodsBean.getItemCheck(position));
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (callback != null) {
                            // Paint selections are keyed by the ListPaintResult's hashCode and go
                            // through the same checkChooseGoods call as the goods check box.
                            boolean handle = callback.checkChooseGoods(paintResult.hashCode(), isChecked);
                            if (!handle) {
                                buttonView.setChecked(!isChecked);
                                if (isChecked)
                                    ToastHelper.showToast(itemView.getContext(), "最多只能选择5个");
                            } else {
                                // Only an accepted uncheck asks the host to refresh. An accepted
                                // check leaves the list as it is.
                                if (!isChecked) {
                                    callback.refresh();
                                }
                            }
                        }
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(buttonView, false);
                        } catch (Throwable e) {

                        }
                    }
                });
            }

        }

        /**
         * Holds the goods bean and callback captured at creation. Every paint cell reads and
         * reports through them.
         */
        class PaintAdapter extends RecyclerView.Adapter<PaintView> {
            PriceTrend.PriceTrendGoodsBean priceTrendGoodsBean;
            Callback callback;

            public PaintAdapter(PriceTrend.PriceTrendGoodsBean priceTrendGoodsBean, Callback callback) {
                this.priceTrendGoodsBean = priceTrendGoodsBean;
                this.callback = callback;
            }

            @NonNull
            @Override
            public PaintView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new PaintView(parent.getContext());
            }

            @Override
            public void onBindViewHolder(@NonNull PaintView holder, int position) {
                holder.updatePaint(priceTrendGoodsBean, position, callback);
            }

            @Override
            public int getItemCount() {
                // Any null along the chain from bean to goods to special data gives an empty grid
                // instead of an exception.
                return (priceTrendGoodsBean == null
                        || priceTrendGoodsBean.getGoodsBean() == null
                        || priceTrendGoodsBean.getGoodsBean().getSpecial_datas() == null) ? 0 :
                        priceTrendGoodsBean.getGoodsBean().getSpecial_datas().size();
            }
        }

    }


    /**
     * Host hooks for the price-trend list. checkChooseGoods returns whether a check change is
     * accepted, and false makes the box revert. delGoodsBean receives the row's adapter position.
     * refresh is called after a paint is successfully unchecked.
     */
    public interface Callback {
        boolean checkChooseGoods(int hashcode, boolean isChecked);

        void delGoodsBean(int adapterPosition);

        void refresh();
    }

}
