/*
 * Download categories, each with a numeric code, a display label and the subfolder name that
 * downloads of that kind are stored under.
 */
package com.wb.em.http.download;

public enum DownloadFileDirEnum {
	DIR_FILE(10, "文件", "file"),
	DIR_IMG(20, "图片", "img"),
	DIR_MUSIC(90, "音乐", "music"),
	DIR_APK(30, "安装包", "apk"),
	DIR_EXCEL(40, "Excel表格", "excel"),
	DIR_WORD(50, "Word文档", "word"),
	DIR_PPT(60, "PPT演示文稿", "ppt"),
	DIR_PDF(70, "PDF阅读器", "pdf"),
	DIR_OTHER(80, "其他", "other");

	private int value;
	private String name;
	/**
	 * Used by FileDownloadManage as the first path segment of the target directory.
	 */
	private String dirName;

	DownloadFileDirEnum(int value, String name, String dirName) {
		this.value = value;
		this.name = name;
		this.dirName = dirName;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Enum constants are single shared instances, so these setters change the values for every
	 * user of the constant across the process.
	 */
	public void setValue(int value) {
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDirName() {
		return dirName;
	}

	public void setDirName(String dirName) {
		this.dirName = dirName;
	}
}
