/*
 * Builds a bottom-anchored text input bar that switches between the soft keyboard and a paged
 * emoticon panel, with static helpers that load the emoticon set and render its tokens as images.
 * Emoticon definitions come from a JSON config unzipped into the app files directory: downloadZip
 * fetches the archive, initData unzips it and pre-decodes drawables, and parseConfig fills the
 * shared group list. Picking an emoticon appends its bracketed title to the text, and
 * matchImageName later turns bracketed titles into ImageSpans through findImageDrawable. A
 * global-layout listener measures the keyboard and, with changeUI, drives the panel toggle, while
 * PagingScrollHelper snaps the grid to whole pages and updates the indicator dots.
 */
package cn.fenreria.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.EditLayoutBinding;
import cn.fenreria.download.DownLoadObserver;
import cn.fenreria.download.DownloadManager;
import cn.fenreria.entity.ImageGroup;
import cn.fenreria.provider.ImageGroupViewBinder;
import cn.fenreria.provider.ImageViewBinder;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.FileUtil;
import cn.fenreria.util.HorizontalPageLayoutManager;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.drakeet.multitype.MultiTypeAdapter;

public class IGXEEditView extends FrameLayout {
    /**
     * Format of the token inserted for an emoticon; matchImageName scans for the same bracketed
     * form, so the title smile becomes [smile].
     */
    public static final String IMG_TITLE = "[%s]";
    private static final String CONF_ZIP = "conf.zip";
    private static final String CONF_FILE_NAME = "config.text";
    private static final String IMG_DIR = "img";
    /**
     * A grid of 4 rows by 7 columns gives 28 emoticons per page, the same 28 that updateBottom
     * divides by when counting indicator dots.
     */
    private static final int rows = 4;
    private static final int columns = 7;
    /**
     * Parsed emoticon groups shared by every instance; parseConfig replaces its contents, and
     * readers and writers lock on the class.
     */
    private static final List<ImageGroup> ALL_GROUP = new ArrayList<>();
    /**
     * Decoded drawables keyed by emoticon title, shared process-wide; findImageDrawable hands out
     * copies made from each entry's constant state, so callers can set their own bounds.
     */
    private static final Map<String, Drawable> caches = new HashMap<>();
    /**
     * When false, the spacer that stands in for the keyboard height is not made visible by the
     * layout listener or by changeUI.
     */
    private boolean showHeight = true;
    private final PagingScrollHelper pagingScrollHelper = new PagingScrollHelper();
    private EditLayoutBinding viewBinding;
    /**
     * Emoticons of the currently selected group, shown in the paged grid through adapter.
     */
    private final List<ImageGroup.ImageData> datas = new ArrayList<>();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(datas);
    /**
     * Snapshot of the shared groups taken when the view is built, shown in the group tab row.
     */
    private final List<ImageGroup> gDatas = new ArrayList<>();
    private final MultiTypeAdapter gAdapter = new MultiTypeAdapter(gDatas);
    /**
     * 切换UI是根据软键盘弹出的状态来判断的
     */
    private boolean isSoftInput;
    private OnClickListener onClickListener;
    /**
     * Debounced handler for the two buttons. The toggle icon switches between keyboard and panel,
     * and the send icon passes the current text to the registered listener. Tapping the toggle
     * while the keyboard is up sets isForce, so the layout listener does not switch straight back
     * while the keyboard is still closing.
     */
    private final DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if (viewBinding == null) {
                return;
            }
            if (v == viewBinding.ivChange) {
                if (isSoftInput) {
                    isForce = true;
                }
                changeUI();
            } else if (v == viewBinding.ivSend) {
                if (onClickListener != null) {
                    onClickListener.onSend(Objects.requireNonNull(viewBinding.edit.getText()).toString());
                }
            }
        }
    };
    /**
     * Set when the user switches to the panel while the keyboard is showing. It suppresses the
     * automatic switch back to keyboard mode until a layout reports the keyboard fully gone.
     */
    private boolean isForce;
    /**
     * Visible display height recorded on the first layout and taken as the height with no
     * keyboard; every later height is compared to it.
     */
    private int mWindowHeight = 0;
    private int softKeyboardHeight = 0;
    /**
     * Runs on every layout of the Activity window and infers the keyboard from how far the visible
     * frame shrank. Example: a first height of 2000 and a later 1200 give an 800 pixel keyboard,
     * so vHeight is sized to 800 to reserve that space below the bar.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            ((Activity) getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int bottomY = r.height();// 刚开始这个值是盛满屏幕的，随着键盘的弹出这个值越来越小

            if (mWindowHeight == 0) {// 刚开始赋值
                mWindowHeight = bottomY;
            } else {
                if (mWindowHeight != bottomY) {
                    softKeyboardHeight = mWindowHeight - bottomY;
                    //在此可以得到键盘的高度，若要在后面对键盘的高度有依赖的逻辑才需要此句
                    Log.i("ttttt", "SoftKeyboard height = " + softKeyboardHeight);
                }
            }
            if (viewBinding != null) {
                if(mWindowHeight > bottomY){ //弹出
                    ((ConstraintLayout.LayoutParams)viewBinding.vHeight.getLayoutParams()).height = mWindowHeight - bottomY;
                    if (showHeight) {
                    viewBinding.vHeight.setVisibility(VISIBLE);
                }
                    // Keyboard is up while the panel shows and the user did not force the panel,
                    // so switch to keyboard mode; this keeps the panel and the keyboard from
                    // showing together.
                    if(!isForce&&!isSoftInput){
                    changeUI();
                }
                } else {
                    // Keyboard fully hidden: clear the force flag and drop the spacer.
                    isForce = false;
                    viewBinding.vHeight.setVisibility(GONE);
                }
            }
        }
    };

    /**
     * Every constructor ends in initView, which casts the context to an Activity to register the
     * layout listener, so the view must be created with an Activity context.
     */
    public IGXEEditView(Context context) {
        super(context);
        initView();
    }

    public IGXEEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IGXEEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public IGXEEditView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Reads config.text from the config directory, joins its lines and parses them as a JSON array
     * of groups. Each group's items are sorted, then the groups themselves, using their own
     * ordering. The shared list is replaced only when parsing yields a list; a missing file or a
     * JSON error leaves the previous groups in place, and errors are only printed. Synchronised on
     * the class so readers never see a half-filled list.
     */
    public static synchronized void parseConfig() {
        String path = getConfigPath() + File.separator + CONF_FILE_NAME;
        if (TextUtils.isEmpty(path)) {
            return;
        }
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            File file = new File(path);
            if (file.exists() == false) {
                return;
            }
            inputStream = new FileInputStream(file);

            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String tmpStr = "";
            StringBuilder builder = new StringBuilder();
            // Lines are joined without separators, which suits JSON because line breaks between
            // its tokens are only whitespace.
            while ((tmpStr = bufferedReader.readLine()) != null) {
                builder.append(tmpStr);
            }
            Gson gson = new Gson();
            List<ImageGroup> parseList = gson.fromJson(builder.toString(), new TypeToken<ArrayList<ImageGroup>>() {
            }.getType());

            if (parseList != null) {
                ALL_GROUP.clear();
                for (int i = 0; i < parseList.size(); i++) {
                    Collections.sort(parseList.get(i).getItemList());
                }
                Collections.sort(parseList);
                ALL_GROUP.addAll(parseList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (Exception ignored) {
            }

        }
    }

    public void showSoft() {
        CommonUtil.openEditText(viewBinding.edit);
    }

    public void hideSoft(Activity activity) {
        CommonUtil.hideKeyboard(activity, viewBinding.edit);
    }

    /**
     * Only read by later layout passes and toggles; a spacer that is already visible stays until
     * the next change.
     */
    public void setShowHeight(boolean b) {
        showHeight = b;
    }

    public void setHint(String hint) {
        viewBinding.edit.setHint(hint);
    }

    /**
     * Convenience form that sizes emoticons from the TextView's line height and aligns them to the
     * bottom. Example: ascent -30, descent 8 and leading 0 give a size of 38, so first-group
     * emoticons are drawn 38 by 38 and all others 76 by 76.
     */
    public static void matchImageName(TextView textView, SpannableStringBuilder builder, String text, Object spans) {
        // Returns early when there is no TextView or no text, or when a span is given without a
        // builder to apply it to.
        if (textView == null || TextUtils.isEmpty(text) || builder == null && spans != null) {
            return;
        }
        Paint.FontMetrics fontMetrics = textView.getPaint().getFontMetrics();
        int chatEmoticonSize = (int) (fontMetrics.descent - fontMetrics.ascent + fontMetrics.leading);
        matchImageName(textView, builder, text, spans, true, chatEmoticonSize);
    }

    /**
     * Scans text for [title] tokens. It appends to builder the plain runs between them, carrying
     * spans, and one placeholder character with an ImageSpan for each title that resolves to a
     * drawable. Example: hi[smile]! with a known smile appends hi, then 1 with the image span,
     * then !. An unknown title or empty brackets stay as literal text, because startIndex is not
     * moved past them.
     */
    public static void matchImageName(TextView textView, SpannableStringBuilder builder, String text, Object spans, boolean isBottom, int chatEmoticonSize) {
        if (textView == null || TextUtils.isEmpty(text) || builder == null && spans != null) {
            return;
        }
        int startIndex = 0;
        int leftIndex = -1;
        Context context = textView.getContext();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // A later [ replaces an earlier unmatched one, so in a[b[c] only c is looked up.
            if ('[' == c) {
                leftIndex = i;
                continue;
            }
            // Skips empty brackets, where the title would be an empty string.
            if (']' == c && leftIndex != -1 && leftIndex + 1 != i) {
                String title = text.substring(leftIndex + 1, i);
                Drawable drawable = findImageDrawable(context, title);
                if (drawable != null) {
                    String endStr = text.substring(startIndex, leftIndex);
                    builder.append(endStr, spans, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
                    // Emoticons from the first group are drawn one line high, and all others twice
                    // that size.
                    if (isFirst(title)) {
                        drawable.setBounds(0, 0, chatEmoticonSize, chatEmoticonSize);
                    } else {
                        drawable.setBounds(0, 0, chatEmoticonSize * 2, chatEmoticonSize * 2);
                    }
                    ImageSpan imageSpan = new ImageSpan(drawable, isBottom ? ImageSpan.ALIGN_BOTTOM : ImageSpan.ALIGN_BASELINE);
                    // The image sits on a single placeholder character, so the builder grows by
                    // one character per emoticon instead of by the token's length.
                    builder.append("1", imageSpan, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The next plain run begins after the closing bracket.
                    startIndex = i + 1;
                    if (startIndex >= text.length()) {
                        startIndex = text.length();
                    }
                }
                // Reset after every ], matched or not, so a stray ] cannot close an earlier
                // bracket.
                leftIndex = -1;
            }
        }
        // Appends whatever follows the last rendered emoticon, including any unresolved tokens.
        if (startIndex < text.length()) {
            String endStr = text.substring(startIndex);
            builder.append(endStr, spans, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Tells whether a title belongs to the first group after sorting. An empty group list or an
     * empty first group means no title counts as first.
     */
    private static synchronized boolean isFirst(String name) {
        if (ALL_GROUP.size() == 0 || ALL_GROUP.get(0).getItemList().size() == 0) {
            return false;
        }
        for (int j = 0; j < ALL_GROUP.get(0).getItemList().size(); j++) {
            String t = ALL_GROUP.get(0).getItemList().get(j).getTitle();
            if (name.equals(t)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Empties the field and restores the default hint, then collapses the bar through resetUI.
     */
    public void clearText() {
        if (viewBinding != null) {
            viewBinding.edit.clearFocus();
            viewBinding.edit.setText("");
            viewBinding.edit.setHint("我有话要说");
            resetUI();
        }
    }

    /**
     * Returns to keyboard mode with the grid, group row, dots and spacer hidden and the keyboard
     * closed, leaving the bar collapsed.
     */
    public void resetUI() {
        isSoftInput = true;
        viewBinding.ivChange.setImageDrawable(AppThemeUtils.getAttrDrawable(getContext(), R.attr.iconCountenance));
        viewBinding.recyclerView.setVisibility(GONE);
        viewBinding.recyclerViewGroup.setVisibility(GONE);
        viewBinding.llBottom.setVisibility(GONE);
        viewBinding.vHeight.setVisibility(GONE);
        if (getContext() instanceof Activity) {
            CommonUtil.hideKeyboard((Activity) getContext(), viewBinding.edit);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the listener added in initView, so the decor view no longer refers to this view
        // once it leaves the window.
        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        if (getContext() instanceof Activity) {
            CommonUtil.hideKeyboard((Activity) getContext(), viewBinding.edit);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Resolves an emoticon title to a fresh drawable. A cache hit returns a new copy from the
     * cached drawable's constant state. Otherwise the groups are searched in order, and the first
     * item with that title is loaded from the config directory, cached and copied. Returns null
     * with no groups, no context, an empty title, an unknown title or an unreadable image, and
     * nothing is cached in those cases.
     */
    public static synchronized Drawable findImageDrawable(Context context, String title) {
        if (ALL_GROUP.size() == 0) {
            return null;
        }
        if (context == null) {
            return null;
        }
        if (TextUtils.isEmpty(title)) {
            return null;
        }
        Drawable drawable = caches.get(title);
        if (drawable != null) {
            // A copy, so setBounds on the returned drawable does not change the cached one shared
            // by other spans.
            return drawable.getConstantState().newDrawable();
        }
        for (int index = 0; index < ALL_GROUP.size(); index++) {
            if (ALL_GROUP.get(index).getItemList() == null || ALL_GROUP.get(index).getItemList().size() == 0) {
                continue;
            }
            for (int i = 0; i < ALL_GROUP.get(index).getItemList().size(); i++) {
                ImageGroup.ImageData data = ALL_GROUP.get(index).getItemList().get(i);
                if (title.equals(data.getTitle())) {
                    Drawable tmpDrawable = ImageUtil.path2Drawable(context, getConfigPath() + File.separator + data.getImgUrl());
                    // the image file may be missing
                    if (tmpDrawable == null) {
                        return null;
                    }
                    caches.put(title, tmpDrawable);
                    return tmpDrawable.getConstantState().newDrawable();
                }
            }
        }
        return null;
    }

    /**
     * Loads the config on first use, inflates the layout and pins it to the bottom of this frame.
     * It then wires the group row, the paged emoticon grid and its indicator dots, starts in
     * keyboard mode and registers the keyboard listener on the Activity's decor view.
     */
    private void initView() {
        int size = ALL_GROUP.size();
        if (size == 0) {
            parseConfig();
        }

        // Inflated without a parent and added below with bottom gravity, so the bar sits at the
        // bottom of whatever height this frame gets.
        viewBinding = EditLayoutBinding.inflate(LayoutInflater.from(getContext()));

        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        addView(viewBinding.getRoot(), params);


        ImageGroupViewBinder imageGroupViewBinder = new ImageGroupViewBinder();
        // Picking a group replaces the grid contents with its items and rebuilds the dots for the
        // new page count.
        imageGroupViewBinder.setCallBack(imageGroup -> {
            datas.clear();
            datas.addAll(imageGroup.getItemList());
            updateBottom();
            adapter.notifyDataSetChanged();
        });
        gAdapter.register(ImageGroup.class, imageGroupViewBinder);
        // Copied under the class lock because initData may be refilling the shared list on an IO
        // thread.
        synchronized (IGXEEditView.class) {
            gDatas.addAll(ALL_GROUP);
        }
        viewBinding.recyclerViewGroup.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        viewBinding.recyclerViewGroup.setAdapter(gAdapter);

        // The grid starts on the first group's items.
        if (CommonUtil.unEmpty(gDatas)) {
            datas.addAll(gDatas.get(0).getItemList());
        }


        updateBottom();
        ImageViewBinder imageViewBinder = new ImageViewBinder();
        // Picking an emoticon appends its [title] token to the text, not an image; matchImageName
        // renders tokens wherever the text is displayed.
        imageViewBinder.setCallBack(imageData -> {
            viewBinding.edit.append(String.format(IMG_TITLE, imageData.getTitle()));
        });
        adapter.register(ImageGroup.ImageData.class, imageViewBinder);
        // The layout manager must be set before setUpRecycleView, which reads it to choose the
        // paging orientation; with none set, the helper keeps its default horizontal orientation.
        viewBinding.recyclerView.setLayoutManager(new HorizontalPageLayoutManager(rows, columns));
        pagingScrollHelper.setUpRecycleView(viewBinding.recyclerView);
        // Highlights the dot of the new page; an index beyond the dot count is ignored.
        pagingScrollHelper.setOnPageChangeListener(new onPageChangeListener() {
            @Override
            public void onPageChange(int index) {
                if (viewBinding == null) {
                    return;
                }
                if (index < viewBinding.llBottom.getChildCount()) {
                    for (int i = 0; i < viewBinding.llBottom.getChildCount(); i++) {
                        viewBinding.llBottom.getChildAt(i).setBackground(AppThemeUtils.getAttrDrawable(getContext(), i == index ? R.attr.keyboardIndicatorBg0 : R.attr.keyboardIndicatorBg1));
                    }
                }
            }
        });
        // Resets orientation and offsets to zero. scrollToPosition(0) then creates the shared
        // animator through a zero fling toward page 0.
        pagingScrollHelper.updateLayoutManger();
        pagingScrollHelper.scrollToPosition(0);
        viewBinding.recyclerView.setAdapter(adapter);

        // Initial state is keyboard mode: grid, group row and dots hidden.
        viewBinding.recyclerView.setVisibility(GONE);
        viewBinding.recyclerViewGroup.setVisibility(GONE);
        viewBinding.llBottom.setVisibility(GONE);
        isSoftInput = true;

        viewBinding.ivChange.setOnClickListener(clickListener);
        viewBinding.ivSend.setOnClickListener(clickListener);

        // Needs an Activity context; the listener is removed again in onDetachedFromWindow.
        getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    private Activity getActivity() {
        return (Activity) getContext();
    }

    /**
     * Toggles between the two modes. From keyboard mode it closes the keyboard and shows the grid,
     * group row and dots, hiding the spacer because the panel takes that space. From panel mode it
     * hides the panel and shows the spacer when allowed, so the bar keeps its height while the
     * keyboard rises. It then focuses the field and asks the input method to show.
     */
    private void changeUI() {
        if (isSoftInput) {
            if (getContext() instanceof Activity) {
                CommonUtil.hideKeyboard((Activity) getContext(), viewBinding.edit);
            }

            isSoftInput = false;
            viewBinding.ivChange.setImageDrawable(AppThemeUtils.getAttrDrawable(getContext(), R.attr.iconKeyboard));
            viewBinding.recyclerView.setVisibility(VISIBLE);
            viewBinding.recyclerViewGroup.setVisibility(VISIBLE);
            viewBinding.llBottom.setVisibility(VISIBLE);
            viewBinding.vHeight.setVisibility(GONE);
        } else {
            isSoftInput = true;
            viewBinding.ivChange.setImageDrawable(AppThemeUtils.getAttrDrawable(getContext(), R.attr.iconCountenance));
            viewBinding.recyclerView.setVisibility(GONE);
            viewBinding.recyclerViewGroup.setVisibility(GONE);
            viewBinding.llBottom.setVisibility(GONE);
            viewBinding.vHeight.setVisibility(showHeight ? VISIBLE : GONE);

            viewBinding.edit.setEnabled(true);
            viewBinding.edit.setFocusable(true);
            viewBinding.edit.setFocusableInTouchMode(true);
            viewBinding.edit.requestFocus();
            InputMethodManager imm = (InputMethodManager) viewBinding.edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(viewBinding.edit, 0);
        }
    }

    /**
     * Rebuilds one dot per page of the current group, with the first dot highlighted and spacing
     * after every dot except the last. Example: 30 items give 30 / 28 = 1 plus 1 for the
     * remainder, so two dots; 28 items give one; an empty group gives none.
     */
    private void updateBottom() {
        if (viewBinding == null) {
            return;
        }
        viewBinding.llBottom.removeAllViews();
        int size = datas.size() / 28 + (datas.size() % 28 == 0 ? 0 : 1);
        int bottomSize = getContext().getResources().getDimensionPixelSize(R.dimen.dp_5);
        int bottomSpace = getContext().getResources().getDimensionPixelSize(R.dimen.dp_3);
        for (int i = 0; i < size; i++) {
            View view = new View(getContext());
            view.setBackground(AppThemeUtils.getAttrDrawable(getContext(), i == 0 ? R.attr.keyboardIndicatorBg0 : R.attr.keyboardIndicatorBg1));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(bottomSize, bottomSize);
            if (i != size - 1) {
                params.rightMargin = bottomSpace;
            }
            viewBinding.llBottom.addView(view, params);
        }
    }

    /**
     * The only receiver of send taps; with none set, taps on send do nothing.
     */
    public void setClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the full text at send time. The field is not cleared here; clearText does that.
     */
    public interface OnClickListener {
        void onSend(String value);
    }

    /**
     * Makes a RecyclerView scroll in whole pages of its own width, or of its height when the
     * layout manager scrolls vertically. offsetX and offsetY sum every scroll delta, startX and
     * startY hold the offset where the current gesture began, and page targets are multiples of
     * the view size.
     */
    static class PagingScrollHelper {
        onPageChangeListener mOnPageChangeListener;
        RecyclerView mRecyclerView = null;
        ValueAnimator mAnimator = null;
        /**
         * Offset at the start of the current touch gesture or at the end of the last animation,
         * used to find the page the user started from.
         */
        int startY = 0;
        int startX = 0;
        private int offsetY = 0;
        private int offsetX = 0;
        /**
         * Replaces RecyclerView's own fling. It steps one page from the gesture's starting page in
         * the fling direction, or stays on that page for zero velocity, then animates there.
         * Returning true stops the default fling.
         */
        private final RecyclerView.OnFlingListener onFlingListener = new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                if (mOrientation == ORIENTATION.NULL) {
                    return false;
                }
                int targetY = 0;
                int curY = 0;
                int curX = 0;
                int targetX = 0;
                int startPageIndex = getStartPageIndex();

                if (mOrientation == ORIENTATION.VERTICAL) {
                    curY = offsetY;
                    if (velocityY < 0) {
                        startPageIndex--;
                    } else if (velocityY > 0) {
                        startPageIndex++;
                    }
                    targetY = startPageIndex * mRecyclerView.getHeight();
                } else {
                    // Example: width 1080 and startX 1080 give start page 1. A positive velocityX
                    // moves to page 2, so the target is 2160 and the animation runs from the
                    // current offsetX to 2160.
                    curX = offsetX;
                    if (velocityX < 0) {
                        startPageIndex--;
                    } else if (velocityX > 0) {
                        startPageIndex++;
                    }
                    targetX = startPageIndex * mRecyclerView.getWidth();
                }
                // Targets are clamped at page 0 only.
                if (targetY < 0) {
                    targetY = 0;
                }
                if (targetX < 0) {
                    targetX = 0;
                }
                if (mAnimator == null) {
                    // One animator is created lazily and reused. Each frame scrolls by the gap
                    // between the animated value and the tracked offset, so the offset follows the
                    // animation over 300 ms.
                    mAnimator = ValueAnimator.ofInt(mOrientation == ORIENTATION.VERTICAL ? curY : curX, mOrientation == ORIENTATION.VERTICAL ? targetY : targetX);
                    mAnimator.setDuration(300);
                    mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            int currentValue = (int) animation.getAnimatedValue();
                            if (mOrientation == ORIENTATION.VERTICAL) {
                                int dy = currentValue - offsetY;
                                mRecyclerView.scrollBy(0, dy);
                            } else {
                                int dx = currentValue - offsetX;
                                mRecyclerView.scrollBy(dx, 0);
                            }
                        }
                    });
                    mAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Reports the page now shown and makes the landing offset the start
                            // for the next gesture.
                            if (mOnPageChangeListener != null) {
                                mOnPageChangeListener.onPageChange(getPageIndex());
                            }
                            mRecyclerView.stopScroll();
                            startY = offsetY;
                            startX = offsetX;
                        }
                    });
                } else {
                    // Cancelling also runs onAnimationEnd, which reports the page and moves the
                    // start offsets before the new range is set.
                    mAnimator.cancel();
                    mAnimator.setIntValues(mOrientation == ORIENTATION.VERTICAL ? curY : curX, mOrientation == ORIENTATION.VERTICAL ? targetY : targetX);
                }
                mAnimator.start();
                return true;
            }
        };
        private ORIENTATION mOrientation = ORIENTATION.HORIZONTAL;
        private boolean firstTouch = true;

        public void setOnPageChangeListener(onPageChangeListener listener) {
            mOnPageChangeListener = listener;
        }

        /**
         * Animates to page index. With no animator yet, a zero fling creates one first, and that
         * fling already starts an animation toward the starting page. A second start is skipped
         * when the offset already equals the target.
         */
        public void scrollToPosition(int index) {
            if (mAnimator == null) {
                onFlingListener.onFling(0, 0);
            }
            if (mAnimator != null) {
                int curY;
                curY = mOrientation == ORIENTATION.VERTICAL ? offsetY : offsetX;
                final int targetY = (mOrientation == ORIENTATION.VERTICAL ? mRecyclerView.getHeight() : mRecyclerView.getWidth()) * index;
                if (curY != targetY) {
                    mAnimator.setIntValues(curY, targetY);
                    mAnimator.start();
                }
            }
        }

        /**
         * Attaches paging to the view. It installs the fling listener, tracks offsets, snaps when
         * scrolling goes idle and records where each touch gesture begins. Throws for a null view.
         */
        public void setUpRecycleView(RecyclerView recycleView) {
            if (recycleView == null) {
                throw new IllegalArgumentException("recycleView must be not null");
            }
            mRecyclerView = recycleView;
            mRecyclerView.setOnFlingListener(onFlingListener);

            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // When a drag ends without a fling, the distance decides the page. Moving more
                    // than half a page from the start goes one page in that direction through a
                    // synthetic velocity of 1000; otherwise a zero velocity snaps back. Example:
                    // width 1080 and a drag of 600 pass the 540 threshold and move on, while a
                    // drag of 300 returns.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (mOrientation != ORIENTATION.NULL) {
                            boolean pageChangedX = false;
                            boolean pageChangeY = false;
                            int sX = 0;
                            int sY = 0;
                            if (mOrientation == ORIENTATION.VERTICAL) {
                                pageChangeY = Math.abs(offsetY - startY) > recyclerView.getHeight() / 2;
                            } else {
                                pageChangedX = Math.abs(offsetX - startX) > recyclerView.getWidth() / 2;
                            }
                            if (pageChangedX) {
                                sX = offsetX - startX >= 0 ? 1000 : -1000;
                            }
                            if (pageChangeY) {
                                sY = offsetY - startY >= 0 ? 1000 : -1000;
                            }
                            onFlingListener.onFling(sX, sY);
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Offsets are known only by summing these deltas, so they count from wherever
                    // the list was at the last reset.
                    offsetY += dy;
                    offsetX += dx;
                }
            });
            mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Captures the start offset once per gesture; ACTION_UP or ACTION_CANCEL arms
                    // it for the next one. Returning false leaves touch handling to the
                    // RecyclerView.
                    if (firstTouch) {
                        firstTouch = false;
                        startY = offsetY;
                        startX = offsetX;
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        firstTouch = true;
                    }
                    return false;
                }
            });
            updateLayoutManger();
        }

        /**
         * Derives the orientation from the current layout manager, with vertical winning when both
         * directions scroll and NULL disabling paging. It then cancels any animation and zeroes
         * all offsets. Does nothing when no layout manager is set.
         */
        public void updateLayoutManger() {
            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            if (layoutManager.canScrollVertically()) {
                mOrientation = ORIENTATION.VERTICAL;
            } else if (layoutManager.canScrollHorizontally()) {
                mOrientation = ORIENTATION.HORIZONTAL;
            } else {
                mOrientation = ORIENTATION.NULL;
            }
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            //clear
            startX = 0;
            startY = 0;
            offsetX = 0;
            offsetY = 0;

        }

        /**
         * Page currently shown, found by integer division of the offset by the view size, and 0
         * before the view is measured. Example: offsetX 2160 with width 1080 gives page 2.
         */
        private int getPageIndex() {
            if (mRecyclerView.getHeight() == 0 || mRecyclerView.getWidth() == 0) {
                return 0;
            }
            return mOrientation == ORIENTATION.VERTICAL ? offsetY / mRecyclerView.getHeight() : offsetX / mRecyclerView.getWidth();
        }

        /**
         * Same division applied to the offset where the gesture started.
         */
        private int getStartPageIndex() {
            if (mRecyclerView.getHeight() == 0 || mRecyclerView.getWidth() == 0) {
                return 0;
            }
            return mOrientation == ORIENTATION.VERTICAL ? startY / mRecyclerView.getHeight() : startX / mRecyclerView.getWidth();
        }

        /**
         * NULL means neither direction scrolls, and the fling and idle handlers then do nothing.
         */
        enum ORIENTATION {
            HORIZONTAL, VERTICAL, NULL
        }
    }

    /**
     * Receives the zero-based page index after each paging animation ends.
     */
    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    /**
     * Config and images live in an img folder under the app's private files directory. The folder
     * is resolved through the application context, so static callers need no context of their own.
     */
    public static String getConfigPath() {
        String sdCardDir;
        sdCardDir = MyApplication.getContext().getFilesDir().getPath();
        return sdCardDir + File.separator + IMG_DIR;
    }

    /**
     * Downloads the emoticon archive into the cache directory as conf.zip. On completion it stores
     * the version through UserInfoManager, then unpacks and loads the archive via initData. Does
     * nothing for an empty url or a null context.
     */
    public static void downloadZip(Context context, String url, String version) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        DownloadManager.getInstance().download(url, context.getCacheDir().getPath(), CONF_ZIP, new DownLoadObserver() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete() {
                UserInfoManager.getInstance().saveEmoticonsVersion(version);
                initData();
            }
        });
    }

    /**
     * True only when the config directory exists and lists at least one entry; a null listing
     * counts as empty.
     */
    public static boolean hasConfigFile() {
        File file = new File(getConfigPath());
        if (!file.exists()) {
            return false;
        }
        String[] fileNames = file.list();
        return fileNames != null && fileNames.length > 0;
    }

    /**
     * Unpacks the cached archive into the config directory on an IO thread, reloads the groups and
     * pre-decodes every image into the drawable cache, so rendering needs no disk reads. Decoding
     * works on a copy of the groups, so the class lock is held only for each cache write and not
     * across disk access. Errors in the decoding loop are swallowed, and images that fail to
     * decode are skipped.
     */
    public static void initData() {
        Observable.just(MyApplication.getContext().getCacheDir().getPath() + File.separator + CONF_ZIP)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String zipPath) {
                        File parent = new File(IGXEEditView.getConfigPath());
                        if (!parent.exists()) {
                            // mkdir creates only the img folder itself, so it relies on the files
                            // directory already existing.
                            parent.mkdir();
                        }
                        FileUtil.unZipFile(zipPath, parent.getPath());

                        // Must follow the unzip, so the config.text read here is the freshly
                        // extracted one.
                        parseConfig();
                        List<ImageGroup> groups;
                        synchronized (IGXEEditView.class) {
                            groups = new ArrayList<>(ALL_GROUP);
                        }
                        try {
                            for (int i = 0; i < groups.size(); i++) {
                                if (groups.get(i).getItemList() != null) {
                                    for (int index = 0; index < groups.get(i).getItemList().size(); index++) {
                                        ImageGroup.ImageData imageData = groups.get(i).getItemList().get(index);
                                        Drawable drawable = ImageUtil.path2Drawable(MyApplication.getContext(), getConfigPath() + File.separator + imageData.getImgUrl());
                                        if (drawable != null) {
                                            synchronized (IGXEEditView.class) {
                                                caches.put(imageData.getTitle(), drawable);
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
