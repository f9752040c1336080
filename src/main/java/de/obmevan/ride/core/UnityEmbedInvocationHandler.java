/*
 * Reflection proxy handler that forwards every intercepted call, with its proxy, method and
 * arguments, to UnityEmbed.invokeProxy and returns that result.
 */
package de.obmevan.ride.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class UnityEmbedInvocationHandler implements InvocationHandler {
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        return UnityEmbed.invokeProxy(proxy, method, args);
    }
}
