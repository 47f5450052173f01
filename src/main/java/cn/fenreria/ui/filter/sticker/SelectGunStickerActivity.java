/*
 * Runs a right-side panel where the user picks up to five stickers, as an ordered list in mode 1
 * or as five numbered slots in mode 2, both read from intent JSON. Picks arrive as
 * StampSelectEvent posts on EventBus. Each one plays a curved fly-in animation to the bottom
 * strip, and the sticker is stored and the strip rebuilt only when that animation ends. The
 * strip's items mirror either selectStickers padded with placeholders or hashSelectStickers
 * through reloadItems. GunStickerSelectDialog edits the same selection through
 * stickerPopupListener, and tvConfirm posts it back over EventBus before finishing.
 */
package cn.fenreria.ui.filter.sticker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.ActivitySelectGunStickerBinding;
import cn.fenreria.dialog.GunStickerSelectDialog;
import cn.fenreria.entity.StickerPlaceholderItem;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.event.StampSelectEvent;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.interfaze.StickerPopupListener;
import cn.fenreria.provider.StampBottomIconViewBinder;
import cn.fenreria.provider.StampCustomBottomEmptyViewBinder;
import cn.fenreria.util.AnimUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectGunStickerActivity extends SmartActivity implements OnRecyclerItemClickListener {
    /**
     * Rows of the bottom strip, made of selected RowsBean entries and StickerPlaceholderItem
     * fillers. This instance is rebuilt in place after every change, so multiTypeAdapter, which
     * wraps it, only needs notifyDataSetChanged.
     */
    private Items items;
    private MultiTypeAdapter multiTypeAdapter;
    private int selectMode = 1;//1.单一模式，2.多模式
    /**
     * Mode 1 selection in pick order, posted as-is on confirm; it is not set in mode 2.
     */
    private ArrayList<StickerListResult.RowsBean> selectStickers;
    /**
     * Mode 2 selection keyed by slot 0 to 4. An empty slot holds a RowsBean with an empty market
     * name rather than losing its key, so every slot key stays present.
     */
    private LinkedHashMap<Integer, StickerListResult.RowsBean> hashSelectStickers;
    private GunStickerSelectDialog gunStickerSelectDialog;
    private GunSelectStickerFragment gunSelectStickerFragment;
    private GunSearchStickerFragment gunSearchStickerFragment;
    private ActivitySelectGunStickerBinding viewBinding;

    /**
     * Not a constant: a mode 1 pick sets it to 1 for an unlimited sticker and to 5 for a normal
     * one, and any mode 1 delete sets it back to 5.
     */
    private int MAX_STICKER_SIZE = 5;//最多可选印花数量
    /**
     * In mode 2, the slot where the next pick's free-slot scan starts; it is set from the intent,
     * by onEmptyClick and after each insert.
     */
    private int currentPosition = 0;//当前选择
    /**
     * Reused output buffer for PathMeasure.getPosTan, holding the x,y of the flying sticker on
     * each animation frame.
     */
    private final float[] mCurrentPosition = new float[2];
    /**
     * 4dp in pixels, set in initView. It is used both as the strip's item spacing and in the
     * landing-point math, so the two must stay equal for the sticker to land on its cell.
     */
    private int interval = 0;
    /**
     * Callbacks from GunStickerSelectDialog; each one edits the same selection the strip shows and
     * then refreshes the adapter.
     */
    private final StickerPopupListener stickerPopupListener = new StickerPopupListener() {
        @Override
        public void clear() {

            if (selectMode == 1) {
                selectStickers.clear();
                items.clear();
                // items was just cleared, so this adds MAX_STICKER_SIZE placeholders: normally 5,
                // but 1 if the last pick was an unlimited sticker.
                int count = MAX_STICKER_SIZE - items.size();
                for (int position = 0; position < count; position++) {
                    items.add(new StickerPlaceholderItem());
                }
            } else {
                // Refills all five slots with empty beans in key order 0 to 4, so reloadItems
                // labels them 1 to 5.
                hashSelectStickers.clear();
                hashSelectStickers.put(0, new StickerListResult.RowsBean());
                hashSelectStickers.put(1, new StickerListResult.RowsBean());
                hashSelectStickers.put(2, new StickerListResult.RowsBean());
                hashSelectStickers.put(3, new StickerListResult.RowsBean());
                hashSelectStickers.put(4, new StickerListResult.RowsBean());
                reloadItems(items);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }


        @Override
        public void delete(int position) {
            if (selectMode == 1) {
                // Any delete lifts the single-slot limit set by an unlimited sticker back to five.
                MAX_STICKER_SIZE = 5;
                selectStickers.remove(position);
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof StickerPlaceholderItem) {
                        items.remove(i);
                    }
                }
                // Rebuild with the selected stickers first and placeholders up to five; for
                // example, deleting one of three stickers leaves two sticker rows and three
                // placeholders.
                items.clear();
                items.addAll(selectStickers);
                if (items.size() < MAX_STICKER_SIZE) {
                    int count = MAX_STICKER_SIZE - items.size();
                    for (int position1 = 0; position1 < count; position1++) {
                        items.add(new StickerPlaceholderItem());
                    }
                }

                // Pushes the shortened list back so the open popup shows the same state.
                gunStickerSelectDialog.setData(selectStickers);
            } else {
                // Empties the slot by replacing its value. LinkedHashMap keeps the key's original
                // position, so slot order and numbering do not change.
                hashSelectStickers.put(position, new StickerListResult.RowsBean());
                reloadItems(items);
                gunStickerSelectDialog.setHashData(hashSelectStickers);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }

        @Override
        public void dismiss() {

        }

        // The next mode 2 pick starts its free-slot scan at the slot the user tapped in the popup.
        @Override
        public void onEmptyClick(int position) {
            currentPosition = position;
        }
    };
    /**
     * True while a fly-in runs; getSelectData drops new picks meanwhile, so at most one animated
     * sticker is pending at a time.
     */
    private boolean isShowAnim = false;

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .autoDarkModeEnable(true)
                .titleBarMarginTop(R.id.linear_title)
                .init();
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivitySelectGunStickerBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        setBackgroundResource(R.drawable.hrc7_tl_bl_bgcolor0);
        // initData must run first, because the adapter built in initView wraps items and the
        // dialog takes selectMode, both of which initData sets.
        initData();
        initView();
    }

    private void initView() {
        interval = ScreenUtils.dpToPx(4);
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(StickerListResult.RowsBean.class, new StampBottomIconViewBinder());
        multiTypeAdapter.register(StickerPlaceholderItem.class, new StampCustomBottomEmptyViewBinder());

        viewBinding.recyclerSelect.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        viewBinding.recyclerSelect.setAdapter(multiTypeAdapter);
        viewBinding.recyclerSelect.setPreserveFocusAfterLayout(false);
        viewBinding.recyclerSelect.addItemDecoration(new ListItemDecoration(interval, ScreenUtils.dpToPx(0)));
        multiTypeAdapter.notifyDataSetChanged();
        // Turns the activity window into a full-height panel 85% of the app width, pinned to the
        // right with a transparent background; touching outside it finishes the activity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = (int) (ScreenUtils.getAppSize()[0] * 0.85);
        lp.gravity = Gravity.RIGHT;
        this.getWindow().setAttributes(lp);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setFinishOnTouchOutside(true);
        gunStickerSelectDialog = new GunStickerSelectDialog(this, stickerPopupListener);

        gunStickerSelectDialog.setSelectMode(selectMode);
        // Acts like back: it leaves search mode if that is open, and otherwise closes the panel.
        // onBackPressed repeats the same steps.
        viewBinding.linearFinish.setOnClickListener(v -> {

            if (viewBinding.relativeSearch.getVisibility() == View.VISIBLE) {
                viewBinding.relativeHint.setVisibility(View.VISIBLE);
                viewBinding.relativeSearch.setVisibility(View.GONE);
                // Clearing the text fires afterTextChanged with an empty string, which hides the
                // keyboard and reloads search history before resetData runs.
                viewBinding.etSearch.setText("");
                if (gunSearchStickerFragment != null) {
                    gunSearchStickerFragment.resetData();
                }
                CommonUtil.closeSoft(this);
                changeFragment(R.id.frame_content, gunSelectStickerFragment);

            } else {
                finish();
            }
        });
        // Enters search mode by swapping the hint bar for the search bar, focusing the input,
        // opening the keyboard and showing the search fragment.
        viewBinding.relativeHint.setOnClickListener(v -> {
            viewBinding.relativeHint.setVisibility(View.GONE);
            viewBinding.relativeSearch.setVisibility(View.VISIBLE);
            viewBinding.etSearch.setFocusable(true);
            viewBinding.etSearch.setFocusableInTouchMode(true);
            viewBinding.etSearch.requestFocus();

            InputMethodManager inputMethodManager = (InputMethodManager) viewBinding.etSearch.getContext().getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(viewBinding.etSearch, 0);

            changeFragment(R.id.frame_content, gunSearchStickerFragment);
            gunSearchStickerFragment.resetData();
        });
        // Starts on the select fragment.
        changeFragment(R.id.frame_content, gunSelectStickerFragment);
        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied box reacts here; typed text is not searched until the keyboard's
                // search action fires.
                if (TextUtils.isEmpty(s.toString())) {
                    if (gunSearchStickerFragment != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        View view = getWindow().peekDecorView();//拿到一个顶层的view
                        if (view != null) {
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                        gunSearchStickerFragment.loadHistory();
                    }
                }
            }
        });
        // Returns true for the search action so it counts as handled; other actions return false
        // and pass through.
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (gunSearchStickerFragment != null) {
                    gunSearchStickerFragment.searchGame(viewBinding.etSearch.getText().toString());
                }
                return true;
            }
            return false;
        });

        // Pushes the current selection into the popup before showing it, so the popup reflects
        // picks added since it was last opened.
        viewBinding.anchor.setOnClickListener(v -> {
            if (selectMode == 1) {
                gunStickerSelectDialog.setData(selectStickers);
            } else {
                gunStickerSelectDialog.setHashData(hashSelectStickers);
            }

            gunStickerSelectDialog.showPopupWindow(viewBinding.recyclerSelect);
        });
        // Posts the live list or map object itself, so subscribers match on ArrayList or
        // LinkedHashMap. A mode other than 1 or 2 posts nothing but still finishes.
        viewBinding.tvConfirm.setOnClickListener(v -> {
            if (selectMode == 1) {
                EventBus.getDefault().post(selectStickers);
            } else if (selectMode == 2) {
                EventBus.getDefault().post(hashSelectStickers);
            }
            finish();
        });

        // Any finger lift on the strip opens the popup through the anchor. Returning false leaves
        // scrolling and other touch handling to the RecyclerView.
        viewBinding.recyclerSelect.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP){
                    viewBinding.anchor.performClick();
                }
                return false;
            }
        });
    }

    /**
     * Adds targetFragment to container if it is not yet added, shows it, and hides every other
     * fragment the manager lists; a null target is ignored.
     */
    private void changeFragment(int container, Fragment targetFragment) {
        if (targetFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!targetFragment.isAdded()) {
                transaction.add(container, targetFragment);
            }
            // A fragment added in this same transaction is not in this list yet, so it is neither
            // shown nor hidden here and stays visible by default.
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment == targetFragment) {
                    transaction.show(fragment);
                } else {
                    transaction.hide(fragment);
                }
            }
            // Allowing state loss lets the switch run even after state has been saved, but then
            // the change is not kept if the activity is restored.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Reads selectMode, currentPosition and the selection JSON from the intent, builds the initial
     * strip rows and looks up both fragments.
     */
    private void initData() {
        items = new Items();

        EventBus.getDefault().register(this);
        selectMode = getIntent().getIntExtra("selectMode", 1);
        currentPosition = getIntent().getIntExtra("currentPosition", 0);
        if (selectMode == 1) {
            selectStickers = new Gson().fromJson(getIntent().getStringExtra("data"), new TypeToken<List<StickerListResult.RowsBean>>() {
            }.getType());
        } else {
            // Gson turns the JSON object's string keys into Integer slot keys; requireNonNull
            // fails fast when the hashdata extra is absent.
            hashSelectStickers = new Gson().fromJson(getIntent().getStringExtra("hashdata"), new TypeToken<LinkedHashMap<Integer, StickerListResult.RowsBean>>() {
            }.getType());
            Objects.requireNonNull(hashSelectStickers);
        }


        // Mode 1 pads with placeholders; for example, two stickers from the intent give two
        // sticker rows plus three placeholders.
        if (selectMode == 1) {
            items.addAll(selectStickers);
            if (items.size() < MAX_STICKER_SIZE) {
                int count = MAX_STICKER_SIZE - items.size();
                for (int position = 0; position < count; position++) {
                    items.add(new StickerPlaceholderItem());
                }
            }
        } else {
            reloadItems(items);
        }

        gunSelectStickerFragment = CommonUtil.findFragment(getSupportFragmentManager(), GunSelectStickerFragment.class);
        gunSelectStickerFragment.setSelectMode(selectMode);
        gunSearchStickerFragment = CommonUtil.findFragment(getSupportFragmentManager(), GunSearchStickerFragment.class);
    }

    /**
     * Same two-step back as the linearFinish click: first leave search mode, then close.
     */
    @Override
    public void onBackPressed() {
        if (viewBinding.relativeSearch.getVisibility() == View.VISIBLE) {
            viewBinding.relativeHint.setVisibility(View.VISIBLE);
            viewBinding.relativeSearch.setVisibility(View.GONE);
            viewBinding.etSearch.setText("");
            if (gunSearchStickerFragment != null) {
                gunSearchStickerFragment.resetData();
            }
            CommonUtil.closeSoft(this);
            changeFragment(R.id.frame_content, gunSelectStickerFragment);
        } else {
            finish();
        }
    }

    /**
     * Handles a sticker tapped in a fragment by checking the limits and starting the fly-in; the
     * selection itself changes only when the animation ends.
     */
    @Subscribe
    public void getSelectData(StampSelectEvent event) {
        if (isShowAnim) return;
        if (selectMode == 1) {
            if (selectStickers == null) return;

            // The pick is refused with a shake and a toast when CommonUtil.hasUnlimitedSticker
            // accepts the current list, or when the list is non-empty and the new sticker is
            // unlimited. So an unlimited sticker can only start an empty list.
            if (CommonUtil.hasUnlimitedSticker(selectStickers)) {
                AnimUtil.showShakeAnim(viewBinding.recyclerSelect, 5, 700);
                ToastHelper.showToast(this, "请先清空已选印花");
                return;
            } else if (selectStickers.size() > 0 && event.getRowsBean().isUnlimited()) {
                AnimUtil.showShakeAnim(viewBinding.recyclerSelect, 5, 700);
                ToastHelper.showToast(this, "请先清空已选印花");
                return;
            } else {
                // An unlimited pick caps the list at one; with an empty list, size 0 < 1, so it
                // flies in.
                if (event.getRowsBean().isUnlimited()) {
                    MAX_STICKER_SIZE = 1;
                } else {
                    MAX_STICKER_SIZE = 5;
                }
                if (selectStickers.size() < MAX_STICKER_SIZE) {
                    addGoods2CartAnim(event.getImageView(), event.getRowsBean());
                } else {
                    AnimUtil.showShakeAnim(viewBinding.recyclerSelect, 5, 700);
                }
            }
        } else {
            if (hashSelectStickers == null) return;
            // Counts filled slots, meaning those with a non-empty market name.
            int selectNum = 0;
            for (Map.Entry<Integer, StickerListResult.RowsBean> entry : hashSelectStickers.entrySet()) {
                if (!TextUtils.isEmpty(entry.getValue().getMarket_name())) {
                    selectNum++;
                }
            }
            if (selectNum >= MAX_STICKER_SIZE) {

                AnimUtil.showShakeAnim(viewBinding.recyclerSelect, 5, 700);
            } else {
                // Moves currentPosition to the first free slot at or after it, wrapping round. For
                // example, currentPosition 3 with slots 3 and 4 filled checks 3, then 4, then
                // (3+2)%5 = 0. The landing point depends on this, and the end handler repeats the
                // scan.
                for (int i = 0; i < MAX_STICKER_SIZE; i++) {
                    int position = (currentPosition + i) % MAX_STICKER_SIZE;
                    if (TextUtils.isEmpty(hashSelectStickers.get(position).getMarket_name())) {
                        currentPosition = position;
                        break;
                    }
                }
                addGoods2CartAnim(event.getImageView(), event.getRowsBean());
            }

        }
    }

    /**
     * Flies a 34dp copy of the sticker icon from imageView to its target cell along a quadratic
     * curve inside stickerAnimLayout. When the animation ends, it stores rowsBean and rebuilds the
     * strip.
     */
    private void addGoods2CartAnim(ImageView imageView, StickerListResult.RowsBean rowsBean) {
        isShowAnim = true;
        final ImageView goods = new ImageView(SelectGunStickerActivity.this);


        ImageUtil.loadImage(goods, rowsBean.getIcon_url());
        int width = (int) getResources().getDimension(R.dimen.dp_34);
        int height = (int) getResources().getDimension(R.dimen.dp_34);

        goods.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        viewBinding.stickerAnimLayout.addView(goods);

        // All positions are window coordinates; subtracting the overlay's own origin turns them
        // into coordinates inside stickerAnimLayout, where the translations are applied.
        int[] parentLocation = new int[2];
        viewBinding.stickerAnimLayout.getLocationInWindow(parentLocation);

        int[] startLoc = new int[2];
        imageView.getLocationInWindow(startLoc);

        int[] endLoc = new int[2];
        viewBinding.recyclerSelect.getLocationInWindow(endLoc);
        int startX = startLoc[0] - parentLocation[0];
        int startY = startLoc[1] - parentLocation[1];


        // Each strip cell spans 30dp plus interval, so the target x is the strip's left edge plus
        // index times that. If 30dp is 90px and interval is 12px, index 2 lands 204px right of the
        // strip.
        int endWidth = (int) getResources().getDimension(R.dimen.dp_30);
        int endTotalWidth = endWidth + interval;

        int endX, endY;
        // Mode 1 appends, so the index is the current list size; mode 2 uses the free slot chosen
        // in getSelectData.
        if (selectMode == 1) {
            endX = endLoc[0] - parentLocation[0] + selectStickers.size() * endTotalWidth;
            endY = endLoc[1] - parentLocation[1];
        } else {
            endX = endLoc[0] - parentLocation[0] + currentPosition * endTotalWidth;
            endY = endLoc[1] - parentLocation[1];
        }
        // The control point sits at the horizontal midpoint and the start height, so the icon
        // leaves sideways and bends toward the strip.
        Path path = new Path();
        path.moveTo(startX, startY);
        // 使用二次曲线
        path.quadTo((startX + endX) / 2, startY,
                endX, endY);
        final PathMeasure pathMeasure = new PathMeasure(path, false);

        // 连续产生 0到pathMeasure.getLength()的值
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        // Duration is 0.3 ms per pixel of straight-line distance; 300px across and 400px down is
        // 500px, which gives 150 ms.
        int disX = Math.abs(startX - endX);
        int disY = Math.abs(startY - endY);
        // 动画时长随移动距离变化
        int time = (int) (Math.sqrt(disX * disX + disY * disY) * 0.3);

        // Accelerating, so the icon starts slowly and speeds into the strip.
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        // Maps the animated length along the path to a point on it and moves the icon there on
        // each frame.
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 监听动画移动的点
                float currentValue = (Float) animation.getAnimatedValue();
                // 这里获取每次移动点的坐标
                pathMeasure.getPosTan(currentValue, mCurrentPosition, null);
                // 将mCurrentPosition的值赋值给商品即可
                goods.setTranslationX(mCurrentPosition[0]);
                goods.setTranslationY(mCurrentPosition[1]);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared first so the next pick is accepted as soon as this one lands.
                isShowAnim = false;
                viewBinding.stickerAnimLayout.removeView(goods);
                if (selectMode == 1) {
                    // Rechecks the limit at landing time, then appends and pads with placeholders
                    // as initData does.
                    if (selectStickers != null && selectStickers.size() < MAX_STICKER_SIZE) {
                        selectStickers.add(rowsBean);
                        items.clear();
                        items.addAll(selectStickers);
                        if (items.size() < MAX_STICKER_SIZE) {
                            int count = MAX_STICKER_SIZE - items.size();
                            for (int position = 0; position < count; position++) {
                                items.add(new StickerPlaceholderItem());
                            }
                        }
                    }
                } else if (hashSelectStickers != null) {
                    int selectNum = 0;
                    for (Map.Entry<Integer, StickerListResult.RowsBean> entry : hashSelectStickers.entrySet()) {
                        if (!TextUtils.isEmpty(entry.getValue().getMarket_name())) {
                            selectNum++;
                        }
                    }
                    if (selectNum < MAX_STICKER_SIZE) {
                        // Scans upward from currentPosition for the first slot with no market
                        // name, wrapping round to the slots below currentPosition.
                        for (int i = 0; i < MAX_STICKER_SIZE; i++) {
                            int position = (currentPosition + i) % MAX_STICKER_SIZE;
                            if (TextUtils.isEmpty(hashSelectStickers.get(position).getMarket_name())) {
                                currentPosition = position;
                                break;
                            }
                        }
                        // Stores the pick and advances currentPosition, wrapping from slot 4 to 0,
                        // so consecutive picks fill slots left to right.
                        hashSelectStickers.put(currentPosition, rowsBean);
                        currentPosition++;
                        if (currentPosition > 4) {
                            currentPosition = 0;
                        }
                    }
                    // Rebuilt even when all slots were full, so the strip always matches the map.
                    reloadItems(items);
                }
                multiTypeAdapter.notifyDataSetChanged();
            }
        });
        // 开始执行动画
        valueAnimator.setDuration(time);
        valueAnimator.start();
    }

    /**
     * Pairs with the register call in initData so the finished activity stops receiving
     * StampSelectEvent.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rebuilds items from hashSelectStickers in map order, labelling each row with its key plus
     * one. An empty slot 2 becomes placeholder "3", and a filled slot 2 gets "3" written onto its
     * RowsBean. Needs a non-null map with non-null values.
     */
    private void reloadItems(Items items) {
        items.clear();
        for (Map.Entry<Integer, StickerListResult.RowsBean> entry : hashSelectStickers.entrySet()) {
            Integer key = entry.getKey();
            StickerListResult.RowsBean rowsBean = entry.getValue();
            String number = "" + (key + 1);
            if (TextUtils.isEmpty(rowsBean.getMarket_name())) {
                items.add(new StickerPlaceholderItem(number));
            } else {
                rowsBean.setNumber(number);
                items.add(rowsBean);
            }
        }
    }

    @Override
    public void onItemClicked(int position) {

    }

    /**
     * Fills the search box with a chosen keyword and puts the cursor after it; the text is
     * non-empty, so afterTextChanged does not reload history.
     */
    public void goStampName(KeywordItem item) {
        viewBinding.etSearch.setText(item.keyword);
        viewBinding.etSearch.setSelection(item.keyword.length());
    }

    /**
     * Applies the right_out exit animation to every finish, including confirm, back and touches
     * outside the window.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.animator.right_out);
    }
}
