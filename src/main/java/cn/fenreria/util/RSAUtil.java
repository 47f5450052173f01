package cn.fenreria.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import cn.fenreria.constant.MyConstant;

/**
 * Encrypts passwords with the server's RSA public key (MyConstant.rsaPublicKey, from the protocol
 * check) before they are sent: RSA/ECB/PKCS1Padding, Base64 without line breaks.
 */
public class RSAUtil {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * The app password encrypted for the server, or "" when there is no key yet or it fails.
     */
    public static String getAppDefaultEncrypt(String plainText) {
        return encrypt(plainText, MyConstant.rsaPublicKey);
    }

    /**
     * A Steam account password encrypted for the server, with the same key.
     */
    public static String getSteamDefaultEncrypt(String plainText) {
        return encrypt(plainText, MyConstant.rsaPublicKey);
    }

    /**
     * Encrypts plainText with the Base64 X.509 (or PEM) public key.
     */
    public static String encrypt(String plainText, String publicKey) {
        if (plainText == null || TextUtils.isEmpty(publicKey)) {
            return "";
        }
        try {
            String keyText = publicKey
                    .replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", "")
                    .replaceAll("\\s", "");
            byte[] keyBytes = Base64.decode(keyText, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
