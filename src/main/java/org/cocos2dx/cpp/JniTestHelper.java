/*
 * Declares native methods that Java code calls to pass WeChat login, ad show/finish, and vivo
 * login and payment results into C++ through JNI. Because they are static synchronized, calls lock
 * on the class, so no two of them ever run at the same time.
 */
package org.cocos2dx.cpp;

//-------------------------------java调cocos2dx-------------------------------
public class JniTestHelper {
	/**
	* java层调用c++方法
	*/
	public static synchronized native void winXinLoginOnResp(String str);
	public static synchronized native void gdtInterstitialWillShow();
	public static synchronized native void gdtInterstitialFinished();
	public static synchronized native void gdtRewardVideoWillShow();
	public static synchronized native void gdtRewardVideoFinished(String info);
	
	public static synchronized native void vivoRewardVideoWillShow();
	public static synchronized native void vivoRewardVideoFinished(String code);
	
	public static synchronized native void setVivoLoginIsSucess(String result);
	public static synchronized native void setVivoPayIsSucess(String order,String result);
}
