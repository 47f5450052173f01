/*
 * Shows the user's Steam accounts in a side panel that fills the screen height and 85% of the app
 * width, anchored to the right, and closes on an outside touch. getDataList loads the accounts
 * from UserApi.getAllSteamBots into dataList, which the MultiTypeAdapter renders. Tapping a row
 * posts a SteamInfoEvent and closes the panel. Choosing a row as the new main account calls
 * changeMainSteam, posts a ChangeMainSteamEvent and reloads the list. The activity is registered
 * on EventBus from onCreateScaffold until onDestroy, so it receives login RefreshEvents for that
 * whole span.
 */
package cn.fenreria.ui.personal;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.databinding.ActivitySteamAccountListBodyBinding;
import cn.fenreria.databinding.TitleSteamAccountListBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.ChangeMainSteamParam;
import cn.fenreria.entity.result.SteamBotsInfo;
import cn.fenreria.event.AddOneKeyBindEvent;
import cn.fenreria.event.ChangeMainSteamEvent;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.event.SteamInfoEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.UserSteamBotItemViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//steam账号列表的右侧弹框

public class SteamAccountListActivity extends SmartActivity {
    /**
     * Intent extra read into defaultChangeMainSteam; it falls back to 0 when absent.
     */
    public static final String KEY_CHANGE_MAIN_STEAM = "key_change_main_steam";
    /**
     * Shared with multiTypeAdapter by reference, so every change must be followed by
     * notifyDataSetChanged; holds SteamBotsInfo.Rows items, or a single DataEmpty1 when the server
     * returns no rows.
     */
    private final ArrayList<Object> dataList = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * True only when the latest non-empty response had addBtn == 1; it drives whether okView is
     * shown.
     */
    private boolean addBtn = false;

    private TitleSteamAccountListBinding titleViewBinding;
    private ActivitySteamAccountListBodyBinding viewBinding;

    private UserApi userApi;
    /**
     * Cleared to 0 after the first non-empty load if it was positive.
     */
    int defaultChangeMainSteam = 0;
    /**
     * Taken from the "SEMAM_ID" extra; the first row whose stockSteamUid equals it is marked
     * isSelect on each load.
     */
    private String currentSteamId;
    /**
     * Sent back unchanged inside SteamInfoEvent so the receiver can tell which page opened this
     * panel.
     */
    private int pageType;

    @Override
    protected void onBeforeSetContentView() {
        // Runs before the content view is set because a theme only affects views inflated after
        // setTheme.
        if (UserInfoManager.getInstance().isDarkTheme()) {
            setTheme(R.style.darkDialogClassifyTheme);
        } else {
            setTheme(R.style.lightDialogClassifyTheme);
        }
    }

    @Override
    protected void setImmersionBar() {
        // Uses titleViewBinding.statusBarView, so it needs titleViewBinding to have been inflated
        // by onCreateScaffold first.
        ImmersionBar.with(this)
                .statusBarView(titleViewBinding.statusBarView)
                .autoStatusBarDarkModeEnable(true)
                .init();
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Width is 85% of the app width, e.g. 1080 px gives (int) 918.0 = 918 px, while the height
        // matches the parent.
        layoutParams.width = (int) (ScreenUtils.getAppSize()[0] * 0.85);
        layoutParams.gravity = Gravity.RIGHT;
        window.setAttributes(layoutParams);
        setFinishOnTouchOutside(true);

        // Must pair with the unregister in onDestroy; onLoginEvent is the subscriber this enables.
        EventBus.getDefault().register(this);

        defaultChangeMainSteam = getIntent().getIntExtra(KEY_CHANGE_MAIN_STEAM, 0);
        currentSteamId = getIntent().getStringExtra("SEMAM_ID");
        pageType = getIntent().getIntExtra("PAGE_TYPE", 0);

        titleViewBinding = TitleSteamAccountListBinding.inflate(getLayoutInflater());
        viewBinding = ActivitySteamAccountListBodyBinding.inflate(getLayoutInflater());

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        titleViewBinding.titleLayout.titleView.setText("账号列表");
        titleViewBinding.titleLayout.imageIcon.setOnClickListener(onClickListener);

        setSupportToolBar(titleViewBinding.titleLayout.toolbar);
        setBackgroundResource(R.drawable.hrc7_tl_bl_bgcolor0);

        multiTypeAdapter = new MultiTypeAdapter(dataList);
        viewBinder = new UserSteamBotItemViewBinder() {
            @Override
            public void onPreMainItemClick(SteamBotsInfo.Rows preMainSteam) {
                for (Object data : dataList) {
                    if (data instanceof SteamBotsInfo.Rows) {
                        SteamBotsInfo.Rows mainSteam = (SteamBotsInfo.Rows) data;
                        if (mainSteam.stockSteamUid.equals(preMainSteam.stockSteamUid)) {
                            ((SteamBotsInfo.Rows) data).isPreMainSelect = true;
                            SteamAccountListActivity.this.preMainSteam = preMainSteam;
                        } else if (((SteamBotsInfo.Rows) data).isPreMainSelect) {
                            ((SteamBotsInfo.Rows) data).isPreMainSelect = false;
                        }
                    }
                }
                changeMainSteamid();
            }

            @Override
            public void onItemClick(SteamBotsInfo.Rows bean) {
                super.onItemClick(bean);
                for (Object data : dataList) {
                    if (data instanceof SteamBotsInfo.Rows) {
                        ((SteamBotsInfo.Rows) data).isSelect = data == bean;
                    }
                }
                multiTypeAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new SteamInfoEvent(pageType, bean));
                finish();
            }
        };
        // Each data class needs its own binder, or the adapter cannot render that item type.
        multiTypeAdapter.register(SteamBotsInfo.Rows.class, viewBinder);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        viewBinding.okView.setOnClickListener(onClickListener);
        // First load, showing the loading layout until the list arrives.
        requestData();
    }

    UserSteamBotItemViewBinder viewBinder;

    /**
     * Row last chosen as the new main account; it stays null until the first such tap, and
     * changeMainSteamid does nothing while it is null.
     */
    SteamBotsInfo.Rows preMainSteam;

    /**
     * Sends preMainSteam.stockSteamUid to the server. On success it posts ChangeMainSteamEvent and
     * refetches the list without the loading layout. On failure it only redraws, so rows keep the
     * isPreMainSelect flags set by the tap.
     */
    private void changeMainSteamid() {
        if (preMainSteam != null) {
            ProgressDialogHelper.show(this, "切换主账号中");
            ChangeMainSteamParam param = new ChangeMainSteamParam();
            param.steamUid = preMainSteam.stockSteamUid;

            AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
                @Override
                public void onResponse(BaseResult result) {
                    // A null result is ignored; any non-null result shows its message whether it
                    // succeeded or not.
                    if (result != null) {
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                        if (result.isSuccess()) {
                            EventBus.getDefault().post(new ChangeMainSteamEvent(param.steamUid));
                            getDataList();
                        } else {
                            multiTypeAdapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    showNetworkExceptionLayout();
                }

            };
            // Work runs on the io scheduler and results arrive on the main thread; doFinally
            // dismisses the progress dialog after success, error or disposal.
            userApi.changeMainSteam(param).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        ProgressDialogHelper.dismiss();
                    })
                    .subscribe(observer);
        }
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // okView, shown only when addBtn is true, hands the add-account flow to whoever
            // listens for AddOneKeyBindEvent. Click tracking below runs for every click, and its
            // Throwable is swallowed so tracking never breaks the click.
            if (v.getId() == R.id.okView) {
                EventBus.getDefault().post(new AddOneKeyBindEvent());
                finish();

            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        getDataList();
    }

    @Subscribe
    public void onLoginEvent(RefreshEvent refreshEvent) {
        // Only LOGIN refreshes matter; the panel closes once the user is logged in.
        if (refreshEvent.refreshType == RefreshType.LOGIN) {
            if (!UserInfoManager.getInstance().isUnLogin()) {
                finish();
            }
        }
    }

    private void getDataList() {
        AppObserver2<BaseResult<SteamBotsInfo>> observer = new AppObserver2<BaseResult<SteamBotsInfo>>(this) {

            // A result with code ERROR_STEAM_41001 makes this return false without consulting the
            // base filter; every other code goes through super.
            @Override
            public boolean onFilter(Context context, BaseResult result) {
                if (result.getCode() == IgxeErrorCode.ERROR_STEAM_41001) {
                    return false;
                }
                return super.onFilter(context, result);
            }

            @Override
            public void onResponse(BaseResult<SteamBotsInfo> response) {
                showContentLayout();
                dataList.clear();
                // Assumes getData() is non-null whenever onResponse is reached.
                List<SteamBotsInfo.Rows> rows = response.getData().rows;
                if (CommonUtil.unEmpty(rows)) {

                    for (SteamBotsInfo.Rows row : rows) {
                        // The loop stops at the first match, so at most one row is preselected.
                        if (TextUtils.equals(row.stockSteamUid, currentSteamId)) {
                            row.isSelect = true;
                            break;
                        }
                    }
                    dataList.addAll(rows);
                    // Updated only when rows exist; an empty response leaves okView in its
                    // previous state.
                    addBtn = response.getData().addBtn == 1;
                    if (addBtn) {
                        viewBinding.okView.setVisibility(View.VISIBLE);
                        viewBinding.okView.setText("添加账号");
                    } else {
                        viewBinding.okView.setVisibility(View.GONE);
                    }
                    if (defaultChangeMainSteam > 0) {
                        defaultChangeMainSteam = 0;
                    }
                } else {
                    // A single placeholder item makes DataEmptyViewBinder1 draw the empty state
                    // inside the list.
                    dataList.add(new DataEmpty1());
                }

                multiTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }

        };
        userApi.getAllSteamBots().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(observer);
    }

    @Override
    public void finish() {
        super.finish();
        // No enter animation and a right_out exit, applied on every path that calls finish.
        overridePendingTransition(0,R.animator.right_out);
    }

}
