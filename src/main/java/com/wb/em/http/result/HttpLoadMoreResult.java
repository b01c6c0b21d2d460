package com.wb.em.http.result;

/**
 * The envelope of a paged answer.
 */
public class HttpLoadMoreResult<T> extends HttpResult<T> {
}
