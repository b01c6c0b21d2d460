package com.wb.em.http.exception;

/**
 * A successful answer that carries no data.
 */
public class NullDataException extends ServerException {
    /**
     * A ServerException, so handlers that catch ServerException catch this too.
     */
    public NullDataException(int code, String message) {
        super(code, message);
    }
}
