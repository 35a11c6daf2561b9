package AGENT.entity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * How an entity is written to or read from JSON: the view rules (field annotations such as
 * DoNotSendToServerViewRule) whose fields are left out, whether it is the string (log) view, and
 * the path of the field being read.
 */
public class SerializationConfig {

    private final Set<Class<? extends Annotation>> excludedRules = new LinkedHashSet<>();
    private final Deque<String> fieldPath = new ArrayDeque<>();
    private boolean stringView;
    private AGENT.serialization.FieldValueTransformer transformer;
    private final java.util.List<String> invalidFields = new java.util.ArrayList<>();

    public static SerializationConfig create() {
        return new SerializationConfig();
    }

    public static SerializationConfig newInstance() {
        return new SerializationConfig();
    }

    /** Fields that carry the rule are left out. */
    public SerializationConfig exclude(Class<? extends Annotation> rule) {
        excludedRules.add(rule);
        return this;
    }

    public SerializationConfig addRule(Class<? extends Annotation> rule) {
        return exclude(rule);
    }

    public SerializationConfig addViewRule(Class<? extends Annotation> rule) {
        return exclude(rule);
    }

    public boolean isExcluded(Field field) {
        for (Class<? extends Annotation> rule : excludedRules) {
            if (field.isAnnotationPresent(rule)) {
                return true;
            }
        }
        return false;
    }

    /** The string view is the one written to logs: values marked DoNotLogViewRule are masked. */
    public void enableStringView() {
        stringView = true;
    }

    public boolean isStringView() {
        return stringView;
    }

    /** Rewrites each value as it is written (see FieldValueTransformer); none when null. */
    public void setTransformer(AGENT.serialization.FieldValueTransformer transformer) {
        this.transformer = transformer;
    }

    public AGENT.serialization.FieldValueTransformer getTransformer() {
        return transformer;
    }

    /** The fields (by path) whose values did not read, gathered while reading. */
    public java.util.List<String> getInvalidFields() {
        return invalidFields;
    }

    /** The field being read did not read: its path is kept. */
    public void addInvalidField() {
        invalidFields.add(String.join(".", (Iterable<String>) fieldPath::descendingIterator));
    }

    public void enterField(String name) {
        fieldPath.push(name);
    }

    public void exitField() {
        if (!fieldPath.isEmpty()) {
            fieldPath.pop();
        }
    }
}
