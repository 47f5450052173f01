/*
 * Encrypts byte arrays with AES in CBC mode with PKCS5 padding, using the caller's raw key and a
 * fixed initialization vector built from VIPARA. encrypt only encrypts. encryptEx1 can first
 * compute an MD5 of the plaintext and look it up in the shared CaptureHashes.hashes list. It logs
 * the result, and adds an entry to CaptureHashes.pending when there is no match, before encrypting
 * the same way. Both methods return null instead of throwing when a checked cryptographic
 * exception occurs.
 */
package com.alipay.android.phone.mobilecommon.rpc;

import com.alipay.face.utils.Hash;
import com.alipay.zoloz.toyger.ToygerLog;

import fvv.CaptureHashes;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESEncrypt {
    /**
     * The bytes of this string, in the platform default charset, become the IV on every call. AES
     * needs exactly 16 bytes, otherwise init fails and the methods return null.
     */
    public static final String VIPARA = "4306020520119888";

    //加密
    public static byte[] encrypt (byte[] sSrc, byte[] sKey) {
        try {
            IvParameterSpec ivParameter = new IvParameterSpec(VIPARA.getBytes());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key must have a length AES accepts (16, 24 or 32 bytes), otherwise init throws
            // InvalidKeyException and null is returned. A null or empty key makes SecretKeySpec
            // throw IllegalArgumentException, which none of the catches handle.
            SecretKeySpec skeySpec = new SecretKeySpec(sKey, "AES");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec,ivParameter);
            // PKCS5 padding always adds 1 to 16 bytes, so output length is the input rounded up to
            // the next multiple of 16: 20 bytes give 32, and 16 bytes also give 32.
            byte[] encrypted = cipher.doFinal(sSrc);
            return encrypted;
        } catch (NoSuchAlgorithmException e) {
            return null;
        } catch (NoSuchPaddingException e) {
            return null;
        } catch (InvalidKeyException e) {
            return null;
        } catch (IllegalBlockSizeException e) {
            return null;
        } catch (BadPaddingException e) {
            return null;
        }catch (InvalidAlgorithmParameterException e){
            return null;
        }
    }


    public static byte[] encryptEx1(byte[] sSrc, byte[] sKey, boolean switchToyger) {
        try {

            // The hash check runs only when switchToyger is true and never changes the ciphertext
            // produced below.
            if(switchToyger) {
                String hashStr = Hash.md5(sSrc);
                boolean hasSameHash = false;
                // This is a linear scan that stops at the first equal entry. With an empty list
                // hasSameHash stays false, so pending gets an entry.
                for (int i = 0; i < CaptureHashes.hashes.size(); i++) {
                    String value = CaptureHashes.hashes.get(i);
                    if (value.equals(hashStr)) {
                        hasSameHash = true;
                        break;
                    }
                }
                ToygerLog.e("handleCaptureCompleted", "encryptEx1 hash " + hashStr + "  hasSameHash  " + hasSameHash);
                // pending grows by one entry for every call whose plaintext hash is absent, and
                // encryption proceeds either way.
                if (!hasSameHash)
                    CaptureHashes.pending.add(1);
            }

            IvParameterSpec ivParameter = new IvParameterSpec(VIPARA.getBytes());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec skeySpec = new SecretKeySpec(sKey, "AES");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameter);
            byte[] encrypted = cipher.doFinal(sSrc);
            return encrypted;
        } catch (NoSuchAlgorithmException e) {
            return null;
        } catch (NoSuchPaddingException e) {
            return null;
        } catch (InvalidKeyException e) {
            return null;
        } catch (IllegalBlockSizeException e) {
            return null;
        } catch (BadPaddingException e) {
            return null;
        } catch (InvalidAlgorithmParameterException e) {
            return null;
        }
    }
}
