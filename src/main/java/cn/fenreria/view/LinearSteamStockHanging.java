/*
 * Inflates a bar with four buttons and a count label, and turns each button click into an event
 * posted on the default EventBus. Two buttons post a SteamStockCheckEvent with select type 2 or 1.
 * The other two post a SteamStockActionEvent with action type DOWN or MODIFY. Each click is then
 * reported to ASMProbeHelp, and any Throwable from that call is ignored. setData reads a
 * HideAndShowTabEvent to mark the select-all button and to show the selected and total counts.
 */
package cn.fenreria.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.event.HideAndShowTabEvent;
import cn.fenreria.event.SteamStockActionEvent;
import cn.fenreria.event.SteamStockCheckEvent;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import org.greenrobot.eventbus.EventBus;

public class LinearSteamStockHanging extends LinearLayout {

    TextView tvCancleHanging;
    TextView tvAllCheckHanging;
    TextView tvChangePrice;
    TextView tvDown;
    TextView tvNumber;

    public LinearSteamStockHanging(Context context) {
        this(context, null);
    }

    public LinearSteamStockHanging(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LinearSteamStockHanging(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating into this view is what lets the lookups below find the layout's views. A
        // missing id leaves a field null, and its setOnClickListener call then fails.
        LayoutInflater.from(context).inflate(R.layout.linear_steam_stock_hanging, this);
        tvCancleHanging = findViewById(R.id.tv_cancle_hanging);
        tvAllCheckHanging = findViewById(R.id.tv_all_check_hanging);
        tvChangePrice = findViewById(R.id.tv_change_price);
        tvDown = findViewById(R.id.tv_down);
        tvNumber = findViewById(R.id.tv_number);

        tvCancleHanging.setOnClickListener(v -> {
                    SteamStockCheckEvent event = new SteamStockCheckEvent();
                    // Select type 2 here and type 1 for the select-all button are the only values
                    // subscribers can use to tell the two apart.
                    event.setSelectType(2);
                    EventBus.getDefault().post(event);
                    try {
                        // Tracking comes after the post, and any Throwable it raises is discarded,
                        // so the event is always sent first.
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
        );

        tvAllCheckHanging.setOnClickListener(v -> {
            SteamStockCheckEvent event = new SteamStockCheckEvent();
            event.setSelectType(1);
            EventBus.getDefault().post(event);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
                }
        );

        tvDown.setOnClickListener(v -> {
            SteamStockActionEvent event = new SteamStockActionEvent();
            // This button and tvChangePrice post the same event type and differ only in
            // actionType, DOWN here and MODIFY there.
            event.actionType = SteamStockActionEvent.ActionType.DOWN;
            EventBus.getDefault().post(event);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
                }
        );

        tvChangePrice.setOnClickListener(v -> {
            SteamStockActionEvent event = new SteamStockActionEvent();
            event.actionType = SteamStockActionEvent.ActionType.MODIFY;
            EventBus.getDefault().post(event);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
                }
        );
    }

    public void setData(HideAndShowTabEvent event){
        // Equal counts include the case 0/0, which marks the button selected even when there is
        // nothing to choose.
        if(event.getSelectNumber()==event.getAllNumber()){
            tvAllCheckHanging.setSelected(true);
        }else {
            tvAllCheckHanging.setSelected(false);
        }

        // For example, 3 selected out of 7 shows "(3/7)", with the 3 colored #27AAFF.
        String text = "(<font color='#27AAFF'>"+event.getSelectNumber()+"</font>/" + event.getAllNumber() + ")";
        tvNumber.setText(Html.fromHtml(text));
    }
}
