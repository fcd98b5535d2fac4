package com.jalvilio.app.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teltavel.cpauth.CpsdkModule;

import java.util.HashMap;

import org.appcelerator.kroll.KrollDict;
import org.junit.Test;

public class ShellTest extends ShellHost {

	@Test
	public void cardCheckFiresSuccessWithThePluginResult() {
		CpsdkModule m = listen(new CpsdkModule(), CpsdkModule.CP_SUCCESS);
		HashMap data = new HashMap();
		data.put("card_no", "6222020200112233445");
		data.put("cer_type", "01");
		data.put("cer_no", "110101199001011234");
		data.put("cer_name", "张三");
		data.put("card_mobile", "13800138000");
		data.put("event_id", "7");
		m.startCheck(data);
		runPlugin();
		KrollDict e = events.get(0);
		assertEquals("<respCode>0000</respCode>", e.get("respcode"));
		assertEquals("张三", e.get("name"));
		assertEquals("6222020200112233445", e.get("card_no"));
		assertEquals("13800138000", e.get("mobile"));
		assertEquals("7", e.get("event_id"));
		assertEquals("hello world", m.example());
	}
}
