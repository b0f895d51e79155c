/*
 * Signs and checks SOAP message bodies as a JAX-WS handler. For each message, handleMessage turns
 * the body into a canonical string through appendChildren and escape, and looks for the
 * packageHeader element among the header children. Outbound, it writes a SignatureAuth signature
 * into that element's sign attribute. Inbound, it verifies that attribute against the body. Faults
 * pass through handleFault untouched. Both sides must build the canonical string in exactly the
 * same way, or verification fails.
 */
package ru.torteza.srv.connector.ws.security;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;
import javax.xml.ws.soap.SOAPFaultException;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Подпись пакетов. Исходящее сообщение: тело SOAP приводится к каноническому виду, подписывается
 * и подпись в base64 пишется в атрибут sign заголовка packageHeader. Входящее сообщение: подпись
 * из того же атрибута проверяется по телу открытым ключом другой стороны; нет подписи или она не
 * сходится - вызов отклоняется.
 */
public class SecurityHandler implements SOAPHandler<SOAPMessageContext> {

    private static final String HEADER = "packageHeader";
    private static final String SIGN = "sign";
    private static final String XMLNS = "http://www.w3.org/2000/xmlns/";

    private final SignatureAuth auth;

    public SecurityHandler(SignatureAuth auth) {
        this.auth = auth;
    }

    @Override
    public boolean handleMessage(SOAPMessageContext context) {
        // The JAX-WS runtime sets this flag, and true means the message is leaving this side.
        boolean outbound = (Boolean) context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
        try {
            SOAPMessage message = context.getMessage();
            // The body is canonicalised before the header is touched. The sign attribute lives in
            // the header, so writing it does not change the signed text.
            String body = canonical(message.getSOAPBody());
            Element header = findHeader(message.getSOAPHeader());
            if (outbound) {
                // An outgoing message with no packageHeader is sent without a signature.
                if (header != null) {
                    header.setAttributeNS(null, SIGN, auth.sign(body));
                    message.saveChanges();
                }
            } else if (header == null || !auth.verify(body, header.getAttributeNS(null, SIGN))) {
                // SOAPFaultException is unchecked, so it escapes the catch below and reaches the
                // runtime as a fault. A SOAPException raised while building the fault is caught
                // and wrapped instead.
                throw new SOAPFaultException(fault("Подпись пакета не прошла проверку"));
            }
        } catch (SOAPException | BasicSecurityException ex) {
            // Checked errors from the SAAJ calls or from signing are wrapped, so the call fails
            // instead of going on.
            throw new WebServiceException(ex);
        }
        return true;
    }

    /**
     * Ошибки пропускаются как есть: их тело не подписывается и не проверяется.
     */
    @Override
    public boolean handleFault(SOAPMessageContext context) {
        return true;
    }

    @Override
    public void close(MessageContext context) {
    }

    @Override
    public Set<QName> getHeaders() {
        // This handler declares no header names as understood.
        return Collections.emptySet();
    }

    private static Element findHeader(SOAPHeader soapHeader) {
        if (soapHeader == null) {
            return null;
        }
        for (Node n = soapHeader.getFirstChild(); n != null; n = n.getNextSibling()) {
            // Only direct element children are searched, matched by local name in any namespace,
            // and the first match wins.
            if (n.getNodeType() == Node.ELEMENT_NODE && HEADER.equals(n.getLocalName())) {
                return (Element) n;
            }
        }
        return null;
    }

    /**
     * Канонический вид узла: элементы по пространству имен и локальному имени, атрибуты без
     * объявлений пространств имен и по порядку имен, текст как есть. Не зависит от префиксов и
     * порядка атрибутов, поэтому обе стороны получают одну и ту же строку.
     */
    private static String canonical(Node node) {
        StringBuilder sb = new StringBuilder();
        appendChildren(node, sb);
        return sb.toString();
    }

    private static void appendChildren(Node node, StringBuilder sb) {
        for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                // Example: <p:a xmlns:p="u" y="2" x="1">t</p:a> becomes <u|a null|x="1"
                // null|y="2">t</>. A null namespace is written as the text null, and the closing
                // tag carries no name.
                sb.append('<').append(n.getNamespaceURI()).append('|').append(n.getLocalName());
                // The TreeMap orders attributes by their namespace|name key, so the document's
                // attribute order does not matter.
                Map<String, String> attrs = new TreeMap<>();
                NamedNodeMap map = n.getAttributes();
                for (int i = 0; i < map.getLength(); i++) {
                    Node a = map.item(i);
                    // Namespace declarations are dropped, so the choice of prefix, or where it is
                    // declared, does not change the string.
                    if (!XMLNS.equals(a.getNamespaceURI())) {
                        // Attributes created without namespace support have no local name, so the
                        // full node name is used for them.
                        String name = a.getLocalName() != null ? a.getLocalName() : a.getNodeName();
                        attrs.put(a.getNamespaceURI() + "|" + name, a.getNodeValue());
                    }
                }
                for (Map.Entry<String, String> a : attrs.entrySet()) {
                    sb.append(' ').append(a.getKey()).append("=\"").append(escape(a.getValue())).append('"');
                }
                sb.append('>');
                appendChildren(n, sb);
                sb.append("</>");
            } else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
                sb.append(escape(n.getNodeValue()));
            }
        }
    }

    private static String escape(String s) {
        // The & is replaced first, because replacing it later would turn the & of the other
        // entities into &amp;.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static SOAPFault fault(String text) throws SOAPException {
        // The fault code is Client in the SOAP 1.1 envelope namespace, which puts the blame on the
        // sender.
        return SOAPFactory.newInstance().createFault(text, new QName("http://schemas.xmlsoap.org/soap/envelope/", "Client"));
    }
}
