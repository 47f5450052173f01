/*
 * Shows the user's purchase and sale orders as two swipeable tabs and sends search and tab state
 * to them. initData builds the pager with a buy fragment at index 0 and a sell fragment at index
 * 1, links the title indicator to the pager, and wires up the search box and page listener.
 * pageIndex tracks the visible tab and is reused by the search action, the refresh in onResume and
 * the filter dialog. Other parts hear about searches and tab changes through EventBus posts and
 * the OrderScreenDialog singleton; only onResume calls the two fragments directly.
 */
package cn.fenreria.ui.activity.mine;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import cn.fenreria.event.FilterEvent;
import cn.fenreria.event.SearchKeyEvent;
import cn.fenreria.event.TabSelectEvent;
import cn.fenreria.dialog.OrderScreenDialog;
import cn.fenreria.entity.result.BuyOrderBean;
import cn.fenreria.entity.result.OrderScreen;
import cn.fenreria.entity.result.SellOrderBean;
import cn.fenreria.presenter.BuyOrderPresenter;
import cn.fenreria.presenter.contract.BuyOrderView;
import cn.fenreria.ui.fragment.BuyFragment;
import cn.fenreria.ui.fragment.SellFragment;
import cn.fenreria.view.IndicatorTitleAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单
 */
public class MyOrderActivity extends BaseActivity implements BuyOrderView {

    @BindView(R.id.back_ib)
    ImageButton backIb;
    @BindView(R.id.search_ib)
    ImageButton searchIb;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.screening_ib)
    ImageButton screeningIb;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.my_order_magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.option_ll)
    LinearLayout optionLl;
    /**
     * Kept so onResume can refresh both pages; both are null until initData runs, which is why
     * onResume checks them.
     */
    private BuyFragment buyFragment;
    private SellFragment sellFragment;
    /**
     * Created in initData and detached in onDestroy; its load callbacks further down have empty
     * bodies.
     */
    private BuyOrderPresenter orderPresenter;
    private String searchKeyword;


    /**
     * Index of the visible tab, 0 for buy and 1 for sell; it starts at 0 and changes only in
     * onPageSelected.
     */
    private int pageIndex;


    /**
     * The title order matches the order of fragmentList in initData, so index 0 is buy and 1 is
     * sell for both the pager and the indicator.
     */
    private String[] tabTitles = new String[]{"购买", "出售"};

    @Override
    public void initData() {
        titleTv.setText("购买");
        orderPresenter = new BuyOrderPresenter(this);
        List<Fragment> fragmentList = new ArrayList<>();
        buyFragment = new BuyFragment();
        sellFragment = new SellFragment();
        fragmentList.add(buyFragment);
        fragmentList.add(sellFragment);
        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager(), fragmentList, tabTitles);
        viewPager.setAdapter(tabAdapter);
        //初始化标题
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new IndicatorTitleAdapter(tabTitles, viewPager));
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's selection and scroll in step with the pager, so a swipe and a
        // title tap reach the same page.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // The dialog is a shared singleton, so it is initialised against this activity before any
        // screening click can show it.
        OrderScreenDialog.getInstance().init(this);
        searchEt.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit posts the trimmed text, including an empty string when the box is
                // cleared; the 2 tags this screen, while OnSaleActivity posts 1.
                MyOrderActivity.this.searchKeyword = s.toString().trim();
                //发布过滤条件
                EventBus.getDefault().post(new SearchKeyEvent(MyOrderActivity.this.searchKeyword, 2));
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageIndex = position;

                // Both branches differ only in the title text; a position other than 0 or 1
                // updates only pageIndex.
                if (pageIndex == 0) {
                    titleTv.setText("购买");
                    OrderScreenDialog.getInstance().onTabChanged(pageIndex);
                    EventBus.getDefault().post(new TabSelectEvent(pageIndex));
                } else if (pageIndex == 1) {
                    titleTv.setText("出售");
                    OrderScreenDialog.getInstance().onTabChanged(pageIndex);
                    EventBus.getDefault().post(new TabSelectEvent(pageIndex));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Handles only the keyboard's search action and consumes it by returning true; other actions
     * return false so default handling continues. A blank query sends a null keyword: for example,
     * "  " trims to "" and posts FilterEvent(pageIndex, null).
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchKeyword = v.getText().toString().trim();
            if (!TextUtils.isEmpty(searchKeyword)) {
                //发布过滤条件
                EventBus.getDefault().post(new FilterEvent(pageIndex, searchKeyword));

            } else {
                //发布过滤条件
                EventBus.getDefault().post(new FilterEvent(pageIndex, null));
            }
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void onResume() {
        // Each resume tells both fragments which tab is current, before super.onResume; on the
        // first resume pageIndex is still 0.
        if (buyFragment != null) {
            buyFragment.refreshByType(pageIndex);
        }
        if (sellFragment != null) {
            sellFragment.reloadByType(pageIndex);
        }
        super.onResume();
    }

    @OnClick({R.id.back_ib, R.id.search_ib, R.id.title_tv, R.id.screening_ib,})
    public void onViewClicked(View view) {

        // search_ib and title_tv are bound to this handler too, but they reach the default branch
        // and do nothing.
        switch (view.getId()) {
            case R.id.back_ib:

                finish();
                break;

            case R.id.screening_ib:
                // The tab is set before show so the dialog opens with the current tab; clicks
                // while it is already showing are ignored.
                if (!OrderScreenDialog.getInstance().isShowing()) {
                    OrderScreenDialog.getInstance().setCurrentTab(pageIndex);
                    OrderScreenDialog.getInstance().show(optionLl);
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's hold on this view after the activity is destroyed.
        orderPresenter.detachView();
    }

    @Override
    public void onBuyOrdersLoaded(BuyOrderBean beans, String message) {

    }

    @Override
    public void onSellOrdersLoaded(SellOrderBean beans, String message) {

    }

    @Override
    public void onScreenLoaded(List<OrderScreen> screens) {

    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }
}
