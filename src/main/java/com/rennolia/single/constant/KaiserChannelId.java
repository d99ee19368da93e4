/*
 * Integer ids for each billing or store channel; YdjdParam passes YDJD (2) to SdkParam. Ids 9 to
 * 20 are unassigned, and JinLi (23) is declared after MZ (24), so the order of declaration is not
 * numeric order.
 */
package com.rennolia.single.constant;

public class KaiserChannelId {
	public static final int DEBUG=0;
	public static final int YDMM = 1; // 移动MM
	public static final int YDJD = 2; // 移动基地
	public static final int LT = 3; // 联通新计费
	public static final int DX_AYX = 4; // 电信爱游戏
	public static final int DX_ADM = 5; // 电信爱动漫
	public static final int LT_PT = 6; // 联通沃商店
	public static final int DX_PT = 7; // 电信天翼空间
	public static final int DX_AIDM_PT = 8; // 电信爱动漫沃商店
	public static final int OPPO = 21; // OPPO平台
    public static final int VIVO = 22; // VIVO平台
    public static final int MZ = 24;    //魅族
    public static final int JinLi = 23;    //金立
    public static final int BAIDU = 25;    //百度
    public static final int MI = 26;    //小米
    public static final int QH360 =27 ; //360
    public static final int M4399=28;//4399
    public static final int ANZHI=29;//安智
    public static final int YYH = 30 ; //应用汇
    public static final int HuaWei = 31 ; //华为
    public static final int SoGou = 32 ; //搜狗
    public static final int Lenovo = 33 ; //联想
    public static final int Yufeng = 34 ; //渔枫
    public static final int Jieyou = 35 ; //捷游
    public static final int Yunbei = 36 ; //云贝
    /**
     * 37 is its own id for the combined third-party entry, separate from Yufeng (34), Jieyou (35)
     * and Yunbei (36).
     */
    public static final int ThirdSDK_Yufeng_Jieyou_Yunbei = 37; //渔枫、捷游、云贝第三方
	
}
