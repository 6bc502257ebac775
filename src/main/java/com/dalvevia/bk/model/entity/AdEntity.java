/*
 * Holds one decoded ad-configuration response as a mutable bean. CookRepositoryImpl.fetchAds
 * yields it through Retrofit, whose only converter is Gson, and none of the fields carry
 * annotations, so each JSON key fills the field of the same name. The top-level fields carry the
 * config values plus an error code and msg, and rts holds a list of Rts entries, each a flat set
 * of platform and weight values. No method here checks or derives anything: every getter returns
 * the stored value as it is.
 */
package com.dalvevia.bk.model.entity;

import java.util.List;

public class AdEntity {

	/**
	 * When the body lacks these keys, error stays 0 and msg stays null, because Gson leaves absent
	 * fields at their Java defaults.
	 */
	private int error;
	private String msg;
	private int id;
	private int switchMode;
	private String name;
	private String mappname;
	private int switchSeconds;
	private String mpkg;
	private String mvname;
	private int configExpireMinutes;
	private int expire;
	private int resumeShowAD;
	private int configVersion;
	/**
	 * Null when never set or when the body has no rts array, so code that iterates it should guard
	 * against null.
	 */
	private List<Rts> rts;

	public int getConfigExpireMinutes() {
		return configExpireMinutes;
	}

	public int getConfigVersion() {
		return configVersion;
	}

	public int getError() {
		return error;
	}

	public int getExpire() {
		return expire;
	}

	public int getId() {
		return id;
	}

	public String getMappname() {
		return mappname;
	}

	public String getMpkg() {
		return mpkg;
	}

	public String getMsg() {
		return msg;
	}

	public String getMvname() {
		return mvname;
	}

	public String getName() {
		return name;
	}

	public int getResumeShowAD() {
		return resumeShowAD;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller's changes to it show up in this
	 * entity.
	 */
	public List<Rts> getRts() {
		return rts;
	}

	public int getSwitchMode() {
		return switchMode;
	}

	public int getSwitchSeconds() {
		return switchSeconds;
	}

	public void setConfigExpireMinutes(int configExpireMinutes) {
		this.configExpireMinutes = configExpireMinutes;
	}

	public void setConfigVersion(int configVersion) {
		this.configVersion = configVersion;
	}

	public void setError(int error) {
		this.error = error;
	}

	public void setExpire(int expire) {
		this.expire = expire;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMappname(String mappname) {
		this.mappname = mappname;
	}

	public void setMpkg(String mpkg) {
		this.mpkg = mpkg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setMvname(String mvname) {
		this.mvname = mvname;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setResumeShowAD(int resumeShowAD) {
		this.resumeShowAD = resumeShowAD;
	}

	/**
	 * Keeps the caller's list by reference; later edits to that list change what getRts returns.
	 */
	public void setRts(List<Rts> rts) {
		this.rts = rts;
	}

	public void setSwitchMode(int switchMode) {
		this.switchMode = switchMode;
	}

	public void setSwitchSeconds(int switchSeconds) {
		this.switchSeconds = switchSeconds;
	}

	/**
	 * Rts is a non-static inner class, so Java code outside AdEntity needs an enclosing instance
	 * to build one, as in ad.new Rts(). It only stores its own values and reads nothing from that
	 * instance.
	 */
	public class Rts {
		private int flag;
		private int platformId;
		private String customName;
		private String platformName;
		private int weight;
		private String platformAppId;
		private String markId;
		private String positionId;
		private int gapNum;
		private int id;

		public String getCustomName() {
			return customName;
		}

		public int getFlag() {
			return flag;
		}

		public int getGapNum() {
			return gapNum;
		}

		public int getId() {
			return id;
		}

		public String getMarkId() {
			return markId;
		}

		public String getPlatformAppId() {
			return platformAppId;
		}

		public int getPlatformId() {
			return platformId;
		}

		public String getPlatformName() {
			return platformName;
		}

		public String getPositionId() {
			return positionId;
		}

		public int getWeight() {
			return weight;
		}

		public void setCustomName(String customName) {
			this.customName = customName;
		}

		public void setFlag(int flag) {
			this.flag = flag;
		}

		public void setGapNum(int gapNum) {
			this.gapNum = gapNum;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setMarkId(String markId) {
			this.markId = markId;
		}

		public void setPlatformAppId(String platformAppId) {
			this.platformAppId = platformAppId;
		}

		public void setPlatformId(int platformId) {
			this.platformId = platformId;
		}

		public void setPlatformName(String platformName) {
			this.platformName = platformName;
		}

		public void setPositionId(String positionId) {
			this.positionId = positionId;
		}

		public void setWeight(int weight) {
			this.weight = weight;
		}
	}
}
