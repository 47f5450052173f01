/*
 * Lets the user pick a bank from a searchable, pull-to-refresh list and start binding a card to
 * it. AddBankCardViewModel carries the data: requestData loads the banks, typing updates the
 * search word, and the observers set up in initViewModel fill the list and the supported-bank
 * count. Tapping a bank opens a dialog, and the chosen option goes to bindBankCard, whose HTML
 * reaches AddBankCardAuthActivity through a static field. When that screen posts
 * BindBankCardEvent, this one asks the view model for the bind result. Once bound is 1, it posts
 * RefreshMethodListEvent and finishes.
 */
package cn.fenreria.ui.personal.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityAddBankCardBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.result.BankCardList;
import cn.fenreria.entity.result.BindBankCardInfo;
import cn.fenreria.entity.result.BindBankCardResult;
import cn.fenreria.event.BindBankCardEvent;
import cn.fenreria.event.RefreshMethodListEvent;
import cn.fenreria.provider.BankTypeItemViewBinder;
import cn.fenreria.ui.dialog.BankCardTypeDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.AddBankCardViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddBankCardActivity extends SmartActivity {

    private CommonTitleLayoutBinding titleViewBinding;
    private ActivityAddBankCardBinding viewBinding;
    private AddBankCardViewModel addBankCardViewModel;
    private BankCardTypeDialog bankCardTypeDialog;
    private MultiTypeAdapter multiTypeAdapter;
    private final Items items = new Items();

    /**
     * Only the clear button uses this listener here. Clearing the text fires the watcher, which
     * then sends an empty search word.
     */
    private final View.OnClickListener onClickListener = v -> {
        if (v == viewBinding.clearTextView) {
            viewBinding.editView.setText("");
        }

        // 卡片条目点击事件在[BankTypeItemViewBinder.class]
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable e) {
        }
    };

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // Unregistering first keeps register from throwing if this instance is already subscribed;
        // onDestroy unregisters it again.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityAddBankCardBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleViewBinding.toolbar);

        // Only pull-to-refresh is used, and a refresh reloads the whole list through requestData.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });


        multiTypeAdapter = new MultiTypeAdapter(items);
        // The binder handles row clicks; this override runs the default handling, then opens the
        // binding-type dialog for the tapped bank.
        multiTypeAdapter.register(BankCardList.Rows.class, new BankTypeItemViewBinder() {
            @Override
            public void onBankTypeClick(BankCardList.Rows bank) {
                super.onBankTypeClick(bank);
                openSelectBankCardTypeDialog(bank);
            }
        });
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        titleViewBinding.toolbarTitle.setText("添加银行卡");


        viewBinding.editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit passes the full current text, not just the change, as the search
                // word.
                addBankCardViewModel.setSearchWord(s.toString());
            }
        });

        viewBinding.clearTextView.setOnClickListener(onClickListener);

        requestData();
    }

    /**
     * Runs on the main thread after the auth screen sees its success URL, and asks the view model
     * to check the bind result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindCardResult(BindBankCardEvent event) {
        // 检查绑卡结果
        if (addBankCardViewModel != null) {
            addBankCardViewModel.checkBindCardResult(this);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void requestData() {
        super.requestData();
        // Needs addBankCardViewModel, so initViewModel must run first; the results arrive through
        // the bankCardList observer.
        addBankCardViewModel.getBankCardList(this);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();

        addBankCardViewModel = getViewModel(AddBankCardViewModel.class);
        observeBodyLayout(addBankCardViewModel.bodyLiveData);

        // 支持银行数量
        addBankCardViewModel.supportBankCount.removeObservers(this);
        // Existing observers are removed first, so a repeated initViewModel call does not stack
        // duplicate callbacks. E.g. a count of 12 shows 支持12家银行, and 0 hides the label.
        addBankCardViewModel.supportBankCount.observe(this, count -> {
            viewBinding.supportCount.setText("支持" + count + "家银行");
            viewBinding.supportCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        });

        // 银行列表
        addBankCardViewModel.bankCardList.removeObservers(this);
        addBankCardViewModel.bankCardList.observe(this, rowsList -> {
            // Each emitted list ends any running refresh, then fully replaces the adapter
            // contents.
            viewBinding.smartRefreshLayout.finishRefresh();

            items.clear();
            items.addAll(rowsList);
            multiTypeAdapter.notifyDataSetChanged();
        });

        // 获取绑卡信息
        addBankCardViewModel.bindInfoResult.removeObservers(this);
        addBankCardViewModel.bindInfoResult.observe(this, result -> {
            // A null or failed result is ignored here without any message.
            if (result == null || !result.isSuccess()) return;
            BindBankCardInfo data = result.getData();
            if (data != null) {
                // The type dialog is closed before the auth screen opens.
                cancelBindDialog();
                Intent intent = new Intent(this, AddBankCardAuthActivity.class);
                // The HTML goes through a static field, not an intent extra, so it must be set
                // before startActivity. The target clears it in onDestroy once it finishes.
                AddBankCardAuthActivity.authHtml = data.bindHtml;
                startActivity(intent);
            }
        });

        // 绑卡结果
        addBankCardViewModel.bindResult.removeObservers(this);
        addBankCardViewModel.bindResult.observe(this, result -> {
            if (result == null) return;
            if (result.isSuccess()) {
                BindBankCardResult data = result.getData();
                // Only bound == 1 counts as bound: it tells other screens to refresh their payment
                // methods and closes this one. The message is shown as a toast for every non-null
                // result.
                if (data != null && data.bound == 1) {
                    EventBus.getDefault().post(new RefreshMethodListEvent());
                    finish();
                }
            }
            ToastHelper.showToast(this, result.getMessage());
        });

    }

    /**
     * 取消弹窗
     */
    private void cancelBindDialog() {
        if (bankCardTypeDialog != null) {
            bankCardTypeDialog.dismiss();
        }
    }

    /**
     * 选择银行卡绑定方式弹窗
     *
     * @param bank 银行卡对象
     */
    private void openSelectBankCardTypeDialog(BankCardList.Rows bank) {
        // Closes any dialog still showing, so that only one is open at a time.
        cancelBindDialog();

        bankCardTypeDialog = CommonUtil.findFragment(getSupportFragmentManager(), BankCardTypeDialog.class);
        // The dialog gets the full list info and the tapped bank. Its callback starts binding with
        // the user's choice, and the answer comes back through bindInfoResult.
        bankCardTypeDialog.setData(addBankCardViewModel.bankCardListInfo, bank, bankCardChoices -> {
            addBankCardViewModel.bindBankCard(this, bankCardChoices);
        });
        bankCardTypeDialog.show(getSupportFragmentManager());
    }

}
