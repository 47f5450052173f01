/*
 * Handles the outcome of a Tinker patch install by logging it and showing a toast. On success it
 * deletes the raw patch file and, when checkIfNeedKill returns true, kills its own process.
 */
package cn.fenreria.app;

import cn.fenreria.util.ToastHelper;

import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.loader.shareutil.ShareTinkerLog;

import java.io.File;

public class TinkerResultService extends DefaultTinkerResultService {

    private static final String TAG = "Tinker.TinkerResultService";

    @Override
    public void onPatchResult(PatchResult result) {
        // A null result is logged and dropped with no toast.
        if (result == null) {
            ShareTinkerLog.e(TAG, "TinkerResultService received null result!!!!");
            return;
        }
        ShareTinkerLog.i(TAG, "TinkerResultService received a result:%s ", result.toString());
        ToastHelper.showToast(getApplication(), "PatchResult:" + result.toString());
        // A failed result gets only the log and the toast, and its raw patch file is kept.
        if (result.isSuccess) {
            deleteRawPatchFile(new File(result.rawPatchFilePath));

            if (checkIfNeedKill(result)) {
                android.os.Process.killProcess(android.os.Process.myPid());
            } else {
                ShareTinkerLog.i(TAG, "I have already install the newly patch version!");
            }
        }
    }
}
