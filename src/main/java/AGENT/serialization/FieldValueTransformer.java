package AGENT.serialization;

/**
 * Rewrites an entity field's value as it is written to JSON (set on a SerializationConfig): given
 * the field's JSON name, its value and its type, returns the text to write.
 */
public interface FieldValueTransformer {
    String transform(String fieldName, Object value, Class<?> fieldType);
}
