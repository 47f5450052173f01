/*
 * Keeps Tinker's default patch reporting and, on a package check failure, a version check failure
 * or an unsuccessful result, records the failure through PatchManager.removeLoadingPatch and frees
 * the file for another attempt.
 */
package cn.fenreria.patch;

import android.content.Context;

import com.tencent.tinker.lib.reporter.DefaultPatchReporter;
import com.tencent.tinker.loader.shareutil.SharePatchInfo;

import java.io.File;

public class TinkerPatchReporter extends DefaultPatchReporter {

    public TinkerPatchReporter(Context context) {
        super(context);
    }

    @Override
    public void onPatchPackageCheckFail(File patchFile, int errorCode) {
        super.onPatchPackageCheckFail(patchFile, errorCode);
        PatchManager.getInstance().removeLoadingPatch(patchFile, "onPatchPackageCheckFail", errorCode);
    }

    @Override
    public void onPatchVersionCheckFail(File patchFile, SharePatchInfo oldPatchInfo, String patchFileVersion) {
        super.onPatchVersionCheckFail(patchFile, oldPatchInfo, patchFileVersion);
        PatchManager.getInstance().removeLoadingPatch(patchFile, "onPatchVersionCheckFail", 0);
    }

    @Override
    public void onPatchResult(File patchFile, boolean success, long cost) {
        super.onPatchResult(patchFile, success, cost);
        // Successful results are not passed on, so the file stays in PatchManager's
        // reloadingPatches.
        if (!success) {
            PatchManager.getInstance().removeLoadingPatch(patchFile, "onPatchResult", 0);
        }
    }
}
