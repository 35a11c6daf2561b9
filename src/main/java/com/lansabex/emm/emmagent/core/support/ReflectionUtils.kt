package com.lansabex.emm.emmagent.core.support

import AGENT.entity.EntityFormatter
import AGENT.entity.SerializationConfig
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity
import com.lansabex.emm.emmagent.core.actionentity.base.FieldIgnore
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.controller.ClassRegistry
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule
import java.io.StringWriter
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.concurrent.ConcurrentHashMap

/**
 * The reflection behind the entities' JSON: which fields an entity has ([FieldType] gives each its
 * JSON key), and how a field's value is read from a parser or written to a generator, following
 * the field's declared type (text, numbers, enums, nested entities, lists and maps).
 */
object ReflectionUtils {

    private val allFields = ConcurrentHashMap<Class<*>, List<Field>>()

    /** The fields of the class and its superclasses, the superclass's first. */
    @JvmStatic
    fun getAllFields(cls: Class<*>): List<Field> = allFields.getOrPut(cls) {
        val result = ArrayList<Field>()
        var current: Class<*>? = cls
        while (current != null && current != Any::class.java) {
            result.addAll(0, current.declaredFields.filter { !it.isSynthetic }.onEach { it.isAccessible = true })
            current = current.superclass
        }
        result
    }

    @JvmStatic
    fun getJsonFields(cls: Class<*>): List<Field> = getAllFields(cls).filter { it.isAnnotationPresent(FieldType::class.java) }

    @JvmStatic
    fun getMapFields(cls: Class<*>): List<Field> = getJsonFields(cls)

    @JvmStatic
    fun getFieldKey(cls: Class<*>, field: Field): String = field.getAnnotation(FieldType::class.java)?.value ?: field.name

    @JvmStatic
    fun getFieldValue(target: Any, field: Field): Any? {
        field.isAccessible = true
        return field.get(target)
    }

    @JvmStatic
    fun isIgnored(field: Field): Boolean = field.isAnnotationPresent(FieldIgnore::class.java)

    /** The named attribute (such as "code") of the first annotation of the class that has one. */
    @JvmStatic
    fun resolveAttribute(className: String, attribute: String): String? = AnnotationFallbackLookup.lookup(className, attribute)

    @JvmStatic
    fun getReflectionValue(className: String, attribute: String): String =
        resolveAttribute(className, attribute) ?: throw IllegalStateException("$className has no $attribute")

    /** Reads the value at the parser into the field whose key is [name]; an unknown key is skipped. */
    @JvmStatic
    fun readField(parser: JsonParser, config: SerializationConfig, target: Any, fields: List<Field>?,
                  token: JsonToken?, name: String?) {
        val field = fields?.firstOrNull { getFieldKey(target.javaClass, it) == name && !Modifier.isStatic(it.modifiers) }
        if (field == null) {
            parser.skipChildren()
            return
        }
        field.isAccessible = true
        try {
            field.set(target, readValue(parser, config, field.genericType))
        } catch (e: RuntimeException) {
            // A value that does not read is gathered in the config; the rest of the entity reads on.
            config.addInvalidField()
        }
    }

    @JvmStatic
    fun readValue(parser: JsonParser, config: SerializationConfig, type: Type): Any? {
        val token = parser.currentToken()
        if (token == null || token == JsonToken.VALUE_NULL) return null
        val raw = rawClass(type)
        return when {
            raw == String::class.java || raw == Any::class.java || raw == CharSequence::class.java ->
                if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) readRaw(parser) else parser.text
            ActionEntity::class.java.isAssignableFrom(raw) -> {
                val entity = raw.getDeclaredConstructor().apply { isAccessible = true }.newInstance() as ActionEntity
                entity.toEntity(parser, config)
            }
            raw.isEnum -> enumOf(raw, parser.text)
            Collection::class.java.isAssignableFrom(raw) || raw.isArray -> {
                val elementType = if (raw.isArray) raw.componentType else typeArgument(type, 0)
                val list = ArrayList<Any?>()
                if (token == JsonToken.START_ARRAY) {
                    while (parser.nextToken() != JsonToken.END_ARRAY) list.add(readValue(parser, config, elementType))
                } else {
                    list.add(readValue(parser, config, elementType))
                }
                when {
                    raw.isArray -> java.lang.reflect.Array.newInstance(raw.componentType, list.size).also { array ->
                        list.forEachIndexed { i, v -> java.lang.reflect.Array.set(array, i, v) }
                    }
                    raw.isInterface || Modifier.isAbstract(raw.modifiers) ->
                        if (Set::class.java.isAssignableFrom(raw)) LinkedHashSet(list) else list
                    else -> (raw.getDeclaredConstructor().newInstance() as MutableCollection<Any?>).apply { addAll(list) }
                }
            }
            Map::class.java.isAssignableFrom(raw) -> {
                val map = LinkedHashMap<String, Any?>()
                val valueType = typeArgument(type, 1)
                val valueClass = rawClass(valueType)
                // A map of entities under an abstract type (a profile's policies) names each
                // entity's class by its key, the entity's code.
                val byCode = ActionEntity::class.java.isAssignableFrom(valueClass) &&
                    (valueClass.isInterface || Modifier.isAbstract(valueClass.modifiers))
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val key = parser.currentName()
                    parser.nextToken()
                    val type = if (byCode) ClassRegistry.findClass(valueClass, key) else valueType
                    if (type == null) parser.skipChildren() else map[key] = readValue(parser, config, type)
                }
                map
            }
            else -> convert(parser.text, raw)
        }
    }

    private fun convert(text: String, raw: Class<*>): Any? = when (raw) {
        Int::class.java, Integer::class.java -> text.trim().toIntOrNull()
        Long::class.java, java.lang.Long::class.java -> text.trim().toLongOrNull()
        Short::class.java, java.lang.Short::class.java -> text.trim().toShortOrNull()
        Double::class.java, java.lang.Double::class.java -> text.trim().toDoubleOrNull()
        Float::class.java, java.lang.Float::class.java -> text.trim().toFloatOrNull()
        Boolean::class.java, java.lang.Boolean::class.java -> text.trim().equals("true", ignoreCase = true)
        else -> text
    }

    @Suppress("UNCHECKED_CAST")
    private fun enumOf(raw: Class<*>, text: String?): Any? = EnumResolver.resolve(raw as Class<DummyEnum>, text)

    private enum class DummyEnum

    private fun rawClass(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> rawClass(type.rawType)
        is WildcardType -> rawClass(type.upperBounds.firstOrNull() ?: Any::class.java)
        else -> Any::class.java
    }

    private fun typeArgument(type: Type, index: Int): Type {
        var current: Type? = type
        while (current != null) {
            if (current is ParameterizedType) return current.actualTypeArguments.getOrNull(index) ?: Any::class.java
            current = (current as? Class<*>)?.genericSuperclass
        }
        return Any::class.java
    }

    /** The JSON text of the object or array at the parser, as it stands. */
    private fun readRaw(parser: JsonParser): String {
        val writer = StringWriter()
        EntityFormatter.createGenerator(writer).use { it.copyCurrentStructure(parser) }
        return writer.toString()
    }

    /**
     * Writes the field under its key, unless the config leaves out its view rule; the field's JSON
     * text is also added to [builder].
     */
    @JvmStatic
    fun writeField(generator: JsonGenerator, config: SerializationConfig, target: Any, field: Field, builder: StringBuilder?) {
        if (config.isExcluded(field)) return
        var value = getFieldValue(target, field)
        val doNotLog = field.getAnnotation(DoNotLogViewRule::class.java)
        if (config.isStringView && doNotLog != null && value != null) value = mask(value.toString(), doNotLog)
        val key = getFieldKey(target.javaClass, field)
        config.transformer?.let { value = it.transform(key, value, field.type) }
        val writer = StringWriter()
        EntityFormatter.createGenerator(writer).use { writeValue(it, config, value) }
        generator.writeFieldName(key)
        generator.writeRawValue(writer.toString())
        builder?.append(writer.toString())
    }

    private fun mask(text: String, rule: DoNotLogViewRule): String {
        val visible = text.length > rule.showLeft + rule.showRight
        val shown = (if (visible) text.take(rule.showLeft) else "") + rule.value.ifEmpty { "***" } +
            (if (visible) text.takeLast(rule.showRight) else "")
        return shown + (if (rule.showLength) "(${text.length})" else "") +
            (if (rule.showHash) "#" + Integer.toHexString(text.hashCode()) else "")
    }

    @JvmStatic
    fun writeValue(generator: JsonGenerator, config: SerializationConfig, value: Any?) {
        when (value) {
            null -> generator.writeNull()
            is String -> generator.writeString(value)
            is Boolean -> generator.writeBoolean(value)
            is Int, is Long, is Short, is Byte -> generator.writeNumber((value as Number).toLong())
            is Number -> generator.writeNumber(value.toString())
            is Enum<*> -> generator.writeString(EnumResolver.toName(value))
            is ActionEntity -> value.toJson(generator, config, null)
            is Collection<*> -> {
                generator.writeStartArray()
                value.forEach { writeValue(generator, config, it) }
                generator.writeEndArray()
            }
            is Array<*> -> writeValue(generator, config, value.toList())
            is Map<*, *> -> {
                generator.writeStartObject()
                value.forEach { (k, v) ->
                    generator.writeFieldName(k.toString())
                    writeValue(generator, config, v)
                }
                generator.writeEndObject()
            }
            else -> if (value.javaClass.isArray) {
                writeValue(generator, config, (0 until java.lang.reflect.Array.getLength(value)).map { java.lang.reflect.Array.get(value, it) })
            } else {
                generator.writeString(value.toString())
            }
        }
    }
}
