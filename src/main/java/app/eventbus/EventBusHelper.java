/*
 * Wraps the default EventBus so that registering or unregistering an object does nothing when it
 * is already in the wanted state, and posts events to that same bus.
 */
package app.eventbus;

import com.lordara.commonlibrary.eventbus.Event;

import app.base.annotation.AutoRegister;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {

  /**
   * When condition is true, only objects whose class carries AutoRegister are registered. When it
   * is false, the object is registered whatever its annotations.
   */
  public static void registerConditionally(boolean condition, Object objectCon) {
    if (condition) {
      if (objectCon.getClass().isAnnotationPresent(AutoRegister.class)) {
        register(objectCon);
      }
    } else {
      register(objectCon);
    }
  }

  public static void register(Object object) {
    if (!isRegistered(object)) {
      EventBus.getDefault().register(object);
    }
  }

  public static void unregister(Object object) {
    if (isRegistered(object)) {
      EventBus.getDefault().unregister(object);
    }
  }

  public static boolean isRegistered(Object object) {
    return EventBus.getDefault().isRegistered(object);
  }

  public static void postEvent(Event event) {
    EventBus.getDefault().post(event);
  }

}
