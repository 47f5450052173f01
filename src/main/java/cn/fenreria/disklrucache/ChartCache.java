/*
 * Two-level cache that maps string keys to lists of IndexDatelineDay: an in-memory LruCache sized
 * by estimated RAM usage sits in front of a DiskCacheManager that stores the lists as Gson JSON.
 * put writes memory at once and writes disk later on a thread pool; get checks memory first, then
 * falls back to disk, decodes the JSON and puts the result back into memory. initMemoryCache and
 * initDiskCache should run before use: put builds a maximum-size memory cache if none exists, but
 * get returns null until one does, and disk work is skipped while no disk manager exists.
 */
package cn.fenreria.disklrucache;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.LruCache;

import cn.fenreria.entity.result.IndexDatelineResult;
import cn.fenreria.util.LogUtil;
import cn.fenreria.util.ThreadPoolManager;

import com.carrotsearch.sizeof.RamUsageEstimator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Objects;

/**
 * 走势图缓存
 * */
public class ChartCache {

    /**
     * Its capacity is counted in the byte estimates returned by sizeOf below, not in entries.
     */
    private LruCache<String, List<IndexDatelineResult.IndexDatelineDay>> lruCache;
    /**
     * Single shared instance, created lazily by INSTANCE with double-checked locking.
     */
    private static ChartCache instance;
    private DiskCacheManager diskCacheManager;

    public static ChartCache INSTANCE() {
        if (instance == null) {
            synchronized (ChartCache.class) {
                if (instance == null) {
                    instance = new ChartCache();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化磁盘缓存
     *
     * @param context
     * @param uniqueName     缓存文件名
     * @param appVersion     版本号
     * @param diskMaxSize    size of the data in bytes
     * */
    public void initDiskCache(Context context, String uniqueName, int appVersion, int diskMaxSize) {
        // Sizes above the limit and non-positive sizes both become DISK_CACHE_MAXSIZE, so 0 and 20
        // MiB each give 10485760 bytes.
        if (diskMaxSize > Constants.DISK_CACHE_MAXSIZE) {
            diskMaxSize = Constants.DISK_CACHE_MAXSIZE;
        }
        if(diskMaxSize <= 0){
            diskMaxSize = Constants.DISK_CACHE_MAXSIZE;
        }

        // Each new DiskCacheManager closes and replaces the static DiskLruCache, so calling this
        // again reopens the disk cache.
        diskCacheManager = new DiskCacheManager(context, uniqueName, appVersion, diskMaxSize);
    }

    /**
     * 初始化内存缓存
     *
     * @param memMaxSize 内存缓存 size
     * */
    public void initMemoryCache(int memMaxSize) {
        // Same rule as the disk size: for example, -1 or 50 MiB both become 10485760.
        if (memMaxSize > Constants.MEMORY_CACHE_MAXSIZE) {
            memMaxSize = Constants.MEMORY_CACHE_MAXSIZE;
        }

        if (memMaxSize <= 0) {
            memMaxSize = Constants.MEMORY_CACHE_MAXSIZE;
        }

        // Overriding sizeOf makes the capacity a byte budget, so large lists evict older entries
        // sooner.
        lruCache = new LruCache<String, List<IndexDatelineResult.IndexDatelineDay>>(memMaxSize) {
            @Override
            protected int sizeOf(String key, List<IndexDatelineResult.IndexDatelineDay> value) {
                Long aLong = null;
                // The deep RAM estimate in bytes is used as the entry size; if estimating throws,
                // the fixed 50000 below is used instead.
                try {
                    aLong = RamUsageEstimator.sizeOf(value);
                    LogUtil.d(">>sizeOf", aLong +"");
                    return aLong.intValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 默认大小
                return 50000;
            }
        };
    }

    /**
     * @param uniqueName 缓存文件名
     * @param appVersion 版本号
     * @param diskMaxSize  size of the data in bytes
     * @param memMaxSize 内存最大值
     * */
    @Deprecated
    private void initCache(Context context, String uniqueName, int appVersion, int diskMaxSize, int memMaxSize) {
        // Unlike initMemoryCache, this raises small sizes up to the maximum, and its LruCache has
        // no sizeOf override, so it counts one unit per entry.
        if (memMaxSize < Constants.MEMORY_CACHE_MAXSIZE) {
            memMaxSize = Constants.MEMORY_CACHE_MAXSIZE;
        }

        if (diskMaxSize > Constants.DISK_CACHE_MAXSIZE) {
            diskMaxSize = Constants.DISK_CACHE_MAXSIZE;
        }

        lruCache = new LruCache<String, List<IndexDatelineResult.IndexDatelineDay>>(memMaxSize);
        diskCacheManager = new DiskCacheManager(context, uniqueName, appVersion, diskMaxSize);
    }

    /**
     * Synchronized so that the lazy creation and the memory write for one call happen together;
     * the disk write happens later and is not covered by this lock.
     */
    public synchronized void put(String k, List<IndexDatelineResult.IndexDatelineDay> v) {
        if (lruCache == null) {
            initMemoryCache(Constants.MEMORY_CACHE_MAXSIZE);
        }
        // Covers the case where initMemoryCache did not leave a cache behind.
        if(lruCache == null){
            return;
        }
        lruCache.put(k, v);

        LogUtil.d(">>lruCache size", lruCache.size()+"");
        // The disk write runs off the caller's thread; a get made before it finishes is still
        // answered from memory.
        ThreadPoolManager.instance().execute(new Runnable() {
            @Override
            public void run() {
                // Checked when the task runs, so initDiskCache must have completed by then for the
                // entry to reach disk.
                if(diskCacheManager == null){
                    return;
                }
                String json = new Gson().toJson(v);
                diskCacheManager.put(k, json);
            }
        });
    }

    /**
     * Returns null on any miss: no memory cache, no entry in memory or on disk, or JSON that fails
     * to parse.
     */
    public List<IndexDatelineResult.IndexDatelineDay> get(String k) {
        if(lruCache == null){
            return null;
        }
        List<IndexDatelineResult.IndexDatelineDay> baseEntity = lruCache.get(k);
        Objects.isNull(baseEntity);
        // 内存未命中时从磁盘缓存读取
        if (Objects.isNull(baseEntity)) {
            if(diskCacheManager == null){
                return baseEntity;
            }
            // Disk keys are the same strings; DiskCacheManager hashes them itself.
            String cache = diskCacheManager.getString(k);
            if (TextUtils.isEmpty(cache)) {
                return baseEntity;
            }

            try {
                // TypeToken supplies the generic List type that Gson needs to build
                // IndexDatelineDay elements instead of plain maps.
                baseEntity = new Gson().fromJson(cache, new TypeToken<List<IndexDatelineResult.IndexDatelineDay>>() {
                }.getType());
                // Puts the decoded list back into memory, so the next get for this key does not
                // read the disk.
                lruCache.put(k, baseEntity);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return baseEntity;
    }

    /**
     * Writes the disk cache's pending state; does nothing if initDiskCache was never called.
     */
    public void flush() {
        if(diskCacheManager == null){
            return;
        }
        diskCacheManager.flush();
    }
}
