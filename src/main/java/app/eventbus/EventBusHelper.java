package app.eventbus;

import com.lordara.commonlibrary.eventbus.Event;

import app.base.annotation.AutoRegister;

import l.a.a.e_2;

public class EventBusHelper {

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
      e_2.a().c(object);
    }
  }

  public static void unregister(Object object) {
    if (isRegistered(object)) {
      e_2.a().d(object);
    }
  }

  public static boolean isRegistered(Object object) {
    return e_2.a().a(object);
  }

  public static void postEvent(Event event) {
    e_2.a().b(event);
  }

}
