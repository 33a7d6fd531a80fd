// Stand-in for Forge's net.minecraftforge.common.capabilities.CapabilityToken (not served here): carries the capability's type.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CapabilityToken<T> {
	protected final String getType() {
		Type t = getClass().getGenericSuperclass();
		if (t instanceof ParameterizedType p) {
			Type a = p.getActualTypeArguments()[0];
			return a instanceof Class<?> c ? c.getName() : a.getTypeName();
		}
		throw new IllegalStateException("CapabilityToken must be subclassed with a type argument");
	}
}
