/*
 * Signs a serializable queue with DSA by wrapping it in a SignedObject made with the private key
 * stored under a fixed alias in the given keystore, and checks such an object with the public key
 * from that alias's certificate. getKeyPair builds the key pair both operations use. Errors are
 * not thrown to the caller: signing then yields null and verification yields false, with the
 * reason logged at info level.
 */
package ru.torteza.srv.queue;

import java.io.Serializable;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignedObject;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;

import org.apache.log4j.Logger;

public class QueueUtils {

    private static final String ALG = "DSA";

    /**
     * Callers must handle a null result, which means the key could not be loaded or signing
     * failed.
     */
    public static SignedObject signQueue(Serializable queue, KeyStore keystore, Logger log) {
        try {
            Signature signature = Signature.getInstance(ALG);
            KeyPair keyPair = getKeyPair(keystore, "torteza", "KEY_PASSWORD_PLACEHOLDER");
            PrivateKey privateKey = keyPair.getPrivate();
            return new SignedObject(queue, privateKey, signature);
        } catch (Exception ex) {
            log.info("Queue signed error. Reason: " + ex.getMessage());
        }
        return null;
    }

    /**
     * A false result covers both a signature that does not match and a failure to load the key or
     * run the check.
     */
    public static boolean verifyQueue(SignedObject queue, KeyStore keystore, Logger log) {
        try {
            Signature sig = Signature.getInstance(ALG);
            KeyPair keyPair = getKeyPair(keystore, "torteza", "KEY_PASSWORD_PLACEHOLDER");
            PublicKey publicKey = keyPair.getPublic();
            // verifying the signature
            return queue.verify(publicKey, sig);
        } catch (Exception ex) {
            log.info("Queue verify error. Reason: " + ex.getMessage());
        }
        return false;
    }

    /**
     * If the alias is missing, the keystore returns null for the certificate, so reading its
     * public key throws NullPointerException, which the two callers catch; a key that is not a
     * private key fails the cast with ClassCastException.
     */
    public static KeyPair getKeyPair(KeyStore keystore, String alias, String password)
            throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        Key key = (PrivateKey) keystore.getKey(alias, password.toCharArray());
        Certificate cert = keystore.getCertificate(alias);
        PublicKey publicKey = cert.getPublicKey();
        return new KeyPair(publicKey, (PrivateKey) key);
    }
}
