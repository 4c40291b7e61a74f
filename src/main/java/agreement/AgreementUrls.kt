package agreement

/**
 * The agreement pages the app opens. The addresses are placeholders on the app's own host (the
 * host of the API base URL).
 */
object AgreementUrls {
    fun userAgreementUrl(): String = "https://api.service.example/h5/user-agreement"

    fun privacyPolicyUrl(): String = "https://api.service.example/h5/privacy-policy"
}
