/*
 * Ranking tab that requests the stone forecast ranking for a given type. It reuses
 * ForecastRankingFragment's api, observer and type fields.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;

import cn.fenreria.entity.request.RankParam;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StoneForecastRankingFragment extends ForecastRankingFragment {
    /**
     * Stores type and pageTitle in the arguments Bundle so they survive the fragment being
     * recreated.
     */
    public static StoneForecastRankingFragment create(int type, String pageTitle) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("pageTitle", pageTitle);
        StoneForecastRankingFragment fragment = new StoneForecastRankingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getForecastRank() {
        RankParam rankParam = new RankParam();
        rankParam.type = type;
        // initObserver runs before the request is built; the response is then delivered on the
        // main thread to the inherited appToastObserver.
        initObserver();
        contestApi.getStoneForecastRank(rankParam)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appToastObserver);
    }

}
