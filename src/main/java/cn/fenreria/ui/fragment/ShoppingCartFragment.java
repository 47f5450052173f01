/*
 * Shows the user's shopping cart as a list of seller groups, each holding item beans, and lets the
 * user select items, then either check them out or delete them. A CartPresenter does the loading
 * and the server calls and reports back through the CartView callbacks; showCart stores the result
 * in cartResult, and every selection, count and price helper reads the beans inside it. The
 * normalMode flag switches the bottom bar between checkout and delete. The cart is announced with
 * CartUpdateEvent, and the fragment receives CartCheckedEvent on the default EventBus from
 * initData until onDestroy.
 */
package cn.fenreria.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.event.CartCheckedEvent;
import cn.fenreria.event.CartUpdateEvent;
import cn.fenreria.dialog.OfferRemindDialog;
import cn.fenreria.entity.SearchEmpty;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.entity.result.ShoppingCartResult;
import cn.fenreria.presenter.CartPresenter;
import cn.fenreria.presenter.contract.CartView;
import cn.fenreria.provider.SearchEmptyViewBinder;
import cn.fenreria.provider.ShoppingCartListViewBinder;
import cn.fenreria.ui.activity.ConfirmPaymentActivity;
import cn.fenreria.ui.activity.mine.MyOrderActivity;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.UserManager;

import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 使用 MVP 架构+ EventBus 发送价格和商品选中个数的模式
 */
public class ShoppingCartFragment extends BaseFragment implements CartView {
    @BindView(R.id.fragment_shopping_cart_recycler)
    RecyclerView cartRecycler;
    @BindView(R.id.shopping_cart_edit_tv)
    TextView editTv;
    @BindView(R.id.item_shopping_cart_checked_all_tv)
    TextView mCheckedAllTv;
    @BindView(R.id.item_shopping_cart_price_tv)
    TextView mPriceTv;
    @BindView(R.id.item_shopping_cart_price_ll)
    LinearLayout mPriceLl;
    @BindView(R.id.item_shopping_cart_clear_no_goods_tv)
    TextView mClearNoGoodsTv;
    @BindView(R.id.item_shopping_cart_commit_tv)
    TextView mCommitTv;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Latest cart returned by the presenter; it stays null until the first showCart, and every
     * helper below treats null as an empty cart.
     */
    private ShoppingCartResult cartResult;

    /**
     * True means checkout mode, false means edit (delete) mode; it decides the commit label and
     * whether submitOrDeleteSelected submits or deletes.
     */
    private boolean normalMode = true;
    private CartPresenter cartPresenter;
    private OfferRemindDialog offerRemindDialog;
    /**
     * Backing list of the adapter; it holds either the cart's group objects or a single
     * SearchEmpty placeholder.
     */
    private Items items;
    private MultiTypeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    public void initData() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(ShoppingCartList.class, new ShoppingCartListViewBinder());
        adapter.register(SearchEmpty.class, new SearchEmptyViewBinder());
        // The placeholder is shown until the first cart arrives, so the list is never blank while
        // loading.
        items.add(new SearchEmpty(getString(R.string.shopping_cart_tips)));
        cartRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        cartRecycler.setAdapter(adapter);
        cartPresenter = new CartPresenter(this);
        // Registers for callChecked; onDestroy unregisters.
        EventBus.getDefault().register(this);
        offerRemindDialog = new OfferRemindDialog(getContext());
    }

    @Override
    public void initView() {
        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh reloads the cart only, without the progress dialog or the offer-remind
        // check that loadData adds.
        refreshLayout.setOnRefreshListener(layout -> refreshCart(layout));

        // 提交按钮点击，3 秒内只响应一次
        RxView.clicks(mCommitTv).throttleFirst(3, TimeUnit.SECONDS).subscribe(value -> onCheckoutConfirmed(value));

        loadData();
    }

    private void refreshCart(RefreshLayout layout) {
        cartPresenter.loadCart();
    }

    /**
     * Runs for each commit click that passes the 3-second throttle; it is declared to throw
     * Exception to match the Rx consumer signature.
     */
    private void onCheckoutConfirmed(Object o) throws Exception {
        submitOrDeleteSelected();
    }

    /**
     * Forcing normalMode to false and then toggling always ends in checkout mode, whichever mode
     * was active: true becomes false and then true again, and false becomes true.
     */
    @Override
    public void resetEditState() {
        normalMode = false;
        toggleEditMode();
        loadData();
        mCheckedAllTv.setSelected(false);
    }

    public void loadData() {
        showProgress("正在加载，请等待...");
        cartPresenter.loadCart();

        // The offer-remind check runs only while the user has not turned reminders off.
        if (!UserManager.getInstance().isRemindDisabled()) {
            cartPresenter.checkOfferRemind();
        }
    }

    @Override
    public void onRefreshFinished(String data, int page) {
        // Only the first page ends the refresh animation, since load-more is turned off in
        // initView.
        if (page == 1) {
            refreshLayout.finishRefresh(1000);
        }
    }

    @Override
    public void dismissProgress() {
        hideProgress();
    }

    @Override
    public void reload() {
        loadData();
    }

    @Override
    public void onPaymentRequested() {
        goToPayment();
    }

    /**
     * The guard keeps a second callback from reopening a dialog that is already on screen; the
     * type and the confirm listener are set on each showing.
     */
    @Override
    public void showOfferRemindDialog() {
        if (offerRemindDialog != null && !offerRemindDialog.isShowing()) {
            offerRemindDialog.show();
            offerRemindDialog.setType(4);
            // 打开全部订单
            offerRemindDialog.setOnConfirmListener(this::openMyOrders);
        }
    }

    /**
     * The status argument is ignored; confirming always opens the order list.
     */
    private void openMyOrders(int status) {
        offerRemindDialog.dismiss();
        goActivity(MyOrderActivity.class);
    }

    @Override
    public void showCart(ShoppingCartResult shoppingCartResult) {
        // cartResult must be set before updateButtons, because the counts and the total are read
        // from it. The check-all indicator is cleared because the beans in the new result have not
        // yet been checked against it.
        refreshLayout.finishRefresh(1000);
        this.cartResult = shoppingCartResult;
        items.clear();
        mCheckedAllTv.setSelected(false);
        // An empty or missing carts list falls back to the placeholder row.
        if (CommonUtils.isNotEmpty(shoppingCartResult.getCarts())) {
            items.addAll(shoppingCartResult.getCarts());
        } else {
            items.add(new SearchEmpty(getString(R.string.shopping_cart_tips)));
        }
        postCartUpdate();
        adapter.notifyDataSetChanged();
        updateButtons();
    }

    /**
     * Carries no payload; subscribers must read the cart state themselves.
     */
    private void postCartUpdate() {
        EventBus.getDefault().post(new CartUpdateEvent());
    }

    private void updateButtons() {
        updateBottomBar();
        // Example: two beans with getSold_trade() above 0 give "清空无货(2)".
        mClearNoGoodsTv.setText("清空无货(" + getSoldOutBeans().size() + ")");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cartPresenter.detach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles the edit toggle, check-all and clear-sold-out buttons, which are wired through the
     * view binding.
     */
    @OnClick({R.id.shopping_cart_edit_tv, R.id.item_shopping_cart_checked_all_tv, R.id.item_shopping_cart_clear_no_goods_tv
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_shopping_cart_checked_all_tv:
                // isAllSelected is true for an empty cart, so a click there calls
                // setAllSelected(false), which changes nothing. Otherwise, a cart in which any
                // bean is unselected gets every bean selected.
                if (isAllSelected()) {
                    setAllSelected(false);
                    mCheckedAllTv.setSelected(false);
                } else {
                    setAllSelected(true);
                    mCheckedAllTv.setSelected(true);
                }
                updateBottomBar();
                // The beans are changed in place inside the same group objects that items holds,
                // so the adapter must be told to redraw them.
                adapter.notifyDataSetChanged();
                break;
            case R.id.shopping_cart_edit_tv:
                toggleEditMode();
                updateBottomBar();
                break;
            case R.id.item_shopping_cart_clear_no_goods_tv:
                List<ShoppingCartBean> list = getSoldOutBeans();
                if (CommonUtils.isNotEmpty(list)) {
                    List<Integer> ids = new ArrayList<>();
                    for (ShoppingCartBean bean : list) {
                        // getId returns a list, so one bean can contribute several ids.
                        ids.addAll(bean.getId());
                    }
                    showProgress("正在清除，请等待...");
                    cartPresenter.deleteItems(ids);
                }
                // The update is posted even when there was nothing to clear.
                postCartUpdate();
                break;
            default:
                break;
        }
    }

    /**
     * In checkout mode, a single sold-out bean among the selection aborts the whole submit with a
     * toast. The ids gathered so far are dropped, and postCartUpdate is skipped by the early
     * return. In edit mode, every selected bean is deleted, sold-out or not.
     */
    private void submitOrDeleteSelected() {
        List<ShoppingCartBean> selected = getSelectedBeans();
        if (CommonUtils.isNotEmpty(selected)) {
            List<Integer> ids = new ArrayList<>();

            // 支付的物品中包含已售出的物品
            if (normalMode) {
                for (ShoppingCartBean bean : selected) {
                    if (bean.getSold_trade() > 0) {
                        toast("支付订单中含有已售罄的订单");
                        return;
                    } else {
                        ids.addAll(bean.getId());
                    }
                }
                showProgress("正在提交，请等待...");
                cartPresenter.submitItems(ids);
            } else {
                showProgress("正在删除，请等待...");
                for (ShoppingCartBean bean : selected) {
                    ids.addAll(bean.getId());
                }
                cartPresenter.deleteItems(ids);
            }
        }
        postCartUpdate();
    }

    /**
     * Flips the mode and swaps the bottom row: the price block shows in checkout mode, and the
     * clear-sold-out button shows in edit mode.
     */
    private void toggleEditMode() {
        if (normalMode) {
            normalMode = false;
            editTv.setText("完成");
            mPriceLl.setVisibility(View.GONE);
            mClearNoGoodsTv.setVisibility(View.VISIBLE);
        } else {
            normalMode = true;
            editTv.setText("编辑");
            mPriceLl.setVisibility(View.VISIBLE);
            mClearNoGoodsTv.setVisibility(View.GONE);
        }
    }

    /**
     * Sends only the selected items, regrouped by seller, under the key "list"; nothing happens
     * when no item is selected.
     */
    private void goToPayment() {
        ArrayList<ShoppingCartList> list = getSelectedCartLists();
        if (CommonUtils.isNotEmpty(list)) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list", list);
            goActivity(ConfirmPaymentActivity.class, bundle);
        }
    }

    /**
     * Returns true when there are no beans to check, that is, a null result, empty carts or groups
     * without children.
     */
    private boolean isAllSelected() {
        if (cartResult != null && CommonUtils.isNotEmpty(cartResult.getCarts())) {
            for (ShoppingCartList list : cartResult.getCarts()) {
                if (CommonUtils.isNotEmpty(list.getChild())) {
                    for (ShoppingCartBean bean : list.getChild()) {
                        if (!bean.isSelected()) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * A bean counts as sold out when getSold_trade() is greater than 0.
     */
    private List<ShoppingCartBean> getSoldOutBeans() {
        List<ShoppingCartBean> soldBeans = new ArrayList<>();
        if (cartResult != null && CommonUtils.isNotEmpty(cartResult.getCarts())) {
            for (ShoppingCartList list : cartResult.getCarts()) {
                if (CommonUtils.isNotEmpty(list.getChild())) {
                    for (ShoppingCartBean bean : list.getChild()) {
                        if (bean.getSold_trade() > 0) {
                            soldBeans.add(bean);
                        }
                    }
                }
            }
        }
        return soldBeans;
    }

    /**
     * Mutates the beans inside cartResult directly and does not refresh any view; callers must
     * update the bar and the adapter.
     */
    private void setAllSelected(boolean selected) {
        if (cartResult != null && CommonUtils.isNotEmpty(cartResult.getCarts())) {
            for (ShoppingCartList list : cartResult.getCarts()) {
                if (CommonUtils.isNotEmpty(list.getChild())) {
                    for (ShoppingCartBean bean : list.getChild()) {
                        bean.setSelected(selected);
                    }
                }
            }
        }
    }

    private List<ShoppingCartBean> getSelectedBeans() {
        List<ShoppingCartBean> beans = new ArrayList<>();
        if (cartResult != null && CommonUtils.isNotEmpty(cartResult.getCarts())) {
            for (ShoppingCartList list : cartResult.getCarts()) {
                if (CommonUtils.isNotEmpty(list.getChild())) {
                    for (ShoppingCartBean bean : list.getChild()) {
                        if (bean.isSelected()) {
                            beans.add(bean);
                        }
                    }
                }
            }
        }
        return beans;
    }

    /**
     * Builds new group objects that copy the header fields (icon url, app id, id string, level)
     * but hold only the selected children, leaving the originals untouched. Example: group A with
     * 3 children, 1 of them selected, yields a new A with 1 child; group B with none selected is
     * left out.
     */
    private ArrayList<ShoppingCartList> getSelectedCartLists() {
        ArrayList<ShoppingCartList> lists = new ArrayList<>();
        if (cartResult != null && CommonUtils.isNotEmpty(cartResult.getCarts())) {
            for (ShoppingCartList list : cartResult.getCarts()) {
                if (CommonUtils.isNotEmpty(list.getChild())) {
                    ShoppingCartList newList = new ShoppingCartList();
                    List<ShoppingCartBean> beans = new ArrayList<>();
                    List<ShoppingCartBean> children = list.getChild();
                    if (CommonUtils.isNotEmpty(children)) {
                        for (ShoppingCartBean b : children) {
                            if (b.isSelected()) {
                                beans.add(b);
                            }
                        }
                        if (CommonUtils.isNotEmpty(beans)) {
                            newList.setChild(beans);
                            newList.setApp_icon_url(list.getApp_icon_url());
                            newList.setApp_id(list.getApp_id());
                            newList.setApp_id_str(list.getApp_id_str());
                            newList.setLevel(list.getLevel());

                            lists.add(newList);
                        }
                    }
                }
            }
        }
        return lists;
    }

    /**
     * Adds each selected bean's getAmount as a BigDecimal and formats the sum with "##0.00".
     * Example: 12.5 and 3 give "15.50", and nothing selected gives "0.00".
     */
    private String calculateTotalPrice() {
        BigDecimal total = new BigDecimal(0);
        DecimalFormat df = new DecimalFormat("##0.00");
        total = total.setScale(2, BigDecimal.ROUND_HALF_UP);
        if (cartResult != null && CommonUtils.isNotEmpty(cartResult.getCarts())) {
            for (ShoppingCartList list : cartResult.getCarts()) {
                if (CommonUtils.isNotEmpty(list.getChild())) {
                    for (ShoppingCartBean bean : list.getChild()) {
                        if (bean.isSelected()) {
                            float price = bean.getAmount();
                            total = total.add(new BigDecimal(price));
                        }
                    }
                }
            }
        }
        return df.format(total.floatValue());
    }

    /**
     * Example: 3 selected beans in edit mode show "删除(3)". The price is recomputed in both modes,
     * even while its row is hidden.
     */
    private void updateBottomBar() {
        if (normalMode) {
            mCommitTv.setText("去结算(" + getSelectedBeans().size() + ")");
        } else {
            mCommitTv.setText("删除(" + getSelectedBeans().size() + ")");
        }
        mPriceTv.setText(calculateTotalPrice());
    }

    /**
     * An unchecked event clears check-all at once; a checked one rescans, because check-all lights
     * only when every bean is selected.
     */
    @Subscribe
    public void callChecked(CartCheckedEvent event) {
        if (!event.isChecked()) {
            mCheckedAllTv.setSelected(false);
        } else {
            mCheckedAllTv.setSelected(isAllSelected());
        }
        updateBottomBar();
    }

}
