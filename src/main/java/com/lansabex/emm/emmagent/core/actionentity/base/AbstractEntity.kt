package com.lansabex.emm.emmagent.core.actionentity.base

import AGENT.entity.EntityFormatter
import AGENT.entity.ParsedEntity
import AGENT.entity.SerializationConfig as ViewRule
import com.fasterxml.jackson.core.JsonGenerationException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.lansabex.emm.emmagent.core.support.EmmException
import com.lansabex.emm.emmagent.core.support.ReflectionUtils
import com.lansabex.emm.emmagent.core.support.ValueFormatter
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger
import com.lansabex.emm.emmagent.core.support.validate.FieldValidator
import java.io.IOException
import java.lang.reflect.Modifier

/**
 * 모든 Json Entity 객체들은 해당 클래스를 확장해야 함.
 *
 * @constructor Create empty Abstract entity
 */
abstract class AbstractEntity : ActionEntity {

    /**
     * Lazy entity type annotation, actually value is just only code
     */
    private val entityAnnotation by lazy {
        // Null when the class carries no EntityType, so getCode falls back to the class name.
        javaClass.getAnnotation(EntityType::class.java)
    }

    /**
     * Operation code
     *
     * Function returns operation code specification by [EntityType] annotation,
     * or the value resolved from the class name when the annotation can't be read.
     *
     * @see EntityType for additional details
     */
    override fun getCode(): String = try {
        // Reading code on a missing annotation throws, and the catch resolves it from the class
        // name instead; the trailing !! throws if that also gives null.
        entityAnnotation.code
    } catch (e: Throwable) {
        ReflectionUtils.resolveAttribute(javaClass.name, "code")
    }!!

    fun isValidateField(fieldCode: String): Boolean {
        /** DO VALIDATE field has only one target */
        val fields = ReflectionUtils.getAllFields(javaClass)
            .filter { it.isAnnotationPresent(FieldType::class.java) }
            .filter { it.getAnnotation(FieldType::class.java).value == fieldCode }
        // Only the first field whose FieldType equals fieldCode is checked; no match gives false.
        return if (fields.isEmpty()) false else FieldValidator.isValid(FieldValidator.validate(fields[0], this))
    }

    fun isValidateFieldAll(): Boolean = FieldValidator.isAllValid(FieldValidator.validateAll(this))

    /**
     * - Entity 에서 가져올 Field 의 정보를 [ReflectionUtils.getJsonFields]로 생성.
     * - For each Json 파싱작업
     * - 현재 정의된 Entity 의 Field 들에 대해 매칭작업.
     */
    override fun toEntity(parser: JsonParser, viewRule: ViewRule): ParsedEntity {
        val fields = ReflectionUtils.getJsonFields(javaClass)

        try {
            // A VALUE_NULL token reads no field and returns this entity as is.
            if (JsonToken.VALUE_NULL != parser.currentToken()) {
                if (JsonToken.START_OBJECT != parser.currentToken()) {
                    parser.nextToken()
                }
                while (true) {
                    val token = parser.nextToken()
                    // A null token or END_OBJECT ends the object; parse and I/O errors are logged,
                    // not thrown, so this is still returned.
                    if (token == null || token == JsonToken.END_OBJECT) {
                        break
                    }
                    val name = parser.currentName()
                    val valueToken = parser.nextToken()
                    viewRule.enterField(name)
                    ReflectionUtils.readField(parser, viewRule, this, fields, valueToken, name)
                    viewRule.exitField()
                }
            }
        } catch (e: JsonParseException) {
            ErrorLogger.log(e)
        } catch (e: IOException) {
            ErrorLogger.log(e)
        }
        return this
    }

    /**
     * Entity to Json
     *
     * @see toJson
     * @param generator json generator to build json object
     * @param viewRule json generate configuration
     */
    override fun toJson(generator: JsonGenerator, viewRule: ViewRule, builder: StringBuilder?) {
        toJson(generator, viewRule, builder, null)
    }

    /**
     * Entity to Json, you can take more information
     *
     * @param generator json generator to build json object
     * @param viewRule json generate configuration
     * @param map receives the generated json of each field by its key
     */
    fun toJson(generator: JsonGenerator, viewRule: ViewRule, builder: StringBuilder?, map: MutableMap<String, String>?) {
        val fields = ReflectionUtils.getJsonFields(javaClass)
        try {
            generator.writeStartObject()
            fields?.forEach {
                // Ignored and static fields are skipped, and a null value writes no key at all.
                if (!ReflectionUtils.isIgnored(it) && !Modifier.isStatic(it.modifiers)) {
                    /** generate non null value */
                    if (ReflectionUtils.getFieldValue(this, it) != null) {
                        // With a caller builder, each map entry holds that shared builder's whole
                        // text so far; with null, every field gets a fresh builder and its own
                        // text.
                        val fieldBuilder = builder ?: StringBuilder()
                        ReflectionUtils.writeField(generator, viewRule, this, it, fieldBuilder)
                        if (map != null) {
                            val result = ReflectionUtils.getFieldKey(javaClass, it) to fieldBuilder.toString()
                            // Fields that map to the same key overwrite each other, last one wins.
                            map[result.first] = result.second
                        }
                    }
                }
            }

            generator.writeEndObject()
        } catch (e: JsonGenerationException) {
            ErrorLogger.log(e)
        } catch (e: IOException) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Entity to Map object
     *
     * @see toJsonMap
     */
    override fun toJsonMap(generator: JsonGenerator, viewRule: ViewRule): Map<String, String> {
        val result = LinkedHashMap<String, String>()
        // A null builder gives each map entry only its own field's text; LinkedHashMap keeps field
        // order.
        toJson(generator, viewRule, null, result)
        return result
    }

    override fun toMap(): Map<String, String> {
        val result = LinkedHashMap<String, String>()
        // A null field list yields an empty map; null values are left out.
        ReflectionUtils.getMapFields(javaClass)?.forEach {
            if (!ReflectionUtils.isIgnored(it) && !Modifier.isStatic(it.modifiers)) {
                val value = ReflectionUtils.getFieldValue(this, it)
                if (value != null) {
                    val pair = ReflectionUtils.getFieldKey(javaClass, it) to ValueFormatter.format(value)
                    result[pair.first] = pair.second
                }
            }
        }
        return result
    }

    /**
     * Entity to formatted string
     *
     * @see toString
     * @return the formatted of the Entity
     */
    override fun toString(): String {
        return try {
            val viewRule = ViewRule.create().apply { enableStringView() }
            EntityFormatter.format(this, viewRule)
        } catch (e: EmmException) {
            ErrorLogger.log(e)
            // A formatter error or a null result falls back to the default Object string.
            null
        } ?: super.toString()
    }
}
