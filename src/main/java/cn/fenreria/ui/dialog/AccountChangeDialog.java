/*
 * Bottom dialog that lists the accounts saved in UserInfoManager and lets the user switch to,
 * delete or add an account. It adds an "add account" row while fewer than three entries are shown.
 * Selecting an account that is not already selected runs four steps in order: save it as the login
 * result, log out through the app view model, tell the server, and then, 300 ms later, call
 * changeAccount. changeAccount reports the change, closes the dialog and finishes the host
 * activity. A "manage" toggle sets one edit flag on every row, and updateAccountList rebuilds the
 * rows and reapplies that flag. A login listener on the view model also calls changeAccount once a
 * login carries a user id.
 */
package cn.fenreria.ui.dialog;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogAccountChangeBinding;
import cn.fenreria.entity.AddMore;
import cn.fenreria.entity.EditItem;
import cn.fenreria.entity.IgxeAccount;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.EntityObserver;
import cn.fenreria.provider.AccountViewBinder;
import cn.fenreria.provider.AddMoreAccountViewBinder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppData;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class AccountChangeDialog extends FrameBottomDialogFragment {
    /**
     * Backs the adapter directly, so it holds both account rows and the add row; it is mutated in
     * place and followed by notifyDataSetChanged.
     */
    private final ArrayList<EditItem> dataList = new ArrayList<>();
    /**
     * The add row is appended only while the list holds fewer than this many entries.
     */
    private final int maxSize = 3;
    private MultiTypeAdapter multiTypeAdapter;
    private DialogAccountChangeBinding viewBinding;
    /**
     * Manage mode, shared by the toggle and updateAccountList; it is forced off when exactly one
     * account remains.
     */
    private boolean isEdit = false;
    private AppViewModel appViewModel;
    private UserApi userApi;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Flips manage mode and sets the button to "取消" while editing or "管理" otherwise. It
            // pushes the flag to every row and then redraws the list.
            if (view == viewBinding.editView) {
                isEdit = !isEdit;
                if (isEdit) {
                    viewBinding.editView.setText("取消");
                } else {
                    viewBinding.editView.setText("管理");
                }
                for (EditItem editItem : dataList) {
                    editItem.setEdit(isEdit);
                }
                multiTypeAdapter.notifyDataSetChanged();
            }
            // Any throwable from click tracking is swallowed so that it cannot break the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        }
    };

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        // Created first so that accountSwitch has an API instance by the time any row can be
        // tapped.
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        viewBinding = DialogAccountChangeBinding.inflate(inflater,container,false);

        viewBinding.editView.setOnClickListener(onClickListener);

        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(LoginResult.class, new AccountViewBinder() {
            @Override
            public void onSelectItem(LoginResult loginResult) {
                super.onSelectItem(loginResult);
                // Tapping the account that is already selected does nothing.
                if(!loginResult.isSelected()){
                    // 保存账户
                    UserInfoManager.getInstance().saveLoginResult(loginResult);
                    appViewModel.userLogout();
                    // 切换账户
                    accountSwitch();
                    // changeAccount runs on the main looper 300 ms after the logout and the server
                    // switch request have been issued.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                         changeAccount();
                    }, 300);
                }
            }

            @Override
            public void onDelItem(LoginResult loginResult) {
                super.onDelItem(loginResult);
                // 删除信息
                UserInfoManager.getInstance().delAccountIem(loginResult.getUserId());
                updateAccountList();
            }
        });
        multiTypeAdapter.register(AddMore.class, new AddMoreAccountViewBinder() {
            @Override
            public void onItemClick(AddMore addMore) {
                super.onItemClick(addMore);
                // In manage mode the add row ignores taps; otherwise it opens LoginActivity with
                // isUseAccountLogin set to true.
                if(!isEdit){
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    intent.putExtra("isUseAccountLogin",true);
                    getActivity().startActivity(intent);
                }
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(),
                R.drawable.divider10_00ffffff)));

        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        updateAccountList();

        // Assigned after the adapter is attached, but the row callbacks read it only when tapped,
        // which happens after this method returns.
        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        appViewModel.setOnLoginListener(new AppViewModel.OnLoginListener() {
            @Override
            public void onLogin(AppData appData) {
                // A login without a user id does not close the dialog.
                if(appData.userId == null){
                    return;
                }
                changeAccount();
            }
        });
        setTitleText("账号切换");
        return viewBinding.getRoot();
    }

    /**
     * 通知服务端切换账号
     */
    private void accountSwitch() {
        // The response goes to a plain EntityObserver on the main thread, and this method does not
        // act on it.
        EntityObserver observer = new EntityObserver<>();
        userApi.accountSwitch().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void updateAccountList(){
        // Rebuilds the list from scratch. With 2 saved accounts the manage button is shown and the
        // add row is appended, giving 3 rows; with 3 accounts no add row is added. If there are no
        // rows, the button's visibility is left as it was.
        dataList.clear();
        IgxeAccount igxeAccount =  UserInfoManager.getInstance().getIgxeAccount();
        if(igxeAccount != null){
            if (CommonUtil.unEmpty(igxeAccount.rows)) {
                dataList.addAll(igxeAccount.rows);
                viewBinding.editView.setVisibility(igxeAccount.rows.size() >= 2 ? View.VISIBLE : View.GONE);
            }
        }
        if(dataList.size() == 1){
            // 如果数量为1，编辑功能不可以使用
            isEdit = false;
        }
        if(dataList.size() < maxSize){
            dataList.add(new AddMore("添加账号（最多3个）"));
        }
        if (isEdit) {
            viewBinding.editView.setText("取消");
        } else {
            viewBinding.editView.setText("管理");
        }
        for (EditItem editItem : dataList) {
            editItem.setEdit(isEdit);
        }

        multiTypeAdapter.notifyDataSetChanged();
    }

    private void changeAccount(){
        appViewModel.userChange();
        // Runs only while the dialog is attached. dismiss is skipped once state is saved, because
        // a fragment transaction at that point throws IllegalStateException. The activity is
        // finished in either case.
        if(isAdded()){
            if(!isStateSaved()) {
                dismiss();
            }
            getActivity().finish();
        }

    }
}
