package ru.torteza.reference.geo;

import java.io.Serializable;

/**
 * A geographic area from the server references. The library reads none of its content.
 */
public class GeographicArea implements Serializable {

    private static final long serialVersionUID = 1L;
}
