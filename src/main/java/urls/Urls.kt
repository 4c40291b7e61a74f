package urls

// The other web pages the app opens. The addresses are placeholders on the app's own host (the
// host of the API base URL).

object H5Urls {
    fun benefitUrl(): String = "https://api.service.example/h5/vip-benefits"

    fun autoSubscriptionUrl(): String = "https://api.service.example/h5/auto-subscription"
}

object HealthUrls {
    const val hrvIntroUrl = "https://api.service.example/h5/hrv-intro"
}

object UrlConfig {
    fun icpUrl(): String = "https://api.service.example/h5/icp"
}
