/*
 * Dialog showing the fixed ticket tip layout; its display and the caller's state listener are
 * handled by DropdownDialog.
 */
package cn.fenreria.ui.personal.service.dialog;

import android.content.Context;

import cn.fenreria.R;
import cn.fenreria.ui.common.DropdownDialog;

public class TicketTipDialog extends DropdownDialog{

    public TicketTipDialog(Context context, OnStateListener onStateListener) {
        super(context,onStateListener);
        setContentView(R.layout.ticket_window_tip);
    }
}
