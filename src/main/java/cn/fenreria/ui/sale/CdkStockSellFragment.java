/*
 * Shows a paged, filterable list of the seller's CDK stock on sale, with batch actions on the rows
 * the user selects. One shared CdkSellerStock request object holds page_no, sort, status, shortage
 * and name. Pull-to-refresh, load-more, search text, the two dropdown menus, the delist action and
 * EventBus events change it and then call requestData. requestData either replaces or appends to
 * items, adds an end or empty marker, and enables or disables load-more. Selection flags live on
 * the RowsBean objects in items; getSelectDatas and the counters read them, and updateBottom
 * redraws the bottom bar from them.
 */
package cn.fenreria.ui.sale;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.CdkSellerStock;
import cn.fenreria.entity.request.CdkStockUp;
import cn.fenreria.entity.result.CdkSellerStockResult;
import cn.fenreria.event.CdkUpdateSellEvent;
import cn.fenreria.event.CdkUpdateStockEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.interfaze.BottomUpdateListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.CdkStockSellViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataGreyViewBinder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.cdk.CDKStockManagerActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.AppDialog;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.market.HomeCaptureExtActivity;
import cn.fenreria.ui.scroll.CdkDetailBean;
import cn.fenreria.ui.scroll.CdkDetailScrollActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.Gson;
import com.hss01248.pagestate.PageListener;
import com.hss01248.pagestate.PageManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CdkStockSellFragment extends BaseFragment implements BottomUpdateListener, OnRecyclerItemClickListener {
    /**
     * Views below are injected by ButterKnife from the layout returned by getLayoutResId.
     */
    @BindView(R.id.clearSearchView)
    ImageView clearSearchView;
    @BindView(R.id.scanView)
    ImageView scanView;
    /**
     * Backing list of the adapter: RowsBean rows first, then at most one trailing NoMoreData or
     * DataEmpty1 marker; row selection state is kept on the RowsBean objects themselves.
     */
    Items items;
    @BindView(R.id.sale_recyclerView)
    RecyclerView saleRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_down)
    TextView tvDown;
    @BindView(R.id.tv_all_check)
    TextView tvAllCheck;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.steam_price_tv)
    TextView steamPriceTv;
    @BindView(R.id.mall_screen_iv)
    ImageView mallScreenIv;
    @BindView(R.id.linear_header)
    LinearLayout linearHeader;
    @BindView(R.id.mall_search_edt)
    TextView mallSearchEdt;

    /**
     * Created in initView around smartRefreshLayout; every use is null-checked.
     */
    PageManager pageStateManager;
    /**
     * 适配器
     */
    private MultiTypeAdapter adapter;
    /**
     * 接口
     */
    private CdkApi cdkApi;
    /**
     * sellerStock请求
     */
    CdkSellerStock sellerStock;
    /**
     * 当前页
     */
    public int pageNo = 1;
    /**
     * 是否需要滚动到顶部
     */
    boolean scrollTop = false;
    /**
     * 栏筛选
     */
    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    /**
     * 状态筛选
     */
    private SelectDropdownMenuDialog selectDropdownMenuDialogState;
    /**
     * 栏数据源
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;
    /**
     * 状态数据源
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuListState;
    /**
     * 当前选中
     */
    private SelectDropdownMenuDialog.SelectItem currentSelectItem;
    /**
     * 当前状态选中
     */
    private SelectDropdownMenuDialog.SelectItem currentSelectItemState;
    /**
     * SearchKey搜索关键字
     */
    private String searchKey;

    /**
     * Builds the request for page 1 with 60 rows per page, sort 0 and status 1, shows the loading
     * state and starts the first fetch; requestData needs items, adapter and smartRefreshLayout
     * from initView.
     */
    @Override
    public void initData() {
        super.initData();
        // Needed so onKeywordSearch and onUpdate receive events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        sellerStock = new CdkSellerStock();
        sellerStock.page_no = pageNo;
        sellerStock.page_size = 60;
        sellerStock.sort = 0;
        sellerStock.status = 1;
        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);
        if (pageStateManager != null) {
            pageStateManager.showLoading();
        }
        requestData(sellerStock);
    }

    @Override
    public void initView() {
        super.initView();
        items = new Items();
        adapter = new MultiTypeAdapter(items);

        // The fragment is passed twice, so the binder can reach it both as BottomUpdateListener
        // (updateBottom) and as OnRecyclerItemClickListener (onItemClicked).
        onViewBinder = new CdkStockSellViewBinder(this, this);
        adapter.register(CdkSellerStockResult.RowsBean.class, onViewBinder);
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        adapter.register(NoMoreData.class, new NomoreDataGreyViewBinder());
        saleRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh goes back to page 1 and re-marks the second sort entry with b false:
        // this sets sort and the title but does not fetch, so only the requestData below runs.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                sellerStock.page_no = pageNo;
                smartRefreshLayout.setEnableLoadMore(true);
                smartRefreshLayout.setEnableRefresh(true);

                if (CommonUtil.unEmpty(menuList)) {
                    resetMenuSelect(menuList.get(1), false);
                }
                requestData(sellerStock);
            }
        });
        // Advances the shared page number before fetching; requestData appends the response
        // because pageNo is no longer 1.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo += 1;
                sellerStock.page_no = pageNo;
                requestData(sellerStock);
            }
        });
        saleRecyclerView.setAdapter(adapter);
        pageStateManager = PageManager.generate(smartRefreshLayout, true, new PageListener() {
            @Override
            public void onRetry(View view) {

            }
        });
        // Every text change, including setText from the clear button and from onKeywordSearch,
        // restarts the list at page 1 filtered by the trimmed text.
        mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                searchKey = editable.toString().trim();
                if (TextUtils.isEmpty(searchKey)) {
                    // INVISIBLE rather than GONE keeps the clear icon's space, so the header
                    // layout does not shift while typing.
                    clearSearchView.setVisibility(View.INVISIBLE);
                } else {
                    clearSearchView.setVisibility(View.VISIBLE);
                }
                sellerStock.name = searchKey;
                pageNo = 1;
                sellerStock.page_no = pageNo;
                requestData(sellerStock);
            }
        });
        // Both menus are built by createMenuList from type codes; the first feeds sort through
        // onActionListener, the second feeds status and shortage through onActionListenerState.
        // Both listener fields are set during field initialisation, so they are non-null here.
        menuList = SelectDropdownMenuDialog.createMenuList(15);
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList);
        menuListState = SelectDropdownMenuDialog.createMenuList(18);
        selectDropdownMenuDialogState = new SelectDropdownMenuDialog(getContext(), onActionListenerState, menuListState);
    }

    /**
     * Sort-menu callbacks: a pick applies the sort and fetches, while show and hide swap the arrow
     * drawn at the end of steamPriceTv.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
            resetMenuSelect(selectItem, true);
        }

        @Override
        public void onHide() {
            super.onHide();
            // setCompoundDrawables draws only within the bounds already set on the drawable, so
            // setBounds must come first or the arrow has zero size.
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.zs_xl);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            steamPriceTv.setCompoundDrawables(null, null, drawable, null);
        }

        @Override
        public void onShow() {
            super.onShow();
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.wdsp_xsl);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            steamPriceTv.setCompoundDrawables(null, null, drawable, null);
        }
    };
    /**
     * State-menu callbacks only forward the pick; show and hide change nothing.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListenerState = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
            resetMenuSelectState(selectItem, true);
        }

        @Override
        public void onHide() {
            super.onHide();
        }

        @Override
        public void onShow() {
            super.onShow();
        }
    };

    /**
     * Marks the chosen entry by object identity, so selectItem must come from menuList. Only when
     * its value differs from the current one does it update the title and sort; b decides whether
     * to fetch page 1 and scroll to the top. Picking the same entry twice therefore only re-marks
     * it on the second pick.
     */
    private void resetMenuSelect(SelectDropdownMenuDialog.SelectItem selectItem, boolean b) {
        if (menuList != null) {
            for (SelectDropdownMenuDialog.SelectItem si : menuList) {
                if (si == selectItem) {
                    si.setSelected(true);
                } else {
                    si.setSelected(false);
                }
            }
        }
        selectDropdownMenuDialog.notifyDataSetChanged();
        /**筛选事件*/
        if (currentSelectItem == null || currentSelectItem.getValue() != selectItem.getValue()) {
            currentSelectItem = selectItem;
            steamPriceTv.setText(currentSelectItem.getTitle());
            sellerStock.sort = selectItem.getValue();
            if (b == true) {
                scrollTop = true;
                pageNo = 1;
                sellerStock.page_no = pageNo;
                requestData(sellerStock);
            }
        }
    }

    /**
     * Same identity-based marking for the state menu. sellerStock.status is first set to the item
     * value, but all three branches below set it to 1, so the pick reaches the request only
     * through shortage: "缺货" gives 1, "有货" gives 2, any other title gives 0.
     */
    private void resetMenuSelectState(SelectDropdownMenuDialog.SelectItem selectItem, boolean b) {
        if (menuListState != null) {
            for (SelectDropdownMenuDialog.SelectItem si : menuListState) {
                if (si == selectItem) {
                    si.setSelected(true);
                } else {
                    si.setSelected(false);
                }
            }
        }
        selectDropdownMenuDialogState.notifyDataSetChanged();
        /**筛选事件*/
        if (currentSelectItemState == null || currentSelectItemState.getValue() != selectItem.getValue()) {
            currentSelectItemState = selectItem;
            sellerStock.status = selectItem.getValue();
            if ("缺货".equals(selectItem.getTitle())) {
                sellerStock.shortage = 1;
                sellerStock.status = 1;
            } else if ("有货".equals(selectItem.getTitle())) {
                sellerStock.shortage = 2;
                sellerStock.status = 1;
            } else {
                sellerStock.shortage = 0;
                sellerStock.status = 1;
            }

            // The filter icon shows its selected drawable for any title except "全部"; otherwise it
            // uses the theme attribute drawable, falling back to saixuan_unselect.
            if (!"全部".equals(selectItem.getTitle())) {
                mallScreenIv.setImageResource(R.drawable.saixuan_selected);
            } else {
                mallScreenIv.setImageDrawable(AppThemeUtils.getAttrDrawable(getContext(),R.attr.shaiXuanUnSelect,getContext().getResources().getDrawable(R.drawable.saixuan_unselect)));

            }
            // Unlike the sort menu, this does not set scrollTop, so the list keeps its scroll
            // offset after the new page 1 loads.
            if (b == true) {
                pageNo = 1;
                sellerStock.page_no = pageNo;
                requestData(sellerStock);
            }

        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_cdk_stock_sell;
    }

    @Override
    public void onFragmentShow() {

    }

    /**
     * Re-fetches with the current page_no without resetting pageNo: on page 1 the list is
     * replaced, on a later page the response is appended to what is shown.
     */
    public void switchRefreshData() {
        if (isAdded() == false) {
            return;
        }
        requestData(sellerStock);
    }

    CdkStockSellViewBinder onViewBinder;


    /**
     * Dispatches every bound click by view id.
     */
    @OnClick({R.id.clearSearchView, R.id.scanView, R.id.steam_price_tv, R.id.tv_manager, R.id.tv_update, R.id.tv_down, R.id.tv_all_check, R.id.tv_cancle, R.id.mall_screen_iv, R.id.mall_search_edt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clearSearchView:
                // Clearing the text goes through the TextWatcher, which fetches page 1 without a
                // name filter.
                mallSearchEdt.setText("");
                break;
            case R.id.scanView:
                // Scanning needs a logged-in user; otherwise it opens the login screen and stops.
                if (UserInfoManager.getInstance().isUnLogin()) {
                    goActivity(LoginActivity.class);
                    return;
                }
                FragmentActivity activity = getActivity();
                // Throws NullPointerException if the fragment is no longer attached to an
                // activity.
                Objects.requireNonNull(activity);
                new RxPermissions(activity)
                        .requestEach(Manifest.permission.CAMERA)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(permission -> {
                            if (permission.granted) {
                                goActivity(HomeCaptureExtActivity.class);
                            } else {
                                ToastHelper.showToast(getActivity(), "需要摄像头权限才能扫一扫");
                            }
                        });
                break;
            case R.id.steam_price_tv:
                if (selectDropdownMenuDialog != null) {
                    selectDropdownMenuDialog.show(linearHeader);
                }
                break;
            case R.id.tv_manager:
                // Passes only the first selected row as JSON under "data"; with no selection the
                // bundle is empty. updateBottom shows this button only when exactly one row is
                // selected.
                Bundle bundle = new Bundle();
                if (getSelectDatas().size() > 0) {
                    bundle.putString("data", new Gson().toJson(getSelectDatas().get(0)));
                }
                goActivity(CDKStockManagerActivity.class, bundle);
                break;
            case R.id.tv_update:
                // Passes every selected row as a JSON array under "data", in list order.
                Bundle bundle1 = new Bundle();
                bundle1.putString("data", new Gson().toJson(getSelectDatas()));
                goActivity(CdkUpdateStockActivity.class, bundle1);
                break;
            case R.id.tv_down:
                // Delisting needs confirmation; only the "确认" button calls downStock, and the
                // cancel button's callback does nothing.
                ButtonItem itemRight = new ButtonItem("确认", seller -> {
                    downStock();
                });
                ButtonItem itemLeft = new ButtonItem("取消", seller -> {
                });
                SimpleDialog.with(getContext())
                        .setMessage("是否确认下架该商品")
                        .setTextCenter(true)
                        .setRightItem(itemRight)
                        .setLeftItem(itemLeft)
                        .show();
                break;
            case R.id.tv_all_check:
                // Toggle: if every row is already selected it clears all, otherwise it selects
                // all. Example: 3 of 5 selected selects all 5; 5 of 5 clears them. An empty list
                // gives 0 == 0 and takes the clearing branch.
                if (getSelectNumber() == getAllNumber()) {
                    resectSelect();
                    updateBottom();
                } else {
                    setAllSelect();
                    updateBottom();
                }
                break;
            case R.id.tv_cancle:
                resectSelect();
                updateBottom();
                break;
            case R.id.mall_search_edt:
                // Opens the keyword screen with page type 2005, the same code onKeywordSearch
                // accepts when the keyword comes back.
                Context context = this.getContext();
                Intent intent = new Intent(context, KeywordSearchActivity.class);
                intent.putExtra("PAGE_TYPE", 2005);
                startActivity(intent);
                break;
            case R.id.mall_screen_iv:
                if (selectDropdownMenuDialogState != null) {
                    selectDropdownMenuDialogState.show(linearHeader);
                }
                break;
        }
    }

    /**
     * Sends the sale ids of all selected rows to cdkStockDrop. On success it hides the bottom bar,
     * reloads page 1 and posts CdkUpdateStockEvent; any non-empty server message is shown as a
     * toast whether or not the call succeeded.
     */
    private void downStock() {
        AppObserver<BaseResult> observer = new AppObserver<BaseResult>(getActivity()) {
            @Override
            public void onResponse(BaseResult response) {
                if (response.isSuccess()) {
                    linearBottom.setVisibility(View.GONE);
                    pageNo = 1;
                    sellerStock.page_no = pageNo;
                    requestData(sellerStock);
                    EventBus.getDefault().post(new CdkUpdateStockEvent());
                }
                if (!TextUtils.isEmpty(response.getMessage())) {
                    ToastHelper.showToast(getActivity(), response.getMessage());
                }
            }
        };

        ArrayList<CdkSellerStockResult.RowsBean> selectDatas = getSelectDatas();
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < selectDatas.size(); i++) {
            // Integer.valueOf turns each row's sale id into the Integer list that
            // CdkStockUp.sale_ids expects.
            list.add(Integer.valueOf(selectDatas.get(i).getSale_id()));
        }
        CdkStockUp cdkStockUp = new CdkStockUp();
        cdkStockUp.sale_ids = list;
        cdkApi.cdkStockDrop(cdkStockUp)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // Hands the subscription to BaseFragment so it can be disposed along with the fragment's
        // other requests.
        addDisposable(observer.getDisposable());
    }

    /**
     * Returns a new list of the selected rows in display order and skips marker items; it is empty
     * when items is empty.
     */
    public ArrayList<CdkSellerStockResult.RowsBean> getSelectDatas() {
        ArrayList<CdkSellerStockResult.RowsBean> list = new ArrayList<>();
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CdkSellerStockResult.RowsBean) {
                    if (((CdkSellerStockResult.RowsBean) items.get(i)).isSelected()) {
                        list.add((CdkSellerStockResult.RowsBean) items.get(i));
                    }
                }
            }
        }
        return list;
    }

    /**
     * Counts only RowsBean rows, so the NoMoreData or DataEmpty1 marker never adds to the total
     * shown in tvNumber.
     */
    public int getAllNumber() {
        int number = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CdkSellerStockResult.RowsBean) {
                    number += 1;
                }
            }
        }
        return number;
    }

    public void setAllSelect() {
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CdkSellerStockResult.RowsBean) {
                    ((CdkSellerStockResult.RowsBean) items.get(i)).setSelected(true);
                }
            }
        }
        // Rebinds every row so the checked state becomes visible.
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears every row's selection flag; unlike setAllSelect, it tolerates a null adapter.
     */
    public void resectSelect() {
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CdkSellerStockResult.RowsBean) {
                    ((CdkSellerStockResult.RowsBean) items.get(i)).setSelected(false);
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Counts selected rows by a full scan; getSelectNumber computes the same value, and
     * updateBottom calls both more than once per redraw.
     */
    public int getSelectRow() {
        int number = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CdkSellerStockResult.RowsBean) {
                    if (((CdkSellerStockResult.RowsBean) items.get(i)).isSelected()) {
                        number += 1;
                    }
                }
            }
        }
        return number;
    }

    public int getSelectNumber() {
        int number = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CdkSellerStockResult.RowsBean) {
                    if (((CdkSellerStockResult.RowsBean) items.get(i)).isSelected()) {
                        number += 1;
                    }
                }
            }
        }
        return number;
    }

    /**
     * Redraws the bottom bar from the selection; a no-op once the fragment is detached. One or
     * more selected rows show the bar. Exactly one shows manage and hides cancel; any other count
     * shows cancel and hides manage. Example: 2 of 7 selected shows cancel, hides manage and sets
     * "(2/7)".
     */
    @Override
    @Subscribe
    public void updateBottom() {
        if (isAdded() == false) {
            return;
        }
        if (getSelectRow() > 0) {
            linearBottom.setVisibility(View.VISIBLE);
        } else {
            linearBottom.setVisibility(View.GONE);
        }
        if (getSelectRow() == 1) {
            tvManager.setVisibility(View.VISIBLE);
            tvDown.setVisibility(View.VISIBLE);
            tvUpdate.setVisibility(View.VISIBLE);
            tvAllCheck.setVisibility(View.VISIBLE);
            tvNumber.setVisibility(View.VISIBLE);
            tvCancle.setVisibility(View.GONE);
        } else {
            tvAllCheck.setVisibility(View.VISIBLE);
            tvNumber.setVisibility(View.VISIBLE);
            tvUpdate.setVisibility(View.VISIBLE);
            tvDown.setVisibility(View.VISIBLE);
            tvCancle.setVisibility(View.VISIBLE);
            tvManager.setVisibility(View.GONE);

        }
        // The select-all control looks checked when every row is selected; with no rows this is
        // also true (0 == 0).
        if (getSelectNumber() == getAllNumber()) {
            tvAllCheck.setSelected(true);
        } else {
            tvAllCheck.setSelected(false);
        }
        String number = "(" + getSelectNumber() + "/" + getAllNumber() + ")";
        tvNumber.setText(number);
    }

    /**
     * Fetches one page for the given request and merges it into items on the main thread. The
     * outcome depends on the field pageNo at response time, not on the page that was requested.
     */
    private void requestData(CdkSellerStock sellerStock) {
        AppObserver<BaseResult<CdkSellerStockResult>> observer = new AppObserver<BaseResult<CdkSellerStockResult>>(getActivity()) {
            @Override
            public void onResponse(BaseResult<CdkSellerStockResult> response) {
                if (response.isSuccess()) {
                    // Page 1 replaces the list, and updateBottom then drops the bottom bar because
                    // the new rows are unselected; later pages are appended after whatever is
                    // already there.
                    if (pageNo == 1) {
                        items.clear();
                        items.addAll(response.getData().getRows());
                        updateBottom();
                    } else {
                        items.addAll(response.getData().getRows());
                    }

                    // When is_more is 0, load-more is disabled, and the end marker is added only
                    // if something is in the list, so an empty result never shows both markers.
                    if (response.getData().getPage().getIs_more() == 0) {
                        smartRefreshLayout.setEnableLoadMore(false);
                        if (items.size() > 0) {
                            items.add(new NoMoreData());
                        }
                    } else {
                        smartRefreshLayout.setEnableLoadMore(true);
                    }

                    // Example: page_no 1 with 0 rows leaves items empty, so no NoMoreData is added
                    // and only the "暂无数据" placeholder is shown.
                    if (response.getData().getPage().getPage_no() == 1 && response.getData().getRows().size() == 0) {
                        items.add(new DataEmpty1("暂无数据"));
                    }
                    adapter.notifyDataSetChanged();
                    // scrollTop is consumed once, so only the fetch triggered by a sort change
                    // jumps to the top.
                    if (scrollTop) {
                        if (saleRecyclerView != null) {
                            saleRecyclerView.scrollToPosition(0);
                        }
                        scrollTop = false;
                    }
                } else {
                    // On failure the list is left unchanged and only the server message is shown.
                    ToastHelper.showToast(getActivity(), response.getMessage());
                }
            }
        };
        cdkApi.cdkSellerStock(sellerStock)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pageStateManager != null) {
                        pageStateManager.showContent();
                    }
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }
                })
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * Accepts only keywords tagged 2005; setting the text triggers the TextWatcher, which runs the
     * search.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem keywordItem) {
        if (keywordItem.type == 2005) {
            mallSearchEdt.setText(keywordItem.keyword);
        }
    }

    /**
     * Another screen's CDK sell update forces a reload from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(CdkUpdateSellEvent cdkUpdateSellEvent) {
        pageNo = 1;
        sellerStock.page_no = pageNo;
        requestData(sellerStock);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so events are no longer delivered to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Builds the goods_id list from every row in display order and opens the scrolling detail
     * screen at the clicked position. Rows always come before the markers in items, so a row's
     * adapter position equals its index in this list.
     */
    @Override
    public void onItemClicked(int position) {
        ArrayList<CdkDetailBean> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof CdkSellerStockResult.RowsBean) {
                CdkDetailBean cdkDetailBean = new CdkDetailBean();
                cdkDetailBean.goods_id = ((CdkSellerStockResult.RowsBean) items.get(i)).getGoods_id();
                list.add(cdkDetailBean);
            }
        }
        Intent intent = new Intent(getActivity(), CdkDetailScrollActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("goods", new Gson().toJson(list));
        intent.putExtra("ref", "Cdk库存在售");
        startActivity(intent);
    }

}
