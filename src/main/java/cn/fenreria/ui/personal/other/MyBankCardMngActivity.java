/*
 * Lists the user's bound bank cards and lets them reorder the cards by drag, unbind one after
 * confirmation, or open the add-card screen. `items` backs `multiTypeAdapter`. `requestNetData`
 * refills it with either the card rows or one empty placeholder. Drag moves rearrange `items` in
 * place, and when the touch state returns to idle, `sortBankCard` uploads the card ids in their
 * current list order. Unbinding goes through `unBindCheck`'s dialog and then `unBind`, which
 * reloads the list on success. The bind button does nothing until a successful load has set
 * `userBankCardInfo`, and it shows the server's `bankBindErr` instead of navigating when that text
 * is present.
 */
package cn.fenreria.ui.personal.other;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityMybankcardMngBinding;
import cn.fenreria.databinding.CommonTitleRightTextBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.SortBankListParam;
import cn.fenreria.entity.request.UnbindBankCardParam;
import cn.fenreria.entity.result.UserBankCardInfo;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver3;
import cn.fenreria.provider.BankCardItemViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.wallet.AddBankCardActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.FieldItemDragCallback;
import cn.fenreria.util.ItemDragCallback;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ThreadUtil;
import cn.fenreria.util.ToastHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 我的银行卡管理
 */
public class MyBankCardMngActivity extends SmartActivity {
    private ActivityMybankcardMngBinding viewBinding;
    private CommonTitleRightTextBinding titleViewBinding;

    /**
     * Single list shared by the adapter, the drag callbacks and `sortBankCard`. It holds either
     * card items or one `DataEmpty1` placeholder.
     */
    private final Items items = new Items();
    private MultiTypeAdapter multiTypeAdapter;
    private final UserApi userApi = HttpUtil.getInstance().createApi(UserApi.class);

    /**
     * Stays null until the first successful load, and the bind button ignores taps while it is
     * null.
     */
    private UserBankCardInfo userBankCardInfo;
    private final ItemDragCallback.OnItemTouchListener onItemTouchListener = new ItemDragCallback.OnItemTouchListener() {

        @Override
        public void onSwiped(int position) {

        }

        // Moves the dragged item by swapping it with each neighbour in turn, so the cards in
        // between keep their order. From 0 to 2 on [A,B,C], `swap(0,1)` then `swap(1,2)` gives
        // [B,C,A].
        @Override
        public void onMove(int srcPosition, int targetPosition) {
            // 更换数据源中的数据Item的位置
            if (srcPosition < targetPosition) {
                for (int i = srcPosition; i < targetPosition; i++) {
                    Collections.swap(items, i, i + 1);
                }
            } else {
                for (int i = srcPosition; i > targetPosition; i--) {
                    Collections.swap(items, i, i - 1);
                }
            }
            // 更新Item的位置
            multiTypeAdapter.notifyItemMoved(srcPosition, targetPosition);
        }

        @Override
        public void onSelectedChanged(int actionState) {
            // An idle state marks the end of a drag, and the full current order is then sent to
            // the server.
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                sortBankCard();
            }
        }
    };

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == titleViewBinding.toolbarRightIb && userBankCardInfo != null) {
                if (!TextUtils.isEmpty(userBankCardInfo.bankBindErr)) {
                    ToastHelper.showToast(MyBankCardMngActivity.this, userBankCardInfo.bankBindErr);
                    return;
                }

                YG.btnClickTrack(MyBankCardMngActivity.this, "我的银行卡列表", "绑定银行卡点击");

                Intent intent = new Intent(MyBankCardMngActivity.this, AddBankCardActivity.class);
                startActivity(intent);
            }
        }
    };
    /**
     * Wraps the drag listener in an item-touch callback and adds a delayed full rebind once a
     * dragged row's view is cleared.
     */
    private final FieldItemDragCallback touchCallBack = new FieldItemDragCallback(onItemTouchListener) {

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);

            // The full rebind is deferred by 50 ms until after `clearView` has reset the dragged
            // view, so every row is redrawn at its new position.
            ThreadUtil.runMainThreadDelay(new Runnable() {
                @Override
                public void run() {
                    //在50毫秒后进行notifyDataSetChanged
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }, 50);
        }
    };

    @Override
    public String getPageTitle() {
        return "我的银行卡";
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = CommonTitleRightTextBinding.inflate(getLayoutInflater());
        viewBinding = ActivityMybankcardMngBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText(getPageTitle());
        titleViewBinding.toolbarRightIb.setText("绑定银行卡");
        titleViewBinding.toolbarRightIb.setOnClickListener(onClickListener);
        // Only pull-to-refresh is used. It calls `requestNetData` directly, so no loading layout
        // is shown, unlike in `requestData`.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestNetData();
            }
        });
        initView();
        requestData();
    }


    void initView() {
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Routes each row's unbind tap to the confirmation dialog, passing that card's id.
        BankCardItemViewBinder bindCardItemViewBinder = new BankCardItemViewBinder() {
            @Override
            public void onUnbindClick(@NonNull UserBankCardInfo.Item item) {
                super.onUnbindClick(item);
                unBindCheck(item.id);

            }
        };
        multiTypeAdapter.register(UserBankCardInfo.Item.class, bindCardItemViewBinder);
        // Registers the placeholder type so an empty result can be shown as a single "no card"
        // row.
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1(false));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(this, R.drawable.divider10_00ffffff), true));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        // Attaches the drag callback to the list, which is what makes the rows reorderable.
        ItemTouchHelper helper = new ItemTouchHelper(touchCallBack);
        helper.attachToRecyclerView(viewBinding.recyclerView);
    }

    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        requestNetData();
    }

    void requestNetData() {
        AppObserver3<BaseResult<UserBankCardInfo>> appObserver3 = new AppObserver3<BaseResult<UserBankCardInfo>>(this) {

            @Override
            public boolean onResponse(BaseResult<UserBankCardInfo> userBankCardInfoBaseResult) {
                // The content layout is restored whatever the result. On failure, `items` and
                // `userBankCardInfo` are left as they were.
                showContentLayout();
                if (userBankCardInfoBaseResult.isSuccess()) {
                    items.clear();
                    userBankCardInfo = userBankCardInfoBaseResult.getData();
                    // A null body or empty rows produces exactly one placeholder item.
                    // `sortBankCard` skips that placeholder, so it would then send no ids.
                    if (userBankCardInfo != null && CommonUtil.unEmpty(userBankCardInfo.rows)) {
                        items.addAll(userBankCardInfo.rows);
                        multiTypeAdapter.notifyDataSetChanged();
                    } else {
                        items.add(new DataEmpty1("暂无银行卡数据"));
                        multiTypeAdapter.notifyDataSetChanged();
                    }
                }
                return false;
            }
        };

        userApi.getUserBank()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Stops the refresh spinner after success or error, since `doFinally` runs
                        // in both cases.
                        viewBinding.smartRefreshLayout.finishRefresh();
                    }
                })
                .subscribe(appObserver3);
    }

    /**
     * Sends the unbind request for one card id behind a progress dialog. It toasts the server
     * message and reloads the list only on success.
     */
    private void unBind(int id) {
        ProgressDialogHelper.show(this, "处理中...");
        AppObserver3<BaseResult<Object>> appObserver3 = new AppObserver3<BaseResult<Object>>(this) {
            @Override
            public boolean onResponse(BaseResult<Object> objectBaseResult) {
                ToastHelper.showToast(MyBankCardMngActivity.this, objectBaseResult.getMessage());
                if (objectBaseResult.isSuccess()) {
                    requestNetData();
                }
                return false;
            }
        };
        UnbindBankCardParam unbindBankCardParam = new UnbindBankCardParam(id);

        userApi.putUserBank(unbindBankCardParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(appObserver3);
    }

    /**
     * Only the confirm button calls `unBind`. Cancel just closes the dialog.
     */
    private void unBindCheck(int id) {
        SimpleDialog.with(this)
                .setTitle("解绑确认")
                .setMessage("解绑后，若订单产生退款将原路退回支付账户，且该银行卡将无法继续用于平台交易。确认要解绑此银行卡吗？")
                .setLeftItem(new ButtonItem("取消"))
                .setRightItem(new ButtonItem("确认") {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        super.onClick(dialog, view);
                        unBind(id);
                    }
                })
                .show();
    }

    /**
     * Uploads the display order as a list of card ids taken from `items` in sequence, for example
     * [3,1,2] after a drag. Only the server message is toasted; the local list is not reloaded.
     */
    private void sortBankCard() {
        AppObserver3<BaseResult<Object>> appObserver3 = new AppObserver3<BaseResult<Object>>(this) {
            @Override
            public boolean onResponse(BaseResult<Object> booleanBaseResult) {
                ToastHelper.showToast(MyBankCardMngActivity.this, booleanBaseResult.getMessage());
                return false;
            }
        };
        SortBankListParam sortBankListParam = new SortBankListParam();
        // Skips the placeholder and any other non-card entries, so only real card ids are added.
        for (Object o : items) {
            if (o instanceof UserBankCardInfo.Item) {
                sortBankListParam.addId(((UserBankCardInfo.Item) o).id);
            }
        }
        userApi.userBankOrder(sortBankListParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver3);
    }

}
