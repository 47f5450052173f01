/*
 * Builds a horizontal row of tappable tabs from a list of GameIndicatorBean entries, with one tab
 * highlighted at a time. setTitles stores the list, rebuilds every tab through init and
 * makeTvList, then highlights the first tab. Each tab is an inflated frame with a text label, a
 * background chosen by its position, and an optional icon on its left or right. A thin separator
 * goes between neighbouring tabs. textViews keeps the labels in tab order, so setTextViewColor and
 * the click handlers can recolour them. A click highlights its tab and then reports its index to
 * the single registered listener.
 */
package cn.fenreria.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.entity.GameIndicatorBean;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;

public class GameIndicatorView extends LinearLayout {

    /**
     * makeTvList reads this list directly, so it must be set (through setTitles) before makeTvList
     * is called.
     */
    ArrayList<GameIndicatorBean> titles;
    /**
     * Index i holds the label of tab i. Separators are not stored here, so these indices differ
     * from child indices in the layout.
     */
    ArrayList<TextView> textViews = new ArrayList<>();
    GameIndicatorListener indicatorListener;

    public GameIndicatorView(Context context) {
        this(context, null);
    }

    public GameIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public GameIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTitles(ArrayList<GameIndicatorBean> list) {
        titles = list;
        init();
        // The list needs at least one entry: on an empty list, textViews.get(0) inside
        // setTextViewColor throws IndexOutOfBoundsException.
        setTextViewColor(0);
    }

    private void init() {
        setOrientation(HORIZONTAL);
        // The row gets a fixed height of 30dp and wraps its content in width.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dpToPx(30)));
        makeTvList();
    }

    public void makeTvList() {
        // A second setTitles replaces the tabs instead of appending to them.
        removeAllViews();
        textViews.clear();
        for (int i = 0; i < titles.size(); i++) {
            FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_game_indicator, null);
            TextView tvName = frameLayout.findViewById(R.id.tv_name);
            ImageView ivLeft = frameLayout.findViewById(R.id.iv_left);
            ImageView ivRight = frameLayout.findViewById(R.id.iv_right);

            // The first tab is checked before the last, so a single-title list gets only the
            // left-edge background.
            if (i == 0) {
                frameLayout.setBackground(getContext().getResources().getDrawable(R.drawable.game_indicator_left));
            } else if (i == titles.size() - 1) {
                frameLayout.setBackground(getContext().getResources().getDrawable(R.drawable.game_indicator_right));
            } else {
                frameLayout.setBackground(getContext().getResources().getDrawable(R.drawable.game_indicator_center));
            }
            tvName.setText(titles.get(i).name);
            textViews.add(tvName);
            // With an empty image URL, neither icon's visibility is changed, so both keep whatever
            // visibility the inflated layout gives them.
            if (!TextUtils.isEmpty(titles.get(i).img)) {
                // isImgLeft chooses which ImageView shows the image; the other one is left as
                // inflated.
                if (titles.get(i).isImgLeft) {
                    if (titles.get(i).isShowImg) {
                        ivLeft.setVisibility(View.VISIBLE);
                        ImageUtil.loadImage(ivLeft, titles.get(i).img);
                    } else {
                        ivLeft.setVisibility(View.GONE);
                    }

                } else {
                    if (titles.get(i).isShowImg) {
                        ivRight.setVisibility(View.VISIBLE);
                        ImageUtil.loadImage(ivRight, titles.get(i).img);
                    } else {
                        ivRight.setVisibility(View.GONE);
                    }
                }
            }

            addView(frameLayout);
            // Separators go only between tabs, so n titles give n-1 separators and 2n-1 children.
            // For example, 3 titles give children tab, line, tab, line, tab.
            if (i < titles.size() - 1) {
                View view = new View(getContext());
                view.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.dpToPx(1), ScreenUtils.dpToPx(30)));
                view.setBackgroundColor(getContext().getResources().getColor(R.color.c36373E));
                addView(view);
            }

            // The loop index is copied into a final local so the anonymous listener keeps this
            // tab's own index.
            final int position = i;
            frameLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The highlight is updated before the listener runs, so the listener already
                    // sees the new selection drawn.
                    setTextViewColor(position);
                    if (indicatorListener != null) {
                        indicatorListener.onIndicatorClick(position);
                    }
                    // The tracking call is wrapped so that any Throwable it raises cannot break
                    // the click handling.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view,false);
                    } catch (Throwable e) {
                    }
                }
            });

        }
    }

    /**
     * Every label is first reset to the normal colour, then only the chosen one gets the highlight
     * colour. position must be in 0..textViews.size()-1.
     */
    public void setTextViewColor(int position) {
        for (int i = 0; i < textViews.size(); i++) {
            textViews.get(i).setTextColor(getResources().getColor(R.color.c36373E));
        }
        textViews.get(position).setTextColor(getResources().getColor(R.color.c10A1FF));
    }

    /**
     * Only one listener is kept: each call replaces the previous one, and passing null turns
     * notifications off.
     */
    public void addGameIndicatorListener(GameIndicatorListener l) {
        indicatorListener = l;
    }

    public interface GameIndicatorListener {
        void onIndicatorClick(int position);
    }
}
