/*
 * Returns a new MainContext for every createContext call, ignoring the type string; initialize
 * does nothing and dispose only prints a line.
 */
package vivo.ad.manage;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * 
 * 扩展的入口类 
 *
 */
public class MainExtension implements FREExtension {

	@Override
	public FREContext createContext(String type) {
		System.out.println("成功进入createContext方法--------WB");
        return new MainContext();
	}

	@Override
	public void dispose() {
		System.out.println("成功进入Jar包方法--------WB");
	}

	@Override
	public void initialize() {
	}

}
