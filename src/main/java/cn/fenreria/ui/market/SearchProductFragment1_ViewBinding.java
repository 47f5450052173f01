/*
 * Binds the eight views that SearchProductFragment1 declares with @BindView. The constructor looks
 * up each id in the inflated source view and stores the view, cast to the field's type, on the
 * fragment, with no listeners attached. unbind may run once: it nulls its target reference first,
 * so a second call throws IllegalStateException, and then clears each of the eight fields.
 */
package cn.fenreria.ui.market;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchProductFragment1_ViewBinding implements Unbinder {
  private SearchProductFragment1 target;

  @UiThread
  public SearchProductFragment1_ViewBinding(SearchProductFragment1 target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its id is missing from the layout or the
    // view has the wrong type, so all eight views must exist in the fragment's layout.
    target.screenLinear = Utils.findRequiredViewAsType(source, 2131231818, "field 'screenLinear'", LinearLayout.class);
    target.mallSearchView = Utils.findRequiredViewAsType(source, 2131231812, "field 'mallSearchView'", EditText.class);
    target.clearTextView = Utils.findRequiredViewAsType(source, 2131231090, "field 'clearTextView'", ImageView.class);
    target.keywordSearchListView = Utils.findRequiredViewAsType(source, 2131231661, "field 'keywordSearchListView'", RecyclerView.class);
    target.resultLayout = Utils.findRequiredViewAsType(source, 2131232192, "field 'resultLayout'", FrameLayout.class);
    target.scanView = Utils.findRequiredViewAsType(source, 2131232252, "field 'scanView'", ImageView.class);
    target.mallScreenIv = Utils.findRequiredViewAsType(source, 2131231817, "field 'mallScreenIv'", ImageView.class);
    target.mallPriceTv = Utils.findRequiredViewAsType(source, 2131231816, "field 'mallPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProductFragment1 target = this.target;
    // A repeated unbind fails here because the target was nulled by the earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenLinear = null;
    target.mallSearchView = null;
    target.clearTextView = null;
    target.keywordSearchListView = null;
    target.resultLayout = null;
    target.scanView = null;
    target.mallScreenIv = null;
    target.mallPriceTv = null;
  }
}
