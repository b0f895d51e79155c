/*
 * Runs SecurityHandler in both roles on real SOAP messages. The point side signs an outbound
 * request, the message is written to bytes and parsed again, and the server side verifies it as
 * inbound. Keys are read once from text files under stubs/keys before any test runs. A dynamic
 * proxy supplies the message context. Each test expects either a successful check or a refusal for
 * a changed body, an unknown key, a missing header or undecodable key text.
 */
package ru.torteza.srv.connector.ws.security;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.xml.namespace.QName;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPMessageContext;
import javax.xml.ws.soap.SOAPFaultException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

class SecurityHandlerTest {

    /**
     * Namespace of both the packageHeader header and the process body element; the tests look
     * elements up by it.
     */
    private static final String NS = "http://soft-logic.ru";
    private static String pointPrivate;
    private static String serverPublic;
    private static String serverPrivate;
    private static String pointPublic;

    @BeforeAll
    static void readKeys() throws Exception {
        // Each SignatureAuth pairs one side's private key with the other side's public key, as
        // signedByPoint and checkOnServer show.
        pointPrivate = key("ws_127.0.0.1_18443_1_private.key");
        serverPublic = key("ws_127.0.0.1_18443_1_public.key");
        serverPrivate = key("server_private.key");
        pointPublic = key("server_public.key");
    }

    private static String key(String name) throws Exception {
        // The path is relative to the working directory, and the file text is passed on unchanged
        // as the key text.
        return Files.readString(Path.of("stubs/keys", name));
    }

    /** A request as WSConnector sends it: a packageHeader header and a body element with an attribute and text. */
    private static SOAPMessage request(boolean withHeader) throws Exception {
        // The header gets a placeholder sign attribute that signing is expected to replace. The
        // body element carries both an attribute and a text node, so tamper tests can change
        // either one.
        SOAPMessage m = MessageFactory.newInstance().createMessage();
        if (withHeader) {
            m.getSOAPHeader().addChildElement(new QName(NS, "packageHeader", "ns2")).setAttribute("sign", "sign");
        }
        SOAPElement op = m.getSOAPBody().addChildElement(new QName(NS, "process", "ns2"));
        op.setAttribute("amount", "100");
        op.addTextNode("pay 100 RUB");
        // saveChanges completes the message before the handler signs it or it is written out.
        m.saveChanges();
        return m;
    }

    private static SOAPMessageContext context(SOAPMessage message, boolean outbound) {
        // Only getMessage and get(MESSAGE_OUTBOUND_PROPERTY) are answered. Any other call throws,
        // so a handler that starts using more of the context fails here.
        return (SOAPMessageContext) Proxy.newProxyInstance(SOAPMessageContext.class.getClassLoader(),
                new Class<?>[]{SOAPMessageContext.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getMessage")) {
                        return message;
                    }
                    if (method.getName().equals("get") && MessageContext.MESSAGE_OUTBOUND_PROPERTY.equals(args[0])) {
                        // The direction flag picks the role: true makes the handler sign, false
                        // makes it verify.
                        return outbound;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    /** Signs on the point side and sends the bytes over the "wire". */
    private static SOAPMessage signedByPoint(String ownKey) throws Exception {
        SOAPMessage m = request(true);
        // Outbound handling signs the message in place, which fills in the header's sign
        // attribute.
        new SecurityHandler(new SignatureAuth(ownKey, serverPublic)).handleMessage(context(m, true));
        // Writing the bytes and parsing them again with the same MIME headers gives the server a
        // fresh DOM. Verification therefore sees only what would actually travel between the two
        // sides.
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        m.writeTo(wire);
        return MessageFactory.newInstance().createMessage(m.getMimeHeaders(), new ByteArrayInputStream(wire.toByteArray()));
    }

    private static boolean checkOnServer(SOAPMessage m) throws Exception {
        // Returns the handler's result: true means accepted, while the tests below expect a
        // refusal to surface as SOAPFaultException.
        return new SecurityHandler(new SignatureAuth(serverPrivate, pointPublic)).handleMessage(context(m, false));
    }

    private static Element body(SOAPMessage m) throws Exception {
        // Returns the first process element in the body, which the tamper test edits after
        // signing.
        return (Element) m.getSOAPBody().getElementsByTagNameNS(NS, "process").item(0);
    }

    @Test
    void messageSignedByPointVerifiesOnServer() throws Exception {
        SOAPMessage m = signedByPoint(pointPrivate);

        Element header = (Element) m.getSOAPHeader().getElementsByTagNameNS(NS, "packageHeader").item(0);
        // Signing must have replaced the placeholder value set in request.
        assertFalse("sign".equals(header.getAttribute("sign")));
        assertTrue(checkOnServer(m));
    }

    @Test
    void changedBodyIsRejected() throws Exception {
        SOAPMessage text = signedByPoint(pointPrivate);
        // Each change is made on its own freshly signed message: one changes only the text, the
        // other only the attribute.
        body(text).setTextContent("pay 900 RUB");
        SOAPMessage attribute = signedByPoint(pointPrivate);
        body(attribute).setAttribute("amount", "900");

        assertThrows(SOAPFaultException.class, () -> checkOnServer(text));
        assertThrows(SOAPFaultException.class, () -> checkOnServer(attribute));
    }

    @Test
    void wrongKeyOrMissingHeaderIsRejected() throws Exception {
        // A freshly generated key pair is unknown to the server. Its private key is turned into
        // key text the same way as the file keys, by Base64 over the PKCS#8 encoding.
        KeyPairGenerator gen = KeyPairGenerator.getInstance("DSA");
        gen.initialize(2048);
        KeyPair other = gen.generateKeyPair();
        String otherPrivate = Base64.getEncoder().encodeToString(other.getPrivate().getEncoded());
        SOAPMessage foreign = signedByPoint(otherPrivate);
        // This message has no packageHeader at all, so there is no signature to check.
        SOAPMessage unsigned = request(false);

        assertThrows(SOAPFaultException.class, () -> checkOnServer(foreign));
        assertThrows(SOAPFaultException.class, () -> checkOnServer(unsigned));
    }

    @Test
    void keyTextThatDoesNotDecodeIsRejected() {
        // Bad text for either the private or the public key must fail in the constructor with
        // BasicSecurityException.
        assertThrows(BasicSecurityException.class, () -> new SignatureAuth("not base64!", serverPublic));
        assertThrows(BasicSecurityException.class, () -> new SignatureAuth(pointPrivate, "AAAA"));
    }
}
