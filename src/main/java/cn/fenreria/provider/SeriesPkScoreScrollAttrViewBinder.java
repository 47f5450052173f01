/*
 * Shows one player's match statistics as a row of text cells. onBindViewHolder passes each player
 * to updateView. That method writes kills, assists and deaths as one string and hands each other
 * stat to CommonUtil.setText. The rating cell also gets a colour picked from its parsed value.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.request.ContestMatchPlayers;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

public class SeriesPkScoreScrollAttrViewBinder extends ItemViewBinder<ContestMatchPlayers.PlayerListBean, SeriesPkScoreScrollAttrViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_pk_scroll_score_attr, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull ContestMatchPlayers.PlayerListBean bean) {
        viewHolder.updateView(bean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.attrNameView0)
        TextView attrNameView0;
        @BindView(R.id.attrNameView1)
        TextView attrNameView1;
        @BindView(R.id.attrNameView2)
        TextView attrNameView2;
        @BindView(R.id.attrNameView3)
        TextView attrNameView3;
        @BindView(R.id.attrNameView4)
        TextView attrNameView4;
        @BindView(R.id.attrNameView5)
        TextView attrNameView5;
        @BindView(R.id.attrNameView8)
        TextView attrNameView8;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void updateView(ContestMatchPlayers.PlayerListBean item) {
            // The counts are joined as kill-assist-death, so 20, 5 and 14 show as "20-5-14".
            attrNameView0.setText(item.kill + "-" + item.assist + "-" + item.death);

            CommonUtil.setText(attrNameView1, item.adr);
            CommonUtil.setText(attrNameView2, item.kast_rate);
            // v starts at 0 and the exception is swallowed. A null rating (trim throws) or one
            // that is not a number therefore counts as below 1, which only affects the colour.
            float v = 0;
            try {
                v = Float.valueOf(item.rating.trim());
            } catch (Exception e){}
            // The threshold is inclusive: "1.00" gets c49C812, while "0.99" or an unparsable
            // rating gets cD00000. The colour is set on every bind, so a recycled cell never keeps
            // the previous player's colour.
            if (v>=1){
                attrNameView3.setTextColor(ContextCompat.getColor(attrNameView3.getContext(), R.color.c49C812));
            }else {
                attrNameView3.setTextColor(ContextCompat.getColor(attrNameView3.getContext(), R.color.cD00000));
            }
            // The cell shows the rating string as received. The parsed float is used only to
            // choose the colour.
            CommonUtil.setText(attrNameView3, item.rating);
            CommonUtil.setText(attrNameView4, item.headshot);
            CommonUtil.setText(attrNameView5, item.impact);
            CommonUtil.setText(attrNameView8, item.fk_diff);

        }
    }

}
