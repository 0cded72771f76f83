/*
 * Creates dynamic proxies for an interface; every method call on them returns whatever
 * InstanceRegistry holds for that method's return type, ignoring the arguments.
 */
package mvp;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class ProxyFactory {
    public static final InvocationHandler DEFAULT_HANDLER = new DefaultInvocationHandler();

    @SuppressWarnings("unchecked")
    public static <T> T create(Class<T> clazz) {
        // clazz must be an interface, since Proxy.newProxyInstance rejects classes with
        // IllegalArgumentException.
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz}, DEFAULT_HANDLER);
    }

    private static class DefaultInvocationHandler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            return InstanceRegistry.get(method.getReturnType());
        }
    }
}
