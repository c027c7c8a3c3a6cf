/*
 * Plain bean whose five string fields start null and change only through their setters or by
 * reflection. AlmanacRepository builds it with Gson, which fills the private fields by name from
 * the server's JSON keys, so renaming a field stops that key from loading.
 */
package com.calendar.app.model;

/**
 * A day's almanac from the calendar server: 宜, 忌, 吉神宜趋, 凶煞宜忌 and 胎神.
 */
public class AlmanacInfo {
    private String yi;
    private String ji;
    private String jsyq;
    private String xsyj;
    private String taishen;

    public String getYi() {
        return yi;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }

    public String getJi() {
        return ji;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }

    public String getJsyq() {
        return jsyq;
    }

    public void setJsyq(String jsyq) {
        this.jsyq = jsyq;
    }

    public String getXsyj() {
        return xsyj;
    }

    public void setXsyj(String xsyj) {
        this.xsyj = xsyj;
    }

    public String getTaishen() {
        return taishen;
    }

    public void setTaishen(String taishen) {
        this.taishen = taishen;
    }
}
