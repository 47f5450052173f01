/*
 * Inflates a bar with three buttons and a count label, and turns each button click into an event
 * posted on the default EventBus. Two buttons post a SteamStockCheckEvent with select type 2 or 1,
 * and the third posts a SteamStockActionEvent with action type UP. After posting, each click is
 * reported to ASMProbeHelp, and any Throwable from that call is discarded. setData mirrors a
 * HideAndShowTabEvent by marking the select-all button selected and showing the counts.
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

public class LinearSteamStock extends LinearLayout {

    TextView tvCancle;
    TextView tvAllCheck;
    TextView tvUp;
    TextView tvNumber;

    public LinearSteamStock(Context context) {
        this(context, null);
    }

    public LinearSteamStock(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LinearSteamStock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating into this view makes the layout's views its children, so the findViewById
        // lookups below can find them. If any of these ids is missing, the setOnClickListener
        // calls that follow fail.
        LayoutInflater.from(context).inflate(R.layout.linear_steam_stock, this);
        tvCancle = findViewById(R.id.tv_cancle);
        tvAllCheck = findViewById(R.id.tv_all_check);
        tvUp = findViewById(R.id.tv_up);
        tvNumber = findViewById(R.id.tv_number);

        tvCancle.setOnClickListener(v -> {
                    SteamStockCheckEvent event = new SteamStockCheckEvent();
                    // Subscribers tell the two check buttons apart only by this number: 2 here and
                    // 1 for tvAllCheck.
                    event.setSelectType(2);
                    EventBus.getDefault().post(event);
                    try {
                        // Tracking runs after the event has been posted, and any failure in it is
                        // swallowed, so it cannot break the click.
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
        );

        tvAllCheck.setOnClickListener(v -> {
                    SteamStockCheckEvent event = new SteamStockCheckEvent();
                    event.setSelectType(1);
                    EventBus.getDefault().post(event);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
        );

        tvUp.setOnClickListener(v -> {
                    SteamStockActionEvent event = new SteamStockActionEvent();
                    event.actionType = SteamStockActionEvent.ActionType.UP;
                    EventBus.getDefault().post(event);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
        );
    }

    public void setData(HideAndShowTabEvent event){
        // The counts are also equal when both are zero, so an empty list shows the button as
        // selected.
        if(event.getSelectNumber()==event.getAllNumber()){
            tvAllCheck.setSelected(true);
        }else {
            tvAllCheck.setSelected(false);
        }

        // With 2 selected out of 5, this renders "(2/5)", with the 2 in #27AAFF.
        String text = "(<font color='#27AAFF'>"+event.getSelectNumber()+"</font>/" + event.getAllNumber() + ")";
        tvNumber.setText(Html.fromHtml(text));
    }
}
