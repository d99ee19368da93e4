/*
 * Result codes for the exit choice and the type values a GameInfo carries; the values are fixed
 * and compared as plain ints.
 */
package com.rennolia.single.constant;

public class KaiserConst {
	public static class ExitType {
		public static final int EXIT_CONFIRM = 401; // 确认退出
		public static final int EXIT_CANCEL = 402; // 取消退出
	}

	public static class SubmitType {
		public static final int SUM_LOGIN = 1; // 进入游戏
		public static final int SUM_CREATEROLE = 2; // 创建角色
		public static final int SUM_LEVELUP = 3; // 角色升级
		public static final int SUM_EXITSERVER = 4; // 退出游戏
	}
}
