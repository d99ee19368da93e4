/*
 * Holds the config paths, the SDK version string, the SDK and control type codes, the debug class
 * names and the server hosts and API paths. It builds request URLs by joining a host with a path.
 */
package com.rennolia.single.constant;

public class KaiserInnerConst {
	public static String PARAM_CONFIG_FILE="kaiser/kaiser.json";
	public static final String SPLASH_PATH = "kaiser/splash";
	public static String SdkVersion = "1.1.7";
	public static String MAIN_ACTIVITY_META = "kaiser_main_act";
	public static class SdkType {
		public static final int SDK_LOGIN = 1; // 登录类
		public static final int SDK_PAY = 2; // 支付类
		public static final int SDK_SHARE = 3 ; //分享类暂无
		public static final int SDK_ADS = 4 ; //广告类
		public static final int SDK_PUSH = 5 ; //推送
	}
	
	public static class ControlType{
		public static final int THIRD_PAY_CANCEL = 1;//不参与支付计费回调控制
		public static final int THIRD_PAY_OPEN =2;//开启支付计费回调控制
		public static final int THIRD_PAY_OTHER = 3;//other自定义支付时计费回调
	}
	
	public static final String KS_DEBUGPROXY_NAME = "com.rennolia.single.debugchannel.KsDebugProxy";
	public static final String KS_DEBUGAPP_NAME = "com.rennolia.single.debugchannel.KsDebugApp";
	
	public static String URL_HOST = "http://sdk-host.example";
	
	public static String URL_DEBUG_HOST = "http://203.0.113.10:8005";
	public static String URL_INIT = "/api/init";
	public static String URL_ORDER = "/api/order";
	private static boolean isDebug;
	
	/**
	 * Besides building the URL, this stores d in isDebug for the one-argument getUrl. For example,
	 * getUrl(URL_INIT, true) returns URL_DEBUG_HOST + "/api/init", and a later getUrl(URL_ORDER)
	 * also uses the debug host.
	 */
	public static String getUrl(String path,boolean d){
		isDebug = d;
		return d?(URL_DEBUG_HOST+path):(URL_HOST+path);
	
	}
	
	/**
	 * Before any two-argument call, isDebug is false, so this uses URL_HOST.
	 */
	public static String getUrl(String path){
		return isDebug?(URL_DEBUG_HOST+path):(URL_HOST+path);
	
	}
	
}
