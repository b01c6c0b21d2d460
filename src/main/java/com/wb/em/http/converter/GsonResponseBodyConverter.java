/*
 * Converts a Retrofit response body into the requested type with Gson, logging the raw JSON first.
 * A parsed object that is a Result reporting failure is turned into a ServerException. Any
 * exception while parsing or checking is instead rethrown as a ServerException built from the body
 * reparsed as HttpResult.
 */
package com.wb.em.http.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.wb.em.http.exception.ServerException;
import com.wb.em.http.result.HttpResult;
import com.wb.em.http.result.Result;
import com.wb.em.util.LogcatUtil;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

	private final Gson gson;

	private final Type type;

	public GsonResponseBodyConverter(Gson gson, Type type) {
		this.gson = gson;
		this.type = type;
	}

	@Override
	public T convert(ResponseBody value) throws IOException {
		// ResponseBody.string() consumes the body, so it is read once here and the same string is
		// parsed again in each branch below.
		String responseString = value.string();
		LogcatUtil.i("responseBody", responseString);
		try {
			Object o = gson.fromJson(responseString, type);
			// Only types that deserialize to a Result get the success check; any other target type
			// skips it and falls through to the final parse.
			if(o instanceof Result){
				Result result = (Result) o;
				if(!result.isRequestSuccess()){
					throw new ServerException(result.errorCode(), result.errorMsg());
				} else {
					return gson.fromJson(responseString, type);
				}
			}
		} catch (Exception e) {
			// Every exception from the try block lands here, including the ServerException thrown
			// just above, so the code and message the caller sees come from this HttpResult
			// reparse, not from the Result parse.
			HttpResult result = gson.fromJson(responseString, HttpResult.class);
			throw new ServerException(result.errorCode(), result.getMessage());
		}
		// Reached only when the parsed object is not a Result.
		return gson.fromJson(responseString, type);
	}

	private String formatNullData(String response) {
		try {
			JSONObject jsonObject = new JSONObject(response);
			if (!jsonObject.has("data")) {
				jsonObject.put("data", null);
				return jsonObject.toString();
			} else if ((jsonObject.getString("data").startsWith("["))
					&& (jsonObject.getJSONArray("data").length() <= 0)) {
				jsonObject.put("data", null);
				return jsonObject.toString();
			} else if (TextUtils.isEmpty(String.valueOf(jsonObject.get("data")))) {
				jsonObject.put("data", null);
				return jsonObject.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

}
