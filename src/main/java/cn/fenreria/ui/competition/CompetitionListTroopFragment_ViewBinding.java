package cn.fenreria.ui.competition;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.fenreria.R;

public class CompetitionListTroopFragment_ViewBinding implements Unbinder {
  private CompetitionListTroopFragment target;

  @UiThread
  public CompetitionListTroopFragment_ViewBinding(CompetitionListTroopFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionListTroopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
