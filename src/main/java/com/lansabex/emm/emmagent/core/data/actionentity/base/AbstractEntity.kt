/*
 * Base for annotated entities that converts them to and from JSON and string maps by reflecting
 * over their fields through KeyBuilder. Parsing walks a JSON object's name and value pairs into
 * fields. Writing emits one object holding every non-excluded, non-static field with a non-null
 * value, and can also collect each field's text into a map. The code comes from the EntityType
 * annotation, and validation finds fields by FieldType name. Errors are logged, not thrown, so
 * callers may get partial results.
 */
package com.lansabex.emm.emmagent.core.data.actionentity.base

import AGENT.util.KeyBuilder
import AGENT.util.PolicyKeys
import AGENT.util.Serializer
import AGENT.json.GenerateException
import AGENT.json.Generator
import AGENT.json.JsonToken
import AGENT.json.ParseException
import AGENT.json.Parser
import AGENT.serialization.SerializeException
import AGENT.entity.Entity
import AGENT.entity.ParsedEntity
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger
import AGENT.viewrule.ViewRule

import com.lansabex.emm.emmagent.core.data.validation.Validation

import java.io.IOException
import java.lang.reflect.Modifier

/**
 * EMM Agent Entity Abstract Class
 */
abstract class AbstractEntity : Entity {

    /**
     * Entity Type 타입(code)
     */
    private val entityAnnotation: EntityType by lazy {
        // Null when a subclass lacks EntityType, which makes the access in getCode throw and take
        // the fallback.
        javaClass.getAnnotation(EntityType::class.java)
    }

    override fun toEntity(parser: Parser, viewRule: ViewRule): ParsedEntity {
        val fields = KeyBuilder.getFields(javaClass)
        try {
            // A JSON null leaves every field at its default.
            if (JsonToken.VALUE_NULL == parser.currentToken()) { return this }

            // If the parser has not reached the opening brace yet, this steps onto it so the
            // loop's first nextToken lands on the first field name.
            if (JsonToken.START_OBJECT != parser.currentToken()) {
                parser.nextToken()
            }
            while (true) {
                val token = parser.nextToken()
                // For {"Key":"k"} the first pass reads the name Key, steps to its value and parses
                // it; the next token is END_OBJECT, which ends the loop, and a null token means
                // the input ran out.
                if (token == null || token == JsonToken.END_OBJECT) { break }
                val name = parser.currentName()
                val value = parser.nextToken()
                viewRule.startField(name)
                KeyBuilder.parseField(parser, viewRule, this, fields, value, name)
                viewRule.endField()
            }
        } catch (e: ParseException) {
            ErrorLogger.logException(e)
        } catch (e: IOException) {
            ErrorLogger.logException(e)
        }
        return this
    }

    override fun toJson(generator: Generator, viewRule: ViewRule, childValue: StringBuilder?) {
        toJson(generator, viewRule, childValue, null)
    }

    override fun toJsonMap(generator: Generator, viewRule: ViewRule): MutableMap<String, String> {
        val jsonMap: MutableMap<String, String> = mutableMapOf()
        toJson(generator, viewRule, null, jsonMap)
        return jsonMap
    }

    fun toJson(generator: Generator, viewRule: ViewRule, childValue: StringBuilder?, childValueMap: MutableMap<String, String>?) {

        val fields = KeyBuilder.getFields(javaClass)

        try {
            generator.writeStartObject()
            fields?.map { field ->
                if (KeyBuilder.isExcluded(field).not() && Modifier.isStatic(field.modifiers).not()) {
                    val value = KeyBuilder.getFieldValue(this, field)
                    if (value != null) {
                        // With no caller builder each field gets a fresh one, so toJsonMap stores
                        // only that field's text under its key.
                        val child = childValue ?: StringBuilder()
                        KeyBuilder.writeField(generator, viewRule, this, field, child)
                        childValueMap?.plusAssign(KeyBuilder.getKey(javaClass, field) to child.toString())
                    }
                }
            }
            generator.writeEndObject()
        } catch (e: GenerateException) {
            ErrorLogger.logException(e)
        } catch (e: IOException) {
            ErrorLogger.logException(e)
        }
    }

    override fun getCode(): String {
        // For AppFeedbackEntity this gives "AppFeedback"; any failure while reading the annotation
        // falls back to KeyBuilder.fallbackCode on the class name.
        val code = try {
            entityAnnotation.code
        } catch (ignored: Throwable) {
            KeyBuilder.fallbackCode(javaClass.name, "code")
        }
        return code
    }

    open fun isValidateField(fieldCode: String): Boolean {
        // The return inside the map lambda ends the method with the first match's result; when no
        // FieldType value equals fieldCode, the method returns false, as
        // isValidateField("Unknown") does on AppFeedbackEntity.
        val fields = KeyBuilder.getAllFields(javaClass)
                .filter { it.isAnnotationPresent(FieldType::class.java) }
                .filter { it.getAnnotation(FieldType::class.java).value == fieldCode }
        // only the first matching field is validated
        fields
                .map { return Validation.isValid(Validation.fieldRule(it, this)) }
        return false
    }

    // Entity 전체 검증
    open fun isValidateFieldAll(): Boolean =
            Validation.allValid(Validation.entityRules(this))

    override fun toMap(): Map<String, String> {
        // LinkedHashMap keeps the order in which getSerializableFields gives the fields, and
        // PolicyKeys.stringify turns each value into a string.
        val map = LinkedHashMap<String, String>()
        val fields = KeyBuilder.getSerializableFields(javaClass)
        fields?.map { field ->
            if (KeyBuilder.isExcluded(field).not() && Modifier.isStatic(field.modifiers).not()) {
                val value = KeyBuilder.getFieldValue(this, field)
                if (value != null) {
                    map += KeyBuilder.getKey(javaClass, field) to PolicyKeys.stringify(value)
                }
            }
        }
        return map
    }

    override fun toString(): String {
        var string = try {
            Serializer.serialize(this, ViewRule.getDefault().getRules())
        } catch (e: SerializeException) {
            ErrorLogger.logException(e)
            null
        }
        // When serialization fails, the result is Object's class-name-and-hash form.
        string = string ?: super.toString()

        return string
    }
}
