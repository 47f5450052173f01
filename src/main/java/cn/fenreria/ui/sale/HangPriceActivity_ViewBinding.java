package cn.fenreria.ui.sale;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.fenreria.R;

/**
 * Binds the @BindView fields and @OnClick methods of HangPriceActivity (ButterKnife looks this class up by name).
 */
public class HangPriceActivity_ViewBinding implements Unbinder {
    private HangPriceActivity target;
    private View viewToolbarRightTv;
    private View viewTvCombain;

    public HangPriceActivity_ViewBinding(HangPriceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HangPriceActivity_ViewBinding(final HangPriceActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_right_tv, "method 'onViewClicked'");
        target.toolbarRightTv = Utils.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
        viewToolbarRightTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_combain, "method 'onViewClicked'");
        target.tvCombain = Utils.castView(view, R.id.tv_combain, "field 'tvCombain'", TextView.class);
        viewTvCombain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", Button.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        HangPriceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        target.toolbarTitle = null;
        target.toolbarRightTv = null;
        target.tvTip = null;
        target.recyclerView = null;
        target.tvCombain = null;
        target.confirmButton = null;
        target.tvNumber = null;
        target.tvMoney = null;
        viewToolbarRightTv.setOnClickListener(null);
        viewToolbarRightTv = null;
        viewTvCombain.setOnClickListener(null);
        viewTvCombain = null;
    }
}
