/*
 * Shows one tab of a stock ranking list, built from rows that a StockRankViewModel1 loads, and
 * lets the user select rows and launch sale, lease, pre-sale, pre-lease or resale actions on them
 * from a bottom bar. A horizontal chip list shows saved filter schemes taken from the shared
 * AppViewModel, with an add chip or a fixed add button that opens the classify filter screen. Row
 * taps, long presses and count edits go through SteamStockRankSelectHelper, and every selection
 * change ends in updateBottomLayout, which keeps the bar, the tab bar, the ad popup and the
 * selected/total counter in step. EventBus events bring filter results back and trigger list
 * reloads.
 */
package cn.fenreria.ui.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.databinding.FragmentStockDataRank1Binding;
import cn.fenreria.databinding.ItemFocusLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.GoodsActionParam;
import cn.fenreria.entity.request.SteamGoodsRequest;
import cn.fenreria.entity.result.FieldTitleItem;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.entity.result.SchemeInfo;
import cn.fenreria.entity.result.SchemePostParam;
import cn.fenreria.event.RefreshStockRankEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.provider.FieldImageTextItemViewBinder;
import cn.fenreria.provider.SchemeAddViewBinder;
import cn.fenreria.provider.SchemeItemViewBinder;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.dialog.AdPopup;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.OnFieldActionClickListener;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.StockRankFieldTopPop;
import cn.fenreria.ui.dialog.TemplateDialog4;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.StockActionHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.FieldHorizontalScrollView;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;
import cn.fenreria.vm.SchemeData;
import cn.fenreria.vm.sale.FieldViewModel;
import cn.fenreria.vm.sale.StockRankViewModel1;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Plugs into FieldFragment by returning its view model and scroll view, and receives its list
 * results through onResult, row clicks through onItemClick and long presses through
 * onAllItemLongClick.
 */
public class StockRankItemFragment extends FieldFragment {

    private FragmentStockDataRank1Binding viewBinding;

    /**
     * Binding for the fixed left header cell of the field table, which holds the edit, reset-sort
     * and data-tip views.
     */
    private ItemFocusLayoutBinding leftTitleViewBinding;
    private StockRankViewModel1 stockRankViewModel;

    /**
     * Row data fetched once in initViewModel; showPop reads botSteamUid from it, so it is the
     * instance the select helper and row adapter were built on.
     */
    private RankFieldListInfo rankFieldListInfo;

    private AppViewModel appViewModel;

    /**
     * Mixed list for the scheme chips: SchemePostParam rows plus, at most once, the ADD string,
     * which the adapter renders through the String.class binder.
     */
    private final Items schemePostParamArrayList = new Items();
    private MultiTypeAdapter schemeMultiTypeAdapter;

    private StockActionHelper stockActionHelper;

    /**
     * Data type of this tab; it keys the view model and a value of 2 switches the empty tip to the
     * rented wording.
     */
    private int type;

    /**
     * 页面来源相关
     */
    private int pageType;

    /**
     * Marker item for the add chip; it is matched by equals when added and removed.
     */
    private final String ADD = "ADD";

    /**
     * Tracks which rows are selected and splits them into lease, sale, pre-lease, pre-sale and
     * resale lists; it exists only when rankFieldListInfo was non-null in initViewModel.
     */
    private SteamStockRankSelectHelper steamStockRankSelectHelper;

    /**
     * Adapter over rankFieldListInfo.rows, the same list the select helper holds, so selection
     * changes show after a notify call.
     */
    private MultiTypeAdapter multiTypeAdapter;

    /**
     * Called when visibility, request params, filter params or list results change so the parent
     * can refresh its header.
     */
    private StockRankContentFragment.OnUpdateTopListener onUpdateTopListener;

    /**
     * Has to run before initViewModel, since type and pageType are read there; if it is skipped
     * both stay 0 and the listener stays null.
     */
    public void initData(int pageType, int type, StockRankContentFragment.OnUpdateTopListener onUpdateTopListener) {
        this.type = type;
        this.pageType = pageType;
        this.onUpdateTopListener = onUpdateTopListener;
    }

    /**
     * Builds the view, wires all click listeners and sets up the scheme chip list.
     */
    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater layoutInflater, ViewGroup rootView, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, layoutInflater, rootView, savedInstanceState);

        // Unregistering first means a rebuilt view does not register the same subscriber twice,
        // which EventBus rejects with an exception.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);

        // Helper that starts the action flows for selected rows, given this fragment as host.
        stockActionHelper = new StockActionHelper(getContext(), this);

        viewBinding = FragmentStockDataRank1Binding.inflate(layoutInflater, rootView, false);
        setContentLayout(viewBinding);

        schemeMultiTypeAdapter = new MultiTypeAdapter(schemePostParamArrayList);
        // Tapping a chip makes that scheme the view model's active filter.
        SchemeItemViewBinder schemeItemViewBinder = new SchemeItemViewBinder() {
            @Override
            public void onSchemeClick(SchemePostParam item) {
                super.onSchemeClick(item);
                stockRankViewModel.setSchemePostParam(item);
            }
        };
        schemeMultiTypeAdapter.register(SchemePostParam.class, schemeItemViewBinder);

        // The add chip opens the same filter screen as the fixed add button.
        SchemeAddViewBinder addViewBinder = new SchemeAddViewBinder() {
            @Override
            public void onAddClick() {
                super.onAddClick();
                openFilterActivity();
            }
        };

        schemeMultiTypeAdapter.register(String.class, addViewBinder);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Chips scroll sideways in one row, with a transparent divider as spacing.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.schemeRecyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent_w6)));
        viewBinding.schemeRecyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.schemeRecyclerView.setAdapter(schemeMultiTypeAdapter);

        //标题栏
        viewBinding.fieldHorizontalScrollView.setLeftAdapter(multiTypeAdapter);
        viewBinding.fieldHorizontalScrollView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent_12)));
        // Inflated without a parent because the scroll view attaches it as its left title.
        View leftTitleView = LayoutInflater.from(getContext()).inflate(R.layout.item_focus_layout, null, false);
        viewBinding.fieldHorizontalScrollView.setLeftTitleLayout(leftTitleView);

        leftTitleViewBinding = ItemFocusLayoutBinding.bind(leftTitleView);
        leftTitleViewBinding.editView.setOnClickListener(onClickListener);
        leftTitleViewBinding.resetSortView.setOnClickListener(onClickListener);
        leftTitleViewBinding.dataTipLayout.setOnClickListener(onClickListener);



        //底部栏
        viewBinding.tvAllCheck.setOnClickListener(onClickListener);
        viewBinding.tvCancle.setOnClickListener(onClickListener);
        viewBinding.tvLease.setOnClickListener(onClickListener);
        viewBinding.tvUp.setOnClickListener(onClickListener);


        //预出售 预出租
        viewBinding.tvPreLeaseUp.setOnClickListener(onClickListener);
        viewBinding.tvPreSaleUp.setOnClickListener(onClickListener);

        viewBinding.resaleView.setOnClickListener(onClickListener);

        viewBinding.addGroupView.setOnClickListener(onClickListener);

        //已出租
        if (type == 2) {
            // Rented tab shows its own empty tip.
            viewBinding.fieldHorizontalScrollView.setEmptyTip("暂无已出租饰品，快去上架出租吧");
        }
    }

    /**
     * One listener for every button; it dispatches by comparing the clicked view with each bound
     * view.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == leftTitleViewBinding.resetSortView) {
                // Clears column sorting in the view model, then refreshes the bottom bar.
                stockRankViewModel.resetSort();
                updateBottomLayout();
            } else if (v == leftTitleViewBinding.dataTipLayout) {
                SimpleDialog.with(getContext())
                        .setTitle("数据说明")
                        .setMessage("1.订单租金，赔付方式，价值（抵押），饰品来源为IG自有数据，其它数据均为全网比价。\n2.数据仅供参考，实际交易以成交价为准。")
                        .setRightItem(new ButtonItem("知道了"))
                        .show();
            } else if (v == viewBinding.tvAllCheck) {
                // The selected state is set by updateBottomLayout when every row is chosen, so a
                // second tap clears the selection and any other tap selects all.
                if (viewBinding.tvAllCheck.isSelected()) {
                    steamStockRankSelectHelper.reset();
                } else {
                    steamStockRankSelectHelper.selectAll();
                }
                multiTypeAdapter.notifyDataSetChanged();
                updateBottomLayout();
            } else if (v == viewBinding.tvCancle) {
                steamStockRankSelectHelper.reset();
                multiTypeAdapter.notifyDataSetChanged();
                updateBottomLayout();
            } else if (v == viewBinding.tvLease) {
                List<RankFieldListInfo.Item> items = steamStockRankSelectHelper.getLeaseList();
                stockActionHelper.goRankLease(items, stockRankViewModel.isMerge());
            } else if (v == viewBinding.tvUp) {
                List<RankFieldListInfo.Item> items = steamStockRankSelectHelper.getSaleList();
                // Listing for sale also needs the app id and bot uid from the request currently in
                // the view model.
                SteamGoodsRequest mSteamGoodsRequest = stockRankViewModel.mSteamGoodsRequest;
                stockActionHelper.goRankUp(getChildFragmentManager(), items, stockRankViewModel.isMerge(), mSteamGoodsRequest.getApp_id(), mSteamGoodsRequest.getBot_steam_uid());
            }
            //预出租，预出售
            else if (v == viewBinding.tvPreLeaseUp) {
                List<RankFieldListInfo.Item> items = steamStockRankSelectHelper.getPreLeaseList();
                stockActionHelper.goRankPreLease(items, stockRankViewModel.isMerge());
            } else if (v == viewBinding.tvPreSaleUp) {
                List<RankFieldListInfo.Item> items = steamStockRankSelectHelper.getPreSaleList();
                stockActionHelper.goRankPreSale(items, stockRankViewModel.isMerge());
            } else if (v == viewBinding.resaleView) {
                List<RankFieldListInfo.Item> items = steamStockRankSelectHelper.getResaleList();
                stockActionHelper.goRankResale(items);
            } else if (v == viewBinding.addGroupView) {
                openFilterActivity();
            }
            // Click tracking sits in a try block so a tracking failure never breaks the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    /**
     * Opens the classify filter screen with page type and app id, slides it in from the right and
     * records a button-click event.
     */
    private void openFilterActivity() {
        Intent intent = new Intent();
        intent.putExtra("PAGE_TYPE_TAG", stockRankViewModel.getPageType());
        intent.putExtra("APP_ID_TAG", stockRankViewModel.getAppId());
        intent.putExtra("CLASSIFY_FIELD", "sort");
        intent.setClass(getActivity(), ProductClassifySelectActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.right_in, 0);
        YG.btnClickTrack(getContext(),getPageTitle(),"筛选");
    }

    /**
     * Shows the loader, then loads schemes and the field list; both results arrive through the
     * observers and onResult.
     */
    @Override
    protected void requestData() {
        super.requestData();

        showLoadingLayout();
        stockRankViewModel.getScheme();
        stockRankViewModel.getFieldList();
    }

    /**
     * Clears all selections and hides the bottom bar; it does nothing when no row data existed at
     * setup.
     */
    public void hideBottom() {
        if (steamStockRankSelectHelper != null) {
            steamStockRankSelectHelper.reset();
            multiTypeAdapter.notifyDataSetChanged();
            updateBottomLayout();
        }
    }

    /**
     * Fetches this tab's view model, registers the observers and, if row data exists, builds the
     * select helper and the row adapter.
     */
    @Override
    public void initViewModel() {
        super.initViewModel();

        // The tab type goes in as a string key, for example "2" for the rented tab.
        stockRankViewModel= getBaseViewModel(StockRankViewModel1.class,type + "");
        stockRankViewModel.setPageType(pageType);
        stockRankViewModel.setDataType(type);
        stockRankViewModel.init(requireActivity() ,this);

        // Observers are removed first so that running this again does not stack duplicate
        // callbacks.
        stockRankViewModel.isVisibleLiveData.removeObservers(this);
        stockRankViewModel.isVisibleLiveData.observe(this, aBoolean -> {
            if (onUpdateTopListener != null) {
                onUpdateTopListener.onUpdateTop();
            }
        });

        stockRankViewModel.paramLiveData.removeObservers(this);
        stockRankViewModel.paramLiveData.observe(this, steamGoodsRequest -> {
            if (onUpdateTopListener != null) {
                onUpdateTopListener.onUpdateTop();
            }
        });

        stockRankViewModel.filterParamMutableLiveData.removeObservers(this);
        stockRankViewModel.filterParamMutableLiveData.observe(this, filterParam -> {
            if (onUpdateTopListener != null) {
                onUpdateTopListener.onUpdateTop();
            }
        });

        stockRankViewModel.fieldSortLiveData.observe(this, fieldSort -> {
            // A sort value of 0 means no column sort, so the data tip shows; any other value swaps
            // it for the reset-sort button.
            boolean show = fieldSort.getSortValue() != 0;
            if (show) {
                leftTitleViewBinding.resetSortView.setVisibility(View.VISIBLE);
                leftTitleViewBinding.dataTipLayout.setVisibility(View.GONE);
            } else {
                leftTitleViewBinding.resetSortView.setVisibility(View.GONE);
                leftTitleViewBinding.dataTipLayout.setVisibility(View.VISIBLE);
            }
        });

        stockRankViewModel.topResultLiveData.removeObservers(this);
        // Result of a pin or unpin: the server message is always toasted, and only a success
        // reloads the list so the new order shows.
        stockRankViewModel.topResultLiveData.observe(this, result -> {
            if (result != null) {
                ToastHelper.showToast(getContext(), result.getMessage());
                if (result.isSuccess()) {
                    stockRankViewModel.getFieldList();
                }
            }
        });

        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);

        appViewModel.schemeObserver.removeObservers(this);
        appViewModel.schemeObserver.observe(this, new Observer<SchemeData>() {
            @Override
            public void onChanged(SchemeData schemeData) {
                // Both the scheme list and the selected scheme id are looked up by this tab's page
                // type.
                int pageType = stockRankViewModel.getPageType();
                SchemeInfo schemeInfo = schemeData.schemes.get(pageType);
                int selectId = schemeData.schemeIds.get(pageType);
                // No schemes for this page hides the chip row and leaves the list as it was.
                if (schemeInfo == null || schemeInfo.rows == null) {
                    viewBinding.schemeRecyclerView.setVisibility(View.GONE);
                    return;
                }
                // Marks exactly the chips whose id equals the selected id, for example id 7
                // selected highlights only scheme 7.
                for (SchemePostParam item : schemeInfo.rows) {
                    item.isSelect = item.id == selectId;
                }
                updateGroupList(schemeInfo);

                // The ADD marker counts here, so the row stays visible with fewer than ten schemes
                // even if its width later moves the add button outside the row.
                if (!schemePostParamArrayList.isEmpty()) {
                    viewBinding.schemeRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.schemeRecyclerView.setVisibility(View.GONE);
                }
            }
        });

        rankFieldListInfo = stockRankViewModel.getRankFieldListInfo();

        if (rankFieldListInfo != null) {
            // Helper and adapter wrap the same rows list, so selection flags set on items are what
            // the binder draws.
            steamStockRankSelectHelper = new SteamStockRankSelectHelper(getContext(), rankFieldListInfo.rows);

            multiTypeAdapter = new MultiTypeAdapter(rankFieldListInfo.rows);
            FieldImageTextItemViewBinder itemViewBinder = new FieldImageTextItemViewBinder() {
                @Override
                public void onImageClick(int position, View v, RankFieldListInfo.Item item) {
                    super.onImageClick(position, v, item);
                    // The helper reports whether the tap changed the selection; only then is that
                    // row redrawn and the bar updated.
                    boolean selectValid = steamStockRankSelectHelper.onItemSelect(item);
                    if(selectValid){
                        multiTypeAdapter.notifyItemChanged(position);
                        updateBottomLayout();
                    }
                }

                @Override
                public void onNameClick(int position, View v, RankFieldListInfo.Item item) {
                    super.onNameClick(position, v, item);
                    goDetail(item);
                }

                // Pinning applies only to unmerged rows or merged rows with exactly one copy;
                // other merged rows fall back to the default long-press.
                @Override
                public boolean onItemLongClick(View view, RankFieldListInfo.Item item) {
                    //未合并，或合并且数量为1，才能置顶
                    if (item.isMerge && item.getSameListTotal() != 1) {
                        return super.onItemLongClick(view, item);
                    } else {
                        showPop(view, item);
                    }
                    return true;
                }

                @Override
                public void onMergeCountEditClick(int position, View view, RankFieldListInfo.Item item) {
                    super.onMergeCountEditClick(position, view, item);
                    openEditDialog(item);
                }
            };
            multiTypeAdapter.register(RankFieldListInfo.Item.class, itemViewBinder);
        }
    }

    /**
     * Lets the user pick how many copies of a merged row to select, with the current valid total
     * filled in as the default.
     */
    private void openEditDialog(RankFieldListInfo.Item item){
        int totalCount = item.getValidSameListTotal();
        TemplateDialog4 templateDialog4 = CommonUtil.findFragment(getChildFragmentManager(), TemplateDialog4.class);
        templateDialog4.setEditHeight(getResources().getDimensionPixelSize(R.dimen.dp_48));
        // Ten digits can exceed the int range, for example 9999999999, and then parseInt throws,
        // which the catch swallows without a toast.
        templateDialog4.setMaxLen(10);
        templateDialog4.setHintText("请输入数量");
        templateDialog4.setContent(totalCount + "");
        templateDialog4.setInPutType(InputType.TYPE_CLASS_NUMBER);
        templateDialog4.setLeftButtonItem(new DialogButton("取消"));
        templateDialog4.setRightButtonItem(new DialogButton("确定") {
            @Override
            public void onClick(DialogFragment dialogFragment, View view) {
                String inputText = templateDialog4.getInputText();
                if(TextUtils.isEmpty(inputText)){
                    ToastHelper.showToast(getContext(),"数量不能为空");
                    return;
                }
                try {
                    int count = Integer.parseInt(inputText);
                    // With totalCount 5, input 0 gets the below-1 toast and input 7 gets the
                    // above-5 toast; 3 passes both checks.
                    if(count < 1){
                        ToastHelper.showToast(getContext(),"数量不能低于1件");
                        return;
                    }
                    if(count > totalCount){
                        ToastHelper.showToast(getContext(),"数量不能高于" + totalCount + "件");
                        return;
                    }
                    // Stores the chosen count on the item, then recounts selections so the bottom
                    // bar totals include it.
                    item.updateSelect(count);
                    steamStockRankSelectHelper.refreshCount();
                    updateBottomLayout();
                    // The base button handling runs only after a valid count.
                    super.onClick(dialogFragment, view);
                } catch (Exception e) {
                }
            }
        });
        templateDialog4.show(getChildFragmentManager());
    }

    /**
     * Syncs the bottom bar with the selection: it shows action buttons only for kinds that have
     * selected rows, and toggles the ad popup and tab bar the opposite way.
     */
    private void updateBottomLayout() {
        int selectLeft = steamStockRankSelectHelper.getSelectCount();
        int count = steamStockRankSelectHelper.getAllCount();

        if (selectLeft > 0) {
            // Scrolls the parent to the top when something is selected so the bar and list line
            // up.
            Fragment parentFragment = getParentFragment();
            if(parentFragment instanceof StockRankContentFragment){
                ((StockRankContentFragment)parentFragment).scrollToTop();
            }
            viewBinding.linearBottom.setVisibility(View.VISIBLE);
            //隐藏广告
            AdPopup.dismissPopup(getContext());
            //隐藏tab bar
            FragmentActivity activity = requireActivity();
            if(activity instanceof MainActivity){
                ((MainActivity)activity).showOrHideTabBar(false, stockRankViewModel.getPageType());
            }

            int leaseCount = steamStockRankSelectHelper.getLeaseCount();
            int saleCount = steamStockRankSelectHelper.getSaleCount();

            int preSaleCount = steamStockRankSelectHelper.getPreSaleCount();
            int preLeaseCount = steamStockRankSelectHelper.getPreLeaseCount();

            int reSaleCount = steamStockRankSelectHelper.getReSaleCount();
            // Each button depends on its own count, for example 2 sale rows and 0 lease rows shows
            // the sale button and hides the lease button.
            viewBinding.tvUp.setVisibility(saleCount > 0 ? View.VISIBLE : View.GONE);
            viewBinding.tvLease.setVisibility(leaseCount > 0 ? View.VISIBLE : View.GONE);
            viewBinding.tvPreSaleUp.setVisibility(preSaleCount > 0 ? View.VISIBLE : View.GONE);
            viewBinding.tvPreLeaseUp.setVisibility(preLeaseCount > 0 ? View.VISIBLE : View.GONE);
            viewBinding.resaleView.setVisibility(reSaleCount > 0 ? View.VISIBLE : View.GONE);
        } else {
            viewBinding.linearBottom.setVisibility(View.GONE);
            //展示广告
            AdPopup.showPopup(getContext());
            //显示tab bar
            FragmentActivity activity = requireActivity();
            if(activity instanceof MainActivity){
                ((MainActivity)activity).showOrHideTabBar(true, stockRankViewModel.getPageType());
            }
        }
        // With an empty list both counts are 0, so the select-all toggle reads as selected.
        if (selectLeft == count) {
            viewBinding.tvAllCheck.setSelected(true);
        } else {
            viewBinding.tvAllCheck.setSelected(false);
        }

        // For 3 selected of 10 this shows (3/10) with the 3 in blue.
        String tipString = "(<font color='#27AAFF'>" + selectLeft + "</font>/" + count + ")";
        viewBinding.tvNumber.setText(Html.fromHtml(tipString));
    }

    /**
     * Fills the chip row from the schemes; below ten schemes it appends the add chip, and if the
     * filled row is at least as wide as its container the chip is swapped for the fixed add
     * button.
     */
    private void updateGroupList(SchemeInfo schemeInfo) {
        schemePostParamArrayList.clear();
        schemePostParamArrayList.addAll(schemeInfo.rows);
        if (schemePostParamArrayList.size() < 10) {
            if (!schemePostParamArrayList.contains(ADD)) {
                schemePostParamArrayList.add(ADD);
            }
            schemeMultiTypeAdapter.notifyDataSetChanged();

            // Measures widths after layout, since at notify time the recycler has not yet resized.
            Runnable delayRun = () -> {
                int schemeContainerWidth = viewBinding.recyclerLayout.getWidth();
                int schemeRecyclerViewWidth = viewBinding.schemeRecyclerView.getWidth();
                if (schemeRecyclerViewWidth >= schemeContainerWidth) {
                    schemePostParamArrayList.remove(ADD);
                    viewBinding.addGroupView.setVisibility(View.VISIBLE);
                    schemeMultiTypeAdapter.notifyDataSetChanged();
                } else {
                    viewBinding.addGroupView.setVisibility(View.INVISIBLE);
                }
            };

            // The 20 ms delay gives the recycler a layout pass before widths are read.
            viewBinding.recyclerLayout.postDelayed(delayRun, 20L);
        } else {
            // Ten or more schemes shows no add control at all.
            viewBinding.addGroupView.setVisibility(View.GONE);
        }
    }

    private void goDetail(RankFieldListInfo.Item item) {
        // A product id of 0 or below cannot open a detail page, so the user is asked to refresh.
        if (item.getProduct_id() <= 0) {
            ToastHelper.showToast(getContext(), "网络异常，请刷新后重试");
            return;
        }

        Intent intent = new Intent(getContext(), DecorationDetailActivity.class);
        intent.putExtra("app_id", item.getApp_id());
        intent.putExtra("product_id", item.getProduct_id());
        // Icon and name travel as a JSON string so the detail screen has something to show before
        // its own load.
        DecorationDetailActivity.ProvisionalData provisionalData = DecorationDetailActivity.withData(item.getIcon_url(), item.getMarket_name());
        String data = new Gson().toJson(provisionalData);
        intent.putExtra("provisionalData", data);
        startActivity(intent);
    }

    /**
     * Opens the price edit screen with the current request as JSON and optional pids as a JSON
     * array; wear values go through a static field on the activity, not the intent.
     */
    private void goPriceEditActivity(ArrayList<String> pids, ArrayList<String> exteriorWears) {
        Gson gson = new Gson();
        SteamGoodsRequest goodsListRequest = stockRankViewModel.mSteamGoodsRequest;
        String param = gson.toJson(goodsListRequest);
        Intent intent = new Intent(getContext(), FieldEditPriceActivity.class);
        intent.putExtra("PARAM", param);
        if (pids != null) {
            String json = gson.toJson(pids);
            intent.putExtra("PIDS", json);
        }
        if (exteriorWears != null) {
            FieldEditPriceActivity.exteriorWears = exteriorWears;
        }
        startActivity(intent);
    }

    /**
     * Pairs with the register in onCreateScaffoldView so the bus drops this fragment.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Filter screen result posted on the bus becomes the view model's filter.
     */
    @Subscribe
    public void onFilterParam(FilterParam param) {
        stockRankViewModel.setFilterParam(param);
    }

    /**
     * Any posted refresh event reloads the field list.
     */
    @Subscribe
    public void onRefreshFieldList(RefreshStockRankEvent event) {
        stockRankViewModel.getFieldList();
    }

    @Override
    protected FieldViewModel getFieldViewModel() {
        return stockRankViewModel;
    }

    @Override
    protected FieldHorizontalScrollView getScrollView() {
        return viewBinding.fieldHorizontalScrollView;
    }

    /**
     * The trend column opens the item detail; every other column opens price editing for that
     * row's pids.
     */
    @Override
    public void onItemClick(View v, FieldTitleItem item, RankFieldListInfo.Item data) {
        switch (item.field) {
            case "trend":
                goDetail(data);
                break;
            default:
                goPriceEditActivity(data.getSteamPids(), data.getExteriorWears());
                break;
        }
    }

    /**
     * Unmerged rows get the pin popup from any column; merged rows use the default handling.
     */
    @Override
    public boolean onAllItemLongClick(View v, RankFieldListInfo.Item item) {
        if(!item.isMerge){
            showPop(v, item);
            return true;
        }
        return super.onAllItemLongClick(v, item);
    }

    /**
     * After each list load the header is refreshed and selection counts are rebuilt, so removed or
     * changed rows no longer count.
     */
    @Override
    protected void onResult(BaseResult<RankFieldListInfo> baseResult) {
        onUpdateTopListener.onUpdateTop();
        if (steamStockRankSelectHelper != null) {
            steamStockRankSelectHelper.refreshCount();
            updateBottomLayout();
        }
    }

    /**
     * The popup offers unpin when the row has a top time and pin otherwise; the choice is sent as
     * topType 1 for pin or 0 for unpin, and the reply arrives in topResultLiveData.
     */
    private void showPop(View v, RankFieldListInfo.Item item) {
        StockRankFieldTopPop pop;
        boolean hasTop = !TextUtils.isEmpty(item.getTopTime());
        pop = new StockRankFieldTopPop(getContext(), hasTop, new OnFieldActionClickListener() {
            @Override
            public void onActionClick(Action action) {
                GoodsActionParam param = new GoodsActionParam();
                param.appId = item.getApp_id();
                param.steamPid = item.getSteam_pid();
                param.botSteamUid = rankFieldListInfo.botSteamUid;
                param.productId = item.getProduct_id();
                if (action == Action.untop) {
                    param.topType = 0;
                } else if (action == Action.top) {
                    param.topType = 1;
                }
                stockRankViewModel.updateTop(param);
            }
        });
        pop.show(v);
    }

    /**
     * Page name used in click tracking.
     */
    @Override
    public String getPageTitle() {
        return "库存-涨跌";
    }
}
