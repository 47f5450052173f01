/*
 * Shows a list of privately held stock items that another screen stored as JSON in the
 * PrivatePriceDataResult singleton. prepareData turns off paging and refresh, swaps in
 * PrivatePriceDataResult's detail binder for ShoppingCartBean rows, and parses the JSON into
 * SteamGoodsResult rows. Each row becomes a ShoppingCartBean with quantity 1, which is added to
 * the inherited item list. onDestroy clears the stored list once the screen goes away.
 */
package cn.fenreria.ui.sale;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.fenreria.R;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.provider.PrivateListDetailItemViewBinder;
import cn.fenreria.ui.shopping.cart.GoodsListActivity;
import cn.fenreria.util.ListItemDivider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class StockPrivateListActivity extends GoodsListActivity {
    ArrayList<SteamGoodsResult.RowsBean> dataListSteam;

    @Override
    protected void prepareData(List<ShoppingCartBean> items) {
        // Paging and pull-to-refresh are off because every row comes from the one stored JSON
        // string, not from paged requests.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setEnableRefresh(false);

        // The inherited ShoppingCartBean binder is removed first, so rows render with the
        // private-list binder instead.
        multiTypeAdapter.getTypePool().unregister(ShoppingCartBean.class);
        multiTypeAdapter.register(ShoppingCartBean.class, new PrivateListDetailItemViewBinder(this));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(this, R.drawable.divider_fixture)));

        String privateListJson = PrivatePriceDataResult.getInstance().getPrivateList();
        // When the stored string is null or empty, nothing is added, the adapter is not notified
        // and the title count is left unchanged.
        if (!TextUtils.isEmpty(privateListJson)) {
            dataListSteam = new Gson().fromJson(privateListJson, new TypeToken<List<SteamGoodsResult.RowsBean>>() {}.getType());
            for (int i = 0; i < dataListSteam.size(); i++) {
                SteamGoodsResult.RowsBean rowsBean = dataListSteam.get(i);
                ShoppingCartBean bean = new ShoppingCartBean();
                bean.setApp_id(rowsBean.getApp_id());
                bean.setProduct_id(rowsBean.getProduct_id());
                bean.setLock_span_str(rowsBean.getLock_span_str());
                bean.setIcon_url(rowsBean.getIcon_url());
                // desc is serialized back to JSON and parsed as a List<StickerBean>, which
                // converts whatever shape desc holds into sticker beans.
                bean.setStickers(new Gson().fromJson(new Gson().toJson(rowsBean.getDesc()), new TypeToken<List<StickerBean>>() {}.getType()));
                bean.setExterior_wear(rowsBean.getWear());
                bean.setWear_percent(rowsBean.getWear_percent());
                bean.setUnit_price(BigDecimal.valueOf(rowsBean.getReference_price()));
                bean.setMark_color(rowsBean.getMark_color());
                bean.setTag_list(rowsBean.getTag_list());
                bean.setName(rowsBean.getMarket_name());
                bean.setQty(1);
                bean.trade_url = rowsBean.getProduct_detail_url();
                // Marks each bean as coming from the private stock list.
                bean.stock_private = 1;
                bean.remark = rowsBean.remark;
                items.add(bean);
            }
            multiTypeAdapter.notifyDataSetChanged();
            titleViewBinding.tvNumber.setText(getAllNumber()+"");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared list is cleared only after the superclass teardown has run.
        PrivatePriceDataResult.getInstance().clearPriveList();
    }


}
