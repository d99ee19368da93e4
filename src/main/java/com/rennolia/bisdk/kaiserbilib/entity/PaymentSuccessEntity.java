/*
 * Plain holder for one successful payment with its device, app and order context. Its fields match
 * the columns of PaymentSuccessEntityTable in UserDBUtils one for one and in the same order,
 * though several names differ. It has no logic besides getters, setters and a toString that prints
 * every field; nothing here checks or converts values.
 */
package com.rennolia.bisdk.kaiserbilib.entity;

/**
 * 充值成功记录, one row of PaymentSuccessEntityTable.
 */
public class PaymentSuccessEntity {

    /**
     * Stored in the INTEGER platform column; 0 until set.
     */
    private int platform;
    /**
     * Column mDeviceId; the device fields carry an m prefix in the table but not in this class.
     */
    private String deviceId;
    /**
     * Column mDeviceType; the next field goes to mBrand.
     */
    private String deviceType;
    private String brand;
    /**
     * Same column name as the field, as for mac, imei, operators, packType, sdkVersion,
     * processName, uid and cpUid.
     */
    private String androidId;
    private String mac;
    private String imei;
    /**
     * Column mChannel.
     */
    private String channelId;
    /**
     * Column mAdChannel.
     */
    private String adChannelId;
    /**
     * Column mIp.
     */
    private String ip;
    private String operators;
    /**
     * Column mNetType.
     */
    private String netType;
    /**
     * Column mPPI, kept as text.
     */
    private String ppi;
    private String packType;
    private String sdkVersion;
    /**
     * Column mSystemVersion.
     */
    private String systemVersion;
    /**
     * Column mAppId.
     */
    private String appId;
    /**
     * Column mGameVersion.
     */
    private String gameVersion;
    private String processName;
    /**
     * Text in both class and table, so any ordering by this column is by string, not by instant.
     */
    private String time;
    /**
     * Column cpOrderId.
     */
    private String cpOrderNo;
    /**
     * Column payOrderId.
     */
    private String payOrderNo;
    /**
     * A double here and REAL in the table; 0.0 until set, so an unset amount reads the same as a
     * zero payment.
     */
    private double currencyAmount;
    private String currencyType;
    /**
     * Column paymentType.
     */
    private String payType;
    /**
     * Column itemName.
     */
    private String goods;
    private String uid;
    private String cpUid;
    /**
     * Column rid.
     */
    private String roleId;
    /**
     * level and serverId are ints that read 0 until set, matching their INTEGER columns.
     */
    private int level;
    private int serverId;

    public int getPlatform() {
        return platform;
    }

    /**
     * Takes any int; the class keeps no range.
     */
    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getAdChannelId() {
        return adChannelId;
    }

    public void setAdChannelId(String adChannelId) {
        this.adChannelId = adChannelId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getOperators() {
        return operators;
    }

    public void setOperators(String operators) {
        this.operators = operators;
    }

    public String getNetType() {
        return netType;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public String getPpi() {
        return ppi;
    }

    public void setPpi(String ppi) {
        this.ppi = ppi;
    }

    public String getPackType() {
        return packType;
    }

    public void setPackType(String packType) {
        this.packType = packType;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getGameVersion() {
        return gameVersion;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCpOrderNo() {
        return cpOrderNo;
    }

    public void setCpOrderNo(String cpOrderNo) {
        this.cpOrderNo = cpOrderNo;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public double getCurrencyAmount() {
        return currencyAmount;
    }

    public void setCurrencyAmount(double currencyAmount) {
        this.currencyAmount = currencyAmount;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getGoods() {
        return goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCpUid() {
        return cpUid;
    }

    public void setCpUid(String cpUid) {
        this.cpUid = cpUid;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    /**
     * Lists every field in declaration order; a fresh object starts as
     * "PaymentSuccessEntity{platform=0, deviceId=null, ..." and ends with "serverId=0}". The
     * output includes device identifiers such as imei, mac and androidId.
     */
    @Override
    public String toString() {
        return "PaymentSuccessEntity{platform=" + platform
                + ", deviceId=" + deviceId
                + ", deviceType=" + deviceType
                + ", brand=" + brand
                + ", androidId=" + androidId
                + ", mac=" + mac
                + ", imei=" + imei
                + ", channelId=" + channelId
                + ", adChannelId=" + adChannelId
                + ", ip=" + ip
                + ", operators=" + operators
                + ", netType=" + netType
                + ", ppi=" + ppi
                + ", packType=" + packType
                + ", sdkVersion=" + sdkVersion
                + ", systemVersion=" + systemVersion
                + ", appId=" + appId
                + ", gameVersion=" + gameVersion
                + ", processName=" + processName
                + ", time=" + time
                + ", cpOrderNo=" + cpOrderNo
                + ", payOrderNo=" + payOrderNo
                + ", currencyAmount=" + currencyAmount
                + ", currencyType=" + currencyType
                + ", payType=" + payType
                + ", goods=" + goods
                + ", uid=" + uid
                + ", cpUid=" + cpUid
                + ", roleId=" + roleId
                + ", level=" + level
                + ", serverId=" + serverId + "}";
    }
}
