/*
 * Binds SearchActivity's eight view fields from its layout and sends clicks on the back arrow, the
 * clear button and the game picker to its onViewClicked. The constructor keeps those three
 * clickable views so that unbind can detach their listeners. unbind then nulls the activity's
 * fields and the kept views, and throws if the binding was already cleared.
 */
package cn.fenreria.ui.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null so that a repeated call can be detected.
   */
  private SearchActivity target;

  /**
   * These kept views are the three click targets, stored only so unbind can remove their
   * listeners.
   */
  private View searchAcBackView;

  private View clearViewView;

  private View linearGameView;

  /**
   * Runs on the UI thread. A missing id or a view of another type makes the lookup throw with the
   * field name in the message, so every id must exist in the layout.
   */
  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_ac_back, "field 'searchAcBack' and method 'onViewClicked'");
    target.searchAcBack = Utils.castView(view, R.id.search_ac_back, "field 'searchAcBack'", AppCompatImageView.class);
    searchAcBackView = view;
    // Clicks pass through a debouncing listener that drops rapid repeats before calling
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sTitleGameIv = Utils.findRequiredViewAsType(source, R.id.s_title_game_iv, "field 'sTitleGameIv'", ImageView.class);
    target.searchTitleEdt = Utils.findRequiredViewAsType(source, R.id.search_title_edt, "field 'searchTitleEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_view, "field 'clearView' and method 'onViewClicked'");
    target.clearView = Utils.castView(view, R.id.clear_view, "field 'clearView'", ImageView.class);
    clearViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mallSearchLinear = Utils.findRequiredViewAsType(source, R.id.mall_search_linear, "field 'mallSearchLinear'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_game, "field 'linearGame' and method 'onViewClicked'");
    target.linearGame = Utils.castView(view, R.id.linear_game, "field 'linearGame'", LinearLayout.class);
    linearGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_viewPager, "field 'mViewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  /**
   * Target is cleared first, so a second call sees null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchAcBack = null;
    target.sTitleGameIv = null;
    target.searchTitleEdt = null;
    target.clearView = null;
    target.mallSearchLinear = null;
    target.linearGame = null;
    target.mViewPager = null;
    target.magicIndicator = null;

    // Removing the listeners releases the anonymous classes' captured reference to the activity.
    searchAcBackView.setOnClickListener(null);
    searchAcBackView = null;
    clearViewView.setOnClickListener(null);
    clearViewView = null;
    linearGameView.setOnClickListener(null);
    linearGameView = null;
  }
}
