// Stand-in for the AIR runtime's extension API (com.adobe.fre): an ActionScript value. Only strings
// are carried; a null one stands for ActionScript's null.
package com.adobe.fre;

public class FREObject {
	private final String value;

	private FREObject(String value) {
		this.value = value;
	}

	public static FREObject newObject(String value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public String getAsString()
			throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
		if (value == null) {
			throw new FRETypeMismatchException();
		}
		return value;
	}
}
