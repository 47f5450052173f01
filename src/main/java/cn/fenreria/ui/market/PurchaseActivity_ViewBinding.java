/*
 * Connects a PurchaseActivity to its inflated layout. The constructor looks up each required view
 * by id in the source view, casts it to the widget type of the matching activity field and stores
 * it there. For nine of those views it also installs a debouncing click listener that forwards to
 * target.onViewClicked, and it keeps those nine views in its own fields. unbind may run only once
 * after construction: it nulls every activity field, removes each stored listener and drops the
 * stored views, and a second call throws IllegalStateException.
 */
package cn.fenreria.ui.market;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PurchaseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind, so a null value here means unbind
   * has already run.
   */
  private PurchaseActivity target;

  /**
   * Each of these view fields holds the same View object as the matching activity field, typed as
   * plain View. They let unbind remove click listeners after it has already nulled the activity
   * fields.
   */
  private View viewHelpIv;

  private View viewAcceptCoolingTv;

  private View viewAcceptManualTv;

  private View viewConfirmBtn;

  private View viewShowRulesIv;

  private View viewClearNo;

  private View viewArrow;

  private View viewStyle;

  private View viewStyleLayout;

  @UiThread
  public PurchaseActivity_ViewBinding(final PurchaseActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text is used in the exception thrown when the id is missing from the layout or
    // the view has the wrong type, so every id bound here must exist in the activity's layout.
    target.toolbar = Utils.findRequiredViewAsType(source, 2131230963, "field 'toolbar'", Toolbar.class);
    // Clickable views take two steps: first a plain lookup, then a cast. The same reference can
    // then be stored on the activity, kept in a local field for unbind, and given a listener.
    view = Utils.findRequiredView(source, 2131230953, "field 'helpIv' and method 'onViewClicked'");
    target.helpIv = Utils.castView(view, 2131230953, "field 'helpIv'", ImageView.class);
    viewHelpIv = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this one handler, so onViewClicked has to tell the views
        // apart by the id of v.
        target.onViewClicked(v);
      }
    });
    target.purchasingIconIv = Utils.findRequiredViewAsType(source, 2131230954, "field 'purchasingIconIv'", ImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, 2131230962, "field 'productNameTv'", TextView.class);
    target.minPriceTv = Utils.findRequiredViewAsType(source, 2131230958, "field 'minPriceTv'", TextView.class);
    target.maxPriceTv = Utils.findRequiredViewAsType(source, 2131230957, "field 'maxPriceTv'", TextView.class);
    target.inputUnitPriceEt = Utils.findRequiredViewAsType(source, 2131230956, "field 'inputUnitPriceEt'", EditText.class);
    target.inputNumEt = Utils.findRequiredViewAsType(source, 2131230955, "field 'inputNumEt'", EditText.class);
    view = Utils.findRequiredView(source, 2131230950, "field 'acceptCoolingTv' and method 'onViewClicked'");
    target.acceptCoolingTv = Utils.castView(view, 2131230950, "field 'acceptCoolingTv'", TextView.class);
    viewAcceptCoolingTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131230951, "field 'acceptManualTv' and method 'onViewClicked'");
    target.acceptManualTv = Utils.castView(view, 2131230951, "field 'acceptManualTv'", TextView.class);
    viewAcceptManualTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.priceRangeTv = Utils.findRequiredViewAsType(source, 2131230961, "field 'priceRangeTv'", TextView.class);
    target.noticeTv = Utils.findRequiredViewAsType(source, 2131230959, "field 'noticeTv'", TextView.class);
    target.redNoticeView = Utils.findRequiredViewAsType(source, 2131232156, "field 'redNoticeView'", TextView.class);
    target.payMoneyTv = Utils.findRequiredViewAsType(source, 2131230960, "field 'payMoneyTv'", TextView.class);
    // The confirm button is wired the same way as the other clickable views and has no handler of
    // its own.
    view = Utils.findRequiredView(source, 2131230952, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, 2131230952, "field 'confirmBtn'", Button.class);
    viewConfirmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131232365, "field 'showRulesIv' and method 'onViewClicked'");
    target.showRulesIv = Utils.castView(view, 2131232365, "field 'showRulesIv'", ImageView.class);
    viewShowRulesIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131231087, "field 'clearNoView' and method 'onViewClicked'");
    target.clearNoView = Utils.castView(view, 2131231087, "field 'clearNoView'", ImageView.class);
    viewClearNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131230843, "field 'arrowView' and method 'onViewClicked'");
    target.arrowView = Utils.castView(view, 2131230843, "field 'arrowView'", ImageView.class);
    viewArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131232441, "field 'styleView' and method 'onViewClicked'");
    target.styleView = Utils.castView(view, 2131232441, "field 'styleView'", TextView.class);
    viewStyle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131232439, "field 'styleLayout' and method 'onViewClicked'");
    target.styleLayout = Utils.castView(view, 2131232439, "field 'styleLayout'", LinearLayout.class);
    viewStyleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // styleTitleView is bound without a listener, so tapping it reaches onViewClicked only if the
    // tap lands on the clickable styleLayout.
    target.styleTitleView = Utils.findRequiredViewAsType(source, 2131232440, "field 'styleTitleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so the null
    // check below turns a repeated unbind into an exception rather than a second pass over nulled
    // views.
    PurchaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every activity field stops the activity from holding views after its layout is torn
    // down. Code that runs after unbind and reads these fields gets null.
    target.toolbar = null;
    target.helpIv = null;
    target.purchasingIconIv = null;
    target.productNameTv = null;
    target.minPriceTv = null;
    target.maxPriceTv = null;
    target.inputUnitPriceEt = null;
    target.inputNumEt = null;
    target.acceptCoolingTv = null;
    target.acceptManualTv = null;
    target.priceRangeTv = null;
    target.noticeTv = null;
    target.redNoticeView = null;
    target.payMoneyTv = null;
    target.confirmBtn = null;
    target.showRulesIv = null;
    target.clearNoView = null;
    target.arrowView = null;
    target.styleView = null;
    target.styleLayout = null;
    target.styleTitleView = null;

    // Listeners are removed through the stored views because the activity fields are already null
    // at this point. Each anonymous listener holds a reference to the activity, so removing it
    // also releases that reference.
    viewHelpIv.setOnClickListener(null);
    viewHelpIv = null;
    viewAcceptCoolingTv.setOnClickListener(null);
    viewAcceptCoolingTv = null;
    viewAcceptManualTv.setOnClickListener(null);
    viewAcceptManualTv = null;
    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
    viewShowRulesIv.setOnClickListener(null);
    viewShowRulesIv = null;
    viewClearNo.setOnClickListener(null);
    viewClearNo = null;
    viewArrow.setOnClickListener(null);
    viewArrow = null;
    viewStyle.setOnClickListener(null);
    viewStyle = null;
    viewStyleLayout.setOnClickListener(null);
    viewStyleLayout = null;
  }
}
