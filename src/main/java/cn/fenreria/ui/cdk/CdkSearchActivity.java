/*
 * Runs a CDK search screen in which the search box feeds live keyword suggestions into a list
 * inside resultLayout, while a fragment container switches between a search-history fragment and a
 * result-list fragment. Typing while the box has focus calls getKeywordSearchList, which cancels
 * the previous request and refills keywordList on success. Picking a suggestion or a history
 * entry, or pressing the keyboard search action, goes through searchKeyword, which hands the
 * keyword to both fragments and shows the results. Sort choices from the dropdown dialog and tag
 * filters, arriving as FilterParam through EventBus or as a JSON intent extra, are forwarded to
 * the result fragment, which resets to page 1.
 */
package cn.fenreria.ui.cdk;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import android.widget.LinearLayout;
import android.widget.TextView;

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
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CdkKeywordSearchParam;
import cn.fenreria.entity.result.CdkKeywordSearchList;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.CdkKeywordSearchViewBinder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.OnKeywordItemClickListener;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.market.HomeCaptureExtActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CdkSearchActivity extends SmartActivity {

    /**
     * Intent extra key whose value is a JSON-serialised FilterParam, parsed in onCreateScaffold to
     * preset the tag filter.
     */
    public static final String FRAGMENT_DATA = "fragment_data";
    @BindView(R.id.mall_screen_linear)
    LinearLayout screenLinear;
    @BindView(R.id.mall_search_edt)
    EditText mallSearchView;
    @BindView(R.id.mall_price_tv)
    TextView mallPriceTv;
    @BindView(R.id.mall_screen_iv)
    ImageView mallScreenIv;
    @BindView(R.id.clearSearchView)
    ImageView clearSearchView;
    @BindView(R.id.keywordSearchListView)
    RecyclerView keywordSearchListView;
    @BindView(R.id.resultLayout)
    FrameLayout resultLayout;

    private Unbinder unbinder;
    /**
     * Built by createMenuList(3); entry 0 supplies the initial sort label and value, and onSelect
     * keeps exactly one entry flagged as selected.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;
    private SelectDropdownMenuDialog selectDropdownMenuDialog;

    /**
     * Both fragments are created with the activity and stored in fragmentList, history first, then
     * results; showFragment hides every entry of that list before showing one.
     */
    private CdkSearchListItemFragment cdkSearchListItemFragment = new CdkSearchListItemFragment();
    private CdkHistorySearchFragment cdkHistorySearchFragment = new CdkHistorySearchFragment();
    private List<Fragment> fragmentList = new ArrayList<>();

    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Backing list shared with multiTypeAdapter; each suggestion response clears and refills this
     * same instance, so the adapter never needs a new list.
     */
    private ArrayList<CdkKeywordSearchList.Rows> keywordList = new ArrayList<>();

    /**
     * Stays null unless the intent carried FRAGMENT_DATA; its presence decides whether the screen
     * opens on results or on history.
     */
    private FilterParam initFilterParam = null;

    private int pageType = PageType.CDK;
    /**
     * Sent to the filter screen as APP_ID_TAG; this class never reassigns it.
     */
    private int currentAppId = GameAppEnum.ALL.getCode();

    private CdkApi cdkApi;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_cdk_search);
        unbinder = ButterKnife.bind(this);
        // The fragment is not added yet, so setType and setSort here only store values; the first
        // fetch happens in the fragment's own onActivityCreated.
        menuList = SelectDropdownMenuDialog.createMenuList(3);
        SelectDropdownMenuDialog.SelectItem item = menuList.get(0);
        mallPriceTv.setText(item.getTitle());
        cdkSearchListItemFragment.setType(1);
        cdkSearchListItemFragment.setSort(item.getValue());
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(this, onActionListener, menuList);
        mallSearchView.setOnFocusChangeListener(onFocusChangeListener);
        mallSearchView.addTextChangedListener(textWatcher);
        mallSearchView.setOnEditorActionListener(onEditorActionListener);

        multiTypeAdapter = new MultiTypeAdapter(keywordList);
        // A suggestion click calls searchKeyword without a choice type, so the fragment keeps its
        // current choiceType, which is 0 (manual input) unless a history click set it.
        multiTypeAdapter.register(CdkKeywordSearchList.Rows.class, new CdkKeywordSearchViewBinder() {
            @Override
            public void onItemClick(String s) {
                super.onItemClick(s);
                searchKeyword(s);
            }
        });
        keywordSearchListView.setLayoutManager(new LinearLayoutManager(this));
        keywordSearchListView.setAdapter(multiTypeAdapter);
        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);

        fragmentList.add(cdkHistorySearchFragment);
        cdkHistorySearchFragment.setPageType(PageType.CDK);

        // History clicks pass choiceType 1 so the result fragment tags its tracking event as a
        // history search.
        cdkHistorySearchFragment.setOnKeywordItemClickListener(new OnKeywordItemClickListener() {
            @Override
            public void onClick(String keyword) {
                searchKeyword(keyword, 1);
            }
        });
        fragmentList.add(cdkSearchListItemFragment);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments restored into the container from a saved state are replaced by the new ones.
        for (Fragment old : getSupportFragmentManager().getFragments()) {
            if (old != null && old.getId() == R.id.contentLayout) {
                transaction.remove(old);
            }
        }
        // isAdded prevents adding a fragment twice to the container.
        for (Fragment fragment : fragmentList) {
            if (fragment != null && !fragment.isAdded()) {
                transaction.add(R.id.contentLayout, fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        String data = getIntent().getStringExtra(FRAGMENT_DATA);
        if (!TextUtils.isEmpty(data)) {
            initFilterParam = new Gson().fromJson(data, FilterParam.class);
        }


        // With a preset filter the tags are stored and results shown; otherwise requestFocus fires
        // onFocusChangeListener, which shows the history fragment, and the keyboard is opened.
        if (initFilterParam != null) {
            onFilterParam(initFilterParam);
            showFragment(cdkSearchListItemFragment);
        } else {
            // 键盘也跟着显示
            mallSearchView.requestFocus();
            CommonUtil.openSoft(this);
            showFragment(cdkHistorySearchFragment);
        }
    }

    /**
     * 搜索关键字
     *
     * @param keyword 搜索关键字
     */
    public void searchKeyword(String keyword) {
        // Empty or null keyword only switches back to history; no request is made.
        if (TextUtils.isEmpty(keyword)) {
            // 无关键字
            showFragment(cdkHistorySearchFragment);
        } else {
            // 有关键字
            if (disposable != null) {
                // Cancels a pending suggestion request, because its response would make
                // resultLayout visible again over the results once the box holds the keyword.
                disposable.dispose();
            }
            resultLayout.setVisibility(View.GONE);
            CommonUtil.closeSoft(this);
            // Focus is cleared before setText so afterTextChanged sees no focus and does not start
            // another suggestion request for the keyword just chosen.
            clearFocus(mallSearchView);
            mallSearchView.setText(keyword);
            mallSearchView.setSelection(keyword.length());
            // Both fragments get the keyword; the result fragment refetches only when it differs
            // from the one it already holds.
            cdkHistorySearchFragment.setKeyword(keyword);
            cdkSearchListItemFragment.setKeyword(keyword);
            showFragment(cdkSearchListItemFragment);
        }
    }

    /**
     * choiceType is set before the search so the fragment's next count report uses it; if the
     * keyword is unchanged no refetch happens and the value stays until a later report.
     */
    public void searchKeyword(String keyword, int choiceType) {
        cdkSearchListItemFragment.setChoiceType(choiceType);
        searchKeyword(keyword);
    }

    private void clearFocus(View view) {
        if (view != null) {
            view.clearFocus();
        }
    }


    /**
     * Hides every fragment in fragmentList and shows the given one in a single transaction; the
     * sort label and filter icon are visible only while the result fragment is shown.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fm : fragmentList) {
            transaction.hide(fm);
        }
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();

        if (fragment == cdkSearchListItemFragment) {
            mallPriceTv.setVisibility(View.VISIBLE);
            mallScreenIv.setVisibility(View.VISIBLE);
        } else {
            mallPriceTv.setVisibility(View.GONE);
            mallScreenIv.setVisibility(View.GONE);
        }
    }

    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem menu) {
            // Items are compared by identity, so only the exact object passed in is marked
            // selected and all others are cleared.
            if (menuList != null) {
                for (SelectDropdownMenuDialog.SelectItem item : menuList) {
                    if (item == menu) {
                        item.setSelected(true);
                    } else {
                        item.setSelected(false);
                    }
                }
            }
            selectDropdownMenuDialog.notifyDataSetChanged();
            mallPriceTv.setText(menu.getTitle());
            // setSort resets paging and refetches only if the sort value actually changed.
            cdkSearchListItemFragment.setSort(menu.getValue());
        }

        @Override
        public void onHide() {
            super.onHide();
            // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to its
            // minimum size first; the closed-state arrow comes from a theme attribute.
            Drawable drawable = CdkSearchActivity.this.getResources().getDrawable(AppThemeUtils.getAttrId(CdkSearchActivity.this, R.attr.dropdownMenuArrow));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mallPriceTv.setCompoundDrawables(null, null, drawable, null);
        }

        @Override
        public void onShow() {
            super.onShow();
            // The open-state arrow is a fixed drawable rather than a themed one.
            Drawable drawable = CdkSearchActivity.this.getResources().getDrawable(R.drawable.wdsp_xsl);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mallPriceTv.setCompoundDrawables(null, null, drawable, null);
        }
    };

    /**
     * Opens the filter screen with the page type and app id as extras, sliding it in from the
     * right with no exit animation.
     */
    private void openFilter() {
        Intent intent = new Intent();
        intent.putExtra("PAGE_TYPE_TAG", pageType);
        intent.putExtra("APP_ID_TAG", currentAppId);
        intent.setClass(this, CdkClassifySelectActivity.class);
        startActivity(intent);
        overridePendingTransition(R.animator.right_in, 0);
    }

    /**
     * mall_search_edt is bound to this handler but has no case, so clicking the box does nothing
     * here beyond the focus handling.
     */
    @OnClick({R.id.backView, R.id.mall_search_edt, R.id.mall_price_tv, R.id.mall_screen_iv, R.id.clearSearchView, R.id.scanView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backView:
                CommonUtil.closeSoft(CdkSearchActivity.this);
                finish();
                break;
            case R.id.mall_price_tv:
                if (selectDropdownMenuDialog != null) {
                    selectDropdownMenuDialog.show(screenLinear);
                }
                break;
            case R.id.mall_screen_iv:
                openFilter();
                break;
            case R.id.clearSearchView:
                mallSearchView.setText("");
                break;
            case R.id.scanView:
                // 未登录时跳转到登录界面
                if (UserInfoManager.getInstance().isUnLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                Consumer<Permission> consumer = new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            Intent intent = new Intent(CdkSearchActivity.this, HomeCaptureExtActivity.class);
                            startActivity(intent);
                        } else {
                            ToastHelper.showToast(CdkSearchActivity.this, "需要摄像头权限才能扫一扫");
                        }
                    }
                };
                new PermissionHelper(this).requestCameraPermission(consumer);
                break;
        }
    }

    private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only gaining focus reacts, by showing history; losing focus leaves the current
            // fragment in place.
            if (hasFocus) {
                showFragment(cdkHistorySearchFragment);
            }
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Text is trimmed, so input of only spaces counts as empty.
            String keyword = s.toString().trim();
            // Suggestions are fetched only while the box has focus, which excludes the
            // programmatic setText done by searchKeyword.
            if (mallSearchView.hasFocus() && !TextUtils.isEmpty(keyword)) {
                getKeywordSearchList(CdkSearchActivity.this, keyword);
            }
            if (TextUtils.isEmpty(keyword)) {
                // INVISIBLE rather than GONE keeps the clear button's space, so the layout does
                // not shift as text appears.
                clearSearchView.setVisibility(View.INVISIBLE);
                // 显示历史记录
                resultLayout.setVisibility(View.GONE);
                showFragment(cdkHistorySearchFragment);
            } else {
                clearSearchView.setVisibility(View.VISIBLE);
            }
        }
    };

    private TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The search action is consumed even for blank text, so the keyboard's default
            // handling never runs for it; any other action returns false and falls through.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = mallSearchView.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    searchKeyword(keyword);
                }
                return true;
            }
            return false;
        }
    };

    @Subscribe
    public void onFilterParam(FilterParam param) {
        // Events for another page type are ignored; the icon shows whether any filter is selected
        // and the tags reset the result list to page 1.
        if (param.pageType == this.pageType) {
            if (param.isHasSelect) {
                mallScreenIv.setImageResource(R.drawable.saixuan_selected);
            } else {
                mallScreenIv.setImageResource(R.drawable.saixuan_unselect);
            }
            cdkSearchListItemFragment.setTags(param.tags);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonUtil.closeSoft(this);
        // Unbinding nulls the bound views and unregistering stops EventBus from delivering
        // FilterParam to this destroyed activity.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Holds the latest suggestion subscription; getKeywordSearchList and searchKeyword both
     * dispose it so at most one suggestion request is alive.
     */
    private Disposable disposable;

    /**
     * 获取关键字列表
     *
     * @param keyword 关键字
     */
    private void getKeywordSearchList(Context context, String keyword) {
        // Disposing the previous request means that while typing quickly only the response for the
        // newest text updates the list.
        if (disposable != null) {
            disposable.dispose();
        }
        AppObserver<BaseResult<CdkKeywordSearchList>> appObserver = new AppObserver<BaseResult<CdkKeywordSearchList>>(context) {
            @Override
            public void onResponse(BaseResult<CdkKeywordSearchList> response) {
                // Visibility checks the current text, not the requested keyword, because the box
                // may have been emptied while the request was in flight.
                if (response.isSuccess()) {

                    // 控制可见性
                    if (TextUtils.isEmpty(mallSearchView.getText().toString().trim())) {
                        resultLayout.setVisibility(View.GONE);
                    } else {
                        resultLayout.setVisibility(View.VISIBLE);
                    }
                    // The list is cleared even when rows are null or empty, so an empty answer
                    // leaves no stale suggestions.
                    keywordList.clear();
                    if (CommonUtil.unEmpty(response.getData().rows)) {
                        keywordList.addAll(response.getData().rows);
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        };
        CdkKeywordSearchParam param = new CdkKeywordSearchParam();
        param.name = keyword;
        cdkApi.getKeywordSearchList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
        // The disposable is read after subscribe and also registered with addDisposable so the
        // activity can release it.
        addDisposable(disposable = appObserver.getDisposable());
    }
}
