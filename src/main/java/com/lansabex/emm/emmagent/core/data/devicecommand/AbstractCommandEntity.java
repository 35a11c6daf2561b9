/*
 * Supplies every CommandEntity property from the CommandEntityType annotation on the concrete
 * class. Each getter reads the cached annotation. When that throws, it falls back to a string that
 * KeyBuilder builds from the class name and the property key. That string is parsed as a boolean,
 * as an enum through DefaultValueLoader, or as class names through ClassLoaderUtil.
 * formatWithPrefix builds a one-line summary from the code and the fields marked showAbbr.
 */
package com.lansabex.emm.emmagent.core.data.devicecommand;

import AGENT.reflection.DefaultValueLoader;
import AGENT.reflection.KeyBuilder;
import AGENT.inventory.InventoryCategory;
import AGENT.messagequeue.MessageQueueFlag;
import AGENT.util.ClassLoaderUtil;
import AGENT.service.AreaType;
import AGENT.entity.Entity;
import AGENT.policy.ApplyPolicy;
import AGENT.policy.ReportType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldIgnore;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class AbstractCommandEntity extends AbstractEntity implements CommandEntity {

    /**
     * Cached by getCommandEntityAnnotation and marked FieldIgnore, so it is kept apart from the
     * entity's annotated data fields.
     */
    @FieldIgnore
    private CommandEntityType commandEntityAnnotation;

    /**
     * Looks the annotation up once at construction, so later getters reuse the cached value.
     */
    public AbstractCommandEntity() {
        getCommandEntityAnnotation();
    }

    /**
     * getAnnotation returns null when the class lacks CommandEntityType. A null result is not
     * cached, so each call repeats the lookup.
     */
    private CommandEntityType getCommandEntityAnnotation() {
        if (commandEntityAnnotation == null) {
            commandEntityAnnotation = this.getClass().getAnnotation(CommandEntityType.class);
        }
        return commandEntityAnnotation;
    }

    @Override
    public boolean canExecuteAfterEnrolled() {
        // Without the annotation, calling a method on null throws NullPointerException, which is
        // caught here. The fallback is true only for the string "true" in any case, as
        // Boolean.parseBoolean works; any other string gives false.
        try {
            return getCommandEntityAnnotation().canExecuteAfterEnrolled();
        } catch (Throwable ignore) {
            return Boolean.parseBoolean(KeyBuilder.build(this.getClass().getName(), "canExecuteAfterEnrolled"));
        }
    }

    @Override
    public boolean canExecuteBeforeEnrolled() {
        try {
            return getCommandEntityAnnotation().canExecuteBeforeEnrolled();
        } catch (Throwable ignore) {
            return Boolean.parseBoolean(KeyBuilder.build(this.getClass().getName(), "canExecuteBeforeEnrolled"));
        }
    }

    /**
     * On both paths CommandEntity.class means "no opposite command" and is turned into null. A
     * fallback class name that fails to load also leaves null.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Class<? extends CommandEntity> getOppositeCommandClass() {
        Class<? extends CommandEntity> oppositeCls = null;
        try {
            oppositeCls = getCommandEntityAnnotation().oppositeCommandCls();
            if (CommandEntity.class.equals(oppositeCls)) {
                oppositeCls = null;
            }
        } catch (Throwable throwable) {
            try {
                oppositeCls = (Class<? extends CommandEntity>) ClassLoaderUtil.loadClass(KeyBuilder.build(this.getClass().getName(), "oppositeCommandCls"));
                if (CommandEntity.class.equals(oppositeCls)) {
                    oppositeCls = null;
                }
            } catch (ClassNotFoundException ignore) {
            }
        }
        return oppositeCls;
    }

    @Override
    public boolean isAdvancedLicense() {
        try {
            return getCommandEntityAnnotation().advancedLicense();
        } catch (Throwable ignore) {
            return Boolean.parseBoolean(KeyBuilder.build(this.getClass().getName(), "advancedLicense"));
        }
    }

    @Override
    public AreaType getAreaAE() {
        try {
            return getCommandEntityAnnotation().areaAE();
        } catch (Throwable ignore) {
            // Enum fallbacks pass the enum class and the built key string to DefaultValueLoader,
            // and return whatever it loads.
            return DefaultValueLoader.load(AreaType.class, KeyBuilder.build(this.getClass().getName(), "areaAE"));
        }
    }

    @Override
    public AreaType getAreaLegacy() {
        try {
            return getCommandEntityAnnotation().areaLegacy();
        } catch (Throwable ignore) {
            return DefaultValueLoader.load(AreaType.class, KeyBuilder.build(this.getClass().getName(), "areaLegacy"));
        }
    }

    @Override
    public ReportType getReport() {
        try {
            return getCommandEntityAnnotation().report();
        } catch (Throwable ignore) {
            return DefaultValueLoader.load(ReportType.class, KeyBuilder.build(this.getClass().getName(), "report"));
        }
    }

    @Override
    public ApplyPolicy getApplyPolicy() {
        try {
            return getCommandEntityAnnotation().applyPolicy();
        } catch (Throwable ignore) {
            return DefaultValueLoader.load(ApplyPolicy.class, KeyBuilder.build(this.getClass().getName(), "applyPolicy"));
        }
    }

    /**
     * The fallback returns the KeyBuilder string itself as the code, with no further parsing.
     */
    @Override
    public String getCode() {
        try {
            return getCommandEntityAnnotation().code();
        } catch (Throwable throwable) {
            return KeyBuilder.build(this.getClass().getName(), "code");
        }
    }

    @Override
    public MessageQueueFlag getMessageQueueFlag() {
        try {
            return getCommandEntityAnnotation().messageQueueFlag();
        } catch (Throwable ignore) {
            return DefaultValueLoader.load(MessageQueueFlag.class, KeyBuilder.build(this.getClass().getName(), "messageQueueFlag"));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<? extends Entity> getRequestBodyClass() {
        try {
            return getCommandEntityAnnotation().requestBodyCls();
        } catch (Throwable throwable) {
            // A fallback class name that does not load gives a null body class, and the same holds
            // for the response body below.
            try {
                return (Class<? extends Entity>) ClassLoaderUtil.loadClass(KeyBuilder.build(this.getClass().getName(), "requestBodyCls"));
            } catch (ClassNotFoundException throwable1) {
                return null;
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<? extends Entity> getResponseBodyClass() {
        try {
            return getCommandEntityAnnotation().responseBodyCls();
        } catch (Throwable throwable) {
            try {
                return (Class<? extends Entity>) ClassLoaderUtil.loadClass(KeyBuilder.build(this.getClass().getName(), "responseBodyCls"));
            } catch (ClassNotFoundException throwable1) {
                return null;
            }
        }
    }

    /**
     * The two paths treat empty input differently: an empty annotation array gives null, while the
     * fallback returns an array, which may be empty. The fallback reads space-separated class
     * names, so "a.B c.D" yields both classes if they load. Names that fail to load are skipped.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Class<? extends CommandEntity>[] getPreviousCommandClasses() {
        try {
            Class<? extends CommandEntity>[] previousCommandClasses = getCommandEntityAnnotation().previousCommandCls();
            if (previousCommandClasses != null && previousCommandClasses.length > 0) {
                return previousCommandClasses;
            } else {
                return null;
            }
        } catch (Throwable ignore) {
            String[] previousCommandClasses = KeyBuilder.build(this.getClass().getName(), "previousCommandCls").split(" ");
            List<Class<CommandEntity>> previousCmdCls = new ArrayList<>();

            Class<CommandEntity> cls;
            for (String commandClass : previousCommandClasses) {
                try {
                    cls = (Class<CommandEntity>) ClassLoaderUtil.loadClass(commandClass);
                    previousCmdCls.add(cls);
                } catch (ClassNotFoundException ignore2) {
                }
            }
            return previousCmdCls.toArray(new Class[0]);
        }
    }

    @Override
    public boolean supportOnLockedState() {
        try {
            return getCommandEntityAnnotation().supportOnLockedState();
        } catch (Throwable ignore) {
            return Boolean.parseBoolean(KeyBuilder.build(this.getClass().getName(), "supportOnLockedState"));
        }
    }

    @Override
    public boolean mask() {
        try {
            return getCommandEntityAnnotation().mask();
        } catch (Throwable ignore) {
            return Boolean.parseBoolean(KeyBuilder.build(this.getClass().getName(), "mask"));
        }
    }

    @Override
    public boolean processErroredResponse() {
        try {
            return getCommandEntityAnnotation().processErroredResponse();
        } catch (Throwable ignore) {
            return Boolean.parseBoolean(KeyBuilder.build(this.getClass().getName(), "processErroredResponse"));
        }
    }

    /**
     * The fallback splits the KeyBuilder string on single spaces and loads each code as an
     * InventoryCategory. It keeps whatever DefaultValueLoader returns, in order.
     */
    @Override
    public InventoryCategory[] getInventoryCategories() {
        try {
            return getCommandEntityAnnotation().inventoryCategory();
        } catch (Throwable ignore) {
            String[] codes = KeyBuilder.build(this.getClass().getName(), "inventoryCategory").split(" ");
            List<InventoryCategory> categories = new ArrayList<>();
            for (String code : codes) {
                categories.add(DefaultValueLoader.load(InventoryCategory.class, code));
            }
            return categories.toArray(new InventoryCategory[0]);
        }
    }

    /**
     * A prefix is used only when it is longer than 10 characters, and it is cut to its first 10.
     * So "abcdefghijkl" adds "abcdefghij:", and a 10-character prefix adds nothing. Then come the
     * code and, in parentheses, each showAbbr field with a non-null value as "Name: value",
     * separated by commas, for example "abcdefghij:CODE(Id: 3, Mode: 1)".
     */
    @Override
    public String formatWithPrefix(String prefix) {
        StringBuilder message = new StringBuilder();

        int count = 0;
        if (prefix != null && prefix.length() > 10) {
            message.append(prefix.substring(0, 10)).append(":");
        }
        message.append(getCode()).append("(");

        for (Field field : KeyBuilder.getFields(this.getClass())) {
            FieldType fieldType = field.getAnnotation(FieldType.class);
            // Fields without FieldType, or with showAbbr turned off, are left out of the summary.
            if (fieldType == null || !fieldType.showAbbr()) {
                continue;
            }

            String fieldName = fieldType.value();

            Object value = KeyBuilder.getFieldValue(this, field);
            if (value == null) {
                continue;
            }
            // count rises only for printed fields, so the first printed field gets no separator
            // even when skipped fields came before it.
            if (count++ > 0) {
                message.append(", ");
            }

            message.append(fieldName);
            message.append(": ").append(value);
        }
        message.append(")");

        return message.toString();
    }
}
