/*
 * Shows each plain String label as one RecyclerView row in a MultiType adapter. onCreateViewHolder
 * inflates item_inner_right_layout, and onBindViewHolder passes the label to the holder, which
 * sets it as the row's text.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;

import me.drakeet.multitype.ItemViewBinder;

public class ClassifyThirdLabelViewBinder extends ItemViewBinder<String, ClassifyThirdLabelViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_inner_right_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String label) {
        holder.update(label);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            // The inflated root must itself be a TextView; any other root type makes this cast
            // throw ClassCastException.
            textView = (TextView) itemView;
        }

        public void update(String label) {
            this.textView.setText(label);
        }
    }
}
