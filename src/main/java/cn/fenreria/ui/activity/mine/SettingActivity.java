/*
 * Settings screen that shows the app version, the cache size, the default game, and on/off states
 * for push and for the speed option. All row clicks go through one onViewClicked switch on the
 * view id. initData reads the current states once, and onResume refreshes the default game name
 * each time the screen comes back. Push state is mirrored in pushEnabled and in the switch image.
 * Speed state lives in UserManager, and the image's selected flag is read back from it after every
 * toggle. Logging out first passes through a guide dialog, until that dialog has been dismissed
 * once on this screen.
 */
package cn.fenreria.ui.activity.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.dialog.GuideCommentDialog;
import cn.fenreria.ui.market.AllGameActivity;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.activity.mine.setting.AccountSafetyActivity;
import cn.fenreria.util.ActivityHelper;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.CacheManager;
import cn.fenreria.util.UserManager;
import cn.jpush.android.api.JPushInterface;

/**
 * 设置页面
 *
 * @Title: SettingActivity
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.icon1)
    ImageView icon1;
    @BindView(R.id.default_game_ll)
    LinearLayout defaultGameLl;
    @BindView(R.id.account_safety_ll)
    LinearLayout accountSafetyLl;
    @BindView(R.id.push_img)
    ImageView pushImg;
    @BindView(R.id.push_ll)
    LinearLayout pushLl;
    @BindView(R.id.cache_tv)
    TextView cacheTv;
    @BindView(R.id.clear_cache_ll)
    LinearLayout clearCacheLl;
    @BindView(R.id.user_agreement_ll)
    LinearLayout userAgreementLl;
    @BindView(R.id.versions_name_tv)
    TextView versionsNameTv;
    @BindView(R.id.check_update_ll)
    LinearLayout checkUpdateLl;
    @BindView(R.id.default_game_tv)
    TextView defaultGameTv;
    @BindView(R.id.speed_rl)
    RelativeLayout speedRl;
    @BindView(R.id.speed_img)
    ImageView speedImg;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.exit_btn)
    Button exitBtn;
    /**
     * Set once the guide dialog is dismissed or any of its choices is taken. While it is false,
     * the exit button shows the dialog instead of logging out. The flag belongs to one activity
     * instance, so a new SettingActivity shows the dialog again.
     */
    public boolean guideDismissed = false;
    /**
     * Read from the push service in initData and drives the switch image. Each tap flips it and
     * the push service follows it.
     */
    private boolean pushEnabled = true;
    /**
     * Built in initData with this activity and used only by the check update row.
     */
    private ActivityHelper updateChecker;
    /**
     * Kept so the guide callbacks can dismiss it. A new dialog replaces it on each exit click made
     * while guideDismissed is false.
     */
    GuideCommentDialog commentDialog;

    @Override
    public void initData() {
        toolbarTitle.setText("设置");
        setToolBar(toolbar, true, false, false);

        String version = CommonUtils.getVersionName(this);
        versionsNameTv.setText("V" + version);
        updateChecker = new ActivityHelper(this);
        speedImg.setSelected(UserManager.getInstance().isSpeedEnabled());
        // isPushStopped reports the stopped state, so it is negated: a stopped service shows
        // button_off.
        pushEnabled = !JPushInterface.isPushStopped(getApplicationContext());
        pushImg.setImageResource(pushEnabled ? R.drawable.button_on : R.drawable.button_off);
        // The cache size is read inside a try block. On failure the stack trace is printed and
        // cacheTv keeps whatever text it already had.
        try {
            cacheTv.setText(CacheManager.getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.account_safety_ll, R.id.check_update_ll, R.id.default_game_ll, R.id.exit_btn,
            R.id.clear_cache_ll, R.id.push_ll, R.id.push_img, R.id.user_agreement_ll,
            R.id.speed_img, R.id.speed_rl})
    public void onViewClicked(View view) {
        // Filled only by the user agreement case. The guide listener below uses its own bundle.
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            case R.id.account_safety_ll://账号安全
                goActivity(AccountSafetyActivity.class);
                break;
            case R.id.check_update_ll://检查更新
                updateChecker.checkUpdate(true);
                break;
            case R.id.default_game_ll://默认游戏
                goActivity(AllGameActivity.class);
                break;
            case R.id.exit_btn://退出登录
                // The first exit click only shows the guide dialog and does not log out. Logout
                // then happens through onExit, or on a later click once guideDismissed is true.
                if (!guideDismissed) {
                    commentDialog = new GuideCommentDialog(this);
                    commentDialog.show();
                    // Registered after show. Dismissing the dialog in any way marks the guide as
                    // seen.
                    commentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            guideDismissed = true;
                        }
                    });

                    commentDialog.setGuideCommentListener(new GuideCommentDialog.GuideCommentListener() {
                        // This bundle is shared by both praise callbacks, and putString overwrites
                        // the "exit" key each time.
                        Bundle bundle = new Bundle();

                        @Override
                        public void onPraise() {
                            // Praise opens feedback with "exit" set to "onPraise" and does not log
                            // out.
                            guideDismissed = true;
                            bundle.putString("exit", "onPraise");
                            goActivity(FeedBackActivity.class, bundle);
                            if (commentDialog != null) commentDialog.dismiss();
                        }

                        @Override
                        public void onSubPraise() {
                            guideDismissed = true;
                            bundle.putString("exit", "onSubPraise");
                            goActivity(FeedBackActivity.class, bundle);
                            if (commentDialog != null) commentDialog.dismiss();
                        }

                        @Override
                        public void onExit() {
                            // onExit is the only dialog choice that logs out. It dismisses the
                            // dialog first, then logs out and moves to MainActivity through
                            // skipActivity.
                            guideDismissed = true;
                            if (commentDialog != null) commentDialog.dismiss();
                            UserManager.getInstance().logout();
                            skipActivity(MainActivity.class);
                        }
                    });
                } else {
                    UserManager.getInstance().logout();
                    skipActivity(MainActivity.class);
                }
                break;
            case R.id.push_img:
            case R.id.push_ll://消息推送
                // Flips the flag and the image together. For example, on with button_on becomes
                // off with button_off.
                if (pushEnabled) {
                    pushImg.setImageResource(R.drawable.button_off);
                    pushEnabled = false;
                } else {
                    pushImg.setImageResource(R.drawable.button_on);
                    pushEnabled = true;
                }

                // The service follows the state shown by the image.
                if (pushEnabled)
                    JPushInterface.resumePush(getApplicationContext());
                else JPushInterface.stopPush(getApplicationContext());
                break;
            case R.id.clear_cache_ll://清理缓存
                // The size is read again after clearing so the label shows what is left. A failure
                // keeps the old size text.
                CacheManager.clearCache(this);
                try {
                    cacheTv.setText(CacheManager.getCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.user_agreement_ll://用户协议
                bundle.putString("extra_url", "https://www.market.example/rest/app/home/user/protocol");
                goActivity(WebBrowserActivity.class, bundle);
                break;
            case R.id.speed_img:
            case R.id.speed_rl:
                // Turning speed off also sends a broadcast with the action "stop" before the flag
                // is cleared. Turning it on sends nothing.
                if (UserManager.getInstance().isSpeedEnabled()) {
                    Intent intent = new Intent("stop");
                    sendBroadcast(intent);
                    UserManager.getInstance().setSpeedEnabled(false);
                } else UserManager.getInstance().setSpeedEnabled(true);
                // The image follows the stored flag, not a local copy, so it matches UserManager
                // after either branch.
                speedImg.setSelected(UserManager.getInstance().isSpeedEnabled());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so a default game changed elsewhere shows up on return. A
        // null or empty name shows "默认".
        defaultGameTv.setText(TextUtils.isEmpty(UserManager.getInstance().getDefaultGameName()) ? "默认" : UserManager.getInstance().getDefaultGameName());
    }
}
