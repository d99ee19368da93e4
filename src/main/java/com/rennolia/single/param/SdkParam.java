/*
 * Identity and setup of one channel: id, shown name and versions fixed at construction, the
 * adapter and Application class names, supported types, and the fix pay items KaiserMgr.pay
 * matches against.
 */
package com.rennolia.single.param;

import java.util.ArrayList;
import java.util.List;

/**
 * Parameters of one channel, parsed from the "param" object of the packaged config.
 */
public class SdkParam {
	private int sdkId;
	private String showName;
	private String sdkVersion;
	private String paramVersion;
	private String sdkProxyClass;
	private String sdkAppliClass;
	/**
	 * Starts empty; addSupportType appends, keeping duplicates.
	 */
	private List<Integer> supportTypes = new ArrayList<Integer>();
	/**
	 * Null until setFixPayInfoList; KaiserMgr.pay iterates it directly.
	 */
	private List<FixPayInfo> fixPayInfoList;

	/**
	 * Class names are set afterwards, as KsDebugParam does.
	 */
	public SdkParam(int sdkId, String showName, String sdkVersion, String paramVersion) {
		this.sdkId = sdkId;
		this.showName = showName;
		this.sdkVersion = sdkVersion;
		this.paramVersion = paramVersion;
	}

	public int getSdkId() {
		return sdkId;
	}

	public String getShowName() {
		return showName;
	}

	public void setSdkProxyClass(String sdkProxyClass) {
		this.sdkProxyClass = sdkProxyClass;
	}

	public String getSdkAppliClass() {
		return sdkAppliClass;
	}

	public void setSdkAppliClass(String sdkAppliClass) {
		this.sdkAppliClass = sdkAppliClass;
	}

	public void addSupportType(int type) {
		supportTypes.add(type);
	}

	public List<FixPayInfo> getFixPayInfoList() {
		return fixPayInfoList;
	}

	public void setFixPayInfoList(List<FixPayInfo> fixPayInfoList) {
		this.fixPayInfoList = fixPayInfoList;
	}
}
