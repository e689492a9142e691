/*
 * Holds one page of an order list together with its paging counters. The int counters default to
 * zero and the item list stays null until setData is called.
 */
package com.example.tools.dto;

import java.util.List;

/** 订单列表响应 */
public final class OrderListResponse {
    private int current_page;
    /**
     * Stored and returned as the same list reference, not a copy, so changes through getData show
     * up here too.
     */
    private List<OrderItem> data;
    private int last_page;
    private int per_page;
    private int total;

    public final int getTotal() { return total; }
    public final int getPer_page() { return per_page; }
    public final int getLast_page() { return last_page; }
    public final int getCurrent_page() { return current_page; }
    public final List<OrderItem> getData() { return data; }
    public final void setCurrent_page(int current_page) { this.current_page = current_page; }
    public final void setData(List<OrderItem> data) { this.data = data; }
    public final void setLast_page(int last_page) { this.last_page = last_page; }
    public final void setPer_page(int per_page) { this.per_page = per_page; }
    public final void setTotal(int total) { this.total = total; }
}
