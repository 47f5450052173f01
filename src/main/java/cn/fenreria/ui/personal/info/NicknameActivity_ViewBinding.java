/*
 * Binds the nickname screen's input, save button and warning views to NicknameActivity fields by
 * resource id. Clicks on the save button reach the activity's onViewClicked through a debouncing
 * listener, and any missing or mistyped view throws with the field name. unbind clears the fields
 * and the listener and may run only once.
 */
package cn.fenreria.ui.personal.info;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class NicknameActivity_ViewBinding implements Unbinder {
  private NicknameActivity target;

  private View saveNicknameBtnView;

  /**
   * Uses the window's decor view as the search root, so the content view must be set before this
   * runs.
   */
  public NicknameActivity_ViewBinding(NicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NicknameActivity_ViewBinding(final NicknameActivity target, View source) {
    this.target = target;

    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.set_nickname_tv, "field 'mNicknameTv'", EditText.class);
    // The field name differs from the resource id; the error message names the field.
    View view = Utils.findRequiredView(source, R.id.save_nickname_btn, "field 'mNickNameBtn' and method 'onViewClicked'");
    target.mNickNameBtn = Utils.castView(view, R.id.save_nickname_btn, "field 'mNickNameBtn'", Button.class);
    saveNicknameBtnView = view;
    // The debouncing listener ignores a repeat click until the first has been handled on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.warningll = Utils.findRequiredViewAsType(source, R.id.warning_ll, "field 'warningll'", LinearLayout.class);
    target.warningTv = Utils.findRequiredViewAsType(source, R.id.warning_tv, "field 'warningTv'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    NicknameActivity target = this.target;
    // The target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNicknameTv = null;
    target.mNickNameBtn = null;
    target.warningll = null;
    target.warningTv = null;
    target.tvHint = null;

    // The listener is detached through the saved view, because mNickNameBtn has just been cleared.
    saveNicknameBtnView.setOnClickListener(null);
    saveNicknameBtnView = null;
  }
}
