/*
 * Hosts two question-list pages, contest Q&A at position 0 and champion forecast at position 1, in
 * a ViewPager2 under a header showing the user's avatar, name, diamond and ticket counts. Login
 * state drives everything: when logged out a blank layout prompts for login, and login/logout
 * events from EventBus rebuild or blank the screen. onLazyLoad fetches the header data through
 * ContestApi. updateView also stores the returned box id in static fields on two dialog classes,
 * which the left button later reads. The child fragments live in a list kept across view
 * recreation, and refresh reloads them along with the header.
 */
package cn.fenreria.ui.competition;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonViewPagerAdapter2;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.databinding.FragmentCompetitionQuestionBinding;
import cn.fenreria.databinding.ItemSearchEmptyBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.QAIndexResult;
import cn.fenreria.event.BuyContestGoodsResult;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.competition.mall.CompetitionMallPointActivity;
import cn.fenreria.ui.dialog.ChampionForecastDialog;
import cn.fenreria.ui.dialog.CompetitionQuestionDialog;
import cn.fenreria.ui.payment.DiamondBoxPaymentActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.UserInfoManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CompetitionQuestionFragment extends SmartFragment {
    private FragmentCompetitionQuestionBinding viewBinding;

    /**
     * Reset for each new view, so the pager is set up again on a recreated view even though the
     * child fragment list is kept.
     */
    private boolean hasInit = false;
    /**
     * Filled once per fragment instance and reused by every adapter built later.
     */
    final List<QuestionListFragment> fragments = new ArrayList<>();
    private ContestApi contestApi;
    /**
     * Created on the first load and reused as the subscriber for every later getQAIndex call.
     */
    AppObserver2<BaseResult<QAIndexResult>> appObserver2;

    @Override
    protected void onCreateScaffoldView(View mScaffoldView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(mScaffoldView, inflater, container, savedInstanceState);
        viewBinding = FragmentCompetitionQuestionBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);
        hasInit = false;
        initView();
        // The check prevents a second registration when the view is recreated on the same
        // instance, which EventBus would reject; the unregister happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public <T extends ViewBinding> void setBlankLayout(T blankViewBinding) {
        super.setBlankLayout(blankViewBinding);
        try {
            // If the blank layout does not match the search-empty layout, bind throws and the
            // login prompt text and click are skipped without error.
            ItemSearchEmptyBinding binding = ItemSearchEmptyBinding.bind(blankViewBinding.getRoot());
            binding.searchEmptyTipsTv.setText("请登录后查看");
            binding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    goActivity(LoginActivity.class);
                }
            });
        } catch (Exception ignored) {

        }
    }

    /**
     * When logged out, it shows the blank layout and returns before any pager setup. The pager,
     * adapter and listeners are built once per view (hasInit). Later calls jump back to the first tab
     * and reload.
     */
    private void initView() {
        if (UserInfoManager.getInstance().isUnLogin()) {
            showBlankLayout();
            return;
        }
        showContentLayout();
        if (!hasInit) {
            hasInit = true;
            getChildFragmentManager().getFragments().clear();
            if (fragments.isEmpty()) {
                fragments.add(QuestionListFragment.newInstance(getChildFragmentManager(), 1));
                fragments.add(QuestionListFragment.newInstance(getChildFragmentManager(), 2));
            }
            CommonViewPagerAdapter2 adapter = new CommonViewPagerAdapter2(this, fragments);
            // Keeps both pages alive offscreen, so switching tabs does not recreate them.
            viewBinding.viewPager.setOffscreenPageLimit(fragments.size());
            viewBinding.viewPager.setAdapter(adapter);
            viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    // Each page change records a tracking event named after the tab and updates
                    // the tab styling.
                    YG.btnClickTrack(getContext(), getPageTitle(), position == 0 ? "赛事问答列表点击" : "冠军预测列表点击");
                    showPage(position);
                }
            });
            showPage(0);
            // Records the same tracking event for the initial first tab.
            YG.btnClickTrack(getContext(), getPageTitle(), "赛事问答列表点击");
            viewBinding.tvCompetitionQuestion.setOnClickListener(onClickListener);
            viewBinding.tvChampionForecast.setOnClickListener(onClickListener);
            viewBinding.vLeftBg.setOnClickListener(onClickListener);
            viewBinding.vRightBg.setOnClickListener(onClickListener);
            viewBinding.tvDiamond.setOnClickListener(onClickListener);
            viewBinding.ivDiamond.setOnClickListener(onClickListener);
            viewBinding.tvTicket.setOnClickListener(onClickListener);
            viewBinding.ivTicket.setOnClickListener(onClickListener);
        } else {
            showPage(0);
            refresh();
        }
    }

    @Subscribe
    public void refreshEvent(RefreshEvent refreshEvent) {
        // On login the header and lists reload before initView builds the pager. On logout only
        // the blank prompt is shown and no state is cleared. Both apply only while the fragment is
        // added and visible.
        if (refreshEvent.refreshType == RefreshType.LOGIN) {
            if (isAdded() && isVisible()) {
                refresh();
                initView();
            }
        } else if (refreshEvent.refreshType == RefreshType.LOGOUT) {
            if (isAdded() && isVisible()) {
                showBlankLayout("请登录后查看");
            }
        }
    }

    private void refresh() {
        onLazyLoad();
        // Besides the header request, each child list is told to reload.
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).refresh();
        }
    }

    @Subscribe
    public void refresh(BuyContestGoodsResult buyContestGoodsResult) {
        if (isAdded() && isVisible()) {
            onLazyLoad();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!UserInfoManager.getInstance().isUnLogin()) {
            // The lazy-load state is reset on every pause while logged in, so the header is
            // fetched again when the tab returns.
            resetLazyLoad();
        }
    }

    @Override
    public String getPageTitle() {
        return "问答Tab";
    }

    @Override
    public void onLazyLoad() {
        // A logged-out user gets the blank layout and no request is made.
        if (UserInfoManager.getInstance().isUnLogin()) {
            showBlankLayout();
            return;
        }
        if (contestApi == null) {
            contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        }
        if (appObserver2 == null) {
            appObserver2 = new AppObserver2<BaseResult<QAIndexResult>>(this) {
                @Override
                public void onResponse(BaseResult<QAIndexResult> response) {
                    if (response.isSuccess()) {
                        updateView(response.getData());
                    } else {
                        // When isFilter() is true, the failure message is not shown as a toast.
                        if (isFilter()) return;
                        this.toastMsg(response.getMessage());
                    }
                }
            };
        }
        contestApi.getQAIndex().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }

    private void updateView(QAIndexResult data) {
        ImageUtil.loadImage(viewBinding.ivUser, data.avatar, R.drawable.mine_head22);
        CommonUtil.setText(viewBinding.tvName, data.name);
        // The flag icon is shown only when forecast equals 1.
        viewBinding.ivFlag.setVisibility(data.forecast == 1 ? View.VISIBLE : View.GONE);
        viewBinding.tvDiamond.setText(String.format("%d钻石", data.stones));
        viewBinding.tvTicket.setText(String.format("%d奖券", data.tickets));
        // Written to static fields, so every instance of the two dialog classes shares the latest
        // box id until the next successful response.
        CompetitionQuestionDialog.boxID = data.box_id;
        ChampionForecastDialog.boxID = data.box_id;
    }

    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            // One listener serves all header views and dispatches by view identity; it ignores
            // clicks once the binding is gone.
            if (viewBinding == null) return;

            if (v == viewBinding.tvCompetitionQuestion) {
                showPage(0);
            } else if (v == viewBinding.tvChampionForecast) {
                showPage(1);
            } else if (v == viewBinding.vLeftBg) {
                openLeft();
            } else if (v == viewBinding.vRightBg) {
                openRight();
            } else if (v == viewBinding.tvDiamond || v == viewBinding.ivDiamond) {
                goActivity(CompetitionDiamondPointRecordActivity.class);
            } else if (v == viewBinding.tvTicket || v == viewBinding.ivTicket) {
                goActivity(CompetitionLotteryTicketRecordActivity.class);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void showPage(int position) {
        if (viewBinding == null) {
            return;
        }
        // The selected tab gets a bold typeface and textColor1, the other a normal typeface and
        // textColor0; only positions 0 and 1 are styled.
        viewBinding.tvCompetitionQuestion.setTypeface(position == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        viewBinding.tvCompetitionQuestion.setTextColor(AppThemeUtils.getColor(getContext(), position == 0 ? R.attr.textColor1 : R.attr.textColor0));
        viewBinding.tvChampionForecast.setTypeface(position == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        viewBinding.tvChampionForecast.setTextColor(AppThemeUtils.getColor(getContext(), position == 1 ? R.attr.textColor1 : R.attr.textColor0));
        viewBinding.viewPager.setCurrentItem(position);
    }

    private void openLeft() {
        Intent intent = new Intent(getContext(), DiamondBoxPaymentActivity.class);
        // The box id comes from the last header response, so before any successful load this sends
        // whatever the static field currently holds.
        intent.putExtra("BOX_ID", CompetitionQuestionDialog.boxID);
        intent.putExtra("referrer", "赛事宝箱按钮");
        startActivity(intent);
    }

    private void openRight() {
        goActivity(CompetitionMallPointActivity.class);
    }
}
