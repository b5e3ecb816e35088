package com.dravodor.utils;

public class WeeklyBean {
	private Long id;
	/**
	 * Together with nowDate, this is the exact-text key that selectByNameOrFirstDayOfWeek matches
	 * on, so differing case or spacing finds nothing.
	 */
	private String name;
	/**
	 * The fields from here down map one to one onto weekly table columns. A new field needs a
	 * column in the CREATE statement, a put in insertWeekly and a read in the select. Only newly
	 * created databases get that column, since onUpgrade leaves existing tables as they are.
	 */
	private String iall;
	private String contentAll;
	private String ilove;
	private String contentLove;
	private String nolove;
	private String noContentLove;
	private String iwork;
	private String contentWork;
	private String ihealth;
	private String contentHealth;
	private String isex;
	private String contentSex;
	private String ihong;
	private String contentHong;
	private String ihei;
	private String contentHei;
	private String imain;
	/**
	 * Holds the week-of-year number as a string, used as the lookup key. It is compared as plain
	 * text, so it must be formatted identically when inserted and when queried.
	 */
	private String nowDate;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIall() {
		return iall;
	}

	public void setIall(String iall) {
		this.iall = iall;
	}

	public String getContentAll() {
		return contentAll;
	}

	public void setContentAll(String contentAll) {
		this.contentAll = contentAll;
	}

	public String getIlove() {
		return ilove;
	}

	public void setIlove(String ilove) {
		this.ilove = ilove;
	}

	public String getContentLove() {
		return contentLove;
	}

	public void setContentLove(String contentLove) {
		this.contentLove = contentLove;
	}

	public String getNolove() {
		return nolove;
	}

	public void setNolove(String nolove) {
		this.nolove = nolove;
	}

	public String getNoContentLove() {
		return noContentLove;
	}

	public void setNoContentLove(String noContentLove) {
		this.noContentLove = noContentLove;
	}

	public String getIwork() {
		return iwork;
	}

	public void setIwork(String iwork) {
		this.iwork = iwork;
	}

	public String getContentWork() {
		return contentWork;
	}

	public void setContentWork(String contentWork) {
		this.contentWork = contentWork;
	}

	public String getIhealth() {
		return ihealth;
	}

	public void setIhealth(String ihealth) {
		this.ihealth = ihealth;
	}

	public String getContentHealth() {
		return contentHealth;
	}

	public void setContentHealth(String contentHealth) {
		this.contentHealth = contentHealth;
	}

	public String getIsex() {
		return isex;
	}

	public void setIsex(String isex) {
		this.isex = isex;
	}

	public String getContentSex() {
		return contentSex;
	}

	public void setContentSex(String contentSex) {
		this.contentSex = contentSex;
	}

	public String getIhong() {
		return ihong;
	}

	public void setIhong(String ihong) {
		this.ihong = ihong;
	}

	public String getContentHong() {
		return contentHong;
	}

	public void setContentHong(String contentHong) {
		this.contentHong = contentHong;
	}

	public String getIhei() {
		return ihei;
	}

	public void setIhei(String ihei) {
		this.ihei = ihei;
	}

	public String getContentHei() {
		return contentHei;
	}

	public void setContentHei(String contentHei) {
		this.contentHei = contentHei;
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

}
