/*
 * Immutable id and display name of a channel; KaiserMgr.init logs the name.
 */
package com.rennolia.single.constant;

public class KaiserSdkId {
	private final int id;
	private final String name;

	public KaiserSdkId(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
