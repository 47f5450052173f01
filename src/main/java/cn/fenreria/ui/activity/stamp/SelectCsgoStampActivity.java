/*
 * Runs a side panel for picking up to five stamps. It keeps them either as an ordered list
 * (selectMode 1) or as a map of five fixed slots keyed 0 to 4 (any other mode). It reads the
 * current selection as JSON from the intent and swaps between a browse fragment and a search
 * fragment in one container. Each StampSelectEvent flies a copy of the tapped image along a curve
 * to the bottom strip, and the stamp joins the selection only when that animation ends. The popup
 * dialog's callbacks remove or clear entries, and Confirm posts the whole selection on EventBus
 * before finishing.
 */
package cn.fenreria.ui.activity.stamp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.dialog.StampSelectDialog;
import cn.fenreria.entity.StampCustomEmpty;
import cn.fenreria.entity.StampEmpty;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.event.StampSelectEvent;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.interfaze.StickerPopupListener;
import cn.fenreria.provider.StampBottomEmptyViewBinder;
import cn.fenreria.provider.StampBottomIconViewBinder;
import cn.fenreria.provider.StampCustomBottomEmptyViewBinder;
import cn.fenreria.ui.fragment.search.SearchStampFragment;
import cn.fenreria.ui.fragment.search.SelectStampFragment;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.view.ClearableEditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Also acts as the StickerPopupListener, so the dialog's clear, delete and onEmptyClick callbacks
 * edit the selection here; onItemClicked and dismiss do nothing.
 */
public class SelectCsgoStampActivity extends BaseActivity implements OnRecyclerItemClickListener, StickerPopupListener {
    @BindView(R.id.linear_finish)
    LinearLayout linearFinish;
    @BindView(R.id.frame_content)
    FrameLayout frameContent;
    @BindView(R.id.relative_hint)
    RelativeLayout relativeHint;
    @BindView(R.id.relative_search)
    RelativeLayout relativeSearch;
    @BindView(R.id.et_search)
    ClearableEditText etSearch;
    @BindView(R.id.anchor)
    LinearLayout anchor;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.linear_root)
    LinearLayout linearRoot;
    @BindView(R.id.recycler_select)
    RecyclerView recyclerSelect;
    SelectStampFragment selectStampFragment;
    SearchStampFragment searchStampFragment;
    /**
     * 1 means list mode and any other value means slot-map mode; initData overwrites it from the
     * "selectMode" extra, which defaults to 1.
     */
    int selectMode = 1;//类型模式
    /**
     * Reused buffer that PathMeasure.getPosTan fills with x,y on every animation frame, so no
     * array is allocated per frame.
     */
    private float[] mCurrentPosition = new float[2];
    /**
     * List-mode selection in tap order, capped at five by getSelectData and onAnimationEnd; it
     * stays null in slot mode.
     */
    ArrayList<StickerListResult.RowsBean> selectStickers;
    /**
     * Slot-mode selection: a key is a slot index, and a RowsBean with an empty icon_url marks an
     * empty slot. LinkedHashMap keeps insertion order, so the strip shows slots in the order the
     * keys were put.
     */
    LinkedHashMap<Integer,StickerListResult.RowsBean> hashSelectStickers;
    StampSelectDialog stampSelectDialog;
    /**
     * Rows of the bottom strip, rebuilt from selectStickers or hashSelectStickers after every
     * change, followed by notifyDataSetChanged.
     */
    Items items;
    MultiTypeAdapter multiTypeAdapter;
    /**
     * Slot-mode index (0 to 4) where the next stamp goes. onEmptyClick sets it, and each insertion
     * advances it with wraparound.
     */
    int currentPosition = 0;//当前点击的位置

    @Override
    public void initPre() {
        super.initPre();
        this.setImmersive();
    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_csgo_stamp;
    }

    @Override
    public void initView() {
        super.initView();
        // The three binders let one horizontal strip mix real stamps with the two kinds of
        // placeholder cell.
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(StickerListResult.RowsBean.class, new StampBottomIconViewBinder());
        multiTypeAdapter.register(StampEmpty.class, new StampBottomEmptyViewBinder());
        multiTypeAdapter.register(StampCustomEmpty.class, new StampCustomBottomEmptyViewBinder());

      
        
        recyclerSelect.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerSelect.setAdapter(multiTypeAdapter);

        recyclerSelect.setPreserveFocusAfterLayout(false);

        
        RecyclerView.ItemDecoration itemDecoration = new ListItemDecoration(ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(0));
        recyclerSelect.addItemDecoration(itemDecoration);
        multiTypeAdapter.notifyDataSetChanged();


        // White status bar with automatic dark icons, with the title view pushed below the status
        // bar.
        ImmersionBar.with(this).statusBarColor(R.color.white).autoDarkModeEnable(true).titleBarMarginTop(R.id.linear_title).init();

        // Turns the activity window into a right-hand drawer: full height, 85% of the app width,
        // transparent background, and a tap outside finishes it. For example, a 1080 px wide app
        // gets a 918 px panel.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.width = (int) (ScreenUtils.getAppSize()[0] * 0.85);
        attributes.gravity = Gravity.RIGHT;
        getWindow().setAttributes(attributes);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setFinishOnTouchOutside(true);

        stampSelectDialog = new StampSelectDialog(this, this);
        // In search state, the back arrow returns to browsing: it restores the hint bar, clears
        // the query and the search fragment, hides the keyboard and puts the browse fragment back.
        // Only otherwise does it close the panel.
        linearFinish.setOnClickListener(v -> {
            if (relativeSearch.getVisibility() == View.VISIBLE) {
                relativeHint.setVisibility(View.VISIBLE);
                relativeSearch.setVisibility(View.GONE);
                etSearch.setText("");
                if (searchStampFragment != null) {
                    searchStampFragment.resetData();
                }
                CommonUtil.closeSoft(this);
                changeFragment(R.id.frame_content, selectStampFragment);
            } else {
                finish();
            }
        });

        // Swaps the hint bar for the search field, focuses it, opens the keyboard and shows the
        // search fragment.
        relativeHint.setOnClickListener(v -> {
            relativeHint.setVisibility(View.GONE);
            relativeSearch.setVisibility(View.VISIBLE);
            etSearch.setFocusable(true);
            etSearch.setFocusableInTouchMode(true);
            etSearch.requestFocus();
            InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(etSearch, 0);
            changeFragment(R.id.frame_content, searchStampFragment);
        });
        changeFragment(R.id.frame_content, selectStampFragment);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the query hides the keyboard and shows search history again; non-empty
                // text does nothing until the IME search action.
                if (TextUtils.isEmpty(s.toString())) {
                    if (searchStampFragment != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        View v = getWindow().peekDecorView();
                        if (v != null) {
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                        searchStampFragment.loadHistory();
                    }
                }
            }
        });



        // Only the keyboard's search action runs a query with the current text; returning true
        // consumes that action, and any other action falls through.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (searchStampFragment != null) {
                    searchStampFragment.searchGame(etSearch.getText().toString());
                }
                return true;
            }
            return false;
        });

        // Hands the dialog the current selection in the structure for the active mode before
        // showing it anchored to the strip.
        anchor.setOnClickListener(v -> {
            if (selectMode == 1) {
                stampSelectDialog.setData(selectStickers);
            } else {
                stampSelectDialog.setHashData(hashSelectStickers);
            }
            stampSelectDialog.showPopupWindow(recyclerSelect);
        });

        // Subscribers tell the two results apart by their posted type: an ArrayList in mode 1 and
        // a LinkedHashMap in mode 2. Any other mode posts nothing.
        tvConfirm.setOnClickListener(v -> {
            if (selectMode == 1) {
                EventBus.getDefault().post(selectStickers);
            } else if (selectMode == 2){
                EventBus.getDefault().post(hashSelectStickers);
            }
            finish();
        });
        // Lifting a finger anywhere on the strip opens the selection dialog. Returning false
        // leaves the RecyclerView to handle the touch as usual.
        recyclerSelect.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    anchor.performClick();
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        items = new Items();
        EventBus.getDefault().register(this);
        selectStampFragment = new SelectStampFragment();
        searchStampFragment = new SearchStampFragment();
        // Both fragments are created here because initView's changeFragment calls need them. The
        // extras decide the mode and the starting slot.
        selectMode = getIntent().getIntExtra("selectMode", 1);
        currentPosition = getIntent().getIntExtra("currentPosition", 0);
        // Mode 1 parses the list from "data"; other modes parse the slot map from "hashdata". Only
        // the structure for the active mode is filled.
        if (selectMode == (1)) {
            this.selectStickers = new Gson().fromJson(getIntent().getStringExtra("data"), new TypeToken<List<StickerListResult.RowsBean>>() {
            }.getType());
        } else {
            this.hashSelectStickers = new Gson().fromJson(getIntent().getStringExtra("hashdata"), new TypeToken<LinkedHashMap<Integer,StickerListResult.RowsBean>>() {
            }.getType());
        }

        // Pads the strip to five cells, so two stickers get three StampEmpty placeholders. With
        // five or more stickers nothing is added.
        if (selectMode == 1) {
            items.addAll(selectStickers);
            if (items.size() < 5) {
                int count = 5 - items.size();
                for (int i = 0; i < count; i++) {
                    items.add(new StampEmpty());
                }
            }
        } else {
            // Each slot becomes a StampCustomEmpty carrying its key when it has no icon, so a
            // placeholder cell still knows which slot it stands for.
            Iterator<Map.Entry<Integer, StickerListResult.RowsBean>> iterator = hashSelectStickers.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, StickerListResult.RowsBean> next = iterator.next();
                Integer key = next.getKey();
                StickerListResult.RowsBean value = next.getValue();
                if (TextUtils.isEmpty(value.getIcon_url())) {
                    items.add(new StampCustomEmpty(key));
                } else {
                    items.add(value);
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Same two-step exit as the back arrow: leave search first, then close.
        if (relativeSearch.getVisibility() == View.VISIBLE) {
            relativeHint.setVisibility(View.VISIBLE);
            relativeSearch.setVisibility(View.GONE);
            etSearch.setText("");
            if (searchStampFragment != null) {
                searchStampFragment.resetData();
            }
            CommonUtil.closeSoft(this);
            changeFragment(R.id.frame_content, selectStampFragment);
        } else {
            finish();
        }
    }


    
    /**
     * Called by EventBus for every StampSelectEvent while the activity is registered (initData to
     * onDestroy). A full selection ignores the event.
     */
    @Subscribe
    public void getSelectData(StampSelectEvent csgoEvent) {
        if (selectMode == 1) {
            //未满，添加
            if (selectStickers != null) {
                if (selectStickers.size() < 5) {
                    addGoods2CartAnim(csgoEvent.getImageView(), csgoEvent.getRowsBean());
                }
            }
        } else {
            //未满，添加
            if (hashSelectStickers != null) {
                // Counts only filled slots, since empty slots are still present in the map as
                // icon-less entries.
                int num = 0;
                Iterator<Map.Entry<Integer, StickerListResult.RowsBean>> iterator = hashSelectStickers.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, StickerListResult.RowsBean> next = iterator.next();
                    Integer key = next.getKey();
                    StickerListResult.RowsBean value = next.getValue();
                    if (!TextUtils.isEmpty(value.getIcon_url())) {
                        num++;
                    }
                }
                if (num < 5) {
                    // Expects keys 0 to 4 all present, as initData and clear provide. The scan
                    // starts at currentPosition and wraps past slot 4 back to slot 0.
                    for (int k = 0; k < 5; k++) {
                        int i = (currentPosition + k) % 5;
                        StickerListResult.RowsBean rowsBean1 = hashSelectStickers.get(i);
                        if (TextUtils.isEmpty(rowsBean1.getIcon_url())) {
                            currentPosition = i;
                            break;
                        }
                    }
                    addGoods2CartAnim(csgoEvent.getImageView(), csgoEvent.getRowsBean());
                } else {
                    //已满
                    return;
                }
            }
        }
    }

    /**
     * Adds a 45dp copy of the stamp to frameContent and moves it along a quadratic curve from the
     * tapped image to the strip. When the animation ends it removes the copy and commits rowsBean
     * to the selection.
     */
    public void addGoods2CartAnim(ImageView goodsImageView, StickerListResult.RowsBean rowsBean) {
        final ImageView goods = new ImageView(this);
        ImageUtil.loadImage(goods, rowsBean.getIcon_url());
        int dp45 = ScreenUtils.dpToPx(45);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(dp45, dp45);
       
        goods.setLayoutParams(layoutParams);
        frameContent.addView(goods);
        
        
        int[] rootLocation = new int[2];
        frameContent.getLocationInWindow(rootLocation);
        int[] startLocation = new int[2];
        goodsImageView.getLocationInWindow(startLocation);
        int[] endLocation = new int[2];
        recyclerSelect.getLocationInWindow(endLocation);

       
        // Window positions are turned into offsets from frameContent, because translation inside
        // that container is measured from its top-left.
        int startNormalX = startLocation[0] - rootLocation[0];
        int startNormalY = startLocation[1] - rootLocation[1];
        int endNormalX;
        int endNormalY;
        // The target is 30dp per cell along the strip. With two stickers in mode 1 that is 60dp
        // right of the strip's left edge; for slot 2 in slot mode it is (2+1)*30 = 90dp.
        if (selectMode == 1) {
            endNormalX = endLocation[0] - rootLocation[0] + ((selectStickers.size()) * ScreenUtils.dpToPx(30));
            endNormalY = endLocation[1] - rootLocation[1];
        } else {
            endNormalX = endLocation[0] - rootLocation[0] + ((currentPosition +1) * ScreenUtils.dpToPx(30));
            endNormalY = endLocation[1] - rootLocation[1];
        }
       
        Path path = new Path();
       
        path.moveTo(startNormalX, startNormalY);
       
        // The control point sits at the start's height, halfway across, so the flight leaves
        // horizontally and bends toward the strip. For example, (100,800) to (20,1500) uses
        // control point (60,800).
        path.quadTo((startNormalX + endNormalX) / 2, startNormalY, endNormalX, endNormalY);
        final PathMeasure mPathMeasure = new PathMeasure(path, false);
       
       
       
       
       
        // Animates the distance along the path rather than x or y, so getPosTan can turn each
        // value back into a point on the curve.
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
       
        int width = Math.abs(startNormalX - endNormalX);
        int height = Math.abs(startNormalY - endNormalY);
        // Duration is 0.3 ms per pixel of straight-line distance: a 300 by 400 px move is 500 px
        // and lasts 150 ms.
        int distance = (int) (Math.sqrt(width * width + height * height) * 0.3);
       
        valueAnimator.setDuration(distance);
       
        valueAnimator.start();
       
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
          
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                
                float value = (float) animation.getAnimatedValue();
                mPathMeasure.getPosTan(value, mCurrentPosition, null);
                goods.setTranslationX(mCurrentPosition[0]);
                goods.setTranslationY(mCurrentPosition[1]);
            }
        });
       
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The null check covers a view binding that has already been cleared, with
                // frameContent set to null.
                if (frameContent != null) {
                    frameContent.removeView(goods);
                }

                if (selectMode == 1) {
                    if (selectStickers != null) {
                        // The limit is checked again here because the sticker is only added now,
                        // at the end of the flight.
                        if (selectStickers.size() < 5) {
                            selectStickers.add(rowsBean);
                            items.clear();
                            items.addAll(selectStickers);
                            if (items.size() < 5) {
                                int count = 5 - items.size();
                                for (int i = 0; i < count; i++) {
                                    items.add(new StampEmpty());
                                }
                            }

                        }
                    }
                } else {
                    if (hashSelectStickers != null) {
                        int num = 0;
                        Iterator<Map.Entry<Integer, StickerListResult.RowsBean>> iterator = hashSelectStickers.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<Integer, StickerListResult.RowsBean> next = iterator.next();
                            Integer key = next.getKey();
                            StickerListResult.RowsBean value = next.getValue();
                            if (!TextUtils.isEmpty(value.getIcon_url())) {
                                num++;
                            }
                        }
                        // Same wrapping scan as getSelectData. It lands on the first empty slot at
                        // or after currentPosition.
                        if (num < 5) {
                            for (int k = 0; k < 5; k++) {
                                int i = (currentPosition + k) % 5;
                                StickerListResult.RowsBean rowsBean1 = hashSelectStickers.get(i);
                                if (TextUtils.isEmpty(rowsBean1.getIcon_url())) {
                                    currentPosition = i;
                                    break;
                                }
                            }
                            // Fills the slot, then moves the cursor forward with wraparound: after
                            // filling slot 4, the next search starts at slot 0.
                            hashSelectStickers.put(currentPosition, rowsBean);
                            currentPosition = currentPosition + 1;
                            if (currentPosition > 4) {
                                currentPosition = 0;
                            }
                        }
                        // Rebuilds the strip from the map in its iteration order, so slot keys and
                        // cells stay aligned.
                        items.clear();
                        Iterator<Map.Entry<Integer, StickerListResult.RowsBean>> iterator1 = hashSelectStickers.entrySet().iterator();
                        while (iterator1.hasNext()) {
                            Map.Entry<Integer, StickerListResult.RowsBean> next = iterator1.next();
                            Integer key = next.getKey();
                            StickerListResult.RowsBean value = next.getValue();
                            if (TextUtils.isEmpty(value.getIcon_url())) {
                                items.add(new StampCustomEmpty(key));
                            } else {
                                items.add(value);
                            }
                        }
                    }
                }
                multiTypeAdapter.notifyDataSetChanged();
            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClicked(int position) {
        
    }

    @Override
    public void clear() {
        // List mode empties the selection and shows five placeholders.
        if (selectMode == 1) {
            selectStickers.clear();
            items.clear();
            if (items.size() < 5) {
                int count = 5 - items.size();
                for (int i = 0; i < count; i++) {
                    items.add(new StampEmpty());
                }
            }
        } else {
            // Slot mode puts back all five keys 0 to 4 with empty beans, in order. The wrapping
            // scan in getSelectData and onAnimationEnd reads every one of these keys.
            hashSelectStickers.clear();
            hashSelectStickers.put(0, new StickerListResult.RowsBean());
            hashSelectStickers.put(1, new StickerListResult.RowsBean());
            hashSelectStickers.put(2, new StickerListResult.RowsBean());
            hashSelectStickers.put(3, new StickerListResult.RowsBean());
            hashSelectStickers.put(4, new StickerListResult.RowsBean());
            items.clear();
            Iterator<Map.Entry<Integer, StickerListResult.RowsBean>> iterator1 = hashSelectStickers.entrySet().iterator();
            while (iterator1.hasNext()) {
                Map.Entry<Integer, StickerListResult.RowsBean> next = iterator1.next();
                Integer key = next.getKey();
                StickerListResult.RowsBean value = next.getValue();
                if (TextUtils.isEmpty(value.getIcon_url())) {
                    items.add(new StampCustomEmpty(key));
                } else {
                    items.add(value);
                }
            }
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void delete(int position) {
        if (selectMode == 1) {
            // Removes by list index, so later stickers shift left. The strip is then rebuilt and
            // padded, and the dialog gets the new list.
            selectStickers.remove(position);
            for (int i = 0; i < items.size(); i++) {
                Object o = items.get(i);
                if (o instanceof StampEmpty) {
                    items.remove(i);
                }
            }
            items.clear();
            items.addAll(selectStickers);
            if (items.size() < 5) {
                int count = 5 - items.size();
                for (int i = 0; i < count; i++) {
                    items.add(new StampEmpty());
                }
            }
            stampSelectDialog.setData(selectStickers);
        } else {
            // Slot mode blanks the slot instead of removing its key, so the other stamps keep
            // their slot numbers.
            hashSelectStickers.put(position,new StickerListResult.RowsBean());
            items.clear();
            Iterator<Map.Entry<Integer, StickerListResult.RowsBean>> iterator1 = hashSelectStickers.entrySet().iterator();
            while (iterator1.hasNext()) {
                Map.Entry<Integer, StickerListResult.RowsBean> next = iterator1.next();
                Integer key = next.getKey();
                StickerListResult.RowsBean value = next.getValue();
                if (TextUtils.isEmpty(value.getIcon_url())) {
                    items.add(new StampCustomEmpty(key));
                } else {
                    items.add(value);
                }
            }
            stampSelectDialog.setHashData(hashSelectStickers);
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void dismiss() {

    }

    @Override
    public void onEmptyClick(int position) {
        // Points the next insertion at the tapped empty slot; the wrapping scan starts here and
        // fills it first.
        currentPosition = position;
    }

    public void goStampName(KeywordItem item) {
        // Puts the chosen keyword into the search field and moves the cursor to its end; it does
        // not run a search.
        etSearch.setText(item.keyword);
        etSearch.setSelection(item.keyword.length());
    }

    @Override
    public void finish() {
        super.finish();
        // Plays no enter animation and slides the panel out to the right.
        this.overridePendingTransition(0, R.animator.right_out);
    }

}
