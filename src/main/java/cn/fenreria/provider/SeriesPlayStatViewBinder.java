/*
 * Binds one player-comparison row of a series analysis list: two nested vertical lists show the
 * first and second team's players, each led by a team logo when header info has one, and five
 * paired bars compare one chosen player from each side. update() fills both lists, hides the right
 * list unless the data has exactly two teams, picks each side's player from the isSelect flags and
 * calls refresh(). Tapping a player head in either list moves the isSelect flag within that list,
 * stores that player for its side and calls refresh() again, which redraws the bars, names,
 * avatars and flags. Tapping a side's avatar opens that player's profile screen.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSeriesPlaystatBinding;
import cn.fenreria.entity.result.ContestSeriesHeadInfo;
import cn.fenreria.entity.result.SeriesAnalyseInfo;
import cn.fenreria.footmark.YG;
import cn.fenreria.ui.competition.CompetitionPersonInfoActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.CompetitionProgressView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 选手统计
 */
public class SeriesPlayStatViewBinder extends ItemViewBinder<SeriesAnalyseInfo,
        SeriesPlayStatViewBinder.ViewHolder> {

    /**
     * Header info shared by every holder this binder creates; it may be null, and only its teams'
     * logos are read, to head each player list.
     */
    private ContestSeriesHeadInfo teamItem;

    public SeriesPlayStatViewBinder(ContestSeriesHeadInfo teamItem  ) {
        this.teamItem = teamItem;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with attachToRoot false because the RecyclerView adds the view to the parent
        // itself.
        View view = layoutInflater.inflate(R.layout.item_series_playstat, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, SeriesAnalyseInfo playerStat) {
        // A holder is rebound to different items over time, so update() rebuilds all per-item
        // state rather than relying on what the constructor set up.
        viewHolder.update(playerStat);
    }

    public void onClickPlayer() {

    }

    /**
     * Five rows, each with a label, two values and two bars; index i of attrArr, progressItemArr
     * and the layouts passed in all refer to the same statistic.
     */
    static class PlayStateProgress {
        String[] attrArr = {"Rating",
                "击杀/场均",
                "死亡/场均",
                "ADR",
                "KAST"};
        ProgressItem[] progressItemArr = new ProgressItem[attrArr.length];

        /**
         * Expects at least five layouts ordered as attrArr; fewer would throw
         * ArrayIndexOutOfBoundsException inside the loop.
         */
        public PlayStateProgress(View[] progressLayoutArr) {
            for (int i = 0; i < attrArr.length; i++) {
                progressItemArr[i] = new ProgressItem(progressLayoutArr[i]);
                progressItemArr[i].setAttrNameView(attrArr[i]);
            }

        }

        /**
         * The order of the update calls must match attrArr: rating, kills, deaths, ADR, then KAST.
         * Both players must be non-null, because each field read here is dereferenced.
         */
        public void setAttrValue(SeriesAnalyseInfo.PlayerStat.PlayerInfo leftPlayerInfo,
                                 SeriesAnalyseInfo.PlayerStat.PlayerInfo rightPlayerInfo) {
            progressItemArr[0].update(leftPlayerInfo.avgRating, rightPlayerInfo.avgRating);
            progressItemArr[1].update(leftPlayerInfo.kill, rightPlayerInfo.kill);
            progressItemArr[2].update(leftPlayerInfo.death, rightPlayerInfo.death);
            progressItemArr[3].update(leftPlayerInfo.avgAdr, rightPlayerInfo.avgAdr);
            progressItemArr[4].update(leftPlayerInfo.avgKast, rightPlayerInfo.avgKast);

            // update() above first writes the raw KAST fraction; these lines overwrite both value
            // labels with a rounded percentage, while the bars keep the raw ratio. For example,
            // 0.725 becomes 72.5, rounds half up to 73 and shows as "73%".
            String kastText0 = leftPlayerInfo.avgKast.multiply(new BigDecimal(100))
                    .setScale(0, BigDecimal.ROUND_HALF_UP).toString() + "%";
            progressItemArr[4].valueView0.setText(kastText0);

            String kastText1 = rightPlayerInfo.avgKast.multiply(new BigDecimal(100))
                    .setScale(0, BigDecimal.ROUND_HALF_UP).toString() + "%";
            progressItemArr[4].valueView1.setText(kastText1);
        }


    }

    /**
     * One statistic row: a label, a value for each side and two bars, the left bar drawn from the
     * left player's share and the right bar from the right player's share.
     */
    static class ProgressItem {
        public TextView attrNameView, valueView0, valueView1;
        public CompetitionProgressView progressView0, progressView1;

        public ProgressItem(View itemView) {
            this.valueView0 = itemView.findViewById(R.id.valueView0);
            this.progressView0 = itemView.findViewById(R.id.progressView0);
            // Both bars get the theme's lineColor0 attribute as their background colour, resolved
            // through each bar's own context.
            progressView0.setBgColorID(AppThemeUtils.getAttrId(progressView0.getContext(), R.attr.lineColor0));

            this.attrNameView = itemView.findViewById(R.id.attrNameView);
            this.progressView1 = itemView.findViewById(R.id.progressView1);
            progressView1.setBgColorID(AppThemeUtils.getAttrId(progressView1.getContext(), R.attr.lineColor0));

            this.valueView1 = itemView.findViewById(R.id.valueView1);
        }

        public void setAttrNameView(String attrName) {
            this.attrNameView.setText(attrName);
        }

        /**
         * Colours the larger value's bar: a left win uses c10A1FF, a right win uses cF53333, and a
         * tie leaves both at c868686. Each bar's fraction is its value divided by the sum of both
         * values. For left 1.20 and right 0.80 the sum is 2.0, so the left bar gets 0.6 in c10A1FF
         * and the right bar gets 0.4 in c868686.
         */
        public void update(BigDecimal leftValue, BigDecimal rightValue) {
            valueView0.setText("" + leftValue.toString());
            valueView1.setText("" + rightValue.toString());

            int left = R.color.c868686;
            int right = R.color.c868686;
            if (leftValue.compareTo(rightValue) > 0) {
                left = R.color.c10A1FF;
            } else if (leftValue.compareTo(rightValue) < 0) {
                right = R.color.cF53333;
            }

            float sum = leftValue.floatValue() + rightValue.floatValue();
            // A zero or negative sum is replaced by 1 so the divisions below cannot produce NaN or
            // infinity; with both values at 0, both bars get 0.
            sum = sum <= 0 ? 1 : sum;

            // The left bar gets a fraction only for its first segment, and its second segment gets
            // 0; the right bar below does the opposite.
            progressView0.setDrawParams(ContextCompat.getColor(progressView0.getContext(), left), leftValue.floatValue() / sum
                    , ContextCompat.getColor(progressView0.getContext(), R.color.cF53333), 0, true, false);

            progressView1.setDrawParams(ContextCompat.getColor(progressView1.getContext(), R.color.c10A1FF), 0
                    , ContextCompat.getColor(progressView1.getContext(), right), rightValue.floatValue() / sum, false, true);
        }

    }


    /**
     * Not static, so it can read teamItem. Left and right selections live here and are read again
     * from the item's isSelect flags when the holder is rebound.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSeriesPlaystatBinding viewBinding;
        private final MultiTypeAdapter multiTypeAdapter0;
        private final MultiTypeAdapter multiTypeAdapter1;

        /**
         * Backing lists of the two nested adapters, each holding an optional logo String followed
         * by PlayerInfo items. update() clears and refills them in place because each adapter was
         * built on these same list objects.
         */
        private final ArrayList<Object> dataList0 = new ArrayList<>();
        private final ArrayList<Object> dataList1 = new ArrayList<>();


        /**
         * The players being compared; null only before the first update(), and replaced when a
         * player head is tapped.
         */
        private SeriesAnalyseInfo.PlayerStat.PlayerInfo leftPlayerInfo;
        private SeriesAnalyseInfo.PlayerStat.PlayerInfo rightPlayerInfo;
        private View[] progressLayoutArr = new View[5];
        private final PlayStateProgress playStateProgress;

        ViewHolder(View itemView) {
            super(itemView);
            viewBinding = ItemSeriesPlaystatBinding.bind(itemView);

            // 选手列表
            multiTypeAdapter0 = new MultiTypeAdapter(dataList0);
            multiTypeAdapter0.register(String.class, new SeriesPlayStatTeamLogoViewBinder());
            // Items are routed to a binder by class: the team logo entry is a String, and each
            // player is a PlayerInfo.
            multiTypeAdapter0.register(SeriesAnalyseInfo.PlayerStat.PlayerInfo.class,
                    new SeriesPlayStatPlayerViewBinder() {
                        @Override
                        public void onHeadClick(SeriesAnalyseInfo.PlayerStat.PlayerInfo playerInfo) {
                            // Keeps one selected player in the left list: every flag in dataList0
                            // is cleared, then the tapped player is marked.
                            super.onHeadClick(playerInfo);
                            for (Object item : dataList0) {
                                if (item instanceof SeriesAnalyseInfo.PlayerStat.PlayerInfo) {
                                    ((SeriesAnalyseInfo.PlayerStat.PlayerInfo) item).isSelect = false;
                                }
                            }
                            // Passes the context, a fixed label and the player's name to
                            // YG.btnClickTrack before the selection changes.
                            YG.btnClickTrack(itemView.getContext(), "选手对比", playerInfo.name);

                            playerInfo.isSelect = true;
                            leftPlayerInfo = playerInfo;
                            refresh();

                            // Notifies the whole list so that both the previously selected row and
                            // the newly selected row redraw.
                            multiTypeAdapter0.notifyDataSetChanged();
                        }
                    });
            viewBinding.recyclerView0.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
            viewBinding.recyclerView0.setAdapter(multiTypeAdapter0);

            multiTypeAdapter1 = new MultiTypeAdapter(dataList1);
            multiTypeAdapter1.register(String.class, new SeriesPlayStatTeamLogoViewBinder());
            multiTypeAdapter1.register(SeriesAnalyseInfo.PlayerStat.PlayerInfo.class,
                    new SeriesPlayStatPlayerViewBinder() {
                        @Override
                        public void onHeadClick(SeriesAnalyseInfo.PlayerStat.PlayerInfo playerInfo) {
                            // Mirrors the left list but works on dataList1 and rightPlayerInfo, so
                            // neither side touches the other's flags.
                            super.onHeadClick(playerInfo);
                            for (Object item : dataList1) {
                                if (item instanceof SeriesAnalyseInfo.PlayerStat.PlayerInfo) {
                                    ((SeriesAnalyseInfo.PlayerStat.PlayerInfo) item).isSelect = false;
                                }
                            }
                            YG.btnClickTrack(itemView.getContext(), "选手对比", playerInfo.name);

                            playerInfo.isSelect = true;
                            rightPlayerInfo = playerInfo;
                            refresh();

                            multiTypeAdapter1.notifyDataSetChanged();
                        }
                    });
            viewBinding.recyclerView1.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
            viewBinding.recyclerView1.setAdapter(multiTypeAdapter1);



            // 进度条
            progressLayoutArr[0] = itemView.findViewById(R.id.progressLayout0);
            progressLayoutArr[1] = itemView.findViewById(R.id.progressLayout1);
            progressLayoutArr[2] = itemView.findViewById(R.id.progressLayout2);
            progressLayoutArr[3] = itemView.findViewById(R.id.progressLayout3);
            progressLayoutArr[4] = itemView.findViewById(R.id.progressLayout4);
            // Created only after all five layouts are found, because its constructor looks up
            // views inside each of them.
            playStateProgress = new PlayStateProgress(progressLayoutArr);

            // 点击左侧头像
            viewBinding.ivLeft.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // When no player is stored, or the player's player_id is 0, a toast is shown
                    // instead of opening the profile.
                    if (leftPlayerInfo == null || leftPlayerInfo.player_id == 0) {
                        ToastHelper.showToast(v.getContext(), "暂无数据");
                        return;
                    }
                    Intent intent = new Intent(v.getContext(), CompetitionPersonInfoActivity.class);
                    // The profile screen receives the id under the "person_id" extra.
                    intent.putExtra("person_id", leftPlayerInfo.player_id);
                    v.getContext().startActivity(intent);
                }
            });

            // 点击右侧头像
            viewBinding.ivRight.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Same check and navigation as the left avatar, using the right selection.
                    if (rightPlayerInfo == null || rightPlayerInfo.player_id == 0) {
                        ToastHelper.showToast(v.getContext(), "暂无数据");
                        return;
                    }
                    Intent intent = new Intent(v.getContext(), CompetitionPersonInfoActivity.class);
                    intent.putExtra("person_id", rightPlayerInfo.player_id);
                    v.getContext().startActivity(intent);
                }
            });
        }

        /**
         * The left list gets the first team's logo when teamItem has any team, then the players of
         * the first playerStat entry. The right list is shown only when playerStat has exactly two
         * entries, and its logo also needs exactly two teams. For example, with a single
         * playerStat entry the right list is GONE and empty, and rightPlayerInfo ends up as a
         * blank player.
         */
        public void update(SeriesAnalyseInfo playerStat) {
            dataList0.clear();

            if (teamItem != null && CommonUtil.unEmpty(teamItem.teams)) {
                dataList0.add(teamItem.teams.get(0).logo);
            }

            if (CommonUtil.unEmpty(playerStat.playerStat)) {
                dataList0.addAll(playerStat.playerStat.get(0).playerInfoList);
            }
            multiTypeAdapter0.notifyDataSetChanged();


            dataList1.clear();
            // Hidden first so that a recycled holder that showed a second team stops showing it
            // when the new item has only one.
            viewBinding.recyclerView1.setVisibility(View.GONE);
            if (CommonUtil.unEmpty(playerStat.playerStat) && playerStat.playerStat.size() == 2) {
                viewBinding.recyclerView1.setVisibility(View.VISIBLE);
                if (teamItem != null && CommonUtil.unEmpty(teamItem.teams) && teamItem.teams.size() == 2) {
                    dataList1.add(teamItem.teams.get(1).logo);
                }
                dataList1.addAll(playerStat.playerStat.get(1).playerInfoList);
            }
            multiTypeAdapter1.notifyDataSetChanged();

            // The first player with isSelect set becomes the left selection. If no player is
            // selected, a blank player is used below.
            leftPlayerInfo = null;
            rightPlayerInfo = null;
            if (CommonUtil.unEmpty(playerStat.playerStat)) {
                List<SeriesAnalyseInfo.PlayerStat.PlayerInfo> playerInfoList = playerStat.playerStat.get(0).playerInfoList;
                for (SeriesAnalyseInfo.PlayerStat.PlayerInfo playerInfo : playerInfoList) {
                    if (playerInfo.isSelect) {
                        leftPlayerInfo = playerInfo;
                        break;
                    }
                }
            }
            // The right selection is searched only when a second team's players exist; otherwise
            // it stays null and is replaced by a blank player below.
            if (CommonUtil.unEmpty(playerStat.playerStat) && playerStat.playerStat.size() == 2) {
                List<SeriesAnalyseInfo.PlayerStat.PlayerInfo> playerInfoList = playerStat.playerStat.get(1).playerInfoList;
                for (SeriesAnalyseInfo.PlayerStat.PlayerInfo playerInfo : playerInfoList) {
                    if (playerInfo.isSelect) {
                        rightPlayerInfo = playerInfo;
                        break;
                    }
                }
            }
            // A blank player is created when nothing is selected in this item, so that
            // refresh() always receives non-null arguments.
            if (leftPlayerInfo == null) {
                leftPlayerInfo = new SeriesAnalyseInfo.PlayerStat.PlayerInfo();
            }
            if (rightPlayerInfo == null) {
                rightPlayerInfo = new SeriesAnalyseInfo.PlayerStat.PlayerInfo();
            }

            refresh();
        }

        /**
         * Pushes the current pair into the five stat rows, then sets names with "" as the third
         * argument. It loads avatars with the theme's iconCompetitionHead resource and flags with
         * national_flag as the image resource arguments.
         */
        private void refresh() {
            playStateProgress.setAttrValue(leftPlayerInfo, rightPlayerInfo);

            CommonUtil.setText(viewBinding.tvLeftName, leftPlayerInfo.name, "");
            ImageUtil.loadImage(viewBinding.ivLeft, leftPlayerInfo.logo, AppThemeUtils.getAttrId(itemView.getContext(), R.attr.iconCompetitionHead));
            ImageUtil.loadImage(viewBinding.ivLeftNationalFlag, leftPlayerInfo.flagImg, R.drawable.national_flag);

            CommonUtil.setText(viewBinding.tvRightName, rightPlayerInfo.name, "");
            ImageUtil.loadImage(viewBinding.ivRight, rightPlayerInfo.logo, AppThemeUtils.getAttrId(itemView.getContext(), R.attr.iconCompetitionHead));
            ImageUtil.loadImage(viewBinding.ivRightNationalFlag, rightPlayerInfo.flagImg, R.drawable.national_flag);
        }
    }
}
