package AGENT.format;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Copies an entity's values into another entity of the same class (the fields of its class and of
 * the classes it extends), so that the copy can be changed without touching the original.
 */
public final class KeyBuilder {

    private KeyBuilder() {
    }

    public static <T> void copy(T source, T target) {
        for (Class<?> cls = source.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, field.get(source));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
