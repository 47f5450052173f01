/*
 * Shows a carousel of icon items with one child per item, child i tilted by -36·i degrees around
 * its top centre, and turns the whole layout so the current item stands upright. setPosition
 * rotates from currentPos·36 to pos·36 degrees and keeps the end state, so child pos, tilted
 * -36·pos, ends at 0 degrees. Swipes wider than a fifth of the width step one item. The listener
 * gets the new index when the animation ends.
 */
package cn.fenreria.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.fenreria.R;
import cn.fenreria.entity.result.SvipIndexResult;
import cn.fenreria.util.ImageUtil;

import java.util.List;

public class RingLayout1 extends FrameLayout {
    private final float degrees = 36;

    private int currentPos = 0;
    private int moveOffset = 0;
    private OnPositionChangedListener onPositionChangedListener;

    public void setOnPositionChangedListener(OnPositionChangedListener onPositionChangedListener) {
        this.onPositionChangedListener = onPositionChangedListener;
    }

    public RingLayout1(Context context) {
        super(context);
        init(context, null);
    }

    public RingLayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RingLayout1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    public RingLayout1(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        setClipChildren(false);
    }

    public void addItem(List<SvipIndexResult.CategoryList> urls) {
        // Old children are dropped before the new ones are inflated, so the child count matches
        // urls.size() afterwards.
        removeAllViews();
        // urls must not be null. Each call replaces all children. A position past the new list
        // goes back to item 0, with the ring turned back upright.
        if (currentPos >= urls.size()) {
            currentPos = 0;
            clearAnimation();
        }
        for (int i = 0; i < urls.size(); i++) {
            View view = View.inflate(getContext(), R.layout.item_ring, null);
            ImageUtil.loadImage((ImageView) view.findViewById(R.id.imageView), urls.get(i).iconUrl);
            // Item 1 sits at -36, item 2 at -72 and so on, each cancelled once the layout has
            // turned 36 degrees per index.
            float rotationValue = i * -degrees;
            initRotation(view, rotationValue);
            addView(view);
        }
    }


    private void initRotation(View view, float degrees) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Width is only known after layout, so the pivot and tilt are applied in the first
                // layout pass, and the listener removes itself so it runs once.
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(0);
                view.setRotation(degrees);
            }
        });
    }


    private float initX = 0;
    private float moveX = 0;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Swipe threshold in pixels; 0 until the first size change.
        moveOffset = w / 5;
    }

    public void leftRotation() {
        setPosition(currentPos+1);
    }

    public void rightRotation() {
        setPosition(currentPos-1);
    }

    public void setPosition(int pos) {
        if (currentPos == pos) {
            return;
        }
        // Out-of-range targets are ignored, so a swipe past either end does nothing; the bounds
        // come from the child count, that is, the last list given to addItem.
        if (pos < 0 || pos >= getChildCount()) {
            return;
        }
        // Example: moving from 1 to 3 rotates from 36 to 108 degrees over 2 × 150 = 300 ms.
        float fromDegree = currentPos * degrees;
        int temp = Math.abs(pos - currentPos);
        float toDegree;
        if (currentPos < pos) {
            toDegree = fromDegree + (pos - currentPos) * degrees;
            // currentPos changes before the animation runs, so a call made during it starts from
            // the new target's angle.
            currentPos = pos;
        } else {
            toDegree = fromDegree - (currentPos - pos) * degrees;
            currentPos = pos;
        }
        rotateRing(fromDegree, toDegree, temp* 150);
    }

    private void rotateRing(float fromDegrees, float toDegrees, long time) {
        RotateAnimation rotateLtoR = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0);
        rotateLtoR.setDuration(time);
        // Fill-after holds the layout at toDegrees; clearAnimation in addItem is what turns it
        // back upright.
        rotateLtoR.setFillAfter(true);
        rotateLtoR.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (onPositionChangedListener != null) {
                    onPositionChangedListener.onPositionChanged(currentPos);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(rotateLtoR);
    }


    @Override
    public boolean performClick() {
        return super.performClick();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initX = event.getX();
                moveX = event.getX();
                performClick();
                break;
            case MotionEvent.ACTION_UP:
                float dxValue = moveX - initX;
                // A rightward swipe steps to the previous item, a leftward one to the next.
                if (dxValue > moveOffset) {
                    rightRotation();
                } else if (dxValue < -moveOffset) {
                    leftRotation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getX();
                break;
        }
        // Consuming every event keeps ACTION_MOVE and ACTION_UP coming after ACTION_DOWN.
        return true;
    }

    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

}
