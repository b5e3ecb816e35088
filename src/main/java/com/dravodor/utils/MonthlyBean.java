/*
 * Plain data holder for one month's parsed horoscope, filled by GetData.getMonthlyBean. iall,
 * ilove and ihealth hold star counts as decimal text, and the content fields hold the matching
 * section text. igoodluck and idecompression are plain section text, nowDate is the fetch month as
 * yyyy-MM, and name is the sign code.
 */
package com.dravodor.utils;

public class MonthlyBean {
	/**
	 * GetData never sets this; it stays null unless other code assigns it.
	 */
	private Long id;
	private String name;
	private String iall;
	private String contentAll;
	private String ilove;
	private String contentLove;
	private String ihealth;
	private String contentHealth;
	private String igoodluck;
	private String idecompression;
	private String imain;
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
	public String getNowDate() {
		return nowDate;
	}
	public void setNowDate(String nowDate) {
		this.nowDate = nowDate;
	}
	public String getIgoodluck() {
		return igoodluck;
	}
	public void setIgoodluck(String igoodluck) {
		this.igoodluck = igoodluck;
	}
	public String getIdecompression() {
		return idecompression;
	}
	public void setIdecompression(String idecompression) {
		this.idecompression = idecompression;
	}
	public String getImain() {
		return imain;
	}
	public void setImain(String imain) {
		this.imain = imain;
	}

	
	
	

}
