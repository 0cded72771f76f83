/*
 * Contract for sending a log message with a tag and optional throwable.
 */
package app.base.log;

/**
 * 日志委托
 *
 */
public interface Logger<T> {
  void log(boolean debug, T tag, String msg, Throwable throwable);
}
