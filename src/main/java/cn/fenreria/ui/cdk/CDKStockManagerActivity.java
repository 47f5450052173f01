/*
 * Shows and edits the stock of one seller listing, which arrives as JSON in the intent extra
 * "data". After parsing, the listing goes to presenter.dealRowsBean, and the screen is then built
 * by one of three view callbacks. initTypeSellerView edits the remaining count and the contact
 * account. initTypeCDkView and initTypeAccountView show a paged, selectable list of stock items
 * with add and delete. Add and delete share the same onClickConfirm/onClickCancel callbacks, and
 * the isAdd flag decides which action they finish. Every successful add or delete resets
 * stockItems.page_no to 1, reloads the list and posts CdkUpdateSellEvent.
 */
package cn.fenreria.ui.cdk;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ActivityCdkstockManagerBinding;
import cn.fenreria.dialog.CdkValuesDialog;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.StockItems;
import cn.fenreria.entity.request.StockItemsDelete;
import cn.fenreria.entity.result.CdkSellerStockResult;
import cn.fenreria.entity.result.StockItemsResult;
import cn.fenreria.event.CdkUpdateSellEvent;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.interfaze.RemindDialogListener;
import cn.fenreria.mvp.base.BaseActivity;
import cn.fenreria.mvp.cdk.CDKStockManager;
import cn.fenreria.presenter.cdk.CDKStockManagerPresenter;
import cn.fenreria.provider.CdkStockManagerViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.ProductNameViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.TemplateDialog3;
import cn.fenreria.ui.dialog.TemplateDialog4;
import cn.fenreria.ui.personal.integral.dialog.TypeDropdownMenuDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : CDK商品库存
 * </pre>
 */

public class CDKStockManagerActivity extends BaseActivity<CDKStockManager.ICDKStockManagerView, CDKStockManager.ICDKStockManagerPresenter> implements CDKStockManager.ICDKStockManagerView, OnBottomUpdateListener, RemindDialogListener {

    /**
     * Contact type codes: they are compared with rowsBean.getContact_type() and sent to the
     * presenter as contact_type.
     */
    public static final int TYPE_QQ = 2;
    public static final int TYPE_WECHAT = 3;
    ActivityCdkstockManagerBinding viewBinding;
    /**
     * Parsed once in onCreateScaffold; its sale_id keys every add request, stock request and count
     * change.
     */
    CdkSellerStockResult.RowsBean rowsBean;
    private MultiTypeAdapter adapter;
    Items items;
    TemplateDialog4 addCdkDialog4;
    CdkStockManagerViewBinder itemViewBinder;
    TypeDropdownMenuDialog chooseType;
    private boolean isAdd = false;
    /**
     * Starts as QQ and changes only in initTypeSellerView and in the dropdown listener.
     */
    private int contact_type = TYPE_QQ;
    /**
     * Request object whose page_no is the paging cursor; it is created only in initRecycleView, so
     * it stays null in the seller view.
     */
    private StockItems stockItems;
    TemplateDialog3 deleteActDialog;

    /**
     * Uses this activity as its listener, so its buttons reach onClickConfirm and onClickCancel
     * below.
     */
    private CdkValuesDialog valuesDialog;
    /**
     * Has its own listener, which sends the user back to the add dialog instead of submitting
     * anything.
     */
    private CdkValuesDialog errorDialog;

    @Override
    protected CDKStockManager.ICDKStockManagerPresenter createPresenter() {
        return new CDKStockManagerPresenter();
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityCdkstockManagerBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        viewBinding.toolbar.toolbarTitle.setText("库存管理");
        viewBinding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());
        // The intent must carry extras; if getExtras() returns null, this chain throws
        // NullPointerException before anything else is set up.
        rowsBean = new Gson().fromJson(getIntent().getExtras().getString("data"), CdkSellerStockResult.RowsBean.class);
        // rowsBean must be parsed before this call, because every init callback reads it.
        presenter.dealRowsBean(rowsBean);
    }

    private void applyData() {
        viewBinding.tvName.setText(rowsBean.getName());
        viewBinding.tvSend.setText(rowsBean.getDelivery_name());
        viewBinding.tvVersion.setText(rowsBean.getPackage_name());
    }

    /**
     * 添加库存弹窗
     */
    private void initAddCdkDialog(String tipText) {
        // A fresh dialog is built on each call; its right button submits the raw input with false
        // as the last argument, and only onClickConfirm resubmits with true after a repeat prompt.
        addCdkDialog4 = new TemplateDialog4();
        addCdkDialog4.setTitleText("添加库存");
        addCdkDialog4.setTipText(tipText);
        addCdkDialog4.setHintText("请确保输入的CDK正确、未过期。");
        addCdkDialog4.setLeftButtonItem(new DialogButton("取消") {
            @Override
            public void onClick(DialogFragment fragment, View v) {
                super.onClick(fragment, v);
            }
        });
        addCdkDialog4.setRightButtonItem(new DialogButton("确定") {
            @Override
            public void onClick(DialogFragment fragment, View v) {
                super.onClick(fragment, v);
                presenter.addStock(rowsBean.getSale_id(), addCdkDialog4.getInputText(), false);
            }
        });
    }

    private void initRecycleView() {
        //添加库存
        viewBinding.toolbar.toolbarRightTv.setText("添加");
        viewBinding.toolbar.toolbarRightTv.setVisibility(View.VISIBLE);
        // The click handler only reads addCdkDialog4 when tapped; by then initAddCdkDialog has
        // run, since both callers invoke it right after this method.
        viewBinding.toolbar.toolbarRightTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                addCdkDialog4.show(getSupportFragmentManager());
            }
        });
        viewBinding.smartRefreshLayout.setVisibility(View.VISIBLE);
        valuesDialog = new CdkValuesDialog(this, this, "提示", "");
        // Both buttons clear isAdd and reopen the add dialog so the user can correct the input and
        // submit again.
        errorDialog = new CdkValuesDialog(this, new RemindDialogListener() {
            @Override
            public void onClickConfirm() {
                isAdd = false;
                if (addCdkDialog4 != null)
                    addCdkDialog4.show(getSupportFragmentManager());
                if (errorDialog != null)
                    errorDialog.dismiss();
            }

            @Override
            public void onClickCancel() {
                isAdd = false;
                if (addCdkDialog4 != null)
                    addCdkDialog4.show(getSupportFragmentManager());
                if (errorDialog != null)
                    errorDialog.dismiss();

            }
        }, "提示", "");

        stockItems = new StockItems();
        // Every stock request for this screen is tied to the listing's sale_id.
        stockItems.sale_id = rowsBean.getSale_id();
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        itemViewBinder = new CdkStockManagerViewBinder(this);
        adapter.register(StockItemsResult.RowsBean.class, itemViewBinder);
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
        viewBinding.saleRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.saleRecyclerView.setAdapter(adapter);

        // Pull-to-refresh is off; each load-more increments page_no before requesting, so page 1
        // is fetched once here and pages 2, 3 and so on by scrolling.
        viewBinding.smartRefreshLayout.setEnableRefresh(false);
        viewBinding.smartRefreshLayout.setEnableLoadMore(true);
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            stockItems.page_no++;
            presenter.reqStock(stockItems);
        });
        viewBinding.tvCancle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                //取消选择
                resectSelect();
                updateBottom();
            }
        });
        viewBinding.tvDelete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                //删除
                isAdd = false;
                // The codes of the selected rows become the list shown in the confirmation dialog.
                ArrayList<StockItemsResult.RowsBean> selectDatas = presenter.getSelectDatas(items);
                ArrayList<String> itemName = new ArrayList<>();
                for (int i = 0; i < selectDatas.size(); i++) {
                    itemName.add(selectDatas.get(i).getCode());
                }
                // Built once and reused; its buttons call the shared callbacks, and because isAdd
                // was cleared above, confirming deletes the selected ids.
                if (deleteActDialog == null) {
                    deleteActDialog = new TemplateDialog3();
                    deleteActDialog.setLeftButtonItem(new DialogButton("取消") {
                        @Override
                        public void onClick(DialogFragment fragment, View v) {
                            super.onClick(fragment, v);
                            onClickCancel();
                        }
                    });
                    deleteActDialog.setRightButtonItem(new DialogButton("确定") {
                        @Override
                        public void onClick(DialogFragment fragment, View v) {
                            super.onClick(fragment, v);
                            onClickConfirm();
                        }
                    });
                    deleteActDialog.registerData(String.class, new ProductNameViewBinder.ValueAdapter<String>() {
                        @Override
                        public String getValue(String data) {
                            return data;
                        }
                    }, null);
                }
                deleteActDialog.show(getSupportFragmentManager());
                deleteActDialog.setTitleText("提示");
                // For example, with three rows selected the tip reads "确定要删除以下3条库存么，删除后将不可恢复！".
                deleteActDialog.setTipText("确定要删除以下" + itemName.size() + "条库存么，删除后将不可恢复！");
                deleteActDialog.setData(itemName);
            }
        });
        viewBinding.tvAllCheck.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                //全选
                if (presenter.getSelectNumber(items) == presenter.getAllNumber(items)) {
                    resectSelect();
                    updateBottom();
                } else {
                    setAllSelect();
                    updateBottom();
                }
            }
        });
        presenter.reqStock(stockItems);
    }

    public void setAllSelect() {
        // Only StockItemsResult.RowsBean entries are marked, so the NoMoreData and DataEmpty1
        // footers are skipped; adapter is used unguarded, so this needs initRecycleView to have
        // run.
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof StockItemsResult.RowsBean) {
                    ((StockItemsResult.RowsBean) items.get(i)).setSelected(true);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void resectSelect() {
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof StockItemsResult.RowsBean) {
                    ((StockItemsResult.RowsBean) items.get(i)).setSelected(false);
                }
            }
        }
        // Unlike setAllSelect, this checks adapter for null before notifying.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Built once per activity; onSelect and initTypeSellerView change the selected flags of its
     * entries in place.
     */
    private List<SelectDropdownMenuDialog.SelectItem> menuList0 = TypeDropdownMenuDialog.buildCdkAddData();
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener0 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            // Entries are matched by identity: every other entry is deselected, and the picked
            // entry is marked selected.
            for (int i = 0; i < menuList0.size(); i++) {
                if (menuList0.get(i) != item) {
                    menuList0.get(i).setSelected(false);
                } else {
                    // Only a real change of type updates the field. The saved contact_info comes
                    // back when the new type equals the listing's original type, otherwise the
                    // field is cleared. For example, on a QQ listing, switching to WeChat empties
                    // the field and switching back restores the QQ account.
                    if (contact_type != item.getValue()) {
                        viewBinding.tvAccountType.setText(item.getTitle());
                        contact_type = item.getValue();
                        if (contact_type == rowsBean.getContact_type()) {
                            viewBinding.etQq.setText(rowsBean.getContact_info());
                            // Puts the cursor at the end of the restored text.
                            viewBinding.etQq.setSelection(viewBinding.etQq.getText() == null ? 0 : viewBinding.etQq.getText().length());
                        } else {
                            viewBinding.etQq.setText("");
                        }
                    }
                    item.setSelected(true);
                }
            }
            chooseType.notifyDataSetChanged();
        }
    };

    @Override
    public void initTypeSellerView() {//联系方式
        chooseType = new TypeDropdownMenuDialog(this, onActionListener0, menuList0);
        chooseType.setMinHeight(0);
        chooseType.setElevation(1f);
        chooseType.setBackGround(AppThemeUtils.getAttrDrawable(this, R.attr.rc15BgColor0));
        viewBinding.smartRefreshLayout.setVisibility(View.GONE);
        viewBinding.llSend.setVisibility(View.VISIBLE);
        viewBinding.linearQqNumber.setVisibility(View.VISIBLE);
        viewBinding.tvCdkCounts.setText(String.valueOf(rowsBean.getRemain_num()));

        // A WeChat listing marks menu entry 1 and clears entry 0. Any other type leaves
        // contact_type at its QQ default, leaves the label text unchanged and leaves the menu as
        // built.
        if (rowsBean.getContact_type() == TYPE_QQ) {
            contact_type = TYPE_QQ;
            viewBinding.tvAccountType.setText("QQ");
        } else if (rowsBean.getContact_type() == TYPE_WECHAT){
            contact_type = TYPE_WECHAT;
            viewBinding.tvAccountType.setText("微信");
            menuList0.get(0).setSelected(false);
            menuList0.get(1).setSelected(true);
        }

        viewBinding.tvAccountType.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The dropdown is sized to the label's measured width at tap time.
                chooseType.setLayoutWidth(viewBinding.tvAccountType.getMeasuredWidth());
                chooseType.show(viewBinding.tvAccountType, -1, 4);
            }
        });
        viewBinding.etQq.setText(rowsBean.getContact_info());
        viewBinding.tvSure.setVisibility(View.VISIBLE);
        viewBinding.tvSure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The count is read back from tvCdkCounts. Empty text returns silently, and
                // non-numeric text makes parseInt throw, which the catch turns into a toast; "12"
                // is sent as 12.
                String cdk = viewBinding.tvCdkCounts.getText().toString();
                String qq = viewBinding.etQq.getText().toString();
                if (TextUtils.isEmpty(cdk))
                    return;
                try {
                    int cdkNum = Integer.parseInt(cdk);
                    // The contact type sent is the one currently chosen in the dropdown, which may
                    // differ from rowsBean's.
                    presenter.changeStockCounts(rowsBean.getSale_id(), cdkNum, contact_type, qq);
                } catch (Exception e) {
                    toast("请输入正确修改内容");
                }
            }
        });
        applyData();
    }

    @Override
    public void initTypeCDkView() {
        applyData();
        initRecycleView();
        initAddCdkDialog(new StringBuilder()
                .append("1.请在输入框内填入有效CDK，可填入多条，通过“换行”隔开；").append("\n")
                .append("2.如一条库存是两个序列码组合形式，请用斜杠符号“/”将两个序列码隔开。").toString());
    }

    @Override
    public void initTypeAccountView() {//账号添加库存
        applyData();
        initRecycleView();
        initAddCdkDialog("请在输入框内填入有效账号信息，可填入多条，通过“换行”隔开。");
    }

    @Override
    public void showStockItems(StockItemsResult data) {
        // Page 1 replaces the list and hides the selection checkboxes and the bottom bar. Later
        // pages append rows and end the load-more animation.
        if (stockItems.page_no == 1) {
            itemViewBinder.setShow(false);
            viewBinding.linearBottom.setVisibility(View.GONE);
            items.clear();
            items.addAll(data.getRows());
        } else {
            items.addAll(data.getRows());
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
        // When is_more is 0, load-more is disabled and a NoMoreData footer is added, but only if
        // some row exists.
        if (data.getPage().getIs_more() == 0) {
            viewBinding.smartRefreshLayout.setEnableLoadMore(false);
            if (items.size() > 0)
                //如果没有加载更多显示没有更多内容
                items.add(new NoMoreData());
        } else {
            viewBinding.smartRefreshLayout.setEnableLoadMore(true);
        }
        //就一页但是 是空的 相当于无结果
        if (data.getPage().getPage_no() == 1 && data.getRows().size() == 0) {
            items.add(new DataEmpty1("暂无数据"));
        }
        adapter.notifyDataSetChanged();
        // Recomputes the bottom bar and the "(selected/all)" counter against the reloaded list.
        updateBottom();
    }

    /**
     * 添加库存成功
     * @param data
     */
    @Override
    public void addSuccess(String data) {
        isAdd = false;
        if (valuesDialog != null && valuesDialog.isShowing()) {
            valuesDialog.dismiss();
        }
        // Resetting to page 1 makes showStockItems replace the list rather than append to it.
        stockItems.page_no = 1;
        presenter.reqStock(stockItems);
        ToastHelper.showToast(CDKStockManagerActivity.this, data);
        // Listeners of CdkUpdateSellEvent are told that the stock changed.
        EventBus.getDefault().post(new CdkUpdateSellEvent());
    }

    @Override
    public void showRepeatDialog(List<String> repeatData, String content, int code) {
        // Marks that the next onClickConfirm or onClickCancel belongs to an add, not a delete. It
        // is reset by addSuccess, by either errorDialog button and when a delete is started.
        isAdd = true;
        // Code 1 uses errorDialog with a single "好的" button, which only returns to the add dialog.
        // Any other code uses valuesDialog with both buttons, where confirming resubmits the
        // input.
        if (code == 1) {
            errorDialog.show();
            errorDialog.setContent(content);
            errorDialog.setListData(repeatData);
            errorDialog.hideLeftView();
            errorDialog.setRightViewText("好的");
        } else {
            valuesDialog.show();
            valuesDialog.setContent(content);
            valuesDialog.setListData(repeatData);
            valuesDialog.showLeftView();
        }
    }

    @Override
    public void deleteSuccess() {
        if (valuesDialog != null && valuesDialog.isShowing()) {
            valuesDialog.dismiss();
        }
        // Hides the checkboxes and the bottom bar, then reloads from page 1, so nothing stays
        // selected.
        itemViewBinder.setShow(false);
        EventBus.getDefault().post(new CdkUpdateSellEvent()) ;
        stockItems.page_no = 1;
        viewBinding.linearBottom.setVisibility(View.GONE);
        presenter.reqStock(stockItems);
    }

    @Override
    public void updateBottom() {
        if (presenter.getSelectNumber(items) > 0) {
            // The binder's show flag and notifyDataSetChanged are touched only when the flag
            // actually changes, which avoids redrawing on every selection tap.
            if (!itemViewBinder.isShow()) {
                itemViewBinder.setShow(true);
                adapter.notifyDataSetChanged();
            }
            viewBinding.linearBottom.setVisibility(View.VISIBLE);
        } else {
            if (itemViewBinder.isShow()) {
                itemViewBinder.setShow(false);
                adapter.notifyDataSetChanged();
            }
            viewBinding.linearBottom.setVisibility(View.GONE);
        }
        // The all-check button looks selected only when the selected count equals the total count.
        if (presenter.getSelectNumber(items) == presenter.getAllNumber(items)) {
            viewBinding.tvAllCheck.setSelected(true);
        } else {
            viewBinding.tvAllCheck.setSelected(false);
        }
        // The counter is shown as "(selected/all)", for example "(2/5)".
        String number = "(" + presenter.getSelectNumber(items) + "/" + presenter.getAllNumber(items) + ")";
        viewBinding.tvNumber.setText(number);
    }

    @Override
    public void onClickConfirm() {
        // valuesDialog is dismissed here even when the confirmation came from the delete dialog.
        valuesDialog.dismiss();
        if (isAdd) {
            // Resubmits the text still held in the add dialog, with true as the last argument this
            // time.
            presenter.addStock(rowsBean.getSale_id(), addCdkDialog4.getInputText(), true);
        } else {
            // A delete sends the ids of all currently selected rows in one request.
            StockItemsDelete stockItemsDelete = new StockItemsDelete();
            ArrayList<StockItemsResult.RowsBean> selectDatas = presenter.getSelectDatas(items);
            ArrayList<Integer> ids = new ArrayList<>();
            for (int i = 0; i < selectDatas.size(); i++) {
                ids.add(selectDatas.get(i).getId());
            }
            stockItemsDelete.item_ids = ids;
            presenter.deleteStock(stockItemsDelete);
        }
    }

    @Override
    public void onClickCancel() {
        // Cancel only acts after a repeat prompt: it clears isAdd and reopens the add dialog.
        // Cancelling a delete changes nothing.
        if (isAdd) {
            isAdd = false;
            if (addCdkDialog4 != null) {
                addCdkDialog4.show(getSupportFragmentManager());
            }
        }
    }

}
