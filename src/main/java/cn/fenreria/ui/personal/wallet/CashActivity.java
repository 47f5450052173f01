/*
 * Runs the withdrawal-application screen. Each time it resumes it loads the balance and the payout
 * accounts, and it lets the user pick an account, enter an amount, and optionally apply a voucher
 * or points against the service fee. Amount edits flow through getFee to the WithdrawalPresenter,
 * whose showFee callback stores the fee and then drives the points row, the payable-fee label and
 * the member-discount tip. Submitting runs as a chain: submit and initCash validate, checkPsd
 * confirms a payment password exists and shows the password dialog, and its inputPassword callback
 * calls goCash to send the request. Voucher picks arrive as EventBus events, so the activity
 * registers on create and unregisters on destroy.
 */
package cn.fenreria.ui.personal.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.ActivityCashBinding;
import cn.fenreria.databinding.ToolbarCrashBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.CashAccountBean;
import cn.fenreria.entity.request.VoucherRequestBean;
import cn.fenreria.entity.result.AccountResult;
import cn.fenreria.entity.result.BalanceResult;
import cn.fenreria.entity.result.GetFeeResultBean;
import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.entity.result.WithdrawalResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.presenter.WithdrawalPresenter;
import cn.fenreria.presenter.callback.WithdrawalListener;
import cn.fenreria.provider.CashAccountViewBinder;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.ui.personal.info.password.PayPasswordActivity;
import cn.fenreria.ui.personal.setting.RealNameAuthActivity;
import cn.fenreria.ui.personal.svip.SvipMemberActivity;
import cn.fenreria.ui.shopping.cart.VoucherDialogActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.view.PriceTextWatcher;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 提款申请页面
 */
public class CashActivity extends SmartActivity implements WithdrawalListener, IpaymentListenter, OnRecyclerItemClickListener {
    private ToolbarCrashBinding titleViewBinding;
    private ActivityCashBinding viewBinding;

    /**
     * Set by the queryAccount callback; submit, initCash, the fee-help click and the discount tip
     * all return early or refuse while it is still null.
     */
    private AccountResult accountResult;
    /**
     * Set by the queryBalance callback; it supplies the withdrawable balance used by submit and
     * the "all" shortcut, plus the bonus data shown in the discount tip.
     */
    BalanceResult balanceResult;
    /**
     * The payout account that goCash and getFee use. queryAccount and onItemClicked set it, and
     * its type (1 or 2) chooses the fee and withdrawal codes.
     */
    CashAccountBean selectAccountBean;

    /**
     * Trimmed text of the amount field, refreshed on every edit by the cash watcher; submit and
     * getFee read this copy, not the view.
     */
    private String cash;
    /**
     * Amount captured by initCash at submit time; goCash sends this value, so later edits to the
     * field do not change a request already in progress.
     */
    private String cashAmount;
    private WithdrawalPresenter presenter;

    /**
     * Id of the chosen voucher, where 0 means none. When nonzero it hides the points row and
     * selects the withdrawal overload that carries a voucher.
     */
    private int voucherId = 0;
    private VoucherResult voucherResult = null;
    /**
     * Passed unchanged as the first argument of every presenter.getFee call.
     */
    private int feeType = 4;
    /**
     * Passed unchanged as the third argument of every presenter.getFee call.
     */
    private int saleType = 3;
    private boolean isPointChecked = false;
    /**
     * Points value accepted by the points watcher after its limit checks, reset to 0 when a check
     * fails; updateCashFeeView subtracts it from the fee.
     */
    private int pointValue = 0;
    /**
     * Last fee quote from showFee. The points watcher does nothing while it is null, and the fee
     * label falls back to "¥ 0.00".
     */
    private GetFeeResultBean feeResultBean;

    /**
     * Index of the last account the user tapped, 0 by default; queryAccount reapplies it after
     * each reload so onResume refreshes keep the same selection.
     */
    private int selectionPosition = 0;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        // The bindings are inflated and attached before initData runs, because initData wires
        // listeners onto their views.
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = ToolbarCrashBinding.inflate(getLayoutInflater());
        viewBinding = ActivityCashBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        titleViewBinding.toolbarTitle.setText("提款申请");
        titleViewBinding.toolbar.setTitle("");

        // Registration must precede any voucher pick so that getVoucherResult receives the
        // VoucherResult event; onDestroy undoes it.
        EventBus.getDefault().register(this);
        super.setSupportToolBar(titleViewBinding.toolbar);

        // Builds the account list, the presenter, the password dialog and the input watchers; the
        // click listeners below then point at the shared onClickListener.
        initData();

        titleViewBinding.tvHelp.setOnClickListener(onClickListener);
        viewBinding.cashCompleteBtn.setOnClickListener(onClickListener);
        viewBinding.vipPreferentialTipLayout.setOnClickListener(onClickListener);
        viewBinding.linearAdd.setOnClickListener(onClickListener);
        viewBinding.tvAll.setOnClickListener(onClickListener);
        viewBinding.cashVoucherLl.setOnClickListener(onClickListener);
        viewBinding.tvFeeHelp.setOnClickListener(onClickListener);
    }

    Items items;
    MultiTypeAdapter multiTypeAdapter;

    /**
     * Sets up the account list and every input listener, then asks the presenter for vouchers. The
     * balance and accounts are not loaded here but in onResume, so the list starts empty.
     */
    public void initData() {
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Each CashAccountBean row is bound by CashAccountViewBinder, which receives this activity
        // as its item-click listener, so taps arrive in onItemClicked.
        multiTypeAdapter.register(CashAccountBean.class, new CashAccountViewBinder(this));
        viewBinding.rvAccount.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvAccount.setAdapter(multiTypeAdapter);

        titleViewBinding.tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(CashRecordActivity.class);

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });

        presenter = new WithdrawalPresenter(this, this);
        // Created once and reused. The activity is its password listener, so a finished entry
        // calls inputPassword.
        templateDialog6Password = new TemplateDialog6Password(this, this);

        viewBinding.cashEt.addTextChangedListener(new PriceTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Every keystroke stores the trimmed text and requests a new fee quote, so the fee
                // always follows the current amount.
                cash = s.toString().trim();
                getFee();
            }

            @Override
            public void onPriceChanged(float price) {

            }
        });

        // The points row starts hidden and becomes visible only once a fee quote reports usable
        // points and no voucher is chosen.
        viewBinding.cashPointLl.setVisibility(View.INVISIBLE);
        viewBinding.pointCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggling the box enables or disables the points field and recomputes the fee
                // label, because points are subtracted only while the box is checked.
                isPointChecked = isChecked;
                viewBinding.pointEt.setEnabled(isChecked);

                updateCashFeeView();

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(buttonView, false);
                } catch (Throwable e) {
                }
            }
        });

        viewBinding.pointEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Points cannot be checked against limits until a fee quote exists, so edits made
                // before then are ignored.
                if (feeResultBean == null) {
                    return;
                }
                String pointsStr = s.toString().trim();
                int userablePoints = feeResultBean.getUse_points();

                double totalFee = feeResultBean.getFee_money();
                // Starts at 0 so that empty, zero or unparsable input leaves no points applied.
                pointValue = 0;

                if (!TextUtils.isEmpty(pointsStr)) {
                    try {
                        pointValue = Integer.parseInt(pointsStr);
                        if (pointValue == 0) {
                            // An entry of 0 clears the field; that edit fires this watcher again
                            // with empty text, which keeps pointValue at 0.
                            viewBinding.pointEt.setText("");
                        } else {
                            // Two limits apply. For example, with a fee of 5 and 3 usable points,
                            // entering 4 passes the fee limit but exceeds the usable points, so it
                            // resets to 0. Entering 6 exceeds the fee and also resets to 0.
                            if (pointValue < totalFee && pointValue > userablePoints) {
                                ToastHelper.showToast(CashActivity.this, "可用积分不足");
                                pointValue = 0;
                            }
                            if (pointValue > totalFee) {
                                ToastHelper.showToast(CashActivity.this, "使用积分抵扣金额不得大于服务费");
                                pointValue = 0;
                            }
                        }
                    } catch (Exception e) {
                        pointValue = 0;
                        Log.e("IGXE", "积分转化异常--->" + e);
                    }
                }

                // The description shows the points value finally accepted, or 0 when a check
                // failed.
                viewBinding.pointTvDesc.setText("x1000积分抵扣" + pointValue + "元服务费");

                updateCashFeeView();
            }
        });

        // Argument 2 matches the use type that the voucher-button branch sends to the voucher
        // picker. The result only updates the voucher status label.
        presenter.queryVoucher(2);
    }

    /**
     * A single listener for the help, submit, discount-tip, add-account, all-amount, voucher and
     * fee-help views. It dispatches by comparing the clicked view against each binding.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.cashCompleteBtn) {

                // submit validates only the input; points are checked next, because leaving the
                // points box checked with nothing accepted would send a points request worth 0.
                boolean isInputRight = submit();
                if (isInputRight) {
                    if (viewBinding.cashPointLl.getVisibility() == View.VISIBLE && isPointChecked && pointValue <= 0) {
                        ToastHelper.showToast(CashActivity.this, "请输入抵扣积分");

                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                        // This early return skips the shared tracking call at the end, so tracking
                        // runs here first; every click is therefore tracked exactly once.
                        return;
                    }

                    initCash();
                } else {
                    // On failed validation the points row is hidden until a later fee quote shows
                    // it again.
                    viewBinding.cashPointLl.setVisibility(View.INVISIBLE);
                }
            } else if (v == viewBinding.vipPreferentialTipLayout) {
                Intent intent = new Intent();
                intent.setClass(CashActivity.this, SvipMemberActivity.class);
                if (balanceResult != null) {
                    intent.putExtra("SVIP_CATEGORY_ID", balanceResult.svipCategoryId);
                }
                startActivity(intent);
            } else if (v == viewBinding.linearAdd) {
                goActivity(CashAccountActivity.class);
            } else if (v == viewBinding.tvAll) {
                // Fills the amount field with the formatted withdrawable balance and moves the
                // cursor to its end; the text change then triggers the cash watcher and a fee
                // quote.
                if (balanceResult != null && balanceResult.getWithdraw_balance() != null) {
                    try {
                        viewBinding.cashEt.requestFocus();
                        viewBinding.cashEt.setText(MoneyFormatUtils.formatAmount(balanceResult.getWithdraw_balance().toString()));
                        viewBinding.cashEt.setSelection(MoneyFormatUtils.formatAmount(balanceResult.getWithdraw_balance().toString()).length());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (v == viewBinding.cashVoucherLl) {
                // Opens the voucher picker, passing the current voucherId so it can show the
                // present choice; the chosen voucher comes back through getVoucherResult.
                VoucherRequestBean requestBean = new VoucherRequestBean();
                requestBean.setUse_type(2);
                requestBean.useRange = 2;
                Intent intent = new Intent(CashActivity.this, VoucherDialogActivity.class);
                intent.putExtra("id", voucherId);
                intent.putExtra("bean", requestBean);
                startActivity(intent);

            } else if (v == titleViewBinding.tvHelp) {
                Intent intent = new Intent(CashActivity.this, WebBrowserActivity.class);
                intent.putExtra("extra_url", AppUrl.HELP_CASH);
                intent.putExtra("pageTitle", "饰品出售服务标准");
                startActivity(intent);
            } else if (v == viewBinding.tvFeeHelp && accountResult != null && !TextUtils.isEmpty(accountResult.guide)) {
                // 说明
                ButtonItem okItem = new ButtonItem("好的");
                SimpleDialog.with(CashActivity.this)
                        .setTitle("提款须知")
                        .setCancelable(true)
                        .setMessage(accountResult.guide)
                        .setRightItem(okItem)
                        .show();
            }

            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };


    /**
     * 点击提款申请的按钮
     */
    private boolean submit() {
        // Checks run in order and stop at the first failure, each with its own toast: empty,
        // leading dot, data not loaded, unparsable, under 10, over the withdrawable balance, over
        // the per-request maximum.
        if (TextUtils.isEmpty(cash)) {
            viewBinding.cashEt.setText("");

            ToastHelper.showToast(this, "请输入提款金额");
            return false;
        }
        if (cash.startsWith(".")) {
            viewBinding.cashEt.setText("");
            ToastHelper.showToast(this, "提款金额有误");
            return false;
        }
        // Both server results must be present, because the balance and maximum checks below read
        // them directly.
        if (accountResult == null || balanceResult == null) {
            ToastHelper.showToast(this, "数据异常");

            viewBinding.vipPreferentialTipPriceView.setText("0元");
            viewBinding.cashFeeTv.setText("¥ 0.00");
            return false;
        }
        float money = 0;
        try {
            money = Float.parseFloat(cash);
        } catch (Exception e) {
            ToastHelper.showToast(this, "输入提现金额有误");
            return false;
        }
        // Amounts under 10 also reset the discount and fee labels to zero, matching what getFee
        // shows for the same input.
        if (money < 10) {
            ToastHelper.showToast(this, "单笔提款金额需≥10");
            viewBinding.vipPreferentialTipPriceView.setText("0元");
            viewBinding.cashFeeTv.setText("¥ 0.00");
            return false;
        }
        if (money > balanceResult.getWithdraw_balance().floatValue()) {
            ToastHelper.showToast(this, "可提款金额不足");
            return false;
        }
        if (money > accountResult.getMax_amount()) {
            ToastHelper.showToast(this, "单笔提款金额不可超过" + accountResult.getMax_amount() + "元");
            return false;
        }
        // Reaching here only clears the input; a selected account and the decimal-place rule are
        // checked afterwards in initCash.
        return true;
    }

    /**
     * Shows the member discount as the smaller of the bonus and the fee, both truncated to whole
     * yuan. It hides the tip when there is no positive bonus, or when the chosen voucher already
     * covers the fee.
     */
    private void updateVipPreferentialTipLayout() {
        // Nothing changes while the accounts are unknown or the user has no accounts in either
        // list, since no fee can apply then.
        if (accountResult == null ||
                (CommonUtil.isEmpty(accountResult.getAlipay_accounts()) &&
                        CommonUtil.isEmpty(accountResult.getBank_accounts()))
        ) return;

        if (balanceResult == null) return;

        if (balanceResult.svipBonus != null && balanceResult.svipBonus.floatValue() > 0) {
            BigDecimal fee = new BigDecimal("0");
            if (feeResultBean != null) {
                fee = new BigDecimal("" + feeResultBean.getFee_money());
            }
            // For example, a bonus of 5.8 truncates to 5 and a fee of 3.5 to 3, so "3元" is shown;
            // a fee under 1 gives 0 and hides the tip.
            int svipBonusInt = Math.min(balanceResult.svipBonus.intValue(), fee.intValue());
            String svipBonusStr = (svipBonusInt) + "元";
            viewBinding.vipPreferentialTipPriceView.setText(svipBonusStr);
            viewBinding.vipPreferentialTipLayout.setVisibility(svipBonusInt > 0 ? View.VISIBLE : View.GONE);

            CommonUtil.setText(viewBinding.tipView, balanceResult.bonusText);
            if (voucherResult != null) {
                // A voucher worth at least the whole fee leaves nothing to discount, so the tip is
                // hidden even when the bonus is positive.
                if (voucherResult.getAmount() >= fee.floatValue()) {
                    viewBinding.vipPreferentialTipLayout.setVisibility(View.GONE);
                }
            }
        } else {
            viewBinding.vipPreferentialTipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the presenter for a fee quote on the current amount and account; the answer arrives
     * through showFee.
     */
    private void getFee() {
        // Below the 10 minimum no quote is requested; instead the labels reset and the points row
        // hides, so stale fees from a larger amount are not shown.
        if (TextUtils.isEmpty(cash) || Double.parseDouble(cash) < 10) {
            viewBinding.cashPointLl.setVisibility(View.INVISIBLE);
            viewBinding.vipPreferentialTipPriceView.setText("0元");
            viewBinding.cashFeeTv.setText("¥ 0.00");
            return;
        }
        // Without a selected account nothing is requested; type 1 passes 90 and type 2 passes 92
        // as the last argument, and other types get no quote.
        if (selectAccountBean != null) {
            if (selectAccountBean.getType() == 1) {
                presenter.getFee(feeType, cash, saleType, 1, 90);
            } else if (selectAccountBean.getType() == 2) {
                presenter.getFee(feeType, cash, saleType, 1, 92);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance and accounts reload on every resume, so changes made on the add-account page
        // appear when the user returns; a logged-out user gets no requests.
        if (!UserInfoManager.getInstance().isUnLogin()) {
            presenter.queryBalance();
            presenter.queryAccount();
        }
    }

    /**
     * Re-validates the amount as now shown in the field and stores it in cashAmount. It then
     * requires a selected account of type 1 or 2 before starting the password step.
     */
    private void initCash() {
        cashAmount = viewBinding.cashEt.getText().toString().trim();
        if (accountResult == null) {
            ToastHelper.showToast(CashActivity.this, "获取数据失败,返回重试");
            return;
        }
        if (TextUtils.isEmpty(cashAmount)) {
            ToastHelper.showToast(CashActivity.this, "请输入提款金额");
            return;
        }
        if (Float.parseFloat(cashAmount) < 10) {
            ToastHelper.showToast(CashActivity.this, "单次提款金额不能低于10元");
            return;
        }
        if (Float.parseFloat(cashAmount) > accountResult.getMax_amount()) {
            ToastHelper.showToast(CashActivity.this, "提款金额超过单次提款上限");
            return;
        }
        // A result over 2 from CommonUtil.isTwo is rejected, with a toast saying the amount may
        // not have more than two decimals.
        if (CommonUtil.isTwo(cashAmount) > 2) {
            ToastHelper.showToast(CashActivity.this, "提款金额不能超过两位小数");
            return;
        }
        if (selectAccountBean == null) {
            ToastHelper.showToast(CashActivity.this, "请选择提款方式");
            return;
        }
        if (selectAccountBean.getType() == 1 || selectAccountBean.getType() == 2) {
            checkPsd();
        }
    }

    private TemplateDialog6Password templateDialog6Password;

    //检查监测是否设置支付密码
    private void checkPsd() {
        // The server check decides the next step: success shows the six-digit password dialog;
        // otherwise the user is sent to set a payment password.
        AppObserver2<BaseResult<Object>> observer = new AppObserver2<BaseResult<Object>>(this) {
            @Override
            public void onResponse(BaseResult<Object> response) {
                if (response.isSuccess()) {
                    templateDialog6Password.show();
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), "请先设置支付密码！");
                    goActivity(PayPasswordActivity.class);
                }
            }
        };
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // because the observer touches the dialog and starts activities.
        HttpUtil.getInstance().createApi(UserApi.class).checkPayPassword()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Reached only through inputPassword after initCash found a selected account. Type 1 accounts
     * send withdrawal code 1 and type 2 send code 4.
     */
    public void goCash(String pwd) {
        // The points score is parsed again from the field, not taken from pointValue. It is 0 when
        // the row is hidden, the box is unchecked or the field is empty.
        int score = viewBinding.cashPointLl.getVisibility() == View.INVISIBLE || !viewBinding.pointCheckbox.isChecked() || TextUtils.isEmpty(viewBinding.pointEt.getText().toString().trim()) ?
                0 : Integer.parseInt(viewBinding.pointEt.getText().toString().trim());

        if (selectAccountBean.getType() == 1) {
            // Only a nonzero voucherId selects the overload that carries the voucher.
            if (voucherId != 0) {
                presenter.withdrawal(1, cashAmount, pwd, selectAccountBean.getAccount_id(), voucherId, score);
            } else {
                presenter.withdrawal(1, cashAmount, pwd, selectAccountBean.getAccount_id(), score);
            }
        } else if (selectAccountBean.getType() == 2) {
            if (voucherId != 0) {
                presenter.withdrawal(4, cashAmount, pwd, selectAccountBean.getAccount_id(), voucherId, score);
            } else {
                presenter.withdrawal(4, cashAmount, pwd, selectAccountBean.getAccount_id(), score);
            }
        }
    }

    /**
     * Receives the voucher chosen in the picker over EventBus. An id of 0 clears the voucher, and
     * the voucher, fee and discount views are then refreshed in that order.
     */
    @Subscribe
    public void getVoucherResult(VoucherResult voucherResult) {
        voucherId = voucherResult.getId();
        if (voucherId != 0) {
            this.voucherResult = voucherResult;
        } else {
            this.voucherResult = null;
        }
        updateVoucherView();
        updateCashFeeView();
        updateVipPreferentialTipLayout();
    }

    /**
     * Payable fee is the quoted fee minus the voucher amount, minus points only while the points
     * row is visible and checked, never below zero. For example, a fee of 8.00 with a 3 voucher
     * shows "¥ 5.00".
     */
    private void updateCashFeeView() {
        if (feeResultBean != null) {
            BigDecimal server = new BigDecimal("" + feeResultBean.getFee_money());
            if (voucherId > 0 && voucherResult != null) {
                BigDecimal voucher = new BigDecimal(voucherResult.getAmount() + "");
                server = server.subtract(voucher);
            }
            if (viewBinding.cashPointLl.getVisibility() == View.VISIBLE && isPointChecked) {
                BigDecimal point = new BigDecimal(pointValue + "");
                server = server.subtract(point);
            }

            // A voucher or points worth more than the fee would make the result negative, so it is
            // clamped to 0.
            if (server.floatValue() < 0) {
                server = new BigDecimal("0");
            }

            viewBinding.cashFeeTv.setText("¥ " + MoneyFormatUtils.formatAmount(server));
        } else {
            viewBinding.cashFeeTv.setText("¥ 0.00");
        }

    }

    /**
     * A voucher and points are mutually exclusive in the display: choosing a voucher hides the
     * points row, and clearing it shows the row again.
     */
    private void updateVoucherView() {
        if (voucherId != 0) {
            if (voucherResult != null) {
                viewBinding.tvVoucherStatus.setText(String.format("%s元提款券", voucherResult.getAmount()));
            }
            viewBinding.cashPointLl.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.tvVoucherStatus.setText("可用优惠券");
            viewBinding.cashPointLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void queryBalance(BalanceResult data) {
        balanceResult = data;
        viewBinding.currentBalanceTv.setText("¥" + MoneyFormatUtils.formatAmount(balanceResult.getWithdraw_balance().toString()));
        updateVipPreferentialTipLayout();
    }

    @Override
    public void queryAccount(AccountResult data) {
        accountResult = data;
        updateVipPreferentialTipLayout();
        if (accountResult != null) {
            // The list is cleared before refilling, because this runs on every resume and would
            // otherwise repeat rows.
            if (CommonUtil.unEmpty(items)) {
                items.clear();
            }
            if (!TextUtils.isEmpty(data.tip_image)) {
                viewBinding.tipIv.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(viewBinding.tipIv, data.tip_image);
            } else {
                viewBinding.tipIv.setVisibility(View.GONE);
            }
            //多个支付宝列表
            for (int i = 0; i < accountResult.getAlipay_accounts().size(); i++) {
                CashAccountBean bean = new CashAccountBean();
                bean.setType(1);
                bean.setAccount(accountResult.getAlipay_accounts().get(i).getBank_account());
                bean.setBank_name(accountResult.getAlipay_accounts().get(i).getAccount_name());
                bean.setAccount_name(accountResult.getAlipay_accounts().get(i).getAccount_name());
                bean.setIs_unbind(accountResult.getAlipay_accounts().get(i).getIs_unbind());
                bean.setAccount_id(accountResult.getAlipay_accounts().get(i).getAccount_id());
                items.add(bean);
            }

            //多个银行卡列表
            for (int i = 0; i < accountResult.getBank_accounts().size(); i++) {
                CashAccountBean bean = new CashAccountBean();
                bean.setType(2);
                bean.setAccount(accountResult.getBank_accounts().get(i).getBank_account());
                bean.setBank_name(accountResult.getBank_accounts().get(i).getBank_name());
                bean.setAccount_name(accountResult.getBank_accounts().get(i).getAccount_name());
                bean.setIcon(accountResult.getBank_accounts().get(i).getIcon_url());
                bean.setIs_unbind(accountResult.getBank_accounts().get(i).getIs_unbind());
                bean.setAccount_id(accountResult.getBank_accounts().get(i).getAccount_id());
                items.add(bean);
            }
        }

        // The final loop below decides the selection: it clears every row and selects the one at
        // selectionPosition, overriding whatever these branches chose.
        if (items.size() == 1) {
            ((CashAccountBean) items.get(0)).setSelect(true);
            selectAccountBean = (CashAccountBean) items.get(0);
        } else {
            for (int i = 0; i < items.size(); i++) {
                CashAccountBean bean = (CashAccountBean) items.get(i);
                if (bean.getType() == 1) {
                    bean.setSelect(true);
                    selectAccountBean = bean;
                    continue;
                }
                bean.setSelect(false);
            }
        }
        // With the default position 0 the first row is selected. If the position is at or beyond
        // the row count, no row is marked and selectAccountBean keeps its earlier value.
        for (int i = 0; i < items.size(); i++) {
            CashAccountBean bean = (CashAccountBean) items.get(i);
            bean.setSelect(false);
            if (selectionPosition == i) {
                bean.setSelect(true);
                selectAccountBean = bean;
            }
        }
        multiTypeAdapter.notifyDataSetChanged();

        if (CommonUtil.unEmpty(items)) {
            viewBinding.cashVoucherLl.setVisibility(View.VISIBLE);
            viewBinding.linearFee.setVisibility(View.VISIBLE);
            viewBinding.cashCompleteBtn.setVisibility(View.VISIBLE);

            // The add-account entry is hidden only when type 1 accounts exist; with only type 2
            // rows it keeps its current visibility.
            if (accountResult.getAlipay_accounts().size() > 0) {
                viewBinding.linearAdd.setVisibility(View.GONE);
            }
        } else {
            viewBinding.linearAdd.setVisibility(View.VISIBLE);
            viewBinding.cashVoucherLl.setVisibility(View.GONE);
            viewBinding.linearFee.setVisibility(View.GONE);
            viewBinding.cashCompleteBtn.setVisibility(View.GONE);
        }
    }

    //提款申请响应结果
    @Override
    public void withdrawalApply(BaseResult<WithdrawalResult> data) {
        dismissPayDialog();
        if (data.getCode() == 1) {
            ToastHelper.showToast(MyApplication.getContext(), data.getMessage());
            goActivity(CashRecordActivity.class);
            finish();
        } else if (data.getCode() == IgxeErrorCode.NEED_BIND_ID) {
            final ButtonItem cancel = new ButtonItem("取消");
            ButtonItem confirm = new ButtonItem("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CashActivity.this, RealNameAuthActivity.class);
                    startActivity(intent);

                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
            SimpleDialog.with(this).setMessage(data.getMessage())
                    .setLeftItem(cancel)
                    .setRightItem(confirm)
                    .show();
        } else {
            ToastHelper.showToast(MyApplication.getContext(), data.getMessage());
        }

    }

    private void dismissPayDialog() {
        if (templateDialog6Password != null) {
            if (templateDialog6Password.isShowing()) {
                templateDialog6Password.dismiss();
            }
        }
    }

    @Override
    public void queryVoucher(List<VoucherResult> data) {
        //可用优惠券
        if (CommonUtil.unEmpty(data)) {
            viewBinding.tvVoucherStatus.setText("可用优惠券");
            viewBinding.tvVoucherStatus.setTextColor(getResources().getColor(R.color.c10A1FF));
        } else {
            viewBinding.tvVoucherStatus.setText("暂无可用");
            viewBinding.tvVoucherStatus.setTextColor(getResources().getColor(R.color.c898C93));
        }
    }


    @Override
    public void showFee(GetFeeResultBean getFeeResultBean) {
        this.feeResultBean = getFeeResultBean;
        initPointEditView();

        updateVipPreferentialTipLayout();
    }

    /**
     * Hides the points row, then shows it only when at least 1 point is usable and no voucher is
     * chosen. It prefills the field with the points allowed.
     */
    private void initPointEditView() {
        viewBinding.cashPointLl.setVisibility(View.INVISIBLE);
        if (feeResultBean == null) {
            return;
        }

        if (feeResultBean.getUse_points() >= 1 && voucherId == 0) {
            viewBinding.cashPointLl.setVisibility(View.VISIBLE);

        }

        // Prefill is the smaller of usable points and fee, truncated; for example 12 points
        // against a fee of 7.6 gives 7. Setting it re-runs the points watcher and updates the fee
        // label.
        int userablePoints = (int) Math.min(feeResultBean.getUse_points(), feeResultBean.getFee_money());
        viewBinding.pointEt.setText(userablePoints + "");
    }

    @Override
    public void inputPassword(String password) {
        CommonUtil.closeSoft(this);
        goCash(password);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClicked(int position) {
        this.selectionPosition = position;
        CommonUtil.closeSoft(this);
        // With no rows loaded the tap is ignored beyond keeping the position.
        if (!CommonUtil.unEmpty(items)) return;
        for (int i = 0; i < items.size(); i++) {
            ((CashAccountBean) items.get(i)).setSelect(false);
        }
        ((CashAccountBean) items.get(position)).setSelect(true);
        selectAccountBean = (CashAccountBean) items.get(position);
        multiTypeAdapter.notifyDataSetChanged();
        getFee();
    }

    @Override
    public String getPageTitle() {
        return "提款申请";
    }
}
