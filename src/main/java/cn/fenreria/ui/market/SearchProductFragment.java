/*
 * Runs a market item search screen made of a search box above two child fragments, a history list
 * and a result list, which showFragment swaps. Text typed while the box has focus is stored in
 * inputKeyword. A 500 ms timer started in onCreateScaffoldView sends a suggestion request whenever
 * that value changes, and the rows fill keywordList under the box. Submitting through the keyboard
 * search action, a history item or a logged-out collect tap goes through searchKeyword, which
 * cancels the pending suggestion request and hands the keyword to the result fragment. Sort
 * choices from the dropdown and FilterParam events from EventBus are also passed to the result
 * fragment. onActivityCreated uses the child fragments that onCreateScaffoldView creates, so that
 * method has to have run first.
 */
package cn.fenreria.ui.market;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.FragmentSearchProductBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AddFavoriteBean;
import cn.fenreria.entity.request.MarketKeywordSearchParam;
import cn.fenreria.entity.result.FavoriteResultBean;
import cn.fenreria.entity.result.MarketKeywordSearchList;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.FavoriteApi;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.MarketKeywordSearchViewBinder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.OnKeywordItemTypeClickListener;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchProductFragment extends SmartFragment {

    private FragmentSearchProductBinding viewBinding;
    /**
     * Backing list of the suggestion adapter; each successful suggestion response clears it and
     * refills it.
     */
    private final ArrayList<MarketKeywordSearchList.Rows> keywordList = new ArrayList<>();
    private HomeApi homeApi;
    private FavoriteApi favoriteApi;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Sent to the filter screen and to the history fragment; onFilterParam ignores events whose
     * pageType differs from it.
     */
    private int pageType = PageType.MALL_PRODUCT;

    /**
     * Default app id; replaced in onCreateScaffoldView when the host is a SearchActivity.
     */
    private int currentAppId = GameAppEnum.CSGO.getCode();
    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    private SearchProductListFragment searchProductListFragment;
    private SelectDropdownMenuDialog.SelectItem currentSelectItem;
    private FilterParam filterParam;
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;
    private SearchProductHistoryFragment searchProductHistoryFragment;
    /**
     * A value of 1 makes onActivityCreated open straight on the result list with the box
     * unfocused, so it must be set before that callback.
     */
    private int isQuotionsEnter;
    /**
     * Passed to the row binder in onActivityCreated, so it has no effect if set after that
     * callback.
     */
    private int isShowCollection;
    /**
     * Holds the history and result fragments in that order; showFragment hides every entry before
     * showing its target.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Origin type reported by a history click; it goes to the result fragment with the next search
     * and is then reset to 0.
     */
    private int searchType = 0;
    /**
     * Hint passed in through the arguments. While it is non-empty, the keyboard search action
     * submits it instead of the typed text, and the first non-empty typing clears it.
     */
    private String hintText;
    /**
     * Tracked so that show() does not reopen editing while the box already has focus.
     */
    private boolean editHasFocus = false;
    private final View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            editHasFocus = hasFocus;
            // Refocusing the box after a search leaves the result list and goes back to history.
            if (hasFocus) {
                showFragment(searchProductHistoryFragment);
            }
        }
    };

    /**
     * Last non-empty text typed while the box had focus. The poller in sendInputKeyword reads it,
     * and the row binder reads it through getKeyWord. It is never set back to empty, so clearing
     * the box keeps the old value.
     */
    private String inputKeyword;
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String keyword = s.toString().trim();
            // The focus check keeps text set by code, as in searchKeyword after clearFocus, out of
            // inputKeyword, so submitting a keyword does not start another suggestion request.
            if (viewBinding.mallSearchView.hasFocus() && !TextUtils.isEmpty(keyword)) {
                inputKeyword = keyword;
            }

            // An empty box hides the clear button and the suggestion panel and falls back to
            // history.
            if (TextUtils.isEmpty(keyword)) {
                viewBinding.clearTextView.setVisibility(View.INVISIBLE);
                viewBinding.resultLayout.setVisibility(View.GONE);
                showFragment(searchProductHistoryFragment);
            } else {
                // Once the user types, the argument hint is dropped and the default hint restored,
                // so the search action uses the typed text.
                hintText = null;
                viewBinding.mallSearchView.setHint("请输入饰品关键词");
                viewBinding.clearTextView.setVisibility(View.VISIBLE);
            }
            //显示筛选按钮
            updateFilterView();
        }
    };

    private final TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returns true only for the search action, which consumes it; for example, with
            // hintText "AK" and an empty box it searches "AK". Other actions return false and keep
            // their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(hintText)) {
                    searchKeyword(hintText);
                } else {
                    String keyword = viewBinding.mallSearchView.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        searchKeyword(keyword);
                    }
                }
                return true;
            }
            return false;
        }
    };

    /**
     * onSelect applies the chosen sort; onShow and onHide swap the arrow icon and text color of
     * mallPriceTv while the dropdown is open.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem data) {
            resetMenuSelect(data);
        }

        @Override
        public void onHide() {
            super.onHide();
            // The arrow is resolved through a theme attribute; setCompoundDrawables does not size
            // drawables itself, so the bounds are set from the drawable's minimum size first.
            Drawable drawable = getActivity().getResources().getDrawable(AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewBinding.mallPriceTv.setCompoundDrawables(null, null, drawable, null);
            viewBinding.mallPriceTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));

        }

        @Override
        public void onShow() {
            super.onShow();
            Drawable drawable1 = getActivity().getResources().getDrawable(R.drawable.wdsp_xsl);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            viewBinding.mallPriceTv.setCompoundDrawables(null, null, drawable1, null);
            viewBinding.mallPriceTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
        }
    };

    /**
     * Shared by the clear, scan and price views; the filter button's opening of the filter screen
     * is handled by the throttled RxView subscription in onActivityCreated instead.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == viewBinding.clearTextView) {
                // Emptying the text runs the textWatcher empty branch, which shows history; the
                // box then gets focus back and the soft keyboard opens.
                viewBinding.mallSearchView.setText("");
                getFocus(viewBinding.mallSearchView);
                CommonUtil.openSoft(getActivity());
            } else if (view == viewBinding.scanView) {
                // The capture screen opens only when the camera permission is granted; a refusal
                // just shows a toast.
                Consumer<Permission> consumer = new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        boolean grant = permission.granted;
                        if (grant) {
                            Intent intent = new Intent(getContext(), HomeCaptureExtActivity.class);
                            startActivity(intent);
                        } else {
                            ToastHelper.showToast(getActivity(), "需要摄像头权限才能扫一扫");
                        }
                    }
                };
                PermissionHelper permissionHelper = new PermissionHelper(getActivity());
                permissionHelper.requestCameraPermission(consumer);

            } else if (view == viewBinding.mallPriceTv) {
                // Null until onActivityCreated builds it; it is anchored to mallScreenLinear.
                if (selectDropdownMenuDialog != null)
                    selectDropdownMenuDialog.show(viewBinding.mallScreenLinear);
            }
            // Click tracking runs after every branch; any Throwable from it is swallowed so the
            // click itself still completes.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view,false);
            } catch (Throwable e) {
            }
        }
    };


    /**
     * Stores the hint in the arguments rather than a field, because onCreateScaffoldView reads it
     * from there, so call it before the view is created. Empty input is ignored and leaves any
     * earlier hint in place.
     */
    public void setHintText(String hintText) {
        if (!TextUtils.isEmpty(hintText)) {
            Bundle bundle = getArguments();
            if (bundle == null) {
                bundle = new Bundle();
                this.setArguments(bundle);
            }

            bundle.putString("hintText", hintText);
        }
    }

    public void setIsQuotionsEnter(int isQuotionsEnter) {
        this.isQuotionsEnter = isQuotionsEnter;
    }

    public void setIsShowCollection(int isShowCollection) {
        this.isShowCollection = isShowCollection;
    }

    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);
        // Inflated without attaching to the container; setContentLayout places it inside the
        // scaffold.
        viewBinding = FragmentSearchProductBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);

        // Both back views close the keyboard and finish the host activity; showFragment makes
        // linearBack visible with history and tempBackLL visible with the result list.
        viewBinding.tempBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                CommonUtil.closeSoft(getActivity());
                getActivity().finish();
            }
        });
        viewBinding.linearBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                CommonUtil.closeSoft(getActivity());
                getActivity().finish();
            }
        });

        // A non-empty hint becomes the box placeholder and the box is opened for editing.
        hintText = getArguments() != null ? getArguments().getString("hintText") : null;
        if (!TextUtils.isEmpty(hintText)) {
            viewBinding.mallSearchView.setHint(hintText);
            CommonUtil.openEditText(viewBinding.mallSearchView);
        }
        FragmentActivity activity = getActivity();
        // App id and filter come from a SearchActivity host; with any other host the defaults stay
        // and filterParam stays null.
        if (activity instanceof SearchActivity) {
            SearchActivity searchActivity = (SearchActivity) activity;
            currentAppId = searchActivity.getAppId();
            filterParam = searchActivity.getFilterParam();
        }

        menuList = SelectDropdownMenuDialog.createMenuList(12);
        // The first menu entry is the starting sort, used for the price label and the result
        // fragment.
        currentSelectItem = menuList.get(0);
        // The check avoids a second EventBus registration if the view is rebuilt while the
        // fragment lives on; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Cleared so a rebuilt view does not add the same fragments twice.
        fragmentList.clear();
        searchProductHistoryFragment = CommonUtil.findFragment(getChildFragmentManager(), SearchProductHistoryFragment.class);
        fragmentList.add(searchProductHistoryFragment);
        // A history click records its origin type before searching, so searchKeyword passes that
        // type on.
        searchProductHistoryFragment.setOnKeywordItemClickListener(new OnKeywordItemTypeClickListener() {
            @Override
            public void onClick(String keyword, int fromType) {
                searchType = fromType;
                searchKeyword(keyword);
            }
        });
        // The result fragment starts with the current app id, the first menu entry's sort value
        // and the host's filter.
        searchProductListFragment = SearchProductListFragment.newInstance(
                getChildFragmentManager(),
                currentAppId,
                currentSelectItem.getValue(),
                filterParam
        );
        fragmentList.add(searchProductListFragment);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Only fragments not yet added go into contentLayout; commitAllowingStateLoss avoids the
        // exception a plain commit throws after state has been saved.
        for (Fragment fragment : fragmentList) {
            if (fragment != null && !fragment.isAdded()) {
                transaction.add(R.id.contentLayout, fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        showFragment(searchProductHistoryFragment);

        // Starts the suggestion poller, whose subscription is registered through addDisposable.
        sendInputKeyword();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        multiTypeAdapter = new MultiTypeAdapter(keywordList);
        MarketKeywordSearchViewBinder marketKeywordSearchViewBinder = new MarketKeywordSearchViewBinder() {
            @Override
            public void onItemClick(String searchText, MarketKeywordSearchList.Rows item) {
                super.onItemClick(searchText, item);
                // Choosing a suggestion records its name in history, then opens the detail screen
                // with the row's app id and product id. Its icon and name go along as JSON under
                // provisionalData.
                searchProductHistoryFragment.setKeyword(item.marketName);

                Intent intent = new Intent(getContext(), DecorationDetailActivity.class);
                intent.putExtra("referrer", "饰品市场页");
                intent.putExtra("app_id", item.app_id);
                intent.putExtra("product_id", item.product_id);
                intent.putExtra("from_page", 1001);


                DecorationDetailActivity.ProvisionalData provisionalData = DecorationDetailActivity.withData(item.icon_url, item.marketName);
                String provisionalDataJson = new Gson().toJson(provisionalData);
                intent.putExtra("provisionalData", provisionalDataJson);

                getContext().startActivity(intent);
            }

            @Override
            public String getKeyWord() {
                return inputKeyword;
            }

            @Override
            public void onItemCollect(MarketKeywordSearchList.Rows item) {
                // A logged-out user first gets a search for the current input, then the login
                // screen. For a logged-in user, a positive fav_id means the row is already
                // collected, so the tap cancels it; otherwise it adds it.
                if (UserInfoManager.getInstance().isUnLogin()) {
                    searchKeyword(inputKeyword);
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    if (item.fav_id > 0) {
                        cancleFavorite(item);
                    } else {
                        AddFavorite(item);
                    }
                }

            }
        };
        // Set before the binder is registered.
        marketKeywordSearchViewBinder.setIsShowCollection(isShowCollection); //设置是否显示收藏

        multiTypeAdapter.register(MarketKeywordSearchList.Rows.class, marketKeywordSearchViewBinder);
        viewBinding.keywordSearchListView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.keywordSearchListView.setAdapter(multiTypeAdapter);

        homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
        favoriteApi = HttpUtil.getInstance().createApi(FavoriteApi.class);

        viewBinding.mallSearchView.setOnFocusChangeListener(onFocusChangeListener);
        viewBinding.mallSearchView.addTextChangedListener(textWatcher);
        viewBinding.mallSearchView.setOnEditorActionListener(onEditorActionListener);
        // isQuotionsEnter 1 skips history and shows results with the box unfocused; otherwise the
        // focused box shows history.
        if (isQuotionsEnter == 1) {
            searchProductListFragment.setIsQuotionsEnter(isQuotionsEnter);
            clearFocus(viewBinding.mallSearchView);
            showFragment(searchProductListFragment);
        } else {
            showFragment(searchProductHistoryFragment);
            getFocus(viewBinding.mallSearchView);
        }

        viewBinding.mallPriceTv.setText(currentSelectItem.getTitle());
        searchProductHistoryFragment.init(pageType, currentAppId);
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList);
        viewBinding.clearTextView.setOnClickListener(onClickListener);
        viewBinding.scanView.setOnClickListener(onClickListener);
        viewBinding.mallScreenIv.setOnClickListener(onClickListener);
        viewBinding.mallPriceTv.setOnClickListener(onClickListener);
        // throttleFirst drops repeat taps within one second, so one burst opens the filter screen
        // once. Page type, app id and the current filter as JSON go along; onFilterParam accepts
        // FilterParam events whose pageType matches.
        RxView.clicks(viewBinding.mallScreenIv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent();
                intent.putExtra("PAGE_TYPE_TAG", pageType);
                intent.putExtra("APP_ID_TAG", currentAppId);
                intent.setClass(getActivity(), ProductClassifySelectActivity.class);
                if (filterParam != null) {
                    String json = new Gson().toJson(filterParam);
                    intent.putExtra("FILTER_PARAM", json);
                }
                startActivity(intent);
                getActivity().overridePendingTransition(R.animator.right_in, 0);
            }
        });
        //显示筛选按钮
        updateFilterView();
    }

    //添加收藏
    public void AddFavorite(MarketKeywordSearchList.Rows item) {
        // doFinally runs this after both success and error, so the progress dialog is dismissed
        // either way.
        Action onFinally = () -> ProgressDialogHelper.dismiss();

        AppObserver2<BaseResult<FavoriteResultBean>> observer = new AppObserver2<BaseResult<FavoriteResultBean>>(this) {
            @Override
            public void onResponse(@NonNull BaseResult<FavoriteResultBean> response) {
                if (response.isSuccess()) {
                    ToastHelper.showToast(MyApplication.getContext(), response.getMessage());
                    // Storing the returned id makes the next tap on this row cancel instead of
                    // add; the whole list is redrawn to update the icon.
                    item.fav_id = response.getData().getFavorite_id();
                    multiTypeAdapter.notifyDataSetChanged();

                } else {
                    ToastHelper.showToast(MyApplication.getContext(), response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), R.string.networkError);
            }
        };

        AddFavoriteBean param = new AddFavoriteBean();
        // Type 1 with the row's product_id as the item id.
        param.setType(1);
        param.setItem_id(item.product_id);
        favoriteApi.addFavorite(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(onFinally)
                .subscribe(observer);
        // The request subscription is registered through addDisposable.
        addDisposable(observer.getDisposable());
    }

    //删除收藏
    public void cancleFavorite(MarketKeywordSearchList.Rows item) {
        Action onFinally = () -> ProgressDialogHelper.dismiss();

        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(@NonNull BaseResult response) {
                if (response.isSuccess()) {
                    ToastHelper.showToast(MyApplication.getContext(), response.getMessage());
                    // Zero marks the row as not collected, so the next tap adds it again.
                    item.fav_id = 0;
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), R.string.networkError);
            }
        };

        JsonObject param = new JsonObject();
        // The cancel request carries only the stored favorite id.
        param.addProperty("favorite_id", Integer.valueOf(item.fav_id));
        favoriteApi.cancelFavorite(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(onFinally)
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * Does nothing while filterParam is null; otherwise it shows the selected icon when
     * isHasSelect is true and the themed unselected icon when it is false.
     */
    private void updateFilterView() {
        if (filterParam != null) {
            if (filterParam.isHasSelect) {
                viewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
            } else {
                viewBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
            }
        }
    }

    private String lastInputKeyword;
    private Disposable keywordDisposable;

    private void sendInputKeyword() {
        // Observable.interval emits on RxJava's computation scheduler; getKeywordSearchList moves
        // its response back to the main thread.
        Observable<Long> observable = Observable.interval(500, TimeUnit.MILLISECONDS);
        observable.subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(@NonNull Long aLong) {
                // Sends a request only when inputKeyword changed since the last tick;
                // TextUtils.equals treats two nulls as equal, so nothing is sent before typing.
                // For example, typing "a", "ak" and "ak4" within one 500 ms tick gives one
                // request, for "ak4".
                if (!TextUtils.equals(inputKeyword, lastInputKeyword)) {
                    lastInputKeyword = inputKeyword;
                    getKeywordSearchList(getContext(), lastInputKeyword);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * A failed response changes nothing, and the previous suggestions stay.
     */
    private void getKeywordSearchList(Context context, String marketName) {
        AppObserver2<BaseResult<MarketKeywordSearchList>> observer = new AppObserver2<BaseResult<MarketKeywordSearchList>>(this) {
            @Override
            public void onResponse(@NonNull BaseResult<MarketKeywordSearchList> response) {
                if (response.isSuccess()) {
                    // The box is checked again when the response arrives, so a response to text
                    // that has since been cleared does not bring the panel back.
                    if (TextUtils.isEmpty(viewBinding.mallSearchView.getText().toString().trim())) {
                        viewBinding.resultLayout.setVisibility(View.GONE);
                    } else {
                        viewBinding.resultLayout.setVisibility(View.VISIBLE);
                    }
                    keywordList.clear();
                    // Rows replace the list; a null or empty rows leaves it empty.
                    if (CommonUtil.unEmpty(response.getData().rows)) {
                        keywordList.addAll(response.getData().rows);
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        };

        MarketKeywordSearchParam param = new MarketKeywordSearchParam();
        param.marketName = marketName;
        param.appId = currentAppId;
        homeApi.getMarketKeywordSearchList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // Only the latest request is kept, so searchKeyword can cancel it; an earlier request is
        // no longer reachable from here.
        keywordDisposable = observer.getDisposable();
    }

    /**
     * An empty keyword only shows history. Otherwise the steps are: cancel the pending suggestion
     * request, hide its panel and close the keyboard. Focus is cleared before setText so the
     * textWatcher does not copy the keyword into inputKeyword. Then the cursor moves to the end,
     * the keyword is recorded in history, and it goes to the result fragment with searchType.
     * searchType is reset last so later searches default to 0.
     */
    public void searchKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            showFragment(searchProductHistoryFragment);
        } else {
            if (keywordDisposable != null) {
                keywordDisposable.dispose();
            }
            viewBinding.resultLayout.setVisibility(View.GONE);
            CommonUtil.closeSoft(getActivity());
            clearFocus(viewBinding.mallSearchView);
            viewBinding.mallSearchView.setText(keyword);
            viewBinding.mallSearchView.setSelection(keyword.length());
            searchProductHistoryFragment.setKeyword(keyword);
            searchProductListFragment.setKeyword(keyword, searchType);
            showFragment(searchProductListFragment);
            searchType = 0;
        }
    }

    /**
     * Hides every fragment in fragmentList, then shows the target in one transaction. The result
     * list shows the sort label, the filter button and tempBackLL; any other target hides them and
     * shows linearBack.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment item : fragmentList) {
            transaction.hide(item);
        }
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
        if (fragment == searchProductListFragment) {
            viewBinding.mallPriceTv.setVisibility(View.VISIBLE);
            viewBinding.mallScreenIv.setVisibility(View.VISIBLE);
            viewBinding.tempBackLL.setVisibility(View.VISIBLE);
            viewBinding.linearBack.setVisibility(View.GONE);
        } else {
            viewBinding.mallPriceTv.setVisibility(View.GONE);
            viewBinding.mallScreenIv.setVisibility(View.GONE);
            viewBinding.tempBackLL.setVisibility(View.GONE);
            viewBinding.linearBack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The view is made focusable, including in touch mode, before requesting focus; on the search
     * box, gaining focus runs onFocusChangeListener, which shows history.
     */
    private void getFocus(View view) {
        if (view != null) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
    }


    private void clearFocus(View view) {
        if (view != null) {
            view.clearFocus();
        }
    }

    /**
     * Items are compared by reference, so only the exact chosen instance ends up selected. The
     * dialog, the price label and the result fragment's sort are then updated.
     */
    private void resetMenuSelect(SelectDropdownMenuDialog.SelectItem item) {
        if (menuList != null) {
            for (SelectDropdownMenuDialog.SelectItem selectItem : menuList) {
                selectItem.setSelected(selectItem == item);
            }
        }
        selectDropdownMenuDialog.notifyDataSetChanged();
        viewBinding.mallPriceTv.setText(item.getTitle());
        searchProductListFragment.setSort(item.getValue());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onFilterParam(FilterParam param) {
        // Events for other page types are ignored; a match is stored, the filter icon is updated
        // and the event is passed to the result fragment.
        if (param.pageType == pageType) {
            this.filterParam = param;
            if (param.isHasSelect) {
                viewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
            } else {
                viewBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
            }
            searchProductListFragment.onFilterParam(param);
        }
    }

    @Override
    public void show() {
        super.show();
        // Reopens editing only when the box has no focus and its text is empty, for example when a
        // blank screen comes back into view.
        if (!editHasFocus && TextUtils.isEmpty(viewBinding.mallSearchView.getText().toString())) {
            CommonUtil.openEditText(viewBinding.mallSearchView);
        }
    }
}
