/*
 * Lets the user pick a contract item from a paged, searchable server list and passes the choice on
 * over EventBus. Setup builds a shared request and reads an optional JSON product from the intent
 * that fixes quality and classification tags. It then wires the adapter and refresh listeners and
 * fetches page one. Refresh, load-more, search and the filter screen's FilterParam event each
 * change the shared request and the loadMore flag before calling requestData, whose single reused
 * observer turns each response into rows, an empty placeholder or a toast. A row tap goes through
 * the overridable selectProduct, and onDestroy unregisters from EventBus and clears the filter
 * screen's stored selection.
 */
package cn.fenreria.ui.contract;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.ActivityContractQueryWearBinding;
import cn.fenreria.databinding.ItemContractQueryWearBinding;
import cn.fenreria.databinding.TitleContractWearBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.ContractProductsRequest;
import cn.fenreria.entity.result.ContractProduct;
import cn.fenreria.event.ContractCustomizeEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContractApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.WearClassifySelectActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QueryNoneWearActivity extends SmartActivity implements View.OnClickListener {
    /**
     * Intent extra key for a JSON-serialized ContractProduct.Product; when it is present, only
     * rows matching that product's ids can be chosen.
     */
    public static final String PRODUCT_KEY = "product";
    private TitleContractWearBinding titleViewBinding;
    private ActivityContractQueryWearBinding viewBinding;
    ContractApi contractApi;
    /**
     * Shared query state: page_no, market_name and tags are changed by the refresh, load-more,
     * search and filter handlers, and the whole object is sent as it stands on each requestData
     * call.
     */
    protected ContractProductsRequest request;

    private Items items;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Created on the first requestData and reused by every later subscription.
     */
    private AppObserver<BaseResult<ContractProduct>> appObserver;
    //定制加入模板时定制所需物品的意义.最后选择物品的标签Id|类型Id
    protected ContractProduct.Product materialProduct;
    /**
     * Cache filled by buildInitParam; once it has entries, it is returned unchanged.
     */
    Map<String, List<Integer>> tag;

    /**
     * True when the next response should be appended to the list instead of replacing it.
     */
    private boolean loadMore = false;
    /**
     * Mirrors the isHasSelect of the last FilterParam handled by onFilterParam.
     */
    protected boolean isHasSelect = false;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = TitleContractWearBinding.inflate(getLayoutInflater());
        viewBinding = ActivityContractQueryWearBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        setSupportToolBar(titleViewBinding.toolbar);

        // Registration is needed to receive FilterParam events, and it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        titleViewBinding.toolbarTitle.setText("选择饰品");

        titleViewBinding.screenIv.setOnClickListener(this);

        request = new ContractProductsRequest();
        request.page_size = 20;
        // wearType is overridable, so the same request code serves the wear and no-wear pickers.
        request.wear_type = wearType();
        contractApi = HttpUtil.getInstance().createApi(ContractApi.class);

        String productStr = getIntent().getStringExtra(PRODUCT_KEY);
        // With a passed product, the first query is already limited to that product's quality and
        // classification, and the row click check later compares against the same object.
        if (!TextUtils.isEmpty(productStr)) {
            materialProduct = new Gson().fromJson(productStr, ContractProduct.Product.class);
            request.tags = buildInitParam();
        }

        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // The anonymous subclass fills in the binder's empty selected hook, so row taps reach
        // selectProduct, which subclasses may override.
        multiTypeAdapter.register(ContractProduct.Product.class, new ItemContractQueryProductBinder() {
            @Override
            public void selected(ContractProduct.Product item) {
                selectProduct(item);
            }
        });
        // Renders the "no data" placeholder row that onResponse inserts when a first page comes
        // back empty.
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1(false));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // Refresh goes back to page 1 and re-enables load-more, which onResponse turns off when
        // the server reports is_more == 0.
        viewBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            request.page_no = 1;
            loadMore = false;
            viewBinding.smartRefresh.setEnableLoadMore(true);
            requestData();
        });

        // The page number is raised before the call; if that page returns no rows, onResponse
        // lowers it again. For example, an empty page 3 returns page_no to 2, so the next
        // load-more asks for page 3 again.
        viewBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            loadMore = true;
            request.page_no++;
            requestData();
        });


        initView();

        // The loading layout stays until onResponse shows the content or onError shows the blank
        // layout.
        showLoadingLayout();
        requestData();
    }

    /*
     * 构建自定义初始化参数
     * */
    private Map<String, List<Integer>> buildInitParam() {
        if (materialProduct != null) {
            if (tag == null) {
                tag = new HashMap<>();
            }
            // Returning the filled map as it stands keeps repeated calls from rebuilding it. For
            // example, quality_id 4 and classification_id 7 give
            // {"quality_id":[4],"classification_id":[7]}.
            if (tag.size() > 0) {
                return tag;
            }
            List<Integer> qualityIds = new ArrayList<>();
            qualityIds.add(materialProduct.quality_id);
            List<Integer> classificationIds = new ArrayList<>();
            classificationIds.add(materialProduct.classification_id);
            tag.put("quality_id", qualityIds);
            tag.put("classification_id", classificationIds);
            return tag;
        }
        return null;
    }

    /**
     * Default choice: posts an ADD customize event carrying the product, then closes the picker.
     */
    protected void selectProduct(ContractProduct.Product product) {
        ContractCustomizeEvent customizeEvent = new ContractCustomizeEvent(ContractCustomizeEvent.Type.ADD, product);
        EventBus.getDefault().post(customizeEvent);
        finish();
    }

    @Override
    public void requestData() {
        // Runs on success or error, so both the refresh and load-more spinners always stop.
        Action onFinally = () -> {
            if (viewBinding.smartRefresh != null) {
                viewBinding.smartRefresh.finishRefresh();
                viewBinding.smartRefresh.finishLoadMore();
            }
        };
        if (appObserver == null) {
            appObserver = new AppObserver<BaseResult<ContractProduct>>(this, this) {
                @Override
                public void onResponse(BaseResult<ContractProduct> result) {
                    // Any page-1 response clears the list first, even an unsuccessful one, which
                    // then leaves only the toast.
                    if (request.page_no == 1) {
                        items.clear();
                        multiTypeAdapter.notifyDataSetChanged();
                        viewBinding.smartRefresh.finishRefresh();
                    } else {
                        viewBinding.smartRefresh.finishLoadMore();
                    }
                    showContentLayout();
                    if (result.isSuccess()) {
                        // Non-empty rows are appended on load-more and replace the list otherwise.
                        // is_more == 0 turns load-more off until a refresh, search or filter turns
                        // it back on.
                        if (CommonUtil.unEmpty(result.getData().rows)) {
                            if (loadMore) {
                                items.addAll(result.getData().rows);
                            } else {
                                items.clear();
                                items.addAll(result.getData().rows);
                            }
                            multiTypeAdapter.notifyDataSetChanged();
                            if (result.getData().page.is_more == 0) {
                                viewBinding.smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            // An empty page undoes the page increment. During load-more it only
                            // shows a toast; otherwise it puts the placeholder row in.
                            if (request.page_no > 1) {
                                request.page_no--;
                            }
                            if (loadMore) {
                                ToastHelper.showToast(QueryNoneWearActivity.this, "没有更多数据了");
                                viewBinding.smartRefresh.finishLoadMore();
                            } else {
                                items.clear();
                                items.add(new DataEmpty1("暂无数据"));
                                multiTypeAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        ToastHelper.showToast(QueryNoneWearActivity.this, result.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // A network failure replaces the page with the blank layout and this message.
                    showBlankLayout("获取数据网络异常");
                }
            };
        }
        // The call runs on the IO scheduler and is observed on the main thread, because the
        // observer updates views.
        contractApi.getProducts(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(onFinally).subscribe(appObserver);
    }

    /**
     * TYPE0 code here; the same value goes into the request and the filter intent.
     */
    protected int wearType() {
        return ContractMatchActivity.WearType.TYPE0.getCode();
    }

    private void initView() {
        if (materialProduct != null) {
            // Shows the filter icon as active because tags are already set from the passed
            // product.
            titleViewBinding.screenIv.setImageResource(R.drawable.saixuan_selected);
        }
        titleViewBinding.searchEdt.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is handled. Search stores the trimmed text as market_name
            // and restarts at page 1; other actions return false and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchStr = v.getText().toString().trim();
                request.market_name = searchStr;
                request.page_no = 1;
                loadMore = false;
                CommonUtil.closeSoft(Objects.requireNonNull(this));
                viewBinding.smartRefresh.setEnableLoadMore(true);
                requestData();
                return true;
            }
            return false;
        });
    }

    /**
     * Tells the filter screen the game, page type and wear type. With a passed product it also
     * sends the preset id lists, and the casts match the ArrayList values buildInitParam stores.
     */
    protected Intent getFilterIntent() {
        Intent intent = new Intent(this, WearClassifySelectActivity.class);

        intent.putExtra("APP_ID_TAG", GameAppEnum.CSGO.getCode());
        intent.putExtra("PAGE_TYPE_TAG", PageType.CONTRACT_NONE_WEAR);
        intent.putExtra("wear_type", wearType());

        if (materialProduct != null) {
            intent.putIntegerArrayListExtra("quality_type", (ArrayList<Integer>) request.tags.get("quality_id"));
            intent.putIntegerArrayListExtra("classification_type", (ArrayList<Integer>) request.tags.get("classification_id"));
        }

        return intent;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The filter result comes back as a FilterParam event handled by onFilterParam.
            case R.id.screenIv:
                startActivity(getFilterIntent());
                overridePendingTransition(R.animator.right_in, 0);
                break;
        }
        try {
            // Tracking errors are caught and ignored, so the click itself is not affected.
            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
        } catch (Throwable throwable) {
        }
    }

    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        // Both page types are accepted, so the wear subclass reuses this handler unchanged.
        if (filterParam.pageType == PageType.CONTRACT_WEAR
                || filterParam.pageType == PageType.CONTRACT_NONE_WEAR) {
            if (filterParam.isHasSelect) {
                titleViewBinding.screenIv.setImageResource(R.drawable.saixuan_selected);
                isHasSelect = true;
            } else {
                titleViewBinding.screenIv.setImageResource(AppThemeUtils.getAttrId(this, R.attr.shaiXuanUnSelect));
                isHasSelect = false;
            }
            request.tags = null;
            showLoadingLayout();
            // The filter's tags replace any preset tags, and the list restarts from page 1 with
            // load-more enabled.
            request.tags = filterParam.tags;
            request.page_no = 1;
            loadMore = false;
            viewBinding.smartRefresh.setEnableLoadMore(true);
            requestData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes the filter screen's saved data for this page type and the CSGO app id;
        // subclasses override the key.
        clearSelected();
    }

    protected void clearSelected() {
        WearClassifySelectActivity.removeMapData(PageType.CONTRACT_NONE_WEAR, GameAppEnum.CSGO.getCode());
    }

    /**
     * An inner, non-static binder, so its ViewHolder can read the activity's materialProduct.
     */
    public class ItemContractQueryProductBinder extends ItemViewBinder<ContractProduct.Product, ItemContractQueryProductBinder.ViewHolder> {

        @Override
        protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            ItemContractQueryWearBinding binding = ItemContractQueryWearBinding.inflate(inflater, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        protected void onBindViewHolder(ViewHolder holder, ContractProduct.Product item) {
            holder.update(item);
        }

        /**
         * Empty default; the activity's anonymous subclass supplies the behaviour.
         */
        public void selected(ContractProduct.Product item) {

        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ItemContractQueryWearBinding viewBinding;

            public ViewHolder(ItemContractQueryWearBinding binding) {
                super(binding.getRoot());
                this.viewBinding = binding;
            }

            public void update(ContractProduct.Product item) {
                viewBinding.productNameTv.setText(item.market_name);
                ImageUtil.loadImage(viewBinding.productIv, item.icon_url);
                // With a passed product, rows that equalsId does not match are dimmed to 0.6
                // alpha; all other rows are shown at full alpha.
                if (materialProduct != null) {
                    if (materialProduct.equalsId(item)) {
                        viewBinding.rootLayout.setAlpha(1f);
                    } else {
                        viewBinding.rootLayout.setAlpha(0.6f);
                    }
                } else {
                    viewBinding.rootLayout.setAlpha(1f);
                }


                viewBinding.rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A row is passed to selected only if no product was passed or it matches
                        // the passed product by equalsId; otherwise a toast asks for an item of
                        // the same quality and class.
                        if (materialProduct != null) {
                            if (materialProduct.equalsId(item)) {
                                selected(item);
                            } else {
                                ToastHelper.showToast(MyApplication.getContext(), "请选择同品质、类别的饰品~");
                            }
                        } else {
                            selected(item);
                        }

                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                        } catch (Throwable throwable) {
                        }
                    }
                });
            }
        }
    }
}
