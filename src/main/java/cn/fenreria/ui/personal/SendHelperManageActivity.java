/*
 * Hosts a single SendHelperManageFragment in the fragmentContainer view and passes offer updates
 * on to it. onCreateScaffold places the fragment with a replace transaction. Later,
 * updateBotOfferInfo looks the fragment up by container id, so it reaches whatever fragment holds
 * that container at the time.
 */
package cn.fenreria.ui.personal;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityContestMainBinding;
import cn.fenreria.entity.result.AssistantNonIgxeOfferResultA;
import cn.fenreria.entity.result.AssistantNonIgxeOfferResultB;
import cn.fenreria.util.CommonUtil;

public class SendHelperManageActivity extends SmartActivity {
    private ActivityContestMainBinding contentBinding;

    public static AssistantNonIgxeOfferResultA info;


    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        contentBinding = ActivityContestMainBinding.inflate(getLayoutInflater());
        setContentLayout(contentBinding);

        SendHelperManageFragment fragment = CommonUtil.findFragment(getSupportFragmentManager(), SendHelperManageFragment.class);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragmentContainer, fragment);
        transaction.commit();
    }

    public void updateBotOfferInfo(AssistantNonIgxeOfferResultB info) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Because commit is asynchronous, a call made before the transaction executes finds no
        // fragment, and the update is skipped without notice.
        SendHelperManageFragment fragment = (SendHelperManageFragment) fragmentManager.findFragmentById(R.id.fragmentContainer);
        if (fragment != null) {
            fragment.updateBotOfferInfo(info);
        }
    }

}
