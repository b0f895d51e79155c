package ru.torteza.operation;

import java.util.ArrayList;
import java.util.List;

/**
 * An operation paid once for several services, each described by a child operation.
 */
public class GroupOperation extends Operation {

    private static final long serialVersionUID = 1L;

    private List<ChildOperation> childOperations = new ArrayList<ChildOperation>();

    public GroupOperation() {
    }

    public List<ChildOperation> getChildOperations() {
        return childOperations;
    }
}
