/*
 * Sends analytics events to the server. sendEvent turns alternating key and value arguments into a
 * map. It stamps the map with the command id, the current time and the session user's id, then
 * passes it to sendRecord. sendRecord uploads the message as a one-element batch.
 */
package app.sdk.report;

import app.api.ApiClient;
import app.api.ApiService;
import http.ResultWrapper;
import app.base.scheduler.SchedulerProvider;
import app.model.CommandMessage;
import app.model.ReportDataBody;
import app.user.UserSession;

import com.lordara.mileage.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportSender {

	/**
	 * This is read once when the class loads, so ApiClient must be usable before ReportSender is
	 * first touched.
	 */
	public static ApiService client = ApiClient.getInstance().getApi();
	/**
	 * 包装事件数据的方法
	 */
	public static void sendEvent(int commandId, Object... params) {
		Map<String, Object> newParams = new HashMap<>();
		int len = params.length;
		// Even indexes are keys and odd indexes are values. For example, ("n", "A1", "p", 3) gives
		// {n=A1, p=3}. An odd count throws ArrayIndexOutOfBoundsException at the last key. A
		// repeated key keeps the later value.
		for (int i = 0; i < len; i+=2) {
			newParams.put(String.valueOf(params[i]), params[i+1]);
		}
		CommandMessage message = new CommandMessage();
		message.setCommandId(commandId);
		message.setTrxTime(System.currentTimeMillis());
		UserInfoBean user = UserSession.INSTANCE.getUserInfo();
		// With no session user, userId is sent as null.
		message.setUserId(user != null ? user.getId() : null);

		message.setContent(newParams);
		sendRecord(message);
	}
	/**
	 * 上报包装好的事件数据
	 */
	public static void sendRecord(CommandMessage commandMessage) {
		// The subscriber is not added to any client, so neither manager's cancelAll is called on
		// it.
		List<CommandMessage> messages = new ArrayList<>();
		messages.add(commandMessage);
		ReportDataBody body = new ReportDataBody();
		body.setDatas(messages);
		client.uploadReport(body)
				.compose(SchedulerProvider.<ResultWrapper<Integer>>getScheduler())
				.subscribeWith(new NoopIntegerCallback());
	}
}
