/*
 * Drives MainExtension as the AIR runtime would: the extension is initialised, a context is
 * created and attached to a Robolectric activity, and each job is reached through the context's
 * function map by name. Status events that the context dispatches land in the events list as
 * "code/level". SDK callbacks and status events are posted to the main looper, so every call idles
 * the looper before the test checks logs, events, views or static fields.
 */
package vivo.ad.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.vivo.ad.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import air.com.inline.android.Okamaz.vivo.GetVersionCode;

/** Each job runs as the AIR runtime joins it: MainExtension, its context, the function by name. */
@RunWith(RobolectricTestRunner.class)
public class MainExtensionTest {
	private static final String[] PERMISSIONS = {
			Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
	private static final int[] GRANTED = {
			PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED };
	/**
	 * Filled by the status listener set in loadExtension, one "code/level" entry per dispatched
	 * event, in arrival order; the tests compare it whole, so a duplicate event would fail them.
	 */
	private final List<String> events = new ArrayList<String>();
	private Activity app;
	private FREContext context;
	private Map<String, FREFunction> functions;

	@Before
	public void loadExtension() throws Exception {
		// These static fields outlive a test, so they are cleared here to keep one test's splash
		// context, banner or loaded video from reaching the next.
		ShowSplashAD.mContext = null;
		InitBannerListener.mVivoBanner = null;
		LoadVideoAD.mVideoADResponse = null;
		app = Robolectric.setupActivity(Activity.class);
		MainExtension extension = new MainExtension();
		extension.initialize();
		context = extension.createContext("");
		context.attach(app, (code, level) -> events.add(code + "/" + level));
		functions = context.getFunctions();
		// VivoAdManager is a single shared instance whose app id persists, so each test
		// re-initialises it; with a non-empty app id, refusal() fills every request whose position
		// id is non-empty and refuses an empty one.
		call("initADSDK", "app-1");
	}

	/**
	 * Wraps each string argument as an FREObject, calls the function, then idles so posted
	 * callbacks run before the result is read; getAsString throws if the function returned an
	 * object holding null.
	 */
	private String call(String name, String... args) throws Exception {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			objects[i] = FREObject.newObject(args[i]);
		}
		FREObject result = functions.get(name).call(context, objects);
		// Without idling, callbacks posted through VivoAdManager.later and
		// dispatchStatusEventAsync would not have run yet, and the assertions would see nothing.
		idle();
		return result.getAsString();
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private boolean logged(String text) {
		return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
	}

	/** Calls showSplashAD and builds the SplashActivity that it started for result. */
	private ActivityController<SplashActivity> splash(String splashId) throws Exception {
		call("showSplashAD", splashId, "My Game");
		// Taking the next activity started for result also checks that showSplashAD used
		// startActivityForResult; a plain start would leave nothing here.
		ShadowActivity.IntentForResult started = shadowOf(app).getNextStartedActivityForResult();
		assertEquals(SplashActivity.class.getName(), started.intent.getComponent().getClassName());
		return Robolectric.buildActivity(SplashActivity.class, started.intent);
	}

	@Test
	public void versionIs200() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures what GetVersionCode.main prints; the finally block restores the real stream
		// even if main throws.
		System.setOut(new PrintStream(printed));
		try {
			GetVersionCode.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("2.00", printed.toString().trim());
	}

	@Test
	public void contextHoldsTheSixFunctions() {
		assertEquals(new HashSet<String>(Arrays.asList("initADSDK", "showSplashAD", "showBanner",
				"initBannerListener", "loadVideoAD", "showVideoAD")), functions.keySet());
		context.dispose();
		new MainExtension().dispose();
	}

	@Test
	public void initADSDKInitialisesTheSdkWithTheAppId() throws Exception {
		assertEquals("Ane测试", call("initADSDK", "app-2"));
		assertTrue(logged("init with app id app-2"));
	}

	@Test
	public void splashWithPermissionsGrantedCallsBackAndFinishes() throws Exception {
		SplashActivity activity = splash("splash-1").setup().get();
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		assertEquals(1024, request.requestCode);
		assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(request.requestedPermissions));
		// With both permissions granted, the filled splash reports onADPresent and then
		// onADDismissed, which must produce exactly one calljavatest event and finish the
		// activity.
		activity.onRequestPermissionsResult(1024, PERMISSIONS,
				GRANTED);
		idle();
		assertTrue(logged("splash splash-1 for My Game"));
		assertEquals(Arrays.asList("calljavatest/status"), events);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void splashPermissionDeniedOpensSettingsAndCallsBack() throws Exception {
		SplashActivity activity = splash("splash-1").setup().get();
		activity.onRequestPermissionsResult(1024, PERMISSIONS,
				new int[] { PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED });
		idle();
		Intent settings = shadowOf(activity).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
		assertEquals("package:" + app.getPackageName(), settings.getDataString());
		assertTrue(activity.isFinishing());
		assertEquals(Arrays.asList("calljavatest/status"), events);
	}

	@Test
	public void splashJumpsWhenNoAdAndWaitsForResumeWhenDismissedWhilePaused() throws Exception {
		// With permissions already granted, the empty splash id is refused with code 2, so onNoAD
		// alone must close the splash and send one event.
		shadowOf(app.getApplication()).grantPermissions(PERMISSIONS);
		SplashActivity noAd = splash("").setup().get();
		idle();
		assertTrue(noAd.isFinishing());
		assertEquals(Arrays.asList("calljavatest/status"), events);

		events.clear();
		// Permissions are denied again so the second splash has to wait for a permission result,
		// which is delivered while it is paused.
		shadowOf(app.getApplication()).denyPermissions(PERMISSIONS);
		ActivityController<SplashActivity> paused = splash("splash-1").setup().pause();
		paused.get().onRequestPermissionsResult(1024, PERMISSIONS, GRANTED);
		idle();
		// The dismissal arrived while paused, so the activity stays open until resume() and only
		// then finishes and sends its event.
		assertFalse(paused.get().isFinishing());
		paused.resume();
		idle();
		assertTrue(paused.get().isFinishing());
		assertEquals(Arrays.asList("calljavatest/status"), events);
	}

	@Test
	public void splashSwallowsBackAndHomeKeys() throws Exception {
		SplashActivity activity = splash("splash-1").setup().get();
		// Returning true means the key was consumed; the activity must stay open for both keys.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void bannerReadyThenShownAtTheBottomCentreAgainAndAgain() throws Exception {
		call("initBannerListener", "banner-1");
		assertEquals(Arrays.asList("bannerIsAlready/status"), events);
		call("showBanner");
		// Showing twice must not fail; the check looks at the last child of the content view,
		// where the newest container sits.
		call("showBanner");
		ViewGroup content = app.findViewById(android.R.id.content);
		FrameLayout container = (FrameLayout) content.getChildAt(content.getChildCount() - 1);
		assertSame(InitBannerListener.mVivoBanner.getAdView(), container.getChildAt(0));
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
				((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
	}

	@Test
	public void bannerFailureSendsCalljavatestAndShowBannerAddsNothing() throws Exception {
		ViewGroup content = app.findViewById(android.R.id.content);
		int children = content.getChildCount();
		// An empty banner id is refused, so onAdFailed sends calljavatest and getAdView stays
		// null, leaving showBanner nothing to add.
		call("initBannerListener", "");
		assertEquals(Arrays.asList("calljavatest/status"), events);
		call("showBanner");
		assertEquals(children, content.getChildCount());
	}

	@Test
	public void loadedVideoIsKeptAndPlayed() throws Exception {
		call("loadVideoAD", "video-1");
		assertNotNull(LoadVideoAD.mVideoADResponse);
		call("showVideoAD");
		// Playing a loaded response reports start, completion and close in turn, so the start and
		// close logs must both appear.
		assertTrue(logged("VIVO视频onVideoStart"));
		assertTrue(logged("VIVO视频onVideoClose"));
	}

	@Test
	public void videoShownBeforeLoadPlaysNothingAndFailedLoadKeepsTheLastGoodOne() throws Exception {
		// Before any load the stored response is null, so nothing plays and no start is logged.
		call("showVideoAD");
		assertFalse(logged("VIVO视频onVideoStart"));
		call("loadVideoAD", "video-1");
		Object loaded = LoadVideoAD.mVideoADResponse;
		// The empty id makes this load fail; the stored response must stay the one from the
		// earlier good load.
		call("loadVideoAD", "");
		assertTrue(logged("VIVO视频onAdFailed"));
		assertSame(loaded, LoadVideoAD.mVideoADResponse);
	}
}
