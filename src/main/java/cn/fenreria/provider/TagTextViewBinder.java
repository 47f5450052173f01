/*
 * Binds plain String items to a tag view: onBindViewHolder hands each string to the holder, which
 * writes it into tvContent through CommonUtil.setText, passing View.GONE as the visibility
 * argument.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.TagTextBinding;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 简单文字视图
 */
public class TagTextViewBinder extends ItemViewBinder<String, TagTextViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        TagTextBinding viewBinding = TagTextBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);

    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String tag) {
        holder.update(tag);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TagTextBinding viewBinding;

        public ViewHolder(TagTextBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Private, yet callable from onBindViewHolder, because Java lets a top-level class reach
         * the private members of its nested classes.
         */
        private void update(String tag) {
            CommonUtil.setText(viewBinding.tvContent, tag, View.GONE);
        }
    }

}
