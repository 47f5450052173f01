/*
 * Shows the user's withdrawal history as a paged list with pull-to-refresh and load-more.
 * onCreateScaffold builds the adapter and toolbar, wires the refresh listeners, shows the loading
 * layout and fetches the first page. Every fetch goes through queryCash. The shared fields
 * isLoadMore and page_no decide whether a response replaces or extends the list, and when the page
 * counter rolls back. Through cashFailedBack, the activity also acts as a WalletFailedListener,
 * mapping a failure kind to one of four reminder dialogs. Two of those dialogs offer a two-step
 * image guide built from chained DialogShow steps.
 */
package cn.fenreria.ui.personal.wallet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityCashRecordBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.result.CashRecord;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.interfaze.WalletFailedListener;
import cn.fenreria.provider.CashRecordViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.CashRecordDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog8;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;
import cn.fenreria.util.ToastHelper;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CashRecordActivity extends SmartActivity implements WalletFailedListener {


    private ActivityCashRecordBinding viewBinding;

    private WalletApi walletApi;
    private Items items;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Set by the listener that starts a request. Read by queryCash's callbacks to choose between
     * append and replace, and to decide whether to undo the page increment.
     */
    private boolean isLoadMore;
    /**
     * A 1-based page counter: refresh resets it to 1, and load-more increments it before
     * requesting.
     */
    private int page_no = 1;


    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityCashRecordBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        walletApi = HttpUtil.getInstance().createApi(WalletApi.class);
        initData();
        initView();
        // queryCash switches to the content layout as soon as it starts the request.
        showLoadingLayout();
        requestData();
    }

    public void setToolBar(Toolbar toolbar) {
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    public void initData() {
        ToolbarLayoutBinding titleBinding = viewBinding.toolbar;
        setSupportToolBar(titleBinding.toolbar);
        titleBinding.toolbarTitle.setText("提款历史");
        walletApi = HttpUtil.getInstance().createApi(WalletApi.class);
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Two row types: a DataEmpty1 placeholder for an empty history, and CashRecord.RowsBean
        // for each record.
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        // The binder receives this activity, which is also a WalletFailedListener.
        multiTypeAdapter.register(CashRecord.RowsBean.class, new CashRecordViewBinder(CashRecordActivity.this));
        viewBinding.cashRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.cashRecyclerView.setAdapter(multiTypeAdapter);
    }

    public void initView() {
        viewBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            isLoadMore = false;
            page_no = 1;
            queryCash(1);
        });

        // Incremented before the request and decremented again on error or a failed response. For
        // example, if page 3 fails, the counter returns to 2, and the next load-more asks for 3
        // again.
        viewBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            page_no++;
            queryCash(page_no);
        });
    }

    @Override
    public void requestData() {
        queryCash(page_no);
    }

    /**
     * The parameter hides the field, so the rollbacks below write this.page_no explicitly.
     */
    public void queryCash(int page_no) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page_no", page_no);
        showContentLayout();
        addDisposable(walletApi.queryCash(jsonObject)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    // Runs only on a stream error, before HttpError handles it. Non-success
                    // responses roll back in the success branch instead.
                    if (isLoadMore) this.page_no--;
                })
                .doFinally(() -> {
                    if (viewBinding.smartRefresh != null) {
                        // Both spinners are stopped whichever gesture started the request.
                        viewBinding.smartRefresh.finishRefresh();
                        viewBinding.smartRefresh.finishLoadMore();
                    }
                })
                .subscribe(result -> {
                    // A response counts as successful only with non-null data and code 1. A failed
                    // refresh keeps the current list unchanged.
                    if (result.getData() != null && result.getCode() == 1) {
                        List<CashRecord.RowsBean> rowsBeanList = result.getData().getRows();
                        if (CommonUtil.unEmpty(rowsBeanList)) {
                            if (isLoadMore) {
                                items.addAll(rowsBeanList);
                            } else {
                                items.clear();
                                items.addAll(rowsBeanList);
                            }


                        } else {
                            // An empty page during load-more leaves the list as it is. An empty
                            // refresh replaces the list with a single placeholder row.
                            if (isLoadMore) {
                                ToastHelper.showToast(MyApplication.getContext(), "没有更多数据了");
                            } else {
                                items.clear();
                                items.add(new DataEmpty1("暂无数据"));
                            }
                        }
                    } else if (isLoadMore) {
                        this.page_no--;
                    }
                    // The adapter is refreshed after every delivered response, including failed
                    // ones.
                    multiTypeAdapter.notifyDataSetChanged();
                }, new HttpError()));
    }

    @Override
    public String getPageTitle() {
        return "提款历史";
    }

    @Override
    public void cashFailedBack(int i, String msg) {

        // A null message becomes "" so the dialogs never receive null.
        if (msg == null)
            msg = "";

        // Kind 0 gives dialogType4, 1 gives dialogType3, 6 gives dialogType2, and 2 to 5 or any
        // other value give the one-button dialogType1. For example, kind 7 shows dialogType1.
        switch (i) {
            case 0: {
                dialogType4(msg);
                break;
            }
            case 1: {
                dialogType3(msg);
                break;
            }
            case 2:
            case 3:
            case 4:
            case 5: {
                dialogType1(msg);
                break;
            }
            case 6: {
                dialogType2(msg);
                break;
            }
            default: {
                dialogType1(msg);
            }
        }
    }

    void dialogType1(String msg) {
        SimpleDialog.with(this).setTitle("温馨提醒").setMessage(msg).setRightItem(new ButtonItem("知道了", new ButtonItem.ButtonItemClick() {
            @Override
            public void onClick(Dialog dialog, View view) {
                dialog.cancel();
            }
        })).show();
    }

    /**
     * "知道了" only closes the dialog; "在线客服" closes it and opens customer service.
     */
    void dialogType2(String msg) {
        SimpleDialog.with(this).setTitle("温馨提醒").setMessage(msg).setLeftItem(new ButtonItem("知道了", new ButtonItem.ButtonItemClick() {
            @Override
            public void onClick(Dialog dialog, View view) {
                dialog.cancel();
            }
        })).setRightItem(new ButtonItem("在线客服", new ButtonItem.ButtonItemClick() {
            @Override
            public void onClick(Dialog dialog, View view) {
                dialog.cancel();
                CustomerUtil.jump(CashRecordActivity.this);
            }
        })).show();
    }

    /**
     * Step 2 is built first so step 1 can hold it as its next step. Showing step 1 starts the
     * chain, and step 2 ends it because its next is null.
     */
    void buildDialogMore() {
        // step2
        DialogShow step2 = new DialogShow(this,
                getResources().getDrawable(R.drawable.cash_record_step_2),
                "知道了",
                "第二步 ：查看支付宝账号",
                (int) getResources().getDimension(R.dimen.dp_203),
                null);

        // step1
        new DialogShow(this,
                getResources().getDrawable(R.drawable.cash_record_step_1),
                "下一步",
                "第一步：点击个人中心图像",
                (int) getResources().getDimension(R.dimen.dp_170),
                step2).onNext();
    }

    /**
     * Differs from dialogType4 only in its title and the text of the left button.
     */
    void dialogType3(String msg) {
        ButtonItem rightTem = new ButtonItem("如何查看支付宝账号？");
        rightTem.setButtonItemClick(new ButtonItem.ButtonItemClick() {
            @Override
            public void onClick(Dialog dialog, View view) {
                dialog.cancel();
                buildDialogMore();
            }
        });
        ButtonItem leftTem = new ButtonItem("在线客服");
        leftTem.setButtonItemClick(new ButtonItem.ButtonItemClick() {
            @Override
            public void onClick(Dialog dialog, View view) {
                YG.trackPageview(CashRecordActivity.this, "可能原因弹窗(提款页面失败)", "客服页面");

                CustomerUtil.jump(CashRecordActivity.this);
                dialog.cancel();
            }
        });
        // The customer-service button goes in the right slot and the guide link in the link slot.
        // The left button is set by text only, with no click handler.
        TemplateDialog8.with(this).setTitle("温馨提醒")
                .setMessage(msg)
                .setRightItem(leftTem)
                .setLinkItem(rightTem)
                .setLeftItemText("知道了")
                .show();
    }

    void dialogType4(String msg) {
        ButtonItem rightTem = new ButtonItem("如何查看支付宝账号？");
        rightTem.setButtonItemClick(new ButtonItem.ButtonItemClick() {
            @Override
            public void onClick(Dialog dialog, View view) {
                dialog.cancel();
                buildDialogMore();
            }
        });
        ButtonItem leftTem = new ButtonItem("在线客服");
        leftTem.setButtonItemClick(new ButtonItem.ButtonItemClick() {
            @Override
            public void onClick(Dialog dialog, View view) {
                YG.trackPageview(CashRecordActivity.this, "可能原因弹窗(提款页面失败)", "客服页面");

                CustomerUtil.jump(CashRecordActivity.this);
                dialog.cancel();
            }
        });
        TemplateDialog8.with(this).setTitle("可能原因")
                .setMessage(msg)
                .setRightItem(leftTem)
                .setLinkItem(rightTem)
                .setLeftItemText("关闭")
                .show();
    }

    /**
     * One step of a guided dialog sequence, linked to the following step through next.
     */
    public class DialogShow {
        private DialogShow next;
        private Context context;
        private Drawable image;
        private String btnStr;
        private String tipText;
        private int imgHeight;


        public DialogShow(Context context, Drawable image, String btnStr, String tipText, int imgHeight, DialogShow next) {
            this.context = context;
            this.image = image;
            this.btnStr = btnStr;
            this.tipText = tipText;
            this.imgHeight = imgHeight;
            this.next = next;
        }

        /**
         * Tapping the button dismisses this dialog and then shows the next step, if there is one.
         */
        public void onNext() {
            ButtonItem tem = new ButtonItem(btnStr);
            tem.setButtonItemClick(new ButtonItem.ButtonItemClick() {
                @Override
                public void onClick(Dialog dialog, View view) {
                    dialog.dismiss();
                    if (next != null) {
                        next.onNext();
                    }
                }
            });

            // The image is shown at imgHeight pixels, taken from a dimension resource by the
            // caller.
            CashRecordDialog.build(context)
                    .imageView(image, imgHeight)
                    .tipText(tipText)
                    .button(tem)
                    .show();
        }
    }
}
