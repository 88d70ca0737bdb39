package cn.com.belrofen.dw_check.bean.vo;

import java.io.Serializable;

/**
 * 新版本信息
 */
public class VersionNewResult implements Serializable {
	/**
	 * 版本号
	 */
	public String version;
	/**
	 * 强制更新(0:不强制,1:强制)
	 */
	public int forceUpdate;
	/**
	 * 新版本下载路径
	 */
	public String downloadUrl;
	/**
	 * 更新信息描述
	 */
	public String description;
	/**
	 * 允许的最小版本
	 */
	public String allowLowestVersion;
}
