/*
 * Shows a plain String list item as a hint in TextTipBinding's tvHint, passing the text through
 * CommonUtil.setTextGone on each bind.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.TextTipBinding;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

public class HintViewBinder extends ItemViewBinder<String, HintViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        TextTipBinding viewBinding = TextTipBinding.inflate(inflater,parent,false);
        return new ViewHolder(viewBinding);
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        CommonUtil.setTextGone(holder.viewBinding.tvHint,item);
    }

    /**
     * Static and holds only the binding, which onBindViewHolder reads directly to set the hint
     * text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        private TextTipBinding viewBinding;

        public ViewHolder(TextTipBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
