package cn.fenreria.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.LeaseCreditCheck;
import cn.fenreria.ui.dialog.CreditCheckResultDialog;

/**
 * Handles a failed lease check whose answer carries a credit check result: shows the result
 * list in a CreditCheckResultDialog. Other failures are left to the caller.
 */
public class AnnualCreditLeaseCheckErrorHelper {

    /**
     * True when the answer held a credit check result and the dialog was shown.
     */
    public static boolean handle(Fragment fragment, BaseResult<?> response) {
        if (fragment == null || !fragment.isAdded()) {
            return false;
        }
        return show(fragment.getChildFragmentManager(), response);
    }

    public static boolean handle(FragmentActivity activity, BaseResult<?> response) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        return show(activity.getSupportFragmentManager(), response);
    }

    private static boolean show(FragmentManager fragmentManager, BaseResult<?> response) {
        LeaseCreditCheck check = parse(response);
        if (check == null || CollectionUtil.isEmpty(check.checkResultList) || fragmentManager.isStateSaved()) {
            return false;
        }
        CreditCheckResultDialog dialog = new CreditCheckResultDialog();
        dialog.setData(check.checkResultList);
        dialog.show(fragmentManager);
        return true;
    }

    private static LeaseCreditCheck parse(BaseResult<?> response) {
        if (response == null || response.getData() == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            JsonElement tree = gson.toJsonTree(response.getData());
            if (!tree.isJsonObject()) {
                return null;
            }
            return gson.fromJson(tree, LeaseCreditCheck.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
