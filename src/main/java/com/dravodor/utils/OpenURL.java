/*
 * Downloads web pages as strings. posturl sends an HTTP GET through Commons HttpClient, with an
 * optional WAP proxy and a GB2312 default charset. streampost does a plain HttpURLConnection GET
 * read as UTF-8. getMingYan walks a fixed site's paged search results, downloads each linked entry
 * with posturl, and prints its author and body. Both fetchers catch I/O errors instead of
 * throwing.
 */
package com.dravodor.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpHost;
import org.apache.commons.httpclient.methods.GetMethod;

public class OpenURL {
	/**
	 * Despite its name this sends a GET. It returns "" on any IOException, because result is
	 * assigned only after the whole body is read; GetData treats that as no page.
	 */
	public String posturl(String htmlurl,Context cont) {
		String result = "";// 保存返回的页面源码字符串
		StringBuffer resultBuffer = new StringBuffer();

		HttpClient httpClient = new HttpClient();
		NetworkControl.NetType netType = NetworkControl.getNetType(cont);
		// netType may be null; only a WAP type is routed through its proxy host and port.
		if (netType != null && netType.isWap()) {
			HttpHost proxy = new HttpHost(netType.getProxy(), netType.getPort());
			//WAP接入方式需要代理
			httpClient.getParams().setParameter("http.route.default-proxy", proxy);
		}

		GetMethod getMethod = new GetMethod(htmlurl);
		// 设置请求重试处理
		getMethod.getParams().setParameter("http.method.retry-handler", new DefaultHttpMethodRetryHandler());
		// 设置页面编码
		getMethod.getParams().setContentCharset("gb2312");

		try {
			// 执行 Http Get请求
			httpClient.executeMethod(getMethod);
			// 读取返回的网页源码
			BufferedReader in = new BufferedReader(new InputStreamReader(getMethod.getResponseBodyAsStream(), getMethod.getResponseCharSet()));
			String inputLine;
			// readLine strips line endings and the lines are joined with no separator, so the
			// returned page is a single line.
			while ((inputLine = in.readLine()) != null) {
				resultBuffer.append(inputLine);
			}
			result = new String(resultBuffer);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Runs on success and on failure, so the connection is handed back either way.
			getMethod.releaseConnection();
		}
		return result;
	}
	/**
	 * Reads the body only on HTTP 200. Any other code gives an empty string, and an exception
	 * gives the lines read so far. Each line is followed by \n.
	 */
	public  String streampost(String remote_addr) {
		URL infoUrl = null;
		InputStream inStream = null;
		StringBuilder sb = new StringBuilder();
		try {
			infoUrl = new URL(remote_addr);
			HttpURLConnection httpConnection = (HttpURLConnection) infoUrl.openConnection();
			int responseCode = httpConnection.getResponseCode();
			if (responseCode == HttpURLConnection.HTTP_OK) {
				inStream = httpConnection.getInputStream();
				BufferedReader in = new BufferedReader(new InputStreamReader(inStream, "utf-8"));
				String line = null;
				while ((line = in.readLine()) != null) {
					sb.append(line + "\n");
				}
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (inStream != null) {
					inStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}


	/**
	 * Page count comes from TotalResult at 10 results per page, rounded up: 285 % 10 = 5, so 285 /
	 * 10 + 1 = 29 pages.
	 */
	public String getMingYan(){
		int inum=0;
		String path="http://www.mingyanw.com/plus/search.php?keyword=%C0%CD%B6%AF+&searchtype=titlekeyword&channeltype=0&orderby=&kwtype=0&pagesize=10&typeid=23&TotalResult=285&PageNo=";
		String totalResult = path;
		inum = totalResult.indexOf("TotalResult=");
		// +12 skips the TotalResult= label. The end index path.length()-1 drops the last
		// character, and the value is then cut at &PageNo.
		totalResult = totalResult.substring(inum + 12, path.length()-1);
		inum = totalResult.indexOf("&PageNo");
		totalResult = totalResult.substring(0, inum);
		int pages = Integer.parseInt(totalResult);
		if(pages % 10 !=0)
		 pages = (pages/10)+1;
		else
		 pages = (pages/10);
		for(int i=1;i<=pages;i++){
			String pagePath=path+i;
			String searchPage = posturl(pagePath,null);
			// Takes at most 10 links per page. The page text is consumed past each 22-character
			// link marker so the next indexOf finds the following link, and the loop stops early
			// when none is left.
			for(int j=0;j<10;j++){
				inum = searchPage.indexOf(".htm\" target=\"_blank\">");
				if(inum < 0)
				 break;
				searchPage = searchPage.substring(inum + 22, searchPage.length()-1);
				inum = searchPage.indexOf("</a></span></p>");
				String url = searchPage.substring(0, inum);
				url = "http://www.mingyanw.com/"+url;
				String entry = posturl(url,null);
				String author = entry;
				// +18 is the length of the author label, and the author runs to the read-count
				// label. The body starts after the 27-character content div marker and ends at a
				// space followed by two <br/>.
				inum = author.indexOf("<small>作者:</small>") + 18;
				author = author.substring(inum, author.length()-1);
				inum = author.indexOf("<small>阅读:</small>");
				author = author.substring(0, inum);
				System.out.println("dd=="+author);
				inum = entry.indexOf("</div><div class=\"content\">") + 27;
				entry = entry.substring(inum, entry.length()-1);
				inum = entry.indexOf(" <br/><br/>");
				entry = entry.substring(0, inum);
				System.out.println("ff=="+entry);
			}
		}
		return null;
	}
	
	/**
	 * Runs the scrape from the command line; results go only to standard output.
	 */
	public static void main(String[] args) {
		OpenURL ou = new OpenURL();
		ou.getMingYan();
	}

}
