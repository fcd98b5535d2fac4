// Stand-in of the outside card-check plugin's screen: reads the "authXml" request, passes a signed one ("0000") and finishes with the result; no bank is asked.
package com.chinapay.authplugin.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Xml;

import com.chinapay.authplugin.util.Utils;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class Initialize extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Map<String, String> req = new HashMap<String, String>();
		try {
			XmlPullParser p = Xml.newPullParser();
			p.setInput(new StringReader(getIntent().getStringExtra("authXml")));
			for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
				if (e == XmlPullParser.START_TAG && !"CpPay".equals(p.getName())) {
					req.put(p.getName(), p.nextText());
				}
			}
		} catch (Exception e) {
			req.clear();
		}
		String sign = req.get("sign");
		String respCode = sign == null || sign.isEmpty() ? "1001" : "0000";
		Utils.setResult(respCode, req.get("cerName"), req.get("cerType"), req.get("cerNo"), req.get("cardNo"), req.get("cardMobile"));
		setResult("0000".equals(respCode) ? RESULT_OK : RESULT_CANCELED);
		finish();
	}
}
