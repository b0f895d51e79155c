/*
 * Holds the menu exchanged over the XML service. Interface, class and design settings are
 * attributes, and the service types and menu keys are arrays written as repeated elements. JAXB
 * binds the fields directly, and only toString adds behavior.
 */
package ru.torteza.srv.connector.ws.stub;

import java.io.Serializable;
import java.util.Arrays;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.reference.service.ScreenType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "Menu" )
public class MenuStub implements Serializable {

    private static final long serialVersionUID = -8447220616430114608L;
    @XmlAttribute(name = "iface")
    private String iface;
    @XmlAttribute(name = "iclass")
    private String iclass;
    @XmlAttribute(name = "mdesign")
    private String menuDesign;
    /**
     * Each array entry becomes its own types element; a null array writes none.
     */
    @XmlElement(name = "types")
    private ServiceTypeStub[] types;
    @XmlElement(name = "screen_type")
    private ScreenType screenType;
    @XmlElement(name = "menuKeys")
    private MenuKeyStub[] menuKeys;
    
    /**
     * Primitive short, so it is written as 0 when never set, unlike the string attributes, which
     * are omitted when null.
     */
    @XmlAttribute( name = "serviceRotationInterval" )
    private short serviceRotationInterval;

    public ScreenType getScreenType() {
        return screenType;
    }

    public void setScreenType(ScreenType screenType) {
        this.screenType = screenType;
    }

    public ServiceTypeStub[] getTypes() {
        return types;
    }

    public void setTypes(ServiceTypeStub[] types) {
        this.types = types;
    }

    public String getIclass() {
        return iclass;
    }

    public void setIclass(String iclass) {
        this.iclass = iclass;
    }

    public String getIface() {
        return iface;
    }

    public void setIface(String iface) {
        this.iface = iface;
    }

    public String getMenuDesign() {
        return menuDesign;
    }

    public void setMenuDesign(String menuDesign) {
        this.menuDesign = menuDesign;
    }

    public MenuKeyStub[] getMenuKeys() {
        return menuKeys;
    }

    public void setMenuKeys(MenuKeyStub[] menuKeys) {
        this.menuKeys = menuKeys;
    }

    public short getServiceRotationInterval() {
        return serviceRotationInterval;
    }

    public void setServiceRotationInterval(short serviceRotationInterval) {
        this.serviceRotationInterval = serviceRotationInterval;
    }

    /**
     * Prints only the service types, for example "Menu[types=[a, b]]" for two entries or
     * "Menu[types=null]" when unset; the other fields are left out.
     */
    @Override
    public String toString() {
        return "Menu["
                + "types=" + Arrays.toString(types)
                + ']';
    }

}
