/*
 * Shows a list of teams as rows of up to four teams each, or an empty placeholder when there are
 * none. setDatas replaces the team list and rebuilds the rows; the row list exists from
 * construction, so data can be set before the view and adapter are created.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.result.TeamInfo;
import cn.fenreria.provider.CompetitionListTroopViewBinder1;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class CompetitionListTroopFragment extends SmartFragment {


    LinearLayoutManager gridLayoutManager;
    List<TeamInfo> teams;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    MultiTypeAdapter multiTypeAdapter;
    /**
     * Created with the fragment rather than the view, so rows built before onCreateScaffoldView
     * are picked up when the adapter is created over this same list.
     */
    private List<Object> items = new ArrayList<Object>();

    private Unbinder unbinder;

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);

        setContentLayout(R.layout.fragment_competition_list_troop);
        unbinder = ButterKnife.bind(this, view);

        gridLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(gridLayoutManager);

        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(TeamInfoItem.class, new CompetitionListTroopViewBinder1());
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        recyclerView.setAdapter(multiTypeAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Clears the old rows before rebuilding, because onLazyLoad only appends.
     */
    public void setDatas(List<TeamInfo> teams) {
        this.teams = teams;
        items.clear();
        onLazyLoad();
    }

    @Override
    public void onLazyLoad() {
        // A null or empty team list produces one placeholder row. Otherwise a new row starts at
        // every index divisible by four, so 10 teams give rows of 4, 4 and 2.
        if (!CommonUtil.unEmpty(teams)) {
            items.add(new DataEmpty1());
        } else {

            // Group the teams into rows of four
            TeamInfoItem item = null;
            for (int i = 0; i < teams.size(); i ++) {
                if (i % 4 == 0) {
                    item = new TeamInfoItem();
                    items.add(item);
                }

                if (item != null) {
                    item.itemList.add(teams.get(i));
                }
            }
        }

        // The adapter is null until the view is created, so the rows are only stored and are
        // displayed once the adapter is built.
        if(multiTypeAdapter!=null){
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * One displayed row, holding up to four consecutive teams in their original order.
     */
    public class TeamInfoItem {
        public List<TeamInfo> itemList = new ArrayList<>();
    }

    @Override
    public String getPageTitle() {
        return "赛事详情-战队";
    }
}
