/*
 * Shared settings for the disk cache package: a key prefix, a cache version, byte-size limits, log
 * message texts, the chart cache name and a helper that builds prefixed keys.
 */
package cn.fenreria.disklrucache;

public class Constants {
    // 缓存key前缀
    public static String PRE_KEY = "product_id_";
    // 缓存版本号
    public static int VERSION = 100;

    // 默认5M
    public static int DEFAULT_CACHE_SIZE = 1024 * 1024 * 5;
    // 最大10M,不要过量
    public static int DISK_CACHE_MAXSIZE = 1024 * 1024 * 10;
    // 内存最大10M,不要过量
    public static int MEMORY_CACHE_MAXSIZE = 1024 * 1024 * 10;

    public static String NOSUCHALGORITHM = "不支持此种加密方式";
    public static String UNSUPPENCODING  = "不支持的编码格式";
    public static String FLUSH_ERRO = "DiskLruCache flush 失败！";

    /**
     * Name of the chart cache directory under the app's cache path.
     */
    public static String CHART_CACHE = "chart_cache";

    /**
     * Prepends the prefix, so id "42" gives "product_id_42".
     */
    public static String getKey(String id){
        return String.format("%s%s", PRE_KEY, id);
    }
}
