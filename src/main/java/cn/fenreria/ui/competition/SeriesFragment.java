/*
 * Base for the series detail tabs: it holds the ContestSeriesHeadInfo that subclasses read. It
 * saves the item as Gson JSON in the instance state and restores it when view state is restored,
 * so the item survives the fragment being recreated.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.fenreria.base.SmartFragment;
import cn.fenreria.entity.result.ContestSeriesHeadInfo;

import com.google.gson.Gson;

public class SeriesFragment extends SmartFragment {
    private final String flag = "ITEM";
    protected ContestSeriesHeadInfo item = null;

    public void setSeriesItem(ContestSeriesHeadInfo item) {
        this.item = item;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The item is written only when set; a null item leaves no "ITEM" entry.
        if (outState != null && this.item != null) {
            outState.putString(flag, new Gson().toJson(this.item));
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            String json = savedInstanceState.getString(flag);
            // A missing or empty string keeps whatever item is already set instead of overwriting
            // it with null.
            if (!TextUtils.isEmpty(json)){
                this.item = new Gson().fromJson(json, ContestSeriesHeadInfo.class);
            }
        }
    }
}
