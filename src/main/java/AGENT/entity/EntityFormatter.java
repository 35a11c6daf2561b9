package AGENT.entity;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity;
import com.lansabex.emm.emmagent.core.support.EmmException;
import com.lansabex.emm.emmagent.core.support.ReflectionUtils;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Writes an entity (or any value an entity field may hold) to its JSON text, and fills an entity
 * from JSON text, through the entity's FieldType fields.
 */
public final class EntityFormatter {

    private static final JsonFactory FACTORY = new JsonFactory();

    private EntityFormatter() {
    }

    public static JsonGenerator createGenerator(StringWriter writer) throws IOException {
        return FACTORY.createGenerator(writer);
    }

    public static JsonParser createParser(String json) throws IOException {
        return FACTORY.createParser(json);
    }

    public static String format(Object value, SerializationConfig config) throws EmmException {
        try {
            StringWriter writer = new StringWriter();
            try (JsonGenerator generator = createGenerator(writer)) {
                ReflectionUtils.writeValue(generator, config, value);
            }
            return writer.toString();
        } catch (IOException | RuntimeException e) {
            throw new EmmException(e);
        }
    }

    public static String format(Object value) throws EmmException {
        return format(value, SerializationConfig.create());
    }

    public static String serialize(Object value, SerializationConfig config) throws EmmException {
        return format(value, config);
    }

    public static String serialize(Object value) throws EmmException {
        return format(value);
    }

    public static String serializeWith(Object value, SerializationConfig config) throws EmmException {
        return format(value, config);
    }

    /** As format, for callers that take no checked error: a value that does not format throws MessageException. */
    public static String toJson(Object value) {
        try {
            return format(value);
        } catch (EmmException e) {
            throw new AGENT.exception.MessageException(e);
        }
    }

    /** Fills the entity from the JSON object text and returns it; text that is not well-formed JSON fails. */
    public static <T extends ActionEntity> T populate(String json, T entity, SerializationConfig config) throws EmmException {
        try (JsonParser check = createParser(json); JsonParser parser = createParser(json)) {
            // toEntity logs what it cannot read and keeps the rest, so the whole text is read through first
            while (check.nextToken() != null) {
            }
            parser.nextToken();
            entity.toEntity(parser, config);
            return entity;
        } catch (IOException | RuntimeException e) {
            throw new EmmException(e);
        }
    }

    public static <T extends ActionEntity> T populate(String json, T entity) throws EmmException {
        return populate(json, entity, SerializationConfig.create());
    }

    public static <T extends ActionEntity> T deserialize(String json, T entity) throws EmmException {
        return populate(json, entity);
    }

    public static <T extends ActionEntity> T parse(String json, T entity, SerializationConfig config) throws EmmException {
        return populate(json, entity, config);
    }

    public static <T extends ActionEntity> T deserialize(String json, Class<T> cls) throws EmmException {
        try {
            return populate(json, cls.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new EmmException(e);
        }
    }
}
