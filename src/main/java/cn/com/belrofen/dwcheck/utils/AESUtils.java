/*
 * Decrypts one encrypted price string back to its plain text with a per-item key, using the
 * standard Cipher API with the settings fixed in the two constants.
 */
package cn.com.belrofen.dwcheck.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 商品价格解密：接口下发的 salePriceStr 是用该商品的 magicKey 加密的价格。
 * 算法 AES/ECB/PKCS5Padding，密钥为 magicKey 的 UTF-8 字节（16/24/32 字节），
 * 密文为标准 Base64，明文为价格字符串（如 "12.50"）。
 */
public class AESUtils {

    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * 解密失败（密钥或密文不合法）时抛出运行时异常，调用处回退到明文价格。
     */
    public static String decrypt(String content, String key) {
        try {
            // The UTF-8 bytes of the key string are used directly as key material, with no hashing
            // or padding.
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), ALGORITHM);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] plain = cipher.doFinal(Base64.decode(content, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("价格解密失败", e);
        }
    }
}
