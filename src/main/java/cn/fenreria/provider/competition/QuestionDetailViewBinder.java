/*
 * Binds one question row, showing a numbered name, two selections with their odds and two team
 * logos. When the binder-wide canClick is true, tapping the unselected side marks it selected,
 * clears the other side, refreshes the row and passes the row to OnClick. Tapping either logo or
 * the vs text opens CompetitionDetailActivity with the row's seriesId. canClick and the callback
 * are read at bind time, so a change only reaches rows that are bound again.
 */
package cn.fenreria.provider.competition;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.QuestionDetailItemBinding;
import cn.fenreria.entity.result.QAInfoResult;
import cn.fenreria.ui.competition.CompetitionDetailActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class QuestionDetailViewBinder extends ItemViewBinder<QAInfoResult.Rows, QuestionDetailViewBinder.ViewHolder> {
     private OnClick onClick;
     /**
      * False by default, so selections ignore taps until setCanClick(true) is followed by a
      * rebind.
      */
     private boolean canClick;
     public QuestionDetailViewBinder(OnClick onClick) {
          this.onClick=onClick;
     }

     public void setCanClick(boolean canClick) {
          this.canClick = canClick;
     }

     @NonNull
     @Override
     protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
          return new ViewHolder(QuestionDetailItemBinding.inflate(layoutInflater,viewGroup,false));
     }

     @Override
     protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull QAInfoResult.Rows bean) {
          viewHolder.update(bean,onClick,canClick);
     }

     public interface OnClick{
          void onClick(QAInfoResult.Rows items);
     }

     static class ViewHolder extends RecyclerView.ViewHolder {

          private QuestionDetailItemBinding viewBinding;
          public ViewHolder(QuestionDetailItemBinding viewBinding) {
               super(viewBinding.getRoot());
               this.viewBinding=viewBinding;
          }
          private void update(QAInfoResult.Rows item, OnClick onClick, boolean canClick){
               // Numbering is 1-based: position 0 shows "1. " followed by the name.
               int index=getAbsoluteAdapterPosition()+1;
               CommonUtil.setText(viewBinding.tvQuestionDes0,index+". "+item.name);
               // The two sizes are checked separately. One selection fills only the left side, and
               // the right side keeps whatever a recycled holder last bound there.
               if(item.selections!=null){
                    if (item.selections.size()>0){
                         QAInfoResult.Rows.Selections selections = item.selections.get(0);
                         CommonUtil.setText(viewBinding.tvLeftName,selections.factor);
                         CommonUtil.setText(viewBinding.tvLeftValue,selections.odds+"");
                         // A selected side uses the theme's roundRectItemBg2 background; an
                         // unselected one uses a fixed drawable.
                         viewBinding.vLeftBg.setBackgroundResource(selections.isSelect()? AppThemeUtils.getAttrId(itemView.getContext(),R.attr.roundRectItemBg2):R.drawable.rc6_bgcolor0);
                         viewBinding.tvLeftName.setTextColor(AppThemeUtils.getColor(itemView.getContext(),selections.isSelect()? R.attr.textColor1: R.attr.textColor2));
                         setEllipsize(viewBinding.tvLeftName,selections.isSelect());
                         viewBinding.tvLeftValue.setTextColor(AppThemeUtils.getColor(itemView.getContext(),selections.isSelect()? R.attr.textColor1: R.attr.textColor2));
                         // When canClick is false, the listener is set to null, which removes any
                         // listener left from an earlier bind of this recycled view.
                         viewBinding.vLeftBg.setOnClickListener(canClick?new DebouncingOnClickListener() {
                              @Override
                              public void doClick(View v) {
                                   // Tapping the side that is already selected does nothing, so
                                   // the callback fires only when the choice changes.
                                   if (selections.isSelect()) return;
                                   // The model is updated before the callback, so OnClick sees the
                                   // new isSelect values.
                                   refreshSelect(item.selections,selections);
                                   if (onClick!=null) onClick.onClick(item);
                              }
                         }:null);
                         viewBinding.ivLeftVictory.setVisibility(selections.isVictory()?View.VISIBLE:View.GONE);
                    }
                    // The right side mirrors the left side, using the selection at index 1.
                    if (item.selections.size()>1){
                         QAInfoResult.Rows.Selections selections1 = item.selections.get(1);
                         CommonUtil.setText(viewBinding.tvRightName,selections1.factor);
                         CommonUtil.setText(viewBinding.tvRightValue,selections1.odds+"");
                         viewBinding.vRightBg.setBackgroundResource(selections1.isSelect()? AppThemeUtils.getAttrId(itemView.getContext(),R.attr.roundRectItemBg2):R.drawable.rc6_bgcolor0);
                         viewBinding.tvRightName.setTextColor(AppThemeUtils.getColor(itemView.getContext(),selections1.isSelect()? R.attr.textColor1: R.attr.textColor2));
                         setEllipsize(viewBinding.tvRightName,selections1.isSelect());
                         viewBinding.tvRightValue.setTextColor(AppThemeUtils.getColor(itemView.getContext(),selections1.isSelect()? R.attr.textColor1: R.attr.textColor2));
                         viewBinding.vRightBg.setOnClickListener(canClick?new DebouncingOnClickListener() {
                              @Override
                              public void doClick(View v) {
                                   if (selections1.isSelect()) return;
                                   refreshSelect(item.selections,selections1);
                                   if (onClick!=null) onClick.onClick(item);
                              }
                         }:null);
                         viewBinding.ivRightVictory.setVisibility(selections1.isVictory()?View.VISIBLE:View.GONE);
                    }
               }
               // Each logo loads with team_logo as its placeholder. A missing team leaves the logo
               // from the holder's last bind.
               if (item.teams!=null){
                    if(item.teams.size()>0){
                         QAInfoResult.Rows.Team team = item.teams.get(0);
                         ImageUtil.loadImage(viewBinding.ivLeft,team.logo,R.drawable.team_logo);
                    }
                    if(item.teams.size()>1){
                         QAInfoResult.Rows.Team team = item.teams.get(1);
                         ImageUtil.loadImage(viewBinding.ivRight,team.logo,R.drawable.team_logo);
                    }
               }
               // One listener serves both logos and the vs text. It captures this bind's item, so
               // it opens the series bound most recently.
               DebouncingOnClickListener debouncingOnClickListener = new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                         Intent intent = new Intent(ViewHolder.this.itemView.getContext(),CompetitionDetailActivity.class);
                         // The detail screen reads the series id under the key "DATA".
                         intent.putExtra("DATA",item.seriesId);
                         itemView.getContext().startActivity(intent);
                    }
               };

               viewBinding.ivRight.setOnClickListener(debouncingOnClickListener);
               viewBinding.ivLeft.setOnClickListener(debouncingOnClickListener);
               viewBinding.tvVs.setOnClickListener(debouncingOnClickListener);
          }

          // Marks the tapped selection and clears the other one
          private void refreshSelect(List<QAInfoResult.Rows.Selections> list,QAInfoResult.Rows.Selections selections){
               // Holds the selection that must be cleared, meaning whichever of the first two
               // entries is not the tapped one.
               QAInfoResult.Rows.Selections selections1=null;
               // Entries are compared by reference. If the tapped object is list.get(1), the other
               // becomes list.get(0), and the reverse holds too.
               if (list.size()>0&&selections!=list.get(0)) selections1=list.get(0);
               if (list.size()>1&&selections!=list.get(1)) selections1=list.get(1);
               // Selection is stored as an int flag: 1 for selected, 0 for cleared.
               selections.isSelect=1;
               if (selections1!=null) selections1.isSelect=0;
               // Asks the adapter to rebind this row, which redraws both sides from the updated
               // flags.
               getBindingAdapter().notifyItemChanged(getAbsoluteAdapterPosition());
          }
          /**
           * A selected name scrolls as a marquee and an unselected one is cut off with an ellipsis
           * at the end. The view is marked selected and focusable in both cases because a marquee
           * only runs on a selected or focused single-line view.
           */
          private void setEllipsize(TextView tv,boolean selected){
               tv.setEllipsize(selected? TextUtils.TruncateAt.MARQUEE:TextUtils.TruncateAt.END);
               tv.setSingleLine(true);
               tv.setSelected(true);
               tv.setFocusable(true);
               tv.setFocusableInTouchMode(true);
          }
     }
}
