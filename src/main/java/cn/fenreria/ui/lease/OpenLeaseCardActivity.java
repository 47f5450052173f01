/*
 * Shows the lease monthly-card purchase page: it loads the member's lease VIP info, fills the
 * header, the privilege table and the current card rows, and builds up to four card-category tabs
 * backed by a ViewPager2. Tabs and pages stay in step through selectTab, which both tab clicks and
 * page swipes call. Picking a product inside a tab's fragment stores it in selectVipProudct and
 * puts its price on the confirm button. Confirming needs the agreement box selected, then runs a
 * buy check and opens LeasePaymentDialog with onPayResultListener. A confirmation-required result
 * goes through openCardDialog, which resubmits with confirm set to 1 through the same dialog;
 * success finishes the page and posts RefreshOpenMonthCardEvent.
 */
package cn.fenreria.ui.lease;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonViewPagerAdapter2;
import cn.fenreria.adapter.DynamicTableAdapter;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.ActivityOpenLeaseCardBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.LeaseCardBuyParam;
import cn.fenreria.entity.result.CommonExtraData;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.LeaseVipInfo;
import cn.fenreria.entity.result.LeaseVipProducts;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.event.RefreshOpenMonthCardEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.ui.common.CopyWebBrowserActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.LeasePaymentDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.util.AnimUtil;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.RichTextUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * State carried between calls: leaseVipInfo from the last successful load, the selected product,
 * the current tab and the payment dialog opened by openVip(0).
 */
public class OpenLeaseCardActivity extends SmartActivity {

    /**
     * One fragment per category, rebuilt by initFragment; the fragment at index i is page i of the
     * pager and belongs to tab i.
     */
    private final List<LeaseCardFragment> fragments = new ArrayList<>();
    /**
     * Tab views in index order 0 to 3; initFragment makes tab i visible only when category i
     * exists.
     */
    ArrayList<TextView> tabTextViewList = new ArrayList<>();
    /**
     * Tab-strip backgrounds indexed by tab index in selectTab; its length of four also caps how
     * many categories initFragment turns into tabs.
     */
    private final int[] tabImageViewList = new int[]{R.drawable.lease_card_tab_bg0
            , R.drawable.lease_card_tab_bg1
            , R.drawable.lease_card_tab_bg2
            , R.drawable.lease_card_tab_bg3
    };

    /**
     * Card-grade icons indexed by vipGrade - 1, so grade 1 uses index 0 and grade 4 uses index 3;
     * grades outside 1 to 4 leave the row's image unchanged.
     */
    private final int[] gradleResArr = new int[]{
            R.drawable.lease_card_new0,
            R.drawable.lease_card_new1,
            R.drawable.lease_card_new2,
            R.drawable.lease_card_new3
    };

    /**
     * Confirm-button backgrounds, indexed by tab index in selectTab.
     */
    private final int[] okBtnResArr = new int[]{R.drawable.lease_buy_bg0,
            R.drawable.lease_buy_bg1,
            R.drawable.lease_buy_bg2,
            R.drawable.lease_buy_bg3
    };

    /**
     * Page top backgrounds, indexed by tab index in selectTab.
     */
    private final int[] topBgArr = new int[]{R.drawable.open_lease_card_bg0,
            R.drawable.open_lease_card_bg1,
            R.drawable.open_lease_card_bg2,
            R.drawable.open_lease_card_bg3
    };

    private LeaseApi leaseApi;

    private ActivityOpenLeaseCardBinding viewBinding;
    /**
     * -1 means no tab has been selected yet, so the first selectTab call always resets the button
     * text and the selection.
     */
    private int currentTabIndex = -1;
    /**
     * Assigned in openVip(0) just before the listener is handed to it; openVip(1) resubmits
     * through it and the listener's failure paths dismiss it.
     */
    private LeasePaymentDialog leasePaymentDialog;
    /**
     * Product chosen in the current tab's fragment; cleared on tab change, and openVip(0) refuses
     * with a toast while it is null.
     */
    private LeaseVipProducts.Row selectVipProudct;
    private boolean isCheckDialog;
    /**
     * Last successful response; the agreement link, updateRowsExpandUi and initFragment all read
     * it, so it stays null until the first load succeeds.
     */
    private LeaseVipInfo leaseVipInfo;

    /**
     * Receives payment outcomes from LeasePaymentDialog: wallet-style results, third-party results
     * and network errors.
     */
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onPayResult(BaseResult<CommonPayParam> baseResult) {
            if (baseResult == null) return;
            int resultCode = baseResult.getCode();
            // Code 1 is success: the server message is shown, or the default text when it is
            // empty, then the page finishes and the refresh event lets other screens reload.
            if (resultCode == 1) {
                String message = baseResult.getMessage();
                if (TextUtils.isEmpty(message)) {
                    message = "购买成功";
                }
                ToastHelper.showToast(OpenLeaseCardActivity.this, message);
                finish();
                EventBus.getDefault().post(new RefreshOpenMonthCardEvent());
            } else if (resultCode == IgxeErrorCode.CODE600015) {
                // The server asks for confirmation; the extra data builds the dialog, and pressing
                // confirm resubmits with confirm set to 1.
                openCardDialog(baseResult.getMessage(), baseResult.getData().extraData);
            } else {
                // Any other code shows the server message and closes the payment dialog so the
                // user can try again.
                ToastHelper.showToast(OpenLeaseCardActivity.this, baseResult.getMessage());
                leasePaymentDialog.dismiss();
            }
        }

        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            // Request-level success is checked first; only then does the status inside the data
            // decide the outcome.
            if (result.isSuccess()) {
                if (result.getData() == null) return;

                int code = result.getData().status;
                // Status 0 or 2 opens the failure page while this page and the dialog stay open;
                // status values not handled below do nothing.
                if (code == 0 || code == 2) {
                    Intent intent = new Intent(OpenLeaseCardActivity.this, PayFailActivity.class);
                    startActivity(intent);
                } else if (code == 1) {
                    String message = result.getMessage();
                    if (TextUtils.isEmpty(message)) {
                        message = "购买成功";
                    }
                    ToastHelper.showToast(OpenLeaseCardActivity.this, message);
                    finish();
                    EventBus.getDefault().post(new RefreshOpenMonthCardEvent());
                } else if (code == 600015) {
                    // Same confirmation flow as the wallet path, using the extra data carried in
                    // the third-party result.
                    openCardDialog(result.getMessage(), result.getData().extraData);
                }
            } else {
                // A failed request shows its message and closes the payment dialog.
                ToastHelper.showToast(OpenLeaseCardActivity.this, result.getMessage());
                leasePaymentDialog.dismiss();
            }
        }

        @Override
        public void onNetworkError(Throwable throwable, String msg) {
            // Network failures show the given message and close the payment dialog.
            ToastHelper.showToast(OpenLeaseCardActivity.this, msg);
            leasePaymentDialog.dismiss();
        }
    };
    /**
     * Table adapter over pointsPrivilegeDataList; updateVipLeaseInfo refills that same list in
     * place and then notifies this adapter.
     */
    private DynamicTableAdapter pointsPrivilegeAdapter;
    private final ArrayList<DynamicTableAdapter.RowData> pointsPrivilegeDataList = new ArrayList<>();

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // The API must exist before requestData runs at the end of this method.
        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        viewBinding = ActivityOpenLeaseCardBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        // Every click goes to one listener, which tells the views apart by identity.
        viewBinding.backView.setOnClickListener(onClickListener);
        viewBinding.leaseTabLayout0.setOnClickListener(onClickListener);
        viewBinding.leaseTabLayout1.setOnClickListener(onClickListener);
        viewBinding.leaseTabLayout2.setOnClickListener(onClickListener);
        viewBinding.leaseTabLayout3.setOnClickListener(onClickListener);
        viewBinding.readAgreementView.setOnClickListener(onClickListener);
        viewBinding.leaseAgreement.setOnClickListener(onClickListener);
        viewBinding.okView.setOnClickListener(onClickListener);

        // The order must match tab indexes 0 to 3 used by selectTab and initFragment.
        tabTextViewList.add(viewBinding.leaseTabLayout0);
        tabTextViewList.add(viewBinding.leaseTabLayout1);
        tabTextViewList.add(viewBinding.leaseTabLayout2);
        tabTextViewList.add(viewBinding.leaseTabLayout3);

        // Built on the same list instance that updateVipLeaseInfo later clears and refills, so the
        // adapter never needs to be replaced.
        pointsPrivilegeAdapter = new DynamicTableAdapter(this,pointsPrivilegeDataList,"vip权益",1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.vipRecyclerView.setLayoutManager(layoutManager);
        viewBinding.vipRecyclerView.setAdapter(pointsPrivilegeAdapter);
        // The privilege block stays hidden until a response carries a non-empty privilege list.
        viewBinding.vipContentView.setVisibility(View.GONE);
        // Starts the page load; the header, tabs and fragments are all filled from its response.
        requestData();
    }

    /**
     * Asks the user to confirm a purchase the server flagged. With extra JSON the title comes from
     * the parsed data and the message is styled from its subs; without it a fixed title and plain
     * message are used. In both cases confirming calls openVip(1).
     */
    public void openCardDialog(String message, String subsJson) {
        if (!TextUtils.isEmpty(subsJson)) {
            // Malformed JSON makes Gson throw here, and nothing in this method catches it.
            CommonExtraData data = new Gson().fromJson(subsJson, CommonExtraData.class);
            // Builds the styled message from the server text and the parsed subs.
            SpannableString spanStr = CommonUtil.getSpanStr(message, data.subs);

            SimpleDialog.with(this)
                    .setTitle(data.msg_title)
                    .setMessage(spanStr)
                    .setLeftItem(new ButtonItem("再想一下"))
                    .setRightItem(new ButtonItem("确定") {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            super.onClick(dialog, v);
                            // confirm 1 resubmits through the open payment dialog instead of
                            // creating a new one.
                            openVip(1);
                        }
                    }).show();
        } else {
            SimpleDialog.with(this)
                    .setTitle("月卡生效时间提醒")
                    .setMessage(message)
                    .setLeftItem(new ButtonItem("再想一下"))
                    .setRightItem(new ButtonItem("确定") {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            super.onClick(dialog, v);
                            openVip(1);
                        }
                    }).show();
        }
    }

    @Override
    public void requestData() {
        super.requestData();
        // A non-success result changes nothing, so the page keeps its initial state.
        AppObserver2<BaseResult<LeaseVipInfo>> observer = new AppObserver2<BaseResult<LeaseVipInfo>>(this) {
            @Override
            public void onResponse(BaseResult<LeaseVipInfo> result) {
                if (result.isSuccess()) {
                    leaseVipInfo = result.getData();
                    // The header info must be applied before the fragments are built, because
                    // initFragment reads leaseVipInfo.vipPrivilegeList.
                    updateVipLeaseInfo(leaseVipInfo);
                    initFragment(leaseVipInfo.categoryList);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any transport error shows the generic network-error string.
                ToastHelper.showToast(OpenLeaseCardActivity.this, getString(R.string.networkError));
            }
        };
        // The request runs on the io scheduler and results arrive on the main thread, where the
        // observer updates views.
        leaseApi.leaseVipIndex()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Builds a cell's plain text: a null item gives "", a null desc becomes "", and a non-empty
     * urlTitle is appended after one space, so desc "A" with title "B" gives "A B".
     */
    private String formatItemText(LeaseVipInfo.PointsPrivilegeItem item) {
        if (item == null) return "";

        String desc = item.desc instanceof String ? item.desc : (item.desc != null ? String.valueOf(item.desc) : "");
        if ( TextUtils.isEmpty(item.urlTitle)) {
            return desc;
        }

        return desc +" " +item.urlTitle;
    }


    /**
     * Fills the header, privilege table and card rows from the response; called from requestData
     * before initFragment.
     */
    private void updateVipLeaseInfo(LeaseVipInfo leaseVipInfo) {

        // A positive level shows the VIP badge and uses the highlighted header background; zero or
        // below hides the badge row and uses the plain background.
        if (leaseVipInfo.privilegeLevel > 0) {
            viewBinding.vipLayout.setVisibility(View.VISIBLE);
            viewBinding.topVipIv.setVisibility(View.VISIBLE);
            // The level is shown after a dot, so level 3 gives ".3".
            viewBinding.topVipLevelTv.setText("." + leaseVipInfo.privilegeLevel);
            viewBinding.headViewBg.setBackgroundResource(R.drawable.rc22_transparent_ffdd91);
        } else {
            viewBinding.vipLayout.setVisibility(View.GONE);
            viewBinding.headViewBg.setBackgroundResource(R.drawable.rc22_transparent_ffffff);
        }

        //月卡分值
        SpannableStringBuilder leasePointsBuilder = RichTextUtil.createBuilder()
                .append(leaseVipInfo.leasePoints).setBold().build();
        // The lease points are shown in bold.
        viewBinding.growthValueTv.setText(leasePointsBuilder);

        viewBinding.growthUpgradeTipTv.setText(leaseVipInfo.privilegeUpgrade);

        // The count is shown with a fixed unit suffix.
        viewBinding.vipMoreCount.setText(leaseVipInfo.privilegeCount + "项");
        // The progress string is parsed as a double and truncated, so "45.8" gives 45; null or a
        // value of zero or less leaves the bar as it was, and a non-numeric string throws
        // NumberFormatException.
        if (leaseVipInfo.growthProgress != null && Double.parseDouble(leaseVipInfo.growthProgress) > 0) {
            viewBinding.growthProgressBar.setProgress((int) Double.parseDouble(leaseVipInfo.growthProgress));
        }

        // Opens the points help page in the in-app browser with the URL from the response.
        viewBinding.growthValueImproveBg.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebBrowserActivity.class);
            intent.putExtra("extra_url", leaseVipInfo.leasePointHelpUrl);
            startActivity(intent);
            // The click-tracking call is wrapped so any throwable it raises is ignored and cannot
            // break the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable throwable) {
            }
        });

        // A non-empty list shows the block and rebuilds the table; otherwise the block is hidden
        // and the tab strip loses its background.
        if (CommonUtil.unEmpty(leaseVipInfo.pointsPrivilegeList)) {
            viewBinding.vipContentView.setVisibility(View.VISIBLE);
            // Toggles the table by the label's current text: when it contains the view marker the
            // label flips, the table shows and the arrow turns to 180; otherwise it reverses and
            // turns to 360. The count, the label and the arrow share this handler.
            View.OnClickListener onClickListener = v -> {
                if (viewBinding.vipMoreTv.getText().toString().contains("查看")) {
                    viewBinding.vipMoreTv.setText("收起");
                    viewBinding.vipRecyclerViewBg.setVisibility(View.VISIBLE);
                    AnimUtil.showRotation(viewBinding.vipBottomDownImg, 180);
                } else {
                    viewBinding.vipMoreTv.setText("查看");
                    viewBinding.vipRecyclerViewBg.setVisibility(View.GONE);
                    AnimUtil.showRotation(viewBinding.vipBottomDownImg, 360);
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable throwable) {
                }
            };
            viewBinding.vipMoreCount.setOnClickListener(onClickListener);
            viewBinding.vipMoreTv.setOnClickListener(onClickListener);
            viewBinding.vipBottomDownImg.setOnClickListener(onClickListener);

            if (leaseVipInfo == null || CollectionUtil.isEmpty(leaseVipInfo.pointsPrivilegeList)) {
                return;
            }

            // The response holds columns; they are turned into rows, and the row count is the
            // longest column, so columns of sizes 3 and 5 give 5 rows, with the first column's
            // cells empty on the last two.
            List<List<LeaseVipInfo.PointsPrivilegeItem>> cols = leaseVipInfo.pointsPrivilegeList;
            int maxRows = 0;
            for (List<LeaseVipInfo.PointsPrivilegeItem> col : cols) {
                if (col != null && col.size() > maxRows) {
                    maxRows = col.size();
                }
            }
            // Cleared first so repeated loads replace the rows instead of appending to them.
            pointsPrivilegeDataList.clear();
            // Background colour by column index; a seventh or later column falls back to white.
            final String[] bgColors = {"#F5F5F5", "#FFF4E0", "#FFFBF0","#E8F5E9", "#FFE0E0", "#E0F0FF"};


            for (int rowIndex = 0; rowIndex < maxRows; rowIndex++) {
                List<DynamicTableAdapter.CellData> cells = new ArrayList<>();

                for (int colIndex = 0; colIndex < cols.size(); colIndex++) {
                    List<LeaseVipInfo.PointsPrivilegeItem> column = cols.get(colIndex);
                    // A short column yields a null item, which becomes an empty cell with no URL
                    // or icon.
                    LeaseVipInfo.PointsPrivilegeItem item = rowIndex < column.size() ? column.get(rowIndex) : null;

                    DynamicTableAdapter.CellData cell = new DynamicTableAdapter.CellData(formatItemText(item));
                    cell.bgColor = colIndex < bgColors.length ? bgColors[colIndex] : "#FFFFFF";
                    cell.url = item != null ? item.url : null;
                    cell.iconUrl = item != null ? item.iconUrl : null;
                    cell.weight = 1f;

                    // Cells with a link title also get styled text, where the title is coloured
                    // and underlined inside the combined text. Here the parts are joined with
                    // three spaces ("A   B"), while the plain text uses one; with an empty desc
                    // the styled text is just the title.
                    if (item != null && !TextUtils.isEmpty(item.urlTitle)) {
                        String desc = item.desc instanceof String ? item.desc : (item.desc != null ? String.valueOf(item.desc) : "");
                        if(!TextUtils.isEmpty(item.urlTitle)){
                            if(TextUtils.isEmpty(desc)){
                                desc = item.urlTitle;
                            }else{
                                desc+="   "+item.urlTitle;
                            }
                        }

                        int themeColor = Color.parseColor("#10A1FF");
                        cell.styledText = RichTextUtil.createBuilder()
                            .changeSubstring(desc,item.urlTitle )
                            .setColor(themeColor)
                            .setUnderline()
                            .build();
                    }

                    cells.add(cell);
                }

                pointsPrivilegeDataList.add(new DynamicTableAdapter.RowData(cells));
            }

            // Notified once, after the whole list has been rebuilt.
            pointsPrivilegeAdapter.notifyDataSetChanged();
        } else {
            // With no privileges the block stays hidden and the tab strip background is removed.
            viewBinding.vipContentView.setVisibility(View.GONE);
            viewBinding.leaseTabLayoutLL.setBackground(null);
        }

        // The avatar falls back to the default head drawable.
        CommonUtil.setText(viewBinding.nameView, leaseVipInfo.nickname);

        ImageUtil.loadImage(viewBinding.headView, leaseVipInfo.avatar, R.drawable.mine_head2);
        // Card rows fill at most four fixed slots; updateRowsExpandUi then shows only the slots in
        // use.
        List<LeaseVipInfo.Item> rows = leaseVipInfo.rows;
        if (CommonUtil.unEmpty(rows)) {
            ImageView[] typeImgArrs = {
                    viewBinding.cardTypeView0,
                    viewBinding.cardTypeView1,
                    viewBinding.cardTypeView2,
                    viewBinding.cardTypeView3
            };
            TextView[] dateArrs = {
                    viewBinding.dateView0,
                    viewBinding.dateView1,
                    viewBinding.dateView2,
                    viewBinding.dateView3
            };
            // The slot arrays have four entries, so rows beyond the fourth are ignored.
            for (int i = 0; i < rows.size() && i < 4; i++) {
                LeaseVipInfo.Item data = rows.get(i);
                // vipGrade is 1-based: grade 2 picks index 1.
                int index = data.vipGrade - 1;
                if (index >= 0 && index < gradleResArr.length) {
                    typeImgArrs[i].setImageResource(gradleResArr[index]);
                }
                dateArrs[i].setText(data.expireText);
            }
            updateRowsExpandUi();
        } else {
            // With no rows every row slot, the toggle icon and the not-open view are hidden.
            viewBinding.notOpenView.setVisibility(View.GONE);
            viewBinding.rowsToggleIv.setVisibility(View.GONE);
            viewBinding.rowLayout0.setVisibility(View.GONE);
            viewBinding.rowLayout1.setVisibility(View.GONE);
            viewBinding.rowLayout2.setVisibility(View.GONE);
            viewBinding.rowLayout3.setVisibility(View.GONE);
        }
    }

    /**
     * With confirm 1 and an existing dialog, the confirm flag is set on the dialog's buy
     * parameters and they are resubmitted through its pay helper, without showing a new dialog.
     * Otherwise a product must be selected; the dialog is looked up or created, given the product,
     * the listener and the confirm value, and shown. confirm 1 with no dialog falls through to
     * that normal path.
     */
    private void openVip(int confirm) {
        if (confirm == 1 && leasePaymentDialog != null) {
            LeaseCardBuyParam cardBuyParam = leasePaymentDialog.getLeaseCardBuyParam();
            cardBuyParam.confirm = confirm;
            leasePaymentDialog.getPayHelper().getLeaseVipBuyParam(cardBuyParam);
            return;
        }
        if (selectVipProudct == null) {
            ToastHelper.showToast(this, "数据错误");
            return;
        }
        leasePaymentDialog = CommonUtil.findFragment(getSupportFragmentManager(), LeasePaymentDialog.class);
        leasePaymentDialog.setLeaseCardData(selectVipProudct, onPayResultListener, confirm);
        leasePaymentDialog.show(getSupportFragmentManager());
    }

    /**
     * Server check run before payment: success opens payment, code 600012 shows a warning whose
     * continue button opens payment anyway, and any other code toasts the message. doFinally
     * dismisses the progress dialog in every outcome.
     */
    private void vipBuyCheck() {
        AppObserver2<BaseResult<CommonPayParam>> observer = new AppObserver2<BaseResult<CommonPayParam>>(this) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> result) {
                if (result.isSuccess()) {
                    openVip(0);
                } else if (result.getCode() == IgxeErrorCode.CODE600012) {
                    SimpleDialog.with(OpenLeaseCardActivity.this)
                            .setTitle("温馨提示")
                            .setMessage(result.getMessage())
                            .setLeftItem(new ButtonItem("再想想"))
                            .setRightItem(new ButtonItem("继续开通") {
                                @Override
                                public void onClick(Dialog dialog, View v) {
                                    super.onClick(dialog, v);
                                    openVip(0);
                                }
                            }).show();
                } else {
                    toastMsg(result.getMessage());
                }
            }
        };
        leaseApi.leaseVipBuyCheck().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }

    /**
     * Row slot i, with its date, is visible only when there are more than i rows, so 2 rows show
     * slots 0 and 1 and hide 2 and 3; more than four rows still show only four. The toggle icon is
     * always hidden.
     */
    private void updateRowsExpandUi() {
        if (viewBinding == null) return;
        int total = 0;
        if (leaseVipInfo != null && CommonUtil.unEmpty(leaseVipInfo.rows)) {
            total = leaseVipInfo.rows.size();
        }
        viewBinding.rowsToggleIv.setVisibility(View.GONE);

        viewBinding.rowLayout0.setVisibility(total >= 1 ? View.VISIBLE : View.GONE);
        viewBinding.dateView0.setVisibility(total >= 1 ? View.VISIBLE : View.GONE);
        viewBinding.rowLayout1.setVisibility(total >= 2 ? View.VISIBLE : View.GONE);
        viewBinding.dateView1.setVisibility(total >= 2 ? View.VISIBLE : View.GONE);
        viewBinding.rowLayout2.setVisibility(total >= 3 ? View.VISIBLE : View.GONE);
        viewBinding.dateView2.setVisibility(total >= 3 ? View.VISIBLE : View.GONE);
        viewBinding.rowLayout3.setVisibility(total >= 4 ? View.VISIBLE : View.GONE);
        viewBinding.dateView3.setVisibility(total >= 4 ? View.VISIBLE : View.GONE);
    }

    /**
     * Single click handler for tabs, back, agreement, protocol link and confirm; tracking runs
     * after every branch.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // selectTab runs first; the pager's page callback then calls it again with the same
            // index, which no longer resets the selection because currentTabIndex already matches.
            if (v == viewBinding.leaseTabLayout0) {
                selectTab(0);
                viewBinding.viewPager.setCurrentItem(0);
            } else if (v == viewBinding.leaseTabLayout1) {
                selectTab(1);
                viewBinding.viewPager.setCurrentItem(1);
            } else if (v == viewBinding.leaseTabLayout2) {
                selectTab(2);
                viewBinding.viewPager.setCurrentItem(2);
            } else if (v == viewBinding.leaseTabLayout3) {
                selectTab(3);
                viewBinding.viewPager.setCurrentItem(3);
            } else if (v == viewBinding.backView) {
                finish();
            } else if (v == viewBinding.readAgreementView) {
                // The agreement checkbox is held as the view's selected state.
                boolean selected = viewBinding.readAgreementView.isSelected();
                viewBinding.readAgreementView.setSelected(!selected);
            } else if (v == viewBinding.leaseAgreement) {
                // The protocol link does nothing until data with a protocol URL has loaded.
                if (leaseVipInfo != null && !TextUtils.isEmpty(leaseVipInfo.protocolUrl)) {
                    Intent intent = new Intent(OpenLeaseCardActivity.this, CopyWebBrowserActivity.class);
                    intent.putExtra("extra_url", leaseVipInfo.protocolUrl);
                    startActivity(intent);
                }
            } else if (v == viewBinding.okView) {
                // Purchase is blocked until the agreement is selected; otherwise a prompt asks the
                // user to read and accept it.
                if (viewBinding.readAgreementView.isSelected()) {
                    vipBuyCheck();
                } else {
                    ToastHelper.showToast(OpenLeaseCardActivity.this, "请先阅读并同意《租赁月卡服务协议》");
                }
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable throwable) {
            }
        }
    };

    /**
     * Applies the tab's backgrounds from the three resource arrays, whose index must be 0 to 3. On
     * a real tab change the button goes back to the bare currency sign and the selection is
     * cleared, so a product must be picked again before paying.
     */
    private void selectTab(int tabIndex) {
        viewBinding.leaseTabLayoutBg.setBackgroundResource(
                tabImageViewList[tabIndex]);
        viewBinding.bgView.setBackgroundResource(topBgArr[tabIndex]);
        viewBinding.okView.setBackgroundResource(okBtnResArr[tabIndex]);
        if (currentTabIndex != tabIndex) {
            viewBinding.okView.setText("¥");
            selectVipProudct = null;
        }
        currentTabIndex = tabIndex;
    }

    /**
     * Rebuilds the tab fragments from the categories, then attaches them to the pager; an empty
     * list leaves the pager as it was.
     */
    private void initFragment(List<LeaseVipInfo.Category> categoryList) {
        //校验数据
        //初始tab与fragment
        if (CommonUtil.unEmpty(categoryList)) {
            // Cleared so a reload does not add a second set of fragments.
            fragments.clear();
            for (int i = 0; i < categoryList.size() && i < tabImageViewList.length; i++) {
                // Each fragment is keyed by class name plus index, so the first tab's tag ends
                // with "LeaseCardFragment0".
                LeaseCardFragment fragment = CommonUtil.findFragment(getSupportFragmentManager(), LeaseCardFragment.class.getName() + i, LeaseCardFragment.class);
                LeaseVipInfo.Category category = categoryList.get(i);
                tabTextViewList.get(i).setVisibility(View.VISIBLE);
                // The position passed to the fragment is 1-based, so tab 0 gets 1.
                fragment.setCategory(category, leaseVipInfo.vipPrivilegeList, i + 1);
                fragments.add(fragment);
                // Selecting a product writes "¥ price label" onto the button, for example price 30
                // with label X gives "¥ 30 X", and stores the product for openVip.
                fragment.setOnCategorySelectedListener((cardTypeKey, productsRow, position) -> {
                    viewBinding.okView.setText("¥ " + productsRow.salePrice + " " + cardTypeKey.btn);
                    selectVipProudct = productsRow;
                });
            }
        }

        if (this.fragments != null && this.fragments.size() > 0) {
            CommonViewPagerAdapter2 comViewPagerAdapter = new CommonViewPagerAdapter2(this, this.fragments);
            // The offscreen limit equals the page count, so every category page stays alive.
            viewBinding.viewPager.setOffscreenPageLimit(this.fragments.size());
            viewBinding.viewPager.setAdapter(comViewPagerAdapter);
            // Swipes drive selectTab, keeping the tab styling and the selection reset in step with
            // the page.
            viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    selectTab(position);
                }
            });
        }
    }

    @Override
    public String getPageTitle() {
        // Fixed page title.
        return "开通月卡";
    }

    @Override
    protected void setImmersionBar() {
        // Pads the status bar view and uses dark status-bar icons without automatic dark-mode
        // switching.
        ImmersionBar.with(this).statusBarView(viewBinding.statusBarView)
                .statusBarDarkFont(true).autoDarkModeEnable(false).init();
    }
}
