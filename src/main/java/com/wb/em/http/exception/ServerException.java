package com.wb.em.http.exception;

/**
 * A refusal from the backend: its code and message.
 */
public class ServerException extends RuntimeException {
    private final int code;

    /**
     * Unchecked, so it can be thrown from Rx functions without being declared.
     */
    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
