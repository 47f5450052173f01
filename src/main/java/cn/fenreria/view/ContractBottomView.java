/*
 * Hosts a bottom panel that slides between folded, where only a title strip shows, and expanded,
 * while dimming this view's background in step. Callers supply the title and content views; once
 * laid out, the content height becomes the travel distance and the panel starts folded. Dragging
 * the title moves the panel, releasing snaps it to the nearer end, and a quick tap toggles it, all
 * through dealActionUp's shared animator. Listeners get the dim alpha on every step and the fold
 * state only when it changes.
 */
package cn.fenreria.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.fenreria.databinding.BottomContractViewBinding;

import com.obtaren.allgro.plugin.ASMProbeHelp;

/**
 * 合约底部
 */
public class ContractBottomView extends LinearLayout {

    private BottomContractViewBinding viewBinding;

    private View seatView, titleView, bottomView;

    /**
     * Travel in pixels: translation 0 is expanded, maxOff folded. It is 0 until setBottomView's
     * posted measurement runs.
     */
    float maxOff;

    /**
     * Alpha at full expansion, falling linearly to 0 when folded. Example: maxOff 300, offset 150
     * gives (int)(0.5 * 111) = 55.
     */
    int maxAlpha = 111;

    public int getMaxAlpha() {
        return maxAlpha;
    }

    public void setMaxAlpha(int maxAlpha) {
        this.maxAlpha = maxAlpha;
    }

    public interface OnStateChange{
        void onAlphaChange(int alpha);
        void onStateChange(boolean isFold);
    }

    private OnStateChange onStateChange;

    public void setOnStateChange(OnStateChange onStateChange) {
        this.onStateChange = onStateChange;
    }

    public void setSeatView(View seatView) {
        this.seatView = seatView;
    }

    public void setTitleView(View view) {
        if (view==null)return;
        titleView = view;
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        viewBinding.llBottomTitle.addView(view);

        // After layout, this view takes the seat view's elevation and translationZ, and the seat
        // view is resized to the title's measured height.
        viewBinding.llBottomTitle.post(()->{
            if (seatView != null) {
                setElevation(seatView.getElevation());
                setTranslationZ(seatView.getTranslationZ());
                ViewGroup.LayoutParams layoutParams = seatView.getLayoutParams();
                layoutParams.height = viewBinding.llBottomTitle.getMeasuredHeight();
                seatView.setLayoutParams(layoutParams);
            }
        });
    }

    public void setBottomView(View view) {
        if (view==null)return;
        bottomView = view;
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        viewBinding.rlBottomEnd.addView(view);

        // After layout the content height becomes the travel range and the panel is pushed down by
        // it, so it starts folded, matching isBottom.
        viewBinding.rlBottomEnd.post(()->{
            maxOff = viewBinding.rlBottomEnd.getMeasuredHeight();
            viewBinding.rlBottom.setTranslationY(maxOff);
        });
    }

    public void clickTitle(){
        if (viewBinding!=null)viewBinding.llBottomTitle.performClick();
    }

    public ContractBottomView(Context context) {
        this(context,null);
    }

    public ContractBottomView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ContractBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ContractBottomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        viewBinding = BottomContractViewBinding.inflate(LayoutInflater.from(getContext()));
        addView(viewBinding.getRoot());
        viewBinding.llBottomTitle.setOnTouchListener(onTouchListener);
        // Consumes touches on the content so they never reach this view's background click.
        viewBinding.rlBottomEnd.setOnTouchListener((v, event) -> true);

        viewBinding.llBottomTitle.setOnClickListener(v -> {
            dealActionUp(true);
            try {
                // Any Throwable from the click report is swallowed so the toggle is unaffected.
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });
    }

    private OnTouchListener onTouchListener = new OnTouchListener() {
        float orgY;
        float offY,translationY;
        long time;
        boolean canClick;
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    orgY = event.getRawY();
                    translationY = viewBinding.rlBottom.getTranslationY();
                    time = System.currentTimeMillis();
                    canClick = true;

                    break;
                case MotionEvent.ACTION_MOVE:
                    // Start translation plus finger travel, clamped to [0, maxOff]; moving up
                    // lowers it toward expanded.
                    offY = event.getRawY() - orgY + translationY;
                    if (offY < 0) {
                        offY = 0;
                    } else if (offY > maxOff) {
                        offY = maxOff;
                    }
                    int alpha = (int) ((1 - offY / maxOff) * maxAlpha);
                    setBackgroundColor(Color.argb(alpha,0,0,0));
                    callAlphaChange(alpha);
                    viewBinding.rlBottom.setTranslationY(offY);

                    // Stopping strictly between the ends marks a drag, so release snaps instead of
                    // toggling.
                    if (offY > 0 && offY < maxOff) {
                        canClick = false;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A drag or a press over 200 ms snaps; otherwise performClick runs the toggle,
                    // since returning true keeps the normal click path from firing.
                    if (!canClick || System.currentTimeMillis() > time + 200) {
                        dealActionUp(false);
                    }else {
                        v.performClick();
                    }

                    break;

                case MotionEvent.ACTION_CANCEL:
                    canClick = false;
                    break;
            }
            return true;
        }
    };

    ValueAnimator animator;
    /**
     * A click opens when more than half folded and folds otherwise; a release goes to the nearer
     * end. Example with maxOff 300 at 200: a click animates to 0, a release to 300.
     */
    private void dealActionUp(boolean clickAct) {
        float currentOff = viewBinding.rlBottom.getTranslationY();
        float endOff;
        if (clickAct ) {
            if (currentOff > (0.5f * maxOff)){
                endOff = 0;
            }else {
                endOff = maxOff;
            }
        }else {
            if (currentOff > (0.5f * maxOff)){
                endOff = maxOff;
            }else {
                endOff = 0;
            }
        }
        if (animator == null) {
            animator = new ValueAnimator();
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float newOff = (float) animation.getAnimatedValue();
                    viewBinding.rlBottom.setTranslationY(newOff);
                    int alpha = (int) ((1 - newOff / maxOff) * maxAlpha);
                    setBackgroundColor(Color.argb(alpha,0,0,0));
                    callAlphaChange(alpha);
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (viewBinding.rlBottom.getTranslationY() == maxOff) callStateChange(true);
                    else callStateChange(false);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        // The one animator is reused: each call sets new endpoints and restarts it.
        animator.setFloatValues(currentOff, endOff);

        // Expanded, the dimmed background folds the panel on tap; folding makes it unclickable so
        // touches pass through.
        if (endOff == 0){
            setOnClickListener(v -> {
                dealActionUp(true);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            });
        }else {
            setOnClickListener(null);
            setClickable(false);
        }
        // Duration scales with distance: 150 of 300 takes 250 ms, the full range 500 ms.
        animator.setDuration((long) (Math.abs((currentOff - endOff) / maxOff) * 500)).start();
    }

    private boolean isBottom = true;

    private void callStateChange(boolean bottom) {
        // Starts true to match the folded start, so only real changes are reported.
        if (isBottom == bottom)return;
        isBottom = bottom;
        if (onStateChange!=null)onStateChange.onStateChange(bottom);
    }

    private void callAlphaChange(int alpha){
        if (onStateChange!=null)onStateChange.onAlphaChange(alpha);
    }
}
