/*
 * Keeps Tinker's default load reporting and adds one step to four load-failure callbacks. Each
 * passes its file, the callback name and its error code (0 where the callback has none) to
 * PatchManager.removeLoadingPatch. That stores the failure message reloadPatch reports later and
 * frees the file so a later fetch can apply it again.
 */
package cn.fenreria.patch;

import android.content.Context;

import com.tencent.tinker.lib.reporter.DefaultLoadReporter;

import java.io.File;

public class TinkerLoadReporter extends DefaultLoadReporter {

    public TinkerLoadReporter(Context context) {
        super(context);
    }

    @Override
    public void onLoadPatchListenerReceiveFail(File patchFile, int errorCode) {
        super.onLoadPatchListenerReceiveFail(patchFile, errorCode);
        PatchManager.getInstance().removeLoadingPatch(patchFile, "onLoadPatchListenerReceiveFail", errorCode);
    }

    @Override
    public void onLoadPackageCheckFail(File patchFile, int errorCode) {
        super.onLoadPackageCheckFail(patchFile, errorCode);
        PatchManager.getInstance().removeLoadingPatch(patchFile, "onLoadPackageCheckFail", errorCode);
    }

    @Override
    public void onLoadPatchInfoCorrupted(String oldVersion, String newVersion, File patchInfoFile) {
        super.onLoadPatchInfoCorrupted(oldVersion, newVersion, patchInfoFile);
        // The patch info file is passed, so the message and the release apply to that file's path.
        PatchManager.getInstance().removeLoadingPatch(patchInfoFile, "onLoadPatchInfoCorrupted", 0);
    }

    @Override
    public void onLoadFileMd5Mismatch(File file, int fileType) {
        super.onLoadFileMd5Mismatch(file, fileType);
        PatchManager.getInstance().removeLoadingPatch(file, "onLoadFileMd5Mismatch", 0);
    }
}
