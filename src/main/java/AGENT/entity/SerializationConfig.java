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

    public void enterField(String name) {
        fieldPath.push(name);
    }

    public void exitField() {
        if (!fieldPath.isEmpty()) {
            fieldPath.pop();
        }
    }
}
