package com.sytetix.vod.bean;

/**
 * 影片列表的计费信息（Gson 解析 "MovieInfo"）
 */
public class MovieInfo {

	/**
	 * 单片费用 = 价格 × 折扣
	 */
	private Double FeeDiscount;
	private Double PackageFee;

	public Double getFeeDiscount() {
		return FeeDiscount;
	}

	public Double getPackageFee() {
		return PackageFee;
	}
}
