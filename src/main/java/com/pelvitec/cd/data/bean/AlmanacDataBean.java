/*
 * Holds one day's almanac as nine plain strings, each with a getter and a setter and no checks, so
 * every field is null until set. AlmanacLoader returns it filled, and MainActivity hands it to
 * AlmanacDayView.setAlmanacData.
 */
package com.pelvitec.cd.data.bean;

/**
 * The nine almanac fields of a day that AlmanacDayView shows.
 */
public class AlmanacDataBean {
    /**
     * AlmanacDataTest expects pzbj to be the library's pengZuGan and pengZuZhi joined by one
     * space.
     */
    private String pzbj;
    /**
     * When no calendar server can be reached, jsyq, xsyj and taishen stay null while wx is still
     * filled.
     */
    private String jsyq;
    private String xsyj;
    private String taishen;
    private String wx;
    private String cs;
    private String zhishen;
    private String jianchu;
    private String stars28;

    public String getPzbj() {
        return pzbj;
    }

    public void setPzbj(String pzbj) {
        this.pzbj = pzbj;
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

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getCs() {
        return cs;
    }

    public void setCs(String cs) {
        this.cs = cs;
    }

    public String getZhishen() {
        return zhishen;
    }

    public void setZhishen(String zhishen) {
        this.zhishen = zhishen;
    }

    public String getJianchu() {
        return jianchu;
    }

    public void setJianchu(String jianchu) {
        this.jianchu = jianchu;
    }

    public String getStars28() {
        return stars28;
    }

    public void setStars28(String stars28) {
        this.stars28 = stars28;
    }
}
