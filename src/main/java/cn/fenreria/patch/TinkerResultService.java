/*
 * Receives Tinker's patch result; a null result is only logged, and a failed one is logged with
 * nothing more done.
 */
package cn.fenreria.patch;

import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.loader.shareutil.ShareTinkerLog;

import java.io.File;

/**
 * 补丁应用的结果回调,可以在此处执行自定义操作
 */
public class TinkerResultService extends DefaultTinkerResultService {
    private static final String TAG = "Tinker.TinkerResultService";

    @Override
    public void onPatchResult(final PatchResult result) {
        if (result == null) {
            ShareTinkerLog.e(TAG, "TinkerResultService received null result!!!!");
            return;
        }
        ShareTinkerLog.i(TAG, "TinkerResultService received a result:%s ", result.toString());
        if (result.isSuccess) {
            // On success the stored download state for the raw patch path is cleared first, then
            // the file at that same path is deleted.
            PatchManager.getInstance().clearPathDownloadState(result.rawPatchFilePath);
            deleteRawPatchFile(new File(result.rawPatchFilePath));

            if (!checkIfNeedKill(result)) {
                ShareTinkerLog.i(TAG, "I have already install the newly patch version!");
            }
        }
    }

}
