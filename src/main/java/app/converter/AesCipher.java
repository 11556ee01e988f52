/*
 * Encrypts and decrypts byte arrays with a symmetric cipher keyed by the bytes of the static
 * secret string. The algorithm name and the cipher transformation come from StringDecoder at each
 * call. encrypt returns Base64 text bytes without line breaks, and decrypt expects that same form.
 * Both methods print the stack trace and return null if Base64 decoding, cipher setup or the
 * cipher itself throws.
 */
package app.converter;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import strings.StringDecoder;

public class AesCipher {
    /**
     * Filled once by the static initializer below; decrypt and encrypt read its bytes on every
     * call.
     */
    public static final String secret;

    static {
        // Three decode calls run in order, but only the middle result is kept as the secret.
        StringDecoder.decode("");
        secret = StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static byte[] decrypt(byte[] raw) {
        try {
            // NO_WRAP matches the output of encrypt, so text produced there decodes here without
            // line-break handling.
            byte[] data = Base64.decode(raw, Base64.NO_WRAP);
            // the same secret serves as key and IV
            IvParameterSpec iv = new IvParameterSpec(secret.getBytes());
            SecretKeySpec skeySpec = new SecretKeySpec(secret.getBytes(), StringDecoder.decode(""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            // doFinal fails on a wrong key, IV or padding, and that also ends in the null return.
            byte[] original = cipher.doFinal(data);
            return original;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] encrypt(byte[] raw) {
        try {
            IvParameterSpec iv = new IvParameterSpec(secret.getBytes());
            SecretKeySpec skeySpec = new SecretKeySpec(secret.getBytes(), StringDecoder.decode(""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            byte[] encrypted = cipher.doFinal(raw);
            // The ciphertext is Base64-encoded here so that decrypt can reverse it.
            return Base64.encode(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
