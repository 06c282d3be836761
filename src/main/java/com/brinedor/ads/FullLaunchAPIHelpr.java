/*
 * Fetches a full-screen launch ad from an HTTP JSON endpoint and hands it to an
 * AdConstants.AdLoadListener. requestAd serializes the device info JSON and posts it on a new
 * background thread. It reads the body, gunzipping it when the response is marked gzip, and then
 * switches to the main looper. There infoWithApiString turns the JSON into an AdInfo, and the
 * listener gets adLoaded or adFailed. The listener is kept in a field on the shared singleton, so
 * a newer requestAd replaces the listener that an earlier, still-running request will call back.
 */
package com.brinedor.ads;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;

import com.brinedor.ad.FAdUrl;
import com.brinedor.ad.StaticFlurryEvent;
import com.brinedor.appInfo.FDeviceInfos;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AdConstants;
import unnamed.AdInfo;

public class FullLaunchAPIHelpr {
	
	private static FullLaunchAPIHelpr instance = null;
	
	/**
	 * Lazily creates the one shared instance; locking on the class object keeps two threads from
	 * each creating one.
	 */
	public static FullLaunchAPIHelpr shareInstance(){
		synchronized (FullLaunchAPIHelpr.class) {
			if (instance == null) {
				instance = new FullLaunchAPIHelpr();
			}
			
			return instance;
		}
	}
	private AdConstants.AdLoadListener mLisenter = null;
	public void requestAd(final Context context, AdConstants.AdLoadListener l){
		try {
			
			mLisenter = l;
			JSONObject deviceInfo = FDeviceInfos.getDeviceInfo(context);
			String tempApiString = "";
			// A null device info still sends the request, with an empty string as the body.
			if (deviceInfo == null) {
				tempApiString = "";
			}else{
				tempApiString = deviceInfo.toString();
			}
			
			final String apiDeviceString = tempApiString;
			StaticFlurryEvent.logFabricEvent("FAPILaunch", "state","request");
			Thread thread = new Thread(new Runnable() {
				public void run() {
					DefaultHttpClient client = new DefaultHttpClient();
					try {
						String s = null;
						
						long startTime = new Date().getTime();
						HttpPost post = new HttpPost("https://adserver.example/api/adfull/");
						post.addHeader("Content-Type", "application/json");
						
						if (apiDeviceString != null) {
							StringEntity postEntity = new StringEntity(apiDeviceString, "UTF-8");
							post.setEntity(postEntity);
						}
						
						HttpResponse response = client.execute(post);
						HttpEntity entity = response.getEntity();
						Header header = response.getFirstHeader("Content-Encoding");
						// Only a Content-Encoding of gzip, in any letter case, gets the
						// GZIPInputStream wrapper; a missing header means the body is read as
						// plain text.
						boolean isGzip = (header != null && header.getValue().toLowerCase().equalsIgnoreCase("gzip")) ;
						InputStream content = entity.getContent();
						
						if(isGzip){
							GZIPInputStream zip = new GZIPInputStream(content);
							s = FDeviceInfos.streamToString(zip);
						}else{
							s = FDeviceInfos.streamToString(content);
						}
						
						long endTime = new Date().getTime();
						// Latency is logged in 500 ms buckets; for example 1,240 ms gives 1240 /
						// 500 = 2.
						StaticFlurryEvent.logFabricEvent("FAPILaunch", "time_500ms",(int)((endTime - startTime)/500) + "");
						
						final String finalString = s;
						
						// Without a context there is no main looper to post to, so on this path
						// the listener gets no callback.
						if (context != null) {
							Handler handler = new Handler(context.getMainLooper());
							handler.post(new Runnable() {
								public void run() {
									try {
										StaticFlurryEvent.logFabricEvent("FAPILaunch", "state","success");
										// Parsing runs on the main thread. An exception here is
										// only printed, so the listener then gets neither adLoaded
										// nor adFailed.
										AdInfo info = infoWithApiString(finalString);

										if (info != null) {
											StaticFlurryEvent.logFabricEvent("FAPILaunch", "data","valid");
											if (mLisenter != null) {
												mLisenter.adLoaded(info);
											}
										}else{
											StaticFlurryEvent.logFabricEvent("FAPILaunch", "data","invalid");
											if (mLisenter != null) {
												mLisenter.adFailed();
											}
										}

									} catch (Throwable e) {
										e.printStackTrace();
									}
								}
							});
						}
						
					} catch (Throwable e) {
						// Network, stream and decode failures land here; the event carries the
						// exception's localized message.
						if (e != null) {
							StaticFlurryEvent.logFabricEvent("FAPILaunch", "throwable", e.getLocalizedMessage());
						}
						
						if (context != null) {
							Handler handler = new Handler(context.getMainLooper());
							handler.post(new Runnable() {
								public void run() {
									StaticFlurryEvent.logFabricEvent("FAPILaunch", "state","throwable");
									if (mLisenter != null) {
										mLisenter.adFailed();
									}
								}
							});
						}
					} finally {
						// Runs on success and failure alike, after the body has been read or the
						// request has failed.
						client.getConnectionManager().shutdown();
					}
				}
			});

			thread.start();
		} catch (Throwable e) {
			// Catches failures from reading device info or starting the thread; the listener is
			// not told about these.
			e.printStackTrace();
		}
	}
	/**
	 * Returns null when the string is empty, when apiName or imageUrl is missing or empty, or when
	 * any JSON access throws; otherwise it builds an enabled AdInfo of type 0.
	 */
	private  AdInfo infoWithApiString (String apiString){
		
		AdInfo info = null;
		try {
			if(apiString != null &&apiString.length() > 0){
				JSONObject result = new JSONObject(apiString);

				String apiName = null;
				if(!result.isNull("apiName")){
					apiName = result.getString("apiName");
				}

				
				if (apiName != null && apiName.length() > 0) {
					String imageUrl = null;
					
					if(!result.isNull("imageUrl")){
						imageUrl = result.getString("imageUrl");
					}
					
					if (imageUrl != null && imageUrl.length() > 0) {
						
						String targetUrl = null;
						if(!result.isNull("url")){
							targetUrl = result.getString("url");
						}
						
						// clickFrame arrives as x, y, w, h and is turned into edges; for example
						// {x:10, y:20, w:100, h:50} gives left 10, top 20, right 110, bottom 70.
						// Without the key the Rect stays all zero.
						Rect clickFrame = new Rect();
						if(!result.isNull("clickFrame")){
							JSONObject clickFrameJson = result.getJSONObject("clickFrame");
							clickFrame.left = clickFrameJson.getInt("x");
							clickFrame.top = clickFrameJson.getInt("y");
							clickFrame.right = clickFrame.left + clickFrameJson.getInt("w");
							clickFrame.bottom = clickFrame.top + clickFrameJson.getInt("h");
						}
						
						// With no target URL the click area is forced empty, whatever clickFrame
						// held.
						if (targetUrl == null || targetUrl.length() <= 0) {
							clickFrame = new Rect(0, 0, 0, 0);
						}
						
						// Entries that FAdUrl.fromJsonObject returns as null are dropped; a
						// missing key leaves an empty list rather than null.
						List<FAdUrl> clickPostInfoArr = new ArrayList<FAdUrl>(); 
						
						if(!result.isNull("clickPostUrls")){
							JSONArray clickPostUrls = result.getJSONArray("clickPostUrls");
							
							if(clickPostUrls != null && clickPostUrls.length() > 0){
								for (int i = 0; i < clickPostUrls.length(); i++) {
									JSONObject item = clickPostUrls.getJSONObject(i);
									FAdUrl postInfo = FAdUrl.fromJsonObject(item);
									if (postInfo != null) {
										clickPostInfoArr.add(postInfo);
									}
								}
							}
						}
						
						
						List<FAdUrl> showPostInfoArr = new ArrayList<FAdUrl>(); 
						if(!result.isNull("showPostUrls")){
							JSONArray showPostUrls = result.getJSONArray("showPostUrls");
							if(showPostUrls != null && showPostUrls.length() > 0){
								for (int i = 0; i < showPostUrls.length(); i++) {
									JSONObject item = showPostUrls.getJSONObject(i);
									FAdUrl postInfo = FAdUrl.fromJsonObject(item);
									if (postInfo != null) {
										showPostInfoArr.add(postInfo);
									}
								}
							}
						}
	
						info = new AdInfo();
						info.apiName = apiName;
						info.enabled = true;
						info.adType = 0;
						info.targetUrl = targetUrl;
						info.imageUrl = imageUrl;
						info.clickArea = clickFrame;
						info.startTime = 0;
						// Valid for one hour from parse time: 60 * 60 * 1000 = 3,600,000 ms.
						info.expireTime = new Date().getTime() + 60 * 60 * 1000;
						info.showPostUrls = showPostInfoArr;
						info.clickPostUrls = clickPostInfoArr;
					}
				}
			}

		} catch (Throwable e) {
			e.printStackTrace();
			info = null;
		}
		
		return info;
	}
}
