/*
 * Builds small key-value report payloads for startup and custom events. Each payload is tagged
 * with a type code and the user id from the stored AdConfig, then posted through the shared
 * HttpClient to a path under the SDK's feed URL. setSession must run before either report method,
 * since both read config.getUserId(). The single instance comes from the holder-class idiom, and
 * each request is sent with an AdStatusRequest built around this client.
 */
package ad.manager;

import android.content.Context;

import ad.manager.util.DeviceIdentity;
import ad.manager.util.HttpClient;
import ad.manager.util.NetworkUtils;
import ad.manager.util.StringCipher;

import base.net.ReportRequest;

import java.util.HashMap;
import java.util.Map;

public class ReportClient {
	public static final String tag= StringCipher.decode("09\'++:3");
	public static String getLogTag(){
		return tag;
	}
	public static final String startupType=StringCipher.decode("knnnnn");
	public static final String eventType=StringCipher.decode("knnnnj");
	public AdConfig config;

	public static ReportClient getInstance(){
		return InstanceHolder.get();
	}
	public void setSession(AdConfig config){
		this.config = config;
	}

	public void reportStartup(Context context){
		Map<String, Object> data=new HashMap<>();
		data.put(StringCipher.decode("8"),StringCipher.decode("09\'+"));
		// Network state is sent as the integer 1 when a network is available and 0 otherwise.
		data.put(StringCipher.decode("5+U0+*=22"),NetworkUtils.isNetworkAvailable(context)?1:0);
		data.put(StringCipher.decode("0"),DeviceIdentity.getDeviceId(context));
		data.put(StringCipher.decode("."),context.getPackageName());
		ReportRequest request=new ReportRequest(startupType,config.getUserId(),data);
		sendRequest(request);
	}

	public void reportEvent(String event){
		Map<String,Object> data=new HashMap<String, Object>();
		data.put(StringCipher.decode("5"),event);
		ReportRequest request=new ReportRequest(eventType,config.getUserId(),data);
		sendRequest(request);
	}


	public final void sendRequest(ReportRequest request){
		String url=SdkInfo.getInstance().getFeedUrl()+StringCipher.decode("o:=*=q,9./,*o,9./,*Z=*=o).2/=:");
		HttpClient client=HttpClient.getInstance();
		AdStatusRequest adStatusRequest=new AdStatusRequest(this, true);
		client.request(url,request,adStatusRequest);
	}

	/**
	 * This class is loaded only on the first getInstance call, and JVM class initialization
	 * creates the instance exactly once without explicit locking.
	 */
	private static class InstanceHolder{
		public static ReportClient instance=new ReportClient();
		public static ReportClient get(){
			return instance;
		}
	}
}
