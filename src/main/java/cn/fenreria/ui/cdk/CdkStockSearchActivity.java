/*
 * Runs a search screen for CDK stock. Text typed into the search box is looked up remotely, and
 * the returned rows fill a RecyclerView. The history fragment is shown whenever the box gains
 * focus or becomes empty. Tapping a row fills in its name through searchKeyword, posts the row on
 * EventBus and closes the screen. An empty result instead shows one row that opens a dialog to
 * submit a new game. The keyword field holds the trimmed text kept by the TextWatcher and is
 * reused by the keyboard search action and by permission-refresh events. Each new keyword request
 * first disposes whatever subscription the shared disposable field holds.
 */
package cn.fenreria.ui.cdk;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.PageType;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CdkGameParam;
import cn.fenreria.entity.request.CdkKeywordSearchParam;
import cn.fenreria.entity.result.CdkKeywordSearchList;
import cn.fenreria.event.RefreshCdkPermission;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.CdkStockKeywordSearchEmptyViewBinder;
import cn.fenreria.provider.CdkStockKeywordSearchViewBinder;
import cn.fenreria.ui.common.OnKeywordItemClickListener;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.TemplateDialog41;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.EmojiFilter;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CdkStockSearchActivity extends SmartActivity {

    @BindView(R.id.searchLayout)
    RelativeLayout searchLayout;
    @BindView(R.id.mall_search_edt)
    EditText mallSearchView;
    @BindView(R.id.clearSearchView)
    ImageView clearSearchView;
    @BindView(R.id.keywordSearchListView)
    RecyclerView keywordSearchListView;
    @BindView(R.id.resultLayout)
    FrameLayout resultLayout;
    private Unbinder unbinder;

    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Holds the latest subscription from either a keyword lookup or an add-game submission;
     * getKeywordSearchList disposes it before subscribing again, so a slow earlier lookup cannot
     * overwrite newer results.
     */
    private Disposable disposable;
    private CdkApi cdkApi;

    /**
     * 搜索的相关变量
     */
    //搜索历史fragment
    private CdkHistorySearchFragment cdkHistorySearchFragment = new CdkHistorySearchFragment();
    //内容区的fragment列表
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Trimmed contents of the search box, refreshed on every edit by textWatcher; an empty value
     * means no lookup is made.
     */
    private String keyword;

    /**
     * Backing list shared with multiTypeAdapter; after a successful lookup it holds either the
     * returned Rows items or exactly one Empty marker.
     */
    private ArrayList<Object> keywordList = new ArrayList<>();
    /**
     * Handed to the history fragment in init.
     */
    private int pageType = PageType.CDK_STOCK_SEARCH;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it, and init
        // relies on those bound fields.
        setContentView(R.layout.activity_cdk_stock_search);
        unbinder = ButterKnife.bind(this);
        init();
    }

    /**
     * Wires the listeners, the result adapter and the history fragment; the adapter's row
     * callbacks only touch cdkApi when tapped, after this method has created it.
     */
    private void init() {
        mallSearchView.setOnFocusChangeListener(onFocusChangeListener);
        mallSearchView.addTextChangedListener(textWatcher);
        mallSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    //IME_ACTION_SEARCH：键盘回车键显示“搜索”
                    case EditorInfo.IME_ACTION_SEARCH:
                        // The keyboard search key re-runs the lookup for the current keyword and
                        // consumes the action even when the box is empty.
                        if (!TextUtils.isEmpty(keyword)) {
                            getKeywordSearchList(CdkStockSearchActivity.this, keyword);
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });
        // Focuses the box and opens the soft keyboard so the user can type straight away.
        mallSearchView.requestFocus();
        CommonUtil.openSoft(this);
        multiTypeAdapter = new MultiTypeAdapter(keywordList);
        // Calls searchKeyword first, which clears focus before setting the text, so the
        // TextWatcher does not start another lookup. The row is then posted for other subscribers
        // and the screen closes.
        multiTypeAdapter.register(CdkKeywordSearchList.Rows.class, new CdkStockKeywordSearchViewBinder() {
            @Override
            public void onItemClick(CdkKeywordSearchList.Rows data) {
                super.onItemClick(data);
                searchKeyword(data.name);
                EventBus.getDefault().post(data);
                finish();
            }
        });
        // Shown only when a lookup returns no rows, and lets the user propose a game by name and
        // an optional link.
        multiTypeAdapter.register(CdkKeywordSearchList.Empty.class, new CdkStockKeywordSearchEmptyViewBinder() {
            @Override
            public void onAddGameClick() {
                super.onAddGameClick();
                TemplateDialog41 dialog41 = new TemplateDialog41();
                dialog41.setTitleText("新增游戏");
                dialog41.setHintText("请输入游戏名称（含英文名）");
                dialog41.setSecondEditView(View.VISIBLE);
                dialog41.setSecondHintText("游戏网址或steam商店链接");
                dialog41.setTipText("注：24小时上传完商品，请关注站内信； 其他异常情况请联系 QQ：123456789");
                dialog41.setRightButtonItem(new DialogButton("确认提交") {
                    @Override
                    public void onClick(DialogFragment dialog, View item) {
                        String inputText = dialog41.getInputText();
                        // The name is required and may not contain emoji; the link may be left
                        // empty, but when present it is also checked for emoji.
                        if(TextUtils.isEmpty(inputText)){
                            ToastHelper.showToast(CdkStockSearchActivity.this, "请先输入游戏名称");
                            return;
                        }
                        if(EmojiFilter.containsEmoji(inputText)){
                            ToastHelper.showToast(CdkStockSearchActivity.this, "游戏名字不能包含表情");
                            return;
                        }
                        String secondInputText = dialog41.getSecondInputText();
                        if(!TextUtils.isEmpty(secondInputText)){
                            if(EmojiFilter.containsEmoji(secondInputText)){
                                ToastHelper.showToast(CdkStockSearchActivity.this, "游戏链接不能包含表情");
                                return;
                            }
                        }

                        // Shows the server message either way, but dismisses the dialog only on
                        // success, so a rejected submission keeps the user's input for correction.
                        AppObserver<BaseResult> addListObserver = new AppObserver<BaseResult>(CdkStockSearchActivity.this) {
                            @Override
                            public void onResponse(BaseResult baseResult) {
                                ToastHelper.showToast(context, baseResult.getMessage());
                                if(baseResult.isSuccess()){
                                    dialog.dismiss();
                                }
                            }
                        };

                        CdkGameParam param = new CdkGameParam();
                        param.name = inputText;
                        param.url = secondInputText;

                        cdkApi.addCdkGame(param)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(addListObserver);
                        // Stored in the shared field, so a later keyword lookup disposes this
                        // submission if it is still pending.
                        disposable = addListObserver.getDisposable();
                    }
                });
                dialog41.show(getSupportFragmentManager());
            }
        });
        keywordSearchListView.setLayoutManager(new LinearLayoutManager(this));
        keywordSearchListView.setAdapter(multiTypeAdapter);
        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);
        //搜索历史的fragment
        fragmentList.add(cdkHistorySearchFragment);
        cdkHistorySearchFragment.setPageType(pageType);
        cdkHistorySearchFragment.setOnKeywordItemClickListener(new OnKeywordItemClickListener() {
            @Override
            public void onClick(String keyword) {
                // Focus is requested before setText, so afterTextChanged sees hasFocus and starts
                // a lookup for the chosen history keyword; the cursor is then moved to the end.
                mallSearchView.requestFocus();
                mallSearchView.setText(keyword);
                mallSearchView.setSelection(keyword.length());
            }
        });
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragmentList) {
            // Fragments that are already added are skipped, so the same fragment is not added to
            // the container twice.
            if (fragment != null && !fragment.isAdded()) {
                fragmentTransaction.add(R.id.contentLayout, fragment);
            }
        }
        fragmentTransaction.commitAllowingStateLoss();
        showFragment(cdkHistorySearchFragment);

    }

    /**
     * Runs on the main thread, and repeats the lookup for the current keyword so the list reflects
     * the changed permission; with an empty box nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCdkPermission(RefreshCdkPermission event){
        if(!TextUtils.isEmpty(keyword)){
            getKeywordSearchList(this, keyword);
        }
    }

    /**
     * An empty key just returns to history. Otherwise it hides the result list, closes the
     * keyboard and clears focus before setting the text, so the watcher's hasFocus check skips a
     * new lookup. The key is then passed to the history fragment.
     */
    public void searchKeyword(String key) {
        if (TextUtils.isEmpty(key)) {
            showFragment(cdkHistorySearchFragment);
        } else {
            resultLayout.setVisibility(View.GONE);
            CommonUtil.closeSoft(this);
            clearFocus(mallSearchView);
            mallSearchView.setText(key);
            mallSearchView.setSelection(key.length());
            cdkHistorySearchFragment.setKeyword(key);
        }
    }

    private void clearFocus(View view) {
        if (view != null) {
            view.clearFocus();
        }
    }

    /**
     * Hides every fragment in fragmentList and shows the target in one transaction;
     * commitAllowingStateLoss avoids an exception if this runs after the activity state was saved.
     */
    private void showFragment(Fragment showFragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragmentList) {
            fragmentTransaction.hide(fragment);
        }
        fragmentTransaction.show(showFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 输入框获取焦点之后跳转搜索历史fragment
     */
    private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                showFragment(cdkHistorySearchFragment);
            }
        }
    };

    /**
     * 搜索输入监听
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: typing " abc " stores "abc", starts a lookup if the box is focused and
            // shows the clear icon. Deleting everything stores "", hides the icon (keeping its
            // space), hides the results and shows history.
            keyword = s.toString().trim();
            if (mallSearchView.hasFocus() && !TextUtils.isEmpty(keyword)) {
                //获取关键字搜索结果
                getKeywordSearchList(CdkStockSearchActivity.this, keyword);
            }
            if (TextUtils.isEmpty(keyword)) {
                clearSearchView.setVisibility(View.INVISIBLE);
                resultLayout.setVisibility(View.GONE);
                showFragment(cdkHistorySearchFragment);
            } else {
                clearSearchView.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the keyboard and drops the view bindings; the fields bound by ButterKnife must
        // not be used after this.
        CommonUtil.closeSoft(this);
        unbinder.unbind();
    }

    @OnClick({R.id.backView, R.id.mall_search_edt, R.id.clearSearchView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backView:
                CommonUtil.closeSoft(this);
                finish();
                break;
            case R.id.clearSearchView:
                // Emptying the box goes through textWatcher, which hides the results and shows
                // history again.
                mallSearchView.setText("");
                break;
        }
    }

    /**
     * 获取关键字搜索结果
     */
    private void getKeywordSearchList(final Context context, String key) {
        if (disposable != null) disposable.dispose();

        AppObserver<BaseResult<CdkKeywordSearchList>> keywordSearchListObserver = new AppObserver<BaseResult<CdkKeywordSearchList>>(context) {
            @Override
            public void onResponse(BaseResult<CdkKeywordSearchList> baseResult) {
                if (baseResult.isSuccess()) {
                    //如果输入框内容为空，则不展示results
                    if (TextUtils.isEmpty(mallSearchView.getText().toString().trim())) {
                        resultLayout.setVisibility(View.GONE);
                    } else {
                        resultLayout.setVisibility(View.VISIBLE);
                    }
                    keywordList.clear();
                    // When CommonUtil.unEmpty reports no rows, a single Empty marker is added so
                    // the adapter shows the add-game item instead of a blank list.
                    if(!CommonUtil.unEmpty(baseResult.getData().rows)){
                        keywordList.add(new CdkKeywordSearchList.Empty());
                    }else {
                        keywordList.addAll(baseResult.getData().rows);
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        };
        CdkKeywordSearchParam param = new CdkKeywordSearchParam();
        param.name = key;
        cdkApi.getAuthorizedKeywordSearchList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(keywordSearchListObserver);
        // Kept so the next call can dispose this request; it is also passed to the base class
        // through addDisposable.
        disposable =keywordSearchListObserver.getDisposable();
        addDisposable(disposable);
    }
}
