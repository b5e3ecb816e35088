package com.dravodor.utils;

/**
 * One row of the setting table: values2 holds the chosen sign index or the birthday (yyyyMMdd).
 */
public class SettingBean {
	private String name;
	private String values1;
	private String values2;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValues1() {
		return values1;
	}

	public void setValues1(String values1) {
		this.values1 = values1;
	}

	public String getValues2() {
		return values2;
	}

	public void setValues2(String values2) {
		this.values2 = values2;
	}
}
