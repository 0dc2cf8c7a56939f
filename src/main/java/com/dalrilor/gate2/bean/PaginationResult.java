package com.dalrilor.gate2.bean;

/**
 * One page of a paged query: total is the count of all matches, data the page's items.
 */
public class PaginationResult<T> {
    private long total;
    private T data;

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
