/*
 * Reuses the bet record screen with another endpoint and title. Every fetch made by the base class
 * goes through the overridden getBetLogs.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.BetStatusParam;
import cn.fenreria.entity.result.BetRecordInfo;

import io.reactivex.Observable;

public class BetStoneRecordFragment extends BetRecordFragment {
    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        // Runs after the base setup, so betRecordItemViewBinder already exists and every row
        // renders in stone mode.
        betRecordItemViewBinder.setStone(true);
    }

    @Override
    protected Observable<BaseResult<BetRecordInfo>> getBetLogs(BetStatusParam betStatusParam) {
        return contestApi.contestStoneForecastBetLogs(betStatusParam);
    }

    @Override
    public String getPageTitle() {
        return "赛事预测";
    }
}
