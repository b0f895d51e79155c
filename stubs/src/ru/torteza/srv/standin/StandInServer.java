package ru.torteza.srv.standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.ws.Endpoint;
import javax.xml.ws.handler.Handler;

import org.apache.log4j.Logger;

import com.sun.net.httpserver.Filter;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import ru.torteza.srv.connector.ws.security.BasicSecurityException;
import ru.torteza.srv.connector.ws.security.SecurityHandler;
import ru.torteza.srv.connector.ws.security.SignatureAuth;
import ru.torteza.srv.utils.NetworkUtils;

/**
 * Stand-in for the processing server, written for the tests and the example: publishes a
 * {@link StandInService} on 127.0.0.1 at /ws2/BusinessService over http and over https, with the
 * project's SecurityHandler on both endpoints. https uses the self-signed certificate for
 * localhost/127.0.0.1 in stubs/keys/localhost.jks; the client trusts it through
 * javax.net.ssl.trustStore. Request bodies sent with Content-Encoding gzip are unpacked before the
 * endpoint reads them.
 */
public class StandInServer {

    /**
     * Keys and certificate of the stand-in, relative to the project directory.
     */
    public static final File KEYS = new File("stubs", "keys");
    public static final String HOST = "127.0.0.1";
    public static final String PATH = "/ws2/BusinessService";
    /**
     * The point whose keys stubs/keys holds.
     */
    public static final int POINT = 1;
    private static final String PASSWORD = "changeit";

    private final Logger log = Logger.getLogger("net");
    private final HttpServer httpServer;
    private final HttpsServer httpsServer;
    private final List<Endpoint> endpoints = new ArrayList<>();

    private StandInServer(HttpServer httpServer, HttpsServer httpsServer) {
        this.httpServer = httpServer;
        this.httpsServer = httpsServer;
    }

    /**
     * Starts the service with the server's keys from stubs/keys.
     *
     * @param httpPort  http port, 0 for a free one
     * @param httpsPort https port, 0 for a free one
     */
    public static StandInServer start(StandInService service, int httpPort, int httpsPort)
            throws IOException, GeneralSecurityException, BasicSecurityException {
        return start(service, httpPort, httpsPort, serverAuth());
    }

    /**
     * Starts the service, signing replies and checking requests with the given keys.
     *
     * @param httpPort  http port, 0 for a free one
     * @param httpsPort https port, 0 for a free one
     */
    public static StandInServer start(StandInService service, int httpPort, int httpsPort, SignatureAuth auth)
            throws IOException, GeneralSecurityException {
        HttpServer http = HttpServer.create(new InetSocketAddress(HOST, httpPort), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(HOST, httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        StandInServer server = new StandInServer(http, https);
        server.publish(service, http, auth);
        server.publish(service, https, auth);
        http.start();
        https.start();
        server.log.info("Stand-in server: http://" + HOST + ":" + server.getHttpPort() + PATH
                + ", https://" + HOST + ":" + server.getHttpsPort() + PATH);
        return server;
    }

    /**
     * The server's keys: its private key and the point's public key.
     */
    public static SignatureAuth serverAuth() throws IOException, BasicSecurityException {
        return new SignatureAuth(read("server_private.key"), read("server_public.key"));
    }

    private void publish(StandInService service, HttpServer server, SignatureAuth auth) {
        HttpContext context = server.createContext(PATH);
        context.getFilters().add(new GzipFilter());
        Endpoint endpoint = Endpoint.create(service);
        List<Handler> chain = endpoint.getBinding().getHandlerChain();
        chain.add(new SecurityHandler(auth));
        endpoint.getBinding().setHandlerChain(chain);
        endpoint.publish(context);
        endpoints.add(endpoint);
    }

    private static SSLContext sslContext() throws IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(new File(KEYS, "localhost.jks"))) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private static String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(KEYS, name).toPath()), StandardCharsets.US_ASCII);
    }

    public int getHttpPort() {
        return httpServer.getAddress().getPort();
    }

    public int getHttpsPort() {
        return httpsServer.getAddress().getPort();
    }

    /**
     * Copies the point's key files into dir under the names NetworkUtils reads for this server's
     * https port, so that NetworkUtils.getConnConfiguration finds them there.
     *
     * @return dir
     */
    public File copyPointKeys(File dir) throws IOException {
        String source = NetworkUtils.buildTerminalKeyName(HOST, 18443, POINT);
        String target = NetworkUtils.buildTerminalKeyName(HOST, getHttpsPort(), POINT);
        for (String suffix : new String[]{"_private.key", "_public.key"}) {
            Files.copy(new File(KEYS, source + suffix).toPath(), new File(dir, target + suffix).toPath());
        }
        return dir;
    }

    public void stop() {
        for (Endpoint endpoint : endpoints) {
            endpoint.stop();
        }
        httpServer.stop(0);
        httpsServer.stop(0);
    }

    /**
     * Unpacks a request body sent with Content-Encoding gzip. The JAX-WS client packs the body
     * when that header is set, and neither the JDK HTTP server nor the JAX-WS endpoint unpacks it.
     */
    private static final class GzipFilter extends Filter {

        @Override
        public void doFilter(HttpExchange exchange, Chain chain) throws IOException {
            String encoding = exchange.getRequestHeaders().getFirst("Content-Encoding");
            if (encoding != null && encoding.contains("gzip")) {
                exchange.setStreams(new GZIPInputStream(exchange.getRequestBody()), null);
            }
            chain.doFilter(exchange);
        }

        @Override
        public String description() {
            return "Unpacks gzip request bodies";
        }
    }
}
