package ru.torteza.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Per-operation result returned by the server for a batch of operations; this library reads none
 * of its content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operationState")
public class OperationState implements Serializable {

    private static final long serialVersionUID = 1L;

    public OperationState() {
    }
}
