/*
 * Shows TeamOdds entries as rows with a range title and a points value computed from the odds and
 * a diamond count set on the binder. All rows share that count and read it when they are bound. So
 * setDiamond should run before the rows bind, or be followed by a rebind.
 */
package cn.fenreria.provider.competition;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ElevationOddsBinding;
import cn.fenreria.entity.result.QAInfoResult;
import cn.fenreria.util.CommonUtil;

import java.math.BigDecimal;

import me.drakeet.multitype.ItemViewBinder;

public class ElevationOddsBinder extends ItemViewBinder<QAInfoResult.TeamOdds, ElevationOddsBinder.ViewHolder> {

    private int diamond;

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ElevationOddsBinding binding = ElevationOddsBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, QAInfoResult.TeamOdds item) {
        holder.update(item,diamond);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ElevationOddsBinding viewBinding;

        public ViewHolder(ElevationOddsBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        private void update(QAInfoResult.TeamOdds item,int diamond){
            CommonUtil.setText(viewBinding.tvTitle,String.format("对%d-%d",item.min,item.max));
            // A zero or negative count shows a placeholder instead of a product.
            if (diamond <= 0){
                CommonUtil.setText(viewBinding.tvContent,"积分：--");
            }else{
                // intValue drops the fraction of the exact product: odds 1.25 with diamond 3 gives
                // 3.75, which is shown as 积分：3.
                CommonUtil.setText(viewBinding.tvContent,String.format("积分：%d",new BigDecimal(item.odds).multiply(new BigDecimal(diamond)).intValue()));
            }
        }
    }
}
