package cn.fenreria.ui.competition;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.fenreria.R;
import cn.fenreria.view.IGXEEditView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SeriesCommentReplyListActivity_ViewBinding implements Unbinder {
  private SeriesCommentReplyListActivity target;

  @UiThread
  public SeriesCommentReplyListActivity_ViewBinding(SeriesCommentReplyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeriesCommentReplyListActivity_ViewBinding(SeriesCommentReplyListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editView, "field 'editText'", IGXEEditView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesCommentReplyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.editText = null;
  }
}
