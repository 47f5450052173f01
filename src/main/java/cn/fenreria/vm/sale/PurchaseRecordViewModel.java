/*
 * Lists purchase records for one item and re-queries whenever sort, paint type or wear range
 * changes. init copies the item's market name and product id into the reused request and observes
 * raw responses. Each response updates one GoodsSaleListResult, which saleListLiveData re-emits.
 * The setters skip unchanged values and otherwise call getDataList.
 */
package cn.fenreria.vm.sale;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import cn.fenreria.base.mvvm.HttpViewModel;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.GoodsPurchasedRequest;
import cn.fenreria.entity.result.GoodsSaleListResult;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;

import java.util.ArrayList;

public class PurchaseRecordViewModel extends HttpViewModel {
    private final ProductApi productApi = HttpUtil.getInstance().createApi(ProductApi.class);
    private final GoodsPurchasedRequest request = new GoodsPurchasedRequest();
    private final GoodsSaleListResult goodsSaleListResult = new GoodsSaleListResult();
    public MutableLiveData<GoodsSaleListResult> saleListLiveData = new MutableLiveData<>();

    private final MutableLiveData<BaseResult<GoodsSaleListResult>> resultLiveData = new MutableLiveData<>();

    /**
     * Must run before getDataList, which sends request with whatever identity init stored.
     */
    public void init(LifecycleOwner owner, RankFieldListInfo.Item item) {
        request.marketName = item.getMarket_name();
        request.productId = item.getProduct_id();

        if (goodsSaleListResult.getRows() == null) {
            goodsSaleListResult.setRows(new ArrayList<>());
        }

        // Only observers bound to this owner are removed, so calling init again with it does not
        // register a second one.
        resultLiveData.removeObservers(owner);
        resultLiveData.observe(owner, baseResult -> {
            if (baseResult != null && baseResult.getData() != null) {
                GoodsSaleListResult data = baseResult.getData();
                goodsSaleListResult.style_list = data.style_list;
                goodsSaleListResult.wear_list = data.wear_list;
                goodsSaleListResult.setList_sort(data.getList_sort());
                goodsSaleListResult.setPage(data.getPage());
                // getPageNo returns 1, so each response replaces the rows instead of appending.
                if (getPageNo() == 1) {
                    goodsSaleListResult.getRows().clear();
                }
                if (data.getRows() != null) {
                    goodsSaleListResult.getRows().addAll(data.getRows());
                }
            }
            // Emitted even for a null response or data, so observers still get the current result.
            saleListLiveData.setValue(goodsSaleListResult);
        });
    }

    public int getPageNo() {
        return 1;
    }

    public void loadMoreData() {
    }

    public void getDataList() {
        process(resultLiveData, productApi.productPurchased(request));
    }

    public void setSort(int type) {
        if (request.sort == type) {
            return;
        }

        request.sort = type;
        getDataList();
    }

    public void setPaintType(int type) {
        if (request.paintType == type) {
            return;
        }

        request.paintType = type;
        getDataList();
    }

    public void setWear(String start, String end) {
        // TextUtils.equals treats two nulls as equal, so clearing an already-empty range does not
        // send a request.
        if (TextUtils.equals(request.exteriorStart, start) && TextUtils.equals(request.exteriorEnd, end)) {
            return;
        }

        request.exteriorStart = start;
        request.exteriorEnd = end;
        getDataList();
    }

}
