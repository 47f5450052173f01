/*
 * Binds PreferencePushMsgActivity's switches and layout in Butter Knife style: the constructor
 * looks up required views in the source view and assigns them to the activity's fields, and the
 * trade message row forwards debounced clicks to onViewClicked. unbind clears the fields and the
 * listener, and a second call throws.
 */
package cn.fenreria.ui.personal.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class PreferencePushMsgActivity_ViewBinding implements Unbinder {
  private PreferencePushMsgActivity target;

  private View tradeMsgClickView;

  public PreferencePushMsgActivity_ViewBinding(PreferencePushMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreferencePushMsgActivity_ViewBinding(PreferencePushMsgActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong view type, so the layout must
    // provide all five ids.
    target.systemPushCheckbox = Utils.findRequiredViewAsType(source, R.id.system_push_checkbox, "field 'systemPushCheckbox'", Switch.class);
    target.socialPushCheckbox = Utils.findRequiredViewAsType(source, R.id.social_push_checkbox, "field 'socialPushCheckbox'", Switch.class);
    target.smsPushCheckBox=Utils.findRequiredViewAsType(source, R.id.sms_push_checkBox, "field 'smsPushCheckBox'", Switch.class);
    target.voicePushCheckBox=Utils.findRequiredViewAsType(source, R.id.voice_push_checkBox, "field 'voicePushCheckBox'", Switch.class);
    target.showPushLayout=Utils.findRequiredViewAsType(source, R.id.show_push_layout, "field 'showPushLayout'", LinearLayout.class);

    View view;
    // The trade message row is not stored on the activity; it is kept here only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.trade_msg_ll, "method 'onViewClicked'");
    tradeMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so calling unbind again hits the null check and throws
    // IllegalStateException.
    PreferencePushMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.systemPushCheckbox = null;
    target.socialPushCheckbox = null;
    target.smsPushCheckBox=null;
    target.voicePushCheckBox=null;
    target.showPushLayout=null;

    tradeMsgClickView.setOnClickListener(null);
    tradeMsgClickView = null;
  }
}
