package ru.torteza.srv.connector.ws.security;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

/**
 * Пара ключей обмена: своим закрытым ключом подписываем исходящие пакеты, открытым ключом другой
 * стороны проверяем входящие. Ключи передаются текстом: base64 закрытого ключа DSA в PKCS#8 и
 * открытого ключа DSA в X.509, пробелы и переводы строк не учитываются.
 */
public class SignatureAuth {

    private static final String KEY_ALG = "DSA";
    private static final String SIGN_ALG = "SHA256withDSA";

    private final PrivateKey ownKey;
    private final PublicKey otherKey;

    /**
     * @param ownKey закрытый ключ этой стороны
     * @param otherKey открытый ключ другой стороны
     * @throws BasicSecurityException ключ не декодируется
     */
    public SignatureAuth(String ownKey, String otherKey) throws BasicSecurityException {
        try {
            KeyFactory factory = KeyFactory.getInstance(KEY_ALG);
            this.ownKey = factory.generatePrivate(new PKCS8EncodedKeySpec(decode(ownKey)));
            this.otherKey = factory.generatePublic(new X509EncodedKeySpec(decode(otherKey)));
        } catch (GeneralSecurityException | IllegalArgumentException ex) {
            throw new BasicSecurityException("Ключ не читается", ex);
        }
    }

    /**
     * Подписать данные своим закрытым ключом.
     *
     * @return подпись в base64
     */
    public String sign(String data) throws BasicSecurityException {
        try {
            Signature signature = Signature.getInstance(SIGN_ALG);
            signature.initSign(ownKey);
            signature.update(data.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(signature.sign());
        } catch (GeneralSecurityException ex) {
            throw new BasicSecurityException("Подпись не создана", ex);
        }
    }

    /**
     * Проверить подпись другой стороны. Подпись, которая не декодируется или не подходит, дает
     * false.
     */
    public boolean verify(String data, String sign) {
        try {
            Signature signature = Signature.getInstance(SIGN_ALG);
            signature.initVerify(otherKey);
            signature.update(data.getBytes(StandardCharsets.UTF_8));
            return signature.verify(decode(sign));
        } catch (GeneralSecurityException | IllegalArgumentException ex) {
            return false;
        }
    }

    private static byte[] decode(String text) {
        if (text == null) {
            throw new IllegalArgumentException("Нет ключа");
        }
        return Base64.getDecoder().decode(text.replaceAll("\\s", ""));
    }
}
