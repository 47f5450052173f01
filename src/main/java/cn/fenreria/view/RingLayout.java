/*
 * Shows a carousel of icon items as three image slots fanned around the layout's top edge at +36,
 * 0 and -36 degrees, with the current item in the centre slot. A horizontal swipe wider than a
 * fifth of the width moves currentPos by one and plays a 36-degree turn of the whole layout that
 * snaps back. When that turn ends, the three slots are reloaded with the items around the new
 * position. currentPos is kept as a large offset plus the index, so floorMod by the list size
 * gives the item index, which the listener receives when the animation ends.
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

import java.util.ArrayList;
import java.util.List;

public class RingLayout extends FrameLayout {
    private final float degrees = 36;

    private int currentPos = 0;
    private int moveOffset = 0;
    /**
     * Slots for the previous, current and next item, in that order, filled by initDefaultItem.
     */
    private final ImageView[]imageViewArr = new ImageView[3];
    private final List<SvipIndexResult.CategoryList> imageList = new ArrayList<>();
    private OnPositionChangedListener onPositionChangedListener;

    public void setOnPositionChangedListener(OnPositionChangedListener onPositionChangedListener) {
        this.onPositionChangedListener = onPositionChangedListener;
    }

    public RingLayout(Context context) {
        super(context);
        init(context, null);
    }

    public RingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    public RingLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }




    private void init(Context context, AttributeSet attrs) {
        setClipChildren(false);
        initDefaultItem();
    }

    /**
     * 设置默认的 rotation
     */
    private void initDefaultItem() {
        float[] rotationArr = new float[]{degrees, 0, -degrees};
        for (int i = 0; i < rotationArr.length; i++) {
            View view = View.inflate(getContext(), R.layout.item_ring, null);
            initRotation(view, rotationArr[i]);
            imageViewArr[i] = view.findViewById(R.id.imageView);
            addView(view);
        }
    }


    /**
     * 更新对应的显示的图片，当旋转后调用该函数，以及设置数据或位置后也调用
     */
    private void updateImageView() {
        int leftPos = currentPos -1;
        int rightPos = currentPos + 1;
        if(imageList.isEmpty()){
            return;
        }
        int realSize = imageList.size();
        // floorMod keeps each index inside the list even if currentPos goes negative; with a
        // single item all three slots show it.
        ImageUtil.loadImage(imageViewArr[0], imageList.get(Math.floorMod(leftPos,realSize)).iconUrl);
        ImageUtil.loadImage(imageViewArr[1], imageList.get(Math.floorMod(currentPos, realSize)).iconUrl);
        ImageUtil.loadImage(imageViewArr[2], imageList.get(Math.floorMod(rightPos, realSize)).iconUrl);
    }

    /**
     * 插入照片
     * @param urls
     */
    public void addItem(List<SvipIndexResult.CategoryList> urls) {
        // A null list leaves the ring with no items, and updateImageView then loads nothing.
        imageList.clear();
        if(urls!=null){
            imageList.addAll(urls);
        }
        resetCurrentPos(0);
        updateImageView();
    }

    /**
     * 初始化 rotation
     *
     * @param view
     * @param degrees
     */
    private void initRotation(View view, float degrees) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Width is only known after layout, so the pivot is set in the first layout pass
                // and the listener removes itself so it runs once; a top-centre pivot makes the
                // slots fan out below a common point.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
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
        // Swipe threshold in pixels; it stays 0 until the first size change, so before then any
        // horizontal movement counts.
        moveOffset = w / 5;
    }

    public void leftRotation() {
        if(imageList.isEmpty()){
            return;
        }
        currentPos++;
        rotateRing(0, degrees, 150);
    }

    public void rightRotation() {
        if(imageList.isEmpty()){
            return;
        }
        currentPos--;
        rotateRing(0, -degrees, 150);
    }
    private void resetCurrentPos(int pos){
        int realSize = imageList.size();
        if(realSize<=0){
            currentPos = 0;
            return;
        }
        // Largest multiple of the list size not above 2^30 - 1; e.g. size 4 gives 1073741820, so
        // pos 2 becomes 1073741822 and floorMod(…, 4) is still 2, with room for many steps either
        // way.
        int pos0 = ((1<<30)-1)/realSize*realSize;
        this.currentPos = pos0+pos;

    }
    public void setPosition(int pos){
        resetCurrentPos(pos);
        updateImageView();
    }

    private void rotateRing(float fromDegrees, float toDegrees, long time) {
        // The pivot is the layout's top centre, the same point the children turn around.
        RotateAnimation rotateLtoR = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0);
        rotateLtoR.setDuration(time);
        // Without fill-after the layout returns upright when the animation ends, and the new item
        // shows in the centre because onAnimationEnd reloads the slots.
        rotateLtoR.setFillAfter(false);
        rotateLtoR.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                updateImageView();
                if (onPositionChangedListener != null&&!imageList.isEmpty()) {
                    onPositionChangedListener.onPositionChanged(Math.floorMod(currentPos,imageList.size()));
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
                // Positive dx is a swipe to the right, which steps back to the previous item
                // through rightRotation.
                float dxValue = moveX - initX;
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
        // Returning true claims the whole gesture, so ACTION_MOVE and ACTION_UP keep arriving
        // after ACTION_DOWN.
        return true;
    }

    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

}
