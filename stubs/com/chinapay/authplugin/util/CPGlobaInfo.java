// Stand-in of the outside card-check plugin's global state: init() clears the last result.
package com.chinapay.authplugin.util;

public class CPGlobaInfo {
	public static void init() {
		Utils.payResult = Utils.cerName = Utils.cerType = Utils.cerNo = Utils.cardNo = Utils.mobile = null;
	}
}
