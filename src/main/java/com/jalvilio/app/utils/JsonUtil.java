package com.jalvilio.app.utils;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * 接口返回的 JSON 的读取
 */
public class JsonUtil {

	private static final Gson gson = new Gson();

	/**
	 * 取 JSON 对象的一个字段：字符串、数字原样返回，对象、数组返回其 JSON 文本；
	 * json 为空、不是 JSON 对象（如 HTML 页面）或没有该字段时返回 ""。
	 */
	public static String getFieldValue(String json, String key) {
		try {
			JsonElement root = JsonParser.parseString(json);
			if (root.isJsonObject()) {
				JsonElement value = root.getAsJsonObject().get(key);
				if (value != null && !value.isJsonNull()) {
					return value.isJsonPrimitive() ? value.getAsString() : value.toString();
				}
			}
		} catch (RuntimeException e) {
			// 不是 JSON
		}
		return "";
	}

	/**
	 * 把 JSON 数组解析为 type 所指的列表（ArrayList），解析不了时返回 null。
	 */
	public static <T> List<T> parseJsonToList(String json, Type type) {
		return parseJson(json, type);
	}

	/**
	 * 把 JSON 解析为 type 所指的对象，解析不了时返回 null。
	 */
	public static <T> T parseJson(String json, Type type) {
		try {
			return gson.fromJson(json, type);
		} catch (RuntimeException e) {
			return null;
		}
	}

	/**
	 * 返回的 errno 是否为 "0"
	 */
	public static boolean isSuccess(String json) {
		return "0".equals(getFieldValue(json, "errno"));
	}
}
