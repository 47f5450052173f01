package cn.fenreria.download;

/**
 * State of one download: the file it writes (filePath/fileName), its length and how much of it
 * has arrived.
 */
public class DownloadInfo {
    private final String url;
    private final String filePath;
    private final String fileName;
    /** Length in bytes, -1 while unknown. */
    private long total = -1;
    private long progress;

    public DownloadInfo(String url, String filePath, String fileName) {
        this.url = url;
        this.filePath = filePath;
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    /** The folder the file is written to. */
    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }
}
