/*
 * Shows the logged-in user's account settings and lets the user edit the trade link and API key.
 * Each onResume fetches user info and fills the level, experience, username, trade link and API
 * key, plus the Steam, email, phone and payment-password rows. A trade link or API key is saved in
 * one of two ways: pressing Done in its input field, or coming back from a Steam web page opened
 * through the dialog manager. Both ways post a JSON body, and the web-page way also reloads user
 * info afterwards. The event bus is registered in initData and unregistered in onDestroy.
 */
package cn.fenreria.ui.activity.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.dialog.DialogManager;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.entity.result.ProxyResult;
import cn.fenreria.entity.result.UserInfoResult;
import cn.fenreria.event.SteamBindEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IUserRequest;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.personal.info.EmailActivity;
import cn.fenreria.ui.personal.info.PayPswActivity;
import cn.fenreria.ui.personal.info.PhoneActivity;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.UserManager;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccountSafetyActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.account_tv)
    TextView accountTv;
    @BindView(R.id.grade_tv)
    TextView gradeTv;
    @BindView(R.id.experience_tv)
    TextView experienceTv;
    @BindView(R.id.bind_steam_tv)
    TextView bindSteamTv;
    @BindView(R.id.bind_steam_ll)
    LinearLayout bindSteamLl;
    @BindView(R.id.get_link_tv)
    TextView getLinkTv;
    @BindView(R.id.link_input_et)
    EditText linkInputEt;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.email_ll)
    LinearLayout emailLl;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.phone_ll)
    LinearLayout phoneLl;
    @BindView(R.id.pay_psw_tv)
    TextView payPswTv;
    @BindView(R.id.pay_psw_ll)
    LinearLayout payPswLl;
    @BindView(R.id.shelf_psw_tv)
    TextView shelfPswTv;
    @BindView(R.id.shelf_psw_ll)
    LinearLayout shelfPswLl;
    @BindView(R.id.login_psw_tv)
    TextView loginPswTv;
    @BindView(R.id.login_psw_ll)
    LinearLayout loginPswLl;
    @BindView(R.id.igxe_account_ll)
    LinearLayout igxeAccountLl;
    @BindView(R.id.experience_ll)
    LinearLayout experienceLl;
    @BindView(R.id.get_apikey_tv)
    TextView getApikeyTv;
    @BindView(R.id.apikey_input_et)
    EditText apikeyInputEt;
    @BindView(R.id.api_key_ll)
    LinearLayout apiKeyLl;

    /**
     * Created in initData; loadUserInfo and every save call dereference it, so they rely on
     * initData having run first.
     */
    private IUserRequest userRequest;

    /**
     * email, phone and steamUid are cached from the last successful user-info load and feed the
     * row labels and the extras Bundle.
     */
    private String email;
    private String phone;
    /**
     * Decides only the Steam row label; the click handlers check the id stored in UserManager
     * instead.
     */
    private String steamUid;//steam绑定的id
    /**
     * Stays null until the first successful load, and that null is what goActivity receives if a
     * row is tapped before then.
     */
    private Bundle extras;
    @Override
    public void initData() {

        toolbarTitle.setText("账号信息");
        // Must be matched by the unregister in onDestroy; bindSteam only receives events while
        // this registration is active.
        EventBus.getDefault().register(this);
        setToolBar(toolbar, true, false, false);
        userRequest = HttpUtil.getInstance().createApi(IUserRequest.class);

    }


    private void loadUserInfo(){
        // The request runs on the io scheduler and is observed on the main thread because
        // onUserInfoLoaded writes to views; failures go to HttpError instead.
        addHttpRequest(userRequest.getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(result -> onUserInfoLoaded(result),new HttpError()));
    }

    private void onUserInfoLoaded(BaseResult<UserInfoResult> result) throws Exception {
        UserInfoResult userInfoResult=result.getData();
        // A null payload and a failed result both stop here, leaving the views, fields and extras
        // from any earlier load as they were.
        if (userInfoResult==null||!result.isSuccess()){
            return;
        }
        showUserInfo(userInfoResult);

    }

    private void showUserInfo(UserInfoResult userInfoResult) {
        email = userInfoResult.getEmail();
        phone = userInfoResult.getPhone();
        steamUid = userInfoResult.getSteam_uid();
        String exp_level = String.valueOf(userInfoResult.getExp_level());
        gradeTv.setText(exp_level);

        String current_value = String.valueOf(userInfoResult.getCurr_exp_value());
        String next_value = String.valueOf(userInfoResult.getNext_exp_value());
        // For example, current 120 and next 300 give "120/300".
        String experience =  current_value+"/"+next_value;
        experienceTv.setText(experience);
        accountTv.setText(userInfoResult.getUsername());

        linkInputEt.setText(userInfoResult.getTrack_link());
        apikeyInputEt.setText(userInfoResult.getApi_key());

        int hasPay =  userInfoResult.getHas_pay();

        // A null or empty id shows the bind prompt; otherwise the row shows the raw id.
        if(TextUtils.isEmpty(steamUid)){
            bindSteamTv.setText("去绑定");
        }else{
            bindSteamTv.setText(userInfoResult.getSteam_uid());
        }

        if(TextUtils.isEmpty(email)){
            emailTv.setText("去绑定");
        }else{
            emailTv.setText(CommonUtils.formatEmail(email));
        }

        if(TextUtils.isEmpty(phone)){
            phoneTv.setText("去绑定");
        }else{
            phoneTv.setText(CommonUtils.formatPhone(phone));
        }

        // Only 0 and 1 change the label; any other has_pay value keeps whatever text the row
        // already had.
        switch (hasPay){
            case 0:
                payPswTv.setText("去设置");
                break;
            case 1:
                payPswTv.setText("修改");
                break;
        }

        // Rebuilt on each load, so screens opened later get the values from this load, with
        // has_pay passed as an int.
        extras = new Bundle();
        extras.putString("email",email);
        extras.putString("phone",phone);
        extras.putInt("has_pay",hasPay);
    }

    @Override
    public void initView() {

        // Both fields submit on the keyboard's Done action instead of through a button.
        linkInputEt.setOnEditorActionListener((view, i, event) -> onLinkInputAction(view,i,event));

        apikeyInputEt.setOnEditorActionListener((view, i, event) -> onApiKeyInputAction(view,i,event));

    }

    /**
     * Returns true only when Done started an upload. For every other action, and for empty input,
     * it returns false so the default editor handling still runs. Input is trimmed first, so a
     * link of only spaces is rejected.
     */
    private boolean onLinkInputAction(TextView view, int not_defined, KeyEvent event) {
        int done = EditorInfo.IME_ACTION_DONE;
        if (not_defined == done) {
            JsonObject map = new JsonObject();
            String link = linkInputEt.getText().toString().trim();
            if (TextUtils.isEmpty(link)) {
                toast("交易链接不能为空");
            } else {
                showProgressBar("正在上传交易链接...");
                map.addProperty("track_link", link);
                // doFinally hides the progress bar after either success or error; on success the
                // server's message is toasted.
                addHttpRequest(userRequest.setTrackLink(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doFinally(this::dismissProgress)
                        .subscribe(this::onTrackLinkSaved, new HttpError()));
                return true;
            }
        }

        return false;
    }

    private void onTrackLinkSaved(BaseResult result) throws Exception {
        toast(result.getMessage());
    }

    /**
     * Same flow as onLinkInputAction for the API key field, posting {"api_key": value} to
     * updateApiKey.
     */
    private boolean onApiKeyInputAction(TextView textView, int not_defined, KeyEvent event) {
        int done = EditorInfo.IME_ACTION_DONE;
        if (not_defined== done) {
            JsonObject map = new JsonObject();
            String apiKey = apikeyInputEt.getText().toString().trim();
            if (TextUtils.isEmpty(apiKey)) {
                toast("请输入您的API密钥");
            } else {
                showProgressBar("正在上传ApiKey...");
                map.addProperty("api_key", apiKey);
               addHttpRequest(userRequest.updateApiKey(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::dismissProgress)
                        .subscribe(this::onApiKeySaved, new HttpError()));
                return true;
            }
        }
        return false;
    }

    private void onApiKeySaved(BaseResult baseResult) throws Exception {
        toast(baseResult.getMessage());
    }

    ///获取用户信息数据
    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the rows after the user returns from the email,
        // phone or password screens.
        super.onResume();
        loadUserInfo();
    }

    @OnClick({R.id.bind_steam_ll, R.id.get_link_tv, R.id.email_ll, R.id.phone_ll, R.id.pay_psw_ll, R.id.shelf_psw_ll, R.id.igxe_account_ll, R.id.experience_ll, R.id.login_psw_ll, R.id.get_apikey_tv, R.id.apikey_input_et})
    public void onViewClicked(View v) {
        switch (v.getId()) {//账号信息
            case R.id.bind_steam_ll://绑定steam
                // Checks the id held by UserManager, not the steamUid field, so a bind recorded by
                // bindSteam takes effect here before any reload.
                String steam_uid = UserManager.getInstance().getSteamUid();
                if(TextUtils.isEmpty(steam_uid)){
                    DialogManager.getInstance().setContext(this);
                    DialogManager.getInstance().show();//显示dialog
                    //绑定steam
                    DialogManager.getInstance().setCallback(result -> openSteamLoginPage(result));

                }else {
                    toast("steam已绑定");
                }
                break;
            case R.id.get_link_tv:
                // The trade link page needs a bound Steam id, because getTradeOfferUrl builds its
                // URL from that id.
                String get_link_steam_id = UserManager.getInstance().getSteamUid();
                if(!TextUtils.isEmpty(get_link_steam_id)){
                    DialogManager.getInstance().setContext(this);
                    DialogManager.getInstance().show();//显示dialog
                    //获取交易链接
                    DialogManager.getInstance().setCallback(result -> openTradeLinkPage(result));
                }else{
                    toast("请先绑定steam");
                }

                break;
            case R.id.email_ll:
                goActivity(EmailActivity.class,extras);
                break;
            case R.id.phone_ll:
                goActivity(PhoneActivity.class,extras);

                break;
            case R.id.pay_psw_ll:
                goActivity(PayPswActivity.class,extras);
                break;
            case R.id.shelf_psw_ll:
                goActivity(ShelvesPswActivity.class);
                break;
            case R.id.login_psw_ll:
                goActivity(LoginPswActivity.class);
                break;

            // Unlike the trade link case, opening the API key page needs no bound id.
            case R.id.get_apikey_tv:
                DialogManager.getInstance().setContext(this);
                DialogManager.getInstance().show();
                DialogManager.getInstance().setCallback(result -> openApiKeyPage(result));
                break;

        }
    }

    /**
     * bindSteam acts only on events whose from page is "setting", the same tag put here; the
     * username comes from the stored login result.
     */
    private void openSteamLoginPage(ProxyResult resp) {
        Bundle bundle = new Bundle();
        String steamLoginUrl = "https://steamcommunity.com/login/home/?goto=";
        bundle.putString("extra_url", steamLoginUrl);//steam登录的URL
        bundle.putString("username", UserManager.getInstance().getLoginResult().getUsername());
        bundle.putString("from_page", "setting");//来自设置界面的“绑定steam”
        goActivity(BindSteamWebActivity.class,bundle);//跳转
    }

    /**
     * The result comes back in onActivityResult under request code 111, read from the extra
     * "trade_offer_access".
     */
    private void openTradeLinkPage(ProxyResult resp) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_url", getTradeOfferUrl());
        bundle.putString("from_page", "link");
        Intent intent = new Intent(this, BindSteamWebActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 111);
    }

    /**
     * The result comes back in onActivityResult under request code 112, read from the extra
     * "api_key".
     */
    private void openApiKeyPage(ProxyResult resp) {
        Bundle bundle = new Bundle();
        String url = "https://steamcommunity.com/dev/apikey";
        bundle.putString("extra_url", url);
        bundle.putString("from_page", "api_key");
        Intent intent = new Intent(this, BindSteamWebActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent,112);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result is acted on only when it is RESULT_OK and carries a non-empty value. The value
        // is shown in its field, saved to the server, and then reloaded through the result
        // handler.
        switch (requestCode){
            case 111://获取交易链接

                if(resultCode == RESULT_OK){
                    String trackLink = data.getStringExtra("trade_offer_access");
                    JsonObject body = new JsonObject();
                    if(TextUtils.isEmpty(trackLink)){
                        toast("交易链接不能为空");
                    }else{
                        linkInputEt.setText(trackLink);
                        body.addProperty("track_link",trackLink);
                        // Same save call as the Done path, but onTrackLinkResult also reloads user
                        // info so the rows match the server.
                        addHttpRequest(userRequest.setTrackLink(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .doFinally(this::dismissProgress)
                                .subscribe(baseResult -> onTrackLinkResult(baseResult),new HttpError()));

                    }

                }
                break;
            case 112://获取api key
                if(resultCode == RESULT_OK){
                    String apiKey = data.getStringExtra("api_key");
                    JsonObject body = new JsonObject();
                    if(TextUtils.isEmpty(apiKey)){
                        toast("API密钥不能为空");
                    }else{
                        apikeyInputEt.setText(apiKey);
                        body.addProperty("api_key",apiKey);
                        addHttpRequest(userRequest.updateApiKey(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .doFinally(this::dismissProgress)
                                .subscribe(baseResult -> onApiKeyResult(baseResult),new HttpError()));

                    }
                }
                break;
        }

    }

    /**
     * Toasts the server message and refetches user info; onApiKeyResult does the same for the API
     * key.
     */
    private void onTrackLinkResult(BaseResult baseResult) throws Exception {
        toast(baseResult.getMessage());
        loadUserInfo();

    }

    private void onApiKeyResult(BaseResult baseResult) throws Exception {
        toast(baseResult.getMessage());
        loadUserInfo();
    }

    @Subscribe
    public void bindSteam(SteamBindEvent bindEvent){
        // The new Steam id is written both to UserManager's id and to the saved login result. That
        // way the checks in onViewClicked see the account as bound.
        if(bindEvent.getFromPage().equals("setting")){
            UserManager.getInstance().setSteamUid(bindEvent.getSteamId());
            LoginResult loginResult = UserManager.getInstance().getLoginResult();
            loginResult.setSteam_uid(bindEvent.getSteamId());
            UserManager.getInstance().saveLoginResult(loginResult);
        }
    }

    public String getTradeOfferUrl() {
        String steam_link_url = null;
        if (!TextUtils.isEmpty(UserManager.getInstance().getSteamUid())&&UserManager.getInstance().getSteamUid()!=null) {
            steam_link_url = "https://steamcommunity.com/profiles/"+UserManager.getInstance().getSteamUid()+"/tradeoffers/privacy#trade_offer_access_url";
        } else {
            toast("请先绑定steam");
        }
        return steam_link_url;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a progress bar left open by a request still running when the screen goes away.
        dismissProgress();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_safety;
    }
}
