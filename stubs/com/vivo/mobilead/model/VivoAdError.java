// Stand-in for the vivo ad SDK, which can't be had here: no ad service is reached.
package com.vivo.mobilead.model;

public class VivoAdError {
	private final int code;
	private final String msg;

	public VivoAdError(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	@Override
	public String toString() {
		return "VivoAdError{code=" + code + ", msg=" + msg + "}";
	}
}
