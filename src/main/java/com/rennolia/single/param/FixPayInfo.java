package com.rennolia.single.param;

/**
 * One fixed pay point of a channel: the id the game's pay request names, the channel's billing
 * code and the price.
 */
public class FixPayInfo {
	private String fixProductDiyId;
	private String productCode;
	private int price;

	public String getFixProductDiyId() {
		return fixProductDiyId;
	}

	public void setFixProductDiyId(String fixProductDiyId) {
		this.fixProductDiyId = fixProductDiyId;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}
}
