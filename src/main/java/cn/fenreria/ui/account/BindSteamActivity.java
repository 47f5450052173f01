/*
 * Screen that shows the Steam name, id and user name handed over in the launch intent and lets the
 * user leave or open the trade-offer page. The confirm button, toolbar back arrow and hardware
 * back key share one routing rule keyed on from_page. "register" opens the main screen. "sell" and
 * "mine_setting" post a BindSteamEvent carrying the Steam id and that page name, then close. Any
 * other value just closes. The link button shows a reminder dialog whose two buttons both open a
 * web screen on the URL from getTrackLink.
 */
package cn.fenreria.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.dialog.RemindDialog;
import cn.fenreria.entity.request.LoginRequestBean;
import cn.fenreria.event.BindSteamEvent;
import cn.fenreria.interfaze.RemindDialogListener;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import org.greenrobot.eventbus.EventBus;

/**
 * All fields below are filled from intent extras in initData and read by the listeners set up in
 * initView.
 */
public class BindSteamActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_steam_name)
    TextView tvSteamName;
    @BindView(R.id.steam_id)
    TextView steamId;
    @BindView(R.id.tv_confirm)
    Button tvConfirm;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_get_link)
    TextView tvGetLink;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    LoginRequestBean loginRequestBean;
    /**
     * The empty-string defaults survive only when there is no intent; otherwise each field takes
     * the extra's value, which is null when that extra was not sent.
     */
    String steam_name = "";
    String steam_id = "";
    String avatar_str = "";
    String user_name = "";
    /**
     * Picks the exit route: "register", "sell" and "mine_setting" each get their own branch, and
     * anything else just finishes.
     */
    String from_page = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bind_steam;
    }

    @Override
    public void initData() {
        super.initData();
        loginRequestBean = new LoginRequestBean();
        // Each extra is read under its own key, so a missing key leaves only that one field null.
        if (getIntent() != null) {
            steam_name = getIntent().getStringExtra("steam_name");
            steam_id = getIntent().getStringExtra("steam_id");
            avatar_str = getIntent().getStringExtra("avatar_str");
            user_name = getIntent().getStringExtra("user_name");
            from_page = getIntent().getStringExtra("from_page");
        }
    }

    @Override
    public void initView() {
        super.initView();

        setToolBar(toolbar, true, false, false);
        toolbarTitle.setText("绑定Steam");
        tvSteamName.setText(steam_name);
        steamId.setText(steam_id);
        tvUserName.setText(user_name);
        // The listener reads the fields when it is clicked, so it uses whatever values initData
        // stored.
        tvConfirm.setOnClickListener(v -> {
            if (from_page.equals("register")) {
                goActivity(MainActivity.class);
            } else if (from_page.equals("sell")) {
                // Subscribers get both the id and the page type, so one event class can serve the
                // sell and settings screens.
                BindSteamEvent bindSteamEvent = new BindSteamEvent();
                bindSteamEvent.setSteam_id(steam_id);
                bindSteamEvent.setType("sell");
                EventBus.getDefault().post(bindSteamEvent);
                finish();
            } else if (from_page.equals("mine_setting")) {
                BindSteamEvent bindSteamEvent = new BindSteamEvent();
                bindSteamEvent.setSteam_id(steam_id);
                bindSteamEvent.setType("mine_setting");
                EventBus.getDefault().post(bindSteamEvent);
                finish();
            } else {
                finish();
            }
            // Any Throwable from the click tracker is caught and dropped, so tracking cannot
            // interrupt the navigation that already ran.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
        // Same routing as the confirm button, so the toolbar arrow and confirm behave alike.
        toolbar.setNavigationOnClickListener(v -> {
            if (from_page.equals("register")) {
                goActivity(MainActivity.class);
            } else if (from_page.equals("sell")) {
                BindSteamEvent bindSteamEvent = new BindSteamEvent();
                bindSteamEvent.setSteam_id(steam_id);
                bindSteamEvent.setType("sell");
                EventBus.getDefault().post(bindSteamEvent);
                finish();
            } else if (from_page.equals("mine_setting")) {
                BindSteamEvent bindSteamEvent = new BindSteamEvent();
                bindSteamEvent.setSteam_id(steam_id);
                bindSteamEvent.setType("mine_setting");
                EventBus.getDefault().post(bindSteamEvent);
                finish();
            } else {
                finish();
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
        // Which id is checked depends on where the screen was opened from, but the link is always
        // built from this screen's steam_id.
        tvGetLink.setOnClickListener(v -> {
            if (from_page.equals("register")) {
                // On the register path the check is on the id passed in the intent.
                if (!TextUtils.isEmpty(steam_id)) {
                    RemindDialog remindDialog = new RemindDialog(this);
                    // Confirm and cancel run identical code, so either choice opens the
                    // trade-offer page and closes the dialog.
                    remindDialog.setConfirmListener(new RemindDialogListener() {
                        @Override
                        public void onClickConfirm() {
                            Bundle bundle = new Bundle();
                            // getTrackLink returns null with a toast when steam_id is empty, and
                            // that null is then stored as the URL extra.
                            bundle.putString("extra_url", getTrackLink());
                            bundle.putString("from_page", "linklook");
                            Intent intent = new Intent(BindSteamActivity.this, BindSteamWebActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            remindDialog.dismiss();
                        }

                        @Override
                        public void onClickCancel() {
                            Bundle bundle = new Bundle();
                            bundle.putString("extra_url", getTrackLink());
                            bundle.putString("from_page", "linklook");
                            Intent intent = new Intent(BindSteamActivity.this, BindSteamWebActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            remindDialog.dismiss();
                        }
                    });
                    remindDialog.initSpeedText(1);
                    remindDialog.show();
                } else {
                    toast("请先绑定steam");
                }
            } else {
                // Off the register path the check is on the Steam uid held by UserInfoManager, not
                // on the intent's id.
                if (!TextUtils.isEmpty(UserInfoManager.getInstance().getSteamUid())) {
                    RemindDialog remindDialog = new RemindDialog(this);
                    // Same two identical handlers as the register branch, opening the web screen
                    // with the "linklook" page tag.
                    remindDialog.setConfirmListener(new RemindDialogListener() {
                        @Override
                        public void onClickConfirm() {
                            Bundle bundle = new Bundle();
                            bundle.putString("extra_url", getTrackLink());
                            bundle.putString("from_page", "linklook");
                            Intent intent = new Intent(BindSteamActivity.this, BindSteamWebActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            remindDialog.dismiss();
                        }

                        @Override
                        public void onClickCancel() {
                            Bundle bundle = new Bundle();
                            bundle.putString("extra_url", getTrackLink());
                            bundle.putString("from_page", "linklook");
                            Intent intent = new Intent(BindSteamActivity.this, BindSteamWebActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            remindDialog.dismiss();
                        }
                    });
                    remindDialog.initSpeedText(1);
                    remindDialog.show();
                } else {
                    toast("请先绑定steam");
                }

            }
            // Tracking runs after either branch, including when only a toast was shown.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed exactly like the confirm button and toolbar arrow, and returning true
        // marks the key as handled, so the default back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (from_page.equals("register")) {
                goActivity(MainActivity.class);
            } else if (from_page.equals("sell")) {
                BindSteamEvent bindSteamEvent = new BindSteamEvent();
                bindSteamEvent.setSteam_id(steam_id);
                bindSteamEvent.setType("sell");
                EventBus.getDefault().post(bindSteamEvent);
                finish();
            } else if (from_page.equals("mine_setting")) {
                BindSteamEvent bindSteamEvent = new BindSteamEvent();
                bindSteamEvent.setSteam_id(steam_id);
                bindSteamEvent.setType("mine_setting");
                EventBus.getDefault().post(bindSteamEvent);
                finish();
            } else {
                finish();
            }
            return true;
        }
        // Keys other than back go to the normal activity handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Puts the id between the profiles segment and the trade-offer privacy path; for an id 42 the
     * path reads profiles/42/tradeoffers/privacy with the trade_offer_access_url fragment.
     */
    public String getTrackLink() {
        String steamId = this.steam_id;
        if (!TextUtils.isEmpty(steamId)) {
            return "https://steamcommunity.com/profiles/" + steamId + "/" + "tradeoffers/privacy#trade_offer_access_url";
        }
        // An empty or null id shows a failure toast and returns null instead of a URL.
        toast("获取SteamId失败");
        return null;
    }
}
