/*
 * Shows a paged list of question or forecast entries for one query type; tapping a row opens a
 * detail dialog chosen by the list type and the entry's own type. The list depends on login state.
 * When logged out, a blank layout asks the user to log in and opens LoginActivity on tap. LOGIN
 * and LOGOUT events from EventBus reload the list or bring the prompt back. Refresh, load-more and
 * the refresh event all page through the shared param and call onLazyLoad.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.databinding.CommonSmartRefreshLayoutBinding;
import cn.fenreria.databinding.ItemSearchEmptyBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.LeagueListParam;
import cn.fenreria.entity.result.QAListResult;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.competition.QuestionListViewBinder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.dialog.CompetitionQuestionDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.UserInfoManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QuestionListFragment extends SmartFragment {
    private ContestApi contestApi;
    public static final int QUESTION_LIST = 1;
    public static final int CHAMPION_FORECAST = 2;
    private final List<Object> datas = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /**
     * Shared request state: query_type comes from the arguments and page_no is changed by refresh
     * and load-more.
     */
    LeagueListParam param = new LeagueListParam();

    CommonSmartRefreshLayoutBinding viewBinding;

    private AppObserver2<BaseResult<QAListResult>> appObserver2;
    public static final String TYPE = "type";

    /**
     * Uses the same tag scheme as QABetRecordFragment ("type" plus the type, so type 1 gives
     * "type1"); the reused fragment must already have arguments.
     */
    public static QuestionListFragment newInstance(FragmentManager fragmentManager, int type) {
        QuestionListFragment fragment = CommonUtil.findFragment(fragmentManager, TYPE + type, QuestionListFragment.class);
        Bundle bundle = fragment.getArguments();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Turns the blank view into a login prompt that opens LoginActivity on tap. Any exception
     * while binding or setting up the view is caught and ignored, so the blank view stays as super
     * set it.
     */
    @Override
    public <T extends ViewBinding> void setBlankLayout(T viewBinding) {
        super.setBlankLayout(viewBinding);
        try {
            ItemSearchEmptyBinding emptyViewBinding = ItemSearchEmptyBinding.bind(viewBinding.getRoot());
            emptyViewBinding.searchEmptyTipsTv.setText("请登录后查看");
            emptyViewBinding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    goActivity(LoginActivity.class);
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        // Inflated with attachToRoot false, because setContentLayout puts it in place.
        viewBinding = CommonSmartRefreshLayoutBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);

        Bundle bundle = getArguments();
        if (bundle == null) {
            param.query_type = QUESTION_LIST;
        } else {
            param.query_type = bundle.getInt(TYPE, QUESTION_LIST);
        }
        // Each time the view is created, paging restarts at page 1 with 10 rows per page.
        param.page_no = 1;
        param.page_size = 10;
        adapter = new MultiTypeAdapter(datas);
        // The question list opens CompetitionQuestionDialog. The forecast list opens
        // ElevationForecast for entry type 3 and ChampionForecast for entry type 2; these are the
        // same codes QABetRecordDetailActivity uses. Other entry types open nothing.
        adapter.register(QAListResult.Bean.class, new QuestionListViewBinder(new QuestionListViewBinder.OnClick() {
            @Override
            public void onClick(QAListResult.Bean bean) {
                if (param.query_type == QUESTION_LIST) {
                    CompetitionQuestionDialog detailDialog = new CompetitionQuestionDialog(bean.id);
                    detailDialog.show(getChildFragmentManager());
                } else if (param.query_type == CHAMPION_FORECAST) {
                    if (bean.type == 3) {
                        ElevationForecast forecast = new ElevationForecast(bean.id);
                        forecast.show(getChildFragmentManager());
                    } else if (bean.type == 2) {
                        ChampionForecast forecast = new ChampionForecast(bean.id);
                        forecast.show(getChildFragmentManager());
                    }
                }
            }
        }));
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            param.page_no = 1;
            onLazyLoad();
        });

        viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(0, ScreenUtils.dpToPx(12), true));
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            param.page_no = param.page_no + 1;
            onLazyLoad();
        });
        // The view can be created more than once, so the check stops a second EventBus
        // registration; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A logged-out user sees the login prompt in place of the list.
        if (UserInfoManager.getInstance().isUnLogin()) {
            showBlankLayout();
        }
    }

    /**
     * Reloads from page 1 only when isLoad() is true.
     */
    protected void refresh() {
        if (isLoad()) {
            param.page_no = 1;
            onLazyLoad();
        }
    }

    @Override
    public void onLazyLoad() {
        // The API is created on the first load instead of at view creation.
        if (contestApi == null) {
            contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        }
        if (appObserver2 == null) {
            appObserver2 = new AppObserver2<BaseResult<QAListResult>>(this) {
                @Override
                public void onResponse(BaseResult<QAListResult> response) {
                    // Only a successful response changes the list. Unlike QABetRecordFragment, a
                    // non-empty message string is passed to dealDataWitPage here.
                    if (response.isSuccess()) {
                        showContentLayout();
                        QAListResult listResult = response.getData();
                        CommonUtil.dealDataWitPage(param.page_no, datas, listResult.rows, "当前未开放预测", viewBinding.smartRefreshLayout, listResult.page.hasMore());
                        adapter.notifyDataSetChanged();
                    }
                }
            };
        }
        contestApi.getQAList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }

    @Override
    public void onPause() {
        super.onPause();
        // resetLazyLoad is called only for logged-in users; when logged out, pausing leaves the
        // lazy-load state as it is.
        if (!UserInfoManager.getInstance().isUnLogin()) {
            resetLazyLoad();
        }
    }

    @Subscribe
    public void refreshEvent(RefreshEvent refreshEvent) {
        // 1000 reloads the list, 1001 shows the login prompt
        if (refreshEvent.refreshType == RefreshType.LOGIN) {
            // The event is acted on only while this fragment is added and visible; hidden
            // instances ignore it, and any other refresh type is ignored too.
            if (isAdded() && isVisible()) {
                refresh();
            }
        } else if (refreshEvent.refreshType == RefreshType.LOGOUT) {
            if (isAdded() && isVisible()) {
                showBlankLayout("请登录后查看");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the guarded register in onCreateScaffoldView.
        EventBus.getDefault().unregister(this);
    }
}
