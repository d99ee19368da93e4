package com.rennolia.single.entry;

/**
 * The game's pay request: the id of one of the channel's fix pay items, with what the game shows
 * of it.
 */
public class UserPayReq {
	private final String fixProductDiyId;
	private final String productName;
	private final int price;
	private final String ext;

	public UserPayReq(String fixProductDiyId, String productName, int price, String ext) {
		this.fixProductDiyId = fixProductDiyId;
		this.productName = productName;
		this.price = price;
		this.ext = ext;
	}

	public String getFixProductDiyId() {
		return fixProductDiyId;
	}

	public String getProductName() {
		return productName;
	}

	public int getPrice() {
		return price;
	}

	public String getExt() {
		return ext;
	}
}
