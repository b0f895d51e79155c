package ru.torteza.input.model.advanced.actions.request;

import java.util.Map;

/**
 * An advanced request to a provider: the service and provider ids, the function to call and its
 * parameters.
 */
public class RequestData {

    private short idService;
    private int idProvider;
    private String function;
    private Map<String, String> params;

    public RequestData(short idService, int idProvider, String function, Map<String, String> params) {
        this.idService = idService;
        this.idProvider = idProvider;
        this.function = function;
        this.params = params;
    }

    public short getIdService() {
        return idService;
    }

    public int getIdProvider() {
        return idProvider;
    }

    public String getFunction() {
        return function;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
