/*
 * Shows each String in a MultiType list as one row by inflating the item_cdk_values layout and
 * putting the string into its code text view.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;

import me.drakeet.multitype.ItemViewBinder;

public class CdkValuesViewBinder extends ItemViewBinder<String, CdkValuesViewBinder.ViewHolder> {


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With attachToRoot false, RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.item_cdk_values, parent, false);
        return new CdkValuesViewBinder.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String codeValue) {
        holder.tvCode.setText(codeValue);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        @BindView(R.id.tv_code)
        TextView tvCode;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            // ButterKnife.bind fills tvCode through the generated ViewBinding class, which throws
            // if the layout has no tv_code view.
            ButterKnife.bind(this, view);

        }
    }


}
