/*
 * Binds the ticket screen's views by id into fields of a TicketActivity, wires the toolbar text
 * and the status drop-down to its onViewClicked method, and reverses all of it in unbind. The two
 * clickable views are also kept here so unbind can detach their listeners, and unbind may run only
 * once.
 */
package cn.fenreria.ui.personal.service;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TicketActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; null marks the bindings as cleared.
     */
    private TicketActivity target;

    private View toolbarRightTvClickView;
    private View dropDownTvClickView;

    public TicketActivity_ViewBinding(TicketActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set or
        // the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public TicketActivity_ViewBinding(final TicketActivity target, View source) {
        this.target = target;

        // A required lookup throws if the id is absent from the source or the view has another
        // type, and it names the field in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);


        // Found as a plain View and then cast, because the same object also receives the click
        // listener.
        View viewToolbarRightTv = Utils.findRequiredView(source, R.id.toolbar_right_tv,
                "field 'toolbarRightTv' and method 'onViewClicked'");
        target.toolbarRightTv = Utils.castView(viewToolbarRightTv, R.id.toolbar_right_tv,
                "field 'toolbarRightTv'", TextView.class);

        toolbarRightTvClickView = viewToolbarRightTv;
        // The debounced listener ignores clicks on any debounced view until a reset posted by the
        // first click runs on the main thread, so a double tap calls onViewClicked once.
        viewToolbarRightTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });


        target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
        target.ticketRefresh = Utils.findRequiredViewAsType(source, R.id.ticket_refresh, "field 'ticketRefresh'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ticket_recyclerView, "field 'recyclerView'", RecyclerView.class);

        View viewDropdownTv = Utils.findRequiredView(source, R.id.ticket_drop_down_status_tv,
                "field 'dropDownTv' and method 'onViewClicked'");
        target.dropDownTv = Utils.castView(viewDropdownTv, R.id.ticket_drop_down_status_tv,
                "field 'dropDownTv'", TextView.class);
        dropDownTvClickView = viewDropdownTv;
        // Shares onViewClicked with the toolbar text, so that method must tell the two apart by
        // the clicked view.
        viewDropdownTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
        target.layoutTicketStatus = Utils.findRequiredViewAsType(source, R.id.layout_ticket_drop_down_status, "field 'layoutTicketStatus'", RelativeLayout.class);

        target.advLayout = Utils.findRequiredViewAsType(source, R.id.advLayout, "field 'advLayout'", LinearLayout.class);
        target.advImageViewClose = Utils.findRequiredViewAsType(source, R.id.advImageViewClose, "field 'advImageViewClose'", ImageView.class);
        target.advImageView = Utils.findRequiredViewAsType(source, R.id.advImageView, "field 'advImageView'", ImageView.class);

    }

    @Override
    public void unbind() {
        // The local copy lets this.target be cleared before the fields, so a second unbind fails
        // the null check and throws.
        TicketActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;

        target.toolbarRightTv = null;

        target.toolbarRightIb = null;
        target.ticketRefresh = null;

        target.recyclerView = null;
        target.dropDownTv = null;

        target.content = null;
        target.layoutTicketStatus = null;

        target.advLayout = null;
        target.advImageViewClose = null;
        target.advImageView = null;

        // Detaching the listeners releases the anonymous classes that capture target, so the
        // activity is no longer reachable through these views.
        toolbarRightTvClickView.setOnClickListener(null);
        toolbarRightTvClickView = null;

        dropDownTvClickView.setOnClickListener(null);
        dropDownTvClickView = null;

    }
}
