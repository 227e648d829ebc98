/*
 * Application that starts the union SDK and then the ad SDK, but only if PreferencesUtil reports
 * the user has agreed; it also exposes itself through a static getInstance. The ad config reads
 * its media id and each permission switch from SettingSp, with resource or fixed defaults as
 * fallbacks. Orders that the union SDK hands to the registered miss-order handler go into
 * checkOrder. checkOrder reports them complete and passes each product price to the native game
 * layer through JniTestHelper.
 */
package com.kd19.game;

import android.app.Application;
import android.support.annotation.NonNull;
import android.util.Log;

import com.kd19.game.caichengyu.vivo.R;
import com.kd19.game.vivo.util.SettingSp;
import com.kd19.game.vivo.util.VivoUnionHelper;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.cpp.JniTestHelper;
import org.cocos2dx.cpp.PreferencesUtil;

public class MyApp extends Application {
    private static final String TAG = "MyApp";

	@Override
	public void onCreate() {
		super.onCreate();

        // Set before the consent check, so getInstance returns this instance even when the SDKs
        // are not initialised here.
        mApp = this;
        // An exception from the consent lookup or from SDK setup is only printed, so application
        // startup goes on.
        try {
            if(PreferencesUtil.getisHaveAgreeSecre(this)) {
                initVivo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

	}

    /**
     * Runs union SDK setup, including the order handler registration, before the ad SDK setup.
     */
    public void initVivo() {
        initVivoSDK();
        initVivoAd();
    }

    /**
     * Static reference to the running Application, set in onCreate; it is null before that.
     */
    private static MyApp mApp;

    public static MyApp getInstance() {
        return mApp;
    }

	//初始化vivo广告SDK
	public void initVivoAd() {
		// The resource media id serves as both the SettingSp key and its fallback, so a value
		// stored under that same key overrides the resource.
		final String mediaid = getString(R.string.vivo_mediaid);
		// The start and end timestamps only feed the log line that measures how long the init call
		// took to return.
		long start = System.currentTimeMillis();
        Log.d("SDKInit", "start:" + start);


        VAdConfig config = new VAdConfig.Builder()
                .setMediaId(SettingSp.getInstance().getStringValue(mediaid, mediaid))
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    // Each permission switch in this controller reads a SettingSp flag that
                    // defaults to true when nothing is stored.
                    @Override
                    public boolean isCanUseLocation() {
                        return SettingSp.getInstance().getBooleanValue("is_can_use_location", true);
                    }

                    @Override
                    public VLocation getLocation() {
                        // Coordinates are stored as strings and passed to VLocation as longitude,
                        // then latitude; an unparsable stored value makes parseDouble throw, and
                        // the method returns null instead of a location.
                        try {
                            String longitude = SettingSp.getInstance().getStringValue("get_location_lng", "568.35");
                            String latitude = SettingSp.getInstance().getStringValue("get_location_lat", "198.35");
                            return new VLocation(Double.parseDouble(longitude), Double.parseDouble(latitude));
                        } catch (Exception e) {
                            return null;
                        }
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return SettingSp.getInstance().getBooleanValue("is_can_use_phone_state", true);
                    }

                    @Override
                    public String getImei() {
                        return SettingSp.getInstance().getStringValue("get_imei", "129948456089");
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return SettingSp.getInstance().getBooleanValue("is_can_use_wifi_state", true);
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return SettingSp.getInstance().getBooleanValue("is_can_use_write_external", true);
                    }
                })
                .build();

		// The init outcome arrives through this callback, which only logs success or the error.
		VivoAdManager.getInstance().init(this,
				config,
                new VInitCallback(){
                    @Override
                    public void suceess() {
                        Log.d("SDKInit", "suceess");
                    }

                    @Override
                    public void failed(@NonNull VivoAdError error) {
                        Log.e("SDKInit", "failed: " + error.toString());
                    }
                });

		long end = System.currentTimeMillis();
        Log.d("SDKInit", "end:" + end + ", total=" + (end - start));
		VivoAdManager.getInstance().repairNavigationBar(false);
	}

    public void initVivoSDK() {
        // 初始化vivouniunSDK
        VivoUnionHelper.initSdk(this, false);
        VivoUnionHelper.registerMissOrderEventHandler(this, mMissOrderEventHandler);
    }


    /**
     * A field initialiser runs during construction, so the handler already exists when initVivoSDK
     * registers it.
     */
    private MissOrderEventHandler mMissOrderEventHandler = new MissOrderEventHandler() {
        @Override
        public void process(List orderResultInfos)
        {
            Log.i(TAG, "registerOrderResultEventHandler: orderResultInfos = " + orderResultInfos);
            checkOrder(orderResultInfos);
        }
    };


    /**
     * A null or empty list returns at once. Otherwise each order's transaction number is collected
     * and reported, and its price goes to the native layer with status "1", once per order.
     */
    public void checkOrder(List<OrderResultInfo> orderResultInfos) {
        if (orderResultInfos == null || orderResultInfos.isEmpty()) {
            return;
        }
        List<String> transNoLists = new ArrayList<>();
        for (int i = 0; i < orderResultInfos.size(); i++) {
            transNoLists.add(orderResultInfos.get(i).getTransNo());
            VivoUnionHelper.reportOrderComplete(transNoLists);
        	JniTestHelper.setVivoPayIsSucess("1", "" + orderResultInfos.get(i).getProductPrice());
        }
    }

    private void sendProp(OrderResultInfo info) {
        VivoUnionHelper.reportOrderComplete(info.getTransNo(), true);
    }
}
