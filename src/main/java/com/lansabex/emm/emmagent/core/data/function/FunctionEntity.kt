package com.lansabex.emm.emmagent.core.data.function

import AGENT.util.KeyBuilder
import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity

/**
 * Function Entityмқҳ кё°ліё кө¬нҳ„мІҙ.
 */
open class FunctionEntity protected constructor() : AbstractEntity() {

    /**
     * Read once per instance from the concrete class. If the class lacks FunctionEntityType, using
     * this value throws rather than returning null.
     */
    private val functionEntityAnnotation: FunctionEntityType by lazy {
        this::class.java.getAnnotation(FunctionEntityType::class.java)
    }

    /**
     * м–ҙл“ңл°”мҠӨ лқјмқҙм„ мҠӨк°Җ н•„мҡ”н•ңм§Җ м—¬л¶ҖлҘј л°ҳнҷҳн•ңлӢӨ.
     *
     * @return м–ҙл“ңл°”мҠӨ лқјмқҙм„ мҠӨ н•„мҡ”м—¬л¶ҖлҘј лӮҳнғҖлӮҙлҠ” м—¬л¶Җк°’
     */
    fun hasAdvancedLicense(): Boolean {
        // No fallback here, so the concrete class must carry FunctionEntityType for this call to
        // succeed.
        return functionEntityAnnotation.advancedLicense
    }

    /**
     * Function Entityм—җ л“ұлЎқлҗң [FunctionEntityType#code] к°’мқ„ л°ҳнҷҳн•ңлӢӨ.
     *
     * @return [FunctionEntityType#code] к°’
     */
    override fun getCode(): String {
        // If the annotation is missing, a code is built from the class name instead of failing.
        return try {
            functionEntityAnnotation.code
        } catch (ignore: Throwable) {
            KeyBuilder.createCode(this::class.java.name, "code")
        }
    }
}
