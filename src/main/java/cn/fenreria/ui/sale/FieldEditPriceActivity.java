/*
 * Screen where the user fills in purchase prices for a list of stock rows, driven by
 * FieldEditPriceViewModel. initViewModel builds the request from the PARAM and PIDS intent extras
 * and the static exteriorWears list, then starts the view model. It also wires observers for
 * layout state, the merge toggle, the row list and the submit result. Rows are edited through the
 * item binder, the purchase-record dialog and the auto-fill dialog, and the confirm button sends
 * them all with updatePrice. A successful submit closes the screen, and onDestroy then posts
 * RefreshStockRankEvent so listeners can reload.
 */
package cn.fenreria.ui.sale;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityFieldEditBinding;
import cn.fenreria.databinding.CommonTitleRightTextBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SteamGoodsRequest;
import cn.fenreria.entity.result.DataPlatformItem;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.event.RefreshStockRankEvent;
import cn.fenreria.interfaze.StockMallDialogCallBack;
import cn.fenreria.provider.FieldEditItemViewBinder;
import cn.fenreria.ui.dialog.StockAutoInputPriceDialog;
import cn.fenreria.ui.dialog.StockRankPurchaseRecordDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUploadHelper;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.sale.FieldEditPriceViewModel;
import cn.fenreria.vm.sale.PurchaseRecordViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.rallerel.island.frame.LayoutState;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class FieldEditPriceActivity extends SmartActivity {

    private CommonTitleRightTextBinding titleViewBinding;
    private ActivityFieldEditBinding viewBinding;
    /**
     * Current list data. Each listInfoLiveData update replaces it, and the click handlers read it
     * for the image limit and for finding rows.
     */
    private RankFieldListInfo fieldListInfo = null;
    private MultiTypeAdapter multiTypeAdapter;
    private FieldEditPriceViewModel fieldEditPriceViewModel;
    private PurchaseRecordViewModel purchaseRecordViewModel;
    private StockAutoInputPriceDialog stockAutoInputPriceDialog;
    private ImageUploadHelper imageUploadHelper;
    /**
     * Public static hand-off for extra filter values. It is set before launch, copied into the
     * request in initViewModel, and reset to null in onDestroy so a later launch does not inherit
     * it.
     */
    public static ArrayList<String> exteriorWears;
    /**
     * Set only after a successful price update; onDestroy uses it to decide whether to broadcast a
     * refresh.
     */
    private boolean isChanged;
    /**
     * One listener is shared by the toolbar auto-fill button, the merge toggle and the confirm
     * button, and it tells them apart by view identity.
     */
    private final View.OnClickListener onClickListener = v -> {
        if (v == titleViewBinding.toolbarRightIb) {
            // Reuses or creates the auto-fill dialog and gives it the upload helper and view model
            // before showing it. The listInfo observer dismisses it once new rows arrive.
            this.stockAutoInputPriceDialog = CommonUtil.findFragment(getSupportFragmentManager(), StockAutoInputPriceDialog.class);
            stockAutoInputPriceDialog.setImageUploadHelper(imageUploadHelper);
            stockAutoInputPriceDialog.setFieldEditPriceViewModel(fieldEditPriceViewModel);
            if (this.fieldListInfo != null) {
                stockAutoInputPriceDialog.setImgLimit(fieldListInfo.imgLimit);
            }
            this.stockAutoInputPriceDialog.show(getSupportFragmentManager());
        } else if (viewBinding.tvCombain == v) {
            // Only flips the flag; the button's selected state follows through the mergeLiveData
            // observer.
            boolean merge = fieldEditPriceViewModel.isMerge();
            fieldEditPriceViewModel.setMerge(!merge);
        } else if (v == viewBinding.confirmView) {
            // A negative result means no row lacks a price. Any other value stops the submit here.
            int position = fieldEditPriceViewModel.isPriceNullPosition(this);
            if (position < 0) {
                CommonUtil.closeSoft(this);
                ProgressDialogHelper.show(this, "处理中...");
                // The progress dialog stays up until updatePriceLiveData reports back.
                fieldEditPriceViewModel.updatePrice();
            }
        }
        // Click tracking runs after every branch, and its failures are swallowed so they never
        // break the click.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable e) {

        }
    };

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = CommonTitleRightTextBinding.inflate(getLayoutInflater());
        viewBinding = ActivityFieldEditBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText("填写购入价");
        titleViewBinding.toolbarRightIb.setText("自动填写");
        titleViewBinding.toolbarRightIb.setTextColor(ContextCompat.getColor(this, R.color.c0F8BFF));
        titleViewBinding.toolbarRightIb.setOnClickListener(onClickListener);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(this, R.drawable.divider_line)));
        // multiTypeAdapter is only assigned in initViewModel, so that must have run before this
        // line for the list to get an adapter.
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                fieldEditPriceViewModel.refreshData();
            }
        });
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                fieldEditPriceViewModel.loadMoreData();
            }
        });
        // Load-more stays off until a list result reports that more pages exist.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        viewBinding.confirmView.setOnClickListener(onClickListener);
        viewBinding.tvCombain.setOnClickListener(onClickListener);
        this.imageUploadHelper = new ImageUploadHelper(this, 1, "stock/Android", 5, this);

        requestData();
    }

    @Override
    public void requestData() {
        super.requestData();
        // Does nothing until initViewModel has set the view model; otherwise it marks the body as
        // loading and refetches.
        if (fieldEditPriceViewModel != null) {
            fieldEditPriceViewModel.bodyLiveData.setValue(LayoutState.LOADING);
            fieldEditPriceViewModel.refreshData();
        }

    }

    private void scrollToPosition(int position) {
        viewBinding.recyclerView.scrollToPosition(position);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        purchaseRecordViewModel = getBaseViewModel(PurchaseRecordViewModel.class);
        fieldEditPriceViewModel = getBaseViewModel(FieldEditPriceViewModel.class);
        // PARAM must hold SteamGoodsRequest JSON. Without it the screen shows an error toast and
        // closes before any observer is set up.
        String param = getIntent().getStringExtra("PARAM");
        if (TextUtils.isEmpty(param)) {
            ToastHelper.showToast(this, "数据异常");
            finish();
            return;
        }
        Gson gson = new Gson();
        SteamGoodsRequest request = gson.fromJson(param, SteamGoodsRequest.class);
        // Optional JSON array of strings, for example ["a","b"], that replaces the request's
        // steamPids.
        String pidsJson = getIntent().getStringExtra("PIDS");
        if (!TextUtils.isEmpty(pidsJson)) {
            request.steamPids = gson.fromJson(pidsJson, new TypeToken<List<String>>() {
            }.getType());
        }
        if (FieldEditPriceActivity.exteriorWears != null) {
            request.exteriorWears = FieldEditPriceActivity.exteriorWears;
        }

        fieldEditPriceViewModel.init(this, request);

        // Removing observers first keeps a repeated call from registering this activity twice on
        // the same LiveData.
        fieldEditPriceViewModel.bodyLiveData.removeObservers(this);
        fieldEditPriceViewModel.bodyLiveData.observe(this, new Observer<LayoutState>() {
            @Override
            public void onChanged(LayoutState layoutState) {
                switch (layoutState) {
                    case LOADING:
                        showLoadingLayout();
                        break;
                    case CONTENT:
                        showContentLayout();
                        break;
                    case SERVER_EXCEPTION:
                        showServerExceptionLayout("暂无数据");
                        break;
                    // Any state other than the three listed falls back to the blank layout.
                    default:
                        showBlankLayout("暂无数据");
                        break;
                }
            }
        });


        fieldEditPriceViewModel.mergeLiveData.removeObservers(this);
        fieldEditPriceViewModel.mergeLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                viewBinding.tvCombain.setSelected(aBoolean);
            }
        });
        // Only the value present at this moment seeds the adapter. If none is present yet, no
        // adapter is built here.
        fieldListInfo = fieldEditPriceViewModel.listInfoLiveData.getValue();
        if (fieldListInfo != null) {
            // The adapter keeps this exact rows list, so later notifyDataSetChanged calls show new
            // rows only if the view model updates this same list instance.
            multiTypeAdapter = new MultiTypeAdapter(fieldListInfo.rows);
            multiTypeAdapter.register(RankFieldListInfo.Item.class, new FieldEditItemViewBinder() {
                @Override
                public FragmentManager getFragmentManager() {
                    return getSupportFragmentManager();
                }

                @Override
                public void onPurchased(RankFieldListInfo.Item item) {
                    super.onPurchased(item);
                    // Opens the purchase-record dialog for the tapped row. Choosing a record in
                    // onSub copies its formatted unit price into that row.
                    StockRankPurchaseRecordDialog stockRankPurchaseRecordDialog = CommonUtil.findFragment(getSupportFragmentManager(), StockRankPurchaseRecordDialog.class);
                    stockRankPurchaseRecordDialog.initViewModel(FieldEditPriceActivity.this, item, purchaseRecordViewModel);
                    stockRankPurchaseRecordDialog.setOnCallback(new StockMallDialogCallBack<GoodsSaleItem>() {
                        @Override
                        public void onConf(GoodsSaleItem entity) {
                        }

                        @Override
                        public void onSub(GoodsSaleItem entity) {
                            item.setUserInputPrice(MoneyFormatUtils.formatAmount(entity.getUnitPrice()));
                            // Finds the row by reference, not by equality, so only the tapped item
                            // is redrawn.
                            for (int i = 0; i < fieldListInfo.rows.size(); i++) {
                                RankFieldListInfo.Item itemData = fieldListInfo.rows.get(i);
                                if (itemData == item) {
                                    multiTypeAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            stockRankPurchaseRecordDialog.dismiss();
                        }
                    });
                    stockRankPurchaseRecordDialog.show(getSupportFragmentManager());
                }
            });
        }
        fieldEditPriceViewModel.listInfoLiveData.removeObservers(this);
        fieldEditPriceViewModel.listInfoLiveData.observe(this, new Observer<RankFieldListInfo>() {

            @Override
            public void onChanged(RankFieldListInfo fieldListInfo) {
                // A new list means an auto-fill run has ended, so its dialog and the progress
                // dialog are closed.
                if (stockAutoInputPriceDialog != null) {
                    stockAutoInputPriceDialog.dismiss();
                    ProgressDialogHelper.dismiss();
                }

                if (fieldListInfo != null) {
                    if (fieldListInfo.rows != null) {
                        for (RankFieldListInfo.Item item : fieldListInfo.rows) {
                            // Each row gets its own copies of the platform choices so selections
                            // stay per row. The choice whose key, as text, equals the row's
                            // platform starts selected: key 3 matches platform "3". Rows that
                            // already have a list keep it.
                            if (item.platFormList == null) {
                                item.platFormList = new ArrayList<>();
                                for (DataPlatformItem datum : fieldListInfo.platformChoices) {
                                    DataPlatformItem dataPlatformItem = datum.copy();
                                    if (TextUtils.equals(item.platform, "" + datum.k)) {
                                        dataPlatformItem.isSelect = true;
                                    }
                                    item.platFormList.add(dataPlatformItem);
                                }
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(fieldListInfo.bizMsg)) {
                        ToastHelper.showToast(FieldEditPriceActivity.this, fieldListInfo.bizMsg);
                    }
                }
                FieldEditPriceActivity.this.fieldListInfo = fieldListInfo;
                // Both refresh indicators are stopped, and load-more is switched on or off from
                // hasMore(), so paging follows the latest result.
                viewBinding.smartRefreshLayout.finishRefresh();
                viewBinding.smartRefreshLayout.finishLoadMore();
                viewBinding.smartRefreshLayout.setEnableLoadMore(fieldListInfo.hasMore());
                viewBinding.totalView.setText("商品: " + fieldListInfo.getGoodsTotal());
                multiTypeAdapter.notifyDataSetChanged();
            }
        });
        fieldEditPriceViewModel.updatePriceLiveData.removeObservers(this);
        fieldEditPriceViewModel.updatePriceLiveData.observe(this, new Observer<BaseResult<Object>>() {
            @Override
            public void onChanged(BaseResult<Object> result) {
                // Every result closes the progress dialog and shows the server message; only a
                // success marks the change and closes the screen.
                ProgressDialogHelper.dismiss();
                ToastHelper.showToast(FieldEditPriceActivity.this, result.getMessage());
                if (result.isSuccess()) {
                    isChanged = true;
                    FieldEditPriceActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        CommonUtil.closeSoft(this);
        // The refresh event goes out only after a saved change. The static filter list is cleared
        // either way.
        if (isChanged) {
            EventBus.getDefault().post(new RefreshStockRankEvent());
        }

        FieldEditPriceActivity.exteriorWears = null;

        super.onDestroy();
    }
}
