// Stand-in for the AIR runtime's extension API (com.adobe.fre): a function that ActionScript
// calls by the name it has in the context's function map.
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
