/*
 * Maps the six ActionScript-visible function names to new FREFunction instances, building a fresh
 * set each time getFunctions is called; dispose releases nothing.
 */
package vivo.ad.manage;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class MainContext extends FREContext
{
	@Override
	public void dispose()
	{
		
	}

	public MainContext()
	{
		// The map built here is discarded; the runtime gets its own map by calling getFunctions.
		this.getFunctions();
	}
	
	@Override
	public Map<String, FREFunction> getFunctions()
	{
		Map<String, FREFunction> functionMap=new HashMap<String , FREFunction>();
		
		functionMap.put("initADSDK",new InitADSDK());
		functionMap.put("showSplashAD",new ShowSplashAD());
		functionMap.put("showBanner", new ShowBanner());
		functionMap.put("initBannerListener", new InitBannerListener());
		functionMap.put("loadVideoAD", new LoadVideoAD());
		functionMap.put("showVideoAD", new ShowVideoAD());
		return functionMap ;
	}

}
