/*
 * Shows the signed-in user's saved filter schemes for one page type and lets the user select,
 * delete or mark them for quick access. Scheme data lives in AppViewModel, keyed by pageType. The
 * fragment asks it to load with getSchemeList and watches schemeObserver. Each result is copied
 * into schemeList, which also holds a trailing hint or an empty placeholder, and then
 * updateSchemeList stamps the edit and quick flags on every row. Deletes and quick toggles go
 * through updateScheme: it sends a PUT via UserApi, then asks the view model to reload, and
 * onDestroyView clears the pending subscriptions.
 */
package cn.fenreria.ui.filter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.FragmentClassifySchemeBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.result.SchemeInfo;
import cn.fenreria.entity.result.SchemePostParam;
import cn.fenreria.entity.result.SchemePutParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.ClassifySchemeViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.HintViewBinder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppData;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;
import cn.fenreria.vm.SchemeData;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * pageType and appId come from the host activity only when it is a ClassifySelectActivity1;
 * otherwise both stay 0.
 */
public class ClassifySchemeFragment extends ClassifyItemFragment {

    private FragmentClassifySchemeBinding viewBinding;
    private AppViewModel appViewModel;
    private UserApi userApi;

    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Holds mixed items that the adapter binds by class: SchemePostParam rows, then either a
     * String hint after them or a lone DataEmpty1 when there are no rows.
     */
    private final ArrayList<Object> schemeList = new ArrayList<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private boolean isEdit = false;//是否为编辑状态
    private boolean isFast = false;//是否可以设置快捷
    /**
     * Starts at -1 so the first scheme count seen always differs from it, even zero, and the title
     * count is written at least once.
     */
    private int schemeSize = -1;

    private int pageType;
    private int appId;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        viewBinding = FragmentClassifySchemeBinding.inflate(inflater, container, false);
        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        // Any app-data change refreshes the login banner and retries loading, which only fetches
        // when logged in and the list is still empty. LiveData delivers only once the view
        // lifecycle is started, after this method returns, so pageType below is already set here.
        appViewModel.appDataObserver.observe(getViewLifecycleOwner(), new Observer<AppData>() {
            @Override
            public void onChanged(AppData appData) {
                boolean unLogin = UserInfoManager.getInstance().isUnLogin();
                viewBinding.goLoginLayout.setVisibility(unLogin ? View.VISIBLE: View.GONE);
                getSchemeData();
            }
        });

        // The adapter renders the shared schemeList directly, so every change to that list must be
        // followed by a notify call.
        multiTypeAdapter = new MultiTypeAdapter(schemeList);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1()
                .setTextSizePx(getResources().getDimensionPixelSize(R.dimen.sp_12))
                .setGravity(Gravity.CENTER)
                .setPaddingStart(getContext().getResources().getDimensionPixelSize(R.dimen.dp_10)));
        multiTypeAdapter.register(String.class, new HintViewBinder());
        multiTypeAdapter.register(SchemePostParam.class, new ClassifySchemeViewBinder(this){
            @Override
            public void onSchemeDelClick(SchemePostParam item) {
                super.onSchemeDelClick(item);
                SimpleDialog.with(getContext())
                        .setMessage("确定删除此筛选方案？")
                        .setLeftItem(new ButtonItem("取消"))
                        .setRightItem(new ButtonItem("确定"){
                            @Override
                            public void onClick(Dialog dialog, View view) {
                                super.onClick(dialog, view);
                                updateScheme(item, true);
                            }
                        })
                        .show();
            }

            @Override
            public void onSchemeToFastClick(SchemePostParam item) {
                super.onSchemeToFastClick(item);
                // Flips the flag first and then counts every shown row. For example, with a limit
                // of 3 and three rows already shown, turning on a fourth gives showNum 4, so the
                // flag is undone and no request is sent. Turning a row off always passes.
                int showNum = 0;
                if(item.show == 1){
                    item.show = 0;
                }else {
                    item.show = 1;
                }
                for (Object o : schemeList) {
                    if(o instanceof SchemePostParam){
                        SchemePostParam schemePostParam = (SchemePostParam) o;
                        if(schemePostParam.show == 1)showNum++;
                    }
                }
                if (showNum > SchemeInfo.maxSchemeSize) {
                    //提示「最多勾选n个」
                    ToastHelper.showToast(getContext(), "最多勾选" + SchemeInfo.maxSchemeSize + "个");
                    item.show = 0;
                }else {
                    multiTypeAdapter.notifyDataSetChanged();
                    updateScheme(item, false);
                }

            }

            @Override
            public void onSchemeClick(SchemePostParam item) {
                super.onSchemeClick(item);
                // Selection is single-choice: identity comparison leaves only the tapped row
                // selected.
                for (Object o : schemeList) {
                    if(o instanceof SchemePostParam){
                        SchemePostParam schemePostParam = (SchemePostParam) o;
                        schemePostParam.isSelect = schemePostParam == item;
                    }
                }
                appViewModel.sendSelectScheme(pageType, item.id);
                multiTypeAdapter.notifyDataSetChanged();

                FragmentActivity activity =  getActivity();
                //独立activity的时候关闭
                if(activity instanceof ClassifySelectActivity1){
                    ((ClassifySelectActivity1)activity).syncSchemeList(item.getScheme(), true);
                    activity.finish();
                }
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(),R.drawable.divider_transparent_12)));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // Page types 1009, 3001 and 3002 allow quick toggling. Types 3009 and 3011 set the static
        // SchemeInfo.maxSchemeSize to 10, which is shared by every instance and is not restored
        // for other types.
        FragmentActivity activity = getActivity();
        if (activity instanceof ClassifySelectActivity1) {
            pageType = ((ClassifySelectActivity1) activity).getPageType();
            isFast = false;
            switch (pageType){
                case 1009:
                    isFast = true;
                    break;
                case 3009:
                case 3011:
                    SchemeInfo.maxSchemeSize = 10;
                    break;
                case 3001:
                case 3002:
                    isFast = true;
                    break;
            }
            appId = ((ClassifySelectActivity1) activity).getAppId();
        }

        viewBinding.setView.setOnClickListener(onClickListener);
        viewBinding.doneView.setOnClickListener(onClickListener);
        viewBinding.goLoginView.setOnClickListener(onClickListener);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Draws whatever the view model already holds, then fetches only if that left the list
        // empty and the user is logged in.
        updateSchemeData(appViewModel.schemeData);
        getSchemeData();
        appViewModel.schemeObserver.observe(getViewLifecycleOwner(), new Observer<SchemeData>() {
            @Override
            public void onChanged(SchemeData schemeData) {
                // A data change marked isOnlyUpdate leaves the list untouched but still lets the
                // title count below be refreshed.
                if (!schemeData.isOnlyUpdate) {
                    updateSchemeData(schemeData);
                }

                SchemeInfo schemeInfo = schemeData.schemes.get(pageType);
                if (schemeInfo != null) {
                    // Strips any old "(n)" suffix before appending the new count, so a label
                    // "Scheme(3)" with 4 rows becomes "Scheme(4)" rather than "Scheme(3)(4)". This
                    // runs only when the count changes.
                    if (schemeSize != schemeInfo.rows.size()) {
                        schemeSize = schemeInfo.rows.size();
                        //更新大标题的数量
                        if (classifyItem.label.contains("(")) {
                            classifyItem.label = classifyItem.label.substring(0, classifyItem.label.indexOf("("));
                        }
                        classifyItem.label = classifyItem.label +
                                "(" + schemeSize
                                + ")";
                        updateTypeAdapter();
                    }
                }
            }
        });
    }

    /**
     * Collects every request subscription so onDestroyView can drop them all together.
     */
    private final OnSubscribeListener onSubscribeListener = new OnSubscribeListener() {

        @Override
        public void onSubscribe(Disposable disposable) {
            compositeDisposable.add(disposable);
        }

        @Override
        public Context getViewContext() {
            return getContext();
        }
    };


    private void getSchemeData() {
        // Also skips the request when the list already holds a placeholder or hint, because those
        // count toward its size.
        if (!UserInfoManager.getInstance().isUnLogin() && schemeList.size() <= 0) {
            appViewModel.getSchemeList(pageType, appId);
        }
    }

    private void updateSchemeData(SchemeData schemeData) {
        if (schemeData != null) {
            // If the view model has no entry for this pageType, the current list is kept as is.
            SchemeInfo schemeInfo = schemeData.schemes.get(pageType);
            if (schemeInfo != null) {
                schemeList.clear();
                schemeList.addAll(schemeInfo.rows);
                if(schemeList.size() == 0){
                    schemeList.add(new DataEmpty1("选择筛选条件后点击下方保存按钮，即可形成专属筛选方案"));
                }else {
                    schemeList.add("注：选择筛选条件后点击下方保存按钮，即可形成专属筛选方案");
                }

                // A stored id of 0 means no selection, so every row ends up unselected. Otherwise
                // only the row with the matching id is selected.
                int schemeId = schemeData.schemeIds.get(pageType);
                if (schemeInfo.rows != null) {
                    for (SchemePostParam row : schemeInfo.rows) {
                        row.isSelect = false;
                        if (schemeId != 0) {
                            row.isSelect = row.id == schemeId;
                        }
                    }
                }
                updateSchemeList();
            }
        }
    }


    /**
     * Sends the row's id, appId, current show flag and a delete flag of 1 or 0. The response
     * arrives on the main thread, so the list and adapter can be changed directly in the callback.
     */
    private void updateScheme(SchemePostParam scheme, boolean delete) {
        AppObserver2<BaseResult> appObserver = new AppObserver2<BaseResult>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult data) {
                if (data.isSuccess()) {
                    // On success, the view model is asked to reload so that other observers see
                    // the change, while the local list is also edited at once for a delete.
                    appViewModel.getSchemeList(pageType, appId, true);
                    if (delete) {
                        Iterator<Object> iterator = schemeList.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (next instanceof SchemePostParam) {
                                SchemePostParam schemeItem = (SchemePostParam) next;
                                if (schemeItem.id == scheme.id) {
                                    schemeList.remove(schemeItem);
                                    // If removing the row leaves the hint first, no rows remain.
                                    // For example, [row, hint] becomes [hint], which is cleared
                                    // and replaced by the empty placeholder.
                                    if(schemeList.get(0) instanceof String)schemeList.clear();
                                    if(schemeList.size() == 0)schemeList.add(new DataEmpty1("选择筛选条件后点击下方保存按钮，即可形成专属筛选方案"));
                                    updateSchemeList();
                                    // The list was changed during iteration, so the loop must stop
                                    // here; advancing the iterator would throw
                                    // ConcurrentModificationException.
                                    break;
                                }
                            }
                        }
                    }
                } else if (!delete) {//如果是删除方案操作,以删除结果为准; 否则失败了,重置状态
                    scheme.resetShow();
                    multiTypeAdapter.notifyDataSetChanged();
                }
                // The server message is shown whether the request succeeded or failed.
                if (!TextUtils.isEmpty(data.getMessage())) toastMsg(data.getMessage());
            }
        };

        SchemePutParam param = new SchemePutParam(scheme.id, appId, scheme.show, delete ? 1 : 0);
        Observable<BaseResult> observable = userApi.putScheme(param);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes the pending requests so their callbacks do not touch a destroyed view,
        // while the container stays usable if the view is created again.
        compositeDisposable.clear();
    }

    /**
     * Copies the fragment-wide edit and quick flags onto each row, then redraws the whole list.
     * Placeholder and hint items are skipped.
     */
    private void updateSchemeList() {
        for (Object o : schemeList) {
            if (o instanceof SchemePostParam) {
                SchemePostParam schemePostParam = (SchemePostParam) o;
                schemePostParam.isEdit = isEdit;
                schemePostParam.isFast = isFast;
                //这些页面的方案没有勾选类型
                if(pageType == PageType.SELL_RANK || pageType == PageType.SELL_RANK_LEASE)schemePostParam.show = 0;
            }
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void reset() {
        super.reset();
        //清除方案的选中状态
        for (Object o : schemeList) {
            if (o instanceof SchemePostParam) {
                ((SchemePostParam) o).isSelect = false;
            }
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * One listener serves the edit, done and login views, and tells them apart by identity. The
     * edit and done buttons toggle each other's visibility, so only one shows at a time.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == viewBinding.setView) {//设置模式(编辑)
                viewBinding.setView.setVisibility(View.GONE);
                viewBinding.doneView.setVisibility(View.VISIBLE);
                isEdit = true;
                updateSchemeList();
            } else if (view == viewBinding.doneView) {//完成模式
                viewBinding.setView.setVisibility(View.VISIBLE);
                viewBinding.doneView.setVisibility(View.GONE);
                isEdit = false;
                updateSchemeList();
            } else if (view == viewBinding.goLoginView) {//登录
                // Opens login and finishes the host activity, so the scheme list is rebuilt from
                // scratch afterward.
                Intent intent = new Intent(getContext(), LoginActivity.class);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
            // Click tracking runs after the click is handled, and any Throwable it raises is
            // swallowed so tracking cannot break the click.
            try{
                com.obtaren.allgro.plugin.ASMProbeHelp.getInstance().trackViewOnClick(view,false);
            }catch(Throwable ignored){

            }
        }
    };
}
