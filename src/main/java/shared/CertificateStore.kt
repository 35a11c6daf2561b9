package shared

/**
 * What the Knox sign-in asks of the device's certificates by code number. The numbers are not
 * decoded here and this build keeps no sign-in certificate, so every question reads false.
 */
object CertificateStore {
    val INSTANCE: CertificateStore get() = this

    fun dispatch(id: Int): Any = false
}
