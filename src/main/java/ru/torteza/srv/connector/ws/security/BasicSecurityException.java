package ru.torteza.srv.connector.ws.security;

/**
 * Ошибка средств защиты: ключ не читается, подпись не создается, хранилище сертификатов не
 * загружается.
 */
public class BasicSecurityException extends Exception {

    public BasicSecurityException(String message, Throwable cause) {
        super(message, cause);
    }
}
