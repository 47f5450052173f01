/*
 * Binds PreferenceActivity's views and clicks in Butter Knife style. The constructor looks up each
 * required view in the source view (the window's decor view by default), stores it in the
 * activity's fields, and attaches debounced listeners that forward to target.onViewClicked. unbind
 * reverses this by clearing those fields and listeners, and it can run only once per binding.
 */
package cn.fenreria.ui.personal.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class PreferenceActivity_ViewBinding implements Unbinder {
  private PreferenceActivity target;

  /**
   * Kept only so that unbind can remove their click listeners.
   */
  private View msgPushClickView;
  private View defaultGameClickView;
  private View specialServiceClickView;

  /**
   * Uses the window's decor view, so ids are looked up across the whole activity layout.
   */
  public PreferenceActivity_ViewBinding(PreferenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreferenceActivity_ViewBinding(PreferenceActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing or has the
    // wrong view type, so the layout must contain every one of these ids.
    target.darkThemLl = Utils.findRequiredViewAsType(source, R.id.dark_them_ll, "field 'darkThemLl'", LinearLayout.class);
    target.darkThemCheckbox = Utils.findRequiredViewAsType(source, R.id.dark_them_checkbox, "field 'darkThemCheckbox'", Switch.class);
    target.steamQuickCheckbox = Utils.findRequiredViewAsType(source, R.id.steam_quick_checkbox, "field 'steamQuickCheckbox'", Switch.class);
    target.counterOfferCheckbox = Utils.findRequiredViewAsType(source, R.id.counter_offer_checkbox, "field 'counterOfferCheckbox'", Switch.class);
    target.takeDeliveryCheckbox = Utils.findRequiredViewAsType(source, R.id.take_delivery_checkbox, "field 'takeDeliveryCheckbox'", Switch.class);

    target.autoRemarkCheckbox = Utils.findRequiredViewAsType(source, R.id.auto_remark_checkbox, "field 'autoRemarkCheckbox'", Switch.class);
    target.whatTakeDelivery = Utils.findRequiredViewAsType(source, R.id.what_take_delivery_iv, "field 'whatTakeDelivery'", ImageView.class);
    target.defaultGameTv = Utils.findRequiredViewAsType(source, R.id.default_game_tv, "field 'defaultGameTv'", TextView.class);
    target.steamQuickLl = Utils.findRequiredViewAsType(source, R.id.steam_quick_ll, "field 'steamQuickLl'", LinearLayout.class);
    target.lightThemeView = Utils.findRequiredViewAsType(source, R.id.lightThemeView, "field 'lightThemeView'", TextView.class);
    target.darkThemeView = Utils.findRequiredViewAsType(source, R.id.darkThemeView, "field 'darkThemeView'", TextView.class);
    target.appThemeLayout = Utils.findRequiredViewAsType(source, R.id.appThemeLayout, "field 'appThemeLayout'", LinearLayout.class);
    target.loadingIv = Utils.findRequiredViewAsType(source, R.id.loading_iv, "field 'loadingIv'", ImageView.class);
    target.specialServiceTv = Utils.findRequiredViewAsType(source, R.id.specialServiceTv, "field 'specialServiceTv'", TextView.class);
    View view;

    // msg_push_ll is both a field and a click target, so it is found once, cast for the field, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.msg_push_ll, "field 'msgPushLl' and method 'onViewClicked'");
    target.msgPushLl = Utils.castView(view, R.id.msg_push_ll, "field 'msgPushLl'", LinearLayout.class);
    msgPushClickView = view;
    // The debouncing listener drops repeated taps in quick succession before forwarding the view
    // to onViewClicked, which tells the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    // This row and the special service layout only get click listeners and are not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.default_game_ll, "method 'onViewClicked'");
    defaultGameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.specialServiceLayout, "method 'onViewClicked'");
    specialServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.onViewClicked(p0);
        }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before anything else, so a second unbind reaches the null check and
    // throws.
    PreferenceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.darkThemLl = null;
    target.darkThemCheckbox = null;
    target.steamQuickCheckbox = null;
    target.counterOfferCheckbox = null;
    target.takeDeliveryCheckbox = null;

    target.autoRemarkCheckbox = null;
    target.whatTakeDelivery = null;
    target.defaultGameTv = null;
    target.steamQuickLl = null;
    target.lightThemeView = null;
    target.darkThemeView = null;
    target.appThemeLayout = null;
    target.loadingIv=null;
    target.specialServiceTv=null;
    target.msgPushLl = null;

    // Removing the listeners breaks the link from the views back to the activity through the
    // anonymous listeners.
    msgPushClickView.setOnClickListener(null);
    msgPushClickView = null;
    defaultGameClickView.setOnClickListener(null);
    defaultGameClickView = null;
    specialServiceClickView.setOnClickListener(null);
    specialServiceClickView = null;
  }
}
