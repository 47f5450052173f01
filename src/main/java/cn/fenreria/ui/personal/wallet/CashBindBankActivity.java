/*
 * Screen for adding a bank card. The user types the holder name and card number, picks a bank from
 * a searchable dialog, requests an SMS code, and submits. initData creates the API clients, the
 * two bank lists and the dialog; initView wires text-change streams that enable the send-code and
 * confirm controls, fetches the bank list, and throttles send-code taps. bankListOriginal keeps
 * the full server list, while bankList is the possibly filtered copy shown in the dialog.
 * searchText narrows bankList, and onItemClicked picks from it. Submission posts the code, bank
 * id, account and name, and the screen finishes on success.
 */
package cn.fenreria.ui.personal.wallet;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.dialog.BankSelectDialogPopup;
import cn.fenreria.entity.result.BankBean;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.interfaze.BankSelectItemClickListener;
import cn.fenreria.ui.personal.info.phone.ActPhoneMainActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.view.SpaceEditText;

import com.google.gson.JsonObject;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashBindBankActivity extends BaseActivity implements BankSelectItemClickListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.alipay_name_et)
    EditText alipayNameEt;
    @BindView(R.id.bank_account_et)
    SpaceEditText bankAccountEt;
    @BindView(R.id.iv_bank)
    ImageView ivBank;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.linear_bind_phone)
    LinearLayout linearBindPhone;
    @BindView(R.id.verify_phone_code_et)
    EditText verifyPhoneCodeEt;
    @BindView(R.id.phone_send_code_tv)
    TextView sendCodeTv;
    @BindView(R.id.bind_alipay_next_btn)
    TextView bindAlipayNextBtn;
    @BindView(R.id.linear_content)
    LinearLayout linearContent;
    /**
     * Mirrors of the latest results of the two combineLatest streams in initView; canSendCode is
     * read by the throttled send-code click handler.
     */
    boolean canSendCode, canConfirm;
    Disposable disposableConfirm, disposableCode;


    private WalletApi walletApi;
    private UserApi userApi;
    BankSelectDialogPopup selectDialogPopup;
    /**
     * Filtered list that the dialog displays; after a search its positions match the dialog rows
     * used by onItemClicked.
     */
    private ArrayList<BankBean> bankList;
    /**
     * Full list as last fetched; searchText always filters from this one, so earlier searches do
     * not narrow later ones.
     */
    private ArrayList<BankBean> bankListOriginal;
    /**
     * Null until a bank is tapped in onItemClicked; submission reads its id.
     */
    BankBean selectBankBean;


    @Override
    public void initData() {
        super.initData();
        walletApi = HttpUtil.getInstance().createApi(WalletApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        bankList = new ArrayList<>();
        bankListOriginal = new ArrayList<>();
        selectDialogPopup = new BankSelectDialogPopup(this, this);
    }

    @Override
    public void initView() {
        setToolBar(toolbar, true, false, false);
        toolbarTitle.setText("添加银行卡");
        String phone = CommonUtil.setOldPhone(UserInfoManager.getInstance().getLoginResult().getPhone());
        tvPhone.setText("手机验证：" + phone);

        // 姓名
        InitialValueObservable<CharSequence> aliNameObservable = RxTextView.textChanges(alipayNameEt);
        // 银行卡号
        InitialValueObservable<CharSequence> aliAccountObservable = RxTextView.textChanges(bankAccountEt);
        // 验证码
        InitialValueObservable<CharSequence> aliCodeObservable = RxTextView.textChanges(verifyPhoneCodeEt);
        // tvBank's text is treated as the bank field; it is filled by onItemClicked when a bank is
        // chosen.
        InitialValueObservable<CharSequence> tvNameObservable = RxTextView.textChanges(tvBank);

        // Each text-change observable emits its current value on subscribe, so this runs once at
        // start and disables confirm while fields are empty. Example: name "A", account "6222",
        // bank picked, code empty gives false.
        disposableConfirm = Observable.combineLatest(aliNameObservable, aliAccountObservable, aliCodeObservable, tvNameObservable,
                        (name, account, code, bank) ->
                                !TextUtils.isEmpty(name) && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(bank)
                )
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean canConfirm) throws Exception {
                        CashBindBankActivity.this.canConfirm = canConfirm;
                        bindAlipayNextBtn.setClickable(CashBindBankActivity.this.canConfirm);
                        // The selected state is what changes the button's look; clickability is
                        // set just above.
                        if (canConfirm) {
                            bindAlipayNextBtn.setSelected(true);
                        } else {
                            bindAlipayNextBtn.setSelected(false);
                        }
                    }
                });
        addHttpRequest(disposableConfirm);
        // Same gate without the code field: the third value, named code, is actually the bank text
        // from tvNameObservable, so sending a code needs name, account and bank.
        disposableCode = Observable.combineLatest(aliNameObservable, aliAccountObservable, tvNameObservable,
                        (name, account, code) ->
                                !TextUtils.isEmpty(name) && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(code)
                )
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean canSendCode) throws Exception {
                        CashBindBankActivity.this.canSendCode = canSendCode;
                        sendCodeTv.setClickable(CashBindBankActivity.this.canSendCode);
                        if (canSendCode) {
                            sendCodeTv.setTextColor(getResources().getColor(R.color.c27AAFF));
                        } else {
                            sendCodeTv.setTextColor(getResources().getColor(R.color.cC2C2C2));
                        }
                    }
                });
        addHttpRequest(disposableCode);
        getBanks();
        // throttleFirst passes the first tap in each one-second window and drops the rest.
        // RxView.clicks installs a click listener, which on Android makes the view clickable
        // again, so the canSendCode check is what stops sendCode from running with empty fields.
        addHttpRequest(RxView
                .clicks(sendCodeTv)  //防止1秒内多次执行
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o->{    //处理点击事件
                    if (canSendCode) {
                        sendCode();
                    }
                }));
    }

    /**
     * 添加银行卡监听器
     */
    public void bankCardInput(final EditText bankCord) {
        // The 40-character limit counts the inserted spaces as well as digits.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(40);//最大输入长度
        bankCord.setFilters(filters);

        bankCord.addTextChangedListener(new TextWatcher() {
            char kongge = ' ';//空格
            int beforeTextLength = 0;//改变前字符长度
            int onTextLength = 0;//改变后字符长度
            boolean isChanged = false;//是否有改变
            int location = 0;//记录光标的位置
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();
            int konggeNumberB = 0;//空格数字

            /**
             * @param s     改变前的字符序列
             * @param start 当前光标开始位置
             * @param count 字符集合长度
             * @param after 改变后长度
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records the old length and counts the spaces it held, so afterTextChanged can
                // tell how many separators the reformat added.
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ')
                        konggeNumberB++;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextLength = s.length();
                // beforeTextChanged cleared the buffer, so it now holds exactly the new text.
                buffer.append(s.toString());
                // Skips reformatting when the length did not change or is at most 3. The isChanged
                // check stops recursion: setText in afterTextChanged re-enters here while
                // isChanged is still true, so it resets the flag and the nested afterTextChanged
                // does nothing.
                if (onTextLength == beforeTextLength || onTextLength <= 3 || isChanged) {
                    isChanged = false;
                    return;
                }
                isChanged = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    location = bankCord.getSelectionEnd();
                    int index = 0;
                    // Strips every existing space before regrouping; deleting without advancing
                    // index handles consecutive spaces.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == kongge) {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }
                    index = 0;
                    int konggeNumberC = 0;
                    while (index < buffer.length()) {
                        // Inserts a space at 4, 9, 14 and 19, giving groups of four with at most
                        // four separators. Example: "6222021234567890" becomes "6222 0212 3456
                        // 7890".
                        if (index == 4 || index == 9 || index == 14 || index == 19) {
                            buffer.insert(index, kongge);
                            konggeNumberC++;
                        }
                        index++;
                    }
                    // Moves the cursor past newly added spaces. Example: old "6222 0212" has 1
                    // space; typing "3" gives "6222 0212 3" with 2 spaces, so a cursor at 10 moves
                    // to 11.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }
                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // Clamps the cursor into the new text, since setSelection outside the text
                    // would throw.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }
                    // setText resets the cursor, so it is restored right after; this call also
                    // re-triggers the watcher, handled by the isChanged check.
                    bankCord.setText(str);
                    Editable etable = bankCord.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cash_bind_bank;
    }


    @OnClick({R.id.bind_alipay_next_btn, R.id.linear_bank, R.id.linear_bind_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_alipay_next_btn:
                String name = CommonUtil.getStringByView(alipayNameEt);
                String account = CommonUtil.getStringByView(bankAccountEt);

                // The bank id is sent as a decimal string taken from selectBankBean, which
                // onItemClicked sets.
                bindAccountBean(CommonUtil.getStringByView(verifyPhoneCodeEt),
                        selectBankBean.getId() + "", account, name);
                break;
            case R.id.linear_bank:
                // Marks the previously chosen bank in the current list before showing the dialog,
                // because onItemClicked clears every flag.
                if (selectBankBean != null) {
                    for (int i = 0; i < bankList.size(); i++) {
                        BankBean bean = bankList.get(i);
                        if (bean.getId() == selectBankBean.getId()) {
                            bean.setSelect(true);
                        } else {
                            bean.setSelect(false);
                        }
                    }
                }
                // The dialog is shown first and then given bankList, which may still be filtered
                // from the last search.
                selectDialogPopup.show();
                selectDialogPopup.setData(bankList);
                break;
            case R.id.linear_bind_phone:
                // Passes the logged-in user's email, phone and username so the phone screen can
                // start from the current account.
                Bundle bundle = new Bundle();
                bundle.putString("email", UserInfoManager.getInstance().getLoginResult().getEmail());
                bundle.putString("phone", UserInfoManager.getInstance().getLoginResult().getPhone());
                bundle.putString("username", UserInfoManager.getInstance().getLoginResult().getUsername());
                goActivity(ActPhoneMainActivity.class, bundle);
                break;
        }
    }

    private void getBanks() {
        // Both lists receive the same BankBean objects, so a select flag set through bankList is
        // also seen through bankListOriginal.
        addHttpRequest(HttpUtil.getInstance()
                .createApi(WalletApi.class).getBanks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        bankList.clear();
                        bankList.addAll(result.getData().getBank_list());
                        bankListOriginal.clear();
                        bankListOriginal.addAll(result.getData().getBank_list());
                    }
                }, new HttpError()));
    }

    private void sendCode() {
        JsonObject jsonObject = new JsonObject();
        // The type value tells the server which flow the SMS code is for.
        jsonObject.addProperty("type", "app_add_bank_card");
        addHttpRequest(userApi.cashSendCode(jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // CommonUtil.startTime runs on sendCodeTv only on success; the server
                        // message is toasted in both cases.
                        CommonUtil.startTime(sendCodeTv);
                    }
                    toast(result.getMessage());
                }, new HttpError()));
    }

    /**
     * 提交账号
     */
    private void bindAccountBean(String code, String id, String account, String name) {
        // doFinally dismisses this progress on success, on error and on dispose.
        showProgressBar("正在绑定...");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("code", code);
        jsonObject.addProperty("bank_id", id);
        jsonObject.addProperty("bank_account", account);
        jsonObject.addProperty("bank_account_name", name);
        addHttpRequest(walletApi.walletBankCard(jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismissProgress)
                .subscribe(result -> {
                    toastLong(result.getMessage());
                    // The message is shown either way, and the screen closes only when binding
                    // succeeded.
                    if (result.isSuccess()) {

                        finish();
                    }
                }, new HttpError()));
    }

    @Override
    public void searchText(String text) {
        // 按字面文本匹配，避免输入中的正则特殊字符导致异常
        Pattern pattern = Pattern.compile(Pattern.quote(text));
        ArrayList<BankBean> results = new ArrayList<>();
        for (int i = 0; i < bankListOriginal.size(); i++) {
            Matcher matcher = pattern.matcher(bankListOriginal.get(i).getName());
            if (matcher.find()) {
                results.add(bankListOriginal.get(i));
            }
        }
        // bankList is replaced by the matches so that dialog positions and onItemClicked indexes
        // refer to the same list.
        bankList.clear();
        bankList.addAll(results);
        for (int i = 0; i < bankList.size(); i++) {
            BankBean bean = bankList.get(i);
            // Null entries and a missing selection are skipped, leaving their flags untouched.
            if (bean == null || selectBankBean == null) {
                continue;
            }
            if (bean.getId() == selectBankBean.getId()) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
        }
        // No matches leaves the dialog empty and shows a toast asking for another search.
        if (CommonUtil.unEmpty(results)) {
        } else {
            ToastHelper.showToast(this, "暂不支持该银行，请重新查找");
        }
        selectDialogPopup.setData(results);
    }

    @Override
    public void onItemClicked(int position) {
        // Position -1 means no row and is ignored.
        if (position == -1) {
            return;
        }

        // Clears every flag; the chosen bank is marked again from selectBankBean the next time the
        // dialog opens.
        for (int i = 0; i < bankList.size(); i++) {
            bankList.get(i).setSelect(false);
        }

        // The position indexes bankList, which holds the same filtered entries the dialog shows.
        selectBankBean = bankList.get(position);
        // Setting tvBank's text feeds tvNameObservable, which can enable the send-code and confirm
        // controls.
        tvBank.setText(selectBankBean.getName());
        ivBank.setVisibility(View.VISIBLE);
        ImageUtil.loadImage(ivBank, selectBankBean.getIcon_url());
    }

    @Override
    public String getPageTitle() {
        return "添加银行卡";
    }
}
