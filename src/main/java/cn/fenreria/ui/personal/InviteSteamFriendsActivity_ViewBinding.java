/*
 * Binds the invite-friends screen's refresh layout, list, empty-state layout and two clickable
 * texts into the activity's fields. Taps on either text go to the activity's onClick with the
 * tapped view, so that method picks the action by view. The clickable texts are also kept here so
 * unbind can remove their listeners after nulling all five fields; unbind runs only once.
 */
package cn.fenreria.ui.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InviteSteamFriendsActivity_ViewBinding implements Unbinder {
    private InviteSteamFriendsActivity target;

    /**
     * Saved open-resource text, held only for listener removal in unbind.
     */
    private View view7f080957;
    /**
     * Saved invite text, held for the same reason.
     */
    private View view7f08058e;

    public InviteSteamFriendsActivity_ViewBinding(InviteSteamFriendsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InviteSteamFriendsActivity_ViewBinding(final InviteSteamFriendsActivity target, View source) {
        this.target = target;

        View view;
        // The lookup checks the view against SmartRefreshLayout, so the layout must declare that
        // class or a subclass.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
        // From here on the local view variable holds the current clickable view before it is saved
        // to its field.
        view = Utils.findRequiredView(source, R.id.openResourceSetView, "field 'openResourceSetView' and method 'onClick'");
        target.openResourceSetView = Utils.castView(view, R.id.openResourceSetView, "field 'openResourceSetView'", TextView.class);
        view7f080957 = view;
        // The debouncing listener ignores a repeat tap that arrives before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.inviteFriendsView, "field 'inviteFriendsView' and method 'onClick'");
        target.inviteFriendsView = Utils.castView(view, R.id.inviteFriendsView, "field 'inviteFriendsView'", TextView.class);
        view7f08058e = view;
        // The second text shares onClick with the first, so both actions run through one method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        InviteSteamFriendsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a repeated unbind throw above.
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.emptyLayout = null;
        target.openResourceSetView = null;
        target.inviteFriendsView = null;

        // Detaching listeners releases the anonymous classes that refer to the activity.
        view7f080957.setOnClickListener(null);
        view7f080957 = null;
        view7f08058e.setOnClickListener(null);
        view7f08058e = null;
    }
}
