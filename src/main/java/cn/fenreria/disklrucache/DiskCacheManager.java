/*
 * Wraps a DiskLruCache whose entries each hold one value, storing strings, JSON, raw bytes or
 * serialized objects under the lowercase hex MD5 of the caller's key. Every write goes through
 * edit, which hashes the key and opens an Editor, then writes value index 0 and commits, aborting
 * on IOException. Every read goes through getCacheInputStream, which hashes the key the same way
 * and opens index 0 of a Snapshot. The DiskLruCache is static, so each construction closes the
 * cache opened before and all instances share the newest one. Errors are printed and become a null
 * result or a skipped write rather than being thrown.
 */
package cn.fenreria.disklrucache;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiskCacheManager {

    /**
     * Static, so it is shared by every DiskCacheManager, and the last constructor call decides
     * which directory and size are in use.
     */
    private static DiskLruCache mDiskLruCache;
    private String tag =  DiskCacheManager.class.getName();
    private DiskLruCache.Editor mEditor = null;
    /**
     * Overwritten by every snapshot call.
     */
    private DiskLruCache.Snapshot mSnapshot = null;

    /**
     * Closes any previously opened cache before opening a new one; the finally block makes sure
     * the open is attempted even if closing fails.
     */
    public DiskCacheManager(Context context, String uniqueName, int appVersion, int diskMaxSize) {
        try {
            if (mDiskLruCache != null) {
                mDiskLruCache.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (mDiskLruCache != null) {
                    mDiskLruCache = null;
                }
                // A value count of 1 gives each entry one file, read and written at index 0; if
                // opening throws, the field stays null and later puts do nothing while gets return
                // null.
                mDiskLruCache = DiskLruCache.open(getCacheFile(context, uniqueName), appVersion, 1, diskMaxSize);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 失败返回null, 成功, 返回16进制的字符串
    private String getMD5Result(String k) {
        // Hashing turns any key into 32 lowercase hex characters, which meets DiskLruCache's key
        // rules; for example, the key "product_id_42" could not be used directly because
        // DiskLruCache allows only lowercase letters, digits, '_' and '-'.
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(k.getBytes("UTF-8"));
            byte[] m = md5.digest();
            return getString(m);
        } catch (NoSuchAlgorithmException e) {
            Log.i(tag, e.getMessage() + Constants.NOSUCHALGORITHM);
        } catch (UnsupportedEncodingException e) {
            Log.i(tag, e.getMessage() + " " + Constants.UNSUPPENCODING);
        }
        return null;
    }

    private String getString(byte[] m) {

        StringBuilder builder = new StringBuilder();
        for (int i = 0, len = m.length; i < len; i++) {
            int v = m[i];
            // The mask turns a negative byte into 0..255; without it, byte -1 would become
            // "ffffffff" instead of "ff".
            v = v & 0xFF;
            // 不足两位, 手动补0
            if (v <= 0X0F) {
                // For the value 10, toHexString gives "a", so the extra 0 makes "0a" and every
                // byte adds exactly two characters.
                builder.append(0);
            }
            builder.append(Integer.toHexString(v));
        }

        return builder.toString().toLowerCase();
    }

    /**
     * 获取缓存文件存放的路径
     *
     * @param context
     * @param uniqueName 缓存文件名
     * @return
     */
    private File getCacheFile(Context context, String uniqueName) {
        String cachePath;
        // 外存未挂载且可移除, 或外部缓存目录不可用时使用内部缓存目录
        if ((!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) &&
                Environment.isExternalStorageRemovable()) ||
                context.getExternalCacheDir() == null) {
            // 内部缓存目录
            cachePath = context.getCacheDir().getPath();
        } else {
            cachePath = context.getExternalCacheDir().getPath();
        }
        // Each uniqueName gets its own subdirectory under the chosen cache directory.
        return new File(cachePath + File.separator + uniqueName);
    }


    /**
     * The writer uses the platform default charset, while inputStream2String decodes as UTF-8.
     */
    public void put(String k, String v) {
        DiskLruCache.Editor editor = null;
        BufferedWriter bw = null;
        try {
            //生成文件
            editor = edit(k);
            // edit returns null when hashing fails, when the cache is not open, or when
            // DiskLruCache already has an edit in progress for that key; in each case nothing is
            // written.
            if (editor == null) {
                return;
            }
            OutputStream os = editor.newOutputStream(0);
            bw = new BufferedWriter(new OutputStreamWriter(os));
            bw.write(v);
            bw.flush();
            // Commit makes the new value visible to readers; abort in the catch block discards the
            // partly written value.
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
            try {
                if (editor != null) {
                    editor.abort();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        } finally {
            try {
                if (bw != null) {
                    bw.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns null on a miss or a read error; line breaks inside the stored text are lost, because
     * inputStream2String joins the lines.
     */
    public String getString(String k) {
        InputStream inputStream = getCacheInputStream(k);
        if (inputStream == null) {
            return null;
        }
        try {
            return inputStream2String(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // Closing the stream releases the snapshot's file handle.
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Stored as text; getJsonObject turns it back and returns null on a miss or on text that does
     * not parse.
     */
    public void put(String k, JSONObject v) {
        put(k, v.toString());
    }


    public JSONObject getJsonObject(String k) {
        JSONObject result = null;
        String value = getString(k);
        if (value == null) {
            return null;
        }
        try {
            result = new JSONObject(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Stored as text; getJsonArray returns null on a miss or on a parse error.
     */
    public void put(String k, JSONArray v) {
        put(k, v.toString());
    }


    public JSONArray getJsonArray(String k) {
        JSONArray result = null;
        String value = getString(k);
        if (value == null) {
            return null;
        }
        try {
            result = new JSONArray(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Writes the bytes unchanged, so getBytes returns exactly what was stored.
     */
    public void put(String k, byte[] v) {
        DiskLruCache.Editor editor = null;
        OutputStream os = null;
        try {
            //生成文件
            editor = edit(k);
            if (editor == null) {
                return;
            }
            os = editor.newOutputStream(0);
            os.write(v);
            os.flush();
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
            try {
                if (editor != null) {
                    editor.abort();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Copies the value in 256-byte chunks; returns null on a miss and also when a read throws.
     */
    public byte[] getBytes(String k) {
        byte[] result = null;
        InputStream inputStream = getCacheInputStream(k);
        if (inputStream == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[256];
        int len;
        try {
            // 每次读出来的长度
            while ((len = inputStream.read(buffer)) != -1) {
                // 将buffer中的数据写到outputStream对象中
                bos.write(buffer, 0, len);
            }
            // 将outputStream转化为byte数据
            result = bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Stores v with Java serialization, so v and everything it references must be Serializable for
     * writeObject to succeed.
     */
    public void put(String k, Serializable v) {
        DiskLruCache.Editor editor = null;
        ObjectOutputStream oos = null;
        try {
            //生成文件
            editor = edit(k);
            if (editor == null) {
                return;
            }
            //ObjectOutputStream writeObject v
            oos = new ObjectOutputStream(editor.newOutputStream(0));
            oos.writeObject(v);
            oos.flush();
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
            try {
                if (editor != null) {
                    editor.abort();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        } finally {
            try {
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The cast is unchecked, so a stored object of a different type only fails when the caller
     * uses it as T.
     */
    public <T> T getSerializable(String k) {
        InputStream inputStream = getCacheInputStream(k);
        T result = null;
        if (inputStream == null) {
            return null;
        }
        try {
            // 将流转化为Object类型的Java对象
            ObjectInputStream ois = new ObjectInputStream(inputStream);
            result = (T) ois.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /** 将 InputStream转为String
     * @param is
     * @return
     */
    private String inputStream2String(InputStream is) throws IOException {
        // readLine drops line terminators, so "a\nb" comes back as "ab".
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        StringBuilder builder = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            builder.append(line);
        }
        return builder.toString();
    }

    /**
     *
     * 获取 Snapshot
     */
    private DiskLruCache.Snapshot snapshot(String key) {
        if (mDiskLruCache != null) {
            try {
                // DiskLruCache returns null when no readable entry exists for the key.
                mSnapshot = mDiskLruCache.get(key);
                System.out.println(mDiskLruCache);
                System.out.println(mSnapshot);
            } catch (IOException e) {
                e.printStackTrace();
                System.out.println(e.getMessage());
            }
        }
        return mSnapshot;
    }

    /**
     * 生成 Editor ，在指定的key生成文件
     */
    private DiskLruCache.Editor edit(String key) throws IOException {
        String md5 = getMD5Result(key);
        if (md5 == null) {
            return null;
        }

        DiskLruCache.Editor editor = null;
        if (mDiskLruCache != null) {
            editor = mDiskLruCache.edit(md5);
        }
        return editor;
    }

    /**
     * 获取缓存中，key缓存的文件的InputStream
     */
    private InputStream getCacheInputStream(String key) {
        // The key is hashed here, just as in edit, so reads find the files that puts wrote.
        DiskLruCache.Snapshot snapshot = snapshot(getMD5Result(key));
        if (snapshot == null) {
            return null;
        }
        // Index 0 is the only value, since the cache was opened with a value count of 1.
        return snapshot.getInputStream(0);
    }

    /**
     * Flushes DiskLruCache's buffered journal writes to disk; does nothing if the cache never
     * opened.
     */
    public void flush() {
        if(mDiskLruCache == null){
            return;
        }
        try {
            mDiskLruCache.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
