package cn.fenreria.ui.market;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CaseSpecialActivity_ViewBinding implements Unbinder {
  private CaseSpecialActivity target;

  @UiThread
  public CaseSpecialActivity_ViewBinding(CaseSpecialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseSpecialActivity_ViewBinding(CaseSpecialActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseSpecialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recyclerView = null;
  }
}
