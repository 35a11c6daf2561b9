/*
 * Base for server command entities that answers the CommandEntity attribute queries from the
 * subclass's CommandEntityType annotation, cached after the first read. Each getter reads the
 * annotation member first. If that throws anything, including the NullPointerException from a
 * missing annotation, it asks AnnotationFallbackLookup for a string keyed by the class name and
 * member name. It then converts that string with Class.forName, Boolean.parseBoolean,
 * EnumResolver.resolve or a split on spaces. Sentinel defaults are turned into null:
 * CommandEntity.class for the opposite command and an empty previous-command list. toLogString
 * builds a one-line description from the code and abbreviated field values.
 */
package com.lansabex.emm.emmagent.core.command.server;


import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldIgnore;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.message.server.MessageQueueFlag;
import com.lansabex.emm.emmagent.core.support.AnnotationFallbackLookup;
import com.lansabex.emm.emmagent.core.support.EnumResolver;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AbstractCommandEntity extends AbstractEntity implements CommandEntity {
	/**
	 * Cached annotation of the concrete class, or null if it carries none.
	 */
	@FieldIgnore
	private CommandEntityType commandEntityAnnotation;

	/**
	 * Fills the cache during construction; if the class lacks the annotation, the field stays null
	 * and each later call repeats getAnnotation.
	 */
	public AbstractCommandEntity() {
		getCommandEntityAnnotation();
	}

	private CommandEntityType getCommandEntityAnnotation() {
		if (commandEntityAnnotation == null) {
			commandEntityAnnotation = getClass().getAnnotation(CommandEntityType.class);
		}
		return commandEntityAnnotation;
	}
	@Override
	public Class<? extends ActionEntity> getResponseBodyCls() {
		try {
			return getCommandEntityAnnotation().responseBodyCls();
		} catch (Throwable e) {
			// A class name from the fallback that cannot be loaded ends in the null return below.
			try {
				return (Class<? extends ActionEntity>) Class.forName(AnnotationFallbackLookup.lookup(getClass().getName(), "responseBodyCls"));
			} catch (ClassNotFoundException e1) {
			}
			return null;
		}
	}
	@Override
	public Class<? extends ActionEntity> getRequestBodyCls() {
		try {
			return getCommandEntityAnnotation().requestBodyCls();
		} catch (Throwable e) {
			try {
				return (Class<? extends ActionEntity>) Class.forName(AnnotationFallbackLookup.lookup(getClass().getName(), "requestBodyCls"));
			} catch (ClassNotFoundException e1) {
			}
			return null;
		}
	}
	@Override
	public boolean canExecuteAfterEnrolled() {
		try {
			return getCommandEntityAnnotation().canExecuteAfterEnrolled();
		} catch (Throwable e) {
			// parseBoolean gives true only for the text true in any letter case; any other text or
			// null gives false.
			return Boolean.parseBoolean(AnnotationFallbackLookup.lookup(getClass().getName(), "canExecuteAfterEnrolled"));
		}
	}
	@Override
	public boolean canExecuteBeforeEnrolled() {
		try {
			return getCommandEntityAnnotation().canExecuteBeforeEnrolled();
		} catch (Throwable e) {
			return Boolean.parseBoolean(AnnotationFallbackLookup.lookup(getClass().getName(), "canExecuteBeforeEnrolled"));
		}
	}
	@SuppressWarnings("unchecked")
	@Override
	public Class<? extends CommandEntity> getOppositeCommandCls() {
		try {
			Class<CommandEntity> defaultReturn = CommandEntity.class;
			Class<?> cls = getCommandEntityAnnotation().oppositeCommandCls();
			// CommandEntity.class is the annotation default and means no opposite command, so it
			// becomes null; the fallback path applies the same rule.
			return defaultReturn.equals(cls) ? null : (Class<CommandEntity>) cls;
		} catch (Throwable e) {
			try {
				Class<CommandEntity> defaultReturn = CommandEntity.class;
				Class<?> cls = Class.forName(AnnotationFallbackLookup.lookup(getClass().getName(), "oppositeCommandCls"));
				return defaultReturn.equals(cls) ? null : (Class<CommandEntity>) cls;
			} catch (ClassNotFoundException e1) {
			}
			return null;
		}
	}
	@Override
	public String toLogString(String prefix) {
		StringBuilder sb = new StringBuilder();
		// A prefix longer than ten characters adds its first ten characters and a colon, so
		// "ABCDEFGHIJKL" gives "ABCDEFGHIJ:"; a null or shorter prefix adds nothing.
		if (prefix != null && prefix.length() > 10) {
			sb.append(prefix.substring(0, 10));
			sb.append(":");
		}
		sb.append(getCode());
		sb.append("(");
		// Fields come from AnnotationFallbackLookup.getFields; only those marked FieldType with
		// showAbbr and holding a non-null value are listed, as abbreviation: value.
		Field[] fields = AnnotationFallbackLookup.getFields(getClass());
		int i = 0;
		for (Field f : fields) {
			FieldType ft = f.getAnnotation(FieldType.class);
			if (ft != null && ft.showAbbr()) {
				String ab = ft.value();
				Object value = AnnotationFallbackLookup.getFieldValue(this, f);
				if (value != null) {
					// i counts the pairs already written, so the separator goes before every pair
					// but the first; for example CODE(A: 1, C: x) when B is null.
					if (i++ > 0) {
						sb.append(", ");
					}
					sb.append(ab);
					sb.append(": ");
					sb.append(value);
				}
			}
		}
		sb.append(")");
		return sb.toString();
	}
	@Override
	public String getCode() {
		try {
			return getCommandEntityAnnotation().code();
		} catch (Throwable e) {
			// The fallback string is returned unchanged as the code.
			return AnnotationFallbackLookup.lookup(getClass().getName(), "code");
		}
	}
	@Override
	public AreaType getAreaAE() {
		try {
			return getCommandEntityAnnotation().areaAE();
		} catch (Throwable e) {
			// Enum members convert the fallback string with EnumResolver.resolve for that enum
			// class; the other enum getters follow the same pattern.
			return EnumResolver.resolve(AreaType.class, AnnotationFallbackLookup.lookup(getClass().getName(), "areaAE"));
		}
	}
	@Override
	public boolean isAdvancedLicense() {
		try {
			return getCommandEntityAnnotation().advancedLicense();
		} catch (Throwable e) {
			return Boolean.parseBoolean(AnnotationFallbackLookup.lookup(getClass().getName(), "advancedLicense"));
		}
	}
	@Override
	public ApplyPolicyType getApplyPolicy() {
		try {
			return getCommandEntityAnnotation().applyPolicy();
		} catch (Throwable e) {
			return EnumResolver.resolve(ApplyPolicyType.class, AnnotationFallbackLookup.lookup(getClass().getName(), "applyPolicy"));
		}
	}
	@Override
	public ReportType getReport() {
		try {
			return getCommandEntityAnnotation().report();
		} catch (Throwable e) {
			return EnumResolver.resolve(ReportType.class, AnnotationFallbackLookup.lookup(getClass().getName(), "report"));
		}
	}
	@Override
	public boolean mask() {
		try {
			return getCommandEntityAnnotation().mask();
		} catch (Throwable e) {
			return Boolean.parseBoolean(AnnotationFallbackLookup.lookup(getClass().getName(), "mask"));
		}
	}
	@Override
	public AreaType getAreaLegacy() {
		try {
			return getCommandEntityAnnotation().areaLegacy();
		} catch (Throwable e) {
			return EnumResolver.resolve(AreaType.class, AnnotationFallbackLookup.lookup(getClass().getName(), "areaLegacy"));
		}
	}
	@Override
	public boolean processErroredResponse() {
		try {
			return getCommandEntityAnnotation().processErroredResponse();
		} catch (Throwable e) {
			return Boolean.parseBoolean(AnnotationFallbackLookup.lookup(getClass().getName(), "processErroredResponse"));
		}
	}
	@Override
	public MessageQueueFlag getMessageQueueFlag() {
		try {
			return getCommandEntityAnnotation().messageQueueFlag();
		} catch (Throwable e) {
			return EnumResolver.resolve(MessageQueueFlag.class, AnnotationFallbackLookup.lookup(getClass().getName(), "messageQueueFlag"));
		}
	}
	@Override
	public boolean supportOnLockedState() {
		try {
			return getCommandEntityAnnotation().supportOnLockedState();
		} catch (Throwable e) {
			return Boolean.parseBoolean(AnnotationFallbackLookup.lookup(getClass().getName(), "supportOnLockedState"));
		}
	}
	@Override
	@SuppressWarnings("unchecked")
	public Class<? extends CommandEntity>[] getPreviousCommandCls() {
		try {
			Class<?>[] result = getCommandEntityAnnotation().previousCommandCls();
			if (result == null) {
				return null;
			}
			// An empty array, the annotation default, is reported as null, meaning no prerequisite
			// commands.
			if (result.length <= 0) {
				return null;
			}
			return (Class<CommandEntity>[])result;
		} catch (Throwable e) {
			// The fallback splits on single spaces; names that fail to load are dropped, so this
			// path returns a possibly empty array rather than null.
			String[] clsNames = AnnotationFallbackLookup.lookup(getClass().getName(), "previousCommandCls").split(" ");
			List<Class<CommandEntity>> clsLst = new ArrayList<Class<CommandEntity>>();
			for (String clsName : clsNames) {
				try {
					clsLst.add((Class<CommandEntity>) Class.forName(clsName));
				} catch (ClassNotFoundException e1) {
				}
			}
			return clsLst.toArray(new Class[0]);
		}
	}
	@Override
	public InventoryCategory[] getInventoryCategories() {
		try {
			// Unlike previous commands, an empty annotation array is returned as is.
			return getCommandEntityAnnotation().inventoryCategory();
		} catch (Throwable e) {
			// Each space-separated name goes through EnumResolver.resolve, and its result is added
			// without a null check.
			String[] enumNames = AnnotationFallbackLookup.lookup(getClass().getName(), "inventoryCategory").split(" ");
			List<InventoryCategory> cates = new ArrayList<InventoryCategory>();
			for (String enumName : enumNames) {
				cates.add(EnumResolver.resolve(InventoryCategory.class, enumName));
			}
			return cates.toArray(new InventoryCategory[0]);
		}
	}
}
