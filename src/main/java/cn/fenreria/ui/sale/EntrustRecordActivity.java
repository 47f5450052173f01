/*
 * Shows a paged, pull-to-refresh list of entrust records, filtered by a status picked from a
 * dropdown. One shared request object carries page_no and status. Refresh, load-more and a menu
 * pick each adjust it and call requestData. requestData sends it to LeaseApi.entrustOrders and
 * hands the response to one cached observer. On success the observer passes the rows to
 * CommonUtil.dealDataWitPage and redraws the MultiTypeAdapter, which renders both records and a
 * DataEmpty1 placeholder.
 */
package cn.fenreria.ui.sale;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ContentRefreshRecyclerBinding;
import cn.fenreria.databinding.TitleEntrustRecordBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.EntrustRecords;
import cn.fenreria.entity.request.EntrustOrderRequest;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.EntrustRecordViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class EntrustRecordActivity extends SmartActivity {
    TitleEntrustRecordBinding titleBinding;
    ContentRefreshRecyclerBinding contentRecyclerBinding;
    /**
     * Reused for every call, so a status picked in the menu stays in force across later refreshes
     * and page loads.
     */
    final EntrustOrderRequest request = new EntrustOrderRequest();
    /**
     * Created on the first requestData and reused by every later request.
     */
    AppObserver2<BaseResult<EntrustRecords>> appObserver2;
    LeaseApi leaseApi;
    /**
     * The adapter is built on this exact list, so it must be changed in place, never replaced.
     */
    protected final List<Object> items = new ArrayList<>();
    protected final MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(items);

    // 下拉菜单
    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList = new ArrayList<>();

    /**
     * Marks only the picked item as selected, compared by identity. For example, picking the
     * second of three items leaves the flags false, true, false. The picked value becomes the
     * status filter and paging starts again from page 1.
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {

            for (int i = 0; i < menuList.size(); i++) {
                SelectDropdownMenuDialog.SelectItem menuItem = menuList.get(i);
                menuItem.setSelected(menuItem == item);
            }
            selectDropdownMenuDialog.notifyDataSetChanged();
            request.status = item.getValue();
            // A new filter has to start from the first page; keeping the old page number would
            // skip earlier results.
            request.page_no=1;
            titleBinding.selectView.setText(item.getTitle());
            requestData();
        }
    };

    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleBinding = TitleEntrustRecordBinding.inflate(getLayoutInflater());
        titleBinding.titleCommon.titleView.setText("委托记录");

        setSupportToolBar(titleBinding.titleCommon.toolbar);
        setTitleBar(titleBinding);

        contentRecyclerBinding = ContentRefreshRecyclerBinding.inflate(getLayoutInflater());
        setContentLayout(contentRecyclerBinding);


        multiTypeAdapter.register(EntrustRecords.EntrustRecord.class, new EntrustRecordViewBinder());
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        contentRecyclerBinding.recyclerView.setAdapter(multiTypeAdapter);
        contentRecyclerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));


        contentRecyclerBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh always reloads from page 1 with the current status filter.
            request.page_no = 1;
            requestData();
        });

        contentRecyclerBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page_no is advanced before the request, and it is rolled back if the server reports a failure.
            request.page_no += 1;
            requestData();
        });

        // 初始化下拉菜单
        menuList = SelectDropdownMenuDialog.createMenuList(37);
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(this, onActionListener, menuList);
        titleBinding.selectView.setOnClickListener(v -> {
            // Checking isShowing stops a second tap from showing the open menu again.
            if (selectDropdownMenuDialog != null && !selectDropdownMenuDialog.isShowing()) {
                selectDropdownMenuDialog.show(titleBinding.getRoot());
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });

        // First load, using the request's initial page number and status.
        requestData();
    }

    @Override
    public void requestData() {
        // The API and the observer are both created lazily, on the first call only.
        if (leaseApi == null) {
            leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        }

        if (appObserver2 == null) {
            appObserver2 = new AppObserver2<BaseResult<EntrustRecords>>(EntrustRecordActivity.this) {
                @Override
                public void onResponse(BaseResult<EntrustRecords> result) {
                    if (result.isSuccess()) {
                        // The current page number, the new rows and hasMore are given to
                        // CommonUtil.dealDataWitPage together with items and the refresh layout,
                        // and the adapter is redrawn afterwards.
                        CommonUtil.dealDataWitPage(request.page_no,items,result.getData().rows,"",contentRecyclerBinding.smartRefreshLayout,result.getData().page.hasMore());
                        multiTypeAdapter.notifyDataSetChanged();
                    } else {
                        // Example: a load-more that raised page_no to 3 and then failed sets it
                        // back to 2, so the next load-more asks for page 3 again. Page 1 is never
                        // lowered.
                        if (request.page_no > 1) {
                            request.page_no -= 1;
                        }
                        showBlankLayout();
                        toastMsg(result.getMessage());
                    }
                }
            };
        }

        // The request runs on the io scheduler, and the observer is called on the main thread.
        leaseApi.entrustOrders(request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(appObserver2);
    }
}
