/*
 * Builds analytics events and posts them. Each track method starts from buildDefaultProperties,
 * adds its own string properties and a public_key, wraps them as an "event" and "properties" map,
 * and passes that map to sendEvent. The public_key is the session URL from SDKAppData when that is
 * non-empty, otherwise the key from UtilsKt.getPublicKey. Every method catches its own exceptions
 * and passes the stack trace to DebugLog, so a failure only drops the event and never reaches the
 * caller.
 */
package com.dalratix.idplus.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;

import com.google.gson.Gson;
import com.dalratix.idplus.SDKAppData;
import com.dalratix.idplus.DebugLog;
import com.dalratix.idplus.model.edge.ImageInfo;
import com.dalratix.idplus.webservice.ApiClient;
import com.dalratix.idplus.webservice.ApiInterface;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;



public final class MixpanelTrackAPI{

	@SafeVarargs
	public final void trackEventWithAttrs(final Context context, String event_name, Pair<String, String>... values){
		try{
			HashMap<String, Object> eventsHashMap = new HashMap<>();
			eventsHashMap.put("event",event_name);
			HashMap<String, String> properties = buildDefaultProperties( context );

            if (values != null && values.length > 0){
                for (Pair<String, String> attr : values) {
                	// Caller pairs with an empty key or value are dropped, and a pair never
                	// replaces a default property; for example, Pair("device_model", "X") is
                	// ignored because the defaults already hold device_model.
                	if (!TextUtils.isEmpty(attr.first) && !TextUtils.isEmpty(attr.second)) {
						if (properties.containsKey(attr.first)) {
							continue;
						}
						properties.put(attr.first, attr.second);
					}
                }
            }

			// Use the session URL when it is set, otherwise the public key

            if (TextUtils.isEmpty( SDKAppData.INSTANCE.getSessionUrl())){
				// This is set after the caller pairs, so public_key always comes from here even if
				// a pair supplied it.
				properties.put("public_key", UtilsKt.getPublicKey(context));
			} else {
				properties.put("public_key", SDKAppData.INSTANCE.getSessionUrl());
			}

			eventsHashMap.put("properties",properties);

			sendEvent(eventsHashMap);

		}catch (Exception ex){
			DebugLog.builder( "MixPanel API call ex: ").append(Log.getStackTraceString(ex));
		}

	}

	public void trackEventWithImageInfo(Context context, String eventName,String image_type, Boolean auto_capture, ArrayList<ImageInfo>imageInfoArrayList, String status){
		try{
			HashMap<String, Object> eventsHashMap = new HashMap<>();
			eventsHashMap.put("event",eventName);
			HashMap<String, String> properties = buildDefaultProperties( context );
			if (imageInfoArrayList != null && imageInfoArrayList.size() > 0){
				for (ImageInfo attr : imageInfoArrayList) {
					// Each entry is keyed by its image type, with its getImageRes() serialized by
					// Gson. Two entries of the same type leave only the last one, and the fixed
					// keys set below overwrite any type with the same name.
					properties.put(attr.getImageType(), new Gson().toJson(attr.getImageRes()));
				}
			}

			properties.put("image_type", image_type);
			// A null auto_capture throws here, so the catch block logs it and the event is not
			// sent.
			properties.put("auto_capture", auto_capture.toString());
			properties.put("status", status);

			if (TextUtils.isEmpty( SDKAppData.INSTANCE.getSessionUrl())){
				properties.put("public_key", UtilsKt.getPublicKey(context));
			} else {
				properties.put("public_key", SDKAppData.INSTANCE.getSessionUrl());
			}

			eventsHashMap.put("properties",properties);

			sendEvent(eventsHashMap);

		}catch (Exception ex){
			DebugLog.builder( "trackEventWithImageInfo MixPanel API call ex: ").append(Log.getStackTraceString(ex));
		}

	}

	public void trackEvents(final Context context, String event_name){

		// If sessionUrl is not empty then pass it to the below function
		if (TextUtils.isEmpty( SDKAppData.INSTANCE.getSessionUrl())){
			trackEvents(context, UtilsKt.getPublicKey(context), event_name);
		} else {
			trackEvents(context, SDKAppData.INSTANCE.getSessionUrl(), event_name);
		}

	}

	public void trackEvents(final Context context, String public_key, String event_name){
		try{
			HashMap<String, Object> eventsHashMap = new HashMap<>();
			eventsHashMap.put("event",event_name);
			HashMap<String, String> properties = buildDefaultProperties( context );

			properties.put("public_key", public_key);

			eventsHashMap.put("properties",properties);

			sendEvent(eventsHashMap);

		}catch (Exception ex){
			DebugLog.builder( "MixPanel API call ex: ").append(Log.getStackTraceString(ex));
		}

	}

	public static void sendEvent(HashMap<String, Object> eventsHashMap){
		try{
			String hashMapAsString = new Gson().toJson(eventsHashMap);
			byte[] byteData = hashMapAsString.getBytes();
			// The JSON is Base64-encoded with NO_WRAP, so the whole payload is one string with no
			// line breaks.
			String data = Base64.encodeToString(byteData, Base64.NO_WRAP);
			// A new Retrofit service is built for each event; enqueue returns at once, and
			// TrackCallback receives the outcome later.
			ApiInterface apiInterface = new ApiClient().getRetrofitMixPanel().create(ApiInterface.class);
			apiInterface.getTrackDetails(data).enqueue(new TrackCallback());

		}catch (Exception ex){
			DebugLog.builder( "MixPanel API sentEvent ex: ").append(Log.getStackTraceString(ex));
		}
	}

	public static HashMap<String, String> buildDefaultProperties(final Context context){
		HashMap<String, String> properties = new HashMap<>();

		try{
			SharedPreferences prefs =  PreferenceManager.getDefaultSharedPreferences(context);
			// The device id is created once as a random UUID and persisted in the default shared
			// preferences, so distinct_id stays the same across events and launches until the
			// preferences are cleared.
			String deviceId = prefs.getString("device_id",  "");
			if (deviceId == null || deviceId.isEmpty()){
				deviceId = UUID.randomUUID().toString();
				prefs.edit().putString("device_id", deviceId).apply();
			}
			// Reading back with deviceId as the fallback works right after apply(), because apply
			// updates the in-memory preferences before it writes to disk.
			properties.put("distinct_id", prefs.getString("device_id", deviceId) );
			String token_encoded = "MmNhODA1OTU0M2U1NWM0YzU0YjM0YzFlYzJkYmJlY2M=";

			// The token property is decoded from the Base64 constant above, as UTF-8, on every
			// call.
			byte[] data = Base64.decode(token_encoded.getBytes(), Base64.DEFAULT);
			String token = new String(data, StandardCharsets.UTF_8);
			properties.put("token", token);

			properties.put("device_model", Build.MODEL);
 			properties.put("build_number", "2.2.2");
			properties.put("device_os", "Android"+ Build.VERSION.SDK_INT);
			properties.put("Referred By", "Android");

			// Screen size needs an Activity's window, so other contexts leave the key out; a 1080
			// by 2340 display gives "1080X2340".
			if (context instanceof Activity){
				DisplayMetrics displayMetrics = new DisplayMetrics();
				((Activity)context).getWindowManager()
						.getDefaultDisplay()
						.getMetrics(displayMetrics);
				int width = displayMetrics.widthPixels;
				int height = displayMetrics.heightPixels;
				properties.put("screen_size", width + "X" + height);
			}

		}catch (Exception ex){
			DebugLog.builder( "MixPanel API appendFixedProperties ex: ").append(Log.getStackTraceString(ex));
		}

		// If any step above throws, the properties added before it are still returned.
		return properties;
	}

}
