/*
 * Hosts a panel on the right side of the screen, 85% of its width, where stickers are placed into
 * three numbered slots. The chosen slots arrive as JSON in the intent and are kept in
 * onlyStickerMap under keys 0 to 2. reloadItems turns that map into the three entries of the
 * horizontal slot list. A StampSelectEvent received over EventBus flies a copy of the sticker icon
 * along a curve to its slot and stores the sticker there when the animation ends. The filter
 * dialog clears or deletes slots through stickerPopupListener, and confirm posts the map in a
 * StickerSelectEvent before closing.
 */
package cn.fenreria.ui.filter.sticker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.ActivitySelectOnlyStickerBinding;
import cn.fenreria.dialog.OnlyStickerSelectDialog;
import cn.fenreria.entity.StickerPlaceholderItem;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.event.StampSelectEvent;
import cn.fenreria.event.StickerSelectEvent;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.interfaze.StickerPopupListener;
import cn.fenreria.provider.StampBottomIconViewBinder;
import cn.fenreria.provider.StampCustomBottomEmptyViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//新贴纸界面
public class SelectOnlyStickerActivity extends SmartActivity implements OnRecyclerItemClickListener {
    private ActivitySelectOnlyStickerBinding viewBinding;
    private OnlySelectStickerFragment onlySelectStickerFragment;//贴纸列表fragment
    private final int MAX_STICKER_SIZE = 3;//最多增加三个贴纸
    private MultiTypeAdapter multiTypeAdapter;//多类型适配器
    private Items items;//条目
    /**
     * 0-based slot that the next flying sticker targets and is stored under. It is set from the
     * intent, from each StampSelectEvent and from the dialog's empty-slot click.
     */
    private int currentPosition = 0;//已选贴纸对应条目下标
    private OnlyStickerSelectDialog onlyStickerSelectDialog;//筛选贴纸弹框
    /**
     * Only keys 0 to 2 are read by reloadItems. The same reference is passed to the dialog and to
     * the confirm event.
     */
    private LinkedHashMap<Integer, StickerListResult.RowsBean> onlyStickerMap; //存放已选条件Map集合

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
        viewBinding = ActivitySelectOnlyStickerBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        setBackgroundResource(R.drawable.hrc7_tl_bl_bgcolor0);
        // initData must run before initView, because it creates items, onlyStickerMap and the
        // fragment reference that initView uses.
        initData();
        initView();
    }

    /**
     * Gap in pixels between slot entries. Both the item decoration and the animation's end offset
     * use it, so the flying icon lines up with the real slots.
     */
    private int interval = 0;

    private void initView() {
        interval = ScreenUtils.dpToPx(4);
        //多类型适配器相关初始化
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(StickerListResult.RowsBean.class, new StampBottomIconViewBinder());//贴纸选择器，可删除
        multiTypeAdapter.register(StickerPlaceholderItem.class, new StampCustomBottomEmptyViewBinder());//对应占位图
        viewBinding.recyclerSelect.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.recyclerSelect.setAdapter(multiTypeAdapter);
        viewBinding.recyclerSelect.setPreserveFocusAfterLayout(false);
        viewBinding.recyclerSelect.addItemDecoration(new ListItemDecoration(interval, ScreenUtils.dpToPx(0)));
        multiTypeAdapter.notifyDataSetChanged();

        //弹窗背景色
        WindowManager.LayoutParams lay = getWindow().getAttributes();
        lay.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // For example, a 1080 px wide app gets a 918 px window pinned to the right edge. The
        // transparent background and finish-on-outside-touch let a tap on the uncovered strip
        // close the panel.
        lay.width = (int) (ScreenUtils.getAppSize()[0] * 0.85);
        lay.gravity = Gravity.RIGHT;
        getWindow().setAttributes(lay);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setFinishOnTouchOutside(true);//外部点击可取消
        onlyStickerSelectDialog = new OnlyStickerSelectDialog(this, stickerPopupListener);

        viewBinding.linearFinish.setOnClickListener(v -> finish());//点击跳转关闭
        //初始状态加载贴纸列表
        changeFragment(R.id.frame_content, onlySelectStickerFragment);
        //延迟设置贴纸列表的选中位置
        new Handler(Looper.myLooper()).postDelayed(() -> onlySelectStickerFragment.setPosition(currentPosition), 150);
        viewBinding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the search box holds text.
                if (TextUtils.isEmpty(s.toString()))
                    viewBinding.clearView.setVisibility(View.GONE);
                else {
                    viewBinding.clearView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Searching happens only on the keyboard's search action, which is consumed here. Other
        // actions return false and get default handling, and typing alone never searches.
        viewBinding.searchView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String s = viewBinding.searchView.getText().toString();
                if (onlySelectStickerFragment != null) {
                    onlySelectStickerFragment.searchText(s);
                }
                return true;
            }
            return false;
        });
        //打开condition筛选弹窗&筛选选中贴纸
        viewBinding.anchor.setOnClickListener(v -> {
            // The dialog is given the current map before it is shown, anchored to the slot list,
            // so it reflects deletions and new picks.
            onlyStickerSelectDialog.setHashData(onlyStickerMap);
            onlyStickerSelectDialog.showPopupWindow(viewBinding.recyclerSelect);
        });
        //确认提交数据&关闭
        viewBinding.tvConfirm.setOnClickListener(v -> {
            EventBus.getDefault().post(new StickerSelectEvent(onlyStickerMap));
            finish();
        });
        //监听recyclerview事件
        viewBinding.recyclerSelect.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch released on the slot list opens the filter dialog. Returning false
                // lets the RecyclerView still handle the gesture itself.
                if (event.getAction() == MotionEvent.ACTION_UP)
                    viewBinding.anchor.performClick();
                return false;
            }
        });
    }

    /**
     * Setting empty text fires the TextWatcher, which hides the clear button.
     */
    public void resetSearchView() {
        viewBinding.searchView.clearFocus();
        viewBinding.searchView.setText("");
        viewBinding.searchView.setSelection(0);

    }


    /**
     * 中心Fragment切换
     */
    private void changeFragment(int containerViewId, Fragment fragment) {
        if (fragment == null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            transaction.add(containerViewId, fragment);
        }

        // getFragments lists only fragments already in the manager. A fragment added by this same
        // transaction becomes visible through the add itself, and every other listed fragment is
        // hidden.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) {
            if (f == fragment) {
                transaction.show(f);
            } else {
                transaction.hide(f);
            }
        }

        // The commit is allowed after the state is saved, at the cost that the change may be lost
        // if the activity is restored.
        transaction.commitAllowingStateLoss();

    }


    /**
     * 初始化数据
     */
    private void initData() {
        items = new Items();
        EventBus.getDefault().register(this);
        onlySelectStickerFragment = CommonUtil.findFragment(getSupportFragmentManager(), OnlySelectStickerFragment.class);
        currentPosition = getIntent().getIntExtra("currentPosition", 0);
        String jsonString = getIntent().getStringExtra("data");

        // Gson returns null for a missing "data" extra, and requireNonNull then throws, so callers
        // must always pass the map JSON.
        onlyStickerMap = Objects.requireNonNull(new Gson().fromJson(jsonString, new TypeToken<LinkedHashMap<Integer, StickerListResult.RowsBean>>() {
        }.getType()));
        reloadItems(items);
    }

    /**
     * 监听贴纸选择效果
     */
    @Subscribe
    public void getSelectData(StampSelectEvent event) {
        if (onlyStickerMap != null) {
            // The event type counts from 1 while slots count from 0, so type 3 targets slot 2.
            currentPosition = event.getType() - 1;
            addGoods2CartAnim(event.getImageView(), event.getRowsBean());

        }
    }

    private void addGoods2CartAnim(ImageView goods, StickerListResult.RowsBean rowsBean) {
        ImageView img = new ImageView(this);
        ImageUtil.loadImage(img, rowsBean.getIcon_url());
        img.setLayoutParams(new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen.dp_34), (int) getResources().getDimension(R.dimen.dp_34)));
        // The temporary icon lives in stickerAnimLayout only for the flight and is removed in
        // onAnimationEnd.
        viewBinding.stickerAnimLayout.addView(img);

        // 获取动画布局的位置
        int[] viewLocation = new int[2];
        viewBinding.stickerAnimLayout.getLocationInWindow(viewLocation);

        //原商品所在位置
        int[] goodsLocation = new int[2];
        goods.getLocationInWindow(goodsLocation);

        //贴纸列表recyclerview所在位置
        int[] endLocation = new int[2];
        viewBinding.recyclerSelect.getLocationInWindow(endLocation);

        // Coordinates are made relative to stickerAnimLayout because the icon's translation is
        // measured inside that layout.
        int startX = goodsLocation[0] - viewLocation[0];      //初始X位置坐标
        int startY = goodsLocation[1] - viewLocation[1];     //初始Y位置坐标

        int goalViewOffset = interval + (int) getResources().getDimension(R.dimen.dp_30);
        // The end point is the slot list's left edge plus one slot step per index. With interval
        // 12 px and dp_30 at 90 px, slot 2 lands 2 × 102 = 204 px to the right.
        int endX = endLocation[0] - viewLocation[0] + currentPosition * (goalViewOffset);    //终点X位置坐标
        int endY = endLocation[1] - viewLocation[1];    //终点Y位置坐标


        // 构成动画曲线的路线
        final Path path = new Path();
        path.moveTo(startX, startY);
        // The control point sits halfway across at the start height, so the icon leaves
        // horizontally and then bends toward the slot.
        path.quadTo((startX + endX) / 2, startY, endX, endY);
        final PathMeasure pathMeasure = new PathMeasure(path, false);
        // 属性动画
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        int dx = Math.abs(startX - endX);
        int dy = Math.abs(startY - endY);
        // Duration is 0.3 ms per pixel of straight-line distance. For example, dx 300 and dy 400
        // give a distance of 500, so the flight takes 150 ms.
        int duration = (int) (0.3 * Math.sqrt(dx * dx + dy * dy));
        valueAnimator.setDuration(duration);
        valueAnimator.start();
        valueAnimator.setInterpolator(new AccelerateInterpolator());

        // 监听
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                // 获取当前点坐标封装到mCurrentPosition
                pathMeasure.getPosTan(value, mCurrentPosition, null);
                // 设置动画
                img.setTranslationX(mCurrentPosition[0]);
                img.setTranslationY(mCurrentPosition[1]);
            }
        });
        // 动画监听
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束后的一些操作
                // 移除飞入动画的图片
                viewBinding.stickerAnimLayout.removeView(img);

                if (onlyStickerMap != null) {
                    // currentPosition is read when the flight ends, not when it starts, and the
                    // sticker is stored under that slot.
                    onlyStickerMap.put(currentPosition, rowsBean);
                    reloadItems(items);
                }

                // The adapter is refreshed after the map update so the slot shows the new sticker
                // in place of the removed flying copy.
                multiTypeAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initData. It stops event delivery to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * x/y buffer filled by getPosTan on every animation frame, shared by every running flight.
     */
    private final float[] mCurrentPosition = new float[2];  // 当前位置
    private final StickerPopupListener stickerPopupListener = new StickerPopupListener() {
        @Override
        public void clear() {
            // Clearing re-inserts three empty beans so keys 0 to 2 stay present. reloadItems shows
            // a placeholder for any slot whose bean has an empty market name.
            onlyStickerMap.clear();
            onlyStickerMap.put(0, new StickerListResult.RowsBean());
            onlyStickerMap.put(1, new StickerListResult.RowsBean());
            onlyStickerMap.put(2, new StickerListResult.RowsBean());
            reloadItems(items);
            multiTypeAdapter.notifyDataSetChanged();
        }

        @Override
        public void dismiss() {
        }

        @Override
        public void delete(int type) {
            // Deleting keeps the key and only swaps in an empty bean. The dialog is handed the map
            // again so its view of the slots matches the list.
            onlyStickerMap.put(type, new StickerListResult.RowsBean());
            reloadItems(items);
            onlyStickerSelectDialog.setHashData(onlyStickerMap);
            multiTypeAdapter.notifyDataSetChanged();
        }

        @Override
        public void onEmptyClick(int type) {
            // Tapping an empty slot in the dialog only chooses where the next sticker will fly to.
            currentPosition = type;
        }
    };

    @Override
    public void onItemClicked(int position) {

    }


    /**
     * The list always gets exactly three entries in key order. For example, {0: named A, 2: empty
     * bean} becomes [A, placeholder, placeholder].
     */
    private void reloadItems(Items items) {
        items.clear();
        for (int i = 0; i < 3; i++) {
            StickerListResult.RowsBean data = onlyStickerMap.get(i);
            if (data != null && !TextUtils.isEmpty(data.getMarket_name())) {
                items.add(data);
            } else {
                items.add(new StickerPlaceholderItem());
            }
        }
    }

    public void goStampName(KeywordItem keywordItem) {
        viewBinding.searchView.setText(keywordItem.keyword);
        // The caret is placed after the keyword. This fills the box and shows the clear button but
        // does not start a search.
        viewBinding.searchView.setSelection(keywordItem.keyword.length());
    }

    @Override
    public void finish() {
        super.finish();
        // No enter animation is used, and the panel leaves with the right_out animation.
        overridePendingTransition(0, R.animator.right_out);
    }
}
