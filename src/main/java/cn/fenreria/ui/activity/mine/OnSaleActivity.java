/*
 * Lists the user's items on sale in two tabs, hang-sell at index 0 and auto-sell at index 1, and
 * drives bulk actions on them: select all, change price and take off sale. Game types come from
 * GameTypeLoader. The chosen game's appId then fetches filter categories into screenBeans, which
 * feed ScreenDialog and turn the positions picked in that dialog into field/value filters. The
 * fragments report their current rows through EventBus events, which set tabPosition and the row
 * lists that the buttons act on, and commands go back to the fragments as posted events.
 * Subscribers receive events only between onStart and onStop.
 */
package cn.fenreria.ui.activity.mine;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.adapter.TabAdapter;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.event.AllCheckEvent;
import cn.fenreria.event.CheckGameEvent;
import cn.fenreria.event.PositionEvent;
import cn.fenreria.event.ScreenSelectEvent;
import cn.fenreria.event.SearchKeyEvent;
import cn.fenreria.event.SelectRuleEvent;
import cn.fenreria.event.SelectedItemsEvent;
import cn.fenreria.event.SellListEvent;
import cn.fenreria.event.SoldOutEvent;
import cn.fenreria.dialog.AnchorListDialog;
import cn.fenreria.dialog.OrderScreenDialog;
import cn.fenreria.dialog.ScreenDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.SaleSelectPosition;
import cn.fenreria.entity.ScreenRightBean;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.presenter.GameTypeLoader;
import cn.fenreria.presenter.contract.GameTypeView;
import cn.fenreria.presenter.contract.MessageView;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.ISaleSelectRequest;
import cn.fenreria.ui.fragment.AutoSellFragment;
import cn.fenreria.ui.fragment.HangSellFragment;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.UserManager;
import cn.fenreria.view.IndicatorTitleAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnSaleActivity extends BaseActivity implements ScreenDialog.ScreenFilterListener, GameTypeView, MessageView {

    @BindView(R.id.back_ib)
    ImageButton backIb;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.screening_ib)
    ImageButton screeningIb;
    @BindView(R.id.rl)
    RelativeLayout rl;

    @BindView(R.id.onSale_magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.update_price_btn)
    Button updatePriceBtn;
    @BindView(R.id.sold_out_btn)
    Button soldOutBtn;

    @BindView(R.id.option_ll)
    LinearLayout optionLl;
    @BindView(R.id.on_sale_all_check_tv)
    TextView checkedTv;
    @BindView(R.id.sale_search_et)
    EditText saleSearchEt;
    /**
     * Used by loadGameClassify to fetch the filter categories for a game.
     */
    private ISaleSelectRequest saleSelectApi;
    /**
     * Shows gameTypes when the title is tapped; getCheckGame reads CheckGameEvent positions as
     * indices into that same list.
     */
    private AnchorListDialog gamePopup;

    private GameTypeLoader saleSelectPresenter;
    /**
     * Filled by onGameTypesLoaded; positions in CheckGameEvent index into it, so its order must
     * match the list given to the picker.
     */
    private List<GameTypeResult> gameTypes;

    /**
     * A shared singleton set up with type 3, the same type that getSelectRuleEvent checks for.
     */
    ScreenDialog screenDialog;

    /**
     * The title order matches fragmentList: index 0 is hang-sell, index 1 is auto-sell.
     */
    private String[] tabTitles = new String[]{"正在挂售", "正在自售"};
    /**
     * 当前选中
     */
    private int tabPosition;
    /**
     * Taken from the stored user app id or from the first game type; sent with loadGameClassify
     * and to UpdatePriceActivity.
     */
    private int appId;
    private String appName;
    private String searchKeyword;
    /**
     * 选中的商品list
     */
    private List<OnSellBean.RowsBean> selectedRows;
    /**
     * The latest rows reported by each fragment; both are emptied when the page or the game
     * changes, so the buttons act on nothing until a fragment reports again.
     */
    private List<OnSellBean.RowsBean> hangSellRows;
    private List<OnSellBean.RowsBean> autoSellRows;
    private HangSellFragment hangSellFragment;
    private AutoSellFragment autoSellFragment;
    /**
     * These flags mirror each fragment's all-selected state, and toggleAllChecked reads them to
     * decide which way to flip.
     */
    private boolean hangSellAllChecked;
    private boolean autoSellAllChecked;

    @Override
    public void initData() {
        titleTv.setText("CSGO");
        selectedRows = new ArrayList<>();
        hangSellRows = new ArrayList<>();
        autoSellRows = new ArrayList<>();
        gameTypes = new ArrayList<>();
        screenDialog = ScreenDialog.getInstance();
        // Type 3 ties the dialog to this screen's SelectRuleEvent handling.
        screenDialog.init(this, 3);

        saleSelectApi = HttpUtil.getInstance().createApi(ISaleSelectRequest.class);
        List<Fragment> fragmentList = new ArrayList<>();
        hangSellFragment = new HangSellFragment();
        autoSellFragment = new AutoSellFragment();
        fragmentList.add(hangSellFragment);
        fragmentList.add(autoSellFragment);
        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager(), fragmentList, tabTitles);
        viewPager.setAdapter(tabAdapter);
        //初始化标题
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new IndicatorTitleAdapter(tabTitles, viewPager));
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

        saleSelectPresenter = new GameTypeLoader(this);
        gamePopup = new AnchorListDialog(this);
        gamePopup.setType(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A page change drops both row lists and the select-all mark, so rows from the old
                // tab cannot be acted on from the new one.
                autoSellRows.clear();
                hangSellRows.clear();
                checkedTv.setSelected(false);
                tabPosition = position;


                if (tabPosition == 0) {

                    // Tabs 0 and 1 post the same event with their own index; other positions post
                    // nothing.
                    EventBus.getDefault().post(new AllCheckEvent(tabPosition, true));
                } else if (tabPosition == 1) {

                    EventBus.getDefault().post(new AllCheckEvent(tabPosition, true));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The order filter singleton is also bound to this activity, although the screening button
        // here opens ScreenDialog.
        OrderScreenDialog.getInstance().init(this);
        saleSearchEt.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        saleSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit posts the trimmed text tagged 1; MyOrderActivity tags its posts with
                // 2.
                OnSaleActivity.this.searchKeyword = s.toString().trim();
                //发布过滤条件
                EventBus.getDefault().post(new SearchKeyEvent(OnSaleActivity.this.searchKeyword, 1));
            }
        });
    }

    /**
     * Consumes only the keyboard search action. A blank query sends a null keyword for the current
     * tab: for example, "  " on tab 1 posts PositionEvent(1, null).
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchKeyword = v.getText().toString().trim();
            if (!TextUtils.isEmpty(searchKeyword)) {
                //发布过滤条件
                EventBus.getDefault().post(new PositionEvent(tabPosition, searchKeyword));

            } else {
                //发布过滤条件
                EventBus.getDefault().post(new PositionEvent(tabPosition, null));
            }
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_on_sale;
    }

    @Override
    public void initView() {
        // Starts the game type load; the results arrive in onGameTypesLoaded, which then starts
        // the filter load.
        saleSelectPresenter.loadGameTypes();

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means the subscriber methods run only while
        // the activity is started; non-sticky events posted in between are not delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHangSellCheck(SelectedItemsEvent selectedItemsEvent) {
        // A hang-sell report makes tab 0 current and replaces hangSellRows with the reported list.
        // The all-selected state is then read from the fragment itself, not from the event, to
        // sync the mark.
        tabPosition = 0;
        hangSellRows = selectedItemsEvent.getRows();
        hangSellAllChecked = hangSellFragment.isAllSelected();
        if (hangSellAllChecked) {

            checkedTv.setSelected(true);
        } else {
            checkedTv.setSelected(false);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAutoSellCheck(SellListEvent sellListEvent) {
        // An auto-sell report makes tab 1 current and replaces autoSellRows, then syncs the mark
        // from the fragment.
        tabPosition = 1;
        autoSellRows = sellListEvent.getRows();
        autoSellAllChecked = autoSellFragment.isAllSelected();
        if (autoSellAllChecked) {
            checkedTv.setSelected(true);
        } else {
            checkedTv.setSelected(false);
        }
    }


    @OnClick({R.id.back_ib, R.id.on_sale_all_check_tv, R.id.screening_ib, R.id.title_tv, R.id.update_price_btn, R.id.sold_out_btn})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.back_ib:

                finish();
                break;
            case R.id.on_sale_all_check_tv:

                toggleAllChecked();
                break;

            case R.id.screening_ib:

                // The listener is set after show and refresh; clicks while the dialog is already
                // showing are ignored.
                if (!ScreenDialog.getInstance().isShowing()) {
                    ScreenDialog.getInstance().show(optionLl);
                    ScreenDialog.getInstance().refresh();
                    ScreenDialog.getInstance().setListener(this);
                }
                break;

            case R.id.title_tv:

                // The data is set on every tap so the picker always shows the last loaded list.
                gamePopup.setData(gameTypes);
                gamePopup.show(rl);
                break;
            case R.id.update_price_btn:
                goUpdatePrice();
                break;

            case R.id.sold_out_btn:
                // Any tab other than 0 sends the auto-sell rows.
                if (tabPosition == 0) {
                    EventBus.getDefault().post(new SoldOutEvent(tabPosition, hangSellRows));
                } else {
                    EventBus.getDefault().post(new SoldOutEvent(tabPosition, autoSellRows));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Collects the selected rows of the current tab and opens UpdatePriceActivity with them as
     * JSON, plus app_id, tab_select and app_game. For example, three hang-sell rows with two
     * selected send a JSON array of those two. If rows exist but none is selected, a toast is
     * shown; if the row list is empty, nothing happens.
     */
    private void goUpdatePrice() {
        Bundle bundle = new Bundle();
        bundle.putInt("app_id", appId);
        bundle.putInt("tab_select", tabPosition);
        bundle.putString("app_game", appName);
        selectedRows.clear();
        if (tabPosition == 0) {
            if (CommonUtils.isNotEmpty(hangSellRows)) {
                for (OnSellBean.RowsBean todo : hangSellRows) {
                    if (todo != null && todo.isSelect()) {
                        selectedRows.add(todo);
                    }
                }
                if (CommonUtils.isNotEmpty(selectedRows)) {
                    String data = new Gson().toJson(selectedRows);
                    bundle.putString("data", data);
                    goActivity(UpdatePriceActivity.class, bundle);
                } else {
                    toast("请选择要改价的商品");

                }
            }
        } else {
            if (CommonUtils.isNotEmpty(autoSellRows)) {
                for (OnSellBean.RowsBean todo : autoSellRows) {
                    if (todo != null && todo.isSelect()) {
                        selectedRows.add(todo);
                    }
                }
                if (CommonUtils.isNotEmpty(selectedRows)) {
                    String data = new Gson().toJson(selectedRows);
                    bundle.putString("data", data);
                    goActivity(UpdatePriceActivity.class, bundle);
                } else {
                    toast("请选择要改价的商品");
                }
            }
        }
    }

    /**
     * Flips the current tab's all-selected flag, sets every row's select flag to match, and asks
     * the fragment to redraw. For example, with hangSellAllChecked false and four rows, one tap
     * selects all four and sets the flag to true, and the next tap clears them. An empty list
     * leaves everything unchanged.
     */
    private void toggleAllChecked() {
        if (tabPosition == 0) {
            if (CommonUtils.isNotEmpty(hangSellRows)) {

                if (hangSellAllChecked) {
                    checkedTv.setSelected(false);
                    hangSellAllChecked = false;
                    for (OnSellBean.RowsBean o : hangSellRows) {
                        o.setSelect(false);
                    }
                } else {
                    checkedTv.setSelected(true);
                    hangSellAllChecked = true;
                    for (OnSellBean.RowsBean o : hangSellRows) {
                        o.setSelect(true);
                    }
                }
                hangSellFragment.refreshAdapter();
            }
        } else if (tabPosition == 1) {
            if (CommonUtils.isNotEmpty(autoSellRows)) {
                if (autoSellAllChecked) {
                    checkedTv.setSelected(false);
                    autoSellAllChecked = false;
                    for (OnSellBean.RowsBean o : autoSellRows) {
                        o.setSelect(false);
                    }
                } else {
                    checkedTv.setSelected(true);
                    autoSellAllChecked = true;
                    for (OnSellBean.RowsBean o : autoSellRows) {
                        o.setSelect(true);
                    }
                }
                //更新UI
                autoSellFragment.refreshAdapter();

            }
        }

    }


    /**
     * Marks the entry as selected and shows its name; callers set appId themselves.
     */
    private void selectGame(GameTypeResult gameTypeResult) {
        gameTypeResult.setSelected(true);
        appName = gameTypeResult.getApp_name();
        CommonUtils.setText(titleTv, gameTypeResult.getApp_name());

    }


    @Override
    public void onGameTypesLoaded(List<GameTypeResult> beans) {
        if (CommonUtils.isNotEmpty(beans)) {
            gameTypes.clear();
            gameTypes.addAll(beans);
            // A stored app id above 0 takes priority over the list: any entry with that id is
            // marked selected, and the stored name is shown only when it is not empty. Otherwise
            // the first loaded type is chosen and its id is used.
            int app_id = UserManager.getInstance().getAppId();
            for (GameTypeResult type : gameTypes) {
                if (type.getApp_id() == app_id) {
                    type.setSelected(true);
                }
            }
            if (app_id > 0) {
                this.appId = app_id;
                String app_game = UserManager.getInstance().getAppName();
                if (!TextUtils.isEmpty(app_game)) {
                    CommonUtils.setText(titleTv, app_game);
                }
                this.appName = app_game;
                loadGameClassify(appId);
            } else {
                selectGame(beans.get(0));
                appId = gameTypes.get(0).getApp_id();
                //加载筛选类型
                loadGameClassify(appId);
            }
        }
    }

    /**
     * Fetches the filter categories for app_id on the io scheduler, handles the reply on the main
     * thread, and registers the request through addHttpRequest. On success with data, screenBeans
     * is replaced and pushed to the dialog. A failure toasts the server message, and a success
     * with null data keeps the old categories.
     */
    private void loadGameClassify(int app_id) {
        JsonObject params = new JsonObject();
        params.addProperty("app_id", app_id);
        addHttpRequest(saleSelectApi.getGameClassify(params).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResult ->
                {
                    if (baseResult.isSuccess()) {
                        if (baseResult.getData() != null) {
                            if (screenBeans.size() > 0) {
                                screenBeans.clear();
                            }
                            screenBeans.addAll(baseResult.getData());
                            screenDialog.setData(screenBeans);
                        }
                    } else {
                        toast(baseResult.getMessage());
                    }

                }, new HttpError()));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCheckGame(CheckGameEvent checkGameEvent) {
        // Switching game empties both row lists. The event's position indexes gameTypes, so it
        // must be below that list's size.
        autoSellRows.clear();
        hangSellRows.clear();

        int position = checkGameEvent.getPosition();
        appId = gameTypes.get(position).getApp_id();
        selectGame(gameTypes.get(position));
        //加载筛选类型
        loadGameClassify(appId);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        saleSelectPresenter.detachView();
        // Removes every sticky event on the default bus, not only ones this screen posted.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void onDataReady() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectRuleEvent(SelectRuleEvent selectRuleEvent) {

        // Only rules tagged 3, the type this screen's dialog was set up with, are applied.
        if (selectRuleEvent.getType() == 3) {
            screenDialog.applySelectRule(selectRuleEvent);
        }
    }

    /**
     * Each picked position names a parent category and a child option in screenBeans, and that
     * child's field and value become one filter entry. For example, parent 1 and child 2 map
     * screenBeans[1].child[2]'s field to its value. Two picks with the same field keep only the
     * one iterated last. Nothing is posted when no filter results, or when the tab is other than 0
     * or 1.
     */
    @Override
    public void onSelect(HashMap<String, SaleSelectPosition> positions) {

        Iterator<Map.Entry<String, SaleSelectPosition>> entries = positions.entrySet().iterator();
        HashMap<String, Integer> filters = new HashMap<>();
        while (entries.hasNext()) {
            Map.Entry<String, SaleSelectPosition> entry = entries.next();
            String key = entry.getKey();
            SaleSelectPosition position = entry.getValue();

            int childPosition = position.getChildPosition();
            int parentPosition = position.getParentPosition();
            filters.put(screenBeans.get(parentPosition).getChild().get(childPosition).getField(), screenBeans.get(parentPosition).getChild().get(childPosition).getValue());
        }
        if (filters.size() > 0) {
            if (tabPosition == 0) {
                EventBus.getDefault().post(new ScreenSelectEvent(filters, tabPosition));
            } else if (tabPosition == 1) {
                EventBus.getDefault().post(new ScreenSelectEvent(filters, tabPosition));
            }
        }

    }

    @Override
    public void onOnSellLoaded(OnSellBean body, String message) {

    }

    @Override
    public void onBaseResult(BaseResult result) {

    }

    @Override
    public void onSaleEvent(String json, int type) {

    }

    /**
     * Filter categories for the current game; loadGameClassify replaces them, and onSelect indexes
     * them with the dialog's positions.
     */
    List<ScreenRightBean> screenBeans = new ArrayList<>();
}
