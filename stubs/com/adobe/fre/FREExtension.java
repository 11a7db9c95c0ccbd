// Stand-in for the AIR runtime's extension API (com.adobe.fre): the runtime loads the class that
// implements this, calls initialize(), then createContext(type), and dispose() when done.
package com.adobe.fre;

public interface FREExtension {
	void initialize();

	FREContext createContext(String type);

	void dispose();
}
