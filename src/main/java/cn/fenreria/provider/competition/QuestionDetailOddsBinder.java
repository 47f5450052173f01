/*
 * Binds the odds tiers of a RecyclerView list, with the tier picked by adapter position 0, 1 or 2,
 * to cards that flip over, gray out and open a detail dialog. The binder keeps one melt index, set
 * through setMelt, and hands it to every ViewHolder.update along with the click callback and a
 * shared paint. From melt and its own position, each holder decides whether to animate, which
 * drawable and text color to use, whether it is grayed out, and whether tapping the front opens
 * the list dialog. Tapping the melt label reports the tier's position through OnClick.
 */
package cn.fenreria.provider.competition;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemQaBetOddsBinding;
import cn.fenreria.entity.result.QAInfoOddsResult;
import cn.fenreria.provider.dialog.ButtonBinder;
import cn.fenreria.provider.dialog.QuestionListOddsBinder;
import cn.fenreria.ui.dialog.TemplateListDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class QuestionDetailOddsBinder extends ItemViewBinder<QAInfoOddsResult.Bean,QuestionDetailOddsBinder.ViewHolder> {
     /**
      * Index of the melted tier, or -1 for none. A value of -1 makes update play the flip
      * animation. Any tier whose position is at or below melt is grayed out, and the tier whose
      * position equals melt is shown as selected. Example: melt=1 grays out positions 0 and 1 and
      * leaves position 2 tappable.
      */
     private int melt=-1;
     private final OnClick onClick;
     private final Paint paint;

     public QuestionDetailOddsBinder(OnClick onClick) {
          this.onClick=onClick;
          // Builds a paint whose color filter sets saturation to 0, so anything drawn with it
          // comes out in grayscale. The same instance goes to every bind.
          paint = new Paint();
          ColorMatrix colorMatrix = new ColorMatrix();
          colorMatrix.setSaturation(0);
          ColorMatrixColorFilter colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
          paint.setColorFilter(colorMatrixFilter);
     }

     /**
      * Only stores the value. Views pick it up when the adapter next rebinds them, so the caller
      * must notify the adapter after calling this.
      */
     public void setMelt(int melt) {
          this.melt = melt;
     }

     @NonNull
     @Override
     protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
          return new ViewHolder(ItemQaBetOddsBinding.inflate(layoutInflater,viewGroup,false));
     }

     @Override
     protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull QAInfoOddsResult.Bean bean) {
          viewHolder.update(bean,onClick,melt,paint);
     }

     /**
      * Receives the adapter position of the tier whose melt label was tapped.
      */
     public interface OnClick{
          void onclick(int melt);
     }

     static class ViewHolder extends RecyclerView.ViewHolder {
          private ItemQaBetOddsBinding viewBinding;
          ValueAnimator valueAnimator;
          /**
           * Button row appended after the rows each time the dialog opens. Its left label is set
           * once in the constructor.
           */
          private final ButtonBinder.Config config=new ButtonBinder.Config();
          /**
           * Created on the first showDialog call and reused afterwards.
           */
          private TemplateListDialog listDialog;

          public ViewHolder(ItemQaBetOddsBinding viewBinding) {
               super(viewBinding.getRoot());
               this.viewBinding=viewBinding;
               config.left=("取消");
          }
          /**
           * Runs on every bind. Visibility and animation are set first, then background, title and
           * range text, then click listeners, selection and gray state, and last the per-position
           * labels and colors.
           */
          private void update(QAInfoOddsResult.Bean items,  OnClick onClick, int melt, Paint paint) {
               // A tier with max of 0 or less counts as empty: its melt controls and front layout
               // are hidden and nothing animates.
               if(items.max>0) {
                    if (melt==-1) {
                         // Holders are recycled, so an animator left from an earlier bind is
                         // cancelled. Otherwise two animators would set rotation on the same views
                         // at once.
                         if (valueAnimator != null) valueAnimator.cancel();
                         // Card flip: the back turns away first, the front turns in after 90 degrees
                         valueAnimator = ValueAnimator.ofFloat(0, 180);
                         // The value sweeps 0 to 180 over one second, so the swap at 90 degrees
                         // comes halfway through.
                         valueAnimator.setDuration(1000);
                         valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                              @Override
                              public void onAnimationUpdate(ValueAnimator animation) {
                                   float value = (float) animation.getAnimatedValue();
                                   // Second half of the flip. The layout is made visible and the
                                   // background switches to the isTop=true drawable only once,
                                   // thanks to the visibility check. Both views then turn from 90
                                   // back to 0; for example, a value of 135 gives a rotation of
                                   // 45.
                                   if (value >= 90) {
                                        if (viewBinding.tvLayout.getVisibility()!=View.VISIBLE){
                                             viewBinding.tvLayout.setVisibility(View.VISIBLE);
                                             viewBinding.vBackBg.setBackgroundResource(getBackgroundResource(true));
                                        }
                                        viewBinding.tvLayout.setRotationY(180 - value);
                                        viewBinding.vBackBg.setRotationY(180 - value);
                                   } else {
                                        if (viewBinding.tvLayout.getVisibility()!=View.GONE){
                                             viewBinding.tvLayout.setVisibility(View.GONE);
                                        }
                                        // First half: only the background turns, from 0 to 90
                                        // degrees, until it is edge-on and the layout is still
                                        // hidden.
                                        viewBinding.vBackBg.setRotationY(value);
                                   }
                              }
                         });
                         valueAnimator.addListener(new Animator.AnimatorListener() {
                              @Override
                              public void onAnimationStart(Animator animation) {
                                   // Each run starts from the isTop=false drawable with the layout
                                   // hidden, whatever the holder showed before.
                                   viewBinding.vBackBg.setBackgroundResource(getBackgroundResource(false));
                                   viewBinding.tvLayout.setVisibility(View.GONE);
                                   // At position 2 the melt label is INVISIBLE rather than GONE,
                                   // so it keeps its space in the layout.
                                   viewBinding.tvMelt.setVisibility(getAbsoluteAdapterPosition() == 2 ? View.INVISIBLE : View.VISIBLE);
                                   viewBinding.tvMeltDesc.setVisibility(getAbsoluteAdapterPosition() == 2 ? View.INVISIBLE : View.VISIBLE);
                              }

                              @Override
                              public void onAnimationEnd(Animator animation) {
                                   // Leaves the layout flat once the animator stops.
                                   viewBinding.tvLayout.setRotationY(0);
                              }

                              @Override
                              public void onAnimationCancel(Animator animation) {

                              }

                              @Override
                              public void onAnimationRepeat(Animator animation) {

                              }
                         });
                         valueAnimator.start();
                    } else {
                         // A tier is already melted, so the front is shown at once without the
                         // flip.
                         viewBinding.tvLayout.setVisibility(View.VISIBLE);
                         viewBinding.tvMelt.setVisibility(getAbsoluteAdapterPosition() == 2 ? View.INVISIBLE : View.VISIBLE);
                         viewBinding.tvMeltDesc.setVisibility(getAbsoluteAdapterPosition() == 2 ? View.INVISIBLE : View.VISIBLE);
                    }
               }else{
                    viewBinding.tvMelt.setVisibility(View.GONE);
                    viewBinding.tvMeltDesc.setVisibility(View.GONE);
                    viewBinding.tvLayout.setVisibility(View.GONE);
               }

               // Picks the isTop=true drawable only when a tier is melted and this one has
               // content. In the animated case this starts at isTop=false, and the update listener
               // switches it at 90 degrees.
               viewBinding.vBackBg.setBackgroundResource(getBackgroundResource(melt!=-1&&items.max>0));
               // The title number is the position plus 2: position 0 shows "对2" and position 2
               // shows "对4".
               CommonUtil.setText(viewBinding.tvBgTitle,String.format("对%d",getAbsoluteAdapterPosition()+2));
               // Shows "min~max" when min is nonzero, for example min 3 and max 8 give "3~8";
               // otherwise it shows max alone.
               if (items.min!=0){
                    viewBinding.tvBgHint.setText(items.min+"~"+items.max);
               }else {
                    viewBinding.tvBgHint.setText(items.max+"");
               }
               viewBinding.tvMelt.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                         // The position is read when the tap happens, not when the row is bound,
                         // so it follows later moves of the row.
                         if (onClick!=null) onClick.onclick(getAbsoluteAdapterPosition());
                    }
               });
               boolean isSelect=(melt==getAbsoluteAdapterPosition());
               QAViewUtil.setSelectBg(viewBinding.tvMelt,isSelect);
               viewBinding.tvMelt.setTextColor(AppThemeUtils.getColor(itemView.getContext(),isSelect? R.attr.textColor1:R.attr.textColor2));
               // With melt=-1 no tier is grayed out, because every position is at least 0. Grayed
               // tiers also lose the front-tap listener, so the dialog cannot open for them.
               if (melt >= getAbsoluteAdapterPosition()){
                    viewBinding.vGray.setVisibility(View.VISIBLE);
                    viewBinding.tvLayout.setOnClickListener(null);
               }else {
                    viewBinding.vGray.setVisibility(View.GONE);
                    viewBinding.tvLayout.setOnClickListener(new DebouncingOnClickListener() {
                         @Override
                         public void doClick(View v) {
                              showDialog(items.rows);
                         }
                    });
               }
               // Only positions 0 to 2 get labels. A holder at any other position keeps whatever
               // text and colors it had from an earlier bind.
               switch (getAbsoluteAdapterPosition()){
                    case 0:
                         viewBinding.tvMelt.setText("熔化铜币");
                         setTextColor("#A3704A");
                         viewBinding.tvMeltDesc.setText(String.format("对4预计翻%s倍",items.multiple));
                         break;
                    case 1:setTextColor("#808080");
                         viewBinding.tvMelt.setText("熔化铜币银币");
                         viewBinding.tvMeltDesc.setText(String.format("对4预计翻%s倍",items.multiple));
                         break;
                    case 2:
                         setTextColor("#AD820D");
                         // Position 2 clears both texts, so a recycled holder does not show
                         // leftover wording from another tier.
                         viewBinding.tvMelt.setText("");
                         viewBinding.tvMeltDesc.setText("");
                         break;
               }
          }

          /**
           * Applies one parsed hex color to the title, unit and hint texts together.
           */
          private void setTextColor(String color){
               int c=Color.parseColor(color);
               viewBinding.tvBgTitle.setTextColor(c);
               viewBinding.tvBgUnit.setTextColor(c);
               viewBinding.tvBgHint.setTextColor(c);
          }
          /**
           * Maps the position to its tier's drawable pair. Any other position, such as
           * NO_POSITION, falls back to copper_back.
           */
          private  int getBackgroundResource(boolean isTop){
               switch (getAbsoluteAdapterPosition()){
                    case 0:return isTop?R.drawable.copper_back:R.drawable.copper_front;
                    case 1:return isTop?R.drawable.sliver_back:R.drawable.silver_front;
                    case 2:return isTop?R.drawable.gold_back:R.drawable.gold_front;
               }
               return R.drawable.copper_back;
          }

          /**
           * Fills the reused dialog with this tier's rows followed by the button config, then
           * shows it.
           */
          private void showDialog(List<QAInfoOddsResult.Item> rows1) {
               if(listDialog==null) {
                    listDialog = new TemplateListDialog(itemView.getContext());
                    listDialog.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                    listDialog.getAdapter().register(QAInfoOddsResult.Item.class, new QuestionListOddsBinder());
                    listDialog.getAdapter().register(ButtonBinder.Config.class, new ButtonBinder(listDialog));
                    listDialog.setMargin(R.dimen.dp_37);
                    listDialog.setPaddingID(R.dimen.dp_20);
                    listDialog.setItemDecoration(new ListItemDecoration(0,ScreenUtils.dpToPx(20)));
               }
               // Clearing first keeps repeated opens from stacking earlier rows or extra button
               // items.
               listDialog.getDatas().clear();
               listDialog.getDatas().addAll(rows1);
               // The config goes last, so the button row shows below the rows through its
               // registered ButtonBinder.
               listDialog.getDatas().add(config);
               listDialog.getAdapter().notifyDataSetChanged();
               listDialog.show();
          }
     }
}
