/*
 * Renders one odds item as a two-column text row, with its title at the start and its text at the
 * end, both set through the shared text helper.
 */
package cn.fenreria.provider.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.TextStartEndBinding;
import cn.fenreria.entity.result.QAInfoOddsResult;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

public class QuestionListOddsBinder extends ItemViewBinder<QAInfoOddsResult.Item, QuestionListOddsBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        TextStartEndBinding binding = TextStartEndBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull QAInfoOddsResult.Item item) {
        holder.update(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextStartEndBinding viewBinding;

        public ViewHolder(TextStartEndBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * The title passes View.INVISIBLE, which, unlike GONE, keeps the view's space when
         * applied, so the end text does not shift. The text uses the helper's two-argument form.
         */
        private void update(QAInfoOddsResult.Item item) {
            CommonUtil.setText(viewBinding.tvStart, item.title, View.INVISIBLE);
            CommonUtil.setText(viewBinding.tvEnd, item.text);
        }
    }
}
