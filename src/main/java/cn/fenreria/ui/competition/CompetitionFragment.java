/*
 * Builds the competition screen: a view pager whose tabs are a schedule list and an events list,
 * plus a third question tab that appears only while the server reports it. The view is assembled
 * once in onCreateScaffoldView. onActivityCreated loads the user's contest teams when logged in.
 * Each onResume re-asks the server whether the question tab should show. labelList and
 * fragmentList feed the indicator and the pager and are kept index-aligned. Team actions from the
 * dropdown dialog send a request and reload the team list. A page requested before the view is
 * ready waits in prePage and is replayed after the question-tab response.
 */
package cn.fenreria.ui.competition;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonScaleTitleNavigatorAdapter;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.PageType;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.databinding.FragmentCompetitionBinding;
import cn.fenreria.databinding.TitleCompetitionBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AddContestFavoriteParam;
import cn.fenreria.entity.request.SystemType;
import cn.fenreria.entity.request.TeamIdParam;
import cn.fenreria.entity.result.CompetitionTypeResult;
import cn.fenreria.entity.result.ContestTeam;
import cn.fenreria.entity.result.QAResult;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.CompetitionDropdownListDialog;
import cn.fenreria.ui.common.CompetitionItemClickListener;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompetitionFragment extends SmartFragment {
    /**
     * Tab titles for the navigator adapter; entry i names fragmentList entry i. The first two are
     * fixed and the third is the title from the question response.
     */
    private final ArrayList<String> labelList = new ArrayList<>();
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Teams from the latest getContestTeam response. The dropdown dialog is built with this same
     * list and refreshed with it after each reload.
     */
    private final ArrayList<CompetitionTypeResult> typeResults = new ArrayList<>();
    /**
     * Created on the first getQAShow call and reused, so every resume subscribes the same observer
     * instead of building a new one.
     */
    AppObserver2<BaseResult<QAResult>> appObserver;
    CommonNavigator commonNavigator;
    CommonViewPagerAdapter commonViewPagerAdapter;
    /**
     * Handle of the latest set-primary request; a new request disposes one still running, so only
     * the last choice's response is handled.
     */
    private Disposable disposablePrimary;
    private CompetitionListFragment competitionListFragment;
    private CompetitionDropdownListDialog dropdownListDialog;
    private TitleCompetitionBinding titleBinding;
    private FragmentCompetitionBinding viewBinding;
    private FixtureListFragment fixtureListFragment;
    private ContestApi contestApi;
    /**
     * Page type waiting to be opened once the question tab is known; -1 means nothing is pending.
     */
    int prePage = -1;

    /**
     * Debounced title-bar clicks. The game-type icon and the bet-record entry both send a
     * logged-out user to LoginActivity. The rank icon opens BetRecordActivity on tab 1 with no
     * login check.
     */
    private DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            // Ignores clicks that arrive while the title binding is not set.
            if (titleBinding == null) return;
            if (v == titleBinding.gameTypeView) {
                if (!UserInfoManager.getInstance().isUnLogin()) {
                    dropdownListDialog.refreshData(typeResults);
                    dropdownListDialog.show(titleBinding.linearTitle);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                }
            } else if (v == titleBinding.betRecordView) {
                if (UserInfoManager.getInstance().isUnLogin()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), BetRecordActivity.class);
                    startActivity(intent);
                }
            } else if (v == titleBinding.ivBetRank) {
                Intent intent = new Intent(getContext(), BetRecordActivity.class);
                intent.putExtra("tab_key", 1);
                startActivity(intent);
            }
        }
    };

    /**
     * Dropdown callbacks. Both act by the item's team_id, and on success both requests end in
     * getDataList, so the dialog and title icon show the new state.
     */
    private CompetitionItemClickListener onGameSelectListener = new CompetitionItemClickListener() {
        @Override
        public void onCollect(CompetitionTypeResult item, int position) {
            contestFavourite(item.team_id);
        }

        @Override
        public void onPrimary(CompetitionTypeResult item, int position) {
            setPrimary(item.team_id);
        }
    };

    public CompetitionFragment() {
    }

    public static CompetitionFragment newInstance() {
        return new CompetitionFragment();
    }

    /**
     * Both bindings are inflated without a parent and handed to the base class through setTitleBar
     * and setContentLayout.
     */
    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);

        titleBinding = TitleCompetitionBinding.inflate(inflater);
        viewBinding = FragmentCompetitionBinding.inflate(inflater);

        setTitleBar(titleBinding);
        setContentLayout(viewBinding);

        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroyView unregisters, which lets a later view register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setSupportToolBar(titleBinding.toolbar);
        dropdownListDialog = new CompetitionDropdownListDialog(getActivity(), onGameSelectListener, typeResults);


        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);

        // Lists are cleared first so that building the view again does not append duplicate tabs.
        labelList.clear();
        fragmentList.clear();
        labelList.add("赛程");
        labelList.add("赛事");
        // Each child page is obtained from the child fragment manager through
        // CommonUtil.findFragment, in tab order.
        fixtureListFragment = CommonUtil.findFragment(getChildFragmentManager(), FixtureListFragment.class);
        competitionListFragment = CommonUtil.findFragment(getChildFragmentManager(), CompetitionListFragment.class);

        fragmentList.add(fixtureListFragment);
        fragmentList.add(competitionListFragment);
        commonViewPagerAdapter = new CommonViewPagerAdapter(getChildFragmentManager(), fragmentList);
        viewBinding.viewPager.setAdapter(commonViewPagerAdapter);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Reports a page view for the newly selected child fragment.
                Fragment fragment = fragmentList.get(i);
                upLoadPageView(fragment);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // A limit of 3 covers all tabs, including the optional question tab, so none of them is
        // torn down when it is off screen.
        viewBinding.viewPager.setOffscreenPageLimit(3);
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setLeftPadding(0);
        commonNavigator.setRightPadding(0);
        // A tab click moves the pager, and ViewPagerHelper.bind moves the indicator when the user
        // swipes, so the two stay in step both ways.
        CommonScaleTitleNavigatorAdapter commonScaleTitleNavigatorAdapter = new CommonScaleTitleNavigatorAdapter(labelList) {
            @Override
            public void onTabClick(int index) {
                super.onTabClick(index);
                viewBinding.viewPager.setCurrentItem(index);
            }
        };
        commonScaleTitleNavigatorAdapter.selectTextSize(R.dimen.sp_16);
        commonNavigator.setAdapter(commonScaleTitleNavigatorAdapter);
        titleBinding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(titleBinding.magicIndicator, viewBinding.viewPager);

        titleBinding.gameTypeView.setOnClickListener(onClickListener);
        titleBinding.betRecordView.setOnClickListener(onClickListener);
        titleBinding.ivBetRank.setOnClickListener(onClickListener);
    }

    /**
     * If the fragment is not yet attached, the page is only remembered and opened later by the
     * question-tab response.
     */
    public void setCurrentPage(int openPage) {
        if (isAdded()) {
            actualOpenPage(openPage);
        } else {
            this.prePage = openPage;
        }
    }

    /**
     * Opens the question tab on a chosen sub-page: COMPETITION_QUESTION shows sub-page 0 and
     * COMPETITION_CHAMPION shows sub-page 1. Other page types are ignored.
     */
    private void actualOpenPage(int openPage) {
        // It defers only when the binding is missing and the fragment is not resumed. Otherwise
        // prePage is reset, so the replay in getQAShow does not open the page a second time.
        if (viewBinding == null && !isResumed()) {
            this.prePage = openPage;
            return;
        } else {
            prePage = -1;
        }
        // It acts only while a third tab exists and holds the question fragment. With just the two
        // fixed tabs, the request is dropped.
        if (fragmentList.size() > 2 && fragmentList.get(2) instanceof CompetitionQuestionFragment) {
            CompetitionQuestionFragment questionFragment = (CompetitionQuestionFragment) fragmentList.get(2);
            switch (openPage) {
                case PageType.COMPETITION_QUESTION:
                    viewBinding.viewPager.setCurrentItem(3);
                    questionFragment.showPage(0);
                    break;
                case PageType.COMPETITION_CHAMPION:
                    viewBinding.viewPager.setCurrentItem(3);
                    questionFragment.showPage(1);
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setImmersionBar();

        if (!UserInfoManager.getInstance().isUnLogin()) {
            requestData();
        } else {
            ImageUtil.loadImage(titleBinding.gameTypeView, Integer.valueOf(AppThemeUtils.getAttrId(getContext(), R.attr.iconHelper)));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        getQAShow();
    }


    /**
     * On success, an existing third label is replaced: remove(2) then add puts the new title back
     * at index 2. If that tab is showing, its lazy load runs again. Without a third tab, the label
     * and fragment are appended and the pager is notified. On failure, the third entry is removed
     * from both lists. Example: [schedule, events] plus a success becomes three tabs; a later
     * failure brings it back to two.
     */
    private void getQAShow() {
        if (appObserver == null) {
            appObserver = new AppObserver2<BaseResult<QAResult>>(this) {
                @Override
                public void onResponse(BaseResult<QAResult> response) {
                    if (response.isSuccess()) {
                        if (labelList.size() > 2) {
                            labelList.remove(2);
                            labelList.add(response.getData().title);
                            if (fragmentList.get(2) instanceof CompetitionQuestionFragment && viewBinding.viewPager.getCurrentItem() == 2) {
                                ((CompetitionQuestionFragment) fragmentList.get(2)).onLazyLoad();
                            }
                        } else {
                            labelList.add(response.getData().title);
                            fragmentList.add(CommonUtil.findFragment(getChildFragmentManager(), CompetitionQuestionFragment.class));
                            commonViewPagerAdapter.notifyDataSetChanged();
                        }
                        commonNavigator.notifyDataSetChanged();
                    } else {
                        if (labelList.size() > 2) {
                            labelList.remove(2);
                            commonNavigator.notifyDataSetChanged();
                        }
                        if (fragmentList.size() > 2) {
                            fragmentList.remove(2);
                            commonViewPagerAdapter.notifyDataSetChanged();
                        }
                    }
                    // Replays a page request saved earlier, now that the third tab's presence is
                    // settled.
                    if (prePage != -1) {
                        actualOpenPage(prePage);
                    }
                }
            };
        }
        // The request runs on the IO scheduler and the response is delivered on the main thread,
        // so the tab lists and adapters are only changed on the UI thread.
        contestApi.getQAShow(new SystemType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    @Override
    public void requestData() {
        super.requestData();
        getDataList();
    }

    /**
     * Replaces typeResults with the response rows. The title icon shows the logo of the first team
     * with is_primary equal to 1. Example: flags [0,1,1] show the second team's logo and the loop
     * stops there. With no such team, the theme's helper icon is shown. On failure, the server
     * message is toasted.
     */
    private void getDataList() {
        AppObserver2 appObserver = new AppObserver2<BaseResult<ContestTeam>>(this) {
            @Override
            public void onResponse(BaseResult<ContestTeam> response) {
                if (response.isSuccess()) {
                    typeResults.clear();
                    typeResults.addAll(response.getData().rows);

                    boolean primary = false;
                    for (int i = 0; i < typeResults.size(); i++) {
                        if (typeResults.get(i).is_primary == 1) {
                            ImageUtil.loadImage(titleBinding.gameTypeView, typeResults.get(i).logo);
                            primary = true;
                            break;
                        }
                    }
                    if (!primary) {
                        ImageUtil.loadImage(titleBinding.gameTypeView, Integer.valueOf(AppThemeUtils.getAttrId(getContext(), R.attr.iconHelper)));
                    }
                    // Pushes the same list to the dialog so its rows match the new primary and
                    // favourite state.
                    dropdownListDialog.refreshData(typeResults);
                } else {
                    ToastHelper.showToast(getActivity(), response.getMessage());
                }
            }
        };
        contestApi.getContestTeam().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);

    }

    /**
     * Sends the chosen team as the primary one. On success it toasts the server message and
     * reloads the team list; on failure it only toasts.
     */
    private void setPrimary(int team_id) {
        if (disposablePrimary != null && !disposablePrimary.isDisposed()) {
            disposablePrimary.dispose();
        }
        AppObserver2<BaseResult> res = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult response) {
                if (response.isSuccess()) {
                    ToastHelper.showToast(getActivity(), response.getMessage());
                    getDataList();
                } else {
                    ToastHelper.showToast(getActivity(), response.getMessage());
                }
            }
        };
        TeamIdParam param = new TeamIdParam();
        param.team_id = team_id;
        contestApi.contestTeamSetPrimary(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res);
        // The disposable is read after subscribe, so the next call can cancel this request if it
        // is still pending.
        disposablePrimary = res.getDisposable();
    }

    /**
     * Sends a favourite request with type 3 and the team id as com_id. Success reloads the team
     * list without a toast, and failure shows the server message.
     */
    private void contestFavourite(int item_id) {
        AppObserver2<BaseResult> appObserver = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                if (result.isSuccess()) {
                    getDataList();
                } else {
                    ToastHelper.showToast(getActivity(), result.getMessage());
                }
            }
        };
        AddContestFavoriteParam param = new AddContestFavoriteParam();
        param.type = 3;
        param.com_id = item_id;
        contestApi.addFavorite(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    /**
     * Runs on the main thread. After a LOGIN refresh event, and only while attached and now logged
     * in, the team list is reloaded; the question tab waits for the next resume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshEvent event) {
        if (event.refreshType == RefreshType.LOGIN && isAdded()) {
            //登录
            if (!UserInfoManager.getInstance().isUnLogin()) {
                requestData();
            }
        }
    }

    /**
     * The page title is the same label used for the second tab.
     */
    @Override
    public String getPageTitle() {
        return "赛事";
    }
}
