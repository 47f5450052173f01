package cn.fenreria.util;

import java.io.File;

/**
 * Sizes of files and folders.
 */
public class FileSizeUtil {

    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /**
     * Size of the file, or of all files under the folder, at filePath in the unit sizeType
     * (1 B, 2 KB, 3 MB, 4 GB). A missing path has size 0.
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        if (filePath == null) {
            return 0;
        }
        long bytes = sizeOf(new File(filePath));
        switch (sizeType) {
            case SIZETYPE_KB:
                return bytes / 1024.0;
            case SIZETYPE_MB:
                return bytes / (1024.0 * 1024.0);
            case SIZETYPE_GB:
                return bytes / (1024.0 * 1024.0 * 1024.0);
            default:
                return bytes;
        }
    }

    private static long sizeOf(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
