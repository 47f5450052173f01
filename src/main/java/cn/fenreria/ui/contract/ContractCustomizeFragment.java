/*
 * Shows a two-column grid whose first cell is an "add" entry and whose other cells are chosen
 * products, newest first. The add cell opens a wear or no-wear query screen depending on
 * isAbrasion and passes the current product as JSON. Products are added, removed or rebound
 * through ContractCustomizeEvent on EventBus. A host activity that implements
 * ReplacementContractView can replace the product handed to every cell's binder. setAbrasion and
 * setProduct must be called before the view is created, because the binders take their values at
 * that point.
 */
package cn.fenreria.ui.contract;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.ContentRefreshRecyclerBinding;
import cn.fenreria.entity.result.ContractProduct;
import cn.fenreria.event.ContractCustomizeEvent;
import cn.fenreria.mvp.contract.ReplacementContract;
import cn.fenreria.provider.ContractProductItemBinder;
import cn.fenreria.provider.CustomizeAddItemBinder;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractCustomizeFragment extends SmartFragment {

    private ContentRefreshRecyclerBinding contentBinding;
    private MultiTypeAdapter adapter;
    /**
     * Index 0 always holds the placeholder Object for the add cell; products sit at index 1 and
     * above.
     */
    private List<Object> items;
    private boolean isAbrasion = false;
    private ContractProductItemBinder itemBinder;
    private ContractProduct.Product product;

    public void setAbrasion(boolean abrasion) {
        isAbrasion = abrasion;
    }

    public void setProduct(ContractProduct.Product product) {
        this.product = product;
    }

    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);
        contentBinding = ContentRefreshRecyclerBinding.inflate(inflater, container, false);
        setContentLayout(contentBinding);

        contentBinding.smartRefreshLayout.setEnableLoadMore(false);
        contentBinding.smartRefreshLayout.setEnableRefresh(false);

        items = new ArrayList<>();
        adapter = new MultiTypeAdapter(items);
        // The 3 and isAbrasion are fixed here; calling setAbrasion later changes only which screen
        // the add cell opens, because the lambda reads the field at click time.
        itemBinder = new ContractProductItemBinder(3,isAbrasion);
        itemBinder.setProduct(product);

        // Products are drawn by itemBinder, registered below; the plain Object in slot 0 is drawn
        // by this binder.
        adapter.register(Object.class, new CustomizeAddItemBinder(isAbrasion, () -> {
            Intent intent;
            if(isAbrasion){
                intent = new Intent(getContext(), QueryWearActivity.class);
            }else {
                intent = new Intent(getContext(), QueryNoneWearActivity.class);
            }
            if(product != null){
                // product stays null unless setProduct or the stat listener has set it.
                intent.putExtra("product", new Gson().toJson(product));
            }
            getContext().startActivity(intent);
        }));

        adapter.register(ContractProduct.Product.class,itemBinder);

        items.add(new Object());

        contentBinding.recyclerView.setAdapter(adapter);
        // Exceptions during layout are caught and printed, so an inconsistent layout pass does not
        // crash the screen.
        contentBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        GridItemDecoration gridItemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(10), true);
        contentBinding.recyclerView.addItemDecoration(gridItemDecoration);
        adapter.notifyDataSetChanged();

        addContractStatListener();
        // Registered here and unregistered in onDestroy; events in between are delivered on the
        // main thread.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealCustomizeItem(ContractCustomizeEvent event){
       if(event == null) return;
       switch (event.getType()){
           case ADD:
               addCustomizeItem(event.getProduct());
               break;
           case DELETE:
               deleteCustomizeItem(event.getProduct());
               break;
           case REFRESH:
               refreshCustomizeItem(event.getPosition());
               break;
       }
    }

    private void addCustomizeItem(ContractProduct.Product product){
        if(product == null) return;
        // 21 means the add cell plus 20 products, and further adds are dropped silently; inserting
        // at index 1 keeps the add cell first and puts the newest product right after it.
        if(items.size() >= 21) return;
        items.add(1,product);
        adapter.notifyDataSetChanged();
    }
    private void deleteCustomizeItem(ContractProduct.Product product){
        if(product == null) return;
        // indexOf relies on the product's equals; -1 (not present) and 0 (the add cell) are both
        // ignored.
        int index = items.indexOf(product);
        if(index <= 0) return;
        items.remove(product);
        // Posts the removal, then rebinds from the removed index onward.
        adapter.notifyItemRemoved(index);
        // For example, with 5 items, deleting index 2 leaves 4, so positions 2 and 3 rebind (a
        // count of 2).
        adapter.notifyItemRangeChanged(index,items.size() - index);
    }

    private void refreshCustomizeItem(int position){
        // A negative position means the whole grid is rebound.
        if(position < 0){
            adapter.notifyDataSetChanged();
        }else{
            adapter.notifyItemChanged(position);
        }
    }

    private void addContractStatListener() {
        if (getContext() instanceof ReplacementContract.ReplacementContractView) {
            ((ReplacementContract.ReplacementContractView) getContext()).addContractStatListener(new ReplacementContract.ContractStatListener() {
                @Override
                public void onMaterialIdChange(ContractProduct.Product selectedProduct) {
                    ContractCustomizeFragment.this.product = selectedProduct;
                    // The binder is updated and then every cell is rebound with the new selection;
                    // product is updated too, so the add cell passes it on.
                    itemBinder.setProduct(selectedProduct);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }
}
