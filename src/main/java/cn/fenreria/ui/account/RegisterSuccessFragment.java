/*
 * Shows the end of registration, offering to bind a Steam account now or later, and reacts to the
 * result of that binding. The username and password arrive as newInstance arguments and are read
 * back in initData, which also creates the UserApi and registers with EventBus; onDestroy
 * unregisters. Binding starts AccountSteamActivity with from_page "mine_setting", and bindSteam
 * acts only on BindSteamEvents of that type. Success opens MainActivity, an existing Steam ID
 * shows a toast, and the merge code offers an account merge that logs the user out and opens
 * LoginActivity.
 */
package cn.fenreria.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.event.BindSteamEvent;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RegisterSuccessFragment extends BaseFragment {

    @BindView(R.id.tv_bind_steam)
    TextView mBindSteamTv;

    @BindView(R.id.tv_bind_steam_later)
    TextView tvBindSteamLater;

    String username, password;

    private UserApi userApi;

    /**
     * Values go into the argument Bundle so they survive the fragment being recreated; initData
     * reads them back under the same keys.
     */
    public static RegisterSuccessFragment newInstance(String username, String password) {
        RegisterSuccessFragment fragment = new RegisterSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putString("password", password);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_register_success;
    }

    @Override
    public void initData() {
        super.initData();
        // Without arguments both fields stay null.
        if (getArguments() != null) {
            username = getArguments().getString("username");
            password = getArguments().getString("password");
        }
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        // Registration must be in place before AccountSteamActivity posts its BindSteamEvent; it
        // is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

    }

    @Override
    public void initView() {
        super.initView();
        // Set every time the view is initialized.
        UserInfoManager.getInstance().setNewuserHelp(true);
        mBindSteamTv.setOnClickListener( v -> {
            Bundle bundle = new Bundle();
            bundle.putString("extra_url", "https://steamcommunity.com/login/home");
            // bindSteam acts only on events whose type equals this value.
            bundle.putString("from_page", "mine_setting");
            goActivity(AccountSteamActivity.class, bundle);
            // Any Throwable from the click-tracking call is swallowed, so it cannot undo the
            // navigation already started.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });

        tvBindSteamLater.setOnClickListener(v ->{
            goActivity(MainActivity.class);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });

    }

    @Override
    public void onFragmentShow() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void keyDown() {
        goActivity(MainActivity.class);
    }

    @Subscribe
    public void bindSteam(BindSteamEvent event){
        // Codes other than 1 and the two IgxeErrorCode values fall through with no action.
        if(event.getType().equals("mine_setting")){
            if(event.getCode() == 1){ goActivity(MainActivity.class);}
            else if(event.getCode() == IgxeErrorCode.USER_STEAM_ID_EXISTS_CODE){
                String msg = event.getMsg();
                // A non-empty server message overrides the default toast text.
                if(TextUtils.isEmpty(msg))msg = "该Steam已存在，请更换其他账号。";
                ToastHelper.showToast(getContext(),msg);
            }
            else if(event.getCode() == IgxeErrorCode.USER_STEAM_MERGE_CODE){
                // The left button has no listener; only the right one starts the merge.
                ButtonItem leftItem = new ButtonItem("跳过");
                ButtonItem rightItem = new ButtonItem("需要", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProgress("正在合并");
                        // Progress is hidden in doFinally, so it disappears after success, failure
                        // and error alike.
                        userApi.accountMerge()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally(() -> hideProgress())
                                .subscribe(result -> {
                                    if (result.isSuccess()){
                                        // On success the local session is torn down (alias, stored
                                        // user preferences and a LOGOUT refresh for subscribers)
                                        // before LoginActivity is opened so the user signs in
                                        // again.
                                        YG.clearAlias(getActivity());
                                        UserInfoManager.getInstance().clearUserPreferences();
                                        EventBus.getDefault().post(new RefreshEvent(RefreshType.LOGOUT));
                                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                                        getActivity().startActivity(intent);
                                    }else {
                                        toast(result.getMessage());
                                    }
                                }, new HttpError());
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {}
                    }
                });
                String msg = event.getMsg();
                // Same fallback rule as above: the event's message is used whenever it is not
                // empty.
                if(TextUtils.isEmpty(msg))msg = "该Steam已关联其他账户，我们可将您的新号码与此关联，以此重启账号。您需要重启吗？";
                SimpleDialog dialog = SimpleDialog.with(getActivity())
                        .setCancelable(true)
                        .setMessage(msg)
                        .setLeftItem(leftItem)
                        .setRightItem(rightItem);
                        dialog.show();
            }

        }
    }
}
