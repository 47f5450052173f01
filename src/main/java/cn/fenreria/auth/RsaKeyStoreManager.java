/*
 * Keeps one RSA-2048 key pair in the Android Keystore under the alias given at construction, and
 * uses it to encrypt, decrypt, sign, verify and export the public key as PEM. Each method reopens
 * the keystore and looks the alias up again, so the only shared state is that alias.
 * `generateKeyPair` (or an entry already stored under the alias) must come before any other
 * operation; until then the getters return null, and the text-level methods log the failure and
 * return null or false. Results go out as NO_WRAP Base64 strings, and `decrypt` and `verify`
 * expect that same form back.
 */
package cn.fenreria.auth;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;

import javax.crypto.Cipher;

public class RsaKeyStoreManager {

    private static final String ANDROID_KEYSTORE = "AndroidKeyStore";
    private static final String TAG = "APP";

    private static final String ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";
    private static final String SIGN_ALGORITHM = "SHA256withRSA/PSS";
    private static final int RSA_KEY_SIZE = 2048; // 密钥长度
    /**
     * 245 is the 256-byte RSA-2048 block minus the 11 bytes PKCS#1 v1.5 padding needs, so each
     * plaintext chunk fits in one encryption.
     */
    private static final int MAX_ENCRYPT_BLOCK = 245;  // 加密块大小（公钥）==》RSA2048 / PKCS1 padding / 245字节
    /**
     * Each PKCS#1 encryption of a 2048-bit key yields exactly 256 bytes, so ciphertext splits back
     * into blocks on 256-byte boundaries.
     */
    private static final int MAX_DECRYPT_BLOCK = 256;  // 解密块大小（私钥）==》RSA2048 / PKCS1 padding / 256字节

    /* 密钥别名（秘钥库唯一标识） */
    private final String alias;

    /**
     * All methods act on the keystore entry named by this alias, so two instances built with the
     * same alias share one key pair.
     */
    public RsaKeyStoreManager(String alias) {
        this.alias = alias;
    }

    /**
     * 生成 RSA 密钥对（存储在 Android Keystore）
     */
    public void generateKeyPair(boolean useBiometric) {
        // -1 stands for "no timeout given" and is mapped by the two-argument overload per platform
        // level.
        generateKeyPair(useBiometric, -1);
    }

    /**
     * 生成 RSA 密钥对
     * @param useBiometric 是否绑定生物识别（人脸/指纹）
     */
    public void generateKeyPair(boolean useBiometric, int timeoutSeconds) {
        try {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
            // The AndroidKeyStore must be loaded, with a null parameter, before any query; each
            // method here repeats this step for that reason.
            keyStore.load(null);

            // 检查密钥是否已存在
            if (keyStore.containsAlias(alias)) {
                Log.i(TAG, "密钥对已存在: " + alias);
                return; // 密钥已存在，直接返回
            }

            KeyPairGenerator kpg = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_RSA,
                    ANDROID_KEYSTORE
            );

            // One key is allowed all four purposes, but only with PKCS#1 encryption padding, PSS
            // signature padding and SHA-256. The ciphers and signatures built below must use
            // exactly these, or init fails.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                    alias,
                    KeyProperties.PURPOSE_ENCRYPT |
                            KeyProperties.PURPOSE_DECRYPT |
                            KeyProperties.PURPOSE_SIGN |
                            KeyProperties.PURPOSE_VERIFY
            )
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PSS)
                    .setKeySize(RSA_KEY_SIZE);

            // 如果需要生物识别，设置用户认证选项
            if (useBiometric) {
                // 1. 强制要求用户认证
                builder.setUserAuthenticationRequired(true);

                // 2. 新增生物特征后密钥失效
                builder.setInvalidatedByBiometricEnrollment(true);

                // 3. 认证有效期（秒）；R 及以上未指定时传 0
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On R and above a -1 becomes 0, which requires a strong biometric on every
                    // use; any positive value lets one authentication cover that many seconds.
                    builder.setUserAuthenticationParameters(timeoutSeconds == -1 ? 0 : timeoutSeconds,
                            KeyProperties.AUTH_BIOMETRIC_STRONG);
                } else {
                    // Below R the value is passed through unchanged, including -1.
                    builder.setUserAuthenticationValidityDurationSeconds(timeoutSeconds);
                }
            }

            kpg.initialize(builder.build());
            kpg.generateKeyPair();

            Log.i(TAG, "RSA 密钥对生成成功: " + alias);

        } catch (Exception e) {
            Log.e(TAG, "密钥对生成失败", e);
        }
    }

    /**
     * Logs the key's properties and then builds all four cipher and signature objects, discarding
     * them, so that init errors show up in the log.
     */
    public void test(){
        try {
            PrivateKey privateKey = getPrivateKey();
            if (privateKey == null) {
                Log.e("APP", "私钥获取失败");
                return;
            }

            // The "AndroidKeyStore" provider is needed here, since only it can turn a keystore key
            // handle into a `KeyInfo` describing that key.
            KeyFactory factory =
                    KeyFactory.getInstance(privateKey.getAlgorithm(), "AndroidKeyStore");

            KeyInfo info = factory.getKeySpec(privateKey, KeyInfo.class);

            /* 是否因为“生物信息变化”而失效 */
            boolean invalidatedByBiometric =
                    info.isInvalidatedByBiometricEnrollment();

            Log.d("APP", "isInvalidatedByBiometricEnrollment-------------------------->" + invalidatedByBiometric);

            // `getSecurityLevel` exists only from S onward; older devices log just the hardware
            // check below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                /*0: 密钥存储在软件层（非常不安全），
                1: SECURITY_LEVEL_TRUSTED_ENVIRONMENT (TEE)，
                2: SECURITY_LEVEL_STRONGBOX (StrongBox)*/
                Log.d("APP", "安全等级---->"+info.getSecurityLevel());
            }

            if (info.isInsideSecureHardware()) {
                Log.d("APP", "密钥受硬件级保护 ✅");
            } else {
                Log.d("APP", "密钥未存储在安全硬件中 ⚠️");
            }

            getPublicSignature();
            getPrivateSignature();

            getPublicCipher();
            getPrivateCipher();
        } catch (Exception e) {
            Log.e("APP", "--->密钥初始化失败: "+ e);
        }
    }

    /**
     * 检查密钥对是否存在
     */
    public boolean keyExists() {
        try {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
            keyStore.load(null);
            return keyStore.containsAlias(alias);
        } catch (Exception e) {
            Log.e(TAG, "检查密钥存在失败", e);
            // A keystore error is reported the same as a missing alias, as false.
            return false;
        }
    }

    /**
     * 获取公钥
     */
    public PublicKey getPublicKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
            keyStore.load(null);

            if (!keyStore.containsAlias(alias)) {
                Log.w(TAG, "密钥别名不存在: " + alias);
                return null;
            }

            // The public key is read through the entry's certificate, because the keystore holds
            // the pair as a private key entry with its certificate rather than as a separate
            // public key.
            KeyStore.Entry entry = keyStore.getEntry(alias, null);
            if (entry instanceof KeyStore.PrivateKeyEntry) {
                KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) entry;
                return privateKeyEntry.getCertificate().getPublicKey();
            }

        } catch (Exception e) {
            Log.e(TAG, "获取公钥失败", e);
        }
        // Also reached when the alias holds some other kind of entry, such as a secret key.
        return null;
    }

    /**
     * 获取私钥
     */
    private PrivateKey getPrivateKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
            keyStore.load(null);

            if (!keyStore.containsAlias(alias)) {
                Log.w(TAG, "密钥别名不存在: " + alias);
                return null;
            }

            // Returns a handle bound to the keystore; the key material normally can't be read from
            // it, which `exportPrivateKeyPem` relies on when checking for null.
            Key key = keyStore.getKey(alias, null);

            if (key instanceof PrivateKey) {
                return (PrivateKey) key;
            }

        } catch (Exception e) {
            Log.e(TAG, "获取私钥失败", e);
        }
        return null;
    }

    /**
     * 加密文本（支持长文本分段加密）
     */
    public String encrypt(String plainText) {
        // Empty and null input both return null, so an empty string can't be encrypted.
        if (TextUtils.isEmpty(plainText)) {
            Log.w(TAG, "加密内容为空");
            return null;
        }

        try {
            Cipher cipher = getPublicCipher();
            if (cipher == null) {
                Log.e(TAG, "公钥获取失败");
                return null;
            }

            byte[] data = plainText.getBytes(StandardCharsets.UTF_8);
            int inputLen = data.length;

            try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                int offset = 0;
                int i = 0;

                // The text is split into 245-byte chunks, each encrypted separately and appended.
                // For 500 UTF-8 bytes, the chunks are 245, 245 and 10, giving 3 × 256 = 768 bytes
                // of output. Setting offset to i × 245 gives the same offsets as adding each chunk
                // length.
                while (offset < inputLen) {
                    int len = Math.min(MAX_ENCRYPT_BLOCK, inputLen - offset);
                    // `doFinal` resets the cipher after each chunk, so one cipher instance can be
                    // reused for every block.
                    byte[] encryptedBlock = cipher.doFinal(data, offset, len);
                    out.write(encryptedBlock, 0, encryptedBlock.length);
                    i++;
                    offset = i * MAX_ENCRYPT_BLOCK;
                }

                byte[] encryptedData = out.toByteArray();
                return Base64.encodeToString(encryptedData, Base64.NO_WRAP);
            }

        } catch (Exception e) {
            Log.e(TAG, "加密失败", e);
            return null;
        }
    }

    /**
     * 解密文本（支持长文本分段解密）
     * @param encrypted Base64 编码的密文
     */
    public String decrypt(String encrypted) {
        if (TextUtils.isEmpty(encrypted)) {
            Log.w(TAG, "解密内容为空");
            return null;
        }

        try {
            Cipher cipher = getPrivateCipher();
            if (cipher == null) {
                Log.e(TAG, "私钥获取失败");
                return null;
            }

            byte[] encryptedData = Base64.decode(encrypted, Base64.NO_WRAP);
            int inputLen = encryptedData.length;

            try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                int offset = 0;
                int i = 0;

                // Input must be a whole number of 256-byte blocks, as produced by `encrypt`. For
                // 768 bytes there are three blocks; a shorter trailing piece would make `doFinal`
                // throw, which is caught below and returns null.
                while (offset < inputLen) {
                    int len = Math.min(MAX_DECRYPT_BLOCK, inputLen - offset);
                    byte[] decryptedBlock = cipher.doFinal(encryptedData, offset, len);
                    out.write(decryptedBlock, 0, decryptedBlock.length);
                    i++;
                    offset = i * MAX_DECRYPT_BLOCK;
                }

                byte[] decryptedData = out.toByteArray();
                // Joining the decrypted chunks before UTF-8 decoding matters, because `encrypt`
                // split on byte boundaries that can fall inside a multi-byte character.
                return new String(decryptedData, StandardCharsets.UTF_8);
            }

        } catch (Exception e) {
            Log.e(TAG, "解密失败", e);
            return null;
        }

    }

    /**
     * 获取公钥加密算法
     */
    public Cipher getPublicCipher() {
        try {
            PublicKey publicKey = getPublicKey();
            if (publicKey == null) {
                Log.e(TAG, "公钥获取失败");
                return null;
            }

            // The transformation must match the PKCS#1 encryption padding set at generation.
            Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return cipher;
        } catch (KeyPermanentlyInvalidatedException e) {
            Log.e(TAG, "生物特征发生变化---------->", e);
            handleBiometricChanged();
        } catch (Exception e) {
            Log.e(TAG, "获取加密算法异常", e);
        }
        return null;
    }

    /**
     * 获取私钥解密算法
     */
    public Cipher getPrivateCipher() {
        try {
            PrivateKey privateKey = getPrivateKey();
            if (privateKey == null) {
                Log.e(TAG, "私钥获取失败");
                return null;
            }
            Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return cipher;
        } catch (KeyPermanentlyInvalidatedException e) {
            Log.e(TAG, "生物特征发生变化---------->", e);
            handleBiometricChanged();
        } catch (Exception e) {
            Log.e(TAG, "获取加密算法异常", e);
        }
        return null;
    }

    //【签名SHA256withRSA/PSS】
    /**
     * 获取公钥验签 Signature
     */
    public Signature getPublicSignature() {
        try {
            PublicKey publicKey = getPublicKey();
            if (publicKey == null) {
                Log.e(TAG, "公钥获取失败");
                return null;
            }

            Signature signature = Signature.getInstance(SIGN_ALGORITHM);

            // 设置签名参数（PSS）
            signature.setParameter(
                    new PSSParameterSpec(
                            "SHA-256",
                            "MGF1",
                            MGF1ParameterSpec.SHA256,
                            32,
                            1
                    )
            );

            signature.initVerify(publicKey);

            return signature;

        } catch (KeyPermanentlyInvalidatedException e) {
            Log.e(TAG, "生物特征发生变化---------->", e);
            handleBiometricChanged();
        } catch (Exception e) {
            Log.e(TAG, "获取签名失败", e);
        }
        return null;
    }

    /**
     * 获取私钥签名 Signature
     */
    public Signature getPrivateSignature() {
        try {
            PrivateKey privateKey = getPrivateKey();
            if (privateKey == null) {
                // Unlike the other getters, this path returns null without logging.
                return null;
            }

            Signature signature = Signature.getInstance(SIGN_ALGORITHM);

            // 设置签名参数（PSS）
            signature.setParameter(
                    new PSSParameterSpec(
                            "SHA-256",
                            "MGF1",
                            MGF1ParameterSpec.SHA256,
                            32,
                            1
                    )
            );

            // If the key needs user authentication, this object is what a biometric prompt would
            // have to unlock before `sign` succeeds; `signByPrivate` takes such an
            // already-prepared object.
            signature.initSign(privateKey);

            return signature;

        } catch (KeyPermanentlyInvalidatedException e) {
            Log.e(TAG, "生物特征发生变化---------->", e);
            handleBiometricChanged();
        } catch (Exception e) {
            Log.e(TAG, "获取签名失败", e);
        }
        return null;
    }

    /**
     * 签名
     * @param signature Signature 对象
     * @param content 待签名内容
     */
    public String signByPrivate(Signature signature, String content) {
        if (signature == null) {
            Log.w(TAG, "签名对象为空");
            return null;
        }
        try {
            // A null content throws `NullPointerException` here, which is caught and turns into a
            // null result.
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            byte[] signBytes = signature.sign();
            return Base64.encodeToString(signBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e(TAG, "签名失败", e);
            return null;
        }
    }

    /**
     * 签名（SHA256withRSA/PSS）
     * @param content 待签名内容
     */
    public String sign(String content) {
        if (TextUtils.isEmpty(content)) {
            Log.w(TAG, "签名内容为空");
            return null;
        }

        try {
            // If no private key exists this is null, so `update` throws and the catch returns
            // null.
            Signature signature = getPrivateSignature();
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            byte[] signBytes = signature.sign();
            return Base64.encodeToString(signBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e(TAG, "签名失败", e);
            return null;
        }
    }

    /**
     * 验证签名
     * @param content 原始内容
     * @param signatureBase64 Base64 签名
     */
    public boolean verify(String content, String signatureBase64) {

        // Every failure is caught and returns false: a missing key, null content, or signature
        // text that isn't valid Base64. A mismatch therefore can't be told apart from an error.
        try {
            Signature signature = getPublicSignature();
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            // The signature must be Base64 text as produced by `sign`, with the same content bytes
            // in UTF-8.
            byte[] signBytes = Base64.decode(signatureBase64, Base64.NO_WRAP);
            return signature.verify(signBytes);
        } catch (Exception e) {
            Log.e(TAG, "验证签名失败", e);
            return false;
        }
    }

    /**
     * 导出公钥（PEM 格式）
     */
    public String exportPublicKeyPem() {
        try {
            PublicKey publicKey = getPublicKey();
            if (publicKey == null) {
                Log.e(TAG, "公钥获取失败");
                return null;
            }
            // `getEncoded` on the public key gives the X.509 SubjectPublicKeyInfo bytes, which is
            // what the "PUBLIC KEY" PEM label denotes.
            return formatAsPem(publicKey.getEncoded(), "PUBLIC KEY");
        } catch (Exception e) {
            Log.e(TAG, "导出公钥失败", e);
            return null;
        }
    }

    /**
     * 导出私钥（PEM 格式）
     */
    public String exportPrivateKeyPem() {
        try {
            PrivateKey privateKey = getPrivateKey();
            if (privateKey == null) {
                Log.e(TAG, "私钥获取失败");
                return null;
            }

            byte[] encoded = privateKey.getEncoded();
            // A key whose material can't leave the keystore reports null here, so this method
            // normally returns null for keys made by `generateKeyPair`.
            if (encoded == null) {
                Log.e(TAG, "私钥受硬件保护，无法直接导出");
                return null;
            }

            return formatAsPem(encoded, "PRIVATE KEY");
        } catch (Exception e) {
            Log.e(TAG, "导出私钥失败", e);
            return null;
        }
    }

    private String formatAsPem(byte[] encoded, String keyType) {
        String base64 = Base64.encodeToString(encoded, Base64.NO_WRAP);
        StringBuilder pem = new StringBuilder();
        pem.append("-----BEGIN ").append(keyType).append("-----\n");
        // The Base64 text is wrapped at 64 characters per line. 392 characters give six full lines
        // and one line of 8.
        for (int i = 0; i < base64.length(); i += 64) {
            pem.append(base64, i, Math.min(i + 64, base64.length()));
            pem.append('\n');
        }
        // No newline follows the END line, so the result ends right after the closing dashes.
        pem.append("-----END ").append(keyType).append("-----");
        return pem.toString();
    }

    /**
     * 密钥失效处理（生物识别变化时）
     */
    private void handleBiometricChanged() {
    }

    /**
     * 文字转成base64格式
     */
    public String getBase64NoWrap(String plainText ){
        // Plain Base64 of the UTF-8 bytes, with no encryption; null input throws, because nothing
        // here catches it.
        return Base64.encodeToString(plainText.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }


    public String getBase64Decode(String encodedText ){
        // Invalid Base64 makes `Base64.decode` throw `IllegalArgumentException`, which is not
        // caught here and reaches the caller.
        return new String(Base64.decode(encodedText, Base64.NO_WRAP),StandardCharsets.UTF_8);
    }

    /**
     * 删除密钥
     */
    public void deleteKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
            keyStore.load(null);

            // A missing alias is a silent no-op. After a deletion, the next `generateKeyPair`
            // creates a fresh pair, so data encrypted or signed under the old pair can no longer
            // be decrypted or verified.
            if (keyStore.containsAlias(alias)) {
                keyStore.deleteEntry(alias);
                Log.i(TAG, "密钥已删除: " + alias);
            }
        } catch (Exception e) {
            Log.e(TAG, "删除密钥失败", e);
        }
    }
}
