/*
 * Holds one order entry as three strings (paid amount, payment time and trade number) with plain
 * getters and setters that do no checking, so any field stays null until set.
 */
package com.example.tools.dto;

/** 订单项 */
public final class OrderItem {
    private String pay_amount;
    private String pay_time;
    private String trade_no;

    public final String getPay_amount() { return pay_amount; }
    public final String getPay_time() { return pay_time; }
    public final String getTrade_no() { return trade_no; }
    public final void setPay_amount(String pay_amount) { this.pay_amount = pay_amount; }
    public final void setPay_time(String pay_time) { this.pay_time = pay_time; }
    public final void setTrade_no(String trade_no) { this.trade_no = trade_no; }
}
