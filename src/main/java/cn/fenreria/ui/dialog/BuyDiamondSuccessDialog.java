/*
 * Activity shown as a transparent dialog that confirms a diamond purchase. It picks a dark or
 * light transparent theme before any content view is set. It then reads a JSON string from the
 * EXTRA_DATA intent extra and parses it with Gson into a pay result. The result's rows are listed
 * as tickets and its quantity is shown. Tapping the right view finishes the activity.
 */
package cn.fenreria.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.DialogBuyDiamondSuccessBinding;
import cn.fenreria.entity.result.DiamondBoxPayParam;
import cn.fenreria.provider.BuyDiamondTicketItemViewHolder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class BuyDiamondSuccessDialog extends SmartActivity {

    /**
     * Backing list of the ticket adapter; it is filled once from the parsed extra.
     */
    private final ArrayList<DiamondBoxPayParam.Rows> dataList = new ArrayList<>();


    @Override
    protected void onBeforeSetContentView() {
        super.onBeforeSetContentView();

        // The theme must be applied before the content view is inflated, which is why it is chosen
        // in this hook.
        if (UserInfoManager.getInstance().isDarkTheme()) {
            setTheme(R.style.transparentDarkTheme);
        } else {
            setTheme(R.style.transparentLightTheme);
        }
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        DialogBuyDiamondSuccessBinding binding = DialogBuyDiamondSuccessBinding.inflate(getLayoutInflater());
        setContentLayout(binding);
        showContentLayout();

        setBackgroundColor(R.color.transparent);
        String data = getIntent().getStringExtra("EXTRA_DATA");

        MultiTypeAdapter adapter = new MultiTypeAdapter(dataList);
        adapter.register(DiamondBoxPayParam.Rows.class, new BuyDiamondTicketItemViewHolder());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(this, R.drawable.divider10_00ffffff)));
        binding.recyclerView.setAdapter(adapter);

        // Gson returns null for a null or empty string, so a missing extra leaves both the list
        // and the quantity unfilled.
        DiamondBoxPayParam param = new Gson().fromJson(data, DiamondBoxPayParam.class);
        if (param != null) {
            if (CommonUtil.unEmpty(param.data.rows)) {
                dataList.addAll(param.data.rows);
                // The adapter was attached before the rows were added, so it must be told that the
                // data changed.
                adapter.notifyDataSetChanged();
            }
            // Appending an empty string turns the quantity into text, so setText shows the value
            // instead of treating a number as a resource id.
            binding.diamondQtyView.setText(param.data.quantity + "");
        }

        binding.rightView.setOnClickListener(v -> {
            finish();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });
    }
}
