/*
 * Binds one ShoppingCartBean to a goods list row: name with a remark marker, image, sold and
 * closed badges, wear and sticker strip, rounded price, price-cut hint, trade text, count and
 * tags. setSampleData should be called before update, because update reads isShoppingCart and the
 * listener to decide whether the price-chart click is wired and whether the plus/minus quantity
 * stepper appears. Taps on the stepper change bean.isClickQuantity and call back through
 * OnSampleGoodsOperateListener, which owns the actual quantity change. The holder then redraws the
 * count from the bean.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemGoodsListBinding;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.math.BigDecimal;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class GoodsItemViewHolder extends RecyclerView.ViewHolder {
    private View rootView;
    protected ItemGoodsListBinding viewBinding;
    private Items items;
    private MultiTypeAdapter multiTypeAdapter;
    private OnSampleGoodsOperateListener onSampleGoodsOperateListener;
    /**
     * 特殊样品件的应用场景
     */
    private boolean isShoppingCart = false;

    public boolean isShoppingCart() {
        return isShoppingCart;
    }

    /**
     * The binding is kept for every later view lookup in update, and its root is cached as
     * rootView.
     */
    public GoodsItemViewHolder(View itemView, ItemGoodsListBinding viewBinding) {
        super(itemView);
        this.viewBinding = viewBinding;
        rootView = viewBinding.getRoot();
        items = new Items(7);
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(String.class, new InnerShoppingCartImageMinkeBinder());
        multiTypeAdapter.register(StickerBean.class, new InnerShoppingCartImageViewBinder());
    }

    /**
     * 设置是购物车还是托管仓
     * @param isShoppingCart true 购物车  ，false 托管仓
     */
    public void setSampleData(boolean isShoppingCart, OnSampleGoodsOperateListener onSampleGoodsOperateListener) {
        // Neither value touches the views here; both take effect on the next update call, so a row
        // that is already bound keeps its old wiring until it is bound again.
        this.isShoppingCart = isShoppingCart;
        this.onSampleGoodsOperateListener = onSampleGoodsOperateListener;
    }

    public void update(ShoppingCartBean bean) {
        rootView.getContext();
        CommonUtil.setTextViewContent(viewBinding.itemShoppingCartGoodsNameTv, bean.getName());
        // The dp_3 dimension is truncated to whole pixels and used as the gap before the remark
        // marker; -1 is passed as the drawable when remark is empty, so the marker only appears
        // for beans with a remark.
        int container_padding = ((int) viewBinding.itemShoppingCartGoodsNameTv.getResources().getDimension(R.dimen.dp_3));
        CommonUtil.setTextViewRightDrawable(viewBinding.itemShoppingCartGoodsNameTv, TextUtils.isEmpty(bean.remark) ? -1 : R.drawable.mark_icon, container_padding);

        // DOTA2 items use the center-crop loader with no padding; every other app id goes through
        // the fit-center inspect loader with a null second argument.
        if (bean.getApp_id() == GameAppEnum.DOTA2.getCode()) {
            ImageUtil.loadImageNoPaddingWithCenterCrop(viewBinding.itemShoppingCartGoodsImageIv, bean.getIcon_url());
        } else {
            ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.itemShoppingCartGoodsImageIv, null,bean.getIcon_url());
        }

        //根据状态设置状态标识
        viewBinding.itemShoppingCartGoodsFinishIv.setVisibility(View.GONE);
        // Each badge is hidden first so a recycled row never keeps a badge from the bean it showed
        // before.
        viewBinding.closeStoreIv.setVisibility(View.GONE);
        viewBinding.productStatusLl.setVisibility(View.GONE);
        // sold_trade picks the badge: zero or negative keeps the whole status container hidden, 1
        // shows the finished icon, 2 shows the closed-store icon, and any other positive value
        // shows the container with neither icon.
        if (bean.getSold_trade() > 0) {
            viewBinding.productStatusLl.setVisibility(View.VISIBLE);
            if (bean.getSold_trade() == 1) {
                viewBinding.itemShoppingCartGoodsFinishIv.setVisibility(View.VISIBLE);
            } else if (bean.getSold_trade() == 2) {   //暂不交易
                viewBinding.closeStoreIv.setVisibility(View.VISIBLE);
            }
        }

        WidgetUtil.updateHorizontalWearSticker(viewBinding.wearStickerLayout, bean);

        // The unit price is rounded half-up to two decimals before removeZeroAmount formats it, so
        // 12.345 becomes 12.35; a null price is passed on as null.
        String price = MoneyFormatUtils.removeZeroAmount(bean.getUnit_price() != null ? bean.getUnit_price().setScale(2, BigDecimal.ROUND_HALF_UP) : null);
        CommonUtil.setTextViewContent(viewBinding.itemShoppingCartGoodsPriceTv, price);

        // A price cut swaps the chart icon for the cut label and arrow; cutPrice is concatenated
        // as is, so a cut of 5 reads 已降价↓¥5.
        if (bean.cutPrice > 0) {
            viewBinding.cutPriceView.setText("已降价↓¥" + bean.cutPrice);
            viewBinding.cutPriceView.setVisibility(View.VISIBLE);
            viewBinding.cutPriceArrowView.setVisibility(View.VISIBLE);
            viewBinding.chartIconView.setVisibility(View.GONE);
        } else {
            viewBinding.cutPriceView.setVisibility(View.GONE);
            viewBinding.cutPriceArrowView.setVisibility(View.GONE);
            viewBinding.chartIconView.setVisibility(View.VISIBLE);
        }

        //价格走势图标点击
        if (isShoppingCart) {
            // The chart click only forwards the bean when a listener was supplied. Outside cart
            // mode the else branch below hides the chart icon, even when no cut is shown.
            viewBinding.chartLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //提示购物车价格走势
                    if (onSampleGoodsOperateListener != null) {
                        onSampleGoodsOperateListener.onShowPriceChartDialog(bean);
                    }
                    // The tracking call runs after the callback, and any Throwable it throws is
                    // swallowed so it cannot break the click.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
        } else {
            viewBinding.chartIconView.setVisibility(View.GONE);
        }

        CommonUtil.setTextGone(viewBinding.tvSend, bean.getTradeStr());

        viewBinding.itemShoppingCartGoodsCountTv.setText("x" + bean.getQty());

        viewBinding.tagLayout.setTagData(bean.getMark_color(), bean.getTag_list());

        /*特殊库存时隐藏交易方式*/
        if (bean.stock_private == 1) {
            // This runs after setTextGone, so it overrides that visibility; INVISIBLE keeps the
            // space the trade text would take.
            viewBinding.tvSend.setVisibility(View.INVISIBLE);
        }

        // The quantity stepper is only for standard items (is_standard == 1) in cart mode; every
        // other case shows the plain count text instead.
        if (isShoppingCart && bean.getIs_standard() == 1) {
            viewBinding.sampleGoodsNumLayout.setVisibility(View.VISIBLE);
            viewBinding.itemShoppingCartGoodsCountTv.setVisibility(View.GONE);

            viewBinding.sampleGoodsCountView.setText("x" + bean.getQty());
            // Plus and minus stay hidden until the count is tapped once; the flag lives on the
            // bean, so the state survives rebinding.
            viewBinding.subSampleGoodsView.setVisibility(bean.isClickQuantity ? View.VISIBLE : View.GONE);
            viewBinding.addSampleGoodsView.setVisibility(bean.isClickQuantity ? View.VISIBLE : View.GONE);

            //未设置监听时不实现加减操作
            if (onSampleGoodsOperateListener == null) {
                // Returning here means this bind sets no click listeners on the count or the plus
                // and minus views.
                return;
            }

            // One listener serves all three views and tells them apart by identity. The first tap
            // on the count sets isClickQuantity and calls update again to reveal the buttons.
            // onAdd and onSub are expected to change qty, which is then read back into the count
            // label.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v == viewBinding.sampleGoodsCountView) {
                        if (!bean.isClickQuantity) {
                            //点击qty显示加和加减圈
                            bean.isClickQuantity = true;
                            update(bean);
                        }
                    }

                    if (v == viewBinding.addSampleGoodsView) {
                        onSampleGoodsOperateListener.onAdd(bean);
                    } else if (v == viewBinding.subSampleGoodsView) {
                        onSampleGoodsOperateListener.onSub(bean);
                    }
                    viewBinding.sampleGoodsCountView.setText("x" + bean.getQty());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            };
            viewBinding.sampleGoodsCountView.setOnClickListener(onClickListener);
            viewBinding.addSampleGoodsView.setOnClickListener(onClickListener);
            viewBinding.subSampleGoodsView.setOnClickListener(onClickListener);
        } else {
            viewBinding.sampleGoodsNumLayout.setVisibility(View.GONE);
            viewBinding.itemShoppingCartGoodsCountTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callbacks from the row to its owner for the chart dialog and for quantity changes; the
     * holder itself never changes qty.
     */
    public interface OnSampleGoodsOperateListener {
        void onShowPriceChartDialog(ShoppingCartBean bean);

        void onAdd(ShoppingCartBean bean);

        void onSub(ShoppingCartBean bean);

        void onDelList(ShoppingCartList list);
    }


}
