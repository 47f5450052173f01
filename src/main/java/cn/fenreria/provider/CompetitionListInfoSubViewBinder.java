/*
 * Registers a multitype row for ContestSeriesMatchData.TeamResultBean that inflates
 * item_fixture_list and wraps it in a holder bound with ButterKnife. onBindViewHolder writes
 * nothing into the views, so each row shows the layout exactly as inflated, whatever the bean
 * holds.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.request.ContestSeriesMatchData;

import me.drakeet.multitype.ItemViewBinder;

public class CompetitionListInfoSubViewBinder extends ItemViewBinder<ContestSeriesMatchData.TeamResultBean, CompetitionListInfoSubViewBinder.ViewHolder> {


    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View layout = inflater.inflate(R.layout.item_fixture_list, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ContestSeriesMatchData.TeamResultBean item) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs once per holder when it is created, not on every bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
