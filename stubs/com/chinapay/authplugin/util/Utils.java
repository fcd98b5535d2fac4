// Stand-in of the outside card-check plugin's result holder: filled by the plugin stand-in (Initialize) from the request it was given.
package com.chinapay.authplugin.util;

public class Utils {
	static String packageName;
	static String payResult, cerName, cerType, cerNo, cardNo, mobile;

	public static void setPackageName(String name) {
		packageName = name;
	}

	/** "<respCode>NNNN</respCode>" after a check, null before. */
	public static String getPayResult() {
		return payResult;
	}

	public static String getCerName() {
		return cerName;
	}

	public static String getCerType() {
		return cerType;
	}

	public static String getCerNo() {
		return cerNo;
	}

	public static String getCardNo() {
		return cardNo;
	}

	public static String getMobile() {
		return mobile;
	}

	/** Called by the plugin stand-in when a check ends. */
	public static void setResult(String respCode, String name, String type, String no, String card, String phone) {
		payResult = "<respCode>" + respCode + "</respCode>";
		cerName = name;
		cerType = type;
		cerNo = no;
		cardNo = card;
		mobile = phone;
	}
}
