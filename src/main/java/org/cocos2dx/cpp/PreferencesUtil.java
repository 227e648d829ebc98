/*
 * Keeps a raw configuration string and a consent flag in the private "USER_INFO" SharedPreferences
 * file. It also parses that string as '&'-separated key=value pairs to look up one value.
 * getAppConfigParamValue chains the stored read and the parse, so it returns "" until
 * setConfigParams has been called.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences存储
 */
public class PreferencesUtil {
	/**
	 * Every getter and setter reads this file name, and it is neither final nor private, so
	 * reassigning it redirects all later reads and writes.
	 */
	public static String preUserinfo = "USER_INFO";
	public static String config_params_key = "config_params_key";

	public static void setConfigParams(Context context,String uuid) {
		SharedPreferences session = context.getSharedPreferences(PreferencesUtil.preUserinfo, Context.MODE_PRIVATE);
		SharedPreferences.Editor e = session.edit();
		e.putString(config_params_key, uuid);
		// commit writes synchronously and returns whether it succeeded, but that result is dropped
		// here.
		e.commit();
	}

	//获取配置参数
	public static String getConfigParams(Context context) {
		SharedPreferences session = context.getSharedPreferences(preUserinfo, Context.MODE_PRIVATE);
		// Returns "" when nothing is stored, and getConfigParamValue treats that as having no
		// parameters.
		return session.getString(config_params_key,"");
	}
	
	//从"key=value&key=value"形式的配置参数中取出指定key的值
		public static String getConfigParamValue(Context context,String configParams,String key) {
			String paramValue = "";
			if(configParams != null && !"".equals(configParams)) {
				String[] sArray = configParams.split("&");
				if(sArray != null && sArray.length > 0) {
					for(int i=0 ;i<sArray.length ;i++) {
						String params = sArray[i];
						if(params != null && !"".equals(params)) {
							// split drops trailing empty parts, so "a=" gives one part and is
							// skipped, while "a=b=c" yields only "b" as the value.
							String[] sArrayTmp = params.split("=");
							if(sArrayTmp != null && sArrayTmp.length >= 2) {
								// Example: with "ch=vivo&ver=2" and key "ver", "ch" fails to match
								// and "ver=2" returns "2".
								if(key.equals(sArrayTmp[0])) {
									paramValue = sArrayTmp[1];
									// If a key appears more than once, the first pair wins.
									break;
								}
							}
						}
					}
				}
			}
			return paramValue;
		}
	
	public static String getAppConfigParamValue(Context context ,String key) {
		String configParams = PreferencesUtil.getConfigParams(context);
		return getConfigParamValue(context, configParams, key);
	}
	
	//用户是否已经同意
	public static boolean getisHaveAgreeSecre(Context context) {
		SharedPreferences session = context.getSharedPreferences(preUserinfo, Context.MODE_PRIVATE);
		// This is false until setIsHaveAgreeSecre stores true.
		return session.getBoolean("isHaveAgreeSecre", false);
	}
	
	public static void setIsHaveAgreeSecre(Context context,boolean isHaveAgreeSecre) {
		SharedPreferences session = context.getSharedPreferences(PreferencesUtil.preUserinfo, Context.MODE_PRIVATE);
		SharedPreferences.Editor e = session.edit();
		e.putBoolean("isHaveAgreeSecre", isHaveAgreeSecre);
		e.commit();
	}
	
	
}
