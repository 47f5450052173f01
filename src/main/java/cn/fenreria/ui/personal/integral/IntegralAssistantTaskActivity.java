/*
 * Shows the assistant task center screen, with one tab per activity and an optional newbie task
 * card. Every resume fetches the center data through getTaskData. A successful response with data
 * goes to requestDataHandle, which builds the tabs through initFragment and then refreshes the
 * card through newbieTask. The tabs are built only once, while fragmentList is still empty. The
 * card's click listener reads the newTask field that newbieTask sets, and opens a dialog that
 * lists the newbie tasks.
 */
package cn.fenreria.ui.personal.integral;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonBadgeTitleNavigator2Adapter;
import cn.fenreria.adapter.CommonTitleNavigatorAdapter;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.adapter.TitleItem;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityIntegralAssistantTaskBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.AssistantTaskCenterResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.AssistantApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.personal.integral.dialog.IntegraAssistantTaskMoreDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class IntegralAssistantTaskActivity extends SmartActivity {

    ActivityIntegralAssistantTaskBinding viewBinding;
    AssistantApi assistantApi;

    /**
     * Besides holding the pages, this list marks whether the tabs exist: initFragment builds only
     * while it is empty, so later refreshes never rebuild the tabs or add new ones.
     */
    List<IntegralAssistantTaskFragment> fragmentList = new ArrayList<>();
    List<TitleItem> labelList = new ArrayList<>();

    CommonBadgeTitleNavigator2Adapter commonBadgeTitleNavigatorAdapter;
    /**
     * Set by newbieTask whenever the response has a non-empty newbie list and read by the card's
     * click listener; it is not cleared when the card is hidden.
     */
    AssistantTaskCenterResult.NewbieTask newTask;
    /**
     * Kept so newbieTask can dismiss the open dialog once the newbie list comes back empty.
     */
    IntegraAssistantTaskMoreDialog integraAssistantTaskMoreDialog;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        viewBinding = ActivityIntegralAssistantTaskBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        assistantApi = HttpUtil.getInstance().createApi(AssistantApi.class);

        setSupportToolBar(viewBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        viewBinding.titleTv.setText(getPageTitle());

        viewBinding.newTaskLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that arrive before the first successful response has set newTask do
                // nothing.
                if (newTask == null) {
                    return;
                }
                String title = newTask.name;
                // A new dialog is built on every click, and this field then points at the latest
                // one.
                integraAssistantTaskMoreDialog = IntegraAssistantTaskMoreDialog
                        .with(IntegralAssistantTaskActivity.this).title(title)
                        .updateData(newTask.taskList);
                integraAssistantTaskMoreDialog.show();
            }
        });

        // The loading layout stays until the first response arrives; the data itself is first
        // requested from onResume, not from here.
        showLoadingLayout();
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(viewBinding.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume refreshes task status when the user returns from a task page,
        // and it also performs the first load.
        requestData();
    }

    @Override
    public void requestData() {
        getTaskData(null);
    }

    public void getTaskData(IntegraAssistantTaskMoreDialog dialog) {
        AppObserver2<BaseResult<AssistantTaskCenterResult>> baseResultAppObserver = new AppObserver2<BaseResult<AssistantTaskCenterResult>>(this) {
            @Override
            public void onResponse(BaseResult<AssistantTaskCenterResult> result) {
                // Any response first switches to the content layout. A failed result then replaces
                // it with the server exception layout. A success without data only shows the
                // server message and keeps the content layout.
                showContentLayout();
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        requestDataHandle(result.getData());
                    } else {
                        ToastHelper.showToast(MyApplication.getContext(),result.getMessage());
                    }
                } else {
                    showServerExceptionLayout();
                }
            }

            @Override
            protected void onException(String message) {
                // Transport errors only show a toast; this observer changes no layout.
                ToastHelper.showToast(MyApplication.getContext(),message);
            }
        };
        assistantApi.assistantTaskCenter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResultAppObserver);
    }

    void initFragment(List<AssistantTaskCenterResult.ActivityList> beanList) {
        if (CommonUtil.isEmpty(fragmentList)) {
            labelList.clear();
            List<String> title = new ArrayList<>();
            // Defaults to the first tab. If several activities have defaultStatus 1, the last one
            // wins: for statuses 0, 1, 1 the result is 2.
            int defaultIndex = 0;
            for (AssistantTaskCenterResult.ActivityList activityList : beanList) {
                TitleItem titleItem = new TitleItem(activityList.name);
                title.add(activityList.name);
                labelList.add(titleItem);
                fragmentList.add(IntegralAssistantTaskFragment.newInstance(activityList.activityId));
                if (activityList.defaultStatus == 1) {
                    defaultIndex = fragmentList.size() - 1;
                }
            }
            CommonViewPagerAdapter commonViewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragmentList, labelList);
            // Keeps every page alive so that switching tabs does not destroy and reload the
            // fragments.
            viewBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
            viewBinding.viewPager.setAdapter(commonViewPagerAdapter);

            // The listener's callbacks are empty; tab tracking is done by the ViewPagerHelper
            // binding below.
            viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            CommonNavigator commonNavigator = new CommonNavigator(IntegralAssistantTaskActivity.this);
            // Titles come from the same loop as the fragments, so tab i always matches page i.
            CommonTitleNavigatorAdapter adapter = new CommonTitleNavigatorAdapter(title, viewBinding.viewPager);
            adapter.setNormalTitleColor(R.attr.textColor2)
                    .setTitleSize(13)
                    .setLineWidth(20)
                    .setIndicatorMode(LinePagerIndicator.MODE_EXACTLY);
            commonNavigator.setAdapter(adapter);
            // The navigator is told about the default tab before it is bound. setCurrentItem then
            // moves the pager to the same index so the indicator and the page agree.
            commonNavigator.onPageSelected(defaultIndex);
            viewBinding.magicIndicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(viewBinding.magicIndicator, viewBinding.viewPager);
            viewBinding.viewPager.setCurrentItem(defaultIndex, true);
        }
    }

    private void newbieTask(AssistantTaskCenterResult.NewbieTask newbieTask) {
        // A null newbie task or an empty list hides the card and closes any dialog still showing
        // the old list.
        if (newbieTask == null || CommonUtil.isEmpty(newbieTask.taskList)) {
            viewBinding.newTaskLayout.setVisibility(View.GONE);
            if (integraAssistantTaskMoreDialog != null && integraAssistantTaskMoreDialog.isShowing()) {
                integraAssistantTaskMoreDialog.dismiss();
            }
        } else {
            viewBinding.newTaskLayout.setVisibility(View.VISIBLE);
            newTask = newbieTask;
            viewBinding.nameTv.setText(newbieTask.name);
            if (TextUtils.isEmpty(newbieTask.desc)) {
                viewBinding.descTv.setVisibility(View.GONE);
            } else {
                viewBinding.descTv.setText(newbieTask.desc);
                viewBinding.descTv.setVisibility(View.VISIBLE);
            }
            viewBinding.btnTv.setText(newbieTask.taskBtn);
            // Status 1, and any status not listed, keeps the default c0B84D3 background; status 2
            // uses c4AAD1F and status 3 uses cC2C2C2.
            int color = R.color.c0B84D3;
            switch (newbieTask.taskStatus) {
                case 1:
                    color = R.color.c0B84D3;
                    break;
                case 2:
                    color = R.color.c4AAD1F;
                    break;
                case 3:
                    color = R.color.cC2C2C2;
                    break;
            }
            viewBinding.btnBgLayout.setBackgroundColor(getResources().getColor(color));

            // Only a positive received count is wrapped in a font color tag. For example,
            // receiveCount 2 and count 5 give "(2/5)" with the 2 colored, while 0 and 5 give plain
            // "(0/5)".
            if (newbieTask.receiveCount > 0) {
                viewBinding.countTv.setText(Html.fromHtml(String.format("(<font color='#3FC300'>%s</font>/%s)", newbieTask.receiveCount, newbieTask.count)));
            } else {
                viewBinding.countTv.setText(String.format("(%s/%s)", newbieTask.receiveCount, newbieTask.count));
            }
        }
    }

    private void requestDataHandle(AssistantTaskCenterResult result) {
        // Tabs are handled before the card; initFragment returns at once after the first build, so
        // later calls only update the card.
        initFragment(result.activityList);
        newbieTask(result.newbieTask);
    }

    @Override
    public String getPageTitle() {
        return "自动发货福利";
    }
}
