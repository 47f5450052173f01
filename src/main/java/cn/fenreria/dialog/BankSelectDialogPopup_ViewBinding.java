/*
 * Looks up three views of the bank selection popup (a list, a complete button and a search box)
 * and stores them in the popup's fields. unbind clears those fields again and can run only once
 * per binding.
 */
package cn.fenreria.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.MaxHeightRecyclerView;

public class BankSelectDialogPopup_ViewBinding implements Unbinder {
  private BankSelectDialogPopup target;

  /**
   * Uses the window's decor view as the root, so the popup's layout must already be set. Every
   * lookup runs right away, and a missing id throws IllegalStateException.
   */
  public BankSelectDialogPopup_ViewBinding(BankSelectDialogPopup target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankSelectDialogPopup_ViewBinding(BankSelectDialogPopup target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MaxHeightRecyclerView.class);
    target.completeBtn = Utils.findRequiredViewAsType(source, R.id.complete_btn, "field 'completeBtn'", TextView.class);
    target.searchTitleEdt = Utils.findRequiredViewAsType(source, R.id.search_title_edt, "field 'searchTitleEdt'", EditText.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields means a second unbind call hits the check and throws
    // instead of repeating silently.
    BankSelectDialogPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.completeBtn = null;
    target.searchTitleEdt = null;
  }
}
