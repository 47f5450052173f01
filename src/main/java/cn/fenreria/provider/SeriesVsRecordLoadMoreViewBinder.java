/*
 * Draws a String row from the load-more layout, but the string itself is never shown because
 * onBindViewHolder does nothing. A click on the row calls onClickLoadMore, which is empty here.
 * Callers subclass the binder and override it, as the header binder does to expand its match list.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SeriesVsRecordLoadMoreViewBinder extends ItemViewBinder<String, SeriesVsRecordLoadMoreViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_series_vs_record_load_more, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View root) {
            super(root);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickLoadMore();
                    try {
                        // This runs after the hook, and any Throwable it throws is swallowed, so
                        // tracking cannot fail the click.
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable throwable) {
                    }
                }
            });
        }

    }

    public void onClickLoadMore() {

    }
}
