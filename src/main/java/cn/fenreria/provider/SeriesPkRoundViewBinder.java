/*
 * Renders one series round as a row with a title, each team's logo and "Pick" marker, and a strip
 * of small result icons for each team. onBindViewHolder hands the item to ViewHolder.updateView.
 * That method clears both icon strips and sets the pick labels at once, then defers all
 * size-dependent work to a global-layout callback on the first strip. The callback derives an icon
 * size from the measured strip width and fills both strips. pendingLayoutListener is the shared
 * state that lets a rebind cancel, or outdate, the callback left by an earlier bind. Only the
 * first entry of item.rows is read.
 */
package cn.fenreria.provider;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.request.ContestSeriesMatchData;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

public class SeriesPkRoundViewBinder extends ItemViewBinder<ContestSeriesMatchData.TeamResultBean, SeriesPkRoundViewBinder.ViewHolder> {
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.item_pk_round, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ContestSeriesMatchData.TeamResultBean item) {
        holder.updateView(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivTeam)
        ImageView ivTeam;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.ivTeam1)
        ImageView ivTeam1;
        @BindView(R.id.tvPick1)
        TextView tvPick1;
        @BindView(R.id.tvPick0)
        TextView tvPick0;
        /**
         * These strips receive the icons and separators for team A and team B, and are found with
         * plain findViewById rather than ButterKnife.
         */
        LinearLayout iconDetailLayout0, iconDetailLayout1;
        /**
         * width is the measured strip width in pixels, plus 3dp for the 加时赛 title, and iconWidth
         * is width/15, the side of each square icon; both are rewritten on every callback run.
         */
        int width, iconWidth;
        /**
         * Holds the listener added by the latest updateView call, so the callback can tell whether
         * it still belongs to the current bind.
         */
        ViewTreeObserver.OnGlobalLayoutListener pendingLayoutListener;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            iconDetailLayout0 = itemView.findViewById(R.id.iconDetailLayout);
            iconDetailLayout1 = itemView.findViewById(R.id.iconDetailLayout1);
        }

        public void updateView(ContestSeriesMatchData.TeamResultBean item) {
            // Holders are recycled, so without this clearing the previous item's icons would stay
            // and the new ones would be appended after them.
            iconDetailLayout0.removeAllViews();
            iconDetailLayout1.removeAllViews();
            // Drops the previous bind's callback if it has not fired yet, provided the strip still
            // has the same observer.
            if (pendingLayoutListener != null) {
                iconDetailLayout0.getViewTreeObserver().removeOnGlobalLayoutListener(pendingLayoutListener);
            }

            // item.rows must hold at least one entry. Only rows[0] is used, and either team may be
            // null.
            ContestSeriesMatchData.TeamResultBean.RowsBean.TeamABean teamABean = item.rows.get(0).team_a;
            ContestSeriesMatchData.TeamResultBean.RowsBean.TeamBBean teamBBean = item.rows.get(0).team_b;

            // The label shows only when is_pick equals 1. Any other value, or a missing team,
            // hides it with GONE so it takes no space.
            if (teamABean != null && teamABean.is_pick == 1){
                tvPick0.setVisibility(View.VISIBLE);
                tvPick0.setText("Pick");
            }else {
                tvPick0.setVisibility(View.GONE);
            }

            if (teamBBean != null && teamBBean.is_pick == 1){
                tvPick1.setVisibility(View.VISIBLE);
                tvPick1.setText("Pick");
            }else {
                tvPick1.setVisibility(View.GONE);
            }

            // icon size depends on the measured row width, so build the rows after layout
            pendingLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // For example, a 600 px strip gives icons of 600/15 = 40 px. For 加时赛 at
                    // density 2 the width becomes 606, and integer division still gives 40.
                    if (item.title.equals("加时赛")){
                        width = iconDetailLayout0.getWidth() + ScreenUtils.dpToPx(3);  //加时赛
                    }else {
                        width = iconDetailLayout0.getWidth();
                    }
                    iconWidth = width/15;
                    // The listener removes itself on its first run, so the strips are built once
                    // per bind. Layout fires again after icons are added, and without the removal
                    // each pass would append another full set.
                    iconDetailLayout0.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // A holder rebound while off screen gets a new observer, so the removal in
                    // updateView misses a listener from the earlier bind: that one stops here.
                    if (this != pendingLayoutListener) return;

                    // The title is set here, after layout, so until this callback runs the row
                    // still shows the previous item's title.
                    tvName.setText(item.title);

                    //team a
                    if (teamABean != null){
                        ImageUtil.loadImage(ivTeam, teamABean.logo, R.drawable.team_logo);

                        ArrayList<Integer> result_list =teamABean.result_list;
                        // The null check sits in the loop condition, so a missing or empty
                        // result_list leaves the strip blank while the logo still loads.
                        for (int i = 0; result_list != null && i < result_list.size(); i++) {
                            ImageView childView = new ImageView(itemView.getContext());
                            LinearLayout.LayoutParams lins;
                            // Each icon is a square iconWidth wide with 4dp padding on every side,
                            // so the drawn image is iconWidth minus 8dp across.
                            lins = new LinearLayout.LayoutParams(iconWidth, iconWidth);
                            childView.setPadding(ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(4),
                                    ScreenUtils.dpToPx(4));
                            childView.setLayoutParams(lins);
                            // Values 1 to 5 each pick a drawable. Any other value leaves the
                            // ImageView with no image, but it still takes its slot in the strip.
                            switch (result_list.get(i)) {
                                case 1:
                                    childView.setImageResource(R.drawable.pk_icon_a);
                                    break;
                                case 2:
                                    childView.setImageResource(R.drawable.pk_icon_b);
                                    break;
                                case 3:
                                    childView.setImageResource(R.drawable.pk_icon_f);
                                    break;
                                case 4:
                                    childView.setImageResource(R.drawable.pk_icon_c);
                                    break;
                                case 5:
                                    childView.setImageResource(R.drawable.pk_icon_e);
                                    break;
                            }
                            // separator line before every third icon
                            if (item.title.equals("加时赛")) {
                                // A 1dp full-height line in the theme's lineColor0 goes in before
                                // the icons at index 3, 6, 9 and so on. For example, seven results
                                // give icons 0–2, a line, icons 3–5, a line, then icon 6.
                                if (i%3 == 0 && i != 0){
                                    View view = new View(itemView.getContext());
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(1), MATCH_PARENT);
                                    view.setBackgroundColor(AppThemeUtils.getColor(itemView.getContext(),R.attr.lineColor0));
                                    view.setLayoutParams(params);
                                    iconDetailLayout0.addView(view);
                                }
                            }else {
                                if (i%3 == 0 && i != 0){
                                    View view = new View(itemView.getContext());
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(1), MATCH_PARENT);
                                    view.setBackgroundColor(AppThemeUtils.getColor(itemView.getContext(),R.attr.lineColor0));
                                    view.setLayoutParams(params);
                                    iconDetailLayout0.addView(view);
                                }
                            }
                            // The icon is added after any separator, so the line sits to the left
                            // of icon i.
                            iconDetailLayout0.addView(childView);
                        }
                    }

                    //team b
                    if (teamBBean != null){
                        // Team B mirrors team A but fills iconDetailLayout1. It reuses the
                        // iconWidth measured from the first strip, so both strips get the same
                        // icon size.
                        ImageUtil.loadImage(ivTeam1, teamBBean.logo, R.drawable.team_logo);
                        ArrayList<Integer> result_list =teamBBean.result_list;
                        for (int i = 0; result_list != null && i < result_list.size(); i++) {
                            ImageView childView = new ImageView(itemView.getContext());
                            LinearLayout.LayoutParams lins;
                            lins = new LinearLayout.LayoutParams(iconWidth, iconWidth);
                            childView.setPadding(ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(4),
                                    ScreenUtils.dpToPx(4));
                            childView.setLayoutParams(lins);

                            switch (result_list.get(i)) {
                                case 1:
                                    childView.setImageResource(R.drawable.pk_icon_a);
                                    break;
                                case 2:
                                    childView.setImageResource(R.drawable.pk_icon_b);
                                    break;
                                case 3:
                                    childView.setImageResource(R.drawable.pk_icon_f);
                                    break;
                                case 4:
                                    childView.setImageResource(R.drawable.pk_icon_c);
                                    break;
                                case 5:
                                    childView.setImageResource(R.drawable.pk_icon_e);
                                    break;
                            }

                            if (item.title.equals("加时赛")) {
                                if (i%3 == 0 && i != 0){
                                    View view = new View(itemView.getContext());
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(1), MATCH_PARENT);
                                    view.setBackgroundColor(AppThemeUtils.getColor(itemView.getContext(),R.attr.lineColor0));
                                    view.setLayoutParams(params);
                                    iconDetailLayout1.addView(view);
                                }
                            }else {
                                if (i%3 == 0 && i != 0){
                                    View view = new View(itemView.getContext());
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(1), MATCH_PARENT);
                                    view.setBackgroundColor(AppThemeUtils.getColor(itemView.getContext(),R.attr.lineColor0));
                                    view.setLayoutParams(params);
                                    iconDetailLayout1.addView(view);
                                }
                            }
                            iconDetailLayout1.addView(childView);
                        }
                    }

                }
            };
            // The callback hangs on the first strip's observer. It runs after the next layout
            // pass, when getWidth reports a real size instead of 0.
            iconDetailLayout0.getViewTreeObserver().addOnGlobalLayoutListener(pendingLayoutListener);
        }
    }
}
