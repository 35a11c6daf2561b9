package uu

/**
 * The agent's feature flags, asked for by code number. The numbers are not decoded here and this
 * build switches no flag on, so every flag reads false.
 */
class FeatureFlags private constructor() {
    fun get(id: Int): Any = false

    companion object {
        @JvmField
        val INSTANCE = FeatureFlags()

        // called by LoginViewModel
        @JvmStatic val instance: FeatureFlags get() = INSTANCE
    }

    fun call(id: Int): Any = get(id)

    // called by LoginBaseViewModel
    fun dispatch(id: Int): Any = get(id)
}
