/*
 * Signs and verifies a serializable queue with a DSA key pair that getKeyPair assembles from a
 * keystore under fixed alias and password literals. signQueue uses the private key; verifyQueue
 * uses the public key of the certificate stored under the same alias.
 */
package ru.torteza.srv.queue.utils;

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
     * Every failure, including a missing alias, wrong password or unsupported algorithm, is logged
     * and returns null instead of throwing.
     */
    public static SignedObject signQueue(Serializable queue, KeyStore keystore, Logger log) {
        try {
            // The algorithm here must match the key type, so the key stored under the alias must
            // be a DSA key.
            Signature signature = Signature.getInstance(ALG);
            KeyPair keyPair = getKeyPair(keystore, "torteza", "KEYSTORE_PASSWORD");
            PrivateKey privateKey = keyPair.getPrivate();
            // SignedObject serializes the queue at this point, so changes made to the queue
            // afterwards are not covered by the signature.
            return new SignedObject(queue, privateKey, signature);
        } catch (Exception e) {
            log.info("Queue signed error. Reason: " + e.getMessage());
            return null;
        }
    }

    /**
     * Failures are logged and return false, which the caller can't tell from a signature that does
     * not match.
     */
    public static boolean verifyQueue(
            SignedObject queue, KeyStore keystore, Logger log) {
        try {
            Signature sig = Signature.getInstance(ALG);
            KeyPair keyPair = getKeyPair(keystore, "torteza", "KEYSTORE_PASSWORD");
            PublicKey publicKey = keyPair.getPublic();
            // Verification checks the signature against the serialized bytes kept inside the
            // SignedObject, not against any live queue.
            return queue.verify(publicKey, sig);
        } catch (Exception e) {
            log.info("Queue verify error. Reason: " + e.getMessage());
            return false;
        }
    }

    public static KeyPair getKeyPair(KeyStore keystore, String alias, String password) throws KeyStoreException,
            NoSuchAlgorithmException, UnrecoverableKeyException {
        // getKey returns null for an unknown alias, and getCertificate then also returns null, so
        // the next line throws; the callers above catch this.
        Key key = keystore.getKey(alias, password.toCharArray());
        Certificate cert = keystore.getCertificate(alias);
        PublicKey publicKey = cert.getPublicKey();
        // The cast fails if the entry holds a non-private key; nothing checks that the
        // certificate's public key matches the private key.
        return new KeyPair(publicKey, (PrivateKey) key);
    }
}
