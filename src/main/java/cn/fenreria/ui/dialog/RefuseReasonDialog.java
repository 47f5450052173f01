package cn.fenreria.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

import cn.fenreria.entity.result.RefuseDickerReasonItem;

/**
 * Lets the user pick why an offer is refused. The reasons come from the server; confirming
 * reports the index of the chosen one.
 */
public class RefuseReasonDialog {

    public interface OnReasonSelected {
        void onReasonSelected(int index);
    }

    private final Context context;
    private final List<RefuseDickerReasonItem> reasons;
    private final OnReasonSelected onReasonSelected;
    private int checkedIndex = -1;

    public RefuseReasonDialog(Context context, List<RefuseDickerReasonItem> reasons, OnReasonSelected onReasonSelected) {
        this.context = context;
        this.reasons = reasons;
        this.onReasonSelected = onReasonSelected;
    }

    public void show() {
        int size = reasons == null ? 0 : reasons.size();
        String[] items = new String[size];
        for (int i = 0; i < size; i++) {
            RefuseDickerReasonItem item = reasons.get(i);
            items[i] = item.text;
            if (item.isSelect && checkedIndex < 0) {
                checkedIndex = i;
            }
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("拒绝原因")
                .setSingleChoiceItems(items, checkedIndex, (d, which) -> {
                    checkedIndex = which;
                    for (int i = 0; i < size; i++) {
                        reasons.get(i).isSelect = i == which;
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (checkedIndex >= 0 && onReasonSelected != null) {
                        onReasonSelected.onReasonSelected(checkedIndex);
                    }
                })
                .create();
        dialog.show();
    }
}
