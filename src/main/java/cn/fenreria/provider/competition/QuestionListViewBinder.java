/*
 * Binds one question list entry, showing its image, title, status text and deadline, with the
 * status styled by whether the question can still be joined. A tap anywhere on the row passes the
 * bean to the OnClick callback. The callback can be given in the constructor or later through
 * setOnClick.
 */
package cn.fenreria.provider.competition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.QuestionItemBinding;
import cn.fenreria.entity.result.QAListResult;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class QuestionListViewBinder extends ItemViewBinder<QAListResult.Bean, QuestionListViewBinder.ViewHolder>   {
     /**
      * Stays null when the no-argument constructor is used and setOnClick is never called. Taps
      * are then ignored.
      */
     private OnClick onClick;
     public QuestionListViewBinder() {
     }

     public QuestionListViewBinder(OnClick onClick) {
          this.onClick=onClick;
     }

     public void setOnClick(OnClick onClick) {
          this.onClick = onClick;
     }

     @NonNull
     @Override
     protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
          return new ViewHolder(QuestionItemBinding.inflate(layoutInflater,viewGroup,false));
     }

     @Override
     protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull QAListResult.Bean bean) {
               // The current callback is passed in at bind time and captured by the row's
               // listener, so a later setOnClick only reaches rows that are bound again.
               viewHolder.update(bean,onClick);
     }

     public interface OnClick{
          void onClick(QAListResult.Bean bean);
     }

     static class ViewHolder extends RecyclerView.ViewHolder {
          QuestionItemBinding viewBinding;

          public ViewHolder(QuestionItemBinding viewBinding) {
               super(viewBinding.getRoot());
               this.viewBinding=viewBinding;
          }

          private void update(QAListResult.Bean item, OnClick onClick){
               ImageUtil.loadImage(viewBinding.imageView,item.img,R.drawable.team_logo);
               CommonUtil.setText(viewBinding.tvTitle,item.name);
               CommonUtil.setText(viewBinding.tvState,item.status_title);
               // The deadline is shown as given, after a fixed "截止时间：" prefix.
               CommonUtil.setText(viewBinding.tvTime,"截止时间："+ item.deadline);
               // The status style depends on item.canJoin(), so joinable and closed questions look
               // different.
               QAViewUtil.setTextStyle(viewBinding.tvState,item.canJoin());
               viewBinding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                         if (onClick!=null)onClick.onClick(item);
                    }
               });

          }
     }
}
