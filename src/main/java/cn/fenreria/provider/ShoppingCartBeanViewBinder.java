/*
 * Renders one shopping-cart goods row inside a swipe-to-delete layout and turns taps on it into
 * cart state changes and navigation. The binder creates one ViewHolder per row, and each bind runs
 * update: the GoodsItemViewHolder base fills the shared goods layout first, then this class sets
 * the check mark, swipe ability and click listeners. Taps on the delete button, the check mark and
 * the row body all go to one listener, which changes the bean's selection and posts EventBus
 * events or starts a detail screen. showCheck and parentPosition live on the binder and are read
 * at bind and click time, so all rows of one binder share them.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemGoodsListBinding;
import cn.fenreria.databinding.ItemShoppingCartLayoutBinding;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.result.Footmark;
import cn.fenreria.event.ShoppingCartBeanEvent;
import cn.fenreria.event.ShoppingCartEvent;
import cn.fenreria.footmark.FootmarkManger;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class ShoppingCartBeanViewBinder extends ItemViewBinder<ShoppingCartBean, ShoppingCartBeanViewBinder.ViewHolder> {

    /**
     * Read by each ViewHolder on every bind; when false, rows hide the check area and disable
     * swiping in both directions.
     */
    public boolean showCheck=true;
    /**
     * Index of the enclosing group row, sent as the first value of the delete event; it stays -1
     * until setParentPosition is called.
     */
    public int parentPosition=-1;
    private boolean isShoppingCart = false; //是否是购物车

    public ShoppingCartBeanViewBinder() {
    }


    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    private GoodsItemViewHolder.OnSampleGoodsOperateListener onSampleGoodsOperateListener;
    /**
     * Both values are copied into each ViewHolder when it is constructed, so this must be called
     * before the adapter creates rows; later calls do not reach rows that already exist.
     */
    public void setSampleData(boolean isShoppingCart,GoodsItemViewHolder.OnSampleGoodsOperateListener onSampleGoodsOperateListener) {
        this.isShoppingCart = isShoppingCart;
        this.onSampleGoodsOperateListener = onSampleGoodsOperateListener;
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemShoppingCartLayoutBinding binding = ItemShoppingCartLayoutBinding.inflate(layoutInflater, viewGroup, false);
        return new ShoppingCartBeanViewBinder.ViewHolder(this, binding.getRoot(), binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull ShoppingCartBean cartList) {
        viewHolder.update(cartList);
    }

    public class ViewHolder extends GoodsItemViewHolder {

        private final ItemShoppingCartLayoutBinding viewBinding;
        private final ItemGoodsListBinding goodsLayout;
        private ShoppingCartBean bean;
        private final ShoppingCartBeanViewBinder shoppingCartBeanViewBinder;

        /**
         * Hands the goods sub-layout to the base holder, which binds the common goods fields into
         * it.
         */
        ViewHolder(ShoppingCartBeanViewBinder shoppingCartBeanViewBinder, View itemView, ItemShoppingCartLayoutBinding viewBinding) {
            super(itemView, viewBinding.goodsLayout);
            this.shoppingCartBeanViewBinder = shoppingCartBeanViewBinder;
            this.viewBinding = viewBinding;
            this.goodsLayout = viewBinding.goodsLayout;

            // Reads the outer binder's fields at construction time; that binder is the same object
            // as shoppingCartBeanViewBinder, because onCreateViewHolder passes this.
            setSampleData(ShoppingCartBeanViewBinder.this.isShoppingCart, ShoppingCartBeanViewBinder.this.onSampleGoodsOperateListener);
        }

        @Override
        public void update(@NonNull ShoppingCartBean commodityBean) {
            super.update(commodityBean);
            this.bean = commodityBean;
            // A reset value of 1 asks once for the swipe menu to be reset; clearing it to 0 stops
            // later rebinds of the same bean from closing a menu the user has opened again.
            if (bean.getReset() == 1) {
                viewBinding.menuLayout.resetStatus();
                bean.setReset(0);
            }
            // Listeners are set again on every bind because the holder is reused for other beans;
            // the listener reads the current bean field, not a captured one.
            viewBinding.tvDelete.setOnClickListener(onClickListener);

            if (shoppingCartBeanViewBinder.showCheck) {
                ((EasySwipeMenuLayout)itemView).setCanLeftSwipe(true);
                goodsLayout.checkedLayout.setVisibility(View.VISIBLE);

                // The selected state and the background both come from the bean, so a recycled row
                // never keeps the previous bean's mark.
                goodsLayout.itemShoppingCartCheckedTv.setSelected(bean.isSelected());

                if (bean.isSelected()) {
                    goodsLayout.itemShoppingCartCheckedTv.setBackgroundResource(R.drawable.circle_on_more_60);
                } else {
                    goodsLayout.itemShoppingCartCheckedTv.setBackgroundResource(R.drawable.circle_off_60);
                }

                goodsLayout.itemShoppingCartCheckedTv.setOnClickListener(onClickListener);
                goodsLayout.checkedLayout.setOnClickListener(onClickListener);
                goodsLayout.content.setOnClickListener(onClickListener);

                // In edit state with a positive sold_trade, the check area is hidden (INVISIBLE
                // keeps its space) unless sold_trade is 2. For 2 it is shown gray and only the
                // outer area loses its listener, so a tap on the mark itself still reaches the
                // listener's toast branch. Example: sold_trade 1 hides the mark, 2 shows it gray,
                // 0 keeps the normal toggle.
                if (bean.isEdit() && bean.getSold_trade() > 0) {
                    if (bean.getSold_trade() != 2) {
                        goodsLayout.checkedLayout.setVisibility(View.INVISIBLE);
                    } else {
                        goodsLayout.checkedLayout.setVisibility(View.VISIBLE);
                        goodsLayout.itemShoppingCartCheckedTv.setBackgroundResource(R.drawable.circle_gray_60);
                        goodsLayout.checkedLayout.setOnClickListener(null);
                    }
                }
            } else {
                ((EasySwipeMenuLayout)itemView).setCanLeftSwipe(false);
                ((EasySwipeMenuLayout)itemView).setCanRightSwipe(false);
                // Without check marks the row can be neither swiped nor selected; GONE also frees
                // the check area's space.
                goodsLayout.checkedLayout.setVisibility(View.GONE);
            }
        }


        /**
         * One listener serves every tappable view and branches on which view was tapped; being a
         * field, the same instance is reused across binds.
         */
        private final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == viewBinding.tvDelete){
                    // Carries the group index from the binder together with this row's layout
                    // position, so the receiver can find the bean inside the nested list.
                    EventBus.getDefault().post(new ShoppingCartBeanEvent(shoppingCartBeanViewBinder.parentPosition, getLayoutPosition(), 2));
                } else if (v == goodsLayout.checkedLayout || v == goodsLayout.itemShoppingCartCheckedTv) {
                    if (bean != null) {
                        // Same edit and sold_trade test as in update. For sold_trade 2 the tap
                        // shows a toast and forces the bean and the mark to unselected; for other
                        // positive values it does nothing. No event is posted in either case.
                        if (bean.isEdit() && bean.getSold_trade() > 0) {
                            if (bean.getSold_trade() == 2) {
                                ToastHelper.showToast(v.getContext(), "请待卖家开启店铺后再行购买");
                                goodsLayout.itemShoppingCartCheckedTv.setSelected(false);
                                bean.setSelected(false);
                            }
                        } else {
                            // The view and the bean both flip from the same starting state, which
                            // update synced, so they stay equal. The event sends the first trade
                            // id, so getTrade_id must hold at least one element, along with the
                            // new state read back from the view.
                            goodsLayout.itemShoppingCartCheckedTv.setSelected(!bean.isSelected());
                            bean.setSelected(!bean.isSelected());
                            EventBus.getDefault().post(new ShoppingCartEvent(bean.getTrade_id().get(0).longValue(), goodsLayout.itemShoppingCartCheckedTv.isSelected()));
                        }

                    }
                } else if (v == goodsLayout.content) {
                    // In edit state a tap on the row body opens a detail screen; outside edit
                    // state it toggles selection exactly like the check mark does.
                    if (bean.isEdit()) {
                        // is_standard 1 is checked before sold_trade, and only this path adds
                        // provisionalData, a JSON of the icon URL and name built by
                        // DecorationDetailActivity.withData.
                        if (bean.getIs_standard() == 1) {
                            //跳转专属饰品交易详情
                            Intent intent = new Intent(v.getContext(), DecorationDetailActivity.class);
                            intent.putExtra("app_id", bean.getApp_id());
                            intent.putExtra("product_id", bean.getProduct_id());
                            intent.putExtra("trade_id", (Serializable) bean.getTrade_id().get(0));
                            DecorationDetailActivity.ProvisionalData data = DecorationDetailActivity.withData(bean.getIcon_url(), bean.getName());
                            intent.putExtra("provisionalData", new Gson().toJson(data));
                            v.getContext().startActivity(intent);
                        } else if (bean.getSold_trade() > 0) {
                            // sold_trade 1 opens the same screen with only the three ids.
                            // sold_trade 2 with is_standard 0 opens the image detail screen with
                            // sale type 2. Other positive values start nothing.
                            if (bean.getSold_trade() == 1) {
                                //跳转专属饰品交易详情
                                Intent intent = new Intent(v.getContext(), DecorationDetailActivity.class);
                                intent.putExtra("app_id", bean.getApp_id());
                                intent.putExtra("product_id", bean.getProduct_id());
                                intent.putExtra("trade_id", (Serializable) bean.getTrade_id().get(0));
                                v.getContext().startActivity(intent);
                            } else if (bean.getSold_trade() == 2) {
                                //标准饰品或者专属饰品
                                if (bean.getIs_standard() == 1) {
                                    Intent intent = new Intent(v.getContext(), DecorationDetailActivity.class);
                                    intent.putExtra("app_id", bean.getApp_id());
                                    intent.putExtra("product_id", bean.getProduct_id());
                                    intent.putExtra("trade_id", (Serializable) bean.getTrade_id().get(0));
                                } else if (bean.getIs_standard() == 0) {
                                    List<DetailImageBean> detailImages = new ArrayList<>();
                                    DetailImageBean detailImageBean = new DetailImageBean();
                                    detailImageBean.setApp_id(bean.getApp_id());
                                    detailImageBean.setTrade_id(bean.getTrade_id().get(0));
                                    detailImageBean.setProduct_id(bean.getProduct_id());
                                    detailImageBean.setIs_add_to_cart(1);
                                    detailImageBean.setSaleType(2);
                                    detailImages.add(detailImageBean);
                                    Intent intent = new Intent(itemView.getContext(), DetailImageActivity.class);
                                    intent.putExtra("detailImages", new Gson().toJson(detailImages));
                                    intent.putExtra("position", 0);
                                    intent.putExtra("referrer", "购物车");
                                    itemView.getContext().startActivity(intent);
                                }
                            }
                        } else {
                            // With sold_trade zero or below, the product is first recorded through
                            // FootmarkManger, then the image detail screen opens with no sale type
                            // set, unlike the sold_trade 2 path.
                            FootmarkManger.getInstance().addFootmark(new Footmark(bean.getProduct_id(), 2));
                            //跳转商品详情
                            List<DetailImageBean> detailImages = new ArrayList<>();
                            DetailImageBean detailImageBean = new DetailImageBean();
                            detailImageBean.setApp_id(bean.getApp_id());
                            detailImageBean.setTrade_id(bean.getTrade_id().get(0));
                            detailImageBean.setProduct_id(bean.getProduct_id());
                            detailImageBean.setIs_add_to_cart(1);
                            detailImages.add(detailImageBean);
                            Intent intent = new Intent(itemView.getContext(), DetailImageActivity.class);
                            intent.putExtra("detailImages", new Gson().toJson(detailImages));
                            intent.putExtra("position", 0);
                            intent.putExtra("referrer", "购物车");
                            itemView.getContext().startActivity(intent);
                        }
                    } else {
                        goodsLayout.itemShoppingCartCheckedTv.setSelected(!bean.isSelected());
                        bean.setSelected(!bean.isSelected());
                        EventBus.getDefault().post(new ShoppingCartEvent(bean.getTrade_id().get(0).longValue(), goodsLayout.itemShoppingCartCheckedTv.isSelected()));
                    }

                }
                // Runs after every tap, whichever branch ran above; any Throwable from the
                // tracking call is caught so it cannot break click handling.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable throwable) {
                }
            }
        };

    }
}
