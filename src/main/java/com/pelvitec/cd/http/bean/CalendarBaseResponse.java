package com.pelvitec.cd.http.bean;

/**
 * The calendar server's answer: a status code, a message and the data.
 */
public class CalendarBaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
