/*
 * Shows the user's saved contract formulas ("我的配方") as a list loaded from
 * ContractApi.contractFormula, using one shared ContractFormulaRequest. The search box fills that
 * request's name field and the category dropdown fills its type_id field, and each change reloads
 * the list through requestData. Results go into the items list behind a MultiTypeAdapter, whose
 * inner binder gives every row edit, delete, share, buy and detail actions. The toolbar's right
 * button opens a share-code dialog, prefilled from the clipboard, that copies a shared formula and
 * then reloads. EventBus registration in onCreateScaffold, undone in onDestroy, lets a
 * ContractRecipeEvent trigger a reload.
 */
package cn.fenreria.ui.contract;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.ActivityMyRecipeBinding;
import cn.fenreria.databinding.ItemContractMyRecipeBinding;
import cn.fenreria.databinding.TitleMyReciptBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.ContractFormulaCopy;
import cn.fenreria.entity.request.ContractFormulaOperation;
import cn.fenreria.entity.request.ContractFormulaRequest;
import cn.fenreria.entity.result.ContractFormulaMine;
import cn.fenreria.event.ContractRecipeEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContractApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog41;
import cn.fenreria.util.ClipBoardUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyRecipeActivity extends SmartActivity implements View.OnClickListener {

    private TitleMyReciptBinding titleViewBinding;
    private ActivityMyRecipeBinding viewBinding;

    private MultiTypeAdapter multiTypeAdapter;
    /**
     * The same list instance handed to the adapter in initView; it is only changed in place
     * (clear, addAll, remove) and never reassigned, so the adapter always reads the current rows.
     */
    private List<ContractFormulaMine.ContractFormula> items;
    /**
     * Created once, on the first requestData call, and reused for every later list request, so
     * each reload shares the same token check and layout switching.
     */
    private AppObserver<BaseResult<ContractFormulaMine>> appObserver;
    ContractApi contractApi;
    /**
     * One mutable request reused by every reload: a new search keeps the chosen category's
     * type_id, and a new category keeps the last search name.
     */
    ContractFormulaRequest request;
    /**
     * Cached by buildInputDialog so the share-code dialog is created only once per activity; its
     * buttons and content are set again on each open.
     */
    TemplateDialog41 dialog;

    /**
     * Passed by reference to the dropdown dialog in initNav, so selection flags changed in
     * onSelect appear after that dialog's notifyDataSetChanged.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList0 = new ArrayList<>();
    /**
     * Stays null until the first dropdown pick; onSelect compares its value to skip reloads for an
     * unchanged category.
     */
    private SelectDropdownMenuDialog.SelectItem currentClassSelectItem;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = TitleMyReciptBinding.inflate(getLayoutInflater());
        viewBinding = ActivityMyRecipeBinding.inflate(getLayoutInflater());
        // Registered before the first load so a ContractRecipeEvent posted while the screen is
        // open reaches notifyDataChange; onDestroy removes the registration.
        EventBus.getDefault().register(this);

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleViewBinding.title.toolbar);
        titleViewBinding.title.toolbarTitle.setText("我的配方");
        titleViewBinding.title.toolbarRightTv.setText("读取");
        titleViewBinding.title.toolbarRightTv.setVisibility(View.VISIBLE);
        titleViewBinding.title.toolbarRightTv.setTextColor(getResources().getColor(R.color.c10A1FF));

        // contractApi and request must exist before initView, whose search listener writes
        // request.name, and before requestData sends the request.
        contractApi = HttpUtil.getInstance().createApi(ContractApi.class);
        request = new ContractFormulaRequest();
        initView();
        initNav();
        // The loading layout stays until the observer swaps it for the content, blank or
        // network-exception layout.
        showLoadingLayout();
        requestData();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initView() {
        items = new ArrayList<>();
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1(false));
        // Each item class is mapped to its own binder; ContractFormula rows are drawn by the inner
        // ItemContractMyRecipeBinder.
        multiTypeAdapter.register(ContractFormulaMine.ContractFormula.class, new ItemContractMyRecipeBinder());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        titleViewBinding.recipeClass.setOnClickListener(this);//分类
        titleViewBinding.title.toolbarRightTv.setOnClickListener(this);
        titleViewBinding.searchEdt.setOnEditorActionListener((v, actionId, event) -> {

            // Only the keyboard's search action is handled here; returning false for any other
            // action leaves it to the editor's default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }

            // The trimmed text, even when empty, replaces request.name, so clearing the box and
            // searching again reloads without a name filter.
            String name = v.getText().toString().trim();
            request.name = name;
            CommonUtil.closeSoft(Objects.requireNonNull(this));
            requestData();
            return true;
        });
    }

    private void initNav() {
        // The dialog receives menuList0 before the three items below are added, and it shows them
        // because it holds the same list.
        filterClassDialog = new SelectDropdownMenuDialog(this, onActionListener0, menuList0);
        filterClassDialog.setFocusable(false);

        // Each item carries a title, a value and an initial selected flag; the value is what
        // onSelect writes into request.type_id, and "全部" starts selected.
        menuList0.add(new SelectDropdownMenuDialog.SelectItem("全部", 2, true));
        menuList0.add(new SelectDropdownMenuDialog.SelectItem("磨损配方", 1, false));
        menuList0.add(new SelectDropdownMenuDialog.SelectItem("无磨损配方", 0, false));
    }

    @Override
    public void requestData() {
        super.requestData();
        if (appObserver == null) {
            appObserver = new AppObserver<BaseResult<ContractFormulaMine>>(this, this) {

                @Override
                public void onNext(BaseResult<ContractFormulaMine> baseResult) {

                    // token过期则重新登陆
                    if (baseResult.getCode() == IgxeErrorCode.TOKEN_INVALID) {
                        UserInfoManager.getInstance().goLogin();
                        // After handing off to login the activity closes itself, so an expired
                        // session never shows a stale list; any other code goes through
                        // AppObserver's own onNext.
                        finish();
                    } else {
                        super.onNext(baseResult);
                    }
                }

                @Override
                public void onResponse(BaseResult<ContractFormulaMine> result) {
                    // The content layout is shown first, and the two branches below then fill the
                    // list or switch to the blank layout.
                    showContentLayout();
                    if (result.isSuccess()) {
                        if (CommonUtil.unEmpty(result.getData().rows)) {
                            // Clearing before addAll makes each successful load replace the
                            // previous rows instead of appending, which matters when a filter
                            // narrows the result.
                            items.clear();
                            items.addAll(result.getData().rows);
                            multiTypeAdapter.notifyDataSetChanged();
                        } else {
                            showBlankLayout("暂无数据");
                        }
                    } else {
                        // On a failed result the server's message is shown and the current rows
                        // stay on screen.
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // A transport error replaces the list with the network-exception layout.
                    showNetworkExceptionLayout();
                }
            };
        }

        // The request runs on the IO scheduler and results arrive on the main thread; doFinally
        // dismisses the progress dialog on success or error, including one left open by the
        // share-code copy.
        contractApi.contractFormula(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(appObserver);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recipeClass: {
                // The dropdown is cancelled and then shown again, anchored to the search box.
                filterClassDialog.cancel();
                if (filterClassDialog != null) {
                    filterClassDialog.show(titleViewBinding.searchEdt);
                }
                break;
            }
            case R.id.toolbar_right_tv: {
                readReciptHandle();
                break;
            }
        }
        // Any Throwable from the click probe is swallowed, so it can never break the click
        // handling above.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v,false);
        } catch (Throwable e) {}
    }

    private TemplateDialog41 buildInputDialog(){
        if (dialog == null) {
            dialog = TemplateDialog41.create(getSupportFragmentManager());
            dialog.setTitleText("输入分享代码");
        }
        // The title is set only when the dialog is first created, but the hint is set again on
        // every call.
        dialog.setHintText("请输入分享代码");
        return dialog;
    }

    /**
     * Returns the text between the first and second "@". For "ab@XYZ@cd", the part after the first
     * "@" is "XYZ@cd", which still holds an "@", so the result is "XYZ". For "ab@XYZ" there is no
     * second "@", so the input comes back unchanged. Null input throws inside the try and is
     * returned as null.
     */
    private String parseCode(String string){
        try {
            if (string.contains("@")) {
                String substring = string.substring(string.indexOf("@") + 1, string.length());

                if (substring.contains("@"))
                    string = substring.substring(0, substring.indexOf("@"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return string;
    }

    //读取配方
    private void readReciptHandle() {

        // The dialog instance is reused, so both buttons are set again here each time, each
        // capturing this call's inputDialog.
        TemplateDialog41 inputDialog = buildInputDialog();
        inputDialog.setLeftButtonItem(new DialogButton("取消") {
            @Override
            public void onClick(DialogFragment dialog, View v) {
                dialog.dismiss();
            }
        });
        inputDialog.setRightButtonItem(new DialogButton("读取") {
            @Override
            public void onClick(DialogFragment dialog, View v) {
                // The dialog closes before the check, so empty input ends with a toast and the
                // user has to reopen the dialog.
                dialog.dismiss();
                if (TextUtils.isEmpty(inputDialog.getContent())){
                    ToastHelper.showToast(MyApplication.getContext(),"请输入配方分享代码！");
                    return;
                }
                CommonUtil.closeSoft(MyRecipeActivity.this);
                ProgressDialogHelper.show(MyRecipeActivity.this, "读取中...");
                // A separate one-off observer for the copy, so the copy result does not pass
                // through the list observer's layout switching.
                AppObserver<BaseResult> observer = new AppObserver<BaseResult>(MyRecipeActivity.this, MyRecipeActivity.this) {
                    @Override
                    public void onResponse(BaseResult baseResult) {
                        if (baseResult.isSuccess()) {
                            ToastHelper.showToast(MyApplication.getContext(), "读取成功!");
                            // On success the clipboard is cleared so the same code is not
                            // prefilled next time, and the list reloads to show the copied
                            // formula.
                            dialog.dismiss();
                            ClipBoardUtil.clear();
                            requestData();
                        } else {
                            ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastHelper.showToast(MyApplication.getContext(), R.string.networkError);
                    }
                };
                // A local copy request, distinct from the list request field it shadows; only
                // share_code is filled.
                ContractFormulaCopy request = new ContractFormulaCopy();
                request.share_code = parseCode(inputDialog.getContent());

                contractApi.contractFormulaCopy(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(ProgressDialogHelper::dismiss)
                        .subscribe(observer);
            }
        });
        // The dialog opens prefilled with whatever parseCode pulls from the clipboard; if parsing
        // throws, it falls back to an empty string.
        String paste = ClipBoardUtil.paste();
        String parse = "";
        try {
            parse = parseCode(paste);
        }catch (Exception ignored){
            ignored.printStackTrace();
        }
        inputDialog.setContent(parse,"");
        inputDialog.show(getSupportFragmentManager());
    }

    private void editRecipeHandle(ContractFormulaMine.ContractFormula item) {
        // Editing opens ReplacementContractActivity with only the formula id as "contract_id".
        Intent intent = new Intent(this,ReplacementContractActivity.class);
        intent.putExtra("contract_id",item.id);
        startActivity(intent);
    }

    //删除配方
    private void deleteRecipeHandle(ContractFormulaMine.ContractFormula item) {
        // On success the row is removed from the local list instead of reloading from the server,
        // so the current filter and scroll position stay as they are.
        AppObserver<BaseResult> observer = new AppObserver<BaseResult>(this, this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                if (baseResult.isSuccess()){
                    for (ContractFormulaMine.ContractFormula formula:items){
                        if (formula.id == item.id){
                            // The loop breaks right after remove, since continuing to iterate a
                            // list changed during a for-each would throw
                            // ConcurrentModificationException.
                            items.remove(formula);
                            multiTypeAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }else {
                    ToastHelper.showToast(MyApplication.getContext(),baseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), R.string.networkError);
            }
        };

        ContractFormulaOperation operation = new ContractFormulaOperation();
        operation.contract_id = item.id;

        // Unlike the list and copy requests, this one opens no progress dialog and adds no
        // doFinally step.
        contractApi.contractFormulaDelete(operation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //分享配方
    private void shareHandle(ContractFormulaMine.ContractFormula item) {
        ContractHelper.share(this, item.shareCode);
    }

    private void buyCarHandle(ContractFormulaMine.ContractFormula item) {
        // The first of two questions, about auto-replacing sold-out items. Both buttons go on to
        // buyProduct: the left one passes auto 0 and the right one passes auto 1.
        SimpleDialog.with(this)
                .setCancelable(true)
                .setMessageCenter(true)
                .setMessage("是否自动替换自定义及市场已售罄饰品？")
                .setLeftItemText("取消")
                .setLeftButtonItemClick((dialog, dialogView) -> {
                    dialog.cancel();
                    buyProduct(0,item);
                })
                .setRightButtonItemText("确定")
                .setRightButtonItemClick((dialog, dialogView) -> {
                    dialog.cancel();
                    buyProduct(1,item);
                })
                .show();
    }
    /**
     * The second question, about items with a cooldown period. Either button calls
     * ContractHelper.contractBuy with the earlier auto flag, 0 for the left button or 1 for the
     * right, and the formula id. For example, right then left sends auto 1 and 0.
     */
    private void buyProduct(int auto ,ContractFormulaMine.ContractFormula item){
        ButtonItem cancel = new ButtonItem("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContractHelper.contractBuy(contractApi, MyRecipeActivity.this,  MyRecipeActivity.this, auto, 0, item.id);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable e) {}
            }
        });
        ButtonItem confirm = new ButtonItem("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContractHelper.contractBuy(contractApi, MyRecipeActivity.this,  MyRecipeActivity.this, auto, 1, item.id);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable e) {}
            }
        });
        SimpleDialog.with(this)
                .setCancelable(true).setMessage("若包含带冷却期饰品，是否自动替换冷却期饰品？")
                .setLeftItem(cancel)
                .setRightItem(confirm)
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyDataChange(ContractRecipeEvent event){
        if (event != null) {
            requestData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the registration made in onCreateScaffold.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public String getPageTitle() {
        return "选择饰品";
    }

    SelectDropdownMenuDialog filterClassDialog;

    /**
     * Assigned during field initialization, so it already exists when initNav passes it to the
     * dropdown dialog.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener0 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            if (menuList0 != null) {
                // Selection is matched by reference, so exactly the tapped entry ends up selected
                // and the others are cleared.
                for (SelectDropdownMenuDialog.SelectItem selectItem0 : menuList0) {
                    if (selectItem0 != item) {
                        selectItem0.setSelected(false);
                    } else {
                        selectItem0.setSelected(true);
                    }
                }
            }

            filterClassDialog.notifyDataSetChanged();
            // A reload happens only when the category value changes. The first pick always reloads
            // because currentClassSelectItem starts null, even when it is the already-highlighted
            // "全部".
            if (currentClassSelectItem == null || currentClassSelectItem.getValue() != item.getValue()) {
                currentClassSelectItem = item;
                titleViewBinding.recipeClass.setText(item.getTitle());
                // The item's value becomes the request's type_id filter for this and every later
                // reload.
                request.type_id = item.getValue();
                requestData();
            }
        }

        @Override
        public void onHide() {
            super.onHide();
        }

        @Override
        public void onShow() {
            super.onShow();
        }
    };

    public class ItemContractMyRecipeBinder extends ItemViewBinder<ContractFormulaMine.ContractFormula, ItemContractMyRecipeBinder.ViewHolder> {

        @Override
        protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            return new ViewHolder(ItemContractMyRecipeBinding.inflate(inflater, parent, false));
        }

        @Override
        protected void onBindViewHolder(ViewHolder viewHolder, ContractFormulaMine.ContractFormula item) {
            viewHolder.update(item);
            //第一个item要有顶部间距
            int adapterPosition = getPosition(viewHolder);
            if (adapterPosition == 0) {
                // The cast needs menuLayout's layout params to be RecyclerView.LayoutParams, which
                // holds only when RecyclerView supplied them.
                RecyclerView.LayoutParams layoutParams =
                        (RecyclerView.LayoutParams) viewHolder.viewBinding.menuLayout.getLayoutParams();
                layoutParams.topMargin = ScreenUtils.dpToPx(20);
            }

            // A new listener is built on every bind and shared by the four action buttons; it
            // captures the item being bound, so a recycled row always acts on the formula it
            // currently shows.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.editTv: {
                            //编辑配方
                            editRecipeHandle(item);
                            break;
                        }
                        case R.id.deleteTv: {
                            //删除配方
                            SimpleDialog.with(MyRecipeActivity.this)
                                    .setCancelable(true)
                                    .setMessage("确定要删除当前配方吗？")
                                    .setLeftItemText("取消")
                                    .setRightButtonItemText("确定")
                                    .setRightButtonItemClick((dialog, dialogView) -> {
                                        dialog.cancel();
                                        deleteRecipeHandle(item);
                                    })
                                    .show();
                            break;
                        }
                        case R.id.shareTv: {
                            //分享配方
                            shareHandle(item);
                            break;
                        }
                        case R.id.buyCarTv: {
                            buyCarHandle(item);
                            break;
                        }
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                    } catch (Throwable e) {}
                }
            };
            viewHolder.viewBinding.editTv.setOnClickListener(clickListener);
            viewHolder.viewBinding.deleteTv.setOnClickListener(clickListener);
            viewHolder.viewBinding.shareTv.setOnClickListener(clickListener);
            viewHolder.viewBinding.buyCarTv.setOnClickListener(clickListener);
            viewHolder.viewBinding.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row body opens LookupContractMatchActivity with both the formula
                    // id and its typeId.
                    Intent intent = new Intent(MyRecipeActivity.this,LookupContractMatchActivity.class);
                    intent.putExtra("contract_id",item.id);
                    intent.putExtra("type_id",item.typeId);
                    startActivity(intent);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                    } catch (Throwable e) {}
                }
            });
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            /**
             * Holds the row's generated binding, so update and onBindViewHolder reach child views
             * without findViewById.
             */
            private ItemContractMyRecipeBinding viewBinding;

            public ViewHolder(ItemContractMyRecipeBinding itemViewBinding) {
                super(itemViewBinding.getRoot());
                this.viewBinding = itemViewBinding;
            }

            /**
             * Fills the text fields and the icon from a single formula; the two cost values are
             * shown through their toString form.
             */
            public void update(ContractFormulaMine.ContractFormula item) {
                viewBinding.productNameTv.setText(item.name);
                viewBinding.additionalCostTv.setText(item.additionalCost.toString());
                viewBinding.estimatedCostTv.setText(item.estimatedCost.toString()); //估算价
                viewBinding.createNameTv.setText(item.creatorName);
                viewBinding.maskTypeTv.setText(item.typeName());

                ImageUtil.loadImage(viewBinding.productIv, item.iconUrl);
            }
        }

    }
}
