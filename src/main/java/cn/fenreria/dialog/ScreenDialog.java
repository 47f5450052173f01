package cn.fenreria.dialog;

import android.content.Context;
import android.view.View;

import cn.fenreria.entity.SaleSelectPosition;
import cn.fenreria.entity.ScreenRightBean;
import cn.fenreria.event.SelectRuleEvent;

import java.util.HashMap;
import java.util.List;

/**
 * The filter pop-up of the sale and inventory screens under the names the older screens use: the
 * one shared SaleSelectDialog. A tap on a value posts a SelectRuleEvent with the pop-up's type; the
 * screen of that type hands it back through applySelectRule, which toggles the value (one per
 * attribute). Confirming or resetting reports the chosen positions per attribute field.
 */
public final class ScreenDialog {

    private static volatile ScreenDialog instance;
    private View anchorView;

    private ScreenDialog() {
    }

    public static ScreenDialog getInstance() {
        if (instance == null) {
            synchronized (ScreenDialog.class) {
                if (instance == null) {
                    instance = new ScreenDialog();
                }
            }
        }
        return instance;
    }

    private static SaleSelectDialog dialog() {
        return SaleSelectDialog.getInstance();
    }

    /**
     * Builds the pop-up for context; type tags the SelectRuleEvents of its values.
     */
    public void init(Context context, int type) {
        dialog().init(context);
        dialog().setSelectType(type);
    }

    public void setType(int type) {
        dialog().setSelectType(type);
    }

    public void setData(List<ScreenRightBean> list) {
        dialog().setScreenData(list);
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void show(View anchor) {
        dialog().show(anchor);
    }

    /**
     * Shows the pop-up under the view given to setAnchorView; without one it does nothing.
     */
    public void show() {
        if (anchorView != null) {
            show(anchorView);
        }
    }

    public boolean isShowing() {
        return dialog().isShow();
    }

    /**
     * Nothing to do: showing the pop-up already redraws its rows.
     */
    public void refresh() {
    }

    public void setListener(ScreenFilterListener listener) {
        if (listener != null) {
            dialog().setOnSaleSelectListener(listener::onSelect);
        }
    }

    public void setOnSelectListener(ScreenFilterListener listener) {
        setListener(listener);
    }

    public void applySelectRule(SelectRuleEvent selectRuleEvent) {
        dialog().doSelectRuleEvent(selectRuleEvent);
    }

    public interface ScreenFilterListener {
        void onSelect(HashMap<String, SaleSelectPosition> positions);
    }
}
