/*
 * Stand-in for the unserved klinelib library (icechao KlineLib, jitpack/jcenter only):
 * holds the bars a k-line view shows and tells the view when they are replaced.
 */
package com.icechao.klinelib.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import com.icechao.klinelib.model.KLineEntity;

import java.util.ArrayList;
import java.util.List;

public class KLineChartAdapter<T extends KLineEntity> {

    private final DataSetObservable mObservable = new DataSetObservable();
    private final List<T> mDatas = new ArrayList<>();
    private boolean mResetShowPosition = true;

    public KLineChartAdapter() {
    }

    /** Replaces the bars; with resetShowPosition the view scrolls to the newest bar. */
    public void resetData(List<T> data, boolean resetShowPosition) {
        mDatas.clear();
        if (data != null) {
            mDatas.addAll(data);
        }
        mResetShowPosition = resetShowPosition;
        mObservable.notifyChanged();
    }

    public boolean isResetShowPosition() {
        return mResetShowPosition;
    }

    public int getCount() {
        return mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        mObservable.unregisterObserver(observer);
    }
}
