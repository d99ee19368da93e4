/*
 * Immutable record of one role event the game reports, passed unchanged to the channel by
 * KaiserMgr.submitGameInfo, which drops it when the channel does not support submitting.
 */
package com.rennolia.single.entry;

/**
 * Role info the game submits; type is one of KaiserConst.SubmitType.
 */
public class GameInfo {
	/**
	 * Not checked against the SubmitType values; any int is stored as given.
	 */
	private final int type;
	private final String roleId;
	private final String roleName;
	private final String vip;
	private final String zoneId;
	private final String zoneName;
	private final String laborUnion;

	public GameInfo(int type, String roleId, String roleName, String vip, String zoneId, String zoneName, String laborUnion) {
		this.type = type;
		this.roleId = roleId;
		this.roleName = roleName;
		this.vip = vip;
		this.zoneId = zoneId;
		this.zoneName = zoneName;
		this.laborUnion = laborUnion;
	}

	public int getType() {
		return type;
	}

	public String getRoleId() {
		return roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public String getVip() {
		return vip;
	}

	public String getZoneId() {
		return zoneId;
	}

	public String getZoneName() {
		return zoneName;
	}

	public String getLaborUnion() {
		return laborUnion;
	}
}
