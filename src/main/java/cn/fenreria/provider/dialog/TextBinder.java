/*
 * Binds a plain String item into a single text view row. It inflates the text layout once per
 * holder and sets the string through the shared text helper on each bind.
 */
package cn.fenreria.provider.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.TextBinding;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

public class TextBinder extends ItemViewBinder<String, TextBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        TextBinding textBinding = TextBinding.inflate(inflater, parent, false);
        return new ViewHolder(textBinding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, String s) {
        holder.update(s);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextBinding textBinding;

        public ViewHolder(TextBinding textBinding) {
            super(textBinding.getRoot());
            this.textBinding = textBinding;
        }

        /**
         * Runs on every bind, so a recycled holder always shows the current string.
         */
        private void update(String s) {
            CommonUtil.setText(textBinding.tvText, s);
        }

    }

}
