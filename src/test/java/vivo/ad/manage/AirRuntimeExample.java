package vivo.ad.manage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.vivo.ad.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Map;

/**
 * Not a test, and surefire leaves it out of the normal run: it does the AIR runtime's part, calls
 * every function as the app's ActionScript would and prints what comes of it. The README has the
 * command; the ids come from -DappId, -DsplashId, -DappName, -DbannerId and -DvideoId.
 */
@RunWith(RobolectricTestRunner.class)
public class AirRuntimeExample {
	private FREContext context;
	private Map<String, FREFunction> functions;

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		Activity app = Robolectric.setupActivity(Activity.class);
		MainExtension extension = new MainExtension();
		extension.initialize();
		context = extension.createContext("");
		context.attach(app, (code, level) -> System.out.println(">> status event: " + code + " " + level));
		functions = context.getFunctions();

		call("initADSDK", "appId");
		call("showSplashAD", "splashId", "appName");
		Intent started = shadowOf(app).getNextStartedActivity();
		System.out.println(">> activity started: " + started.getComponent().getClassName());
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, started).setup().get();
		String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
		int[] granted = new int[asked.length];
		Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
		splash.onRequestPermissionsResult(1024, asked, granted);
		idle();
		System.out.println(">> splash finished: " + splash.isFinishing());

		call("initBannerListener", "bannerId");
		call("showBanner");
		ViewGroup content = app.findViewById(android.R.id.content);
		System.out.println(">> banner view in the app's content: " + (content.getChildCount() > 0));

		call("loadVideoAD", "videoId");
		call("showVideoAD");
		context.dispose();
		extension.dispose();
	}

	/** Calls the function by name with the named system properties, then lets the looper run. */
	private void call(String name, String... properties) throws Exception {
		FREObject[] args = new FREObject[properties.length];
		for (int i = 0; i < args.length; i++) {
			args[i] = FREObject.newObject(System.getProperty(properties[i], ""));
		}
		FREObject result = functions.get(name).call(context, args);
		System.out.println(">> " + name + " returned " + result.getAsString());
		idle();
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
