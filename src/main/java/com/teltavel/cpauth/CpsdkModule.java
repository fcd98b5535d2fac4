/*
 * Passes card and certificate fields, with a server-issued signature, to an auth plugin activity,
 * and reports its result and battery changes to Titanium JavaScript. startCheck keeps the caller's
 * map, and getData normalizes it. getSign joins the card fields, RSA-encrypts them to hex with a
 * key chosen by env, and sends them in an HTTP GET. The reply's sign and appSysId join the card
 * fields in an escaped XML request, which AuthResultHandler launches in the plugin's Initialize
 * activity from the UI thread and answers with cp_success. Exceptions while parsing the reply or
 * building the request fire cp_error. The constructor registers BatteryStateReceiver, which
 * updates batteryLevel and batteryState.
 */
package com.teltavel.cpauth;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.text.TextUtils;

import com.chinapay.authplugin.activity.Initialize;
import com.chinapay.authplugin.util.CPGlobaInfo;
import com.chinapay.authplugin.util.Utils;
import com.jalvilio.app.util.HexUtil;
import com.jalvilio.app.util.RSAUtils;
import com.teltavel.cpauth.util.HttpClientHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.util.TiActivityResultHandler;
import org.appcelerator.titanium.util.TiActivitySupport;
import org.appcelerator.titanium.util.TiIntentWrapper;
import org.json.JSONObject;

@Kroll.module(name="Cpsdk", id="com.teltavel.cpauth")
public class CpsdkModule extends KrollModule
{

	// Standard Debugging variables
	private static final String LCAT = "CpsdkModule";
	private static final String ModuleName = "CpsdkModule";
	/**
	 * Passed to Utils.setPackageName just before the plugin activity is started.
	 */
	private static final String MY_PKG = "com.example.cardcheck";//application的包名
	
	protected static final int UNKNOWN_ERROR = 0;
	
	/**
	 * Event names fired to JavaScript: cp_success for every plugin result, and cp_error only from
	 * the catch block in startCheck.
	 */
	public static final String CP_SUCCESS = "cp_success";
	public static final String CP_ERROR = "cp_error";
	
	/**
	 * Set as a side effect of getData whenever the caller's map has a String event_id; otherwise
	 * it keeps the value from an earlier call. It is echoed in cp_error and in successful
	 * cp_success events.
	 */
	private String event_id;
	/**
	 * getData reads this map, so startCheck must assign it before getData, getSign or encrypt run.
	 */
	private HashMap userData;
	// Set by BatteryStateReceiver from each battery intent.
	int batteryLevel;
	String batteryState;

	public CpsdkModule()
	{
		super(ModuleName);
		// ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
		// state soon after registering and then each change.
		TiApplication.getInstance().registerReceiver(new BatteryStateReceiver(this), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	}

	// Percent of the scale, -1 when the intent has no level.
	static int computeBatteryLevel(CpsdkModule module, int level, int scale)
	{
		// Example: level 45 with scale 200 gives 4500 / 200 = 22, since integer division rounds
		// down; a scale of 0 returns -1 instead of dividing by zero.
		return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
	}

	static String computeBatteryState(CpsdkModule module, int status)
	{
		// DISCHARGING and NOT_CHARGING both map to unplugged; any other status, including the -1
		// the receiver uses for a missing extra, gives unknown.
		switch (status) {
		case BatteryManager.BATTERY_STATUS_CHARGING: return "charging";
		case BatteryManager.BATTERY_STATUS_FULL: return "full";
		case BatteryManager.BATTERY_STATUS_DISCHARGING:
		case BatteryManager.BATTERY_STATUS_NOT_CHARGING: return "unplugged";
		default: return "unknown";
		}
	}

	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app)
	{
		Log.v("tag:", "onAppCreate");
		// put module init code that needs to run when the application is created
	}

	// Methods
	@Kroll.method
	public String example()
	{
		Log.d(LCAT, "example called");
		return "hello world";
	}

	// Properties
	@Kroll.getProperty @Kroll.method
	public String getExampleProp()
	{
		Log.d(LCAT, "get example property");
		return "hello world";
	}

	@Kroll.setProperty @Kroll.method
	public void setExampleProp(String value) {
		// The value is only logged and never stored, so getExampleProp keeps returning hello
		// world.
		Log.d(LCAT, "set example property: " + value);
	}
	@Kroll.method
	public void startCheck(HashMap data)
	{
		Log.v("tag:", "message");
		// Kept in a field because getData, and through it getSign and encrypt, read userData
		// rather than a parameter.
		userData = data;
		
		Map map = getData();
		
        //1.设置xml格式，将xml格式数据存为字符串
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>").append('\n');
        
        // getSign blocks on an HTTP request in the calling thread. It returns an empty string on
        // any failure, never null.
        String signJson = getSign();
        
        //获取当前Activity，new Intent对象需要传入一个Context
		Activity activity = TiApplication.getAppCurrentActivity();
		TiActivitySupport currentActivitySupport = (TiActivitySupport)activity;
		
		try{
	        if(signJson !=null)
	        {
	        	//json解析
	            JSONObject json = new JSONObject(signJson);
	            // JSONObject.get throws JSONException for a missing key, so a reply without sign
	            // ends in the catch block and fires cp_error. The same happens for an empty or
	            // non-JSON reply, which fails at the JSONObject constructor.
	            if(json.get("sign")!=null)
	            {
	                //写入application根节点消息
	        		sb.append("<CpPay application=\"LunchPay.Req\">").append('\n');
	                
	        		// xmlText escapes markup characters, so card fields cannot break the XML
	        		// structure.
	        		sb.append("<env>").append(xmlText(map.get("env"))).append("</env>").append('\n');
	        		// The (String) casts on JSON values throw ClassCastException for non-string
	        		// values, which also ends in cp_error.
	        		sb.append("<appSysId>").append(xmlText((String)json.get("appSysId"))).append("</appSysId>").append('\n');
	        		sb.append("<cardNo>").append(xmlText(map.get("cardNo"))).append("</cardNo>").append('\n');
	        		sb.append("<cerType>").append(xmlText(map.get("cerType"))).append("</cerType>").append('\n');
	        		sb.append("<cerNo>").append(xmlText(map.get("cerNo"))).append("</cerNo>").append('\n');
	        		sb.append("<cerName>").append(xmlText(map.get("cerName"))).append("</cerName>").append('\n');
	        		sb.append("<cardMobile>").append(xmlText(map.get("cardMobile"))).append("</cardMobile>").append('\n');
	        		sb.append("<sign>").append(xmlText((String)json.get("sign"))).append("</sign>").append('\n');
	        		
	                 //写入application根节点结束标签
	        		sb.append("</CpPay>");
	                //成成xml字串
	                
		            Utils.setPackageName(MY_PKG);
		            
		            //启动认证插件的activity
		            Intent intent = new Intent(activity, Initialize.class);
		            // The whole XML document reaches the plugin activity in the authXml extra.
		            intent.putExtra("authXml", sb.toString());
		            TiIntentWrapper authIntentWrapper = new TiIntentWrapper(intent);
		            // The handler carries the module, the activity support and the intent to the
		            // UI thread. Its run method launches the activity, and onResult later fires
		            // the event.
		            AuthResultHandler resultHandler = new AuthResultHandler();
		            resultHandler.module = getModule();
		            resultHandler.activitySupport = currentActivitySupport;
		            resultHandler.authIntent = authIntentWrapper.getIntent();
		            
		            // startCheck returns before the plugin activity is even launched; the result
		            // arrives later through onResult.
		            activity.runOnUiThread(resultHandler);
		        }
	        }
        }catch(Exception e){
        	e.printStackTrace();
        	// The error event carries only event_id, which may be null if no call has supplied
        	// one.
        	HashMap kd = new HashMap();
        	kd.put("event_id", event_id);
        	fireEvent(CP_ERROR, kd);
        }
	}
	
	private static String xmlText(Object value) {
		// Example: a<b & c becomes a&lt;b &amp; c; String.valueOf turns null into the text null
		// before encoding.
		return TextUtils.htmlEncode(String.valueOf(value));
	}
	
	private Map getData(){
		
        // Defaults apply when a key is absent or its value is not a String. env falls back to
        // TEST, which selects the non-production key in encrypt.
        String env ="TEST";
		String cardNo ="";
		String cerType = "";
		String cerNo = "";
		String cerName = "";
		String cardMobile = "";

		// Input keys are snake_case (card_no), while the returned map uses camelCase (cardNo),
		// which startCheck and getSign read.
		if(userData.containsKey("env")){
			Object value = userData.get("env");
			if (value instanceof String) {
				env = (String)value;
			}
		}

		if(userData.containsKey("card_no")){
			Object value = userData.get("card_no");
			if (value instanceof String) {
				cardNo = (String)value;
			}
		}
		if(userData.containsKey("cer_type")){
			Object value = userData.get("cer_type");
			if (value instanceof String) {
				cerType = (String)value;
			}
		}

		if(userData.containsKey("cer_no")){
			Object value = userData.get("cer_no");
			if (value instanceof String) {
				cerNo = (String)value;
			}
		}
		if(userData.containsKey("cer_name")){
			Object value = userData.get("cer_name");
			if (value instanceof String) {
				cerName = (String)value;
			}
		}

		if(userData.containsKey("card_mobile")){
			Object value = userData.get("card_mobile");
			if (value instanceof String) {
				cardMobile = (String)value;
			}
		}
		// event_id is not put in the returned map; it only updates the field.
		if(userData.containsKey("event_id")){
			Object value = userData.get("event_id");
			if (value instanceof String) {
				event_id = (String)value;
				Log.v("tag-event_id:", event_id);
			}
		}
		
        //组装报文字串
		Map map = new HashMap();
		
		map.put("env", env);
		map.put("cardNo", cardNo);
		map.put("cerType", cerType);
		map.put("cerNo", cerNo);
		map.put("cerName", cerName);
		map.put("cardMobile", cardMobile);
		
		Log.v("tag userData:", env);
		
		return map;
	}
	
	//用公钥加密请求数据并转为十六进制字串
	private String encrypt(String reqMsg) throws Exception{

		// getData runs again here, so userData must still hold the startCheck input.
		Map map = getData();
		String env = (String)map.get("env");
		String pubKey ="";
		 // Exactly PRODUCT, compared case-sensitively, selects the first public key; any other
		 // env, including the default TEST, selects the second.
		 if("PRODUCT".equals(env))pubKey="MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAqjckmcli52Z6Pog35cxeP2GYnosWxB6YjJiLr9Vp3VAfZSd9C3dgGuaMr6s1yvyeB8eQpkk87Wt1Mx4bUxUc72gYUy+t1hlDbb1YmkvPZIKGdT/cSYzMRKkGxRFoXCHXZDuKe1gyFLGBT+XCriO+VEBk2pIYgbZ+nF9wyDO+AShG4KSfRYfA6m8g3C7XwywEpnG8VW6H3jlToRDdmTdXWL3M1+TTZWMPJtaQfTBmoYbjE45XZIrNyFkHHvWjzFme4m+np05RxqxL8h9Qa24+uB/R/N/vYXTcGzZgHmv68kFcxz6rkKUs5GL4G/Mzroxi3N51uuDKKP+V2ILojDyedwIDAQAB";
		 else    pubKey="MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDy3EnpwmiQXt5I3dx8E3QXTFbQwAc3HvD5E3HTfZv+Xw6hiQZWC8nA+J/qSGIzxLjEf9aJOkaHRzxSWoGEmy2y31RWAmfqfS2awynehOeSSYzs0vFGvLTqkn+EgbrqhJb1XUhQ1jZ2qZWi2VkvLIxcQvRaOwhEI+zQX9nPsYfjGQIDAQAB";
		
        // getBytes uses the platform default charset. The encrypted bytes become a hex string,
        // which needs no URL escaping when appended as reqdata.
        byte[] encryptByte = RSAUtils.encryptByPublicKey(reqMsg.getBytes(), pubKey);
        reqMsg = HexUtil.byte2HexStr(encryptByte);
		return reqMsg;
	}
	
	//获取验签字串
    private String  getSign(){
    	String reqUrl = "https://api.lender.example/fes/p2p/authSDK";

        String rspContent = "";
    	
    	Map map = getData();

		StringBuilder sb = new StringBuilder();
		
        // The fields are joined as key=value pairs separated by &, in this fixed order, before
        // encryption; only the field names are logged below.
        sb.append("cardNo=").append((String)map.get("cardNo")).append('&');
        sb.append("cerType=").append((String)map.get("cerType")).append('&');
        sb.append("cerNo=").append((String)map.get("cerNo")).append('&');
        sb.append("cerName=").append((String)map.get("cerName")).append('&');
        sb.append("cardMobile=").append((String)map.get("cardMobile"));

        String reqdata = sb.toString();
        
        Log.v("reqdata before encryt", "cardNo&cerType&cerNo&cerName&cardMobile");
        
        try{
        	reqdata = encrypt(reqdata);
        }catch(Exception e){
        	
        	e.printStackTrace();
        	// nothing is sent in clear: startCheck reports the empty answer as CP_ERROR
        	return rspContent;
        }
        
        //针对url组装参数
        StringBuilder sbUrl = new StringBuilder();
        
        sbUrl.append(reqUrl).append("?");
        // BANKCODE and COINSTCODE are fixed values sent with every request.
        sbUrl.append("BANKCODE=").append("30050000").append("&");
        sbUrl.append("COINSTCODE=").append("YOUR_COINST_CODE").append("&");
        sbUrl.append("reqdata=").append(reqdata);
        reqUrl = sbUrl.toString();
        
    	try{
            HttpClient  httpClient = HttpClientHelper.getHttpClient();
        	HttpGet httpGet = new HttpGet(reqUrl);
			// Any network or read failure is caught below and leaves rspContent empty, which
			// startCheck turns into cp_error.
			HttpResponse response = httpClient.execute(httpGet);
			
			InputStream istream = response.getEntity().getContent();
			rspContent = inStream2String(istream);
			
			Log.v("request url:", reqUrl);
			Log.v("rspContent:", rspContent);
			
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	return rspContent;
    }
    
    /**
     * Reads one byte at a time until read returns -1, then decodes the bytes with the platform
     * default charset through ByteArrayOutputStream.toString.
     */
    private String inStream2String(InputStream is) throws IOException {  
        ByteArrayOutputStream baos = new ByteArrayOutputStream();  
        while(true){  
            int i=is.read();  
            if(i==-1)break;  
            baos.write(i);  
        }  
        return baos.toString();  
    }
    
    private static CpsdkModule getModule() {
		// Returns the instance Titanium registered under ModuleName, or null when the module is
		// not loaded.
		CpsdkModule module = (CpsdkModule)TiApplication.getInstance().getModuleByName(ModuleName);
		if (module == null) {
			Log.w(LCAT, "CPSDK module not currently loaded");
			return null;
		} else {
			return module;
		}
	}
    
    /**
     * Implements Runnable so it can be posted to the UI thread, and TiActivityResultHandler so the
     * same object receives the launched activity's result.
     */
    protected class AuthResultHandler implements TiActivityResultHandler, Runnable
	{
    	protected int code;
    	
    	protected KrollFunction successCallback;
    	protected KrollFunction cancelCallback;
    	protected KrollFunction errorCallback;
    	
    	protected CpsdkModule module;
    	protected Intent authIntent;
    	protected TiActivitySupport activitySupport;
    	
		public void run() {
			// A fresh request code is taken for each launch, inside run on the UI thread.
			code = activitySupport.getUniqueResultCode();
			activitySupport.launchActivityForResult(authIntent, code, this);
		}
		
		public void onError(Activity activity, int requestCode, Exception e) {
			String errorMessage = "Problem with scanner; " + e.getMessage();
		}
		
		public void onResult(Activity activity, int requestCode, int resultCode, Intent data) {
			Log.v("tag0:", "onResult() called");
			Log.v("tag1:", String.valueOf(requestCode));
			Log.v("tag2:", String.valueOf(resultCode));
			Log.v("tag2-1:", String.valueOf(Utils.getPayResult()));
			Log.v("event-id:", event_id);
			HashMap kd = new HashMap();

			// respcode is always put, even when null or empty, so listeners must decide success
			// from it, because cp_success fires for every result.
			kd.put("respcode", Utils.getPayResult());
			
			if(!(Utils.getPayResult() ==null ||"".equals(Utils.getPayResult()))){
				Log.v("tag3:", module.toString());
				//有信息回来
				if(Utils.getPayResult().indexOf("0000")>-1){
					Log.v("tag4:", "state");
					//认证成功
					
					kd.put("name", Utils.getCerName());
					kd.put("cer_type", Utils.getCerType());
					kd.put("cer_no", Utils.getCerNo());
					kd.put("card_no", Utils.getCardNo());
					kd.put("mobile", Utils.getMobile());
					kd.put("event_id", event_id);

				}
				
			}
			
			// Called only after every Utils value has been copied into kd.
			CPGlobaInfo.init();
			
			module.fireEvent(CP_SUCCESS, kd);
		}
	}
}
