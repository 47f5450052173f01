/*
 * Shows a dialog whose RecyclerView lists competition entries, each row with a logo, a favourite
 * icon and a label for setting the home team. The dialog and its adapter share one ArrayList: the
 * constructor hands gameList to the adapter, and refreshData replaces that list's contents in
 * place before notifying the adapter. For that reason the gameList reference must not be
 * reassigned. Row taps are not acted on here; they are forwarded to the
 * CompetitionItemClickListener given at construction, together with the bound item and its adapter
 * position.
 */
package cn.fenreria.ui.common;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.CompetitionTypeResult;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class CompetitionDropdownListDialog extends DropdownListDialog<CompetitionTypeResult> {

    /**
     * Kept by reference rather than copied, so it is the same object as the adapter's dataList.
     * refreshData therefore also changes the list the caller passed in.
     */
    private ArrayList<CompetitionTypeResult> gameList;
    private GameItemAdapter gameItemAdapter;
    private RecyclerView recyclerView;

    public CompetitionDropdownListDialog(Activity context, CompetitionItemClickListener onViewClickListener, ArrayList<CompetitionTypeResult> gameList) {
        // The default layout is a GridLayoutManager with a span count of 4, so 10 items fill rows
        // of 4, 4 and 2. GridLayoutManager extends LinearLayoutManager, which is why it can be
        // passed to the second constructor.
        this(context, onViewClickListener, gameList, new GridLayoutManager(context, 4));
    }

    public CompetitionDropdownListDialog(Activity context, CompetitionItemClickListener onViewClickListener, ArrayList<CompetitionTypeResult> gameList, LinearLayoutManager manager) {
        super(context, null);

        this.gameList = gameList;
        // The content view must be set before findViewById is called, or the lookup of
        // popup_window_recycler has no layout to search.
        setContentView(R.layout.popuwindow_competition_list);
        gameItemAdapter = new GameItemAdapter(context, gameList, onViewClickListener);
        recyclerView = findViewById(R.id.popup_window_recycler);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(gameItemAdapter);
    }

    public void refreshData(ArrayList<CompetitionTypeResult> gameListTem) {
        // The JSON round trip builds new objects before gameList is cleared. This matters when
        // gameListTem is gameList itself: clear() would otherwise empty the source before addAll
        // reads it. A null argument serialises to "null" and comes back as null, so callers must
        // pass a list.
        List<CompetitionTypeResult> resultList = new Gson().fromJson(new Gson().toJson(gameListTem), new TypeToken<List<CompetitionTypeResult>>() {
        }.getType());
        gameList.clear();
        gameList.addAll(resultList);
        // Redraws every row; no per-item diff is computed.
        gameItemAdapter.notifyDataSetChanged();
    }

    /**
     * A raw adapter type, so onBindViewHolder casts each holder; the cast holds because
     * onCreateViewHolder only creates ItemViewHolder.
     */
    private class GameItemAdapter extends RecyclerView.Adapter {
        private Context context;
        private LayoutInflater layoutInflater;
        private List<CompetitionTypeResult> dataList;
        private CompetitionItemClickListener onViewItemClickListener;

        public GameItemAdapter(Context context, List<CompetitionTypeResult> dataList, CompetitionItemClickListener onViewItemClickListener) {
            this.context = context;
            this.layoutInflater = LayoutInflater.from(context);
            this.dataList = dataList;
            this.onViewItemClickListener = onViewItemClickListener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = layoutInflater.inflate(R.layout.item_competition_window_bean, parent, false);
            return new ItemViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ItemViewHolder) holder).update(dataList.get(position));
        }

        @Override
        public int getItemCount() {
            // dataList is the gameList passed to the dialog, so a null list there gives zero rows
            // here.
            if (dataList != null) {
                return dataList.size();
            }
            return 0;
        }

        private class ItemViewHolder extends RecyclerView.ViewHolder {
            View view;
            ImageView gameIconIv;
            TextView gameNameTv;
            ImageView collectView;

            public ItemViewHolder(View view) {
                super(view);
                this.view = view;
                this.gameIconIv = view.findViewById(R.id.game_icon_iv);
                this.gameNameTv = this.view.findViewById(R.id.game_name_tv);
                this.collectView = this.view.findViewById(R.id.collectView);
            }

            /**
             * Every view and both click listeners are set again on each bind, because a recycled
             * holder still shows its previous item.
             */
            public void update(CompetitionTypeResult bean) {
                ImageUtil.loadImage(gameIconIv, bean.logo);
                // When fav_id is 0, the icon is resolved from the current theme's iconFavorite
                // attribute. Any other value uses the fixed competition_collect0 drawable.
                if (bean.fav_id == 0) {
                    collectView.setBackgroundResource(AppThemeUtils.getAttrId(collectView.getContext(), R.attr.iconFavorite));
                } else {
                    collectView.setBackgroundResource(R.drawable.competition_collect0);
                }
                // This check tests == 0 while the visibility check below tests == 1. A value such
                // as 2 therefore selects the label and shows the second text, yet keeps the
                // favourite icon visible.
                if (bean.is_primary == 0) {
                    gameNameTv.setSelected(false);
                    gameNameTv.setText("设为主队");
                } else {
                    gameNameTv.setSelected(true);
                    gameNameTv.setText("已为主队");
                }
                if (bean.is_primary == 1) {
                    collectView.setVisibility(View.INVISIBLE);
                } else {
                    collectView.setVisibility(View.VISIBLE);
                }
                // The listener captures this bind's bean but reads getAdapterPosition at click
                // time, so the position reflects later inserts or removals. It can be
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                gameNameTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onViewItemClickListener != null) {
                            onViewItemClickListener.onPrimary(bean, getAdapterPosition());
                        }
                        // Any Throwable from the probe call is swallowed, so it cannot interrupt
                        // the click after the listener has run.
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                        } catch (Throwable e) {
                        }
                    }
                });
                collectView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onViewItemClickListener != null) {
                            onViewItemClickListener.onCollect(bean, getAdapterPosition());
                        }
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                        } catch (Throwable e) {
                        }
                    }
                });
            }
        }
    }
}
