/*
 * Shows the case groups returned for one product, fetched by product_id taken from the launching
 * intent. onCreateScaffold reads the extras and shares the name with the case binders through a
 * singleton. It then sets up the toolbar and a multi-type list, and ends by calling requestData.
 * The response fills the shared items list and sets isMoreCase before the adapter is notified. The
 * adapter's linker reads isMoreCase to choose between a compact row per group and a single group
 * followed by its entries. Failures leave a placeholder row or the network error layout.
 */
package cn.fenreria.ui.market;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityCaseListBinding;
import cn.fenreria.databinding.CommonTitleCenterLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.result.CaseItemResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.CaseViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CaseGroupActivity extends SmartActivity {
    /**
     * Intent extra keys: PRODUCT_ID is read as an int with default 0, and NAME is read as a
     * string.
     */
    public static final String PRODUCT_ID = "product_id";
    public static final String NAME = "name";
    private ActivityCaseListBinding viewBinding;
    private CommonTitleCenterLayoutBinding titleViewBinding;
    MultiTypeAdapter adapter;

    int product_id;
    String name;
    Items items;
    private ProductApi productApi;
    /**
     * Set from the response before the adapter is notified, because the linker reads it when rows
     * bind.
     */
    private boolean isMoreCase = false;

    @Override
    protected void setImmersionBar() {
        // Reads viewBinding, so it depends on the binding having already been inflated in
        // onCreateScaffold.
        ImmersionBar.with(this)
                .titleBar(viewBinding.statusBarView)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        productApi = HttpUtil.getInstance().createApi(ProductApi.class);

        // A missing extra gives 0, and that 0 is still sent as product_id in the request.
        product_id = getIntent().getIntExtra(PRODUCT_ID, 0);
        name = getIntent().getStringExtra(NAME);
        // Null becomes an empty string, so neither the shared binder context nor the toolbar title
        // receives null.
        name = name == null ? "" : name;

        // Stored in a singleton that the case binders share, so it has to be set before any row
        // binds.
        CaseViewBinder.PramContext.getInstance().setName(name);

        viewBinding = ActivityCaseListBinding.inflate(getLayoutInflater());
        titleViewBinding = viewBinding.titleLayout;
        titleViewBinding.toolbar.setBackgroundResource(R.color.transparent);
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText(name);
        setContentLayout(viewBinding);

        items = new Items();
        adapter = new MultiTypeAdapter(items);

        CaseViewBinder.CaseGroupItemViewBinder caseGroupItemViewBinder = new CaseViewBinder.CaseGroupItemViewBinder();
        CaseViewBinder.CaseGroupOneViewBinder caseGroupOneViewBinder = new CaseViewBinder.CaseGroupOneViewBinder();
        // The linker returns a binder index: 0 picks the group item binder when several groups
        // came back, and 1 picks the single-group binder. For example, three groups draw three
        // rows through index 0, while one group draws its row through index 1.
        adapter.register(CaseItemResult.CaseGroupList.class)
                .to(caseGroupItemViewBinder, caseGroupOneViewBinder)
                .withLinker((position, caseGroupList) ->
                        !isMoreCase ? 1 : 0);

        CaseViewBinder.CaseGroupProductItemsViewBinder caseGroupProductItemsViewBinder = new CaseViewBinder.CaseGroupProductItemsViewBinder() {
            @Override
            public void onSpecialClick(int position) {
                super.onSpecialClick(position);
                adapter.notifyItemChanged(position);
            }
        };
        adapter.register(CaseItemResult.CaseGroupItem.class, caseGroupProductItemsViewBinder);
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        viewBinding.itemRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.itemRecyclerview.setAdapter(adapter);

        requestData();
    }

    @Override
    public void requestData() {
        super.requestData();
        // The loading layout stays until the response or error callback replaces it.
        showLoadingLayout();
        getCaseData(product_id);
    }

    @Override
    public String getPageTitle() {
        return "所属武器箱";
    }

    /**
     * Fills the separate title view with the first group's title, while the toolbar keeps the name
     * from the intent.
     */
    private void updateTitle(CaseItemResult.CaseGroupList data) {
        CommonUtil.setText(viewBinding.titleView, data.title);
    }

    private void getCaseData(int product_id) {
        // Callbacks arrive on the main thread (observeOn below), so they can change views and
        // items directly.
        AppObserver2 observer = new AppObserver2<BaseResult<CaseItemResult>>(this) {
            @Override
            public void onResponse(BaseResult<CaseItemResult> result) {
                showContentLayout();
                if (result.isSuccess()) {
                    List<CaseItemResult.CaseGroupList> caseGroupLists = result.getData().rows;
                    if (CommonUtil.unEmpty(caseGroupLists)) {
                        updateTitle(caseGroupLists.get(0));
                        // The list is cleared only on this path, so a placeholder from an earlier
                        // result is removed when groups arrive.
                        items.clear();
                        items.addAll(caseGroupLists);
                        // Example: one group with four entries gives five rows, the group followed
                        // by its entries; two groups give just two group rows and no entries.
                        isMoreCase = caseGroupLists.size() > 1;
                        if (isMoreCase) {
                            viewBinding.itemRecyclerview.setBackgroundResource(R.drawable.hrc13_tl_tr_bgcolor1);
                        } else {
                            for (CaseItemResult.CaseGroupList caseGroupList : caseGroupLists) {
                                items.addAll(caseGroupList.groupList);
                            }
                        }
                    } else {
                        // An empty success shows a no-data placeholder, and the list is not
                        // cleared before it is added.
                        items.add(new DataEmpty1("暂无数据"));
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // A failed result replaces every row with a placeholder and toasts the
                    // server's message.
                    items.clear();
                    items.add(new DataEmpty1("暂无在售"));
                    ToastHelper.showToast(CaseGroupActivity.this, result.getMessage());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Transport errors show the network exception layout in place of the list, after
                // the base observer's own handling.
                showNetworkExceptionLayout();
                ToastHelper.showToast(CaseGroupActivity.this, R.string.networkError);
            }
        };
        // The request body is a JSON object that carries only product_id.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("product_id", product_id);
        productApi.getCaseItems(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
