/*
 * Pairs an operation with its card operation in one serializable value. It has no JAXB mapping and
 * no setters, so both references are fixed by the constructor, which accepts nulls unchecked. Java
 * serialization of it also needs both referenced classes to be Serializable.
 */
package ru.torteza.srv.api.card;

import java.io.Serializable;

import ru.torteza.operation.Operation;

/**
 * An offline card sale awaiting confirmation: the payment operation and the card issued for it.
 */
public class SaleConfirm implements Serializable {

    private static final long serialVersionUID = 1L;

    private Operation operation;
    private CardOperation cardOperation;

    public SaleConfirm(Operation operation, CardOperation cardOperation) {
        this.operation = operation;
        this.cardOperation = cardOperation;
    }

    public Operation getOperation() {
        return operation;
    }

    public CardOperation getCardOperation() {
        return cardOperation;
    }

    @Override
    public String toString() {
        return "SaleConfirm[operation=" + operation + ",cardOperation=" + cardOperation + "]";
    }
}
