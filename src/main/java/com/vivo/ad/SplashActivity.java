/*
 * Shows a vivo splash ad in its own activity, then hands control back through
 * ShowSplashAD.callBack() and finishes. On Android 6 and above it first asks for phone-state and
 * storage permissions, and it fetches the ad only once both are granted; on older versions it
 * fetches at once. The SDK reports back through the SplashADListener methods. The canJump flag,
 * shared by the dismiss callback and onPause/onResume, lets a dismissed ad lead on only while the
 * activity is in the foreground. No ad, a failed fetch and refused permissions also end in
 * toNextActivity.
 */
package com.vivo.ad;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashADListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VADLog;

import java.util.ArrayList;
import java.util.List;

import vivo.ad.manage.ShowSplashAD;

public class SplashActivity extends Activity implements SplashADListener {

    private static final String TAG = "**MyLog**";
    /**
     * True once the activity has been resumed and not paused since; next() leaves only when it is
     * set.
     */
    public boolean canJump = false;

    /**
     * Both values are read from ShowSplashAD's static fields when the activity is constructed, so
     * they must be set before the activity starts.
     */
    private String VIVO_SPLASH_ID=ShowSplashAD.Ad_Splashid; //VIVO开屏广告ID
    private String App_Name = ShowSplashAD.AppName; //广告用的app名字
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.w(TAG, "进入VIVO开屏界面===========");
        Log.w(TAG, "VIVO的开屏广告参数是："+VIVO_SPLASH_ID);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            fetchSplashAD(this, VIVO_SPLASH_ID, App_Name, this);
        }

    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        // Only permissions not yet granted are collected, so the request below never asks for one
        // already held.
        List<String> lackedPermission = new ArrayList<String>();
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // 权限都已经有了，那么直接调用SDK
        if (lackedPermission.size() == 0) {
            fetchSplashAD(this, VIVO_SPLASH_ID, App_Name, this);
        } else {
            // 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // 1024 is the request code that onRequestPermissionsResult checks before fetching the
            // ad.
            requestPermissions(requestPermissions, 1024);
        }
    }

    /**
     * An empty result array counts as all granted, so a request that returns no results goes
     * straight on to fetch the ad.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
        	fetchSplashAD(this, VIVO_SPLASH_ID, App_Name, this);
        } else {
            //如果没有获取权限，那么可以提示用户去设置界面——>应用权限管理——>开启权限
        	Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();

            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

            Uri uri = Uri.parse("package:" + getPackageName());

            intent.setData(uri);

            startActivity(intent);

            // The host still gets ShowSplashAD.callBack() before this activity finishes.
            toNextActivity();
        }

    }

    /**
     * Constructing VivoSplashAd starts the fetch. The instance is not kept, and results arrive
     * through this activity's listener methods. 3000 is passed as the fetch timeout.
     */
    private void fetchSplashAD(Activity activity, String posId, String AppName, SplashADListener adListener) {
        try {
            SplashAdParams.Builder builder = new SplashAdParams.Builder();
            builder.setFetchTimeout(3000);
            builder.setTitle(AppName);   //应用名称
            builder.setDesc("欢迎使用");  //应用介绍
            new VivoSplashAd(activity, posId, adListener, builder.build());
        } catch (Exception e) {
            Log.e("----------", "error", e);
            e.printStackTrace();
            // The host still gets ShowSplashAD.callBack() before this activity finishes.
            toNextActivity();
        }
    }

    @Override
    public void onADDismissed() {
        Log.w(TAG, "进入onADDismissed方法===========");
        VADLog.d(TAG, "onADDismissed");
        next();
    }

    @Override
    public void onNoAD(AdError error) {
        Log.w(TAG, "进入onNoAD方法===========");
        VADLog.d(TAG, "onNoAD:" + error.getErrorMsg());
        System.out.println("onNoAD:" + error.getErrorCode());
        System.out.println("onNoAD:" + error.getErrorMsg());
        // Leaves at once without going through next(), so the canJump check does not apply here.
        toNextActivity();
    }

    @Override
    public void onADPresent() {
        Log.w(TAG, "进入onADPresent方法===========");
        VADLog.d(TAG, "onADPresent");
    }
    
    @Override
    public void onADClicked() {
        Log.w(TAG, "进入onADClicked方法===========");
        VADLog.d(TAG, "onADClicked");
    }

    /**
     * Trace: if the ad is dismissed while the activity is showing, canJump is true and the
     * activity leaves at once. If a click has paused the activity, canJump is false, so this only
     * sets it; the next onResume then finds it true and calls next() again to leave.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        Log.w(TAG, "进入toNextActivity方法===========");
        ShowSplashAD.callBack();
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so that a dismissal arriving while in the background is deferred instead of
        // finishing the activity from there.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A true flag here means a dismissal arrived while paused, so next() now leaves; on the
        // first resume the flag is false and is only set.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键和主页键
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // Returning true consumes these keys, so the default back handling never runs.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void showTip(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
