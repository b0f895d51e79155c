package ru.torteza.input.model;

import java.util.List;

/**
 * A nested block of advanced request data: an id and the list of data entries it contains.
 */
public class NestedData {

    private int id;
    private List<Data> data;

    public NestedData() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }
}
