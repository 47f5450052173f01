/*
 * Shows the Steam account about to be bound, read from the launch intent's extras, and decides
 * where the user goes next from the from_page extra. From registration, both confirm and back
 * return to the login screen. From the sell or setting flows, both post a SteamBindEvent with the
 * steam id and that origin, then close this screen. The trade-link button shows the shared dialog,
 * and once the dialog reports a result it opens BindSteamWebActivity on the Steam trade-offer
 * privacy page built from the steam id.
 */
package cn.fenreria.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.event.SteamBindEvent;
import cn.fenreria.dialog.DialogManager;
import cn.fenreria.entity.request.LoginRequestBean;
import cn.fenreria.entity.result.ProxyResult;
import cn.fenreria.util.UserManager;

import org.greenrobot.eventbus.EventBus;

public class BindSteamActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_steam_name)
    TextView tvSteamName;
    @BindView(R.id.steam_id)
    TextView steamId;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_confirm)
    Button tvConfirm;
    @BindView(R.id.tv_get_link)
    TextView tvGetLink;
    LoginRequestBean loginRequest;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_steam;
    }

    /**
     * These empty defaults are replaced in initData by getStringExtra, which yields null for any
     * extra the intent lacks.
     */
    String steamName = "";
    String steamIdText = "";
    String avatarUrl = "";
    String userName = "";
    String fromPage = "";
    String password = "";

    @Override
    public void initData() {
        super.initData();
        loginRequest = new LoginRequestBean();
        if(getIntent() != null){
            // The keys must match the ones the launching screen used; avatar_str and password are
            // stored but not shown here.
            steamName = getIntent().getStringExtra("steam_name");
            steamIdText = getIntent().getStringExtra("steam_id");
            avatarUrl = getIntent().getStringExtra("avatar_str");
            userName = getIntent().getStringExtra("user_name");
            fromPage = getIntent().getStringExtra("from_page");
            password = getIntent().getStringExtra("password");
        }

    }

    @Override
    public void initView() {
        super.initView();
        setToolBar(toolbar, true, false, false);
        toolbarTitle.setText("绑定Steam");
        // Fills the labels from the extras read in initData, so those values must be loaded before
        // this runs.
        tvSteamName.setText(steamName);
        steamId.setText(steamIdText);
        tvUserName.setText(userName);
        tvConfirm.setOnClickListener(view-> {onConfirmClick(view);});
        toolbar.setNavigationOnClickListener(view-> onNavigationClick(view));
        tvGetLink.setOnClickListener(view-> onLinkClick(view));
    }

    //确定
    private void onConfirmClick(View v){
        // Only "register", "sell" and "setting" are handled; any other origin leaves the click
        // with no effect.
        if(fromPage.equals("register")){
            //注册
            skipActivity(LoginActivity.class);
        }else if(fromPage.equals("sell")){
            //出售
            SteamBindEvent steamBindEvent = new SteamBindEvent();
            steamBindEvent.setSteamId(steamIdText);
            // The origin tag lets subscribers tell a bind started from selling apart from one
            // started from settings.
            steamBindEvent.setFromPage("sell");
            EventBus.getDefault().post(steamBindEvent);
            finish();
        }else if(fromPage.equals("setting")){
            //设置
            SteamBindEvent steamBindEvent = new SteamBindEvent();
            steamBindEvent.setSteamId(steamIdText);
            steamBindEvent.setFromPage("setting");
            EventBus.getDefault().post(steamBindEvent);
            finish();
        }
    }

    // 顶部返回事件处理
    private void onNavigationClick(View view) {
        // Back navigation does the same as confirm, so leaving either way reports the bind to the
        // same place.
        if(fromPage.equals("register")){
            skipActivity(LoginActivity.class);
        }else if(fromPage.equals("sell")){
            SteamBindEvent steamBindEvent = new SteamBindEvent();
            steamBindEvent.setSteamId(steamIdText);
            steamBindEvent.setFromPage("sell");
            EventBus.getDefault().post(steamBindEvent);
            finish();
        }else if(fromPage.equals("setting")){
            SteamBindEvent steamBindEvent = new SteamBindEvent();
            steamBindEvent.setSteamId(steamIdText);
            steamBindEvent.setFromPage("setting");
            EventBus.getDefault().post(steamBindEvent);
            finish();
        }
    }

    private void onLinkClick(View view){
        if(fromPage.equals("register")){
            if (!TextUtils.isEmpty(steamIdText)){
                // The singleton dialog is pointed at this activity before showing; the web page
                // opens only from its result listener.
                DialogManager.getInstance().setContext(this);
                DialogManager.getInstance().show();
                DialogManager.getInstance().setOnResultListener(result-> openTradeLinkPageOnResult(result));
            }else {
                toast("请先绑定steam");
            }
        }else{
            // Outside registration the guard checks the steam id stored for the current user,
            // while the URL itself is still built from steamIdText.
            if (!TextUtils.isEmpty(UserManager.getInstance().getSteamId())){
                DialogManager.getInstance().setContext(this);
                DialogManager.getInstance().show();
                DialogManager.getInstance().setOnResultListener(result-> openTradeLinkPage(result));
            }else {
                toast("请先绑定steam");
            }
        }
    }

    private void openTradeLinkPageOnResult(ProxyResult result){
            Bundle bundle = new Bundle();
            bundle.putString("extra_url", getTradeUrl());
            // Tags the web screen's origin as the trade-link view.
            bundle.putString("from_page", "linklook");
            Intent intent = new Intent(this, BindSteamWebActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
    }

    private void openTradeLinkPage(ProxyResult result){
        Bundle bundle = new Bundle();
        bundle.putString("extra_url", getTradeUrl());
        bundle.putString("from_page", "linklook");
        Intent intent = new Intent(this, BindSteamWebActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Builds the profile's trade-offer privacy page with the access-url anchor; for steam id 123
     * the path is profiles/123/tradeoffers/privacy.
     */
    public String getTradeUrl(){
        String mUrl;
        if(!TextUtils.isEmpty(steamIdText)){
            mUrl = "https://steamcommunity.com/profiles/"+steamIdText+
                    "/tradeoffers/privacy#trade_offer_access_url";
            return mUrl;
        }else {
            // With no steam id it shows a toast and returns null, so the web activity then gets a
            // null extra_url.
            toast("获取SteamId失败");
            return null;
        }
    }
}
