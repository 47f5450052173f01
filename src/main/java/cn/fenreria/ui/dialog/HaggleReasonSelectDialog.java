/*
 * Bottom-anchored dialog that lists the buyer's preset reasons from a HagglePrice and lets the
 * user pick one. Tapping a row makes it the only selected item, refreshes the list, passes it to
 * the OnReasonSelect callback and closes the dialog. The skip and cancel buttons close the dialog
 * without any callback.
 */
package cn.fenreria.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.HagglePrice;
import cn.fenreria.provider.HaggleReasonItemViewHolder;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class HaggleReasonSelectDialog extends AppDialog {
    private Activity context;
    private OnReasonSelect onReasonSelect;
    private List<HagglePrice.ReasonItem> reasonList;

    public HaggleReasonSelectDialog(Activity context, HagglePrice hagglePrice, OnReasonSelect onReasonSelect) {
        super(context);
        this.context = context;
        // A null price object or an empty reason list falls back to an empty list, so the adapter
        // never receives null. Otherwise the caller's own list is used, so the selection flags set
        // in onClick stay on those items.
        if (hagglePrice != null&& CommonUtil.unEmpty(hagglePrice.buyerMsgList)){
            this.reasonList = hagglePrice.buyerMsgList;
        }else{
            this.reasonList =new ArrayList<>();
        }
        this.onReasonSelect = onReasonSelect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_haggle_reason);

        Button skipView = findViewById(R.id.skipView);
        Button okView = findViewById(R.id.okView);
        ImageView cancelView = findViewById(R.id.cancelView);

        skipView.setOnClickListener(onClickListener);
        okView.setOnClickListener(onClickListener);
        cancelView.setOnClickListener(onClickListener);

        Class<HagglePrice.ReasonItem> aClass = HagglePrice.ReasonItem.class;
        final MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(reasonList);
        multiTypeAdapter.register(aClass, new HaggleReasonItemViewHolder() {

            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);

                // Positions outside the list are ignored, so a stale or missing position cannot
                // cause an index error.
                if (!(position >= 0 && position < reasonList.size()))
                    return;

                HagglePrice.ReasonItem reasonItem = null;
                // Single-choice rule: only the tapped item gets isSelect true and every other item
                // is cleared. For position 2 in a list of 4, only item 2 ends up selected.
                for (int i = 0; i < reasonList.size(); i++) {
                    HagglePrice.ReasonItem temp = reasonList.get(i);
                    if (i == position) {
                        temp.isSelect = true;
                        reasonItem =temp;
                    } else {
                        temp.isSelect = false;
                    }
                }
                multiTypeAdapter.notifyDataSetChanged();
                if (reasonItem!=null){
                    // The callback is optional, and the dialog closes after a pick whether or not
                    // a callback was given.
                    if (onReasonSelect!=null)onReasonSelect.onReason(reasonItem);
                    dismiss();
                }

            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(multiTypeAdapter);
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams p) {
        super.setAttributes(p);
        // Pins the dialog to the bottom of the window.
        p.gravity = Gravity.BOTTOM;
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int i = v.getId();
             // Cancel and skip both close the dialog without reporting a reason.
             if (i == R.id.cancelView || i == R.id.skipView) {
                dismiss();
            }
            // Click tracking runs inside a catch-all, so a failure there never disrupts the click
            // itself.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        }
    };


    public interface OnReasonSelect {
        void onReason(HagglePrice.ReasonItem reasonItem);
    }
}
