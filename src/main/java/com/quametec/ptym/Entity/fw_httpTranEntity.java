/*
 * Envelope for an HTTP reply: a flag, a success value and an Info holding a message and a title.
 */
package com.quametec.ptym.Entity;

public class fw_httpTranEntity {
	
	private String flag;
	/**
	 * Boxed Boolean, so it stays null until set rather than defaulting to false.
	 */
	private Boolean success;
	/**
	 * Starts non-null, so getInfo() returns an object unless setInfo(null) is called.
	 */
	private Info info=new Info();
	public String getFlag() {
		return flag;
	}
	public Info getInfo() {
		return info;
	}
	public Boolean getSuccess() {
		return success;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
 
	
	public void setInfo(Info info) {
		this.info = info;
	}
	public void setSuccess(Boolean success) {
		this.success = success;
	}
	
	//////内部类
	public class Info{
		private String message;
		private String title;
		public String getMessage() {
			return message;
		}
		public String getTitle() {
			return title;
		}
		public void setMessage(String message) {
			this.message = message;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		
	}
	
	
	
	
	

}
