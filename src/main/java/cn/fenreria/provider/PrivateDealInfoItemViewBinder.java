/*
 * Renders a private deal card: the cart goods, flattened from every cart in the deal into a
 * horizontal nested list, plus a total quantity label, a reference price and the actual price.
 * Tapping a goods item serializes the app id, product id and trade URL of every listed item to
 * JSON with Gson and opens a scrolling detail screen at the tapped index. Tapping the count area
 * serializes the whole deal and opens a list screen. The holder's dataList is shared by the nested
 * adapter and the count, and it is refilled on every bind.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemPrivateDealBinding;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.result.PrivateDealInfo;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.ui.sale.InventoryDecorationScrollActivity;
import cn.fenreria.ui.sale.PrivateDealListActivity;
import cn.fenreria.ui.scroll.WebBrowserBean;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class PrivateDealInfoItemViewBinder extends ItemViewBinder<PrivateDealInfo, PrivateDealInfoItemViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemPrivateDealBinding binding = ItemPrivateDealBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PrivateDealInfo info) {
        holder.update(info);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPrivateDealBinding viewBinding;
        private MultiTypeAdapter multiTypeAdapter;
        /**
         * Reused across binds and handed to each new MultiTypeAdapter, so clearing and refilling
         * it here changes what the nested list shows.
         */
        private final ArrayList<ShoppingCartBean> dataList = new ArrayList<>();
        private PrivateDealInfo privateDealInfo;

        ViewHolder(@NonNull ItemPrivateDealBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Sums the quantity of every entry, skipping nulls. For example, items with qty 2 and 3
         * give 5 and the label "5件".
         */
        private int getGoodsCount() {
            int qty = 0;
            if (CommonUtil.unEmpty(dataList)) {
                for (Object o : dataList) {
                    if (o instanceof ShoppingCartBean) {
                        qty += ((ShoppingCartBean) o).getQty();
                    }
                }
            }
            return qty;
        }

        /**
         * Keeps the bound deal in a field so the count-area click can serialize it later.
         */
        public void update(PrivateDealInfo data) {
            this.privateDealInfo = data;
            Context context = viewBinding.getRoot().getContext();
            multiTypeAdapter = new MultiTypeAdapter(dataList);
            OnRecyclerItemClickListener onRecyclerItemClickListener = new OnRecyclerItemClickListener() {
                @Override
                public void onItemClicked(int position) {
                    // The list is built when the tap happens, so it covers every item currently in
                    // dataList, and the tapped position becomes the starting index of the detail
                    // screen.
                    ArrayList<WebBrowserBean> arrayList = new ArrayList<>();
                    for (int i = 0; i < dataList.size(); i++) {
                        WebBrowserBean webBrowserBean = new WebBrowserBean();
                        ShoppingCartBean cartBean = dataList.get(i);
                        webBrowserBean.app_id = cartBean.getApp_id();
                        webBrowserBean.product_id = cartBean.getProduct_id();
                        webBrowserBean.url = cartBean.trade_url;
                        arrayList.add(webBrowserBean);
                    }
                    Intent intent = new Intent(context, InventoryDecorationScrollActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("detailUrls", new Gson().toJson(arrayList));
                    context.startActivity(intent);
                }
            };
            GoodsItemViewBinder goodsItemViewBinder = new GoodsItemViewBinder(onRecyclerItemClickListener);
            goodsItemViewBinder.setFromPay(true);
            GoodsHorizontalItemViewHolder holder = new GoodsHorizontalItemViewHolder();
            // Two binders are registered for the same type. The linker returns index 0, the plain
            // goods binder, when there is exactly one item, and index 1, the horizontal holder,
            // when there are more.
            multiTypeAdapter
                    .register(ShoppingCartBean.class)
                    .to(goodsItemViewBinder, holder)
                    .withLinker((index, shoppingCartDto) ->dataList.size() == 1?0:1);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            viewBinding.recyclerView.setLayoutManager(layoutManager);
            viewBinding.recyclerView.setAdapter(multiTypeAdapter);
            // The holder is reused, so the 6 dp spacing is added only the first time. Adding it on
            // every bind would stack the gaps.
            if (viewBinding.recyclerView.getItemDecorationCount() <= 0) {
                viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(ScreenUtils.dpToPx(6), 0, false));
            }
            // The child lists of all carts are concatenated in cart order, and a cart with a null
            // child list contributes nothing.
            dataList.clear();
            if (CommonUtil.unEmpty(privateDealInfo.carts)){
                for (PrivateDealInfo.Carts carts:privateDealInfo.carts){
                    if(carts.child != null){
                        dataList.addAll(carts.child);
                    }
                }
                multiTypeAdapter.notifyDataSetChanged();
            }
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both count views share one listener, and this check limits navigation to
                    // clicks from those two views.
                    if (view == viewBinding.goodsCountLayout || view == viewBinding.goodsCountView) {
                        //商品列表
                        Context context = viewBinding.getRoot().getContext();
                        Intent intent = new Intent(context, PrivateDealListActivity.class);
                        intent.putExtra("IS_SHOW_GO_MARKET", true);
                        intent.putExtra("FROM_KEY", true);
                        // Replaces a missing deal with an empty one so the DATA extra always
                        // carries a JSON object.
                        if (privateDealInfo == null) {
                            privateDealInfo = new PrivateDealInfo();
                        }
                        intent.putExtra("TITLE", "私密清单");
                        intent.putExtra("DATA", new Gson().toJson(privateDealInfo));
                        context.startActivity(intent);
                    }
                    // Tracking probe. Any Throwable is swallowed so the click still completes.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view,false);
                    } catch (Throwable e) {

                    }
                }
            };
            viewBinding.goodsCountLayout.setOnClickListener(onClickListener);
            viewBinding.goodsCountView.setOnClickListener(onClickListener);
            viewBinding.goodsCountView.setVisibility(View.VISIBLE);
            viewBinding.goodsCountView.setText(getGoodsCount() + "件");
            // With a single item the count layout is hidden, which matches the linker choosing the
            // single-item binder above.
            if (dataList.size() == 1) {
                viewBinding.goodsCountLayout.setVisibility(View.GONE);
            } else {
                viewBinding.goodsCountLayout.setVisibility(View.VISIBLE);
            }
            // Both amounts pass through MoneyFormatUtils and get a ¥ prefix.
            viewBinding.igxePriceView.setText("¥" + MoneyFormatUtils.formatAmount(data.referencePrice));
            viewBinding.priceView.setText("¥" + MoneyFormatUtils.formatAmount(data.price));
        }
    }
}
