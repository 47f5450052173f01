/*
 * Renders one cart group, made of an app's title, its icon and its goods, with a nested
 * RecyclerView whose rows are drawn by a ShoppingCartBeanViewBinder. Each group ViewHolder builds
 * its own child adapter and binder, and update copies the group's children into them and pushes
 * showCheck and the group's position into that binder. A header mark selects or clears every child
 * at once and posts a ShoppingCartEvent, and a delete-list button hands the whole group to the
 * OnSampleGoodsOperateListener. setSampleData must run before group rows are created, because each
 * ViewHolder copies its values into the child binder at construction.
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

public class ShoppingCartGameTypeViewBinder extends ItemViewBinder<ShoppingCartList, ShoppingCartGameTypeViewBinder.ViewHolder> {
    private boolean showCheck = true;
    private boolean isShoppingCart = false; //是否是购物车
    private GoodsItemViewHolder.OnSampleGoodsOperateListener onSampleGoodsOperateListener;
    /**
     * One pool shared by the nested lists of all groups from this binder, so goods rows scrolled
     * out of one group can be reused by another.
     */
    private RecyclerView.RecycledViewPool mPool = new RecyclerView.RecycledViewPool();


    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    public void setSampleData(boolean isShoppingCart,GoodsItemViewHolder.OnSampleGoodsOperateListener onSampleGoodsOperateListener) {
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
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull ShoppingCartList cartList) {
        viewHolder.update(cartList);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemShoppingCartListBinding viewBinding;
        private ShoppingCartList cartList;
        Items items;
        MultiTypeAdapter multiTypeAdapter;
        ShoppingCartBeanViewBinder binder;
        /**
         * Recomputed by getSelectState on every update; the header click reads it to choose
         * between selecting all and clearing all.
         */
        private int selectState = 3;//1全选，2未全选，3未选中(选除)

        ViewHolder(ItemShoppingCartListBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

            items = new Items(8);
            multiTypeAdapter = new MultiTypeAdapter(items);
            // Each group gets its own child binder, so the showCheck and parentPosition set in
            // update apply to this group's goods rows only.
            binder = new ShoppingCartBeanViewBinder();
            binder.setSampleData(isShoppingCart, onSampleGoodsOperateListener);
            multiTypeAdapter.register(ShoppingCartBean.class,binder);

            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
            this.viewBinding.itemShoppingCartGoodsList.setLayoutManager(manager);
            this.viewBinding.itemShoppingCartGoodsList.setAdapter(multiTypeAdapter);
            this.viewBinding.itemShoppingCartGoodsList.setRecycledViewPool(mPool);

            viewBinding.selectStateView.setOnClickListener(onClickListener);
            viewBinding.delListView.setOnClickListener(onClickListener);
        }

        /**
         * Refills the list the adapter was built with; a null child list leaves the group empty.
         */
        private void setData(List<ShoppingCartBean> list) {
            items.clear();
            if(list != null){
                items.addAll(list);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }

        private void setCheckShow(boolean showCheck){
            if(binder != null){
                binder.setShowCheck(showCheck);
            }
        }

        private void setParentPosition(int parentPosition){
            if(binder != null){
                binder.setParentPosition(parentPosition);
            }
        }

        /**
         * Example for the header icon: 5 of 5 children selected gives state 1 and the filled
         * circle, while 3 of 5 or 0 of 5 both show the empty circle.
         */
        public void update(ShoppingCartList cartList) {
            this.cartList = cartList;
            selectState = getSelectState(cartList);
            if (selectState == 1) {
                viewBinding.selectStateView.setImageResource(R.drawable.circle_on_more_60);
            } else {
                viewBinding.selectStateView.setImageResource(R.drawable.circle_off_60);
            }

            // The header mark appears only in edit state; INVISIBLE keeps its space so the title
            // does not shift.
            if (cartList.isEdit) {
                viewBinding.selectStateView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.selectStateView.setVisibility(View.INVISIBLE);
            }

            CommonUtil.setTextViewContent(viewBinding.itemShoppingCartTitleTv, cartList.getApp_id_str());
            ImageUtil.loadImageWithCenterCrop(viewBinding.itemShoppingCartTitleImage, cartList.getApp_icon_url());

            // The child list is rebound on the next layout pass, so the showCheck and parent
            // position set right after this still reach every goods row.
            setData(cartList.getChild());
            setCheckShow(showCheck);
            // Outside cart mode the delete button's visibility is left untouched; in cart mode it
            // shows only for app_id -1.
            if (isShoppingCart){
                if (cartList.getApp_id() == -1){
                    viewBinding.delListView.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.delListView.setVisibility(View.GONE);
                }
            }

            // Child delete events carry this value as the group index.
            setParentPosition(getLayoutPosition());
        }

        private final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == viewBinding.selectStateView) {
                    if (cartList != null && cartList.getChild() != null) {
                        // State 1 clears every child; states 2 and 3 select every child. Example:
                        // 2 of 4 selected (state 2) becomes 4 of 4, then update recomputes state 1
                        // and redraws the children. The event is posted without a trade id, unlike
                        // the single-row event.
                        if (selectState == 1) {
                            for (ShoppingCartBean bean : cartList.getChild()) {
                                bean.setSelected(false);
                            }
                        } else {
                            for (ShoppingCartBean bean : cartList.getChild()) {
                                bean.setSelected(true);
                            }
                        }

                        update(cartList);
                        EventBus.getDefault().post(new ShoppingCartEvent());
                    }
                } else if (v == viewBinding.delListView) {
                    // Does nothing when no listener was supplied through setSampleData or no group
                    // has been bound yet.
                    if (null != onSampleGoodsOperateListener && cartList != null){
                        onSampleGoodsOperateListener.onDelList(cartList);
                    }
                }
                // Tracking runs after either branch; its failures are caught so the click still
                // completes.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable throwable) {
                }
            }
        };

        /**
         * An empty child list gives count 0 == size 0, which returns 1 (all selected). Example: 3
         * of 5 selected returns 2. A null child list is treated as empty.
         */
        private int getSelectState(ShoppingCartList cartList) {
            if (cartList.getChild() == null) return 1;
            int count = 0;
            for (ShoppingCartBean bean : cartList.getChild()) {
                if (bean.isSelected()) count++;
            }

            if (count == cartList.getChild().size()) {
                return 1;
            } else if (count == 0) {
                return 3;
            } else {
                return 2;
            }
        }

    }
}
