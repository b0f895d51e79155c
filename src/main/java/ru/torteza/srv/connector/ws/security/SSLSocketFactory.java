/*
 * Builds the TLS socket factory and host name verifier used for https calls to the service port.
 * getFactory decodes the base64 text in WSConnector.tmp into a JKS trust store, loads it with no
 * password, and creates a TLS context whose trust anchors are the certificates in that store.
 * getVerifier returns the platform default verifier unchanged.
 */
package ru.torteza.srv.connector.ws.security;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.util.Base64;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import ru.torteza.srv.connector.ws.WSConnector;

/**
 * Средства https для порта сервиса: фабрика сокетов, которая доверяет сертификатам из хранилища
 * {@link WSConnector#tmp}, и стандартная проверка имени хоста.
 */
public final class SSLSocketFactory {

    private SSLSocketFactory() {
    }

    /**
     * @throws BasicSecurityException хранилище не загружается
     */
    public static javax.net.ssl.SSLSocketFactory getFactory() throws BasicSecurityException {
        // A new store and context are built on every call. Any failure, including bad base64, an
        // unreadable store or a missing algorithm, is wrapped in BasicSecurityException.
        try {
            KeyStore trustStore = KeyStore.getInstance("JKS");
            trustStore.load(new ByteArrayInputStream(Base64.getDecoder().decode(WSConnector.tmp)), null);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trustStore);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, tmf.getTrustManagers(), null);
            return context.getSocketFactory();
        } catch (Exception ex) {
            throw new BasicSecurityException("Хранилище сертификатов не загружено", ex);
        }
    }

    public static HostnameVerifier getVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
