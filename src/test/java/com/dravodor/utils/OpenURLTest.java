/*
 * Runs OpenURL against StandInSites and captures what it prints as UTF-8.
 */
package com.dravodor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravodor.constellation.AppTest;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import sites.StandInSites;

public class OpenURLTest extends AppTest {

	@Test
	public void mainPrintsTheAuthorAndTextOfEachEntryOfEachSearchPage() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		StandInSites.requests.clear();
		try {
			OpenURL.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String[] lines = printed.toString("UTF-8").split("\n");
		// 285 entries, each printed as a dd== author line and then an ff== line naming entry
		// number k, make 570 lines.
		assertEquals(2 * 285, lines.length);
		for (int k = 1; k <= 285; k++) {
			assertTrue(lines[2 * k - 2], lines[2 * k - 2].matches("dd==[^<>:]+"));
			assertTrue(lines[2 * k - 1], lines[2 * k - 1].matches("ff==名言第" + k + "条：[^<>]+"));
		}
		// Only requests to the search path are counted, and there must be 29 of them.
		assertEquals(29, StandInSites.requests.stream().filter(r -> r.endsWith("/plus/search.php")).count());
	}

	@Test
	public void streampostGivesThePagesLinesOrNothingForAMissingPage() {
		OpenURL open = new OpenURL();
		// streampost gives the body's lines, each ended by a newline, and an empty string for a
		// path the site answers with 404.
		String page = open.streampost("http://vip.astro.sina.com.cn/astro/view/leo/monthly/");
		assertTrue(page, page.startsWith("<html><head><title>leo</title></head><body>\n<div><h4>"));
		assertTrue(page, page.endsWith("</p></div>\n</body></html>\n"));
		assertEquals("", open.streampost("http://vip.astro.sina.com.cn/astro/view/leo/yearly/"));
	}
}
