/*
 * Shows cart groups, each a header with a title, an icon and a select-all toggle above a nested
 * list of its ShoppingCartBean goods. Every holder builds its own ShoppingCartBeanViewBinder. It
 * copies the cart flag and operation listener into that binder once, when the holder is built, and
 * copies the check flag and its row position on every bind. update derives the group's selection
 * state from its goods, sets the toggle from it, and reloads the nested list. Tapping the toggle
 * flips every good's selection, re-runs update, and posts a ShoppingCartEvent.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemShoppingCartListBinding;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.event.ShoppingCartEvent;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class ShoppingCartListViewBinder extends ItemViewBinder<ShoppingCartList, ShoppingCartListViewBinder.ViewHolder> {

    /**
     * This flag is read on every bind and passed to each holder's nested binder.
     */
    private boolean showCheck = true;
    /**
     * This flag is read only when a holder is built, along with the listener below, so holders
     * built earlier keep the old values.
     */
    private boolean isShoppingCart = false;
    /**
     * There is one pool per binder, shared by the nested goods lists of all its holders, so goods
     * rows can be reused across groups.
     */
    private RecyclerView.RecycledViewPool mPool = new RecyclerView.RecycledViewPool();
    private GoodsItemViewHolder.OnSampleGoodsOperateListener onSampleGoodsOperateListener;

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    public void setSampleData(boolean isShoppingCart, GoodsItemViewHolder.OnSampleGoodsOperateListener onSampleGoodsOperateListener) {
        this.isShoppingCart = isShoppingCart;
        this.onSampleGoodsOperateListener = onSampleGoodsOperateListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemShoppingCartListBinding viewBinding = ItemShoppingCartListBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ShoppingCartList item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemShoppingCartListBinding viewBinding;
        Items items;
        MultiTypeAdapter multiTypeAdapter;
        ShoppingCartBeanViewBinder binder;
        private ShoppingCartList cartList;
        /**
         * Group selection uses 1 for all selected, 2 for some and 3 for none. It starts at 3 until
         * the first update.
         */
        private int selectState = 3;

        ViewHolder(ItemShoppingCartListBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

            items = new Items(8);
            multiTypeAdapter = new MultiTypeAdapter(items);

            // Each holder owns its binder, so the check flag and parent position are kept per
            // group.
            binder = new ShoppingCartBeanViewBinder();
            binder.setSampleData(isShoppingCart, onSampleGoodsOperateListener);
            multiTypeAdapter.register(ShoppingCartBean.class, binder);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            this.viewBinding.itemShoppingCartGoodsList.setLayoutManager(linearLayoutManager);
            this.viewBinding.itemShoppingCartGoodsList.setAdapter(multiTypeAdapter);
            this.viewBinding.itemShoppingCartGoodsList.setRecycledViewPool(mPool);
        }

        /**
         * items replaces the previous group's goods, and a null list leaves it empty.
         */
        private void setData(List datas) {
            items.clear();
            if (datas != null) {
                items.addAll(datas);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }

        private void setCheckShow(boolean showCheck) {
            if (binder != null) {
                binder.setShowCheck(showCheck);
            }
        }

        private void setParentPosition(int position) {
            if (binder != null)
                binder.setParentPosition(position);
        }

        public void update(ShoppingCartList item) {
            cartList = item;
            // The state is computed before the icon and click listener are set, because the
            // listener decides from this value.
            selectState = getSelectState(item);
            if (selectState == 1){
                viewBinding.selectStateView.setImageResource(R.drawable.circle_on_more_60);
            }else{
                viewBinding.selectStateView.setImageResource(R.drawable.circle_off_60);
            }
            viewBinding.selectStateView.setOnClickListener(onClickListener);
            if (item.isEdit){
                viewBinding.selectStateView.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE keeps the toggle's space in the layout.
                viewBinding.selectStateView.setVisibility(View.INVISIBLE);
            }
            CommonUtil.setTextViewContent(viewBinding.itemShoppingCartTitleTv, item.getApp_id_str());
            ImageUtil.loadImageWithCenterCrop(viewBinding.itemShoppingCartTitleImage, item.getApp_icon_url());
            setData(item.getChild());

            setCheckShow(showCheck);
            // This runs after setData on every bind, so a reused holder gets the position of its
            // current row.
            setParentPosition(getLayoutPosition());
        }

        /**
         * A null child list counts as all selected. Example: with 3 goods, 1 selected gives 2, 0
         * selected gives 3 and 3 selected gives 1. An empty list gives count 0, which equals size
         * 0, so the result is 1.
         */
        private int getSelectState(ShoppingCartList item){
            if (item.getChild() == null)
                return 1;
            int count = 0;
            for (ShoppingCartBean b : item.getChild()) {
                if (b.isSelected()) {
                    count++;
                }
            }
            if (count == item.getChild().size())
                return 1;
            else if(count == 0)
                return 3;
            else
                return 2;
        }

        private final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.selectStateView){
                    if (cartList != null){
                        // Only a fully selected group is cleared, while state 2 or 3 selects every
                        // good.
                        if(selectState == 1){
                            for (ShoppingCartBean b : cartList.getChild()) {
                                b.setSelected(false);
                            }
                        } else {
                            for (ShoppingCartBean b : cartList.getChild()) {
                                b.setSelected(true);
                            }
                        }
                        // update recomputes the state and refreshes the nested list, so the goods
                        // rows show the new flags. The event then tells subscribers on the default
                        // EventBus that the cart changed.
                        update(cartList);
                        EventBus.getDefault().post(new ShoppingCartEvent());
                    }
                }
                // Tracking runs for every click, and any Throwable from it is swallowed.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable throwable) {
                }
            }
        };
    }

    /**
     * Where the groups are shown: 1 is the cart, whose goods rows carry the cart's operations;
     * any other place (2, the payment page) shows the goods only. Call it before any holder is
     * built, as setSampleData.
     */
    public void setShowPos(int showPos) {
        this.isShoppingCart = showPos == 1;
    }
}
