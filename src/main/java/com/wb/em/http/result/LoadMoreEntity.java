package com.wb.em.http.result;

import java.util.List;

/**
 * One page of a paged list: its rows and the page numbers.
 */
public class LoadMoreEntity<T> {
    private int total;
    private int current_page;
    private int last_page;
    private List<T> data;

    public int getTotal() {
        return total;
    }

    public int getCurrentPage() {
        return current_page;
    }

    public int getLastPage() {
        return last_page;
    }

    public List<T> getData() {
        // The rows of this page only; total counts rows over all pages.
        return data;
    }
}
