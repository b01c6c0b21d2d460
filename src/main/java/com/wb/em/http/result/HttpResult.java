package com.wb.em.http.result;

/**
 * The envelope of every backend answer: {"code": 1 on success, "msg": ..., "data": ...}.
 */
public class HttpResult<T> implements Result<T> {
    private int code;
    private String msg;
    private T data;

    @Override
    public boolean isRequestSuccess() {
        // Only code 1 is success; every other value, 0 included, is an error code for errorCode().
        return code == 1;
    }

    @Override
    public int errorCode() {
        return code;
    }

    @Override
    public String errorMsg() {
        return msg;
    }

    public String getMessage() {
        return msg;
    }

    @Override
    public T data() {
        return data;
    }
}
