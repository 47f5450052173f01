/*
 * Shows a vertical ticker of chat cards that drift upward inside a FrameLayout, driven by a
 * Handler on the main looper. setBullets posts MSG_INIT_VIEW once the list holds at least five
 * bullets. initView then adds a close button and enough cards to fill the measured height, and
 * starts the MSG_VIEW_SCROLL loop. Each scrollInner tick moves every card up by offsetY, rebinds a
 * card that has left the top with the next bullet, parks it below its predecessor and reposts
 * itself. DataModel holds the shared list, position and spacing, and pause, close, window
 * visibility and detach stop the loop by removing pending scroll messages.
 */
package cn.fenreria.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.BulletChatItemBinding;
import cn.fenreria.entity.result.BulletResult;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹幕
 */
public class BulletView extends FrameLayout {
    /**
     * Message codes dispatched by callback; only MSG_VIEW_SCROLL reschedules itself, so removing
     * it from the queue halts the animation.
     */
    private final int MSG_INIT_VIEW = 1;
    private final int MSG_VIEW_SCROLL = 2;
    private final int MSG_VIEW_PAUSE = 3;

    /**
     * Created only in initView, so a non-null value marks that cards have been built; the init
     * message and the visibility handling both test it.
     */
    private ImageView close;

    /**
     * Mutable state shared by initView, addItemView, scrollInner and bindData.
     */
    public static class DataModel {
        List<BulletResult.Bullet> bullets; //弹幕文字列表
        /**
         * Index of the bullet most recently bound; bindData wraps it modulo the list size and
         * addBullet inserts right after it.
         */
        int pos = 0; // 展示弹幕文字列表position
        /**
         * Vertical spacing in pixels between consecutive cards, read from dp_30 in init; isFull
         * also counts in this unit.
         */
        int height; // 展示卡片的高度
        TextAppearanceSpan textAppearanceSpan; //文本样式
        float maxTime = 1000; //最大时间大小 默认1000
        int pauseTime = 4 * 1000; //暂停时间，默认4000ms
        /**
         * Milliseconds between scroll ticks, so the default gives about 25 ticks per second.
         */
        int delay = 40; //单滚动一次的间隔大小
        int currentTime = 0; //当前时间
        /**
         * Pixels every card moves up on each tick; it is also subtracted when a card is placed, so
         * the card lines up with cards that have already moved.
         */
        float offsetY = 2; //偏移量大小;
        float totalOffsetY = 0; //总共偏移量
        boolean isPause = false; //是否暂停
        boolean isClose = false; // 是否关闭

        protected void calculate() {
            float timeProgress = (float) (Math.cos((currentTime / maxTime + 1) * Math.PI) / 2) + 0.5f;
            offsetY = height * timeProgress - totalOffsetY;
            totalOffsetY = height * timeProgress;
        }
    }

    private final DataModel dataModel = new DataModel();
    /**
     * Built in the constructor and set to null on detach, which is why the public entry points
     * check it for null; onAttachedToWindow rebuilds it.
     */
    private Handler mHandler;

    private ItemClick itemClick;
    /**
     * Cards in creation order; each recycled card is placed relative to the card before it in this
     * list, with card 0 following the last one.
     */
    private List<BulletChatItemBinding> bindings = new ArrayList<>();

    public BulletView(@NonNull Context context) {
        this(context, null);
    }

    public BulletView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BulletView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BulletView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mHandler = new Handler(Looper.getMainLooper(), callback);
        dataModel.height = getContext().getResources().getDimensionPixelSize(R.dimen.dp_30);
        // Style that matchImageName applies to the message text in bindData, using the sp_10 size
        // and the cWhite colour.
        dataModel.textAppearanceSpan = new TextAppearanceSpan(null, 0, context.getResources().getDimensionPixelSize(R.dimen.sp_10),
                ColorStateList.valueOf(context.getResources().getColor(R.color.cWhite)), null);
        if (dataModel.bullets != null && dataModel.bullets.size() >= 5) {
            initView();
        }
    }

    /**
     * Fewer than five bullets leaves the view empty. Building is deferred through the handler, and
     * MSG_INIT_VIEW is ignored once close exists, so later calls only swap the list that bindData
     * reads on the next recycle.
     */
    public void setBullets(List<BulletResult.Bullet> bullets) {
        dataModel.bullets = bullets;
        if (dataModel.bullets != null && dataModel.bullets.size() >= 5) {
            if (mHandler != null) {
                mHandler.sendEmptyMessage(MSG_INIT_VIEW);
            }
        }
    }

    /**
     * 添加一个弹幕，并插入到当前展示位置的下一项
     */
    public void addBullet(BulletResult.Bullet bullet) {
        // Example: with pos 3 and ten bullets the new one goes to index 4, and with pos 9 it is
        // appended at index 10. Either way the next recycle, which increments pos before binding,
        // shows it. A null list is replaced by a new one, but no init message is sent here.
        if (bullet == null) return;
        if (dataModel.bullets == null) {
            dataModel.bullets = new ArrayList<>();
        }
        int pos = dataModel.pos + 1;
        if (pos >= dataModel.bullets.size()) {
            dataModel.bullets.add(bullet);
        } else {
            dataModel.bullets.add(pos, bullet);
        }
    }


    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case MSG_INIT_VIEW:
                    if (close == null) initView();
                    return true;
                case MSG_VIEW_SCROLL:
                    scrollInner();
                    return true;
                case MSG_VIEW_PAUSE:
                    mHandler.removeMessages(MSG_VIEW_SCROLL);
                    return true;
            }
            return false;
        }
    };

    public void resume() {
        // A view closed by its close button stays hidden; otherwise it is shown and the loop
        // restarts unless a tick is already queued.
        if (dataModel.isClose) return;
        setVisibility(VISIBLE);
        scroll();
    }

    public void pause() {
        if (mHandler != null) mHandler.removeMessages(MSG_VIEW_SCROLL);
    }

    private void initView() {
        // The close button sits at the top end; its click sets isClose so resume does nothing
        // afterwards, stops the loop and hides the view.
        close = new ImageView(getContext());
        close.setImageResource(R.drawable.close_gray_60);
        int size = getContext().getResources().getDimensionPixelSize(R.dimen.dp_20);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.gravity = Gravity.TOP | Gravity.END;
        params.rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_40);
        close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dataModel.isClose = true;
                mHandler.removeMessages(MSG_VIEW_SCROLL);
                setVisibility(GONE);
            }
        });
        addView(close, params);
        // The first card keeps its layout position at the bottom, and the rest are spread below it
        // until isFull. Example: with height 90 px and a measured height of 300 px, four cards are
        // made, since 4 × 90 = 360 ≥ 300. Before measurement the measured height is 0, so only the
        // first card is added.
        addItemView(false);
        while (!isFull()) {
            addItemView(true);
        }
        mHandler.sendEmptyMessage(MSG_VIEW_SCROLL);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Resumes only when cards exist and no tick is queued, because a second queued message
        // would run a second loop and double the speed.
        if (visibility == VISIBLE && !dataModel.isPause) {
            if (close != null) {
                if (!mHandler.hasMessages(MSG_VIEW_SCROLL)) {
                    mHandler.sendEmptyMessage(MSG_VIEW_SCROLL);
                }
            }
        } else {
            mHandler.removeMessages(MSG_VIEW_SCROLL);
        }
    }

    /**
     * All cards share bottom, centered gravity, so translationY alone sets their spacing. A spread
     * card sits one height below the last card, minus offsetY; with the last card at -20, height
     * 90 and offset 2, it lands at 68.
     */
    private void addItemView(boolean isSpread) {
        BulletChatItemBinding binding = BulletChatItemBinding.inflate(LayoutInflater.from(getContext()), this, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                getContext().getResources().getDimensionPixelSize(R.dimen.dp_20));
        if (isSpread) {
            View view = bindings.get(bindings.size() - 1).getRoot();
            binding.getRoot().setTranslationY(dataModel.height + view.getTranslationY() - dataModel.offsetY);
        }
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
        // A new card shows the bullet at its own index, so the first cards show bullets 0, 1, 2
        // and so on, wrapped by bindData.
        dataModel.pos = bindings.size();
        bindData(binding);
        addView(binding.getRoot(), params);
        bindings.add(binding);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mHandler == null) mHandler = new Handler(Looper.getMainLooper(), callback);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With the handler null, setBullets, scroll and pause do nothing until the view is
        // attached again.
        mHandler.removeMessages(MSG_VIEW_SCROLL);
        mHandler = null;
    }

    public void scroll() {
        // The hasMessages check keeps a single loop running.
        if (mHandler != null && !mHandler.hasMessages(MSG_VIEW_SCROLL)) {
            mHandler.sendEmptyMessage(MSG_VIEW_SCROLL);
        }
    }

    private boolean isFull() {
        // True once the cards, stacked one height apart, cover the measured height.
        return bindings.size() * dataModel.height >= getMeasuredHeight();
    }


    private void scrollInner() {
        boolean isFull = isFull();
        for (int i = 0; i < bindings.size(); i++) {
            BulletChatItemBinding binding = bindings.get(i);
            // While the view is not full and the last card has risen so that its bottom fits
            // inside the view, a new card is added below it and the pass ends, leaving that last
            // card unmoved this tick.
            if (!isFull && i == bindings.size() - 1 && binding.getRoot().getY() + dataModel.height <= getMeasuredHeight()) {
                addItemView(true);
                break;
            }
            // A card whose top has passed the view's top is recycled: pos advances, the card gets
            // the next bullet and is parked one height below its predecessor. For card 0 the
            // predecessor is the last card, which has not moved yet this tick, hence the offsetY
            // term.
            if (binding.getRoot().getY() < 0) {
                int pos = i - 1;
                if (pos < 0) {
                    pos += bindings.size();
                }
                View view = bindings.get(pos).getRoot();
                dataModel.pos += 1;
                bindData(binding);
                bindings.get(i).getRoot().setTranslationY(dataModel.height + view.getTranslationY() - dataModel.offsetY);
            } else {
                binding.getRoot().setTranslationY(binding.getRoot().getTranslationY() - dataModel.offsetY);
                // Cards fade in the upper half by alpha = y × 2 / H × 0.7. With H 300, a card at y
                // 75 gets 0.35, and alpha reaches the bindData value of 0.7 at the midline.
                if (binding.getRoot().getY() < getMeasuredHeight() / 2.0f) {
                    binding.getRoot().setAlpha(binding.getRoot().getY() * 2 / getMeasuredHeight() * 0.7f);
                }
            }
        }
        // Reposting after delay keeps the loop going, and removing MSG_VIEW_SCROLL anywhere ends
        // it.
        mHandler.sendEmptyMessageDelayed(MSG_VIEW_SCROLL, dataModel.delay);
    }


    private void bindData(BulletChatItemBinding binding) {
        // Wraps an index past the end, so pos 7 with five bullets becomes 2; the list must be
        // non-empty here.
        if (dataModel.pos >= dataModel.bullets.size()) dataModel.pos = dataModel.pos % dataModel.bullets.size();
        binding.getRoot().setAlpha(0.7f);
        BulletResult.Bullet bullet = dataModel.bullets.get(dataModel.pos);

        // Replies hide the avatar and show the hint view; other bullets hide the hint and show the
        // avatar only when its avatar string is non-empty.
        if (TextUtils.isEmpty(bullet.reply_user_name)) {
            if (!TextUtils.isEmpty(bullet.avatar)) {
                binding.ivLogo.setVisibility(VISIBLE);
                ImageUtil.loadImage(binding.ivLogo, bullet.avatar, R.drawable.mine_head2);
            }
            binding.tvHint.setVisibility(GONE);
        } else {
            binding.ivLogo.setVisibility(GONE);
            binding.tvHint.setVisibility(VISIBLE);
        }
        binding.getRoot().setBackgroundResource(bullet.isSelf() ? R.drawable.rc10_0b84d3fl_ffffffck_bn :
                R.drawable.rc10_737e9afl_ffffffck_bn);
        CommonUtil.setText(binding.tvName, bullet.name, View.GONE);
        CommonUtil.setText(binding.tvReplyName, bullet.reply_user_name, View.GONE);
        // The text starts with " : ", and matchImageName appends the content to this builder using
        // the shared span.
        SpannableStringBuilder builder = new SpannableStringBuilder(" : ");
        IGXEEditView.matchImageName(binding.tvContent, builder, bullet.content, dataModel.textAppearanceSpan, false, 15);
        binding.tvContent.setText(builder);
        // The listener captures the bullet bound now, and a tap also stops the scroll loop.
        binding.getRoot().setOnClickListener(v -> {
            if (itemClick != null) {
                itemClick.clickItem(bullet);
            }
            mHandler.removeMessages(MSG_VIEW_SCROLL);
        });
    }


    public interface ItemClick {
        void clickItem(BulletResult.Bullet bullet);
    }
}
