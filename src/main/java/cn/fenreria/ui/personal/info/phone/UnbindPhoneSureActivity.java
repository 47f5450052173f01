/*
 * Final confirmation step before unbinding. It reads phone, username and the verification code
 * from the Intent and shows a warning with the username and phone masked. On confirm it calls the
 * unbind endpoint: a successful reply opens the result screen, and an unsuccessful one toasts the
 * server message. Cancel returns to account security without calling the server.
 */
package cn.fenreria.ui.personal.info.phone;

import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.ui.personal.setting.AccountSecurityActivity;
import cn.fenreria.util.CommonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UnbindPhoneSureActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.tip_tv)
    TextView tipTv;

    String phone, username, code;

    private UserApi userApi;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_phone_unbind_phone;
    }

    @Override
    public void initView() {
        // The API client is created in initView, so unbindPhone relies on initView having run
        // before any click.
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
    }

    @Override
    public void initData() {
        toolbarTitle.setText("解除手机");
        setToolBar(toolbar, true, false, false);
        phone = getIntent().getStringExtra("phone");
        username = getIntent().getStringExtra("username");
        code = getIntent().getStringExtra("verify_code");

        StringBuilder builder = new StringBuilder();
        // Two %s slots are filled in order, first by the masked username and then by the masked
        // phone; the font tags colour both values blue.
        builder.append("您正在解除<font color='#10A1FF'>%s</font>绑定的手机号码<font color='#10A1FF'>%s</font>，");
        builder.append("解除后您将无法收取任何交易信息，且无法出售和购买，直到重新绑定手机号码。");
        builder.append("确定要解除吗？");

        // String.format treats every percent sign in the template as a format specifier, so the
        // text may only contain these two.
        String tip = String.format(builder.toString(), CommonUtil.setHiddenUserName(username), CommonUtil.setOldPhone(phone));
        // Html.fromHtml turns the font tags into coloured spans for the TextView.
        this.tipTv.setText(Html.fromHtml(tip));
    }


    @Override
    public String getPageTitle() {
        return "解除手机";
    }

    @OnClick({R.id.cancle_btn, R.id.complete_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancle_btn://取消
                goActivity(AccountSecurityActivity.class);
                break;
            case R.id.complete_btn://确认
                unbindPhone();
                break;
        }
    }

    private void unbindPhone() {
        showProgressBar("");
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // which the toast and navigation below require.
        Disposable disposable = userApi.cleanPhone()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        goActivity(UnbindPhoneResultActivity.class);
                    } else {
                        toast(result.getMessage());
                    }
                    // The spinner is hidden after either reply. Transport or parsing errors go to
                    // HttpError instead, whose callback hides it too.
                    hideProgress();
                }, new HttpError(new HttpError.ErrorCallBack() {
                    @Override
                    public void errorCall() {
                        hideProgress();
                    }
                }));
        // Stored in the inherited disposables collection alongside the activity's other requests.
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
