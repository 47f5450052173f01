/*
 * Shows a titled lease description page whose agreement entry opens the web browser screen. The
 * URL comes from the launching intent's "URL" extra and is passed on unchanged as "extra_url".
 */
package cn.fenreria.ui.lease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityLeaseDescBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.ui.common.CopyWebBrowserActivity;

public class LeaseDescActivity extends SmartActivity {


    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        CommonTitleLayoutBinding tileViewBinding = CommonTitleLayoutBinding.inflate(this.getLayoutInflater());
        ActivityLeaseDescBinding viewBinding = ActivityLeaseDescBinding.inflate(this.getLayoutInflater());
        this.setTitleBar(tileViewBinding);
        this.setContentLayout(viewBinding);
        // Read once at creation; if the extra is missing, getStringExtra yields null, and that
        // null is forwarded as is when the agreement is tapped.
        String url = this.getIntent().getStringExtra("URL");
        viewBinding.leaseAgreementView.setOnClickListener(view -> {
            Context context = viewBinding.getRoot().getContext();
            Intent intent = new Intent(context, CopyWebBrowserActivity.class);
            intent.putExtra("extra_url", url);
            context.startActivity(intent);
        });
    }
}
