/*
 * Shows each CDK keyword search row as a single text view with the row's name. A tap passes the
 * displayed text, trimmed, to the binder's onItemClick hook, which does nothing unless a subclass
 * overrides it, and then reports the tap to the click-tracking probe.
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

public class CdkKeywordSearchViewBinder extends ItemViewBinder<CdkKeywordSearchList.Rows, CdkKeywordSearchViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.item_keyword_search, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CdkKeywordSearchList.Rows item) {
        holder.update(item);
    }

    /**
     * Non-static so the click listener can call the enclosing binder's onItemClick through
     * CdkKeywordSearchViewBinder.this.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView textView;
        private ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The value comes from the text view rather than the bound item, so it is
                    // whatever update last set, with surrounding whitespace trimmed.
                    CdkKeywordSearchViewBinder.this.onItemClick(ViewHolder.this.textView.getText().toString().trim());

                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                    }catch (Throwable throwable){}
                }
            });
        }

        private void update(CdkKeywordSearchList.Rows item){
            textView.setText(item.name);
        }
    }

    /**
     * A no-op by default; a subclass overrides it to run the search for the tapped keyword.
     */
    public void onItemClick(String txt){

    }
}
