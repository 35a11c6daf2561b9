package com.lansabex.emm.client.ui.view.adapter.configuration

import AGENT.v3.ConfigurationResolverFactory.AreaType

/**
 * 각 설정항목에 대한 키 모델 클래스
 *
 * @property id String
 * @property areaType [AreaType]
 * @property code String
 * @constructor
 * - 각 설정 항목을 구분 하는 고유 키 값 입니다.
 * - Profile/Package Id 값 입니다.
 * - 각 항목의 Configuration Tye 입니다.
 */
class ConfigurationItem(
    val id: String,
    val areaType: AreaType,
    val code: String
) {
    /**
     * Log form, e.g. ConfigurationItem > {"Id":"a", "AreaType":"b", "Code":"c"}; values are
     * inserted unescaped.
     */
    override fun toString(): String {
        return "ConfigurationItem > {\"Id\":\"$id\", \"AreaType\":\"$areaType\", \"Code\":\"$code\"}"
    }
}
