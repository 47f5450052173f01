/*
 * Runs a two-tab screen, one tab for inventory that can be listed for sale and one for items
 * already on sale, and keeps selection, sorting, filtering, search and the list or reprice actions
 * in step across the two tab fragments. The fragments report checked rows through EventBus events.
 * The activity handles these on the main thread: it rebuilds its selected lists, updates the
 * "n/total)" counters and expands or hides the bottom action sheet. The position field records the
 * active tab and routes each button to the pack fragment (0) or the sell fragment (1). Choosing a
 * game, whether from the cached list, the presenter's allGames callback or the dropdown dialog,
 * always ends in setGameData, which hands the app id to both fragments.
 */
package cn.fenreria.ui.sale;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.adapter.MyCommonScaleNavigatorAdapter;
import cn.fenreria.adapter.TabAdapter;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.event.AutoSellCheckEvent;
import cn.fenreria.event.IgxeProductCheckEvent;
import cn.fenreria.event.OnSellPositionEvent;
import cn.fenreria.event.PopupDismissEvent;
import cn.fenreria.event.SearchKeyEvent;
import cn.fenreria.event.SoldOutEvent;
import cn.fenreria.event.TabChangeEvent;
import cn.fenreria.presenter.SalePresenter;
import cn.fenreria.presenter.callback.ISaleViewer;
import cn.fenreria.ui.activity.decoration.DecorationSteamSellActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.GameDropdownListDialog;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.personal.other.DibUpdatePriceActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的上架
 *
 */
public class OnSaleActivity extends BaseActivity implements ISaleViewer {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_iv)
    ImageView titleTv;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.onSale_magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.screening_ib)
    ImageButton screeningIb;
    @BindView(R.id.sale_search_et)
    EditText saleSearchEt;//搜索框
    @BindView(R.id.option_ll)
    LinearLayout optionLl;//操作布局
    @BindView(R.id.on_sale_merge_tv)
    TextView mergeTv;//合并
    @BindView(R.id.on_sale_price_sort_tv)
    TextView priceSortTv;//价格排序
    @BindView(R.id.on_sale_all_check_tv)
    TextView allCheckedTv;//全选
    @BindView(R.id.on_sale_all_check_no_tv)
    TextView allCheckNoTv;//饰品总数
    @BindView(R.id.on_sale_bottom_ll)
    LinearLayout bottomLl;//底部商品总数布局
    @BindView(R.id.on_sale_check_no_tv)
    TextView checkNoTv;//商品选择总数
    @BindView(R.id.on_sale_cancel_tv)
    TextView cancelTv;//取消
    @BindView(R.id.sold_out_btn)
    Button soldOutBtn;//下架
    @BindView(R.id.update_price_btn)
    Button updatePriceBtn;//改价
    @BindView(R.id.sell_cr_tv)
    TextView sellCrTv;

    private ArrayList<GameTypeResult> gameTypes = new ArrayList<>(); //游戏列表
    private String[] titles = {"自售库存", "正在自售"};
    private AutoPackFragment autoPackFragment;//打包页面
    private AutoSellFragment autoSellFragment;//单独出售页面
    private GameDropdownListDialog selectGameDialog;
    private SalePresenter salePresenter;
    private int pageType = 3006;//打包筛选
    private int pageType2 = 3006;//单独出售筛选
    private String content;
    private int appId;
    private int position;//上架页面类型 0: 打包 1: 单独出售
    private List<SteamGoodsResult.RowsBean> mergeProductList;//合并的饰品数据集
    private List<SteamGoodsResult.RowsBean> igxeProductList;//正常的饰品数据集

    private List<SteamGoodsResult.RowsBean> igxeSelectList;//选择的打包饰品数据集
    private List<OnSellBean.RowsBean> autoSelectList;//选择的自售数据集
    private List<OnSellBean.RowsBean> autoBeanList;//自售的数据包内的数据集
    private BottomSheetBehavior<LinearLayout> behavior;
    private int sort;//排序类型 1. 价格升序 2.降序
    private AppViewModel appViewModel;//视图仓库

    @Override
    public int getLayoutResId() {
        return R.layout.activity_on_sale;
    }

    @Override
    public void initView() {
        // The bottom action bar starts hidden. showBehavior and hideBehavior then show it only
        // while the active tab has a selection.
        behavior = BottomSheetBehavior.from(bottomLl);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        toolbar.setNavigationOnClickListener(v -> finish());

        // Works on a clone of the cached game list and clears every selected flag, so that only
        // the game chosen below ends up marked. This reads appViewModel, which initData assigns,
        // so initData has to have run before this method.
        gameTypes.clear();
        gameTypes.addAll(appViewModel.appData.cloneGameList());
        if (CommonUtil.unEmpty(gameTypes)) {
            for (GameTypeResult g : gameTypes) {
                g.setSelected(false);
            }
            // A non-positive stored id means there is no default, so the first game is used.
            // Otherwise the stored id becomes appId even when no game in the list matches it; in
            // that case no icon is loaded.
            int gameAppId = UserInfoManager.getInstance().getDefaultGameAppId();
            if (gameAppId <= 0) {
                appId = gameTypes.get(0).getAppId();
                setTitle(gameTypes.get(0));
            } else {
                appId = gameAppId;
                for (GameTypeResult g : gameTypes) {
                    if (g.getAppId() == gameAppId) {
                        g.setSelected(true);
                        ImageUtil.loadImageWithFitXY(titleTv, g.getAppIcon());
                    }
                }
            }
            setGameData(appId);
        } else {
            // With no cached games the presenter fetches them, and allGames later completes the
            // game setup.
            salePresenter.getAllGames();
        }


    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Handles a checked-row change on the pack tab. A non-empty row list in the event replaces
     * igxeProductList, while an empty one keeps the previous rows. igxeSelectList is rebuilt from
     * scratch on every event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getIgxeProductCheck(IgxeProductCheckEvent event) {
        position = 0;
        if (CommonUtil.unEmpty(event.getRowsBeanList())) {
            igxeProductList = event.getRowsBeanList();
        }

        igxeSelectList.clear();
        int sameCount = 0;
        // In merge mode each selected merged row adds its getSameCount to the counter, so merged
        // rows of 3 and 2 show 5. On a load-more event the merged selection is dropped: the flags
        // are reset, the list is cleared and the fragment re-merges its rows.
        if (mergeTv.isSelected()) {
            //选中合并饰品的情况下
            for (SteamGoodsResult.RowsBean data : mergeProductList) {
                if (data != null && data.isSelected()) {
                    if (event.isLoadMore()) {
                        data.setSelected(false);
                    }
                    sameCount += data.getSameCount();
                    igxeSelectList.add(data);
                }
            }
            if (event.isLoadMore()) {
                igxeSelectList.clear();
                //合并缓存的数据处理
                autoPackFragment.mergeIgxeProduct();
            }
        } else if (!mergeTv.isSelected()) {
            getSelectValue();
        }

        if (CommonUtil.unEmpty(igxeSelectList)) {
            showBehavior();
        } else {
            hideBehavior();
        }
        // The all-check state comes from the fragment first. It is overridden when sameCount is
        // positive: with 4 rows in igxeProductList, merged selections summing to 4 mark it
        // checked, and a sum of 3 unchecks it.
        allCheckedTv.setSelected(autoPackFragment.isAllCheck());
        if (sameCount > 0) {
            if (sameCount == igxeProductList.size()) {
                allCheckedTv.setSelected(true);
            } else {
                allCheckedTv.setSelected(false);
            }
            // In merge mode the counter shows the summed same-count; otherwise it shows how many
            // rows are selected.
            checkNoTv.setText(String.valueOf(sameCount));
        } else {
            checkNoTv.setText(String.valueOf(igxeSelectList.size()));
        }
        // The total after the slash is always the size of the pack tab's row list.
        allCheckNoTv.setText("/" + igxeProductList.size() + ")");
    }

    /**
     * 选择选中未合并的数据
     */
    private List<SteamGoodsResult.RowsBean> getSelectValue() {
        for (SteamGoodsResult.RowsBean data : igxeProductList) {
            if (data != null && data.isSelected()) {
                igxeSelectList.add(data);
            }
        }
        return igxeSelectList;
    }

    private void showBehavior() {
        // Expands only from the collapsed or hidden state, so repeated calls while the sheet is
        // already expanded or settling leave it alone.
        if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED ||
                behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void hideBehavior() {
        // Hides only from the expanded state; a sheet in any other state is left as it is.
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Mirrors the pack handler for the sell tab. The sheet is shown or hidden only when
     * autoBeanList has rows; when it is empty the sheet keeps its current state, although the
     * counters are still refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAutoSellCheck(AutoSellCheckEvent event) {
        position = 1;
        if (CommonUtil.unEmpty(event.getRowsBeanList())) {
            autoBeanList = event.getRowsBeanList();
        }

        autoSelectList.clear();
        if (CommonUtil.unEmpty(autoBeanList)) {
            for (OnSellBean.RowsBean data : autoBeanList) {
                if (data != null && data.isSelect()) {
                    autoSelectList.add(data);
                }
            }
            if (CommonUtil.unEmpty(autoSelectList)) {
                showBehavior();
            } else {
                hideBehavior();
            }
        }

        allCheckedTv.setSelected(autoSellFragment.isAllCheck());
        checkNoTv.setText(autoSelectList.size() + "");
        allCheckNoTv.setText("/" + autoBeanList.size() + ")");
    }

    /**
     * Subscribed with the default thread mode, so it runs on the posting thread. The filter icon
     * shows whether any filter is chosen. The tags go to each fragment whose page type matches;
     * pageType and pageType2 start equal and nothing here changes them, so a matching param
     * reaches both fragments.
     */
    @Subscribe
    public void onFilterParam(FilterParam param) {
        if (param.isHasSelect) {
            screeningIb.setImageResource(R.drawable.saixuan_selected);
        } else {
            screeningIb.setImageResource(R.drawable.saixuan_unselect);
        }

        if (param.pageType == pageType) {
            autoPackFragment.setScreenListMap(param.tags, true);
        }
        if (param.pageType == pageType2) {
            autoSellFragment.setScreenListMap(param.tags, true);
        }
    }

    @Override
    public void initData() {
        // Registers with the bus and creates the lists before any event or click can use them.
        // This keeps the handlers and counters from meeting null lists.
        EventBus.getDefault().register(this);
        autoSelectList = new ArrayList<>();
        igxeSelectList = new ArrayList<>();
        igxeProductList = new ArrayList<>();
        autoBeanList = new ArrayList<>();
        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);

        // The order of the fragments sets the tab indices: 0 is the pack fragment and 1 is the
        // sell fragment. The position field and every branch on it use the same numbering.
        List<Fragment> list = new ArrayList<>();
        autoPackFragment = new AutoPackFragment();
        autoSellFragment = new AutoSellFragment();
        list.add(autoPackFragment);
        list.add(autoSellFragment);
        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager(), list, titles);
        viewPager.setAdapter(tabAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        MyCommonScaleNavigatorAdapter commonScaleNavigatorAdapter = new MyCommonScaleNavigatorAdapter(titles, viewPager);
        commonNavigator.setAdapter(commonScaleNavigatorAdapter);
        // position is still 0 here, so the indicator starts on the first tab.
        commonNavigator.onPageSelected(position);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        salePresenter = new SalePresenter(this);
        selectGameDialog = new GameDropdownListDialog(this, onGameSelectListener, gameTypes);
        //选择商品状态
        updatePriceBtn.setText("上架");
        //根据Tablayout的位置，来初始化对应的数据
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // On a tab change it resets merge mode, the row lists, the counter and the all-check
            // state before recording the new tab, because selections from the old tab no longer
            // apply. The parameter shadows the field, hence the OnSaleActivity.this qualifier. Tab
            // 0 hides the sold-out button and labels the main button for listing; tab 1 shows
            // sold-out and labels it for repricing.
            @Override
            public void onPageSelected(int position) {
                mergeTv.setSelected(false);
                autoBeanList.clear();
                igxeProductList.clear();
                checkNoTv.setText(String.valueOf(0));
                allCheckedTv.setSelected(false);
                OnSaleActivity.this.position = position;
                if (OnSaleActivity.this.position == 0) {
                    EventBus.getDefault().post(new TabChangeEvent(OnSaleActivity.this.position));
                    soldOutBtn.setVisibility(View.GONE);
                    mergeTv.setVisibility(View.GONE);
                    updatePriceBtn.setText("上架");
                } else if (OnSaleActivity.this.position == 1) {
                    EventBus.getDefault().post(new TabChangeEvent(OnSaleActivity.this.position));
                    soldOutBtn.setVisibility(View.VISIBLE);
                    mergeTv.setVisibility(View.GONE);
                    updatePriceBtn.setText("改价");
                }
                hideBehavior();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //搜索通知
        saleSearchEt.setOnEditorActionListener((view, actionId, keyEvent) -> {
            // The IME search action posts an OnSellPositionEvent with the active tab and the
            // trimmed text. Blank text posts nothing but still consumes the action. Any other
            // action returns false, so default handling continues.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                content = view.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    //搜索框搜索内容
                    EventBus.getDefault().post(new OnSellPositionEvent(position, content));
                }
                return true;
            }
            return false;
        });

        //监听文本输入框
        saleSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including clearing the box, posts a SearchKeyEvent with the trimmed
                // text and tag 1, so subscribers also see an empty query.
                content = editable.toString().trim();
                EventBus.getDefault().post(new SearchKeyEvent(content, 1));
            }
        });

        // throttleFirst accepts only the first click in each one-second window, so a double tap
        // opens the filter screen once. Tab 0 always opens it with pageType. The other tab opens
        // it with pageType2 only when appId is not 6, and any exception from that launch is caught
        // so the click simply does nothing.
        RxView.clicks(screeningIb)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    if (position == 0) {//打包筛选
                        Intent intent = new Intent();
                        intent.putExtra("PAGE_TYPE_TAG", pageType);
                        intent.putExtra("APP_ID_TAG", appId);
                        intent.setClass(this, ProductClassifySelectActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.animator.right_in, 0);
                    } else {//单独出售筛选
                        if (appId != 6) {
                            try {
                                Intent intent = new Intent();
                                intent.putExtra("PAGE_TYPE_TAG", pageType2);
                                intent.putExtra("APP_ID_TAG", appId);
                                intent.setClass(this, ProductClassifySelectActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.animator.right_in, 0);
                            } catch (Exception e) {
                            }
                        }
                    }
                });


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void popupDismiss(PopupDismissEvent event) {
    }

    @OnClick({R.id.on_sale_all_check_tv, R.id.on_sale_cancel_tv, R.id.on_sale_price_sort_tv,
            R.id.sell_cr_tv, R.id.sold_out_btn, R.id.update_price_btn, R.id.title_iv, R.id.on_sale_merge_tv, R.id.on_sale_check_no_tv})
    public void onViewClicked(View view) {
        // Each button routes on position, so the same control acts on whichever tab is active.
        switch (view.getId()) {
            case R.id.on_sale_all_check_tv://全选
                changeAllCheck();
                break;
            // Cancel clears the selections of both tabs, whichever is active, and leaves the
            // counter at 0.
            case R.id.on_sale_cancel_tv://取消
                hideBehavior();
                //取消选中所有选中的数据
                autoPackFragment.cancelSelected();
                igxeSelectList.clear();
                checkNoTv.setText(igxeSelectList.size() + "");
                autoSellFragment.cancelSelected();
                autoSelectList.clear();
                checkNoTv.setText(autoSelectList.size() + "");
                break;
            case R.id.on_sale_price_sort_tv://价格排序
                mergeTv.setSelected(false);
                // Cycles sort through 0, 1 and 2, which are none, ascending and descending, and
                // swaps the arrow icon to match. Merge mode is switched off first, and only the
                // active tab's fragment is told the new order.
                if (sort == 0) {
                    sort = 1;
                    setDrawableEnd(priceSortTv, R.drawable.price_up);
                } else if (sort == 1) {
                    sort = 2;
                    setDrawableEnd(priceSortTv, R.drawable.price_down);
                } else if (sort == 2) {
                    sort = 0;
                    setDrawableEnd(priceSortTv, R.drawable.normal_price);
                }
                if (position == 0)
                    autoPackFragment.priceSort(sort);
                else if (position == 1)
                    autoSellFragment.priceSoft(sort);
                break;
            case R.id.sold_out_btn://下架
                // Sends the sell-tab selection together with the active tab index. The button is
                // visible only on tab 1.
                EventBus.getDefault().post(new SoldOutEvent(position, autoSelectList));
                break;
            case R.id.update_price_btn:
                // Tab 1 reprices through updatePrice. Tab 0 opens HangPriceActivity with the
                // selected rows as JSON, the merge flag under "combain" and the app id as a
                // string, whereas updatePrice stores it as an int.
                if (position == 1) {//改价
                    updatePrice();
                } else if (position == 0) {//上架
                    Bundle bundle = new Bundle();
                    bundle.putString("data", new Gson().toJson(getUnMergeData()));
                    bundle.putBoolean("combain", mergeTv.isSelected());
                    bundle.putString("app_id", appId + "");
                    goActivity(HangPriceActivity.class, bundle);
                }
                break;
            case R.id.title_iv:
                selectGameDialog.show(toolbar);
                break;
            case R.id.sell_cr_tv:
                goActivity(DecorationSteamSellActivity.class);
                break;
        }

    }

    /**
     * 获取选中的未合并饰品
     */
    private List<SteamGoodsResult.RowsBean> getUnMergeData(){
        List<SteamGoodsResult.RowsBean> rowsBeans = new ArrayList<>();
        if(mergeTv.isSelected()){
            for (SteamGoodsResult.RowsBean mergeData : mergeProductList){
                for (SteamGoodsResult.RowsBean data : igxeProductList){
                    if(data.getProduct_id() != 0 && data.getProduct_id() == mergeData.getProduct_id() && mergeData.isSelected()){
                        rowsBeans.add(data);
                    }
                }
            }
         }else{
            for (SteamGoodsResult.RowsBean data : igxeProductList){
                if(data.isSelected()){
                    rowsBeans.add(data);
                }
            }
        }
        return rowsBeans;
    }
    /**
     * 设置按钮的右边Drawable
     *
     * @param drawableId
     */
    private void setDrawableEnd(TextView text, int drawableId) {
        // A null view or non-positive id is ignored. Bounds are set to the minimum size because
        // setCompoundDrawables draws nothing without bounds. The drawable goes on the right, and
        // the left, top and bottom drawables are cleared.
        if (text == null || drawableId <= 0) return;
        Drawable faultDrawable = getResources().getDrawable(drawableId);
        faultDrawable.setBounds(0, 0, faultDrawable.getMinimumWidth(), faultDrawable.getMinimumHeight());
        text.setCompoundDrawables(null, null, faultDrawable, null);
    }

    /**
     * Puts the app id and tab index into the bundle, then sends the active tab's selection as
     * JSON. An empty selection shows a toast instead. The DIB game opens its own reprice screen
     * and every other game opens UpdatePriceActivity.
     */
    private void updatePrice() {
        Bundle bundle = new Bundle();
        bundle.putInt("app_id", appId);
        bundle.putInt("tab_select", position);
        if (position == 0) {//打包
            if (CommonUtil.unEmpty(igxeSelectList)) {
                bundle.putString("data", new Gson().toJson(igxeSelectList));
                if (appId == GameAppEnum.DIB.getCode()) {
                    goActivity(DibUpdatePriceActivity.class, bundle);
                } else {
                    goActivity(UpdatePriceActivity.class, bundle);
                }
            } else {
                toast("请选择要改价的商品");
            }
        } else if (position == 1) {//单独出售
            if (CommonUtil.unEmpty(autoSelectList)) {
                bundle.putString("data", new Gson().toJson(autoSelectList));
                if (appId == GameAppEnum.DIB.getCode()) {
                    goActivity(DibUpdatePriceActivity.class, bundle);
                } else {
                    goActivity(UpdatePriceActivity.class, bundle);
                }
            } else {
                toast("请选择要改价的商品");
            }
        }

    }


    /**
     * Toggles select-all for the active tab by setting the flags on the row objects themselves and
     * copying the rows into the selection list, then asks the fragment to redraw. On the pack tab
     * a non-empty merged list takes precedence over the plain list. On the sell tab an empty
     * autoBeanList leaves everything unchanged.
     */
    private void changeAllCheck() {
        if (position == 0) {//打包
            if (CommonUtil.unEmpty(mergeProductList)) {
                if (allCheckedTv.isSelected()) {
                    allCheckedTv.setSelected(false);
                    for(SteamGoodsResult.RowsBean data : mergeProductList){
                        data.setSelected(false);
                    }
                    igxeSelectList.clear();
                    checkNoTv.setText(String.valueOf(igxeSelectList.size()));
                } else {
                    igxeSelectList.clear();
                    igxeSelectList.addAll(mergeProductList);
                    allCheckedTv.setSelected(true);
                    for(SteamGoodsResult.RowsBean data : mergeProductList){
                        data.setSelected(true);
                    }
                    checkNoTv.setText(String.valueOf(igxeProductList.size()));
                }
            } else if (CommonUtil.unEmpty(igxeProductList)) {
                if (allCheckedTv.isSelected()) {
                    allCheckedTv.setSelected(false);
                    for(SteamGoodsResult.RowsBean data : igxeProductList){
                        data.setSelected(false);
                    }
                    igxeSelectList.clear();
                } else {
                    igxeSelectList.clear();
                    igxeSelectList.addAll(igxeProductList);
                    allCheckedTv.setSelected(true);
                    for(SteamGoodsResult.RowsBean data : igxeProductList){
                        data.setSelected(true);
                    }
                }
                checkNoTv.setText(String.valueOf(igxeSelectList.size()));
            }
            autoPackFragment.notifyAdapter();
        } else if (position == 1) {//单独出售
            if (CommonUtil.unEmpty(autoBeanList)) {
                if (allCheckedTv.isSelected()) {
                    autoSelectList.clear();
                    allCheckedTv.setSelected(false);
                    for (OnSellBean.RowsBean data : autoBeanList) {
                        data.setSelect(false);
                    }
                } else {
                    //复制数据，避免清空选择时连带清空自售数据
                    autoSelectList.clear();
                    autoSelectList.addAll(autoBeanList);
                    checkNoTv.setText(autoSelectList.size() + "");
                    allCheckedTv.setSelected(true);
                    for (OnSellBean.RowsBean data : autoBeanList) {
                        data.setSelect(true);
                    }
                }
                checkNoTv.setText(autoSelectList.size() + "");
                autoSellFragment.notifyAdapter();
            }
        }
    }

    /**
     * Switching games clears both tabs' rows and filter maps and stores the new appId. It then
     * loads the game's icon, pushes the id to both fragments and switches merge mode off.
     */
    private DropdownListDialog.OnActionListener<GameTypeResult> onGameSelectListener = new DropdownListDialog.OnActionListener<GameTypeResult>() {
        @Override
        public void onSelect(GameTypeResult result) {
            autoBeanList.clear();
            igxeProductList.clear();
            autoPackFragment.setScreenListMap(null, false);
            autoSellFragment.setScreenListMap(null, false);
            appId = result.getAppId();
            setTitle(result);
            setGameData(appId);
            mergeTv.setSelected(false);
        }
    };

    /**
     * Marks the game selected and loads its circular icon into the title image, which also opens
     * the game dialog when tapped.
     */
    private void setTitle(GameTypeResult result) {
        result.setSelected(true);
        ImageUtil.loadImageWithFitXY(titleTv, result.getAppIconCircular());
    }

    @Override
    public void showMessage(String message, int requestTag) {

    }

    /**
     * Caches the fetched list in the view model so the next initView can reuse it. It then selects
     * the first game and loads its data, just as initView does when no default game is stored. An
     * empty or null result changes nothing.
     */
    @Override
    public void allGames(List<GameTypeResult> games) {
        if (CommonUtil.unEmpty(games)) {
            appViewModel.setGameList(games);
            gameTypes.clear();
            gameTypes.addAll(games);
            setTitle(games.get(0));
            appId = gameTypes.get(0).getAppId();
            gameTypes.get(0).setSelected(true);
            setGameData(appId);
        }
    }

    /**
     * Removes the stored classify filter data for the pack page type and this app id, then hands
     * the id to both fragments so each reloads for that game.
     */
    private void setGameData(int appId) {
        ClassifySelectActivity1.removeMapData(pageType, appId);
        ClassifySelectActivity1.removeMapData(pageType, appId);
        autoSellFragment.setAppId(appId);
        autoPackFragment.setAppId(appId);
    }

    @Override
    public void onFinally() {

    }

    @Override
    protected void onDestroy() {
        // Releases the presenter and unregisters from the bus. removeAllStickyEvents clears every
        // sticky event on the default bus, not only those posted by this screen.
        super.onDestroy();
        salePresenter.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }
}
