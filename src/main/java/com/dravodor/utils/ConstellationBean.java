/*
 * Holds one set of text results for a sign as plain mutable fields. Each setter stores its
 * argument as given, and each getter returns it unchanged. There are no checks, defaults or
 * derived values, so every field stays null until it is set.
 */
package com.dravodor.utils;

public class ConstellationBean {
    private String iall;//运势
    private String ilove;//爱情
    private String iwork;//工作
    private String ibusiness;//营商
    private String ihealth;//健康
    private String italk;//速配
    private String icolor;//幸运色
    private String inumber;//数字
    private String isoon;//点评

    /**
     * name, nowDate and imain have no format enforced here. nowDate is kept as a String, so any
     * date parsing or comparison is left to the code that fills or reads it.
     */
    private String name;
    private String nowDate;
    private String imain;
    /**
     * Boxed Long rather than long, so it is null until setId runs; unboxing getId() into a
     * primitive before then throws NullPointerException.
     */
    private Long id;

    public Long getId(){
        return id;
    }

    public void setId(Long id){this.id = id;}

    public String getIall() {
        return iall;
    }

    public void setIall(String iall) {
        this.iall = iall;
    }

    public String getIlove() {
        return ilove;
    }

    public void setIlove(String ilove) {
        this.ilove = ilove;
    }

    public String getIwork() {
        return iwork;
    }

    public void setIwork(String iwork) {
        this.iwork = iwork;
    }

    public String getIbusiness() {
        return ibusiness;
    }

    public void setIbusiness(String ibusiness) {
        this.ibusiness = ibusiness;
    }

    public String getIhealth() {
        return ihealth;
    }

    public void setIhealth(String ihealth) {
        this.ihealth = ihealth;
    }

    public String getItalk() {
        return italk;
    }

    public void setItalk(String italk) {
        this.italk = italk;
    }

    public String getIcolor() {
        return icolor;
    }

    public void setIcolor(String icolor) {
        this.icolor = icolor;
    }

    public String getInumber() {
        return inumber;
    }

    public void setInumber(String inumber) {
        this.inumber = inumber;
    }

    public String getIsoon() {
        return isoon;
    }

    public void setIsoon(String isoon) {
        this.isoon = isoon;
    }

    public String getImain() {
        return imain;
    }

    public void setImain(String imain) {
        this.imain = imain;
    }

    public String getNowDate() {
        return nowDate;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


}
