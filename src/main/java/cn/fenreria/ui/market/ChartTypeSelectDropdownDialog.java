/*
 * Dropdown that switches a price chart between percentage and amount display. Clicking an option
 * gives it one theme text color and the other option another, closes the dialog, then calls the
 * matching method on the fragment that created it. The colors live on this instance's views, so a
 * reused dialog keeps showing the last choice.
 */
package cn.fenreria.ui.market;

import android.view.View;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.ui.common.DropdownDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class ChartTypeSelectDropdownDialog extends DropdownDialog {
    private TextView percentView;
    private TextView moneyView;
    private PriceChartFragment fragment;

    public ChartTypeSelectDropdownDialog(PriceChartFragment fragment) {
        // The fragment must be attached, since its context is used to build the dialog.
        super(fragment.getContext());
        this.fragment = fragment;
        setContentView(R.layout.dialog_chart_select_info);

        percentView = findViewById(R.id.percentView);
        // The listener field's initializer runs before this constructor body, so the field is
        // already set here.
        percentView.setOnClickListener(onClickListener);
        moneyView = findViewById(R.id.moneyView);
        moneyView.setOnClickListener(onClickListener);

        setAnim(false);
    }

    @Override
    public void show(View attachView) {
        // Anchors to the given view with no horizontal offset and a vertical offset of minus ten
        // dp, converted to pixels.
        show(attachView, 0, -ScreenUtils.dpToPx(10));
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.percentView) {
                percentView.setTextColor(AppThemeUtils.getColor(percentView.getContext(), R.attr.textColor1));
                moneyView.setTextColor(AppThemeUtils.getColor(percentView.getContext(), R.attr.textColor0));
                cancel();
                fragment.showPercent();
            } else if (id == R.id.moneyView) {
                percentView.setTextColor(AppThemeUtils.getColor(percentView.getContext(), R.attr.textColor0));
                moneyView.setTextColor(AppThemeUtils.getColor(percentView.getContext(), R.attr.textColor1));
                cancel();
                fragment.showAmount();
            }
            // Click tracking; any throwable is swallowed so it cannot disturb the selection
            // handling above.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {
            }
        }
    };


}
