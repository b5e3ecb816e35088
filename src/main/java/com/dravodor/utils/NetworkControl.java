package com.dravodor.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;

/**
 * Tells how the device reaches the network. A mobile connection for which the system gives a
 * proxy is a WAP connection.
 */
public class NetworkControl {

	public static class NetType {
		private final String proxy;
		private final int port;

		NetType(String proxy, int port) {
			this.proxy = proxy;
			this.port = port;
		}

		public boolean isWap() {
			return proxy != null;
		}

		public String getProxy() {
			return proxy;
		}

		public int getPort() {
			return port;
		}
	}

	/**
	 * @return the WAP connection with its proxy, or null for a direct connection or a null context
	 */
	public static NetType getNetType(Context context) {
		if (context == null) {
			return null;
		}
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		String proxy = Proxy.getDefaultHost();
		if (info == null || info.getType() != ConnectivityManager.TYPE_MOBILE || proxy == null) {
			return null;
		}
		return new NetType(proxy, Proxy.getDefaultPort());
	}
}
