/*
 * Shows a placeholder row when a CDK stock keyword search returns nothing, with an "add game"
 * action. The row carries no data, so binding does nothing. The action's click listener is set
 * once, when the holder is created.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.CdkKeywordSearchList;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

// 空试图
public class CdkStockKeywordSearchEmptyViewBinder extends ItemViewBinder<CdkKeywordSearchList.Empty, CdkStockKeywordSearchEmptyViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_cdk_stock_keyword_search_empty, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * The Empty item has no fields to show, so every bound row looks the same.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CdkKeywordSearchList.Empty item) {

    }

    /**
     * Empty hook called on each tap of the add-game view. It does nothing unless a subclass
     * overrides it.
     */
    public void onAddGameClick() {}

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView addGameView;

        private ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The lookup and listener run once per holder, because the click does not depend on
            // which item is bound.
            addGameView = itemView.findViewById(R.id.addGameView);
            addGameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddGameClick();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });
        }
    }
}
