/*
 * Shows a right-side panel for picking at most three patch stickers, starting from a JSON list
 * passed in the "data" extra. patchList holds the picks, and selectedDataList mirrors it in the
 * bottom strip as GoodsSelectItem rows, padded with StickerPlaceholderItem slots up to three. One
 * container hosts the browse and search fragments, and the activity switches between them with
 * show/hide as the search bar opens and closes. A PatchSelectEvent from EventBus flies the sticker
 * icon along a curve into the next free slot and then appends it. Confirm posts patchList back
 * over EventBus and finishes. PatchSelectDialog lists the picks and reports deletions and clears
 * through stickerPopupListener.
 */
package cn.fenreria.ui.filter.patch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.ActivitySelectPatchBinding;
import cn.fenreria.dialog.PatchSelectDialog;
import cn.fenreria.entity.StickerPlaceholderItem;
import cn.fenreria.entity.result.GoodsCommonItem;
import cn.fenreria.entity.result.GoodsSelectItem;
import cn.fenreria.event.PatchSelectEvent;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.interfaze.StickerPopupListener;
import cn.fenreria.provider.PatchBottomIconViewBinder;
import cn.fenreria.provider.StampCustomBottomEmptyViewBinder;
import cn.fenreria.util.AnimUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 选择刺绣贴纸
 */
public class SelectPatchActivity extends SmartActivity implements OnRecyclerItemClickListener {
    private ActivitySelectPatchBinding viewBinding;
    private PatchSelectDialog patchSelectDialog;
    /**
     * Number of slots in the strip and the upper limit on patchList.
     */
    private final int MAX_STICKER_SIZE = 3;
    private MultiTypeAdapter multiTypeAdapter;
    private Items selectedDataList;
    /**
     * Reused buffer that receives the current x/y point on the flight path for each animation
     * frame.
     */
    private final float[] mCurrentPosition = new float[2];
    private int interval = 0;
    private ArrayList<GoodsCommonItem> patchList;
    private PatchSelectFragment patchSelectFragment;
    private PatchSearchFragment patchSearchFragment;

    /**
     * Callbacks from PatchSelectDialog that keep patchList and the strip in step.
     */
    private final StickerPopupListener stickerPopupListener = new StickerPopupListener() {
        @Override
        public void clear() {
            patchList.clear();
            selectedDataList.clear();
            // After the clear, this is always 3 - 0 = 3, so the strip shows three empty slots.
            int placeholderSize = MAX_STICKER_SIZE - selectedDataList.size();
            for (int i = 0; i < placeholderSize; i++) {
                selectedDataList.add(new StickerPlaceholderItem());
            }
            multiTypeAdapter.notifyDataSetChanged();
        }

        @Override
        public void delete(int position) {
            patchList.remove(position);
            for (int i = 0; i < selectedDataList.size(); i++) {
                if (selectedDataList.get(i) instanceof StickerPlaceholderItem) {
                    selectedDataList.remove(i);
                }
            }
            // The rebuild clears selectedDataList and refills it from patchList. For example,
            // deleting one of three picks leaves two sticker rows and one placeholder.
            reloadSelectedDataList();
            // Refreshes the dialog so it lists the shortened patchList.
            patchSelectDialog.setData(patchList);
            multiTypeAdapter.notifyDataSetChanged();
        }

        @Override
        public void onEmptyClick(int position) {

        }

        @Override
        public void dismiss() {

        }
    };

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .autoDarkModeEnable(true)
                .titleBarMarginTop(R.id.linear_title)
                .init();
    }

    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivitySelectPatchBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        setBackgroundResource(R.drawable.hrc7_tl_bl_bgcolor0);
        initData();
        initView();
    }

    private void initView() {
        // This 4dp gap is used both for the strip spacing and for the slot step in the fly-in
        // animation.
        interval = ScreenUtils.dpToPx(4);
        // selectedDataList was already filled by initData, which is why initData runs first.
        multiTypeAdapter = new MultiTypeAdapter(selectedDataList);
        multiTypeAdapter.register(GoodsSelectItem.class, new PatchBottomIconViewBinder());
        multiTypeAdapter.register(StickerPlaceholderItem.class, new StampCustomBottomEmptyViewBinder());
        viewBinding.recyclerSelect.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.recyclerSelect.setAdapter(multiTypeAdapter);
        viewBinding.recyclerSelect.setPreserveFocusAfterLayout(false);
        viewBinding.recyclerSelect.addItemDecoration(new ListItemDecoration(interval, ScreenUtils.dpToPx(0)));
        multiTypeAdapter.notifyDataSetChanged();
        // The window is resized to full height and 85% of the app width, pinned right over a
        // transparent background, so the activity looks like a side drawer.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        p.width = (int) (ScreenUtils.getAppSize()[0] * 0.85);
        p.gravity = Gravity.RIGHT;
        getWindow().setAttributes(p);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A touch outside the narrowed window finishes the activity.
        setFinishOnTouchOutside(true);
        patchSelectDialog = new PatchSelectDialog(this, stickerPopupListener);
        // In search mode this leaves search and returns to browsing, as the back key does;
        // otherwise it closes the panel.
        viewBinding.linearFinish.setOnClickListener(v -> {
            if (viewBinding.relativeSearch.getVisibility() == View.VISIBLE) {
                viewBinding.relativeHint.setVisibility(View.VISIBLE);
                viewBinding.relativeSearch.setVisibility(View.GONE);
                viewBinding.etSearch.setText("");
                if (patchSearchFragment != null) {
                    patchSearchFragment.resetData();
                }
                CommonUtil.closeSoft(this);

                changeFragment(R.id.frame_content, patchSelectFragment);
            } else {
                finish();
            }
        });
        // Opens search mode: shows the search bar, focuses the field, raises the keyboard and
        // swaps in the search fragment.
        viewBinding.relativeHint.setOnClickListener(v -> {
            viewBinding.relativeHint.setVisibility(View.GONE);
            viewBinding.relativeSearch.setVisibility(View.VISIBLE);
            viewBinding.etSearch.setFocusable(true);
            viewBinding.etSearch.setFocusableInTouchMode(true);
            viewBinding.etSearch.requestFocus();
            InputMethodManager imm = (InputMethodManager) viewBinding.etSearch.getContext().getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(viewBinding.etSearch, 0);
            changeFragment(R.id.frame_content, patchSearchFragment);
            patchSearchFragment.resetData();
        });
        // Browsing is the initial state of the content container.
        changeFragment(R.id.frame_content, patchSelectFragment);
        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // When the field becomes empty, the keyboard is hidden and search history is shown
                // instead of results.
                if (TextUtils.isEmpty(text) && patchSearchFragment != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    //隐藏软键盘
                    View decorView = getWindow().peekDecorView();
                    if (decorView != null) {
                        inputMethodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                    }
                    patchSearchFragment.loadHistory();
                }
            }
        });
        // Only the keyboard's search action runs a query, using the full field text; returning
        // true consumes that action.
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (patchSearchFragment != null) {
                    patchSearchFragment.searchGame(viewBinding.etSearch.getText().toString());
                }
                return true;
            }
            return false;
        });

        // Opens the dialog of current picks, anchored to the strip.
        viewBinding.anchor.setOnClickListener(v -> {
            patchSelectDialog.setData(patchList);
            patchSelectDialog.showPopupWindow(viewBinding.recyclerSelect);
        });
        viewBinding.tvConfirm.setOnClickListener(v -> {
            // The whole patchList is posted as the event, so subscribers for that list type
            // receive the final picks.
            EventBus.getDefault().post(patchList);
            finish();
        });
        // Lifting a finger on the strip opens the picks dialog; returning false still lets the
        // RecyclerView handle the touch.
        viewBinding.recyclerSelect.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    viewBinding.anchor.performClick();
                }
                return false;
            }
        });
    }

    /**
     * Adds the fragment if needed, then shows it and hides every other fragment in the manager, so
     * only one is visible; commitAllowingStateLoss avoids an exception if state was already saved.
     * A null fragment is ignored.
     */
    private void changeFragment(int id, Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (!fragment.isAdded()) {
                fragmentTransaction.add(id, fragment);
            }
            for (Fragment childFragment : getSupportFragmentManager().getFragments()) {
                if (childFragment == fragment) {
                    fragmentTransaction.show(childFragment);
                } else {
                    fragmentTransaction.hide(childFragment);
                }
            }
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void initData() {
        selectedDataList = new Items();
        // Registered here and unregistered in onDestroy, so events are received for the whole
        // activity lifetime.
        EventBus.getDefault().register(this);
        String data = getIntent().getStringExtra("data");
        Gson gson = new Gson();
        // The extra is read as a JSON array of GoodsCommonItem.
        patchList = gson.fromJson(data, new TypeToken<List<GoodsCommonItem>>() {
        }.getType());
        reloadSelectedDataList();
        patchSelectFragment = CommonUtil.findFragment(getSupportFragmentManager(), PatchSelectFragment.class);
        patchSearchFragment = CommonUtil.findFragment(getSupportFragmentManager(), PatchSearchFragment.class);
    }

    @Override
    public void onBackPressed() {
        // Same search-exit path as the finish button; back only closes the panel outside search
        // mode.
        if (viewBinding.relativeSearch.getVisibility() == View.VISIBLE) {
            viewBinding.relativeHint.setVisibility(View.VISIBLE);
            viewBinding.relativeSearch.setVisibility(View.GONE);
            viewBinding.etSearch.setText("");
            if (patchSearchFragment != null) {
                patchSearchFragment.resetData();
            }
            CommonUtil.closeSoft(this);
            changeFragment(R.id.frame_content, patchSelectFragment);
        } else {
            finish();
        }
    }

    @Override
    public void onItemClicked(int position) {

    }

    /**
     * True while a fly-in is running; events are ignored meanwhile, so only one sticker animates
     * at a time.
     */
    private boolean isShowAnim = false;

    @Subscribe
    public void getSelectData(PatchSelectEvent event) {
        if (isShowAnim) return;
        // Below three picks the sticker flies in; at the limit the strip shakes instead.
        if (patchList.size() < MAX_STICKER_SIZE) {
            addGoods2CartAnim(event.getImageView(), event.getRowsBean());
        } else {
            AnimUtil.showShakeAnim(viewBinding.recyclerSelect, 5F, 700);
        }
    }

    /**
     * For example, one pick gives one GoodsSelectItem and two placeholders, while three picks give
     * no placeholders.
     */
    private void reloadSelectedDataList() {
        selectedDataList.clear();
        for (GoodsCommonItem goodsCommonItem : patchList) {
            selectedDataList.add(new GoodsSelectItem(goodsCommonItem));
        }
        if (selectedDataList.size() < MAX_STICKER_SIZE) {
            int placeholderSize = MAX_STICKER_SIZE - selectedDataList.size();
            for (int i = 0; i < placeholderSize; i++) {
                selectedDataList.add(new StickerPlaceholderItem());
            }
        }
    }

    private void addGoods2CartAnim(ImageView start_img, GoodsCommonItem item) {
        // A temporary icon view is added to stickerAnimLayout and moved by translation from the
        // tapped image to the next free slot.
        isShowAnim = true;
        final ImageView goods = new ImageView(this);
        ImageUtil.loadImage(goods, item.getIconUrl());
        int height = (int) getResources().getDimension(R.dimen.dp_34);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(height, height);
        goods.setLayoutParams(layoutParams);
        viewBinding.stickerAnimLayout.addView(goods);
        // 遮罩层传入的开始坐标
        int[] parentLocation = new int[2];
        viewBinding.stickerAnimLayout.getLocationInWindow(parentLocation);
        //获取商品图标的开始坐标
        int[] startLoc = new int[2];
        start_img.getLocationInWindow(startLoc);
        //获取recycler的开始坐标
        int[] endLoc = new int[2];
        viewBinding.recyclerSelect.getLocationInWindow(endLoc);
        // Window coordinates are made relative to stickerAnimLayout by subtracting its own window
        // location, because translations are applied inside it.
        int startX = startLoc[0] - parentLocation[0];
        int startY = startLoc[1] - parentLocation[1];
        // One slot step is the dp_30 slot plus the 4dp gap. With two picks, endX is two steps
        // right of the strip start, which is the third slot.
        int step = interval + (int) getResources().getDimension(R.dimen.dp_30);
        int endX = endLoc[0] - parentLocation[0] + patchList.size() * step;
        int endY = endLoc[1] - parentLocation[1];
        /*贝塞尔曲线中间过程的点*/
        Path path = new Path();
        path.moveTo(startX, startY);
        // The control point sits at the horizontal midpoint at the start height, so the icon moves
        // sideways first and then curves toward the slot.
        path.quadTo((startX + endX) / 2, startY, endX, endY);
        PathMeasure pathMeasure = new PathMeasure(path, false);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        int x = Math.abs(startX - endX);
        int y = Math.abs(startY - endY);
        double half = Math.sqrt(x * x + y * y);
        //耗时，时长的计算，由距离长短而定
        int time = (int) (half * 0.3);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is a distance along the path, which getPosTan turns into an
                // x/y point.
                float value = (Float) animation.getAnimatedValue();
                //获取当前点坐标
                pathMeasure.getPosTan(value, mCurrentPosition, null);
                goods.setTranslationX(mCurrentPosition[0]);
                goods.setTranslationY(mCurrentPosition[1]);
            }
        });
        //动画结束后的监听
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag is released and the temporary view removed before the limit is
                // re-checked; the item is appended only if there is still room.
                isShowAnim = false;
                viewBinding.stickerAnimLayout.removeView(goods);
                if (patchList != null && patchList.size() < MAX_STICKER_SIZE) {
                    patchList.add(item);
                    reloadSelectedDataList();
                }
                multiTypeAdapter.notifyDataSetChanged();
            }
        });
        valueAnimator.setDuration(time);
        valueAnimator.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The cursor goes to the end of the inserted keyword. A non-empty text does not trigger the
     * history reload in afterTextChanged.
     */
    public void goStampName(KeywordItem keywordItem) {
        viewBinding.etSearch.setText(keywordItem.keyword);
        viewBinding.etSearch.setSelection(keywordItem.keyword.length());
    }

    @Override
    public void finish() {
        // The exit plays right_out, matching the right-side drawer layout.
        super.finish();
        overridePendingTransition(0, R.animator.right_out);
    }

}
