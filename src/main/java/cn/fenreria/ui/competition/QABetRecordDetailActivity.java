/*
 * Loads one question-and-answer or forecast entry and shows it in a single fragment inside this
 * activity. onCreateScaffold reads the entry id and a type from the intent, sets up the toolbar
 * and calls requestData. When the response arrives, initView picks one of three fragments using
 * the type in the response, not the one in the intent. It hands that fragment the fetched result,
 * adds it to the content container, and then changes the shared title-row controls.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.CompetitionQuestionTitleBinding;
import cn.fenreria.databinding.DialogChampionForecastBinding;
import cn.fenreria.databinding.DialogCompetitionQuestionBinding;
import cn.fenreria.databinding.DialogElevationForecastBinding;
import cn.fenreria.databinding.TitleCommonBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.QAInfoParam;
import cn.fenreria.entity.result.QAInfoResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.dialog.CompetitionQuestionDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class QABetRecordDetailActivity extends SmartActivity {
    private ContestApi contestApi;
    private TitleCommonBinding titleCommonBinding;
    /**
     * Intent extra key for the entry id; a missing extra falls back to 0.
     */
    public static final String QA_ID = "qa_id";
    public static final String TYPE = "type";

    /**
     * Type codes compared with the type in the response; any other value shows no fragment.
     */
    public static final int QUESTION_LIST = 1;
    public static final int CHAMPION_FORECAST = 2;
    public static final int ELEVATION_FORECAST = 3;
    private final List<Object> datas = new ArrayList<>();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(datas);
    private final List<Object> selectData = new ArrayList<>();
    private final MultiTypeAdapter selectAdapter = new MultiTypeAdapter(selectData);
    /**
     * Request body built once; qa_id is set in onCreateScaffold and reused by every requestData
     * call.
     */
    private final QAInfoParam qaInfoParam = new QAInfoParam();
    /**
     * Created on the first requestData and reused by later requests, so the response handler is
     * only built once.
     */
    private AppObserver2<BaseResult<QAInfoResult>> appObserver2;
    private CompetitionQuestionTitleBinding titleBinding;
    private DialogCompetitionQuestionBinding questionBinding;
    private DialogChampionForecastBinding championBinding;
    private DialogElevationForecastBinding elevationBinding;
    private int qaId;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        qaInfoParam.qa_id = getIntent().getIntExtra(QA_ID, 0);
        // This intent type only chooses the first toolbar title; initView later switches on the
        // type from the response.
        int type = getIntent().getIntExtra(TYPE, QUESTION_LIST);
        titleCommonBinding = TitleCommonBinding.inflate(getLayoutInflater());
        setTitleBar(titleCommonBinding);
        setSupportToolBar(titleCommonBinding.toolbar);
        titleCommonBinding.titleView.setText(type == QUESTION_LIST ? "赛事问答" : "晋级预测");
        // The content layout must be set before the request goes out, because showFragment adds
        // into R.id.contentLayout when the response arrives.
        setContentLayout(R.layout.fragment_vip_product_list);
        requestData();
    }

    /**
     * Each branch inflates its own layout, binds the shared title-row binding to it and sets the
     * toolbar title. It then gives a new fragment the entry id and the result. For an unknown type
     * nothing is added, and titleBinding keeps its earlier value (null on the first call), so the
     * title-row block below is skipped.
     */
    private void initView(int type, QAInfoResult qaInfoResult) {
        if (type == QUESTION_LIST) {
            questionBinding = DialogCompetitionQuestionBinding.inflate(getLayoutInflater());
            titleBinding = CompetitionQuestionTitleBinding.bind(questionBinding.getRoot());
            titleCommonBinding.titleView.setText("赛事问答");
            CompetitionQuestionDialog dialog = new CompetitionQuestionDialog(qaInfoParam.qa_id);
            dialog.setQaInfoResult(qaInfoResult);
            showFragment(dialog);
        } else if (type == CHAMPION_FORECAST) {
            championBinding = DialogChampionForecastBinding.inflate(getLayoutInflater());
            titleBinding = CompetitionQuestionTitleBinding.bind(championBinding.getRoot());
            titleCommonBinding.titleView.setText("冠军预测");
            ChampionForecast forecast = new ChampionForecast(qaInfoParam.qa_id);
            forecast.setQaInfoResult(qaInfoResult);
            showFragment(forecast);
        } else if (type == ELEVATION_FORECAST) {
            elevationBinding = DialogElevationForecastBinding.inflate(getLayoutInflater());
            titleBinding = CompetitionQuestionTitleBinding.bind(elevationBinding.getRoot());
            titleCommonBinding.titleView.setText("晋级预测");
            ElevationForecast forecast = new ElevationForecast(qaInfoParam.qa_id);
            forecast.setQaInfoResult(qaInfoResult);
            showFragment(forecast);
        }
        // Hides the state label and the close icon and shows the result view. The close icon is
        // made INVISIBLE, not GONE, so it keeps its space in the row.
        if (titleBinding != null) {
            titleBinding.tvState.setVisibility(View.GONE);
            titleBinding.resultView.setVisibility(View.VISIBLE);
            titleBinding.ivClose.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Adds the fragment only when it is not yet attached, then shows it. commitAllowingStateLoss
     * lets the commit go through even when the response arrives after the activity has saved its
     * state; the cost is that this change may not be restored later.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (!fragment.isAdded()) {
            fragmentTransaction.add(R.id.contentLayout, fragment);
        }
        fragmentTransaction.show(fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void requestData() {
        if (appObserver2 == null) {
            appObserver2 = new AppObserver2<BaseResult<QAInfoResult>>(this) {
                @Override
                public void onResponse(BaseResult<QAInfoResult> response) {
                    // On success the data goes straight to initView; on failure the message is
                    // shown as a toast only when isFilter() is false.
                    if (response.isSuccess()) {
                        updateQuestionDetail(response.getData());
                    } else {
                        if (!isFilter()) {
                            toastMsg(response.getMessage());
                        }
                    }
                }
            };
        }
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // because initView inflates views and commits fragment transactions.
        contestApi.getQAInfo(qaInfoParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }

    /**
     * Passes the type carried by the result itself, so the server's type decides which fragment is
     * shown.
     */
    private void updateQuestionDetail(QAInfoResult response) {
        initView(response.type, response);
    }
}
