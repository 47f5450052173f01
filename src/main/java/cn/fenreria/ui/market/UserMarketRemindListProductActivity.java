/*
 * Lists the user's market alert reminders as one RecyclerView row per product and lets the user
 * select and delete reminders in bulk. loadData fetches the full list with the shared query param
 * and stores it in remindResult, whose rows back both the adapter items and the selection
 * counters. loadUpdateData refetches a single product row for a chosen paint type and splices it
 * back in. Delete mode flags every remind as selectable. A successful delete posts a ClearEvent
 * that this activity also subscribes to, so it ends in a full reload, as do AddEvent and update
 * events with a negative row position.
 */
package cn.fenreria.ui.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ActivityUserMarketRemindListProductBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.DeleteMaretRemind;
import cn.fenreria.entity.request.UserMarketRemindParam;
import cn.fenreria.entity.result.PaintBean;
import cn.fenreria.entity.result.UserMarketRemindResult;
import cn.fenreria.event.AddEvent;
import cn.fenreria.event.ClearEvent;
import cn.fenreria.event.UserRemarkRemindUpdateEvent;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.market.provider.UserRemarkRemindProductViewBinder;
import cn.fenreria.util.BeanUtil;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.ListUtil;
import cn.fenreria.util.ObjectUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WrapContentLinearLayoutManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Relies on the inherited title binding, userApi, layout helpers and setFollowWx; getPageTitle
 * supplies the base title text.
 */
public class UserMarketRemindListProductActivity extends UserMarketRemindCommActivity {
    ActivityUserMarketRemindListProductBinding viewBinding;
    /**
     * Backs the adapter and holds either every Row of remindResult in the same order or a single
     * DataEmpty1 placeholder, so adapter positions equal indexes into remindResult.rows when data
     * exists.
     */
    Items items;
    MultiTypeAdapter adapter;
    /**
     * Base query shared by every request; its query_type is set in onCreateScaffold and it is
     * serialized to a map for each call.
     */
    UserMarketRemindParam param;
    /**
     * Latest successful response; stays null until the first load succeeds, and the counting and
     * selection helpers read its rows directly.
     */
    UserMarketRemindResult remindResult;
    boolean deleteState = false; // deleteState 会用来判断覆盖数据！！请勿改

    /**
     * One listener serves the toolbar select button, cancel, select-all and confirm-delete views,
     * which are told apart by identity or id.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == titleMarketRemindBinding.toolbarTightTv) {
                changeDeleteState(true);
                // If changeDeleteState refused because no data is loaded, deleteState stays false
                // and the counter shows (0/0); otherwise it starts at zero selected, e.g. (0/5).
                int totalCount = deleteState ? totalCount() : 0;
                int count = 0;

                viewBinding.countTv.setText(String.format("(%d/%d)", count, totalCount));
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.cancelTv) {
                changeDeleteState(false);
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.tvCombain) {
                // Toggles the select-all view, applies its new state to every remind, then
                // recounts so the counter matches, e.g. (5/5) after selecting all of five.
                viewBinding.tvCombain.setSelected(!viewBinding.tvCombain.isSelected());
                selectAllState(viewBinding.tvCombain.isSelected());
                resetDeletCountText();
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.confirmDeleteBtn) {
                // Refuses to open the confirmation dialog when nothing is selected.
                if (selectedCount() <= 0) {
                    ToastHelper.showToast(MyApplication.getContext(), "请选择删除项");
                    try {
                        // This early return skips the trailing tracking call, so tracking is done
                        // here instead.
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                    return;
                }
                SimpleDialog.with(UserMarketRemindListProductActivity.this)
                        .setTitle("温馨提示")
                        .setMessage("删除后将不会再收到预警提醒，确认删除这些 预警吗？")
                        .setLeftItem(new ButtonItem("取消"))
                        .setRightItem(new ButtonItem("确认删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Deletion only starts from the dialog's confirm button.
                                deleteRemind();
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                                } catch (Throwable e) {
                                }
                            }
                        }))
                        .show();
            }
            // Tracking is wrapped so that any failure in it never disturbs the click handling
            // above.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        }
    };

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // The binding must be inflated before setContentLayout and before initView, which reads
        // its views.
        viewBinding = ActivityUserMarketRemindListProductBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        {
            titleMarketRemindBinding.titleView.setText(getPageTitle());
            titleMarketRemindBinding.toolbarTightTv.setText("选择");
            titleMarketRemindBinding.toolbarTightTv.setVisibility(View.VISIBLE);
            param = new UserMarketRemindParam();
            // param must be ready before requestData, because loadData serializes it.
            param.query_type = UserMarketRemindParam.QueryType.TYPE_COMM.getType();
        }

        // Registered before the first request so that reload and update events are received from
        // the start.
        EventBus.getDefault().register(this);
        // initView creates items and adapter, which the load response writes into, so it has to
        // run before requestData.
        initView();
        showLoadingLayout();
        requestData();
    }

    @Override
    public void onDestroy() {
        // Unregistered before the parent teardown so no event reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 结构可能发生改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRow(UserRemarkRemindUpdateEvent event) {
        //全量刷新
        if (event.rowPos < 0) {
            // A negative row position means the structure may have changed, so the whole list is
            // refetched.
            loadData();
            return;
        }
        //局部刷新
        if (event.product_id <= 0) return;

        // rowIndex counts the rows passed; with product ids 7, 9, 12 and event.product_id 9 it
        // ends at 1, which is also the adapter position.
        int rowIndex = 0;
        UserMarketRemindResult.Row companyRow = null;
        for (UserMarketRemindResult.Row row : remindResult.rows) {
            if (event.product_id == row.product_id) {
                companyRow = row;
                break;
            }
            rowIndex++;
        }

        // Events for a product that is not listed are ignored.
        if (companyRow == null) return;

        // Only the first remind in the event's update data is applied.
        UserMarketRemindResult.Remind remind = null;
        if (CollectionUtil.isNotEmpty(event.updateData.remind_list))
            remind = event.updateData.remind_list.get(0);

        if (remind == null) return;

        // When the paint type differs, the remind cannot simply be swapped in, so the row is
        // refetched with its current paint_type.
        if (companyRow.paint_type != event.paint_type) {
            loadUpdateData(rowIndex, companyRow.paint_type);
            return;
        }

        //局部刷新
        for (int i = 0; i < companyRow.remind_list.size(); i++) {
            // Matches by remind_id; if none matches, the row is left unchanged but still redrawn.
            if (remind.remind_id == companyRow.remind_list.get(i).remind_id) {
                companyRow.remind_list.set(i, remind);
                break;
            }
        }
        // Only this row is rebound, not the whole list.
        adapter.notifyItemChanged(rowIndex);
    }

    @Subscribe
    public void clearEvent(ClearEvent event) {
        // Sent after a successful delete, so the list reloads with the removed reminds gone.
        loadData();
    }

    void changeDeleteState(boolean state) {
        // Without loaded rows there is nothing to select, so the mode is left unchanged.
        if (remindResult == null || CollectionUtil.isEmpty(remindResult.rows)){
            ToastHelper.showToast(this,"数据未初始化");
            return;
        }
        if (state) {
            deleteState = true;
            viewBinding.footLayout.setVisibility(View.VISIBLE);
            titleMarketRemindBinding.toolbarTightTv.setVisibility(View.GONE);

            // Entering delete mode expands every row and marks every remind selectable; existing
            // isSelected flags are left as they are.
            for (UserMarketRemindResult.Row row : remindResult.rows) {
                row.isOpen = true;
                for (UserMarketRemindResult.Remind remind : row.remind_list) {
                    remind.isDeleteState = deleteState;
                }
            }
        } else {
            deleteState = false;
            //ui
            viewBinding.footLayout.setVisibility(View.GONE);
            viewBinding.tvCombain.setSelected(false);
            titleMarketRemindBinding.toolbarTightTv.setVisibility(View.VISIBLE);
            // Leaving delete mode collapses every row and clears all selections so that the next
            // entry starts empty.
            for (UserMarketRemindResult.Row row : remindResult.rows) {
                row.isOpen = false;
                for (UserMarketRemindResult.Remind remind : row.remind_list) {
                    remind.isDeleteState = deleteState;
                    remind.isSelected = false;
                }
            }
        }
    }

    void selectAllState(boolean state) {
        // Applies the select-all state to every remind in every row, regardless of how many are
        // shown.
        for (UserMarketRemindResult.Row row : remindResult.rows) {
            for (UserMarketRemindResult.Remind remind : row.remind_list) {
                remind.isSelected = state;
            }
        }
    }

    void resetDeletCountText() {
        int totalCount = totalCount();
        int count = selectedCount();
        // The select-all view is lit exactly when every remind is selected; with no reminds, 0
        // equals 0 and it is lit too.
        if (count == totalCount) {
            viewBinding.tvCombain.setSelected(true);
        } else {
            viewBinding.tvCombain.setSelected(false);
        }
        viewBinding.countTv.setText(String.format("(%d/%d)", count, totalCount));
    }

    void deleteRemind() {
        // Collects ids only from reminds that are both in delete mode and selected, across all
        // rows; rows with an empty list are skipped.
        List<Integer> ids = new ArrayList<>();
        for (UserMarketRemindResult.Row row : remindResult.rows) {
            if (CollectionUtil.isEmpty(row.remind_list)) continue;
            List<Integer> remindIds = row.remind_list.stream().filter(new Predicate<UserMarketRemindResult.Remind>() {
                @Override
                public boolean test(UserMarketRemindResult.Remind remind) {
                    return remind.isDeleteState && remind.isSelected;
                }
            }).map(UserMarketRemindResult.Remind::getRemind_id).collect(Collectors.toList());

            if (CollectionUtil.isNotEmpty(remindIds)) ids.addAll(remindIds);
        }

        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onError(Throwable e) {
                // Restores the content layout so the screen is not left in a loading state after a
                // failed delete.
                showContentLayout();
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(),e.getMessage());
            }

            @Override
            public void onResponse(BaseResult result) {
                ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                if (result.isSuccess()) {
                    // Only a successful delete triggers the reload; in both cases the server
                    // message is shown.
                    EventBus.getDefault().post(new ClearEvent());
                }
            }
        };

        // No request is sent when no id was collected.
        if (CollectionUtil.isNotEmpty(ids)) {
            DeleteMaretRemind remind = new DeleteMaretRemind();
            remind.remind_ids = ids;
            userApi.deleteMarketRemind(remind)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    })
                    .subscribe(observer);
        }
    }

    /**
     * Counts selected reminds over all rows; used for both the counter text and the
     * empty-selection check.
     */
    int selectedCount() {
        int count = 0;
        for (UserMarketRemindResult.Row row : remindResult.rows) {
            for (UserMarketRemindResult.Remind remind : row.remind_list) {
                if (remind.isSelected) count++;
            }
        }
        return count;
    }

    /**
     * Counts every remind in every row, selected or not; e.g. rows holding 2 and 3 reminds give 5.
     */
    int totalCount() {
        int count = 0;
        for (UserMarketRemindResult.Row row : remindResult.rows) {
            for (UserMarketRemindResult.Remind remind : row.remind_list) {
                count++;
            }
        }
        return count;
    }

    @Subscribe
    public void addRow(AddEvent event) {
        // A newly added reminder is shown by a full reload.
        loadData();
    }

    void initView() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(viewBinding.recyclerView.getContext()));
        {
            // Passing true to the row binder goes with the delete-selection callbacks below, which
            // route each checkbox change back to the counter.
            adapter.register(UserMarketRemindResult.Row.class, new UserRemarkRemindProductViewBinder(true) {
                @Override
                public void checkDeleteState(int position) {
                    resetDeletCountText();
                }

                @Override
                public void onItemStyle(PaintBean paintBean, int rowPos) {
                    try {
                        // An empty paint type string is treated as 0; a non-numeric one throws, is
                        // caught, and then no refetch happens.
                        int paintType = TextUtils.isEmpty(paintBean.paintType) ? 0 : Integer.parseInt(paintBean.paintType);
                        loadUpdateData(rowPos, paintType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Renders the placeholder that loadData adds when the response has no rows.
            adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
            titleMarketRemindBinding.toolbarTightTv.setOnClickListener(onClickListener);
            viewBinding.cancelTv.setOnClickListener(onClickListener);
            viewBinding.confirmDeleteBtn.setOnClickListener(onClickListener);
            viewBinding.tvCombain.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void requestData() {
        // Every request through the parent also reloads the list.
        super.requestData();
        loadData();
    }

    void bottomUiChange() {
        // Hides the delete footer; called after each successful full load.
        viewBinding.footLayout.setVisibility(View.GONE);
    }

    void toolbarUiChange() {
        // The select button is shown only when reminds exist; the title shows existing over
        // allowed counts, e.g. 3 of 10 as (3/10条).
        if (remindResult.exist_num == 0) {
            titleMarketRemindBinding.toolbarTightTv.setVisibility(View.GONE);
        } else {
            titleMarketRemindBinding.toolbarTightTv.setVisibility(View.VISIBLE);
        }
        //标题显示
        titleMarketRemindBinding.titleView.setText(String.format("%s（%d/%d条）", getPageTitle(), remindResult.exist_num, remindResult.allow_num));
    }

    void loadUpdateData(int rowPos, int paintType) {
        // productId is captured now so that the response can find the row by product even if
        // positions change.
        final int productId = remindResult.rows.get(rowPos).product_id;
        AppObserver2<BaseResult<UserMarketRemindResult>> observer = new AppObserver2<BaseResult<UserMarketRemindResult>>(this) {
            @Override
            public void onError(Throwable e) {
                showContentLayout();
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(),"加载数据异常");
            }

            @Override
            public void onResponse(BaseResult<UserMarketRemindResult> data) {
                if (data.isSuccess()) {
                    // The row is looked up by product_id in remindResult when the response arrives,
                    // since the rows may have been reloaded while the request was pending.
                    int pos = -1;
                    for (int i = 0; i < remindResult.rows.size(); i++) {
                        if (remindResult.rows.get(i).product_id == productId) {
                            pos = i;
                            break;
                        }
                    }
                    if (pos < 0) return;
                    UserMarketRemindResult.Row row = remindResult.rows.get(pos);
                    if (CollectionUtil.isNotEmpty(data.getData().rows)){
                        // Only the first returned row is used. It replaces the row with the same
                        // product_id and takes over that row's open state.
                        UserMarketRemindResult.Row newRow = data.getData().rows.get(0);
                        // row is read by a valid index, so it is never null here and rowMap is
                        // always built.
                        if (row != null) newRow.isOpen = row.isOpen;
                        // keep the selection of reminds while in delete mode
                        if (deleteState) {
                            Map<Integer, UserMarketRemindResult.Remind> rowMap = null;
                            if (row != null) {
                                rowMap = ListUtil.toMapByField(row.remind_list, UserMarketRemindResult.Remind::getRemind_id);
                            }
                            for (UserMarketRemindResult.Remind remind : newRow.remind_list) {
                                remind.isDeleteState = deleteState;
                                if (rowMap != null && rowMap.size() > 0) {
                                    UserMarketRemindResult.Remind old = rowMap.get(remind.remind_id);
                                    if (Objects.nonNull(old))
                                        remind.isSelected = old.isSelected;
                                }
                            }
                        }
                        remindResult.rows.set(pos, newRow);

                        // Items are rebuilt from rows rather than one element being replaced, so
                        // the adapter stays in step with remindResult.
                        items.clear();
                        items.addAll(remindResult.rows);
                        adapter.notifyDataSetChanged();
                        // Recount because the new row may hold a different number of reminds,
                        // which changes the total.
                        resetDeletCountText();
                    }
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), data.getMessage());
                }
            }
        };
        // A copy keeps this row-specific product_id and paint_type out of the shared param used by
        // full reloads.
        UserMarketRemindParam param = new UserMarketRemindParam();
        try {
            // If copying fails, the error is printed and the request goes out with only product_id
            // and paint_type set on a fresh param.
            ObjectUtil.copyFields(param, this.param);
        } catch (Exception e) {
            e.printStackTrace();
        }
        param.paint_type = paintType;
        param.product_id = productId;
        userApi.getMarketRemind(BeanUtil.byJsonBeanToMap(param))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(observer);
    }

    void loadData() {
        AppObserver2<BaseResult<UserMarketRemindResult>> observer = new AppObserver2<BaseResult<UserMarketRemindResult>>(this) {
            @Override
            public void onError(Throwable e) {
                showContentLayout();
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(),"加载数据异常");
            }

            @Override
            public void onResponse(BaseResult<UserMarketRemindResult> data) {
                showContentLayout();
                if (data.isSuccess()) {
                    // The previous rows are kept before remindResult is replaced, so open states
                    // can be carried over.
                    List<UserMarketRemindResult.Row> lastRows = ListUtil.list(false);
                    if (remindResult != null) {
                        lastRows.addAll(remindResult.rows);
                    }
                    // The new response is stored before the placeholder check, so the counters
                    // read the new rows.
                    remindResult = data.getData();
                    items.clear();
                    //无数据
                    if (remindResult != null && CollectionUtil.isEmpty(remindResult.rows)){
                        // The placeholder takes the only adapter position when the server returns
                        // no rows.
                        items.add(new DataEmpty1("暂无已添加预警，快去市场创建吧~"));
                    }else{
                        // keep the open state of rows that were already shown
                        if (CollectionUtil.isNotEmpty(lastRows) && !deleteState) {
                            // Rows are matched by product_id; rows of new products keep the open
                            // state that came with the response.
                            Map<Integer, UserMarketRemindResult.Row> companyRowMap = ListUtil.toMapByField(lastRows, UserMarketRemindResult.Row::getProduct_id);
                            for (UserMarketRemindResult.Row row : remindResult.rows) {
                                UserMarketRemindResult.Row oldRow = companyRowMap.get(row.getProduct_id());
                                if (Objects.nonNull(oldRow))
                                    row.isOpen = oldRow.isOpen;
                            }
                        }
                        items.addAll(remindResult.rows);
                        // A load that returns rows always leaves delete mode, which goes with the
                        // footer being hidden and the toolbar reset below.
                        deleteState = false;
                    }
                    //top
                    setFollowWx(data.getData().top_msg, data.getData().top_btn);
                    adapter.notifyDataSetChanged();
                    //bottom and toolbar
                    bottomUiChange();
                    // Also shows the select button again when reminds exist, since delete mode had
                    // hidden it.
                    toolbarUiChange();
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), data.getMessage());
                }
            }
        };

        // Uses the shared param with no product_id or paint_type override, so it fetches the whole
        // list.
        userApi.getMarketRemind(BeanUtil.byJsonBeanToMap(param))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(observer);
    }

    @Override
    public String getPageTitle() {
        // Base title; toolbarUiChange appends the existing and allowed counts to it.
        return "预警提醒列表";
    }
}
