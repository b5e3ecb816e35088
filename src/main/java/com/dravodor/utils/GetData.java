/*
 * Fetches daily, weekly and monthly horoscope pages for one sign from a fixed astro host and
 * scrapes them into ConstellationBean, WeeklyBean or MonthlyBean using plain substring search on
 * Chinese section headings. Each public method builds the URL from DataUtils.getNameCode(n),
 * downloads the page through OpenURL.posturl, and passes the text to the private parser for that
 * page type. A rating is the number of star.gif images inside a section, and texts are cut between
 * fixed tags. All parsers work through the instance fields below, so one instance must not run two
 * calls at once.
 */
package com.dravodor.utils;

import android.content.Context;
import android.util.Log;

import java.util.Date;

public class GetData {
	private static final String TAG = "debugListener";
	/**
	 * Raw page from the most recent download; every public call overwrites it.
	 */
	String urlValues = "";
	String url = "";
	/**
	 * Scratch index reused by every parse step; it holds the last indexOf result or an offset from
	 * it.
	 */
	int inum = 0;
	/*************************************************星座属性***************************************/
	ConstellationBean constellationBean;
	/**
	 * Daily scratch strings. The rating ones end up as star counts in decimal text, and the rest
	 * hold cut-out section text.
	 */
	String iall;
	String italk;
	String icolor;
	String inumber;
	String isoon;
	String ihealth;
	String ilove;
	String iwork;
	String ibusiness;

	/*************************************************星座属性***************************************/
	
	/*************************************************周运属性***************************************/
	WeeklyBean weeklyBean;
	/**
	 * Weekly and monthly scratch. The content* fields hold section bodies, and the matching i*
	 * fields (and nolove, isex) hold their star counts.
	 */
	String contentAll;
	String contentLove;
	String noContentLove;
	String contentHealth;
	String contentWork;
	String contentSex;
	String contentHong;
	String contentHei;
	String ihong;
	String ihei;
	String nolove;
	String isex;
	
	/*************************************************周运属性***************************************/
	/*************************************************月运属性***************************************/
	MonthlyBean monthlyBean;
	String imain;
	String igoodluck;
	String idecompression;

	
	/*************************************************月运属性***************************************/
	public ConstellationBean getConstellationByCode(int n,Context cont) throws Exception {
		OpenURL open = new OpenURL();
		// Daily URL is the sign code followed by today's date as yyyyMMdd. The parsed bean is also
		// dated today.
		url = "http://vip.astro.sina.com.cn/astro/view/"+DataUtils.getNameCode(n)+"/day/" + DateUtils.formatDate(new Date(), "yyyyMMdd");
		urlValues = open.posturl(url, cont);
		Log.d("getConstellationByCode", url);
		return getConstellationBean(DataUtils.getNameCode(n),urlValues, new Date());
	}
	/**
	 * Same as getConstellationByCode, but for a date the caller gives; that date is also stamped
	 * on the bean.
	 */
	public ConstellationBean getConstellationByDay(int n,Date currentDay,Context cont) throws Exception {
		OpenURL open = new OpenURL();
		url = "http://vip.astro.sina.com.cn/astro/view/"+DataUtils.getNameCode(n)+"/day/" + DateUtils.formatDate(currentDay, "yyyyMMdd");
		urlValues = open.posturl(url, cont);
		return getConstellationBean(DataUtils.getNameCode(n),urlValues,currentDay);
	}
	/**
	 * Same steps as getConstellationByDay; any date can be passed.
	 */
	public ConstellationBean getConstellationByNextDay(int n,Date nextDay,Context cont) throws Exception {
		OpenURL open = new OpenURL();
		url = "http://vip.astro.sina.com.cn/astro/view/"+DataUtils.getNameCode(n)+"/day/" + DateUtils.formatDate(nextDay, "yyyyMMdd");
		urlValues = open.posturl(url, cont);
		return getConstellationBean(DataUtils.getNameCode(n),urlValues,nextDay);
	}
	public WeeklyBean getWeeklyByWeekly(int n,Context cont) throws Exception {
		OpenURL open = new OpenURL();
		// Weekly and monthly URLs carry no date, so the server picks the period. The bean is
		// stamped locally with the current week or month.
		url = "http://vip.astro.sina.com.cn/astro/view/"+DataUtils.getNameCode(n)+"/weekly/";
		urlValues = open.posturl(url, cont);
		return getWeeklyBean(DataUtils.getNameCode(n),urlValues);
	}
	public MonthlyBean getMonthByMonthly(int n,Context cont) throws Exception {
		OpenURL open = new OpenURL();
		url = "http://vip.astro.sina.com.cn/astro/view/"+DataUtils.getNameCode(n)+"/monthly/";
		urlValues = open.posturl(url, cont);
		return getMonthlyBean(DataUtils.getNameCode(n),urlValues);
	}
	/**
	 * Builds a new bean only when the page is non-empty. Otherwise it returns what monthlyBean
	 * held from the previous call on this instance, or null on the first call. posturl returns ""
	 * on failure, so a failed download also takes this path. Every section marker must be present,
	 * because an indexOf of -1 makes the following substring throw
	 * StringIndexOutOfBoundsException.
	 */
	private  MonthlyBean getMonthlyBean(String name,String urlValues) {
		if (urlValues != null && !urlValues.isEmpty()) {
			monthlyBean = new MonthlyBean();
				 inum = urlValues.indexOf("<h4>整体运势");
				 // The slice runs from the heading to the next </p></div> and keeps the heading,
				 // so its star images can be counted.
				 iall = urlValues.substring(inum, urlValues.length()-1);
				 inum = iall.indexOf("</p></div>");
				 contentAll = iall.substring(0, inum);
				 // Rating = pieces minus one. For example, a slice with three star.gif images
				 // splits into four pieces, which gives "3".
				 iall = contentAll.split("star.gif").length-1 + "";
				 	   inum = contentAll.indexOf("</h4>");
					   // +8 skips the five characters of </h4> and the three after it, so only
					   // body text is left; its <br /> tags are then dropped.
					   contentAll = contentAll.substring(inum + 8, contentAll.length());
					   contentAll = contentAll.replaceAll("<br />", "");

				 inum = urlValues.indexOf("<h4>爱情运势"); 
				 ilove = urlValues.substring(inum, urlValues.length()-1);
				 inum = ilove.indexOf("</p></div>");
				 ilove = ilove.substring(0, inum);
				 contentLove = ilove.substring(0, inum);
				 ilove = contentLove.split("star.gif").length-1 + "";
				 	   inum = contentLove.indexOf("</h4>");
					   contentLove = contentLove.substring(inum + 8, contentLove.length());
					   contentLove = contentLove.replaceAll("<br />", "");

				 inum = urlValues.indexOf("<h4>投资理财运");
				 ihealth = urlValues.substring(inum, urlValues.length()-1);
				 inum = ihealth.indexOf("</p></div>");
				 contentHealth = ihealth.substring(0, inum);
				 ihealth = contentHealth.split("star.gif").length-1 + "";
				 inum = contentHealth.indexOf("<p>");
				   	   inum = contentHealth.indexOf("</h4>");
					   contentHealth = contentHealth.substring(inum + 8, contentHealth.length());
					   contentHealth = contentHealth.replaceAll("<br />", "");

				 inum = urlValues.indexOf("<h4>解压方式</h4><p>");
				 // +16 is the full marker length (4 + 4 heading characters + 5 + 3), so the slice
				 // starts at the body text. No star count is taken for this section.
				 idecompression = urlValues.substring(inum+16, urlValues.length()-1);
				 inum = idecompression.indexOf("</p></div>");
				 idecompression = idecompression.substring(0, inum);

				 inum = urlValues.indexOf("<h4>开运小秘诀</h4><p>");
				 // +17 likewise matches the marker: 4 + 5 + 5 + 3 characters.
				 igoodluck = urlValues.substring(inum+17, urlValues.length()-1);
				 inum = igoodluck.indexOf("</p></div>");
				 igoodluck = igoodluck.substring(0, inum);
			    
				 monthlyBean.setImain(imain);
				 monthlyBean.setIall(iall);
				 monthlyBean.setContentAll(contentAll);
				 monthlyBean.setIlove(ilove);
				 monthlyBean.setContentLove(contentLove);
				 monthlyBean.setIhealth(ihealth);
				 monthlyBean.setContentHealth(contentHealth);
				 monthlyBean.setIgoodluck(igoodluck);
				 monthlyBean.setIdecompression(idecompression);
				 // Stamped with the local current month, not a month read from the page.
				 monthlyBean.setNowDate(DateUtils.formatDate(new Date(), "yyyy-MM"));
				 monthlyBean.setName(name);
		}
		return monthlyBean;
		
	}
	/**
	 * Follows the same empty-page rule as getMonthlyBean. It also splits love into a partnered
	 * part and a single part, and reads two day blocks whose first line and later lines go into
	 * separate fields.
	 */
	private  WeeklyBean getWeeklyBean(String name,String urlValues) {
		if (urlValues != null && !urlValues.isEmpty()) {
			weeklyBean = new WeeklyBean();
				 inum = urlValues.indexOf(">＊"); // >＊
				 imain = urlValues.substring(inum, urlValues.length()-1);
				 inum = imain.indexOf("</li>");
				 // substring(2, ...) drops the two characters of >＊, so the summary starts at its
				 // text and runs up to </li>.
				 imain = imain.substring(2, inum);
				 imain = imain.replaceAll("<br />", "");
				 inum = urlValues.indexOf("<h4>整体运势");
				 iall = urlValues.substring(inum, urlValues.length()-1);
				 inum = iall.indexOf("</p></div>");
				 contentAll = iall.substring(0, inum);
				 iall = contentAll.split("star.gif").length-1 + "";
				 	   inum = contentAll.indexOf("</h4>");
					   contentAll = contentAll.substring(inum + 8, contentAll.length());
					   contentAll = contentAll.replaceAll("<br />", "");

				 // The partnered section runs to the </p><em> that opens the single section. Stars
				 // are counted on the whole slice, then the text after its first <p> (+3) is kept.
				 inum = urlValues.indexOf("<em>有对象:");
				 ilove = urlValues.substring(inum, urlValues.length()-1);
				 inum = ilove.indexOf("</p><em>");
				 contentLove = ilove.substring(0, inum);
				 ilove = contentLove.split("star.gif").length-1 + "";
				 inum = contentLove.indexOf("<p>");
				 	   contentLove = contentLove.substring(inum+3, contentLove.length());

				 inum = urlValues.indexOf("<em>没对象:");
				 nolove = urlValues.substring(inum, urlValues.length()-1);
				 // The single section ends at <br /></p> instead.
				 inum = nolove.indexOf("<br /></p>");
				 noContentLove = nolove.substring(0, inum);
				 nolove = noContentLove.split("star.gif").length-1 + "";
				 inum = noContentLove.indexOf("<p>");
				 	   noContentLove = noContentLove.substring(inum+3, noContentLove.length());

				 inum = urlValues.indexOf("<h4>健康运势");
				 ihealth = urlValues.substring(inum, urlValues.length()-1);
				 inum = ihealth.indexOf("</p></div>");
				 contentHealth = ihealth.substring(0, inum);
				 ihealth = contentHealth.split("star.gif").length-1 + "";
				   	   inum = contentHealth.indexOf("</h4>");
					   // Unlike the overall section, the health, work and sex texts keep their <br
					   // /> tags.
					   contentHealth = contentHealth.substring(inum + 8, contentHealth.length());

				 inum = urlValues.indexOf("<h4>工作学业运");
				 iwork = urlValues.substring(inum, urlValues.length()-1);
				 inum = iwork.indexOf("</p></div>");
				 contentWork = iwork.substring(0, inum);
				 iwork = contentWork.split("star.gif").length-1 + "";
				   	   inum = contentWork.indexOf("</h4>");
					   contentWork = contentWork.substring(inum + 8, contentWork.length());

				 inum = urlValues.indexOf("<h4>性欲指数");
				 isex = urlValues.substring(inum, urlValues.length()-1);
				 inum = isex.indexOf("</p></div>");
				 contentSex = isex.substring(0, inum);
				 isex = contentSex.split("star.gif").length-1 + "";
				   	   inum = contentSex.indexOf("</h4>");
					   contentSex = contentSex.substring(inum + 8, contentSex.length());

				  inum = urlValues.indexOf("<h4>红心日</h4><p>");
				  // +11 lands on the last character of the heading's </h4> (the marker is 4 + 3 +
				  // 5 + 3 = 15 characters), so the following <p> search finds the body's opening
				  // tag.
				  ihong = urlValues.substring(inum+11, urlValues.length()-1);
				  // The full tail must be copied before ihong is cut. ihong becomes the text from
				  // <p> to the first <br />, and contentHong the text after that first <br /> (+6)
				  // up to <br /></p>.
				  contentHong = ihong ;
				  inum = ihong.indexOf("<br />");
				  ihong = ihong.substring(0, inum);
				  inum = ihong.indexOf("<p>");
				  ihong = ihong.substring(inum+3, ihong.length());
				  inum = contentHong.indexOf("<br /></p>");
				  contentHong = contentHong.substring(0,inum);
				  inum = contentHong.indexOf("<br />");
				  contentHong = contentHong.substring(inum+6, contentHong.length());
				
				  inum = urlValues.indexOf("<h4>黑梅日</h4><p>");
				  // Same two-part split for the second day block.
				  ihei = urlValues.substring(inum+11, urlValues.length()-1);
				  contentHei = ihei;
				  inum = ihei.indexOf("<br />");
				  ihei = ihei.substring(0, inum);
				  inum = ihei.indexOf("<p>");
				  ihei = ihei.substring(inum+3, ihei.length());
				  inum = contentHei.indexOf("<br /></p>");
				  contentHei = contentHei.substring(0,inum);
				  inum = contentHei.indexOf("<br />");
				  contentHei = contentHei.substring(inum+6, contentHei.length());
				 
				 weeklyBean.setImain(imain);
				 weeklyBean.setIall(iall);
				 weeklyBean.setContentAll(contentAll);
				 weeklyBean.setIlove(ilove);
				 weeklyBean.setContentLove(contentLove);
				 weeklyBean.setNolove(nolove);
				 weeklyBean.setNoContentLove(noContentLove);
				 weeklyBean.setIhealth(ihealth);
				 weeklyBean.setContentHealth(contentHealth);
				 weeklyBean.setIwork(iwork);
				 weeklyBean.setContentWork(contentWork);
				 weeklyBean.setIsex(isex);
				 weeklyBean.setContentSex(contentSex);
				 weeklyBean.setIhong(ihong);
				 weeklyBean.setIhei(ihei);
				 weeklyBean.setContentHong(contentHong);
				 weeklyBean.setContentHei(contentHei);
				 // Stamped with the local week number from DateUtils, not a week read from the
				 // page.
				 weeklyBean.setNowDate(DateUtils.getWeekOfYear(new Date())+"");
				 Log.d("DateUtils.getWeekOfYear",DateUtils.getWeekOfYear(new Date())+"");
				 weeklyBean.setName(name);
		}
		return weeklyBean;
		
	}
	/**
	 * Unlike the other parsers, this one creates the bean before checking for the main block. A
	 * non-empty page without that block therefore yields an empty bean, while an empty page
	 * returns the previous bean or null.
	 */
	private ConstellationBean getConstellationBean(String name,String urlValues,Date currDate) {
		if (urlValues != null && !urlValues.isEmpty()) {
			constellationBean = new ConstellationBean();
			inum = urlValues.indexOf("<div class=\"lotconts\">") + 22; 
			imain = urlValues.substring(inum, urlValues.length() - 1);
			// +22 is the marker's length. A missing marker gives -1 + 22 = 21, and a marker at
			// index 0 gives 22, so parsing happens only when the block is found past the start.
			if (inum > 22) {
				// *******************综合运势*****************************//
				inum = imain.indexOf("</div>");
				// The summary runs to the first </div> after the block opens, with <br /> tags
				// removed.
				imain = imain.substring(0, inum);
				imain = imain.replaceAll("<br />", "");
				// /******************整体运势*****************************//
				inum = urlValues.indexOf("综合运势</h4><p>") + 11;
				iall = urlValues.substring(inum, urlValues.length() - 1);
				inum = iall.indexOf("</div>");
				iall = iall.substring(0, inum);
				iall = iall.split("star.gif").length-1 + "";
				iall = iall.replaceAll("<br />", "\n");

				// /********************爱情运势*******************************//
				inum = urlValues.indexOf("爱情运势</h4><p>") + 11;
				ilove = urlValues.substring(inum, urlValues.length() - 1);
				// -1 trims one character before </div>; again only the stars are counted.
				inum = ilove.indexOf("</div>") - 1;
				ilove = ilove.substring(0, inum);
				ilove = ilove.split("star.gif").length-1 + "";
				
				// /********************工作运势*******************************//
				inum = urlValues.indexOf("工作状况</h4><p>") + 11;
				iwork = urlValues.substring(inum, urlValues.length() - 1);
				inum = iwork.indexOf("</div>") - 1;
				iwork = iwork.substring(0, inum);
				iwork = iwork.split("star.gif").length-1 + "";

				// /********************投资理财*******************************//
				inum = urlValues.indexOf("理财投资</h4><p>") + 11;
				ibusiness = urlValues.substring(inum, urlValues.length() - 1);
				inum = ibusiness.indexOf("</div>") - 1;
				ibusiness = ibusiness.substring(0, inum);
				ibusiness = ibusiness.split("star.gif").length-1 + "";

				// /********************健康指数*******************************//
				inum = urlValues.indexOf("健康指数</h4><p>") + 12;
				ihealth = urlValues.substring(inum, urlValues.length() - 1);
				inum = ihealth.indexOf("</p></div>");
				ihealth = ihealth.substring(0, inum);

				// /********************商谈指数*******************************//
				inum = urlValues.indexOf("商谈指数</h4><p>") + 12;
				italk = urlValues.substring(inum, urlValues.length() - 1);
				inum = italk.indexOf("</p></div>");
				italk = italk.substring(0, inum);

				// /********************幸运颜色*******************************//
				inum = urlValues.indexOf("幸运颜色</h4><p>") + 12;
				icolor = urlValues.substring(inum, urlValues.length() - 1);
				inum = icolor.indexOf("</p></div>");
				icolor = icolor.substring(0, inum);

				// /********************幸运数字*******************************//
				inum = urlValues.indexOf("幸运数字</h4><p>") + 12;
				inumber = urlValues.substring(inum, urlValues.length() - 1);
				inum = inumber.indexOf("</p></div>");
				inumber = inumber.substring(0, inum);

				// /********************速配星座*******************************//
				inum = urlValues.indexOf("速配星座</h4><p>") + 12;
				isoon = urlValues.substring(inum, urlValues.length() - 1);
				inum = isoon.indexOf("</p></div>");
				isoon = isoon.substring(0, inum);
				/******************************日统计**********************************/
			
				constellationBean.setImain(imain);
				constellationBean.setIall(iall);
				constellationBean.setIbusiness(ibusiness);
				constellationBean.setIcolor(icolor);
				constellationBean.setIhealth(ihealth);
				constellationBean.setIlove(ilove);
				constellationBean.setInumber(inumber);
				constellationBean.setIsoon(isoon);
				constellationBean.setItalk(italk);
				constellationBean.setIwork(iwork);
				// Stamped with the requested date, not today.
				constellationBean.setNowDate(DateUtils.formatDate(currDate, "yyyy-MM-dd"));
				constellationBean.setName(name);
			}
		}
		return constellationBean;
	}

}
