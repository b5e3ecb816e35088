/*
 * Stand-in for the two web sites that the app reads and that can't be had here: the horoscope site
 * (vip.astro.sina.com.cn) and the quotes site (www.mingyanw.com). A small HTTP server on this
 * machine's port 80; stubs/hosts, given to the JVM with -Djdk.net.hosts.file, points both host
 * names at it. Its pages carry the markers that GetData and OpenURL.getMingYan cut at, encoded
 * GB2312, and their ratings and texts are computed from the request: another sign, date or entry
 * gives another page.
 */
package sites;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInSites {
	private static final List<String> SIGNS = Arrays.asList("aries", "taurus", "gemini", "cancer", "leo", "virgo",
			"libra", "scorpio", "sagittarius", "capricorn", "aquarius", "pisces");
	private static final String[] SIGN_NAMES = { "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座",
			"射手座", "摩羯座", "水瓶座", "双鱼座" };
	private static final String[] ADVICE = { "宜静心读书，少做承诺。", "贵人在身边，多听少说。", "计划要落到实处，别拖延。",
			"适合整理旧物与旧账。", "与朋友相聚会带来好消息。", "注意休息，早睡早起。", "大胆表达想法会有收获。" };
	private static final String[] COLORS = { "红色", "橙色", "黄色", "绿色", "蓝色", "紫色", "白色" };
	private static final String[] AUTHORS = { "鲁迅", "高尔基", "富兰克林", "爱迪生", "陶行知", "雷锋" };
	private static final Pattern HOROSCOPE = Pattern.compile("/astro/view/(\\w+)/(day/(\\d{8})|weekly/|monthly/)");
	private static final Pattern ENTRY = Pattern.compile("/yan/(\\d+)\\.htm");

	/** Host and path of every request served, in order. */
	public static final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	private static HttpServer server;

	public static synchronized void start() throws IOException {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
			server.createContext("/", StandInSites::serve);
			server.start();
		}
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	/** Brings the sites up, runs the main method of the class named first with the other arguments, then stops. */
	public static void main(String[] args) throws Exception {
		start();
		try {
			Method main = Class.forName(args[0]).getMethod("main", String[].class);
			main.invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
		} finally {
			stop();
		}
	}

	private static void serve(HttpExchange exchange) throws IOException {
		String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
		String path = exchange.getRequestURI().getPath();
		requests.add(host + path);
		String page = null;
		if (host.equals("vip.astro.sina.com.cn")) {
			page = horoscope(path);
		} else if (host.equals("www.mingyanw.com")) {
			page = path.equals("/plus/search.php") ? search(exchange.getRequestURI().getRawQuery()) : entry(path);
		}
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=gb2312");
		byte[] body = (page == null ? "<html><body>404 Not Found</body></html>" : page).getBytes("GB2312");
		exchange.sendResponseHeaders(page == null ? 404 : 200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static int pick(String seed, int n) {
		return Math.floorMod(seed.hashCode() * 31 + seed.length(), n);
	}

	private static String stars(String seed) {
		String html = "";
		for (int i = 0; i <= pick(seed, 5); i++) {
			html += "<img src=\"http://vip.astro.sina.com.cn/images/star.gif\" />";
		}
		return html;
	}

	private static String text(String seed, String title) {
		return title + "(" + seed + ")：" + ADVICE[pick(seed + title, ADVICE.length)];
	}

	private static String horoscope(String path) {
		Matcher m = HOROSCOPE.matcher(path);
		if (!m.matches() || !SIGNS.contains(m.group(1))) {
			return null;
		}
		String sign = m.group(1);
		Date now = new Date();
		StringBuilder page = new StringBuilder("<html><head><title>" + sign + "</title></head><body>\n");
		if (m.group(3) != null) {
			String seed = sign + " " + m.group(3);
			for (String title : new String[] { "综合运势", "爱情运势", "工作状况", "理财投资" }) {
				page.append("<div class=\"tab\"><h4>" + title + "</h4><p>" + stars(seed + title) + "</p></div>\n");
			}
			String[] values = { (60 + pick(seed + "health", 40)) + "%", (50 + pick(seed + "talk", 50)) + "%",
					COLORS[pick(seed + "color", COLORS.length)], String.valueOf(pick(seed + "number", 10)),
					SIGN_NAMES[pick(seed + "soon", 12)] };
			String[] titles = { "健康指数", "商谈指数", "幸运颜色", "幸运数字", "速配星座" };
			for (int i = 0; i < titles.length; i++) {
				page.append("<div class=\"tab\"><h4>" + titles[i] + "</h4><p>" + values[i] + "</p></div>\n");
			}
			page.append("<div class=\"lotconts\">" + text(seed, "今日") + "</div>\n");
		} else if (m.group(2).equals("weekly/")) {
			String seed = sign + " " + new SimpleDateFormat("yyyy'W'ww").format(now);
			page.append("<ul><li>＊" + text(seed, "本周") + "</li></ul>\n");
			for (String title : new String[] { "整体运势", "健康运势", "工作学业运", "性欲指数" }) {
				page.append("<div><h4>" + title + stars(seed + title) + "</h4><p>" + text(seed, title) + "</p></div>\n");
			}
			page.append("<div><h4>爱情运势</h4><p><em>有对象:</em>" + stars(seed + "有对象") + "<p>" + text(seed, "有对象")
					+ "</p><em>没对象:</em>" + stars(seed + "没对象") + "<p>" + text(seed, "没对象") + "<br /></p></div>\n");
			for (String title : new String[] { "红心日", "黑梅日" }) {
				page.append("<div><h4>" + title + "</h4><p>星期" + "一二三四五六日".charAt(pick(seed + title, 7)) + "<br />"
						+ text(seed, title) + "<br /></p></div>\n");
			}
		} else {
			String seed = sign + " " + new SimpleDateFormat("yyyy-MM").format(now);
			for (String title : new String[] { "整体运势", "爱情运势", "投资理财运" }) {
				page.append("<div><h4>" + title + stars(seed + title) + "</h4><p>" + text(seed, title) + "</p></div>\n");
			}
			for (String title : new String[] { "解压方式", "开运小秘诀" }) {
				page.append("<div><h4>" + title + "</h4><p>" + text(seed, title) + "</p></div>\n");
			}
		}
		return page.append("</body></html>\n").toString();
	}

	private static int param(String query, String name) {
		Matcher m = Pattern.compile("[?&]" + name + "=(\\d+)").matcher("?" + query);
		return m.find() ? Integer.parseInt(m.group(1)) : 0;
	}

	private static String search(String query) {
		int total = param(query, "TotalResult");
		int size = param(query, "pagesize");
		int page = param(query, "PageNo");
		StringBuilder html = new StringBuilder("<html><body><div class=\"list\">\n");
		for (int k = (page - 1) * size + 1; k <= Math.min(page * size, total); k++) {
			html.append("<p><span><a href=\"/yan/" + k + ".htm\" target=\"_blank\">yan/" + k + ".htm</a></span></p>\n");
		}
		return html.append("</div></body></html>\n").toString();
	}

	private static String entry(String path) {
		Matcher m = ENTRY.matcher(path);
		if (!m.matches()) {
			return null;
		}
		int k = Integer.parseInt(m.group(1));
		return "<html><body><div class=\"info\"><small>作者:</small>" + AUTHORS[k % AUTHORS.length] + "<small>阅读:</small>"
				+ (k * 37 % 1000) + "</div><div class=\"content\">名言第" + k + "条：" + ADVICE[k % ADVICE.length]
				+ " <br/><br/></div></body></html>\n";
	}
}
