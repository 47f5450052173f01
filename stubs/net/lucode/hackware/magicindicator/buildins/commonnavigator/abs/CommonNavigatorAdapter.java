/*
 * Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator):
 * supplies the titles and the indicator of a CommonNavigator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class CommonNavigatorAdapter {
    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** May return null for a navigator without indicator. */
    public abstract IPagerIndicator getIndicator(Context context);

    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    /** Makes every navigator using this adapter build its titles and indicator again. */
    public void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }
}
