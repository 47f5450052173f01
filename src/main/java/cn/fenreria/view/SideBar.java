/*
 * Shows a vertical letter index as a RecyclerView, with a floating bubble that previews the letter
 * under the finger. A touch listener on the list turns each touch Y into an index into
 * letterItemList, marks that item as touched, moves the bubble beside the list and reports the
 * letter to both listeners. The list and its adapter share one ArrayList, so setLetters refills it
 * in place and notifies the adapter. The chosen side (left or right) sets the list's gravity and
 * the bubble's background, and is first applied once, after the first layout pass. Labels equal to
 * "HOT" in any case are drawn as an image instead of text.
 */
package cn.fenreria.view;

import cn.fenreria.interfaze.ISideBarSelectCallBack;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.util.AppThemeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧边A-Z字母栏
 */
public class SideBar extends FrameLayout {
    /**
     * Receives the letter string each time a touch is processed, including repeats of the same
     * letter during a move.
     */
    private OnChooseLetterChangedListener onChooseLetterChangedListener;
    /**
     * Gets a start call and an end call around each gesture, and the index plus letter on every
     * processed touch.
     */
    private ISideBarSelectCallBack onStrSelectCallBack;

    public interface OnChooseLetterChangedListener {
        void onChooseLetter(String s);
    }

    public enum Position {left, right}

    /**
     * Final and shared with the adapter as the same instance, so changes must go through clear/add
     * followed by a notify.
     */
    private final ArrayList<LetterItem> letterItemList = new ArrayList<>();
    private FrameLayout selectLayout;
    private TextView selectLetterView;
    private RecyclerView letterRecyclerView;
    private ImageView hotView;
    /**
     * Kept from the inflated bubble so its margins and gravity can be changed on each touch and
     * reapplied.
     */
    private FrameLayout.LayoutParams selectLetterLayoutParams;
    private LetterAdapter letterAdapter;

    private int letterWidth = LayoutParams.WRAP_CONTENT;
    /**
     * Pixel height of one letter row, used to map a touch Y to an index.
     */
    private int letterHeight = LayoutParams.WRAP_CONTENT;
    /**
     * Gap in pixels between the outer edge of the list and the bubble.
     */
    private int selectLetterInterval = 0;

    private float touchY = 0;

    /**
     * Side currently applied; read after layout and on each touch to place the bubble.
     */
    private Position position = Position.left;

    public SideBar(Context context) {
        super(context);
        this.init(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    /**
     * The layout must be inflated into this FrameLayout before initView looks up its children by
     * id.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_sidebar, this);
        this.initView(context);
    }

    private void initView(Context context) {
        this.selectLayout = findViewById(R.id.selectLayout);
        this.selectLetterView = findViewById(R.id.selectLetterView);
        this.hotView = findViewById(R.id.hotView);

        this.letterRecyclerView = findViewById(R.id.letterRecyclerView);
        letterRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.letterAdapter = new LetterAdapter(context, letterItemList);
        letterRecyclerView.setAdapter(letterAdapter);

        // The cast requires the bubble's parent to be a FrameLayout.
        this.selectLetterLayoutParams = (FrameLayout.LayoutParams) selectLayout.getLayoutParams();

        // 注册Touch监听
        letterRecyclerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Before the list has been laid out there is no height to divide, so the touch is
                // left unhandled.
                if (letterRecyclerView.getHeight() <= 0) return false;
                switch (event.getAction()) {
                    // On touch-down the row height is recomputed from the list: a measured height
                    // of 540 with 10 px top and bottom padding and 26 letters gives (540 - 20) /
                    // 26 = 20 px. Integer division drops any remainder.
                    case MotionEvent.ACTION_DOWN:
                        //计算每个字母的高度==字母列表View的高度/字母数量
                        letterHeight = (letterRecyclerView.getMeasuredHeight() - letterRecyclerView.getPaddingTop() - letterRecyclerView.getPaddingBottom()) / letterItemList.size();
                        touchY = event.getY();
                        // Start is reported before the first selection, so listeners see
                        // onSelectStart and then onSelectStr.
                        if (onStrSelectCallBack != null) onStrSelectCallBack.onSelectStart();
                        updateSelectLetterView(touchY);
                        showSelectLetterView();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        touchY = event.getY();
                        updateSelectLetterView(touchY);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Up and cancel both run a final update, so the last position is reported
                        // once more before the bubble fades and onSelectEnd fires.
                        touchY = event.getY();
                        updateSelectLetterView(touchY);
                        hideSelectLetterView();
                        if (onStrSelectCallBack != null) onStrSelectCallBack.onSelectEnd();
                        break;
                    default:
                        break;
                }
                // Returning true consumes every event, so the RecyclerView's own touch handling,
                // scrolling included, does not run while this listener is set.
                return true;
            }
        });

        //等布局完成后初始化字母列表的位置
        letterRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Applies the side chosen before layout; the listener then removes itself so this
                // runs only once.
                updatePosition(position);
                letterRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    /**
     * 设置监听
     */
    public void setOnStrSelectCallBack(ISideBarSelectCallBack onStrSelectCallBack) {
        this.onStrSelectCallBack = onStrSelectCallBack;
    }

    /**
     * The listener receives only the letter string, not its index.
     */
    public void setOnTouchingLetterChangedListener(OnChooseLetterChangedListener onChooseLetterChangedListener) {
        this.onChooseLetterChangedListener = onChooseLetterChangedListener;
    }

    /**
     * 通过 字母列表点击的Y 计算所在 位置
     *
     * @param y
     * @return 返回当前在letterList中的位置
     */
    private int getTouchPosition(float y) {
        // Example: top padding 10, row height 20 and y = 55 give (55 - 10) / 20 = 2.25, truncated
        // to index 2. A Y above the first row or below the last is clamped to 0 or size - 1.
        int position = (int) ((y - letterRecyclerView.getPaddingTop()) / letterHeight);
        if (position < 0) position = 0;
        if (position > letterItemList.size() - 1) position = letterItemList.size() - 1;
        return position;
    }

    /**
     * 重置 字母列表的点击状态
     */
    private void resetLetterList() {
        // Clears every highlight flag and redraws the rows.
        for (int i = 0; i < letterItemList.size(); i++) {
            LetterItem letter = letterItemList.get(i);
            letter.isTouch = false;
        }
        letterAdapter.notifyDataSetChanged();
    }

    /**
     * 字母表按照Position进行排列
     *
     * @param position
     */
    public void setPosition(Position position) {
        // Stores the side so later touches place the bubble on it, then applies it right away.
        this.position = position;
        updatePosition(position);
    }

    /**
     * Only the list's gravity and the bubble's background change here; the bubble's own gravity
     * and margin are set on the next touch.
     */
    private void updatePosition(Position position) {
        FrameLayout.LayoutParams layoutParams;
        switch (position) {
            case left:
                layoutParams = (FrameLayout.LayoutParams) letterRecyclerView.getLayoutParams();
                layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                letterRecyclerView.setLayoutParams(layoutParams);
                selectLayout.setBackgroundResource(R.drawable.letter_left_bg);
                break;
            case right:
                layoutParams = (FrameLayout.LayoutParams) letterRecyclerView.getLayoutParams();
                layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                letterRecyclerView.setLayoutParams(layoutParams);
                selectLayout.setBackgroundResource(R.drawable.letter_right_bg);
                break;
        }
    }

    /**
     * 在字母列表上滑动、松开手指，都要更新SelectLetterView
     *
     * @param y
     */
    private void updateSelectLetterView(float y) {
        //更新选中布局的margin
        if (y >= 0 && y <= letterRecyclerView.getHeight()) {
            // Centres the bubble vertically on the finger in this FrameLayout's coordinates: y =
            // 100, list top 40 and bubble height 60 give 100 + 40 - 30 = 110. A Y outside the list
            // skips this block, so the bubble stays where it was while the index below is still
            // clamped.
            selectLetterLayoutParams.topMargin = (int) y + (int) letterRecyclerView.getY() - selectLayout.getHeight() / 2;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) letterRecyclerView.getLayoutParams();
            if (position == Position.left) {//根据左或右侧显示相关离屏幕的的margin
                selectLetterLayoutParams.gravity = Gravity.LEFT;
                // Puts the bubble just past the list: interval 8, list width 40 and list left
                // margin 0 give a leftMargin of 48.
                selectLetterLayoutParams.leftMargin = selectLetterInterval + letterRecyclerView.getWidth() + layoutParams.leftMargin;
                selectLayout.setLayoutParams(selectLetterLayoutParams);
            } else if (position == Position.right) {
                selectLetterLayoutParams.gravity = Gravity.RIGHT;
                // Mirror of the left case, measured from the right edge.
                selectLetterLayoutParams.rightMargin = selectLetterInterval + letterRecyclerView.getWidth() + layoutParams.rightMargin;
                selectLayout.setLayoutParams(selectLetterLayoutParams);
            }
            selectLayout.setLayoutParams(selectLetterLayoutParams);
        }

        //根据touchY判断当前的触摸点的位置
        int touchPosition = getTouchPosition(y);

        //遍历字母列表数据集，更新每个字母item的触摸状态
        for (int i = 0; i < letterItemList.size(); i++) {
            LetterItem letter = letterItemList.get(i);
            // Exactly one item is marked as touched; the adapter reads these flags when it rebinds
            // rows.
            if (i == touchPosition) {
                letter.isTouch = true;
            } else {
                letter.isTouch = false;
            }
            if (i == touchPosition) {
                // A "HOT" entry swaps the bubble text for the hot image; the text is set either
                // way.
                if ("HOT".equalsIgnoreCase(letter.letter)) {
                    selectLetterView.setVisibility(View.INVISIBLE);
                    hotView.setVisibility(View.VISIBLE);
                } else {
                    selectLetterView.setVisibility(View.VISIBLE);
                    hotView.setVisibility(View.INVISIBLE);
                }
                selectLetterView.setText(letter.letter);
            }
        }
        // Refreshes every row on each processed touch so the highlight follows the finger.
        letterAdapter.notifyDataSetChanged();//更新适配器

        // Both listeners fire on every call, even when the index has not changed since the last
        // event.
        if (onChooseLetterChangedListener != null)//点击回调给外部
            onChooseLetterChangedListener.onChooseLetter(letterItemList.get(touchPosition).letter);
        if (onStrSelectCallBack != null)
            onStrSelectCallBack.onSelectStr(touchPosition, letterItemList.get(touchPosition).letter);
    }

    /**
     * 设置字母列表
     *
     * @param letterList 字母列表
     */
    public void setLetters(List<String> letterList) {
        // A null list is ignored and keeps the current letters; an empty list clears them.
        if (letterList == null) return;
        letterItemList.clear();
        for (String letter : letterList) {
            LetterItem letterItem = new LetterItem(letter);
            letterItemList.add(letterItem);
        }
        letterAdapter.notifyDataSetChanged();//更新适配器
    }

    public int getLetterHeight() {
        return letterHeight;
    }

    /**
     * A value set here is replaced at the next touch-down, where the height is recomputed from the
     * list.
     */
    public void setLetterHeight(int height) {
        letterHeight = height;
    }

    public int getLetterWidth() {
        return letterWidth;
    }

    public void setLetterWidth(int width) {
        letterWidth = width;
    }

    public int getSelectLetterInterval() {
        return selectLetterInterval;
    }

    /**
     * Takes effect the next time the bubble is positioned, which happens on the next touch.
     */
    public void setSelectLetterInterval(int interval) {
        selectLetterInterval = interval;
    }

    /**
     * 设置 选中字母 背景图
     *
     * @param resId 背景图资源id
     */
    public void setSelectLetterBackground(int resId) {
        selectLayout.setBackgroundResource(resId);
    }

    /**
     * 设置 选中字母大小
     *
     * @param width 宽度
     * @param height 高度
     */
    public void setSelectLetterSize(int width, int height) {
        // The size applies to the bubble container, not to the letter text inside it.
        selectLetterLayoutParams.width = width;
        selectLetterLayoutParams.height = height;
        selectLayout.setLayoutParams(selectLetterLayoutParams);
    }

    /**
     * 设置 字母列表 内边距
     *
     * @param left 内边距
     * @param top
     * @param right
     * @param bottom
     */
    public void setLetterListPadding(int left, int top, int right, int bottom) {
        letterRecyclerView.setPadding(left, top, right, bottom);
    }

    /**
     * 设置 字母列表 外边距
     *
     * @param left 外边距
     * @param top
     * @param right
     * @param bottom
     */
    public void setLetterListMargin(int left, int top, int right, int bottom) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) letterRecyclerView.getLayoutParams();
        // Falls back to match-parent params when the list has none yet.
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        }
        layoutParams.leftMargin = left;
        layoutParams.topMargin = top;
        layoutParams.rightMargin = right;
        layoutParams.bottomMargin = bottom;
        letterRecyclerView.setLayoutParams(layoutParams);
    }

    /**
     * 设置 字母列表 背景
     *
     * @param resId 背景id
     */
    public void setLetterListBackground(int resId) {
        letterRecyclerView.setBackgroundResource(resId);
    }

    /**
     * 设置 字母列表 背景透明度
     *
     * @param alpha 透明度
     */
    public void setLetterListBackgroundAlpha(int alpha) {
        // Acts on the drawable currently set as the list's background.
        letterRecyclerView.getBackground().setAlpha(alpha);
    }

    /**
     * 字母列表 字母 Adapter
     */
    private static class LetterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private LayoutInflater layoutInflater;
        private ArrayList<LetterItem> letterList;

        public LetterAdapter(Context context, ArrayList<LetterItem> letterList) {
            layoutInflater = LayoutInflater.from(context);
            this.letterList = letterList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 1 comes from LetterItem.getType for "HOT" labels; every other type uses the
            // text row.
            if (viewType == 1) {//hot
                View view = layoutInflater.inflate(R.layout.item_sidebar_hot, parent, false);
                return new HotViewHolder(view);
            }
            View view = layoutInflater.inflate(R.layout.item_sidebar_letter, parent, false);
            return new LetterViewHolder(view);
        }

        @Override
        public int getItemViewType(int position) {
            return letterList.get(position).getType();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Binding dispatches on the holder's class, which matches the type chosen in
            // onCreateViewHolder.
            if (holder instanceof LetterViewHolder)
                ((LetterViewHolder) holder).update(letterList.get(position));
            else if (holder instanceof HotViewHolder) {
                ((HotViewHolder) holder).update(letterList.get(position));
            }
        }

        @Override
        public int getItemCount() {
            if (letterList != null) {
                return letterList.size();
            }
            return 0;
        }

        private static class LetterViewHolder extends RecyclerView.ViewHolder {
            private final TextView letterView;

            public LetterViewHolder(View itemView) {
                super(itemView);
                letterView = itemView.findViewById(R.id.letterView);
            }

            /**
             * Touched rows get a fixed blue with fake bold; the others use the theme's textColor0
             * and clear the bold, because recycled rows keep their earlier paint state.
             */
            public void update(LetterItem letter) {
                letterView.setText(letter.letter);
                if (letter.isTouch) {
                    letterView.setTextColor(Color.parseColor("#10A1FF"));
                    letterView.getPaint().setFakeBoldText(true);
                } else {
                    letterView.setTextColor(AppThemeUtils.getColor(letterView.getContext(),R.attr.textColor0));
                    letterView.getPaint().setFakeBoldText(false);
                }
            }
        }

        private static class HotViewHolder extends RecyclerView.ViewHolder {
            private final ImageView letterHotView;

            public HotViewHolder(View itemView) {
                super(itemView);
                letterHotView = itemView.findViewById(R.id.letterHotView);
            }

            /**
             * Switches between the highlighted and the plain hot icon according to the touch flag.
             */
            public void update(LetterItem item) {
                if (item.isTouch) {
                    letterHotView.setImageResource(R.drawable.letter_up_blue);
                } else {
                    letterHotView.setImageResource(R.drawable.letter_up);
                }
            }
        }
    }

    /**
     * Pairs a label with the mutable highlight flag that touch handling sets and the view holders
     * read.
     */
    private static class LetterItem {
        public String letter;
        public boolean isTouch = false;

        public LetterItem(String letter) {
            this.letter = letter;
        }

        /**
         * Returns 1 for a case-insensitive "HOT" label; a null or any other label gives 0.
         */
        public int getType() {
            if (letter != null && letter.equalsIgnoreCase("HOT")) {
                return 1;
            }
            return 0;
        }
    }

    /**
     * Clearing first cancels a pending hide, whose 500 ms delay would otherwise fade the bubble
     * out during a new gesture. Fades in over 250 ms, and fill-after keeps full alpha.
     */
    private void showSelectLetterView() {
        selectLayout.clearAnimation();
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(250);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Setting visibility here undoes the GONE left behind by a finished hide.
                selectLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        selectLayout.startAnimation(alphaAnimation);
    }

    private void hideSelectLetterView() {
        selectLayout.clearAnimation();
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        // The bubble stays for 500 ms after release, then fades over 250 ms.
        alphaAnimation.setStartOffset(500);
        alphaAnimation.setDuration(250);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                selectLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Setting GONE after the fade takes the bubble out of layout; fill-after alone
                // would only hold it at zero alpha.
                selectLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        selectLayout.startAnimation(alphaAnimation);
    }
}
