/*
 * Shows a two-team result grid: a title, each team's logo, and one TableRow per team. update hands
 * each row and that team's result_list to fillData, which rebuilds the row's result cells on every
 * bind. Each cell shows an icon picked by the integer code at its position.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.TeamResultItemBinding;
import cn.fenreria.entity.request.ContestSeriesMatchesData;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class TeamResultDataViewBinder extends ItemViewBinder<ContestSeriesMatchesData.TeamResultData, TeamResultDataViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(TeamResultItemBinding.inflate(layoutInflater, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder ViewHolder, @NonNull ContestSeriesMatchesData.TeamResultData object) {
        ViewHolder.update(object);
    }

    /**
     * Static and package-private; it holds only the binding, and the binder reaches it through
     * onBindViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TeamResultItemBinding viewBinding;
        public ViewHolder(TeamResultItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        protected void update(ContestSeriesMatchesData.TeamResultData object){
            CommonUtil.setTextInvisible(viewBinding.tvTitle,object.title);
            ImageUtil.loadImage(viewBinding.ivTeamTop, object.team_a.logo, R.drawable.team_logo);
            ImageUtil.loadImage(viewBinding.ivTeamBottom, object.team_b.logo, R.drawable.team_logo);

            fillData(viewBinding.trTop,object.team_a.result_list);
            fillData(viewBinding.trBottom,object.team_b.result_list);
        }

        /**
         * Keeps the row's first child, then adds a fixed set of equal-width ImageViews and sets
         * icons on the leading cells from the list.
         */
        private void fillData(TableRow tableRow, List<Integer> list){
            // A null row is left unchanged.
            if(tableRow == null) return;

            // Keep the first cell (team logo) and drop the previous result cells
            if(tableRow.getChildCount()>1){
                tableRow.removeViews(1,tableRow.getChildCount()-1);
            }

            // Always 15 cells: entries past the 15th are ignored, and cells past the end of a
            // shorter or null list get only a background.
            for(int i=0;i<15;i++){
                ImageView imageView = new ImageView(itemView.getContext());
                int padding = itemView.getResources().getDimensionPixelSize(R.dimen.dp_2);
                imageView.setPadding(padding,padding,padding,padding);
                // Width 0 with weight 1 splits the space among the weighted cells equally.
                TableRow.LayoutParams layoutParam1 = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
                layoutParam1.weight = 1;
                // i % 5 == 4 holds for i = 4, 9 and 14, so every fifth cell gets the other
                // background and the cells read in groups of five.
                if((i % 5) == 4){
                    imageView.setBackgroundResource(R.drawable.left_line_solid_e9e9e9);
                }else {
                    imageView.setBackgroundResource(R.drawable.left_line);
                }
                tableRow.addView(imageView,layoutParam1);

                if(list != null && i<list.size()){
                    // Codes 1 to 5 each select a drawable and any other code leaves the cell
                    // without an image; the Integer is unboxed here, so a null element throws.
                    switch (list.get(i)){
                        case 1:
                            imageView.setImageResource(R.drawable.pk_icon_a);
                            break;
                        case 2:
                            imageView.setImageResource(R.drawable.pk_icon_b);
                            break;
                        case 3:
                            imageView.setImageResource(R.drawable.pk_icon_f);
                            break;
                        case 4:
                            imageView.setImageResource(R.drawable.pk_icon_c);
                            break;
                        case 5:
                            imageView.setImageResource(R.drawable.pk_icon_e);
                            break;
                        default:
                            imageView.setImageDrawable(null);
                    }
                }
            }
        }
    }
}
