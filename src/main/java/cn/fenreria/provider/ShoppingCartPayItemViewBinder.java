/*
 * Renders one cart group on a payment screen: a title, an icon and a nested list of goods drawn by
 * a ShoppingCartBeanViewBinder, with no group-level clicks. Each ViewHolder owns its child adapter
 * and binder, and update fills them from the group's children and passes showCheck and the group's
 * position down. All nested lists share one RecycledViewPool, so goods rows are reused across
 * groups.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemShoppingCartPayBinding;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ShoppingCartPayItemViewBinder extends ItemViewBinder<ShoppingCartList, ShoppingCartPayItemViewBinder.ViewHolder> {

    /**
     * Pushed into each group's child binder on every update, so a change shows once the group is
     * bound again.
     */
    private boolean showCheck = true;
    private RecyclerView.RecycledViewPool mPool = new RecyclerView.RecycledViewPool();


    public void setShowCheck(boolean showCheck) {
        this.showCheck=showCheck;
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemShoppingCartPayBinding viewBinding=ItemShoppingCartPayBinding.inflate(inflater,parent,false);

        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ShoppingCartList item) {
        holder.update(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemShoppingCartPayBinding viewBinding;
        private final Items items;
        private final MultiTypeAdapter multiTypeAdapter;
        private ShoppingCartBeanViewBinder binder;

        ViewHolder(ItemShoppingCartPayBinding viewBinding) {
            super(viewBinding.getRoot());

            this.viewBinding=viewBinding;
            items=new Items(8);
            multiTypeAdapter = new MultiTypeAdapter(items);
            // setSampleData is never called on this child binder, so its rows get isShoppingCart
            // false and no operate listener.
            binder = new ShoppingCartBeanViewBinder();
            multiTypeAdapter.register(ShoppingCartBean.class,binder);

            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
            this.viewBinding.itemShoppingCartGoodsList.setLayoutManager(manager);
            this.viewBinding.itemShoppingCartGoodsList.setAdapter(multiTypeAdapter);
            this.viewBinding.itemShoppingCartGoodsList.setRecycledViewPool(mPool);


        }

        /**
         * Accepts a raw List so the group's children go in unchanged; a null list leaves the group
         * empty, and notifyDataSetChanged redraws every goods row.
         */
        private void setData(List list) {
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

        public void update(ShoppingCartList item) {
            CommonUtil.setTextViewContent(viewBinding.itemShoppingCartTitleTv, item.getApp_id_str());
            ImageUtil.loadImageWithCenterInside(viewBinding.itemShoppingCartTitleImage, item.getApp_icon_url());
            setData(item.getChild());
            setCheckShow(showCheck);
            // Passed down so a delete tapped in a goods row reports this group's index.
            setParentPosition(getLayoutPosition());
        }


    }
}
