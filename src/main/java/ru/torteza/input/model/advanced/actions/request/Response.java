package ru.torteza.input.model.advanced.actions.request;

/**
 * The answer to an advanced request: the server and service error codes and the returned data.
 *
 * @param <T> type of the returned data
 */
public class Response<T> {

    private int serverError;
    private int serviceError;
    private T data;

    public Response(int serverError, int serviceError, T data) {
        this.serverError = serverError;
        this.serviceError = serviceError;
        this.data = data;
    }

    public int getServerError() {
        return serverError;
    }

    public int getServiceError() {
        return serviceError;
    }

    public T getData() {
        return data;
    }
}
