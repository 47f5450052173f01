/*
 * Wires a ConsumptionActivity's view fields to the widgets inside a given root view, and clears
 * them again later. The constructor looks up each required widget by id and stores it in the
 * activity's package-visible fields. unbind sets every one of those fields back to null, so the
 * activity stops holding the views. A binding can be unbound only once, because unbind clears its
 * own target reference first and throws on a second call.
 */
package cn.fenreria.ui.personal.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ConsumptionActivity_ViewBinding implements Unbinder {
    private ConsumptionActivity target;

    /**
     * Every lookup is a required one. Utils.findRequiredViewAsType throws with a message naming
     * the quoted field when the id is missing from source or the view has another type, so the
     * layout must contain all thirteen ids.
     */
    @UiThread
    public ConsumptionActivity_ViewBinding(ConsumptionActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_ib_right, "field 'toolbarRightIb'", ImageButton.class);
        target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarRightTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.withdrawalTv = Utils.findRequiredViewAsType(source, R.id.withdrawalTv, "field 'withdrawalTv'", TextView.class);
        target.consumptionAmountTv = Utils.findRequiredViewAsType(source, R.id.consumptionAmountTv, "field 'consumptionAmountTv'", TextView.class);
        target.transferAmountEt = Utils.findRequiredViewAsType(source, R.id.transferAmountEt, "field 'transferAmountEt'", EditText.class);
        target.nextStepBtn = Utils.findRequiredViewAsType(source, R.id.nextStepBtn, "field 'nextStepBtn'", Button.class);
        target.titleTvTwo = Utils.findRequiredViewAsType(source, R.id.tvTitleTwo, "field 'titleTvTwo'", TextView.class);
        target.titleTvOne = Utils.findRequiredViewAsType(source, R.id.tvTitleOne, "field 'titleTvOne'", TextView.class);
        target.ivTransfer = Utils.findRequiredViewAsType(source, R.id.iv_transter, "field 'ivTransfer'", ImageView.class);
        target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is set to null before the views are
        // cleared. A second unbind therefore finds null and throws instead of clearing the same
        // activity twice.
        ConsumptionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarRightIb = null;
        target.toolbarRightTv = null;
        target.toolbar = null;
        target.withdrawalTv = null;
        target.consumptionAmountTv = null;
        target.transferAmountEt = null;
        target.nextStepBtn = null;
        target.titleTvTwo = null;
        target.titleTvOne = null;
        target.ivTransfer = null;
        target.tvMax = null;
        target.tvAll = null;
    }
}
