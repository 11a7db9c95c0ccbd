// Stand-in for the AIR runtime's extension API (com.adobe.fre).
package com.adobe.fre;

public class FRETypeMismatchException extends Exception {
}
