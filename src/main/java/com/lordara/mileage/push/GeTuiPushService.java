/*
 * Adds nothing to the push SDK's PushService; it inherits all of its behaviour.
 */
package com.lordara.mileage.push;

import com.igexin.sdk.PushService;

public class GeTuiPushService extends PushService {
}
