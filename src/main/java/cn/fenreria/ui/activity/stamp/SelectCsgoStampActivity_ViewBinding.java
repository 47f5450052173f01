/*
 * Butter Knife binding for the stamp-selection activity: the constructor looks up the nine views
 * by id in the given root and assigns them to the activity's fields. findRequiredViewAsType throws
 * if a view is missing or has the wrong type, so a layout mismatch fails at bind time. unbind sets
 * every field back to null and drops the target, and a second unbind throws.
 */
package cn.fenreria.ui.activity.stamp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.ClearableEditText;

public class SelectCsgoStampActivity_ViewBinding implements Unbinder {
  private SelectCsgoStampActivity target;

  @UiThread
  public SelectCsgoStampActivity_ViewBinding(SelectCsgoStampActivity target) {
    // With no root given, the window's decor view is searched, so the ids must be in the
    // activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCsgoStampActivity_ViewBinding(SelectCsgoStampActivity target, View source) {
    this.target = target;

    target.linearFinish = Utils.findRequiredViewAsType(source, R.id.linear_finish, "field 'linearFinish'", LinearLayout.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
    target.relativeHint = Utils.findRequiredViewAsType(source, R.id.relative_hint, "field 'relativeHint'", RelativeLayout.class);
    target.relativeSearch = Utils.findRequiredViewAsType(source, R.id.relative_search, "field 'relativeSearch'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearableEditText.class);
    target.anchor = Utils.findRequiredViewAsType(source, R.id.anchor, "field 'anchor'", LinearLayout.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.linearRoot = Utils.findRequiredViewAsType(source, R.id.linear_root, "field 'linearRoot'", LinearLayout.class);
    target.recyclerSelect = Utils.findRequiredViewAsType(source, R.id.recycler_select, "field 'recyclerSelect'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCsgoStampActivity target = this.target;
    // The target is nulled first, so this check turns a repeated unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearFinish = null;
    target.frameContent = null;
    target.relativeHint = null;
    target.relativeSearch = null;
    target.etSearch = null;
    target.anchor = null;
    target.tvConfirm = null;
    target.linearRoot = null;
    target.recyclerSelect = null;
  }
}
