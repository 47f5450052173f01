/*
 * Base screen that fixes the setup order for subclasses. onCreate runs initPre, applies the light
 * or dark theme, inflates the layout from getLayoutResId, styles the status bar with ImmersionBar
 * unless isImmersive is set, binds views with ButterKnife, creates the disposable list and the
 * progress dialog, then calls initData and initView. Subclasses supply the layout and fill those
 * hooks, and register RxJava subscriptions through addHttpRequest so that onDestroy can dispose
 * them. They switch fragments in one container with changeFragment, which records the shown
 * fragment in mCurrentFragment. The other methods are helpers for navigation, toasts, toolbars and
 * the shared progress dialog.
 */
package cn.fenreria.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.interfaze.IActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public abstract class BaseActivity extends ClipboardActivity implements IActivity {
    /**
     * Fragment last shown by changeFragment. It is null until the first switch, and changeFragment
     * compares against it to skip a repeat switch and to know what to hide.
     */
    protected BaseFragment mCurrentFragment;
    /**
     * Created in onCreate, so addHttpRequest only works after that point; every entry not yet
     * disposed is disposed in onDestroy.
     */
    public List<Disposable> disposables;// rxjava
    private Unbinder butter;// ButterKnife
    protected ProgressDialog progressDialog;

    /**
     * Read once in onCreate, after initPre has run, so setImmersive must be called by then (for
     * example in initPre) to skip the default status bar setup.
     */
    public boolean isImmersive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initPre runs before the theme and layout exist, so it can only do work that needs no
        // views.
        this.initPre();
        // The theme has to be set before setContentView inflates the layout, or the views would
        // not pick up the dark or light style.
        onBeforeSetContentView();
        // getLayoutResId falls back to getLayoutId, which returns 0 unless overridden, so every
        // subclass must override one of the two.
        this.setContentView(this.getLayoutResId());

        if (!isImmersive) {
            // The status bar color is resolved from the theme attribute that getStatusBarColor
            // returns, so overriding that method changes the color per screen.
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                    .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                    .keyboardEnable(true)  //解决软键盘与底部输入框冲突问题
                    .autoDarkModeEnable(true)
                    .statusBarColor(AppThemeUtils.getAttrId(this, getStatusBarColor()))     //状态栏颜色，不写默认透明色
                    .init();
        }

        // Binding happens after setContentView so the annotated views can be found; the Unbinder
        // is kept for onDestroy.
        butter = ButterKnife.bind(this);
        disposables = new ArrayList<>();

        // The dialog is created before initData and initView so both hooks can already show
        // progress.
        progressDialog = new ProgressDialog(this, R.style.ProgressDialogTheme);
        this.initData();
        this.initView();
    }

    /**
     * 监听用户夜间模式切换
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes the new configuration to AppThemeUtils so a system night mode switch reaches the
        // app theme.
        AppThemeUtils.uiModeChange(newConfig, this);
    }

    /**
     * 设置系统主题
     */
    @Override
    protected void onBeforeSetContentView() {
        // Picks the style from the user setting held by UserInfoManager; onCreate calls this
        // before the layout is inflated.
        if (UserInfoManager.getInstance().isDarkTheme()) {
            this.setTheme(R.style.darkTheme);
        } else {
            this.setTheme(R.style.lightTheme);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground.
        CommonUtil.closeSoft(this);
    }

    /**
     * The subscription is only held here; it is disposed in onDestroy, not when the request
     * finishes.
     */
    public void addHttpRequest(Disposable disposable) {
        disposables.add(disposable);
    }

    public cn.fenreria.base.BaseFragment getFragment() {
        return mCurrentFragment;
    }

    /**
     * Shows fragment in containerId and hides the previous one in a single transaction; fragment
     * must not be null, since equals is called on it. Example: switching from A to B adds B on
     * first use with its class name as tag, shows B if hidden, hides A if visible, and makes B
     * current.
     */
    public void changeFragment(int containerId, cn.fenreria.base.BaseFragment fragment) {
        if (fragment.equals(mCurrentFragment))
            return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        //没有添加过
        if (!fragment.isAdded()) {
            ft.add(containerId, fragment, fragment.getClass().getName());
        }
        if (fragment.isHidden()) {
            ft.show(fragment);
            // onFragmentShow and onFragmentHide are called when the step is queued, before the
            // transaction is committed.
            fragment.onFragmentShow();
        }
        if (mCurrentFragment != null && mCurrentFragment.isVisible()) {
            ft.hide(mCurrentFragment);
            mCurrentFragment.onFragmentHide();
        }
        mCurrentFragment = fragment;
        // commitAllowingStateLoss avoids the exception a plain commit throws after state is saved,
        // but this switch may be lost if the activity is recreated.
        ft.commitAllowingStateLoss();
    }


    public void setImmersive() {
        this.isImmersive = true;
    }

    /**
     * Returns a theme attribute, not a color; onCreate resolves it through
     * AppThemeUtils.getAttrId.
     */
    protected int getStatusBarColor() {
        return R.attr.bgColor1;
    }

    @Override
    public void showProgress() {
        // Unlike showProgressBar, this shows the dialog with no message and no check on whether
        // the activity is finishing.
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void skipActivity(Class<?> clz) {
        Intent intent = new Intent(this, clz);
        this.startActivity(intent);
        this.finish();
    }

    public void skipActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null)
            intent.putExtras(bundle);
        this.startActivity(intent);
        this.finish();
    }

    @Override
    public void goActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void goActivity(Class<?> cla) {
        startActivity(new Intent(this, cla));
    }

    @Override
    public void goActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away. Then the views are unbound and each
        // subscription still live is disposed, all before super.onDestroy.
        this.hideProgress();
        butter.unbind();
        if (disposables != null && disposables.size() > 0) {
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
        super.onDestroy();
    }

    /**
     * The older screens name their layout here instead of overriding getLayoutResId.
     */
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    public void initPre() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }

    /**
     * Null or empty text is dropped; the toast is created with an empty string and then filled by
     * setText.
     */
    public void toast(Object msg) {
        if (null == msg || TextUtils.isEmpty(msg.toString()))
            return;
        Toast t = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        t.setText(msg.toString());
        t.show();
    }

    public void toastLong(Object msg) {
        if (null == msg || TextUtils.isEmpty(msg.toString()))
            return;
        Toast t = Toast.makeText(this, "", Toast.LENGTH_LONG);
        t.setText(msg.toString());
        t.show();
    }

    /**
     * Posting to the main looper lets this be called from a background thread; the empty check
     * runs inside the posted task.
     */
    public void toastLongHandler(Object msg) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (null == msg || TextUtils.isEmpty(msg.toString())) return;
            Toast t = Toast.makeText(BaseActivity.this, "", Toast.LENGTH_LONG);
            t.setText(msg.toString());
            t.show();
        });
    }

    /**
     * Installs tb as the action bar and hides its built-in title; if getSupportActionBar returns
     * null, nothing else is configured. tb must contain toolbar_right_ib and toolbar_right_tv,
     * since both are looked up and shown or hidden with no null check.
     */
    public void setToolBar(Toolbar tb, final boolean showBack, boolean showRightIb, boolean showRightTv) {
        setSupportActionBar(tb);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            if (showBack) {
                tb.setNavigationOnClickListener(v -> {
                    finish();
                    try {
                        // Any failure of the click report is swallowed, so the finish already done
                        // is not affected.
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable th) {

                    }
                });
            }
            if (showRightIb)
                tb.findViewById(R.id.toolbar_right_ib).setVisibility(View.VISIBLE);
            else
                tb.findViewById(R.id.toolbar_right_ib).setVisibility(View.GONE);

            if (showRightTv)
                tb.findViewById(R.id.toolbar_right_tv).setVisibility(View.VISIBLE);
            else
                tb.findViewById(R.id.toolbar_right_tv).setVisibility(View.GONE);
        }
    }

    /**
     * Same as the other setToolBar, but it also sets the back icon from the theme attribute
     * backIcon. Back steps through the WebView history and finishes only when there is no page to
     * go back to.
     */
    public void setToolBar(Toolbar tb, final boolean showBack, boolean showRightIb, boolean showRightTv, WebView webView) {
        setSupportActionBar(tb);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            if (showBack) {
                tb.setNavigationIcon(AppThemeUtils.getAttrDrawable(this, R.attr.backIcon));
                tb.setNavigationOnClickListener(v -> {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable th) {

                    }
                });
            }
            if (showRightIb)
                tb.findViewById(R.id.toolbar_right_ib).setVisibility(View.VISIBLE);
            else
                tb.findViewById(R.id.toolbar_right_ib).setVisibility(View.GONE);

            if (showRightTv)
                tb.findViewById(R.id.toolbar_right_tv).setVisibility(View.VISIBLE);
            else
                tb.findViewById(R.id.toolbar_right_tv).setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing if the activity is finishing or destroyed, or if the dialog is already showing,
     * so a second call keeps the first message.
     */
    public void showProgressBar(String msg) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (progressDialog == null || progressDialog.isShowing())
            return;
        progressDialog.setMessage(msg);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void dismissProgress() {
        // Only dismisses a dialog that is showing, so it can be called any number of times.
        if (progressDialog == null || !progressDialog.isShowing())
            return;
        progressDialog.dismiss();
    }
}
