/*
 * Shows and edits the market alert reminders of one product, whose id comes from the launching
 * intent. Each load sends the query in `param` through `userApi.getMarketRemind`. On success it
 * replaces the adapter list with the returned rows and refreshes the bottom bar and the title
 * counter. A single click listener drives a delete mode that flags the reminds of the first row;
 * the chosen ids go to `deleteMarketRemind`. A successful delete posts a `ClearEvent`, which this
 * activity also receives, so the list reloads. EventBus registration in `onCreateScaffold` is
 * paired with unregistration in `onDestroy`, and update events patch one row in place without
 * reloading.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ActivityUserMarketRemindProductBinding;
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
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WrapContentLinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserMarketRemindProductActivity extends UserMarketRemindCommActivity {
    ActivityUserMarketRemindProductBinding viewBinding;
    /**
     * Query sent on every load; `paint_type` is changed later by the style picker, so later
     * reloads keep the chosen style.
     */
    UserMarketRemindParam param;
    /**
     * Defaults to 0 when the launching intent has no "product_id" extra.
     */
    int productId;
    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        // Runs before `titleMarketRemindBinding` and `userApi` are used below, since this class
        // never assigns either.
        super.onCreateScaffold(savedInstanceState);
        this.viewBinding = ActivityUserMarketRemindProductBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        titleMarketRemindBinding.titleView.setText(getPageTitle());
        titleMarketRemindBinding.toolbarTightTv.setText("全部预警");
        titleMarketRemindBinding.toolbarTightTv.setVisibility(View.VISIBLE);
        param = new UserMarketRemindParam();
        param.query_type = UserMarketRemindParam.QueryType.TYPE_COMM.getType();
        productId = getIntent().getIntExtra("product_id", 0);
        param.product_id = productId;
        // Registered before the first load so add, clear and update events are caught from the
        // start; `onDestroy` must undo this.
        EventBus.getDefault().register(this);
        initView();
        showLoadingLayout();
        requestData();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRow(UserRemarkRemindUpdateEvent rowEvent) {
        // `rowPos` is only a guard here; the position actually used is recomputed from the product
        // id.
        if(rowEvent.rowPos < 0) return;
        if(rowEvent.product_id <= 0) return;
        UserMarketRemindResult.Row row = null;
        int rPos = 0;
        for(UserMarketRemindResult.Row r  : remindResult.rows){
            if(rowEvent.product_id == r.product_id){
                row = r;
                break;
            }
            rPos ++;
        }
        if(row == null) return;

        UserMarketRemindResult.Remind updateRemind = null;
        // Only the first remind of the update payload is applied; an empty or missing list ends
        // the handler.
        if(CollectionUtil.isNotEmpty(rowEvent.updateData.remind_list)){
            updateRemind = rowEvent.updateData.remind_list.get(0);
        }
        if(updateRemind == null) return;

        for(int i = 0; i < row.remind_list.size(); i++){
            if(updateRemind.remind_id == row.remind_list.get(i).remind_id){
                row.remind_list.set(i, updateRemind);
                break;
            }
        }
        // The row is redrawn even when no `remind_id` matched and nothing was replaced.
        adapter.notifyItemChanged(rPos);
    }

    // 有饰品添加成功
    @Subscribe
    public void addRow(AddEvent rowEvent){
        // 有添加进来的更新
        loadData();
    }

    /**
     * Uses the default POSTING thread mode, so `loadData` runs on the poster's thread;
     * `deleteRemind` posts this event from the main thread.
     */
    @Subscribe
    public void clearEvent(ClearEvent event){
        // 清空重新加载
        loadData();
    }

    @Override
    public String getPageTitle() {
        // Also used as the prefix of the counter title in `toolbarUiChange`.
        return "预警提醒列表";
    }

    Items items;
    MultiTypeAdapter adapter;
    /**
     * Last successful payload, null until the first load; the delete-mode code reads its first
     * row.
     */
    UserMarketRemindResult remindResult;
    /**
     * Shared by the five bottom-bar buttons. Except for `confirmBtn`, every branch acts only on
     * `remindResult.rows.get(0)`, so delete mode covers the first row only.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getId() == R.id.deleteBtn){
                viewBinding.preOperationLayout.setVisibility(View.GONE);
                viewBinding.operationLayout.setVisibility(View.VISIBLE);
                // 进入删除状态
                UserMarketRemindResult.Row row = remindResult.rows.get(0);
                if(CollectionUtil.isNotEmpty(row.remind_list)){
                    int total = row.remind_list.size();
                    viewBinding.countTv.setText(String.format("%d/%d", 0, total));
                    for(UserMarketRemindResult.Remind remind : row.remind_list){
                        remind.isDeleteState = true;
                    }
                    adapter.notifyDataSetChanged();
                }
            }else if(v.getId() == R.id.cancelTv){
                // 退出删除状态
                viewBinding.preOperationLayout.setVisibility(View.VISIBLE);
                viewBinding.operationLayout.setVisibility(View.GONE);
                viewBinding.tvCombain.setSelected(false);
                // Leaving delete mode clears both the delete flag and the selection of every
                // remind, and the select-all button is switched off above.
                UserMarketRemindResult.Row row = remindResult.rows.get(0);
                if(CollectionUtil.isNotEmpty(row.remind_list)){
                    for(UserMarketRemindResult.Remind remind : row.remind_list){
                        remind.isDeleteState = false;
                        remind.isSelected = false;
                    }
                }
                adapter.notifyDataSetChanged();
            }else if(v.getId() == R.id.tvCombain){
                // Toggles select-all and then copies its new state to every remind. For 4 reminds
                // the counter reads "4/4" when it turns on and "0/4" when it turns off.
                viewBinding.tvCombain.setSelected(!viewBinding.tvCombain.isSelected());
                // 全选或取消全选
                UserMarketRemindResult.Row row = remindResult.rows.get(0);
                if(CollectionUtil.isNotEmpty(row.remind_list)){
                    for(UserMarketRemindResult.Remind remind : row.remind_list){
                        remind.isSelected = viewBinding.tvCombain.isSelected();
                    }
                    int cnt = viewBinding.tvCombain.isSelected() ? row.remind_list.size() : 0;
                    viewBinding.countTv.setText(String.format("%d/%d", cnt, row.remind_list.size()));
                    adapter.notifyDataSetChanged();
                }
            }else if(v.getId() == R.id.confirmBtn){
                // Adding is blocked when no more reminds are allowed or the existing count has
                // reached the limit; with `exist_num` 10 and `allow_num` 10 only the toast is
                // shown.
                if(remindResult.getAllow_remind_num() <= 0 || (remindResult.exist_num >= remindResult.allow_num)){
                    ToastHelper.showToast(MyApplication.getContext(), "预警条件已达上限，如需添加，请删除其它条件");
                    return;
                }
                // 去添加
                UserMarketRemindResult.Row row = CollectionUtil.isEmpty(remindResult.rows) ? null : remindResult.rows.get(0);
                Intent intent = new Intent(UserMarketRemindProductActivity.this, UserMarketRemindAddProductActivity.class);
                if(row != null) intent.putExtra("paint_type", row.paint_type);
                intent.putExtra("product_id", productId);
                startActivity(intent);
            }else if(v.getId() == R.id.confirmDeleteBtn){
                // Counts selections across all rows, although the delete itself only sends ids
                // from the first row.
                int count = selectedCount();
                if(count <= 0){
                    ToastHelper.showToast(MyApplication.getContext(), "请选择删除项");
                    return;
                }
                // Only the right button acts; the left button carries a label and no listener.
                SimpleDialog.with(UserMarketRemindProductActivity.this)
                        .setTitle("温馨提示")
                        .setMessage("删除后将不会再收到预警提醒，确认删除这些 预警吗？")
                        .setLeftItem(new ButtonItem("取消"))
                        .setRightItem(new ButtonItem("确认删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteRemind();
                            }
                        }))
                        .show();
            }
        }
    };

    /**
     * Sends the ids of the selected reminds in the first row, and only when at least one is
     * selected. The server message is always toasted. Only on success is a `ClearEvent` posted,
     * which reloads the list and, through `bottomUiChange`, leaves delete mode.
     */
    void deleteRemind(){
        AppObserver2<BaseResult> resultAppObserver2 = new AppObserver2<BaseResult>(this) {
            @Override
            public void onError(Throwable e) {
                // The content layout is restored before the base observer handles the error.
                showContentLayout();
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), e.getMessage());
            }

            @Override
            public void onResponse(BaseResult response) {
                ToastHelper.showToast(MyApplication.getContext(), response.getMessage());
                if (response.isSuccess()) {
                    EventBus.getDefault().post(new ClearEvent());
                }
            }
        };

        // Keeps the list order of the first row; for reminds with ids 11, 12 and 13 where only 11
        // and 13 are selected, this yields [11, 13].
        List<Integer> idList = remindResult.rows.get(0).remind_list
                .stream().filter(remind -> remind.isSelected)
                .map(UserMarketRemindResult.Remind::getRemind_id)
                .collect(Collectors.toList());
        // 调删除接口
        if(CollectionUtil.isNotEmpty(idList)){
            DeleteMaretRemind deleteMaretRemind = new DeleteMaretRemind();
            deleteMaretRemind.remind_ids = idList;
            userApi.deleteMarketRemind(deleteMaretRemind)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {})
                    .subscribe(resultAppObserver2);
        }
    }

    /**
     * Walks every row, so its total can exceed what `deleteRemind` sends when there is more than
     * one row.
     */
    int selectedCount(){
        int totalSelectCount = 0;
        for(UserMarketRemindResult.Row row : remindResult.rows){
            for(UserMarketRemindResult.Remind remind: row.remind_list){
                if(remind.isSelected) totalSelectCount ++;
            }
        }
        return totalSelectCount;
    }
    void initView() {
        // The list must exist before the adapter that wraps it is created.
        items = new Items();
        this.adapter = new MultiTypeAdapter(items);
        this.viewBinding.recyclerView.setAdapter(adapter);
        // 创建自定义的 LayoutManager
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(viewBinding.recyclerView.getContext());
        // 设置自定义的布局管理器给 RecyclerView
        this.viewBinding.recyclerView.setLayoutManager(layoutManager);
        adapter.register(UserMarketRemindResult.Row.class, new UserRemarkRemindProductViewBinder(false){
            @Override
            public void onItemStyle(PaintBean paintBean, int position) {
                try {
                    param.paint_type = Integer.parseInt(paintBean.paintType);
                    loadData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void checkDeleteState(int pos) {
                UserMarketRemindResult.Row row = remindResult.rows.get(0);
                int selectCount = 0;
                for(UserMarketRemindResult.Remind remind : row.remind_list){
                    if(remind.isSelected) selectCount ++;
                }

                if(selectCount == row.remind_list.size()){
                    viewBinding.tvCombain.setSelected(true);
                }else{
                    viewBinding.tvCombain.setSelected(false);
                }

                viewBinding.countTv.setText(String.format("(%d/%d)", selectCount, row.remind_list.size()));
            }
        });
        // Placeholder type shown when a load returns no data or no rows.
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        this.viewBinding.deleteBtn.setOnClickListener(onClickListener);
        this.viewBinding.confirmBtn.setOnClickListener(onClickListener);
        this.viewBinding.cancelTv.setOnClickListener(onClickListener);
        this.viewBinding.confirmDeleteBtn.setOnClickListener(onClickListener);
        this.viewBinding.tvCombain.setOnClickListener(onClickListener);

        // The toolbar text opens the full alert list screen without any extras.
        titleMarketRemindBinding.toolbarTightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserMarketRemindProductActivity.this, UserMarketRemindListProductActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void requestData() {
        // The base work runs first, then the actual fetch.
        super.requestData();
        loadData();
    }

    /**
     * Always returns the bar to its normal state. The delete button appears only when the first
     * row has reminds, while the add button stays visible.
     */
    void bottomUiChange(){
        viewBinding.preOperationLayout.setVisibility(View.VISIBLE);
        viewBinding.operationLayout.setVisibility(View.GONE);
        if(CollectionUtil.isEmpty(remindResult.rows) || CollectionUtil.isEmpty(remindResult.rows.get(0).remind_list)){
            viewBinding.deleteBtn.setVisibility(View.GONE);
            viewBinding.confirmBtn.setVisibility(View.VISIBLE);
        }else{
            viewBinding.deleteBtn.setVisibility(View.VISIBLE);
            viewBinding.confirmBtn.setVisibility(View.VISIBLE);
        }
    }

    void toolbarUiChange(){
        // With `exist_num` 3 and `allow_num` 10 the title reads "预警提醒列表（3/10条）".
        titleMarketRemindBinding.titleView.setText(
                String.format("%s（%d/%d条）",getPageTitle(), remindResult.exist_num, remindResult.allow_num)
        );
    }

    /**
     * Turns `param` into a request map through `BeanUtil`. The request runs on the io scheduler
     * and its result is delivered on the main thread.
     */
    void loadData() {
        AppObserver2<BaseResult<UserMarketRemindResult>> resultAppObserver2 = new AppObserver2<BaseResult<UserMarketRemindResult>>(this) {
            @Override
            public void onError(Throwable e) {
                showContentLayout();
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), "加载数据异常");
            }

            @Override
            public void onResponse(BaseResult<UserMarketRemindResult> response) {
                showContentLayout();
                if (response.isSuccess()) {
                    // A null payload shows the placeholder but keeps the previous `remindResult`,
                    // bottom bar and title as they were.
                    if(response.getData() == null){
                        items.clear();
                        items.add(new DataEmpty1("暂无数据"));
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    remindResult = response.getData();
                    items.clear();
                    if(remindResult != null && CollectionUtil.isEmpty(remindResult.rows)){
                        items.add(new DataEmpty1("暂无数据"));
                    }else{
                        for(UserMarketRemindResult.Row r : remindResult.rows){
                            // Every row is put in the open state before it is shown.
                            r.isOpen = true;
                        }
                        items.addAll(remindResult.rows);
                    }
                    // The payload's top message and button text are passed to `setFollowWx` on
                    // every successful load.
                    setFollowWx(response.getData().top_msg, response.getData().top_btn);
                    adapter.notifyDataSetChanged();
                    // Runs after each successful load, so any open delete mode is closed; the
                    // freshly loaded reminds carry no delete flags set by this screen.
                    bottomUiChange();
                    toolbarUiChange();
                }else{
                    // On a failed response the old list stays on screen and only the server
                    // message is shown.
                    ToastHelper.showToast(MyApplication.getContext(), response.getMessage());
                }
            }
        };

        userApi.getMarketRemind(BeanUtil.byJsonBeanToMap(param))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .subscribe(resultAppObserver2);
    }
}
