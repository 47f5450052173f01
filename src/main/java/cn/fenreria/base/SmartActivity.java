/*
 * Activity base that sets the theme, the status bar and four status views (empty, loading, network
 * error, server error) on the ScaffoldActivity2 scaffold. onCreate runs
 * FragmentStateFixer.fixState on the saved bundle, then the superclass, then the immersion bar.
 * The theme is chosen from the user's dark-theme setting before the content view is set.
 * onCreateScaffold inflates and registers the status views, wires both retry buttons to
 * requestData and then calls onRealCreate. The rest rename scaffold calls, fill status messages,
 * set up the toolbar and start activities.
 */
package cn.fenreria.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemFunctionFeedbackBinding;
import cn.fenreria.databinding.ItemSearchEmptyBinding;
import cn.fenreria.databinding.UiStatusLayoutLoadingBinding;
import cn.fenreria.databinding.UiStatusLayoutNetworkErrorBinding;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.FragmentStateFixer;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Objects;

public class SmartActivity extends MiddleActivity {

    private UiStatusLayoutLoadingBinding uiStatusLayoutLoadingBinding;
    private UiStatusLayoutNetworkErrorBinding uiStatusLayoutNetworkErrorBinding;

    private UiStatusLayoutNetworkErrorBinding uiStatusLayoutServerkErrorBinding;
    private ItemSearchEmptyBinding pagerEmptyBinding;

    private ItemFunctionFeedbackBinding functionFeedbackBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // fixState works on the saved bundle before super.onCreate reads it.
        FragmentStateFixer.fixState(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setImmersionBar();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        // fixState works on the outgoing bundle before the superclass fills it.
        FragmentStateFixer.fixState(this, outState);
        super.onSaveInstanceState(outState, outPersistentState);
    }


    @Override
    protected void onBeforeSetContentView() {
        super.onBeforeSetContentView();
        // The theme is set after the superclass's intent handling and before any view is inflated,
        // so every view takes the chosen theme.
        setTheme();
    }

    protected void setTheme() {
        if (UserInfoManager.getInstance().isDarkTheme()) {
            setTheme(R.style.darkTheme);
        } else {
            setTheme(R.style.lightTheme);
        }
    }

    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        pagerEmptyBinding = ItemSearchEmptyBinding.inflate(getLayoutInflater());
        uiStatusLayoutLoadingBinding = UiStatusLayoutLoadingBinding.inflate(getLayoutInflater());
        uiStatusLayoutNetworkErrorBinding = UiStatusLayoutNetworkErrorBinding.inflate(getLayoutInflater());
        // The server error view is a separate instance of the network error layout, so both can be
        // registered at once, each with its own retry button.
        uiStatusLayoutServerkErrorBinding = UiStatusLayoutNetworkErrorBinding.inflate(getLayoutInflater());

        setBlankLayout(pagerEmptyBinding);
        setLoadingLayout(uiStatusLayoutLoadingBinding);
        setNetworkExceptionLayout(uiStatusLayoutNetworkErrorBinding);
        setServerExceptionLayout(uiStatusLayoutServerkErrorBinding);
        // Both retry buttons call requestData, which is empty here; subclasses override it to
        // reload.
        uiStatusLayoutNetworkErrorBinding.tvNetworkErrorRetry.setOnClickListener(onClickListener);
        uiStatusLayoutServerkErrorBinding.tvNetworkErrorRetry.setOnClickListener(onClickListener);
        // The background uses the theme's bgColor1 attribute, so it follows the theme chosen in
        // onBeforeSetContentView.
        setBackgroundColor(AppThemeUtils.getAttrId(this, R.attr.bgColor1));
        // The older screens build their title and body here, once the status layouts are set.
        onRealCreate(savedInstanceState);
    }

    /**
     * Empty by default; the older screens set their title and body layouts here.
     */
    protected void onRealCreate(@Nullable Bundle savedInstanceState) {

    }

    /**
     * setTitleLayout and setTitleView both go straight to setTitleBar.
     */
    protected void setTitleLayout(int layoutId) {
        setTitleBar(layoutId);
    }

    protected void setTitleView(int layoutId) {
        setTitleBar(layoutId);
    }

    protected void setBodyView(int layoutId) {
        setContentLayout(layoutId);
    }

    /**
     * These four give older names to the scaffold's loading, network error, empty and server error
     * views.
     */
    public void showRequestingLayout() {
        showLoadingLayout();
    }

    public void showNetworkErrorLayout() {
        showNetworkExceptionLayout();
    }

    public void showNoDataLayout() {
        showBlankLayout();
    }

    public void showRequestFailLayout() {
        showServerExceptionLayout();
    }

    /**
     * requestData runs before ASMProbeHelp is told of the click, so an exception from requestData
     * skips the report.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            requestData();
            //BASE INSTRUMENT START
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v,false);
        } catch (Throwable e) {
        }
        //BASE INSTRUMENT END
        }
    };

    public void requestData() {

    }


    protected void setImmersionBar() {
        // The status bar takes bgColor1, like the body background, with dark icons; keyboardEnable
        // lets the library adjust the layout when the soft keyboard opens.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .autoDarkModeEnable(true)
                .statusBarColor(AppThemeUtils.getAttrId(this, R.attr.bgColor1))
                .init();
    }

    public void showBlankLayout(String msg) {
        showBlankLayout();
        // The tips view is looked up in the whole activity after the blank view is shown; if no
        // such id is present, the text is simply not set.
        TextView tvEmptyComplaints = (TextView) findViewById(R.id.search_empty_tips_tv);
        if (Objects.nonNull(tvEmptyComplaints)) {
            tvEmptyComplaints.setText(msg);
        }
    }

    public void showServerExceptionLayout(String msg) {
        showServerExceptionLayout();
        // Same pattern for the server error message view.
        TextView tvMessageError = (TextView) findViewById(R.id.tv_msg_error);
        if (Objects.nonNull(tvMessageError)) {
            tvMessageError.setText(msg);
        }
    }

    /**
     * The navigation button closes the soft keyboard and then finishes the activity.
     */
    protected void setSupportToolBar(Toolbar supportToolBar) {
        setSupportActionBar(supportToolBar);
        // The bar's own title (the app's label) stays off: the screen's title is its toolbar_title view.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        supportToolBar.setNavigationOnClickListener(v -> {
            CommonUtil.closeSoft(SmartActivity.this);
            finish();
          //BASE INSTRUMENT START
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v,false);
        } catch (Throwable e) {
        }
        //BASE INSTRUMENT END
        });
    }

    /**
     * Same setup, but the caller's listener replaces the default close action.
     */
    protected void setSupportToolBar(Toolbar supportToolBar, View.OnClickListener onClickListener) {
        setSupportActionBar(supportToolBar);
        // The bar's own title (the app's label) stays off: the screen's title is its toolbar_title view.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        supportToolBar.setNavigationOnClickListener(onClickListener);
    }

    public void goActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void goActivity(Intent intent) {

        startActivity(intent);
    }

    /**
     * A null bundle starts the activity with no extras.
     */
    protected void goActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
